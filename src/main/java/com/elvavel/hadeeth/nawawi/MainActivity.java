/*
 * Main screen: a GoogleNavigationDrawer whose init adds one account header and four sections, each
 * backed by a fragment: the hadith list, settings, feedback and about. The list section comes
 * first with a divider after it, and the order of the addSection calls sets the drawer order.
 */
package com.elvavel.hadeeth.nawawi;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;

import it.neokree.googlenavigationdrawer.GAccount;
import it.neokree.googlenavigationdrawer.GAccountListener;
import it.neokree.googlenavigationdrawer.GSection;
import it.neokree.googlenavigationdrawer.GoogleNavigationDrawer;

public class MainActivity extends GoogleNavigationDrawer implements GAccountListener{


    public static int index=0;
    GAccount account;
    GSection section1, section2, section3, section4;
    GSection recorder;
    GSection night;
    GSection settingsSection;
    GSection last;

    @Override
    public void init(Bundle savedInstanceState) {
        account = new GAccount("Hadith Nawawi", "", new ColorDrawable(Color.parseColor("#d6ed9d")), this.getResources().getDrawable(R.drawable.background_card));
        this.addAccount(account);

        // Registers this activity for account callbacks; its onAccountOpening does nothing.
        this.setAccountListener(this);

        // create sections
        section1 = this.newSection("Hadeeth list", new HadeethListFragment(this));
        section2 = this.newSection("Settings", new SettingsFragment());
        section3 = this.newSection("Feedback", new FeedBackFragment());
        section4 = this.newSection("About", new AboutFragment());

        // add sections into first group
        this.addSection(section1);
        this.addDivisor();
        this.addSection(section2);
        this.addSection(section3);
        this.addSection(section4);

    }

    @Override


    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the items of R.menu.main, then returns the superclass result, which decides whether
        // the menu is shown.
        getMenuInflater().inflate(R.menu.main, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onAccountOpening(GAccount account) {
    }
}
