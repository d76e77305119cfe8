/*
 * Shows one hadith on two swipeable tabs, English then Arabic. The hadith arrives as a serialized
 * HadeethDetailsModel under the "model" extra. onCreate tints a status-bar image with a darkened
 * theme primary color, puts a back button and the hadith title into the toolbar, and connects a
 * ViewPager to a PagerSlidingTabStrip. MyPagerAdapter is an inner class that reads the activity's
 * model field, so that field must be set before the pager asks for pages.
 */
package com.elvavel.hadeeth.nawawi;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;

public class HadeethDetails extends ActionBarActivity {


    private MyPagerAdapter adapter;
    View parentView;
    private final Handler handler = new Handler();
    private HadeethDetailsModel model;
    private PagerSlidingTabStrip tabs;
    private ViewPager pager;

    private Drawable oldBackground = null;
    private Display display;
    private int currentColor = 0xFF666666;

    private Toolbar hadeethToolbar;
    private ImageView statusBar;
    private int primaryColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hadeeth_details);

        statusBar = (ImageView) findViewById(R.id.statusHadeethBar);


        TypedValue tv = new TypedValue();
        // With resolveRefs true, references are followed, so tv.data holds the primary color
        // itself rather than a resource id.
        getTheme().resolveAttribute(R.attr.colorPrimary, tv, true);
        primaryColor = tv.data;
        statusBar.setImageDrawable(new ColorDrawable(darkenColor(primaryColor)));
        display = getWindowManager().getDefaultDisplay();

        // The key must match the one HadeethListFragment uses in putExtra; if the activity starts
        // without extras, getExtras() returns null and this line throws.
        model = (HadeethDetailsModel) getIntent().getExtras().getSerializable("model");


        hadeethToolbar = (Toolbar) findViewById(R.id.hadeeth_details_toolbar);
        // Empties the built-in title; the TextView added below shows the hadith title instead.
        hadeethToolbar.setTitle("");
        setSupportActionBar(hadeethToolbar);


        // The back button is sized relative to the screen: on 1080x1920 it is 1080/14.4 = 75 by
        // 1920/25.6 = 75, a 75x75 px square.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                (int) (display.getWidth() / 14.4), (int) (display.getHeight() / 25.6));
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);

        final ImageView backBtn = new ImageView(this);
        backBtn.setLayoutParams(params);
        backBtn.setId(0);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        backBtn.setImageResource(R.drawable.back);
        hadeethToolbar.addView(backBtn);


        TextView title = new TextView(this);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params1.addRule(RelativeLayout.RIGHT_OF, backBtn.getId());
        // The left margin is a twelfth of the screen width, 90 px on a 1080-wide display.
        params1.setMargins(display.getWidth() / 12, 0, 0, 0);
        title.setTextSize(20);
        title.setTextColor(Color.BLACK);
        title.setLayoutParams(params1);
        title.setText(model.title);
        title.setSingleLine();
        hadeethToolbar.addView(title);


        tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);


        tabs.setIndicatorColor(Color.rgb(76, 177, 191));
        pager = (ViewPager) findViewById(R.id.pager);
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        // One dp converted to pixels, for example 3 px at density 3.0, used as the gap between
        // pages.
        final int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        pager.setPageMargin(pageMargin);
        // setViewPager reads the pager's adapter for the tab titles, so it must come after
        // setAdapter.
        tabs.setViewPager(pager);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Keeps hue and saturation and multiplies brightness by 0.8, so a value of 1.0 becomes 0.8;
     * the result is fully opaque whatever the input alpha.
     */
    protected int darkenColor(int color) {
        float[] hsv = new float[3];

        Color.colorToHSV(color, hsv); // send the array and modify it directly
        hsv[2] *= 0.8f;

        return Color.HSVToColor(hsv);
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * Index 0 is English and 1 is Arabic; SuperAwesomeCardFragment shows English only for
         * position 0, so this order and that check must agree.
         */
        private final String[] TITLES = {"English", "Arabic"};

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Every page gets the same activity model; getCount is 2, so only positions 0 and 1
            // are requested.
            return SuperAwesomeCardFragment.newInstance(position, model);
        }

    }


}
