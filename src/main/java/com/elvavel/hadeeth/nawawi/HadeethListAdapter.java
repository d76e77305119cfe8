/*
 * Supplies the rows of the hadith list, one per HadeethDetailsModel, showing its title beside an
 * icon. Both views are sized as fractions of the screen. The list is the same ArrayList the
 * fragment fills, held by reference.
 */
package com.elvavel.hadeeth.nawawi;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class HadeethListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<HadeethDetailsModel> data;
    private Display display;
    private RelativeLayout.LayoutParams layoutsParams;
    private ImageView listBtn;

    public HadeethListAdapter(Context context, String listSender, ArrayList<HadeethDetailsModel> data) {
        this.context = context;
        this.data = data;
        // The context is cast to Activity to get the display, so passing any other Context throws
        // ClassCastException.
        display = ((Activity) this.context).getWindowManager().getDefaultDisplay();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.hadeeth_list_row, parent, false);

        // The icon box is 75x75 px on a 1080x1920 screen (1080/14.4 by 1920/25.6), pinned to the
        // row's right edge.
        layoutsParams = new RelativeLayout.LayoutParams((int) (display.getWidth() / 14.4), (int) (display.getHeight() / 25.6));

        listBtn = (ImageView) rowView.findViewById(R.id.listBtn);
        layoutsParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        listBtn.setLayoutParams(layoutsParams);


        // A new params object, so the icon keeps its own; the title gets 900x160 px on 1080x1920
        // (1080/1.2 by 1920/12), laid out to the left of the icon.
        layoutsParams = new RelativeLayout.LayoutParams((int) (display.getWidth() / 1.2), display.getHeight() / 12);


        TextView title = (TextView) rowView.findViewById(R.id.title);

        layoutsParams.addRule(RelativeLayout.LEFT_OF, listBtn.getId());
        title.setLayoutParams(layoutsParams);


        title.setText(data.get(position).getTitle());
        title.setTextAppearance(context, R.style.ListViewStyle);


        return rowView;
    }

}
