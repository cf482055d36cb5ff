/*
 * Rebuilds a LabelInfoModel from a Parcel by making an empty model and assigning its
 * package-private fields directly. It reads label, count and level in the order that writeToParcel
 * writes them.
 */
package com.evteria.live.videochat.model;

import android.os.Parcel;
import android.os.Parcelable;

final class LabelInfoParcelCreator implements Parcelable.Creator {
    public LabelInfoModel createModel(Parcel source) {
        LabelInfoModel model = new LabelInfoModel();
        model.label = source.readString();
        model.count = source.readInt();
        model.level = source.readInt();
        return model;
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
