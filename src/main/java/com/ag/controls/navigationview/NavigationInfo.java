package com.ag.controls.navigationview;

/**
 * One tab of AGNavigationView: its title and the icons for the unselected and selected states.
 */
public class NavigationInfo {

    public String title;
    public int unSelectIcon;
    public int selectedIcon;

    /**
     * A plain holder; the fields are public and may change after construction.
     */
    public NavigationInfo(String title, int unSelectIcon, int selectedIcon) {
        this.title = title;
        this.unSelectIcon = unSelectIcon;
        this.selectedIcon = selectedIcon;
    }
}
