package com.sollavel.android;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.transport.PJInterface;
import com.sollavel.standin.LegacyXmlServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * Every layout of the app inflates with the app's theme in an activity of its generation, custom views
 * included: a layout that does not is a screen that cannot open. Laid out at a phone's size with a text in
 * every text view, no two shown texts overlap: views drawn over each other can't be read. Layouts with a
 * merge root are laid out by the view that takes them in, so only their inflation is checked here.
 * The legacy generation's views (package view) read the data that its application loads at start; the
 * live program's views reach SollaVelApp.
 * A fragment tag is laid out as an empty frame in the fragment's place; named fragment containers need
 * their own activity as host (the screen tests open those).
 */
@RunWith(AppTestRunner.class)
public class ResourcesTest {

    @Test
    public void liveLayoutsInflate() throws Exception {
        assertAllInflate(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), false);
    }

    @Test
    @Config(application = OnlineOrderApplicationImpl.class)
    public void legacyLayoutsInflate() throws Exception {
        OnlineOrderApplicationImpl app = ApplicationProvider.getApplicationContext();
        LegacyXmlServer server = new LegacyXmlServer(0).start();
        try {
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("services_host", server.servicesHost()).commit();
            ((PJInterface) app.getPJService()).initializeApplication();
            Activity host = Robolectric.buildActivity(BaseActivity.class).get();
            host.setTheme(R.style.AppTheme);
            assertAllInflate(host, true);
        } finally {
            server.stop();
        }
    }

    /** Through the layout's ViewBinding where it has one, which also checks each bound id and its view type. */
    private static View inflate(Activity host, Field layout) throws ReflectiveOperationException {
        LayoutInflater inflater = LayoutInflater.from(host).cloneInContext(host);
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                return name.equals("fragment") ? new FrameLayout(context, attrs) : null;
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return onCreateView(null, name, context, attrs);
            }
        });
        StringBuilder binding = new StringBuilder("com.sollavel.android.databinding.");
        for (String word : layout.getName().split("_")) {
            binding.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        Class<?> type;
        try {
            type = Class.forName(binding.append("Binding").toString());
        } catch (ClassNotFoundException none) {
            FrameLayout parent = new FrameLayout(host);
            inflater.inflate(layout.getInt(null), parent, true);
            return parent;
        }
        try {
            FrameLayout parent = new FrameLayout(host);
            Object bound = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
            parent.addView((View) type.getMethod("getRoot").invoke(bound));
            return parent;
        } catch (NoSuchMethodException merge) {
            type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, new FrameLayout(host));
            return null;
        }
    }

    /** Lays the inflated layout out at 360 by 640 dp, each empty text view given a text, and names the shown texts that overlap. */
    private static String overlaps(View parent) {
        float density = parent.getResources().getDisplayMetrics().density;
        List<View> texts = new ArrayList<>();
        collectTexts(parent, texts);
        for (View text : texts) {
            if (TextUtils.isEmpty(((TextView) text).getText())) {
                ((TextView) text).setText("Text");
            }
        }
        parent.measure(View.MeasureSpec.makeMeasureSpec((int) (360 * density), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec((int) (640 * density), View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, parent.getMeasuredWidth(), parent.getMeasuredHeight());
        List<View> shown = new ArrayList<>();
        List<Rect> areas = new ArrayList<>();
        for (View text : texts) {
            Rect area = shownArea(text, parent);
            if (area != null) {
                shown.add(text);
                areas.add(area);
            }
        }
        List<String> found = new ArrayList<>();
        for (int i = 0; i < shown.size(); i++) {
            for (int j = i + 1; j < shown.size(); j++) {
                if (Rect.intersects(areas.get(i), areas.get(j))) {
                    found.add(name(shown.get(i)) + " over " + name(shown.get(j)));
                }
            }
        }
        return String.join(", ", found);
    }

    private static void collectTexts(View view, List<View> texts) {
        if (view instanceof DatePicker) {
            return; // the platform draws its picker's header lines close together
        }
        if (view instanceof TextView) {
            texts.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The part of the view that shows within all its ancestors, in the parent's coordinates; null if none does. */
    private static Rect shownArea(View view, View parent) {
        Rect area = new Rect(0, 0, view.getWidth(), view.getHeight());
        View child = view;
        while (child != parent) {
            if (child.getVisibility() != View.VISIBLE) {
                return null;
            }
            View up = (View) child.getParent();
            area.offset(child.getLeft() - up.getScrollX(), child.getTop() - up.getScrollY());
            if (!area.intersect(0, 0, up.getWidth(), up.getHeight())) {
                return null;
            }
            child = up;
        }
        return area.isEmpty() ? null : area;
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
    }

    private static void assertAllInflate(Activity host, boolean legacy) throws IllegalAccessException, IOException {
        List<String> failed = new ArrayList<>();
        List<String> overlapping = new ArrayList<>();
        for (Field layout : R.layout.class.getFields()) {
            java.nio.file.Path file = Paths.get("src/main/res/layout", layout.getName() + ".xml");
            String xml = Files.exists(file) ? new String(Files.readAllBytes(file), "UTF-8") : "";
            if (xml.isEmpty() || xml.matches("(?s).*FragmentContainerView[^>]*android:name=.*")
                    || xml.contains("com.sollavel.android.view.") != legacy) {
                continue;
            }
            try {
                View parent = inflate(host, layout);
                if (parent != null && xml.contains("<DatePicker")) {
                    // A date picker fills its month pages only in a shown window, as on its screen.
                    host.setContentView(parent);
                }
                // A ToppingsView measures the product that its screen gives it before the first layout (LegacyJobsTest opens it).
                String overlaps = parent == null || xml.contains(".ToppingsView") ? "" : overlaps(parent);
                if (!overlaps.isEmpty()) {
                    overlapping.add(layout.getName() + ": " + overlaps);
                }
            } catch (RuntimeException | ReflectiveOperationException e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failed.add(layout.getName() + ": " + cause);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
        assertTrue("Texts drawn over each other:\n" + String.join("\n", overlapping), overlapping.isEmpty());
    }
}
