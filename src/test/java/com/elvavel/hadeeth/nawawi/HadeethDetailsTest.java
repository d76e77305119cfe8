/*
 * Starts HadeethDetails under Robolectric with a HadeethDetailsModel in its "model" extra, then
 * checks the screen through its views. start builds the intent and runs the activity's lifecycle.
 * model supplies one fixed hadeeth with three English and three Arabic parts. tab finds a pager
 * page's fragment by a tag of the form "android:switcher:<pager id>:<position>", and collect
 * gathers its text views. assertParts then checks their texts, direction and line position.
 */
package com.elvavel.hadeeth.nawawi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The details screen, started as HadeethListFragment starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class HadeethDetailsTest {

    /**
     * setup() takes the activity through create, start, postCreate, resume and visible, so the
     * tests expect the pager's fragments to have views once this returns.
     */
    private static HadeethDetails start(HadeethDetailsModel model) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HadeethDetails.class);
        intent.putExtra("model", model);
        return Robolectric.buildActivity(HadeethDetails.class, intent).setup().get();
    }

    /**
     * A new model on each call, so a test can change one part without touching what the other
     * tests see.
     */
    private static HadeethDetailsModel model() {
        HadeethDetailsModel model = new HadeethDetailsModel();
        model.setTitle("Hadeeth 16");
        model.setEnglishPart1("A man said: Counsel me.");
        model.setEnglishPart2("He said: Do not become angry.");
        model.setEnglishPart3("Related by al-Bukhari.");
        model.setArabicPart1("أَوْصِنِي");
        model.setArabicPart2("لَا تَغْضَبْ");
        model.setArabicPart3("رَوَاهُ الْبُخَارِيُّ");
        return model;
    }

    /** The text views of the tab at position, in the order that the fragment adds them. */
    private static List<JustifiedTextView> tab(HadeethDetails activity, int position) {
        // If the pager never created the page at this position, findFragmentByTag gives null and
        // the next getView call throws, failing the test.
        Fragment fragment = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
        List<JustifiedTextView> found = new ArrayList<>();
        collect(fragment.getView(), found);
        return found;
    }

    /**
     * Depth first, with children in index order. Nested groups add their text views before later
     * siblings, so the list follows the layout's order.
     */
    private static void collect(View view, List<JustifiedTextView> found) {
        if (view instanceof JustifiedTextView) {
            found.add((JustifiedTextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private static void assertParts(List<JustifiedTextView> parts, int direction, String... texts) {
        // The size is checked first, so the loop below never indexes past the parts found.
        assertEquals(texts.length, parts.size());
        for (int i = 0; i < texts.length; i++) {
            assertEquals(texts[i], parts.get(i).getText().toString());
            assertEquals(direction, parts.get(i).getTextDirection());
            // A short right-to-left line starts at the right of the whole width, leaving room at its left.
            float left = parts.get(i).getLayout().getLineLeft(0);
            // A left-to-right part must start exactly at 0; a right-to-left one must start
            // anywhere past 0.
            assertTrue(direction == View.TEXT_DIRECTION_RTL ? left > 0 : left == 0);
        }
    }

    @Test
    public void tabsShowThePartsInEnglishThenArabic() {
        // Tab 0 must hold the English parts left to right, and tab 1 the Arabic parts right to
        // left.
        HadeethDetails activity = start(model());

        assertParts(tab(activity, 0), View.TEXT_DIRECTION_LTR,
                "A man said: Counsel me.", "He said: Do not become angry.", "Related by al-Bukhari.");
        assertParts(tab(activity, 1), View.TEXT_DIRECTION_RTL,
                "أَوْصِنِي", "لَا تَغْضَبْ", "رَوَاهُ الْبُخَارِيُّ");
    }

    @Test
    public void restoredTabsKeepTheirOwnHadeeth() {
        HadeethDetails first = start(model());
        Bundle saved = new Bundle();
        // A second instance from the same intent is paused, and its state is saved into saved,
        // before another hadeeth is opened.
        Robolectric.buildActivity(HadeethDetails.class, first.getIntent()).setup().pause().saveInstanceState(saved);
        HadeethDetailsModel other = model();
        other.setEnglishPart1("Another hadeeth.");
        // This details screen opens a model whose first English part differs. The restored
        // activity below still shows the first text only if its state does not depend on this
        // later screen.
        start(other);

        HadeethDetails restored = Robolectric.buildActivity(HadeethDetails.class, first.getIntent()).setup(saved).get();
        assertEquals("A man said: Counsel me.", tab(restored, 0).get(0).getText().toString());
    }

    @Test
    public void missingPartShowsEmpty() {
        HadeethDetailsModel model = model();
        // A null part must show as an empty string in its text view.
        model.setEnglishPart2(null);

        assertParts(tab(start(model), 0), View.TEXT_DIRECTION_LTR,
                "A man said: Counsel me.", "", "Related by al-Bukhari.");
    }

    @Test
    public void statusStripIsThePrimaryColourDarkened() {
        HadeethDetails activity = start(model());

        // Each channel times 0.8, rounded to the nearest: 0x4C = 76 gives 60.8, so 61 = 0x3D; 0xB1
        // = 177 gives 141.6, so 142 = 0x8E; 0xBF = 191 gives 152.8, so 153 = 0x99. Alpha stays
        // 0xFF.
        ImageView strip = (ImageView) activity.findViewById(R.id.statusHadeethBar);
        // colorPrimary #4CB1BF at 80% of its brightness.
        assertEquals(0xFF3D8E99, ((ColorDrawable) strip.getDrawable()).getColor());
    }

    @Test
    public void toolbarShowsTitleAndBackImageFinishes() {
        HadeethDetails activity = start(model());
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.hadeeth_details_toolbar);

        ArrayList<View> titles = new ArrayList<>();
        // Exactly one toolbar view may carry the model's title.
        toolbar.findViewsWithText(titles, "Hadeeth 16", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, titles.size());
        // Every ImageView child of the toolbar is clicked. The test passes if any click finishes
        // the activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageView) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}
