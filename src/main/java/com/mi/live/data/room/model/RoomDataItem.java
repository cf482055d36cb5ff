/*
 * Pairs a RoomBaseDataModel with a list position and, depending on the constructor used, a
 * Drawable or an arbitrary extra object. Whichever of drawable and extra the chosen constructor
 * does not set stays null, and all fields are public and mutable.
 */
package com.mi.live.data.room.model;

import android.graphics.drawable.Drawable;

public class RoomDataItem {

    public RoomBaseDataModel baseData;
    public Drawable drawable;
    public int position;
    public Object extra;

    public RoomDataItem(RoomBaseDataModel baseData, int position) {
        this.baseData = baseData;
        this.position = position;
    }

    public RoomDataItem(RoomBaseDataModel baseData, int position, Object extra) {
        this.baseData = baseData;
        this.position = position;
        this.extra = extra;
    }

    public RoomDataItem(RoomBaseDataModel baseData, Drawable drawable, int position) {
        this.baseData = baseData;
        this.drawable = drawable;
        this.position = position;
    }
}
