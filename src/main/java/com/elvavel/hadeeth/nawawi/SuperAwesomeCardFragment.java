/*
 * Builds one page of HadeethDetails: a scrolling card of three justified text blocks holding a
 * hadith's three parts, in English for position 0 and in Arabic otherwise. newInstance stores
 * position and model in the arguments, onCreate reads them back, and onCreateView builds the view
 * tree in code and fills the texts, so the calls must come in that order. Inside the card each
 * text is placed below the previous one by id: part1 at the top, part2 below id 1, part3 below id
 * 2.
 */
package com.elvavel.hadeeth.nawawi;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

public class SuperAwesomeCardFragment extends Fragment {
    // Bundle key string...
    private static final String ARG_POSITION = "position";
    private static final String ARG_MODEL = "model";
    /**
     * Static and shared by all instances. newInstance and onCreate set it and onCreateView reads
     * it.
     */
    private static HadeethDetailsModel model;
    /**
     * 0 selects the English parts and any other value the Arabic ones; MyPagerAdapter passes 0 for
     * its English tab.
     */
    private int position;

    /**
     * Needed so the system can recreate the fragment; it only works with arguments set by
     * newInstance.
     */
    public SuperAwesomeCardFragment() { }

    /**
     * Position and model go into the arguments, so a fragment that the system recreates gets its
     * model back. detailsModel must be non-null, because its title is logged here.
     */
    public static SuperAwesomeCardFragment newInstance(int position, HadeethDetailsModel detailsModel) {
        SuperAwesomeCardFragment fragment = new SuperAwesomeCardFragment();
        Bundle args = new Bundle();
        model = detailsModel;
        Log.e("aggr", "SuperAwesomeCardFragment  " + model.getTitle());
        args.putInt(ARG_POSITION, position);
        args.putSerializable(ARG_MODEL, detailsModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * getArguments() is null for a fragment made without newInstance, and these lines then throw.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getArguments().getInt(ARG_POSITION);
        model = (HadeethDetailsModel) getArguments().getSerializable(ARG_MODEL);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This single params object is set on both the frame and the scroll view.
        FrameLayout.LayoutParams  params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);

        FrameLayout fl = new FrameLayout(getActivity());
        fl.setLayoutParams(params);


        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());

        ScrollView scrollView = new ScrollView(getActivity());
        scrollView.setLayoutParams(params);

        fl.addView(scrollView);


        // A ScrollView takes one direct child, so all content sits inside this layout.
        RelativeLayout textLayout = new RelativeLayout(getActivity());
        RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        textLayout.setLayoutParams(relParams);
        scrollView.addView(textLayout);

        // No XML attributes, since these views are built in code.
        AttributeSet attrs = null;

        RelativeLayout text1 = new RelativeLayout(getActivity());
        RelativeLayout.LayoutParams relParams1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Margins and padding here are raw pixels, not dp, so the card's spacing is physically
        // smaller on denser screens.
        relParams1.setMargins(30, 30, 30, 30);
        text1.setId(1);
        text1.setBackgroundResource(R.drawable.background_card);
        // Pins the card to the top of textLayout.
        relParams1.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);


        text1.setLayoutParams(relParams1);
        // Bottom padding keeps 30 px between the last text and the card's lower edge.
        text1.setPadding(0, 0, 0, 30);
        textLayout.addView(text1);


        RelativeLayout.LayoutParams relParams2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relParams2.setMargins(30, 30, 30, 40);
        relParams2.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);

        final JustifiedTextView part1Txt = new JustifiedTextView(getActivity(), attrs);
        part1Txt.setLayoutParams(relParams2);
        part1Txt.setTextSize(18);
        part1Txt.setId(1);// referenced by the BELOW rule of the next text
        part1Txt.setTextColor(Color.BLACK);

        text1.addView(part1Txt);


        RelativeLayout text2 = new RelativeLayout(getActivity());
        RelativeLayout.LayoutParams relParams3 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relParams3.setMargins(30, 0, 30, 30);
        relParams3.addRule(RelativeLayout.BELOW, text1.getId());


        text2.setBackgroundResource(R.drawable.background_card);
        text2.setLayoutParams(relParams3);


        RelativeLayout.LayoutParams relParams4 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relParams4.setMargins(30, 0, 30, 40);
        // Placed below part1 through the id 1 it was given.
        relParams4.addRule(RelativeLayout.BELOW, part1Txt.getId());
        final JustifiedTextView part2Txt = new JustifiedTextView(getActivity(), attrs);
        part2Txt.setLayoutParams(relParams4);
        part2Txt.setTextSize(18);
        part2Txt.setId(2);// referenced by the BELOW rule of the next text
        part2Txt.setTextColor(Color.BLACK);

        text1.addView(part2Txt);

        RelativeLayout text3 = new RelativeLayout(getActivity());
        RelativeLayout.LayoutParams relParams5 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relParams5.setMargins(30, 0, 30, 30);
        relParams5.addRule(RelativeLayout.BELOW, text2.getId());


        text3.setBackgroundResource(R.drawable.background_card);
        text3.setLayoutParams(relParams5);


        RelativeLayout.LayoutParams relParams6 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relParams6.setMargins(30, 0, 30, 40);
        // Placed below part2 through id 2.
        relParams6.addRule(RelativeLayout.BELOW, part2Txt.getId());
        final JustifiedTextView part3Txt = new JustifiedTextView(getActivity(), attrs);
        part3Txt.setLayoutParams(relParams6);
        part3Txt.setTextSize(18);
        // Only the third part is red; the first two are black.
        part3Txt.setTextColor(Color.RED);

        text1.addView(part3Txt);


        // Chooses the language by position and passes "en" or "ar" as the second argument with
        // each part.
        if (position == 0) {
            part1Txt.setText(model.getEnglishPart1(), "en");
            part2Txt.setText(model.getEnglishPart2(), "en");
            part3Txt.setText(model.getEnglishPart3(), "en");
        }else {
            part1Txt.setText(model.getArabicPart1(), "ar");
            part2Txt.setText(model.getArabicPart2(), "ar");
            part3Txt.setText(model.getArabicPart3(), "ar");
        }

        // The frame is the root; the scroll view and the card are nested inside it.
        return fl;
    }
}
