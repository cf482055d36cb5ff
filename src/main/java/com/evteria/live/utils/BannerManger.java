/*
 * Keeps the live banners per channel in a static map that refresh fills and getBanner reads.
 * refresh encodes a request with the current user's uuid and a last-update time of 0, sends it
 * synchronously and parses the answer. It drops banners that have no channel or fall outside their
 * start/end window, groups the rest by channel into a fresh map, and swaps that map in under the
 * sBanners lock. A missing answer, an error code or an exception leaves the previous banners in
 * place. BannerItem carries one banner's fields and can travel through a Parcel.
 */
package com.evteria.live.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Banner.Banner;
import com.evteria.live.proto.Banner.SyncBannerReq;
import com.evteria.live.proto.Banner.SyncBannerRsp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The banners shown at the head of the channel lists, kept per channel id. refresh() asks the
 * server for them (zhibo.banner.syncbanner) and blocks, so it runs off the main thread.
 */
public class BannerManger {
    private static final String TAG = "BannerManger";

    /**
     * Guarded by its own monitor, because refresh writes it and getBanner reads it from different
     * threads. Each value list stored here is unmodifiable.
     */
    private static final Map<Integer, List<BannerItem>> sBanners = new HashMap<>();

    /**
     * The banners of the channel, in the server's order; empty when there are none.
     */
    public static List<BannerItem> getBanner(int channelId) {
        synchronized (sBanners) {
            List<BannerItem> list = sBanners.get(channelId);
            // Returns a mutable copy, so callers can change it without touching the shared list.
            // An unknown channel gives a new empty list.
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
    }

    /**
     * Replaces the kept banners by the server's; on no answer or an error code the old ones stay.
     */
    public static void refresh() {
        // The answer replaces every kept banner rather than merging with them, whatever
        // last-update time is sent.
        SyncBannerReq request = new SyncBannerReq.Builder()
                .setUuid(AccountManager2.getInstance().getUuidAsLong())
                .setLastUpdateTs(0L).build();
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.banner.syncbanner");
        packetData.setData(SyncBannerReq.ADAPTER.encode(request));
        // Blocks the caller for at most the timeout of 10000. A null result means no answer came
        // in that time.
        PacketData rspData = PacketSender.getInstance().sendSync(packetData, 10000);
        if (rspData == null) {
            Logger.logWarnTagged(TAG, "refresh: no answer");
            return;
        }
        try {
            SyncBannerRsp rsp = SyncBannerRsp.parseFrom(rspData.getData());
            if (rsp.getRetCode() == null || rsp.getRetCode() != 0) {
                Logger.logWarnTagged(TAG, "refresh: retCode=" + rsp.getRetCode());
                return;
            }
            // Example: with now at 1000, a banner with startTime 1200 or endTime 900 is dropped,
            // and one whose start and end are both 0 is kept.
            long now = System.currentTimeMillis() / 1000;
            // Built outside the lock, so readers keep seeing the old banners until the finished
            // map is swapped in.
            Map<Integer, List<BannerItem>> banners = new HashMap<>();
            for (Banner banner : rsp.getBannerList()) {
                if (banner == null || banner.getChannelId() == null) {
                    continue;
                }
                // Banners outside their time window (seconds; 0 means open) are left out.
                if (banner.getStartTime() != null && banner.getStartTime() > 0 && now < banner.getStartTime()) {
                    continue;
                }
                if (banner.getEndTime() != null && banner.getEndTime() > 0 && now > banner.getEndTime()) {
                    continue;
                }
                List<BannerItem> list = banners.get(banner.getChannelId());
                if (list == null) {
                    list = new ArrayList<>();
                    banners.put(banner.getChannelId(), list);
                }
                list.add(new BannerItem(banner));
            }
            synchronized (sBanners) {
                // Clearing first drops channels the answer no longer mentions.
                sBanners.clear();
                for (Map.Entry<Integer, List<BannerItem>> entry : banners.entrySet()) {
                    sBanners.put(entry.getKey(), Collections.unmodifiableList(entry.getValue()));
                }
            }
        } catch (Exception e) {
            // A parse or other failure is only logged. sBanners is untouched because the swap is
            // the last step of the try.
            Logger.logThrowable(TAG, e);
        }
    }

    /**
     * One banner: its picture, the link it opens, and the title and icon used when it is shared.
     */
    public static class BannerItem implements Parcelable {
        public static final Parcelable.Creator<BannerItem> CREATOR = new BannerItemCreator();

        public int id;
        public int channelId;
        public String imageUrl;
        public String link;
        public String title;
        public String shareTitle;
        public String shareIconUrl;
        public String shareDesc;
        public long timestamp;

        public BannerItem() {
        }

        public BannerItem(Banner banner) {
            // Missing numeric fields become 0, while string fields stay null when absent.
            id = banner.getId() == null ? 0 : banner.getId();
            channelId = banner.getChannelId() == null ? 0 : banner.getChannelId();
            imageUrl = banner.getPicUrl();
            link = banner.getSkipUrl();
            shareTitle = banner.getShareTitle();
            // title has no source of its own and repeats shareTitle.
            title = shareTitle;
            shareIconUrl = banner.getShareIconUrl();
            shareDesc = banner.getShareDesc();
            timestamp = banner.getLastUpdateTs() == null ? 0 : banner.getLastUpdateTs();
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them, so adding or reordering
         * a field needs the same change in both places.
         */
        BannerItem(Parcel in) {
            id = in.readInt();
            channelId = in.readInt();
            imageUrl = in.readString();
            link = in.readString();
            title = in.readString();
            shareTitle = in.readString();
            shareIconUrl = in.readString();
            shareDesc = in.readString();
            timestamp = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(channelId);
            dest.writeString(imageUrl);
            dest.writeString(link);
            dest.writeString(title);
            dest.writeString(shareTitle);
            dest.writeString(shareIconUrl);
            dest.writeString(shareDesc);
            dest.writeLong(timestamp);
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no special contents flag is set.
            return 0;
        }

        @Override
        public String toString() {
            return "BannerItem{id=" + id + ", channelId=" + channelId + ", link=" + link + "}";
        }
    }
}
