/*
 * Robolectric tests for MainActivity's home buttons, navigation drawer, icon tap, back handling
 * and falling leaves, plus static helpers that AboutUsActivityTest shares. setUp records which
 * Timer- threads the activity's setup started. The screens that open are read back as started
 * intents, and ad activity is read from the Ads log tag. Timer ticks come from real threads, so
 * the helpers sleep between main-looper idles instead of only moving fake time forward.
 */
package com.solretec.cryptography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Set<Thread> timers;

    @Before
    public void setUp() {
        // Robolectric's MediaPlayer shadow needs media info for a data source before it will
        // accept it; here every source gets a 150 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
        Set<Thread> before = timerThreads();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        timers = timerThreads();
        // Only the Timer- threads that appeared during setup remain, which are the ones
        // MainActivity started.
        timers.removeAll(before);
    }

    /** Lets the drawer's slide finish: time passes and the screen is drawn, as on a device. */
    private void settleDrawer() {
        View decor = activity.getWindow().getDecorView();
        // Each of the three rounds moves fake time 500 ms and draws the decor into a bitmap of its
        // size, because DrawerLayout continues its slide from computeScroll during a draw.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    /**
     * Returns the next intent started from the activity, or null if the click started none.
     */
    private Intent clickAndGetStarted(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Runs the item's action the way a tap would; the assertion requires that the item was
     * handled.
     */
    private Intent selectDrawerItem(int id) {
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        assertTrue(navigationView.getMenu().performIdentifierAction(id, 0));
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Intent intent, Class<?> screen, String page, String title) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(page == null ? null : "file:///android_asset/" + page, intent.getStringExtra("webBrowserUrl"));
        assertEquals(title, intent.getStringExtra("abc"));
    }

    private static void assertStoreLink(Intent intent, String id) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + id, intent.getDataString());
    }

    /**
     * Collects the messages logged under the Ads tag, in the order they were logged.
     */
    private List<String> adLog() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        assertOpens(clickAndGetStarted(R.id.button1), Course.class, null, "Cryptography Tutorial");
        assertOpens(clickAndGetStarted(R.id.button2), WebViewClass.class, "tips.html", "Cryptography Tips");
        assertOpens(clickAndGetStarted(R.id.button3), WebViewClass.class, "interview.html", "Technical Interview QA");
        assertOpens(clickAndGetStarted(R.id.button4), WebViewClass.class, "mock1.html", "Certification TEST-1");
        assertOpens(clickAndGetStarted(R.id.button5), WebViewClass.class, "mock2.html", "Certification TEST-2");
        // Setup loads the banner, and the banner load logs this message.
        assertTrue(adLog().contains("Banner loaded"));
    }

    @Test
    public void iconTapPlaysVibratesAndShowsTheInterstitial() throws Exception {
        View icon = activity.findViewById(R.id.idicon);
        // clickSound is private, so reflection reads the MediaPlayer that the activity holds.
        Field clickSound = MainActivity.class.getDeclaredField("clickSound");
        clickSound.setAccessible(true);
        MediaPlayer sound = (MediaPlayer) clickSound.get(activity);
        assertNotNull(sound);

        icon.performClick();

        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(sound).getState());
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(100, shadowOf(vibrator).getMilliseconds());
        List<String> log = adLog();
        // The interstitial must have loaded with the interstitial_full_screen unit id, and its
        // show must be the last ad event.
        assertTrue(log.contains("Interstitial loaded: " + activity.getString(R.string.interstitial_full_screen)));
        assertEquals("Interstitial shown", log.get(log.size() - 1));
    }

    @Test
    public void drawerOpensByToggleAndEachItemOpensItsTarget() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        ArrayList<View> toggle = new ArrayList<>();
        // The toolbar's drawer toggle has no id, so it is found by its openDrawer content
        // description.
        activity.findViewById(R.id.toolbar).findViewsWithText(toggle, activity.getString(R.string.openDrawer),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        toggle.get(0).performClick();
        settleDrawer();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        assertOpens(selectDrawerItem(R.id.nav_home), Course.class, null, "Cryptography Tutorial");
        assertOpens(selectDrawerItem(R.id.nav_programs), WebViewClass.class, "Glossary.html", "Glossary");
        assertOpens(selectDrawerItem(R.id.nav_interview), WebViewClass.class, "interview.html", "Cryptography shortcuts");
        assertOpens(selectDrawerItem(R.id.nav_mock1), WebViewClass.class, "Tools.html", "Cryptography Tools");
        assertOpens(selectDrawerItem(R.id.nav_mock2), WebViewClass.class, "Assessment.html", "Assessment");
        assertStoreLink(selectDrawerItem(R.id.nav_moreapps1), "com.example.Ethical");
        assertStoreLink(selectDrawerItem(R.id.nav_moreapps2), "com.example.wintel");
        assertStoreLink(selectDrawerItem(R.id.nav_moreapps3), "com.example.VMware");
        // About us is opened with neither extra, so both must be null.
        assertOpens(selectDrawerItem(R.id.nav_about_us), AboutUsActivity.class, null, null);

        Intent chooser = selectDrawerItem(R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Cryptology Tutoral", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "https://play.google.com/store/apps/details?id=com.example.cryptography&hl=en \n\n"));
        // Sharing leaves the drawer open.
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        assertOpens(selectDrawerItem(R.id.nav_privacy_policy), WebViewClass.class, "privacy_copyright.html",
                "Copyright & Privacy Policy");
        // The privacy-policy item closes the drawer, and the closed state shows only once the
        // slide has settled.
        settleDrawer();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void backClosesAnOpenDrawerThenFinishes() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START);
        settleDrawer();

        // The first back only closes the open drawer and must not finish the activity.
        activity.onBackPressed();
        settleDrawer();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavesFallOffTheHomeScreenUntilItIsDestroyed() throws Exception {
        ImageView leaf = awaitLeaf(activity.findViewById(R.id.activity_main));
        // Eleven seconds of main-looper time let the leaf finish falling and be taken out of the
        // layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertNull(leaf.getParent());
        assertTimersEndOnDestroy(controller, timers);
    }

    /**
     * java.util.Timer names its threads Timer-0, Timer-1 and so on, so this set holds every Timer
     * thread in the process and not only the activity's.
     */
    static Set<Thread> timerThreads() {
        Set<Thread> timers = new HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("Timer-")) {
                timers.add(thread);
            }
        }
        return timers;
    }

    /** Destroys the screen and waits for the timer threads that it started to end. */
    static void assertTimersEndOnDestroy(ActivityController<?> controller, Set<Thread> timers) throws InterruptedException {
        // An empty set would let the loop below pass without checking anything, so at least one
        // timer must have started.
        assertFalse(timers.isEmpty());
        controller.destroy();
        for (Thread timer : timers) {
            // Each thread gets up to 2 seconds to exit after destroy.
            timer.join(2000);
            assertFalse(timer.isAlive());
        }
    }

    /** Waits for a timer tick, which the main looper turns into a leaf added to the layout. */
    static ImageView awaitLeaf(ViewGroup root) throws InterruptedException {
        List<View> added = new ArrayList<>();
        // Replaces any listener already on root, and records additions only.
        root.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                added.add(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // Up to 500 sleeps of 10 ms (about 5 seconds), each followed by a main-looper idle so that
        // the addition the tick posted can run.
        for (int i = 0; i < 500 && added.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one view must have been added; a second tick caught in the same idle would fail
        // here.
        assertEquals(1, added.size());
        assertNotNull(((ImageView) added.get(0)).getDrawable());
        return (ImageView) added.get(0);
    }
}
