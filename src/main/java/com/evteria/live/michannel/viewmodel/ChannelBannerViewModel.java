/*
 * Reads the banner template out of a channel item's payload bytes into a list of Banner objects,
 * one per banner entry, and keeps the template's size type. Each Banner copies its picture, link
 * and share texts and derives a statistics key from the picture url. An empty list is what marks
 * the model for removal.
 */
package com.evteria.live.michannel.viewmodel;

import android.text.TextUtils;
import android.util.Base64;

import com.common.log.Logger;
import com.evteria.live.proto.CommonChannel.BannerItemData;
import com.evteria.live.proto.CommonChannel.ChannelItem;
import com.evteria.live.proto.CommonChannel.UiTemplateBanner;
import com.evteria.live.utils.BannerManger;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Description : 频道BANNER (CommonChannel.UiTemplateBanner): pictures that open a link.
 */
public class ChannelBannerViewModel extends ChannelViewModel<ChannelItem> {
    /**
     * Template type of a banner row drawn in the large size.
     */
    public static final int TYPE_LARGE = 2;

    /**
     * Filled by parseTemplate, which runs in the base constructor.
     */
    private List<Banner> mItemDatas;
    /**
     * Size type from the template; only TYPE_LARGE makes isLargeSize true.
     */
    private int mType;

    public ChannelBannerViewModel(ChannelItem channelItem) throws Exception {
        super(channelItem);
    }

    @Override
    protected void parseTemplate(ChannelItem channelItem) throws Exception {
        mUiType = channelItem.getUiType();
        mSectionId = channelItem.getSectionId();
        mFullColumn = channelItem.getFullColumn();
        // A payload that does not parse throws here, so the whole model fails instead of a single
        // banner being skipped.
        UiTemplateBanner template = UiTemplateBanner.parseFrom(channelItem.getUiData().toByteArray());
        mType = template.getType();
        mItemDatas = new ArrayList<>();
        for (BannerItemData data : template.getItemDatasList()) {
            mItemDatas.add(new Banner(data));
        }
    }

    public List<Banner> getItemDatas() {
        return mItemDatas;
    }

    public boolean isLargeSize() {
        return mType == TYPE_LARGE;
    }

    @Override
    public boolean isNeedRemove() {
        // Empty when the template carried no banner entries.
        return mItemDatas.isEmpty();
    }

    /**
     * One picture of a banner row and the link it opens.
     */
    public static class Banner extends BaseJumpItem {
        private int mBannerId;
        private String mBgUrl;
        private String mLinkDesc;
        private String mBannerDesc;
        private String mEncodeKey;
        /**
         * Exposure flag kept apart from the inherited mIsExposured; each has its own getter and
         * setter.
         */
        private boolean mV5IsExposured;

        public Banner(BannerItemData data) {
            mBannerId = data.getBannerId();
            mBgUrl = data.getPicUrl();
            // The skip url becomes the inherited scheme uri, so getLinkUrl, getSchemeUri and the
            // recommend tag all read it.
            mSchemeUri = data.getSkipUrl();
            // The share title is kept as the banner description and the share description as the
            // link description.
            mBannerDesc = data.getShareTitle();
            mLinkDesc = data.getShareDesc();
            // No key is made without a picture url.
            if (!TextUtils.isEmpty(mBgUrl)) {
                try {
                    // URL-safe Base64 without line breaks uses - and _ in place of + and /. For a
                    // picture url "ab" the key is "banner_YWI=". If encoding throws, the key stays
                    // null.
                    mEncodeKey = "banner_" + Base64.encodeToString(mBgUrl.getBytes("utf-8"), Base64.NO_WRAP | Base64.URL_SAFE);
                } catch (UnsupportedEncodingException e) {
                    Logger.logThrowable("ChannelBannerViewModel", e);
                }
            }
        }

        /**
         * The banner as the item sent with a banner click.
         */
        public BannerManger.BannerItem toBannerItem() {
            BannerManger.BannerItem item = new BannerManger.BannerItem();
            item.id = mBannerId;
            item.imageUrl = mBgUrl;
            item.link = mSchemeUri;
            item.shareTitle = mBannerDesc;
            // Both the title and the share title come from the banner description.
            item.title = mBannerDesc;
            item.shareDesc = mLinkDesc;
            return item;
        }

        public int getBannerId() {
            return mBannerId;
        }

        public String getBgUrl() {
            return mBgUrl;
        }

        /**
         * The link the banner opens (its scheme uri).
         */
        public String getLinkUrl() {
            return mSchemeUri;
        }

        public String getLinkDesc() {
            return mLinkDesc;
        }

        public String getBannerDesc() {
            return mBannerDesc;
        }

        /**
         * "banner_" and the encoded picture url, the banner's statistics key; null without a
         * picture.
         */
        public String getEncodeKey() {
            return mEncodeKey;
        }

        public boolean isV5IsExposured() {
            return mV5IsExposured;
        }

        public void setV5IsExposured(boolean v5IsExposured) {
            mV5IsExposured = v5IsExposured;
        }
    }
}
