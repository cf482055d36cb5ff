/*
 * Holds one public name string, set by the constructor and changeable afterwards.
 */
package com.mi.live.data.medal.model;

public class Label {

    public String name;

    public Label(String s) {
        this.name = s;
    }
}
