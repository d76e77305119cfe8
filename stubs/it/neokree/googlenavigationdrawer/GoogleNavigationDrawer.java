/*
 * Stand-in for the GoogleNavigationDrawer library (it.neokree), which no registry serves: written
 * here from MainActivity's calls. An activity whose content frame shows the fragment of the chosen
 * section, beside a drawer that lists the account header and the sections.
 */
package it.neokree.googlenavigationdrawer;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class GoogleNavigationDrawer extends ActionBarActivity {

    private static final int CONTENT_ID = 0x00ff0001;

    private DrawerLayout layout;
    private FrameLayout content;
    private LinearLayout drawer;
    private GAccountListener accountListener;
    private GSection firstSection;

    public abstract void init(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new DrawerLayout(this);
        content = new FrameLayout(this);
        // A fixed id, so that fragments restored into the frame find it again.
        content.setId(CONTENT_ID);
        layout.addView(content, new DrawerLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        drawer = new LinearLayout(this);
        drawer.setOrientation(LinearLayout.VERTICAL);
        drawer.setBackgroundColor(Color.WHITE);
        layout.addView(drawer, new DrawerLayout.LayoutParams(
                getResources().getDisplayMetrics().widthPixels * 4 / 5,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        setContentView(layout);

        init(savedInstanceState);

        if (firstSection != null) {
            show(firstSection);
        }
    }

    public void addAccount(final GAccount account) {
        FrameLayout header = new FrameLayout(this);
        header.setBackground(account.background);
        LinearLayout texts = new LinearLayout(this);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(16, 16, 16, 16);
        ImageView photo = new ImageView(this);
        photo.setImageDrawable(account.photo);
        texts.addView(photo, new LinearLayout.LayoutParams(64, 64));
        texts.addView(text(account.title));
        if (!account.subTitle.isEmpty()) {
            texts.addView(text(account.subTitle));
        }
        header.addView(texts);
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (accountListener != null) {
                    accountListener.onAccountOpening(account);
                }
            }
        });
        drawer.addView(header, 0);
    }

    public void setAccountListener(GAccountListener listener) {
        accountListener = listener;
    }

    public GSection newSection(String title, Fragment target) {
        return new GSection(title, target);
    }

    public void addSection(final GSection section) {
        if (firstSection == null) {
            firstSection = section;
        }
        TextView entry = text(section.title);
        entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(section);
                layout.closeDrawer(drawer);
            }
        });
        drawer.addView(entry);
    }

    public void addDivisor() {
        View line = new View(this);
        line.setBackgroundColor(Color.LTGRAY);
        drawer.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    private void show(GSection section) {
        getSupportFragmentManager().beginTransaction().replace(content.getId(), section.target).commit();
    }

    private TextView text(String value) {
        TextView view = new TextView(this);
        view.setText(value);
        view.setTextColor(Color.BLACK);
        view.setTextSize(18);
        view.setPadding(16, 16, 16, 16);
        return view;
    }
}
