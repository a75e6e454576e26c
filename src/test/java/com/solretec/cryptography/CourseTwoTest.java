/*
 * Robolectric tests for CourseTwo that reuse CourseTest's tapRow and search. Every row of
 * coursetwo_list must open its numbered asset page with a title that starts with the same number,
 * and a search must narrow the list before Up finishes the screen.
 */
package com.solretec.cryptography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CourseTwoTest {

    @Test
    public void everyRowOpensItsPageAndTitle() throws Exception {
        CourseTwo activity = Robolectric.buildActivity(CourseTwo.class).setup().get();
        ListView list = activity.findViewById(R.id.programslist);
        String[] titles = activity.getResources().getStringArray(R.array.coursetwo_list);
        assertEquals("CourseTwo", activity.getTitle().toString());
        assertEquals(titles.length, list.getAdapter().getCount());

        for (int row = 0; row < titles.length; row++) {
            // Each title starts with its number and a dot, so the text before the first '.' is the
            // number; "43. Convert..." gives "43".
            String number = titles[row].substring(0, titles[row].indexOf('.'));
            Intent intent = CourseTest.tapRow(activity, list, row);
            // The number names the page, except that 27 opens sap_interveiw.html and 28 opens
            // 27.html.
            String page = number.equals("27") ? "sap_interveiw" : number.equals("28") ? "27" : number;
            assertEquals("file:///android_asset/" + page + ".html", intent.getStringExtra("webBrowserUrl"));
            assertTrue(intent.getStringExtra("abc").startsWith(number + ". "));
        }
    }

    @Test
    public void searchFiltersAndUpCloses() throws Exception {
        CourseTwo activity = Robolectric.buildActivity(CourseTwo.class).setup().get();
        ListView list = activity.findViewById(R.id.programslist);
        CourseTest.search(activity, list, "convert", 3);
        assertTrue(list.getAdapter().getItem(0).toString().startsWith("43. Convert"));

        assertTrue(activity.onSupportNavigateUp());
        assertTrue(activity.isFinishing());
    }
}
