/*
 * Parcelable creator for BannerManger.BannerItem: the raw interface methods delegate to typed
 * helpers that rebuild an item through its Parcel constructor or allocate an item array of the
 * given size.
 */
package com.evteria.live.utils;

import android.os.Parcel;
import android.os.Parcelable;

final class BannerItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return createItem(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newItemArray(size);
    }

    public BannerManger.BannerItem createItem(Parcel in) {
        return new BannerManger.BannerItem(in);
    }

    public BannerManger.BannerItem[] newItemArray(int size) {
        return new BannerManger.BannerItem[size];
    }
}
