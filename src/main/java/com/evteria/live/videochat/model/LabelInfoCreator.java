/*
 * Parcelable creator that rebuilds a LabelInfoModel through its Parcel constructor. The typed
 * createModel and newModelArray do the work, and the two interface methods delegate to them.
 */
package com.evteria.live.videochat.model;

import android.os.Parcel;
import android.os.Parcelable;

final class LabelInfoCreator implements Parcelable.Creator {
    public LabelInfoModel createModel(Parcel source) {
        return new LabelInfoModel(source);
    }

    public LabelInfoModel[] newModelArray(int size) {
        return new LabelInfoModel[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createModel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newModelArray(size);
    }
}
