package com.sollavel.android.web;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The in-app web page opens the link it is given, a link to the own site marked as coming from the
 * app, under its title, and its close button closes it.
 */
@RunWith(AppTestRunner.class)
public class WebViewTest {

    @Test
    public void theLinkOpensUnderItsTitle() {
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, WebViewActivity.newIntent(
                ApplicationProvider.getApplicationContext(), "https://www.pizzeria.example/nutrition", "Nutrition")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("https://www.pizzeria.example/nutrition?utm_medium=apps",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("Nutrition", ((TextView) page.findViewById(R.id.toolbarTitle)).getText().toString());

        // The page's close button shows and closes it.
        View close = page.findViewById(R.id.closeButton);
        assertTrue(close.isShown() && close.getHeight() > 0);
        close.performClick();
        assertTrue(page.isFinishing());
    }
}
