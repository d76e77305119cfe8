/*
 * Lists every hadith in the fosol_list XML resource and opens HadeethDetails for the one tapped.
 * Each onCreateView clears dataModel, parses the XML again into HadeethDetailsModel objects, sizes
 * the ListView from the screen and binds it through HadeethListAdapter, which shares the same
 * list. onItemClick sends the model at the tapped position as the "model" extra, so list positions
 * and dataModel indexes line up.
 */
package com.elvavel.hadeeth.nawawi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

public class HadeethListFragment extends Fragment implements AdapterView.OnItemClickListener {

    private ArrayList<HadeethDetailsModel> dataModel = new ArrayList<>();
    private ArrayList<String> file = new ArrayList<>();
    private ArrayList<String> title = new ArrayList<>();
    private View parentView;
    private XmlResourceParser xpp;
    private ListView hadeethListView;
    private Display display;
    private Context context;
    int count;
    FragmentTransaction ft;

    /**
     * Used by MainActivity; onAttach later sets the context again from the host.
     */
    public HadeethListFragment(Context context) {
        this.context = context;
    }

    /**
     * For the system, which recreates the fragment with this constructor; onAttach sets context.
     */
    public HadeethListFragment() { }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Covers the no-argument constructor, which leaves context null until this point.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.hadeeth_list, container, false);

        // XmlParser appends, so without this a recreated view would list each hadith twice.
        dataModel.clear();

        ft = getFragmentManager().beginTransaction();


        hadeethListView = (ListView) parentView.findViewById(R.id.hadeeth_list_view);

        // Requires the context to be an Activity, as HadeethListAdapter also does.
        display = ((Activity) context).getWindowManager().getDefaultDisplay();

        XmlParser((Activity) context);



        // On 1080x1920 this gives width 1080/1.07 = 1009 px and height 1920/1.2 = 1600 px, with
        // margins 1080/36 = 30 px left and 1920/19.6 = 97 px top.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                (int) (display.getWidth() / 1.07), (int) (display.getHeight() / 1.2));
        layoutParams.setMargins((int) (display.getWidth() / 36), (int) (display.getHeight() / 19.6), 0, 0);
        hadeethListView.setLayoutParams(layoutParams);

        HadeethListAdapter adapter = new HadeethListAdapter(context, "", dataModel);
        hadeethListView.setAdapter(adapter);
        hadeethListView.setOnItemClickListener(this);

        return parentView;
    }

    /**
     * Walks pull-parser events with one model in progress, while elemtext names the last part
     * element opened. For <matn a="T"><EnglishPart1>x</EnglishPart1></matn>, START matn creates a
     * model titled T, START EnglishPart1 sets elemtext, TEXT stores x in englishPart1, and END
     * matn appends the model.
     */
    public void XmlParser(Activity activity) {
        // Try-with-resources closes the parser; this local variable shadows the xpp field.
        try (XmlResourceParser xpp = this.getResources().getXml(R.xml.fosol_list)) {

            // Steps past the start of the document, so the loop begins on the first real event.
            xpp.next();
            int eventType = xpp.getEventType();
            String elemtext = null;
            int iter = 0;
            HadeethDetailsModel model = null;
            while (eventType != XmlPullParser.END_DOCUMENT) {

                if (eventType == XmlPullParser.START_TAG) {
                    String elemName = xpp.getName();

                    if (elemName.equals("matn")) {
                        iter++;
                        model = new HadeethDetailsModel();
                        // The title is the first attribute of matn, whatever that attribute is
                        // named.
                        model.setTitle(xpp.getAttributeValue(0));
                    }
                    if (elemName.equals("ArabicPart1")) {
                        elemtext = "ArabicPart1";
                    }
                    if (elemName.equals("ArabicPart2")) {
                        elemtext = "ArabicPart2";
                    }
                    if (elemName.equals("ArabicPart3")) {
                        elemtext = "ArabicPart3";
                    }
                    if (elemName.equals("EnglishPart1")) {
                        elemtext = "EnglishPart1";
                    }
                    if (elemName.equals("EnglishPart2")) {
                        elemtext = "EnglishPart2";
                    }
                    if (elemName.equals("EnglishPart3")) {
                        elemtext = "EnglishPart3";
                    }

                } else if (eventType == XmlPullParser.TEXT) {


                    // Sends the text to the field named by the most recent part element.
                    if (elemtext.equals("ArabicPart1")) {
                        model.setArabicPart1(xpp.getText());
                    } else if (elemtext.equals("ArabicPart2")) {
                        model.setArabicPart2(xpp.getText());
                    } else if (elemtext.equals("ArabicPart3")) {
                        model.setArabicPart3(xpp.getText());
                    } else if (elemtext.equals("EnglishPart1")) {
                        model.setEnglishPart1(xpp.getText());
                    } else if (elemtext.equals("EnglishPart2")) {
                        model.setEnglishPart2(xpp.getText());
                    } else if (elemtext.equals("EnglishPart3")) {
                        model.setEnglishPart3(xpp.getText());
                    }

                } else if (eventType == XmlPullParser.END_TAG) {
                    if (xpp.getName().equals("matn")) {
                        // Only a closed matn adds its model; a model still open when parsing stops
                        // is dropped.
                        dataModel.add(model);
                    }
                }


                eventType = xpp.next();
            }

        } catch (Exception e) {
            // Any failure ends the loop after logging; the hadith already added stay in the list.
            Log.e("aggr", "exxxx " + e.getMessage());
        }

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), HadeethDetails.class);
        // Uses the same key HadeethDetails reads; the model is serialized into the Intent.
        intent.putExtra("model", dataModel.get(position));

        startActivity(intent);
    }
}
