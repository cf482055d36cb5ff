/*
 * Stand-in for the Baidu map SDK (not served by any registry): an image for the map (a marker),
 * made from a drawable resource.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
