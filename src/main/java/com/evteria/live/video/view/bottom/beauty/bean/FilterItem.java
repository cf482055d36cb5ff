/*
 * Filter choice with a name, a strength or model string, and a type that defaults to
 * "filter_portrait".
 */
package com.evteria.live.video.view.bottom.beauty.bean;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import java.io.Serializable;

public class FilterItem implements Serializable, Cloneable {
    public Bitmap icon;
    public String name;
    public String type = "filter_portrait";
    public float strength;
    public String model;

    /**
     * Strength constructor; model is left null.
     */
    public FilterItem(String name, float strength) {
        this.name = name;
        this.strength = strength;
    }

    /**
     * Model constructor; strength is left at 0.
     */
    public FilterItem(String name, String model) {
        this.name = name;
        this.model = model;
    }

    @NonNull
    @Override
    protected Object clone() throws CloneNotSupportedException {
        // The copy is shallow, so it shares the same icon Bitmap as the original.
        return super.clone();
    }
}
