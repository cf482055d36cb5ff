/*
 * Stand-in for the venshine WheelView library (not served by any registry): one wheel entry with
 * an image (a drawable resource id) and a name.
 */
package com.wx.wheelview.common;

import java.io.Serializable;

public class WheelData implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
