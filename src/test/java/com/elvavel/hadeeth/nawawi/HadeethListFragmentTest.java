/*
 * Checks the hadeeth list inside a MainActivity started from the manifest's launcher intent, using
 * MainActivityTest's helpers. It checks the row titles and their order, that a recreated activity
 * still lists all three rows, and that tapping a row starts HadeethDetails with that row's model
 * in the "model" extra.
 */
package com.elvavel.hadeeth.nawawi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The drawer's "Hadeeth list" section, read from R.xml.fosol_list.
 */
@RunWith(RobolectricTestRunner.class)
public class HadeethListFragmentTest {

    @Test
    public void listsEachMatnTitleInFileOrder() {
        // The list is found only once setup has shown the drawer's first section and created its
        // view.
        ListView list = (ListView) MainActivityTest.start().findViewById(R.id.hadeeth_list_view);
        ListAdapter adapter = list.getAdapter();

        String[] titles = {"Hadeeth 12: Leaving what does not concern one",
                "Hadeeth 13: Loving for one's brother", "Hadeeth 16: Do not become angry"};
        assertEquals(titles.length, adapter.getCount());
        for (int i = 0; i < titles.length; i++) {
            // A null convertView makes the adapter build a fresh row for each position.
            TextView title = (TextView) adapter.getView(i, null, list).findViewById(R.id.title);
            assertEquals(titles[i], title.getText().toString());
        }
    }

    @Test
    public void recreatedActivityStillListsHadeeth() {
        // recreate() destroys the activity and builds a new one from its saved state. The
        // fragments restored into the frame must still fill the list.
        MainActivity activity = MainActivityTest.launch().setup().recreate().get();

        ListView list = (ListView) activity.findViewById(R.id.hadeeth_list_view);
        assertEquals(3, list.getAdapter().getCount());
    }

    @Test
    public void tappingRowOpensDetailsWithItsModel() {
        MainActivity activity = MainActivityTest.start();
        ListView list = (ListView) activity.findViewById(R.id.hadeeth_list_view);

        // Calls the item click listener directly for position 1, the second row ("Hadeeth 13"),
        // with a null row view.
        list.performItemClick(null, 1, 1);

        // Robolectric records the intent passed to startActivity, and this reads it back without
        // starting the activity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HadeethDetails.class.getName(), next.getComponent().getClassName());
        HadeethDetailsModel model = (HadeethDetailsModel) next.getSerializableExtra("model");
        assertEquals("Hadeeth 13: Loving for one's brother", model.getTitle());
        assertEquals("Related by al-Bukhari and Muslim.", model.getEnglishPart3());
        // Part 2 keeps its surrounding quotation marks.
        assertEquals("\"None of you truly believes until he loves for his brother what he loves for himself.\"",
                model.getEnglishPart2());
        assertEquals("رَوَاهُ الْبُخَارِيُّ وَمُسْلِمٌ.", model.getArabicPart3());
    }
}
