/*
 * Holds the title text of one navigation drawer entry.
 */
package com.zalnovan.models;

public class NavDrawerItem {
    private int icon;
    private String title;


    public NavDrawerItem( String title) {
        this.title = title;

    }

    public String getTitle() {
        return title;
    }


}
