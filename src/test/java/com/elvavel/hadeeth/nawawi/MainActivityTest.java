/*
 * Starts MainActivity from the package's launch intent and checks the drawer it builds.
 * HadeethListFragmentTest also uses start and launch; launch asserts that the manifest's launcher
 * is MainActivity. Each test opens the drawer without animation, finds entries by text, and idles
 * the main looper so that posted work and fragment transactions finish before the checks.
 */
package com.elvavel.hadeeth.nawawi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

/**
 * The app's start: the manifest's launcher activity with its drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app as Android's launcher does. */
    static MainActivity start() {
        // Callers that need further lifecycle steps, such as recreate, use launch() instead.
        return launch().setup().get();
    }

    static ActivityController<MainActivity> launch() {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when no activity has the launcher category, so the
        // next line then throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch);
    }

    @Test
    public void startShowsDrawerAndHadeethList() {
        MainActivity activity = start();
        // The first child of the content view is taken to be the DrawerLayout passed to
        // setContentView.
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        ((DrawerLayout) content.getChildAt(0)).openDrawer(Gravity.START, false);
        // Runs the looper's pending tasks so the drawer's state settles before its views are
        // searched.
        shadowOf(Looper.getMainLooper()).idle();

        ArrayList<View> entries = new ArrayList<>();
        // The whole decor view is searched, so exactly one view anywhere must carry this text.
        activity.getWindow().getDecorView().findViewsWithText(entries, "Hadeeth list", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, entries.size());
        assertNotNull(activity.findViewById(R.id.hadeeth_list_view));
        assertNotNull(activity.getSupportActionBar());
    }

    @Test
    public void drawerEntriesShowTheirSections() {
        MainActivity activity = start();
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The drawer's first child is the content frame, and its id finds the fragment the frame
        // shows.
        int frame = drawer.getChildAt(0).getId();
        String[] titles = {"Settings", "Feedback", "About"};
        Class<?>[] fragments = {SettingsFragment.class, FeedBackFragment.class, AboutFragment.class};

        for (int i = 0; i < titles.length; i++) {
            // The drawer is reopened on each pass because clicking an entry closes it.
            drawer.openDrawer(Gravity.START, false);
            ArrayList<View> entries = new ArrayList<>();
            drawer.findViewsWithText(entries, titles[i], View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, entries.size());
            entries.get(0).performClick();
            // commit() only schedules the transaction, so the looper must run before the frame
            // holds the new fragment.
            shadowOf(Looper.getMainLooper()).idle();
            // The exact class is compared, so a subclass of the expected fragment would fail.
            assertEquals(fragments[i], activity.getSupportFragmentManager().findFragmentById(frame).getClass());
        }
    }
}
