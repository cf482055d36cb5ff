/*
 * A label with a count and level that can be passed through an Android Parcel. writeToParcel
 * writes label, count and level in that order, and both the Parcel constructor and
 * LabelInfoParcelCreator read them back in that order, so adding or reordering a field means
 * changing all three together.
 */
package com.evteria.live.videochat.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LabelInfoModel implements Parcelable {
    String label;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    int level;//标签等级

    public LabelInfoModel(String label) {
        this.label = label;
    }

    public LabelInfoModel() {
    }

    int count;

    protected LabelInfoModel(Parcel in) {
        label = in.readString();
        count = in.readInt();
        level = in.readInt();
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeInt(count);
        dest.writeInt(level);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds the creator by the field name CREATOR. CREATOR1 is a second creator that
     * produces the same result by setting fields directly.
     */
    public static final Creator<LabelInfoModel> CREATOR = new LabelInfoCreator();

    public static final Creator<LabelInfoModel> CREATOR1 = new LabelInfoParcelCreator();
}
