/*
 * Boots MainActivity under Robolectric with native graphics and checks that the application is
 * MyApplication and that the navigation view sits directly inside the drawer. It then lets loading
 * settle for about 1.5 seconds, lays the decor view out at 1080x1920 and draws it into a bitmap.
 * Finally it prints every visible non-empty text and saves the image as target/start-screen.png.
 * The feed server starts once before the class, and a Picasso provider is registered before each
 * test.
 */
package com.example.pratikmavani.indianpremierleague;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.example.pratikmavani.indianpremierleague.config.MyApplication;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start (J1), and the README's start command: MyApplication and MainActivity under
 * Robolectric against the stand-in server; prints the texts on screen and writes a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Starting the server before any activity is built lets the app's first request reach it.
        Feeds.start();
    }

    /** Robolectric installs no manifest provider; Picasso.get() needs its own (the AAR's). */
    @Before
    public void picasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @Test
    public void startsWithToolbarAndDrawer() throws Exception {
        // setup() runs create, start and resume, so the toolbar, drawer and navigation view exist
        // before the lookups.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getApplication() instanceof MyApplication);
        assertTrue(activity.findViewById(R.id.toolbar) instanceof Toolbar);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        assertEquals(nav.getParent(), drawer);

        // The deadline is wall-clock time, 1.5 seconds from now.
        long settle = System.currentTimeMillis() + 1500;
        // The looper's clock moves too: Picasso hands over loaded images in timed batches and fades them in.
        MatchScreens.waitFor(() -> System.currentTimeMillis() > settle);

        View root = activity.getWindow().getDecorView();
        // The decor view is measured and laid out by hand at a fixed 1080x1920 size so draw() has
        // a size to render into.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Texts on screen:\n  " + String.join("\n  ", texts));
        // The target folder must already exist, or the stream fails to open.
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start-screen.png");
    }

    private static void collectTexts(View view, List<String> texts) {
        // An invisible or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth first in index order, so the printed list follows the
            // view tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
