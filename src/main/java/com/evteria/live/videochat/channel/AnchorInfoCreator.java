/*
 * Rebuilds P2pLiveAnchorInfo objects from a Parcel for Android's Parcelable machinery, with the
 * untyped creator callbacks handing off to typed helpers that build one anchor or an array.
 */
package com.evteria.live.videochat.channel;

import android.os.Parcel;
import android.os.Parcelable;

import com.evteria.live.videochat.model.LabelInfoModel;

final class AnchorInfoCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readAnchor(parcel);
    }

    public P2pLiveAnchorInfo[] newAnchorArray(int size) {
        return new P2pLiveAnchorInfo[size];
    }

    @Override
    public Object[] newArray(int size) {
        return this.newAnchorArray(size);
    }

    /**
     * Fields are read in a fixed order that must match the order the writing side used;
     * reordering, adding or dropping a read here without the same change there shifts every later
     * value.
     */
    public P2pLiveAnchorInfo readAnchor(Parcel parcel) {
        P2pLiveAnchorInfo info = new P2pLiveAnchorInfo();
        info.userId = parcel.readLong();
        info.onlineStatus = parcel.readInt();
        info.starScore = parcel.readFloat();
        info.orderNum = parcel.readInt();
        info.region = parcel.readString();
        // Both calls fill the lists already held by the new object, so tagList and labels must be
        // non-null once the object is constructed.
        parcel.readStringList(info.tagList);
        parcel.readTypedList(info.labels, LabelInfoModel.CREATOR1);
        info.distance = parcel.readDouble();
        info.liveStatus = parcel.readInt();
        info.imgUrl = parcel.readString();
        info.nickname = parcel.readString();
        info.avatar = parcel.readLong();
        info.gender = parcel.readInt();
        info.onlineTs = parcel.readLong();
        return info;
    }
}
