/*
 * Parcelable.Creator for AdvertiseImageInfo. createFromParcel rebuilds one instance through the
 * Parcel constructor. newArray allocates a typed array of the requested size. Each of these goes
 * through a public helper method.
 */
package com.evteria.live.main.launch;

import android.os.Parcel;
import android.os.Parcelable;

final class AdvertiseImageInfoCreator implements Parcelable.Creator<AdvertiseImageInfo> {

    @Override
    public AdvertiseImageInfo createFromParcel(Parcel source) {
        return fromParcel(source);
    }

    @Override
    public AdvertiseImageInfo[] newArray(int size) {
        return newInfoArray(size);
    }

    public AdvertiseImageInfo[] newInfoArray(int size) {
        return new AdvertiseImageInfo[size];
    }

    public AdvertiseImageInfo fromParcel(Parcel source) {
        return new AdvertiseImageInfo(source);
    }
}
