/*
 * Rebuilds LiveUserInfo objects from a Parcel and allocates typed arrays for them, acting as the
 * raw Parcelable.Creator behind LiveUserInfo.CREATOR.
 */
package com.mi.live.openlivesdk.data;

import android.os.Parcel;
import android.os.Parcelable;

final class LiveUserInfoCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return readFromParcel(in);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public LiveUserInfo readFromParcel(Parcel in) {
        LiveUserInfo info = new LiveUserInfo();
        info.setNickname(in.readString());
        info.setUserId(in.readString());
        info.setAvatarUrl(in.readString());
        return info;
    }

    public LiveUserInfo[] createArray(int size) {
        // A negative size gives an empty array instead of throwing NegativeArraySizeException; for
        // example, size -3 gives length 0.
        return new LiveUserInfo[Math.max(size, 0)];
    }
}
