/*
 * Robolectric tests for AboutUsActivity. The first checks its title, that the more-apps view
 * starts a VIEW intent for a Play Store page, and that Up finishes the screen. The second reuses
 * MainActivityTest's helpers to check that the screen's timer threads add a leaf to main_layout
 * and that all of them end once the activity is destroyed.
 */
package com.solretec.cryptography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void moreAppsOpensTheStoreAndUpCloses() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("About", activity.getTitle().toString());

        activity.findViewById(R.id.moreapps).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.moreapps&hl=en", intent.getDataString());

        assertTrue(activity.onSupportNavigateUp());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void timerTicksAddLeavesUntilTheScreenIsDestroyed() throws Exception {
        Set<Thread> before = MainActivityTest.timerThreads();
        ActivityController<AboutUsActivity> controller = Robolectric.buildActivity(AboutUsActivity.class).setup();
        Set<Thread> timers = MainActivityTest.timerThreads();
        // Removing the Timer- threads that were alive before setup leaves only the ones this
        // activity started, so threads from earlier tests are not counted.
        timers.removeAll(before);
        MainActivityTest.awaitLeaf(controller.get().findViewById(R.id.main_layout));
        MainActivityTest.assertTimersEndOnDestroy(controller, timers);
    }
}
