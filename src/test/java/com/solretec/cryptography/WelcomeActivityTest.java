/*
 * Robolectric tests for the first-run welcome flow. The app is started as the system starts it,
 * through the manifest's launcher intent, which must name WelcomeActivity. The first test walks
 * all four slides and checks the dot colours, the Next or Start label and the Skip button on each.
 * It then checks that the last tap clears WelcomePrefs' first-launch flag and opens MainActivity,
 * and that a later launch goes straight to MainActivity. The second test checks that Skip does the
 * same from the first slide.
 */
package com.solretec.cryptography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /** Starts the activity that the manifest's launcher intent names. */
    private static WelcomeActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        // asSubclass throws ClassCastException when the launcher is not WelcomeActivity or a
        // subclass of it, so a manifest that names another launcher fails here.
        return (WelcomeActivity) Robolectric.buildActivity(launcher.asSubclass(WelcomeActivity.class), intent).setup().get();
    }

    private static boolean firstLaunch() {
        return new WelcomePrefs(RuntimeEnvironment.getApplication()).isFirstTimeLaunch();
    }

    @Test
    public void firstLaunchWalksTheSlidesThenStartOpensHome() throws Exception {
        WelcomeActivity activity = launch();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        LinearLayout dots = activity.findViewById(R.id.layoutDots);
        Button next = activity.findViewById(R.id.btn_next);
        Button skip = activity.findViewById(R.id.btn_skip);
        int[] active = activity.getResources().getIntArray(R.array.array_dot_active);
        int[] inactive = activity.getResources().getIntArray(R.array.array_dot_inactive);
        assertEquals(4, pager.getAdapter().getCount());

        for (int slide = 0; slide < 4; slide++) {
            assertEquals(slide, pager.getCurrentItem());
            assertEquals(4, dots.getChildCount());
            for (int dot = 0; dot < 4; dot++) {
                int colour = ((TextView) dots.getChildAt(dot)).getCurrentTextColor();
                // The colours come from arrays indexed by slide; on slide 1, the dot at index 1
                // must be active[1] and the other three must be inactive[1].
                assertEquals(dot == slide ? active[slide] : inactive[slide], colour);
            }
            boolean last = slide == 3;
            assertEquals(activity.getString(last ? R.string.start : R.string.next), next.getText().toString());
            assertEquals(last ? View.GONE : View.VISIBLE, skip.getVisibility());
            // The flag stays set until the tap on the last slide.
            assertTrue(firstLaunch());
            next.performClick();
        }

        assertFalse(firstLaunch());
        assertTrue(activity.isFinishing());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Also checks that MainActivity can be set up from the intent that the welcome flow sent.
        Robolectric.buildActivity(MainActivity.class, home).setup();

        WelcomeActivity later = launch();
        // With the flag cleared, the launcher activity finishes at once and forwards to
        // MainActivity.
        assertTrue(later.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void skipStoresTheFlagAndOpensHome() throws Exception {
        WelcomeActivity activity = launch();
        activity.findViewById(R.id.btn_skip).performClick();

        assertFalse(firstLaunch());
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
