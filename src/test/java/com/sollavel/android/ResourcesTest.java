package com.sollavel.android;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
 * included: a layout that does not is a screen that cannot open. The legacy generation's views (package
 * view) read the data that its application loads at start; the live program's views reach SollaVelApp.
 * Layouts with fragment tags or named fragment containers need their own activity as host (the screen
 * tests open those), and fragment_loyalty belongs to menu/LoyaltyFragment, which is left out of the build.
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
    private static void inflate(Activity host, Field layout) throws ReflectiveOperationException {
        StringBuilder binding = new StringBuilder("com.sollavel.android.databinding.");
        for (String word : layout.getName().split("_")) {
            binding.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        Class<?> type;
        try {
            type = Class.forName(binding.append("Binding").toString());
        } catch (ClassNotFoundException none) {
            LayoutInflater.from(host).inflate(layout.getInt(null), new FrameLayout(host), true);
            return;
        }
        try {
            type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, LayoutInflater.from(host), new FrameLayout(host), false);
        } catch (NoSuchMethodException merge) {
            type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, LayoutInflater.from(host), new FrameLayout(host));
        }
    }

    private static void assertAllInflate(Activity host, boolean legacy) throws IllegalAccessException, IOException {
        List<String> failed = new ArrayList<>();
        for (Field layout : R.layout.class.getFields()) {
            java.nio.file.Path file = Paths.get("src/main/res/layout", layout.getName() + ".xml");
            String xml = Files.exists(file) ? new String(Files.readAllBytes(file), "UTF-8") : "";
            // product_favorite_container holds the favourite action's fragment tag, and so do the layouts that include it.
            if (xml.isEmpty() || xml.contains("<fragment") || xml.contains("@layout/product_favorite_container")
                    || xml.matches("(?s).*FragmentContainerView[^>]*android:name=.*")
                    || layout.getName().equals("fragment_loyalty")
                    || xml.contains("com.sollavel.android.view.") != legacy) {
                continue;
            }
            try {
                inflate(host, layout);
            } catch (RuntimeException | ReflectiveOperationException e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failed.add(layout.getName() + ": " + cause);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
