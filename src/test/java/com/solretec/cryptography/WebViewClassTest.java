/*
 * Robolectric test that starts WebViewClass with the webBrowserUrl and abc extras. It checks that
 * webView1 loads that URL with JavaScript enabled, that the title becomes abc, and that Up
 * finishes the screen.
 */
package com.solretec.cryptography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewClassTest {

    @Test
    public void loadsTheNamedPageUnderItsTitleAndUpCloses() {
        // Built by hand to match what MainActivityTest expects the glossary drawer item to send.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewClass.class)
                .putExtra("webBrowserUrl", "file:///android_asset/Glossary.html")
                .putExtra("abc", "Glossary");
        WebViewClass activity = Robolectric.buildActivity(WebViewClass.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView1);

        assertEquals("file:///android_asset/Glossary.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("Glossary", activity.getTitle().toString());
        assertTrue(activity.onSupportNavigateUp());
        assertTrue(activity.isFinishing());
    }
}
