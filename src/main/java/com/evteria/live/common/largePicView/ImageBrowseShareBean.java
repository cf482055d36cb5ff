/*
 * Parcelable holder for a view's on-screen position and size, filled in by
 * LargePicViewActivity.start and passed on to the viewer fragment.
 */
package com.evteria.live.common.largePicView;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageBrowseShareBean implements Parcelable {
    /**
     * The creator lives in a separate class, and it has to read the four floats back in the order
     * writeToParcel writes them.
     */
    public static final Creator<ImageBrowseShareBean> CREATOR = new ImageBrowseShareBeanCreator();
    /**
     * Width and height are the view's full size, while x and y come from its global visible
     * rectangle.
     */
    public float height;
    public float width;
    public float x;
    public float y;

    public float getX() {
        return this.x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return this.y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getWidth() {
        return this.width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return this.height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    @Override
    public String toString() {
        return "ImageBDInfo{x=" + this.x + ", y=" + this.y + ", width=" + this.width + ", height=" + this.height + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order is x, y, width, height; changing it breaks reading of any parcel written with
        // the old order.
        parcel.writeFloat(this.x);
        parcel.writeFloat(this.y);
        parcel.writeFloat(this.width);
        parcel.writeFloat(this.height);
    }
}
