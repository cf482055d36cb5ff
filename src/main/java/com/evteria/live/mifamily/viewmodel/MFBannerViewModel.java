/*
 * Turns a list of protobuf MjBanner messages into a list of BannerItem2 objects, each holding the
 * banner's background URL, link URL and two description strings. The constructor passes the list
 * to parse, which hands each message to the proto overload of addMFBanner. That overload wraps the
 * message in a BannerItem2 and passes it to the item overload, which appends it. A null list or a
 * null message is skipped, so the stored list stays null until the first item arrives.
 */
package com.evteria.live.mifamily.viewmodel;

import com.common.log.Logger;
import com.evteria.live.michannel.viewmodel.BaseViewModel;
import com.evteria.live.michannel.viewmodel.ChannelBannerViewModel;
import com.evteria.live.proto.MiChannel.MjBanner;

import java.util.ArrayList;
import java.util.List;

public class MFBannerViewModel extends BaseViewModel {
    public static final String TAG = ChannelBannerViewModel.class.getSimpleName();

    /**
     * Created on the first append, so getMFBanners returns null, not an empty list, when the input
     * was null, empty or held only null messages.
     */
    private List<BannerItem2> mMFBanners;

    public MFBannerViewModel(List<MjBanner> protoBanners) {
        parse(protoBanners);
    }

    public void parse(List<MjBanner> protoBanners) {
        // A null list adds nothing, and any existing items stay in place. Otherwise items are
        // appended in the input's order, so calling parse again adds to the list rather than
        // replacing it.
        if (protoBanners == null) {
            return;
        }
        for(MjBanner b : protoBanners) {
            addMFBanner(b);
        }
    }

    public void addMFBanner(MjBanner protoBanner) {
        if (protoBanner == null) {
            Logger.logWarnTagged(TAG, "addBanner protoBanner is null");
            return;
        }
        BannerItem2 item = new BannerItem2(protoBanner);
        addMFBanner(item);
    }

    /**
     * Accepts a null item and stores it as is; only the proto overload filters out null messages.
     */
    public void addMFBanner(BannerItem2 bannerItem) {
        if(mMFBanners == null) {
            mMFBanners = new ArrayList<>();
        }
        mMFBanners.add(bannerItem);
    }

    public List<BannerItem2> getMFBanners() {
        return mMFBanners;
    }

    // mi family banner item
    public static class BannerItem2 {
        private String bgUrl;
        private String linkUrl;
        private String bannerDesc;
        private String linkDesc;

        public BannerItem2(MjBanner protoBanner) {
            update(protoBanner);
        }

        public void update(MjBanner banner) {
            // A null banner keeps the earlier values, so an item built from null has all four
            // fields null.
            if(banner == null) {
                return;
            }
            bgUrl = banner.getBgUrl();
            linkUrl = banner.getLinkUrl();
            bannerDesc = banner.getBannerDesc();
            linkDesc = banner.getLinkDesc();
        }

        public String getBgUrl() {
            return bgUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getBannerDesc() {
            return bannerDesc;
        }

        public String getLinkDesc() {
            return linkDesc;
        }
    }
}
