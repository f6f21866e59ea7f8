package com.zalnovan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A contact link: its name and the address it opens.
 */
public class Link {
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Parsed with Uri.parse and opened with ACTION_VIEW when its row is tapped.
     */
    @Expose
    @SerializedName("link")
    private String link;

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }
}
