/*
 * A plain holder for one mutable int, read and updated directly through the public count field.
 */
package com.evteria.live.image;

public class ImageCounter {
    public int count;
}
