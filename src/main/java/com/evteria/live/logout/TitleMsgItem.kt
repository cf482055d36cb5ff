package com.evteria.live.logout

import android.os.Parcel
import android.os.Parcelable

/**
 * One row of the logout lists: a title and its message. Parcelable so a list of them can be
 * passed in fragment arguments.
 */
class TitleMsgItem(val title: String?, val msg: String?) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TitleMsgItem> {
        override fun createFromParcel(parcel: Parcel): TitleMsgItem {
            return TitleMsgItem(parcel)
        }

        override fun newArray(size: Int): Array<TitleMsgItem?> {
            return arrayOfNulls(size)
        }
    }
}
