/*
 * Robolectric tests for Course's list of 40 topics, plus static helpers that CourseTwoTest reuses.
 * tapRow clicks a row and checks that the WebViewClass intent names an asset page that exists.
 * search types into the action bar's SearchView and polls until the adapter count matches. The
 * tests cover the full list, a tap after filtering, and the rewarded ad shown on Up.
 */
package com.solretec.cryptography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CourseTest {

    /** Opens the page and title that a tap on the row sends, after checking the page ships. */
    static Intent tapRow(Activity activity, ListView list, int position) throws Exception {
        shadowOf(list).performItemClick(position);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewClass.class.getName(), intent.getComponent().getClassName());
        String page = intent.getStringExtra("webBrowserUrl").substring("file:///android_asset/".length());
        try (InputStream in = activity.getAssets().open(page)) {
            // open throws IOException for a missing asset, and read() returns -1 for an empty one,
            // so both cases fail the test.
            assertTrue(in.read() > 0);
        }
        return intent;
    }

    /**
     * Searches the view tree depth first and returns the first SearchView in child order, or null
     * if there is none, in which case search() throws NullPointerException.
     */
    static SearchView findSearchView(View view) {
        if (view instanceof SearchView) {
            return (SearchView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SearchView found = findSearchView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types the query into the action bar's search view and waits for the filtered rows. */
    static void search(Activity activity, ListView list, String query, int expectedRows) throws InterruptedException {
        findSearchView(activity.getWindow().getDecorView()).setQuery(query, false);
        // Filtering runs on a worker thread and publishes its result through the main looper, so
        // real time has to pass. The loop sleeps and then drains the looper up to 200 times, about
        // 2 seconds, and stops as soon as the count matches.
        for (int i = 0; i < 200 && list.getAdapter().getCount() != expectedRows; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expectedRows, list.getAdapter().getCount());
    }

    @Test
    public void listsTheCourseAndOpensEachPage() throws Exception {
        Course activity = Robolectric.buildActivity(Course.class).setup().get();
        ListView list = activity.findViewById(R.id.programslist);
        String[] topics = activity.getResources().getStringArray(R.array.course_list);
        assertEquals("Cryptography", activity.getTitle().toString());
        assertEquals(40, list.getAdapter().getCount());

        for (int n = 0; n < 40; n++) {
            Intent intent = tapRow(activity, list, n);
            // Row n opens asset page n+1, so row 0 opens 1.html and row 39 opens 40.html.
            assertEquals("file:///android_asset/" + (n + 1) + ".html", intent.getStringExtra("webBrowserUrl"));
            assertEquals(topics[n], intent.getStringExtra("abc"));
        }
    }

    @Test
    public void searchFiltersTheRowsAndATapOpensTheShownEntry() throws Exception {
        Course activity = Robolectric.buildActivity(Course.class).setup().get();
        ListView list = activity.findViewById(R.id.programslist);
        search(activity, list, "block", 3);
        assertTrue(list.getAdapter().getItem(0).toString().contains("Block"));
        // Position 1 is the second row of the filtered list, so the intent must follow the row
        // that is shown (page 13) and not original row 1, which would open 2.html.
        Intent intent = tapRow(activity, list, 1);
        assertEquals("file:///android_asset/13.html", intent.getStringExtra("webBrowserUrl"));
        assertEquals("Feistel Block Cipher", intent.getStringExtra("abc"));
        search(activity, list, "", 40);
    }

    @Test
    public void upShowsTheLoadedRewardedAdAndCloses() {
        Course activity = Robolectric.buildActivity(Course.class).setup().get();
        assertTrue(activity.onSupportNavigateUp());
        assertTrue(activity.isFinishing());
        // Ad events are logged under the Ads tag; the last of them must be the show, so the show
        // comes after the load.
        List<ShadowLog.LogItem> ads = ShadowLog.getLogsForTag("Ads");
        assertEquals("Rewarded video shown", ads.get(ads.size() - 1).msg);
    }
}
