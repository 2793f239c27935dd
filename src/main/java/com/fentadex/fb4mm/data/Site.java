/*
 * Holds one listed site as three strings that are set only in the constructor and only read
 * afterwards. The screens show mmName and pass url to the browser as its address.
 */
package com.fentadex.fb4mm.data;

/**
 * One entry of the site lists: its English name, its address and its Myanmar label.
 */
public class Site {
    private String name;
    private String url;
    private String mmName;

    public Site(String name, String url, String mmName) {
        this.name = name;
        this.url = url;
        this.mmName = mmName;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getMmName() {
        return mmName;
    }
}
