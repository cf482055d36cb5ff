/*
 * Rebuilds an ImageBrowseShareBean from a Parcel by reading x, y, width and height as floats,
 * which must match the order they were written in.
 */
package com.evteria.live.common.largePicView;

import android.os.Parcel;
import android.os.Parcelable;

final class ImageBrowseShareBeanCreator implements Parcelable.Creator<ImageBrowseShareBean> {
    @Override
    public ImageBrowseShareBean createFromParcel(Parcel parcel) {
        ImageBrowseShareBean bean = new ImageBrowseShareBean();
        bean.setX(parcel.readFloat());
        bean.setY(parcel.readFloat());
        bean.setWidth(parcel.readFloat());
        bean.setHeight(parcel.readFloat());
        return bean;
    }

    @Override
    public ImageBrowseShareBean[] newArray(int size) {
        return new ImageBrowseShareBean[size];
    }
}
