/*
 * Stand-in for the GoogleNavigationDrawer library (it.neokree), which no registry serves: written
 * here from MainActivity's calls. Told when the drawer's account header is tapped.
 */
package it.neokree.googlenavigationdrawer;

public interface GAccountListener {
    void onAccountOpening(GAccount account);
}
