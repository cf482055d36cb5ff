package com.evteria.live.main.launch;

import android.os.Parcel;
import android.os.Parcelable;

import com.evteria.live.dao.LoadingBanner;

/**
 * The image of a launch ad, as it travels between screens: which banner it is, where its picture
 * comes from and is cached, and where a tap on it leads.
 */
public class AdvertiseImageInfo implements Parcelable {

    public static final Parcelable.Creator<AdvertiseImageInfo> CREATOR = new AdvertiseImageInfoCreator();

    private long bannerId;
    private String picUrl;
    private String localPath;
    private String skipUrl;

    public AdvertiseImageInfo(LoadingBanner banner) {
        this.bannerId = banner.getBannerId() == null ? 0 : banner.getBannerId();
        this.picUrl = banner.getPicUrl();
        this.localPath = banner.getLocalPath();
        this.skipUrl = banner.getSkipUrl();
    }

    /**
     * Reads the fields in the order writeToParcel wrote them.
     */
    AdvertiseImageInfo(Parcel source) {
        this.bannerId = source.readLong();
        this.picUrl = source.readString();
        this.localPath = source.readString();
        this.skipUrl = source.readString();
    }

    public long getBannerId() {
        return bannerId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(bannerId);
        dest.writeString(picUrl);
        dest.writeString(localPath);
        dest.writeString(skipUrl);
    }
}
