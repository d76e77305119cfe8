/*
 * Stand-in for the GoogleNavigationDrawer library (it.neokree), which no registry serves: written
 * here from MainActivity's calls. One entry of the drawer and the fragment that it shows.
 */
package it.neokree.googlenavigationdrawer;

import android.support.v4.app.Fragment;

public class GSection {
    final String title;
    final Fragment target;

    GSection(String title, Fragment target) {
        this.title = title;
        this.target = target;
    }
}
