/*
 * Stand-in for the GoogleNavigationDrawer library (it.neokree), which no registry serves: written
 * here from MainActivity's calls. The account shown in the drawer's header.
 */
package it.neokree.googlenavigationdrawer;

import android.graphics.drawable.Drawable;

public class GAccount {
    final String title;
    final String subTitle;
    final Drawable photo;
    final Drawable background;

    public GAccount(String title, String subTitle, Drawable photo, Drawable background) {
        this.title = title;
        this.subTitle = subTitle;
        this.photo = photo;
        this.background = background;
    }
}
