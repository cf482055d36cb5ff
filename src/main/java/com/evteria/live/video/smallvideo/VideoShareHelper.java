/*
 * Builds the text and image data for sharing a video feed. buildShareInfo first looks for a local
 * cover file, trying in turn cached 480 and 320 covers, a path or URL chosen from the feed, the
 * Fresco cache and a downloaded JPEG; if none exists it starts a background download. It then
 * formats descriptions whose wording and argument order differ for the feed's owner and for other
 * viewers, and picks one by share type. The result is null when the feed is null or has no share
 * URL.
 */
package com.evteria.live.video.smallvideo;

import android.text.TextUtils;

import com.common.image.fresco.FrescoImageLoader;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.data.LiveShow;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.model.ReleaseFeedsInfoModel;
import com.evteria.live.main.R;
import com.evteria.live.utils.AttachmentUtils;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.ShareImageUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class VideoShareHelper {
    public static final String TAG = "d";

    /**
     * A plain value object returned to callers; description holds whichever text the share type
     * selected.
     */
    public static class ShareInfo {
        public String title;
        public String description;
        public String url;
        public String imagePath;
        public int shareType;

        public ShareInfo(String title, String description, String url, String imagePath, int shareType) {
            this.title = title;
            this.description = description;
            this.url = url;
            this.imagePath = imagePath;
            this.shareType = shareType;
        }
    }

    /**
     * shareType is compared as a plain int. Types 0 and 1 enable the cache lookup, type 5 switches
     * the image to the network cover, and types 1, 4 and 6 select specific descriptions.
     */
    public static ShareInfo buildShareInfo(FeedsInfo feedsInfo, int shareType) {
        if (feedsInfo == null) {
            Logger.logVerbose(TAG + " shareVideoTypeFeeds feedsInfo == null");
            return null;
        }

        String shareUrl = feedsInfo.getShareUrl();
        String localCoverUrl = "";
        String networkCoverUrl = "";
        // A release model supplies a local cover path and uses its getTitle() value as the network
        // cover. Other feeds use the 480 cover URL, or the owner's avatar URL when there is no
        // cover.
        if (feedsInfo instanceof ReleaseFeedsInfoModel) {
            localCoverUrl = ((ReleaseFeedsInfoModel) feedsInfo).getCoverUrl();
            networkCoverUrl = ((ReleaseFeedsInfoModel) feedsInfo).getTitle();
        } else if (!TextUtils.isEmpty(feedsInfo.getCoverUrl())) {
            networkCoverUrl = LiveShow.getCoverUrlOf480(feedsInfo.getCoverUrl());
        } else {
            networkCoverUrl = AvatarLoader.getAvatarUrl(feedsInfo.getOwnerUserId(), 0);
        }

        if (shareType == 0 || shareType == 1) {
            // For types 0 and 1, a cached 480 image replaces any earlier local path. The 320 cache
            // is tried only if no path is set yet, so a release model with a local path skips that
            // step.
            File cover480 = FrescoImageLoader.getCacheFile(LiveShow.getCoverUrlOf480(feedsInfo.getCoverUrl()));
            if (cover480 != null && cover480.exists()) {
                localCoverUrl = cover480.getAbsolutePath();
            }
            if (TextUtils.isEmpty(localCoverUrl)) {
                File cover320 = FrescoImageLoader.getCacheFile(LiveShow.getCoverUrlOf320(feedsInfo.getCoverUrl()));
                if (cover320 != null && cover320.exists()) {
                    localCoverUrl = cover320.getAbsolutePath();
                }
            }
        }

        // With no local path yet, the network URL is used, so the lookups below can map it to a
        // cache file.
        if (TextUtils.isEmpty(localCoverUrl)) {
            localCoverUrl = networkCoverUrl;
        }

        // The string is first treated as a file path; a URL here simply gives a File that does not
        // exist.
        File file = new File(localCoverUrl);
        if (file.exists()) {
            localCoverUrl = file.getAbsolutePath();
        }

        // Next come the Fresco cache for that string, the cache for the raw cover URL, and finally
        // a downloaded JPEG. Each step runs only while no existing file has been found. The JPEG
        // step is skipped when a non-null file is missing but the cover URL is empty.
        if (!file.exists()) {
            file = FrescoImageLoader.getCacheFile(localCoverUrl);
            if (file != null && file.exists()) {
                localCoverUrl = file.getAbsolutePath();
            }
        }

        if (file == null || !file.exists()) {
            file = FrescoImageLoader.getCacheFile(feedsInfo.getCoverUrl());
            if (file != null && file.exists()) {
                localCoverUrl = file.getAbsolutePath();
            }
        }

        if (file == null || (!file.exists() && !TextUtils.isEmpty(feedsInfo.getCoverUrl()))) {
            file = AttachmentUtils.getDownloadedJpegFile(feedsInfo.getCoverUrl());
            if (file != null && file.exists()) {
                localCoverUrl = file.getAbsolutePath();
            }
        }

        String wxFriendPath = "";
        // When a file exists, a second share image is derived from it. Otherwise a download is
        // started without waiting, wxFriendPath stays empty, and localCoverUrl keeps the last
        // string tried.
        if (file != null && file.exists()) {
            Logger.logVerbose("FEEDSCONTENT_TYPE_REPLAY 分享图片包含播放按钮" + file.getAbsolutePath());
            wxFriendPath = ShareImageUtils.getShareLiveCoverPath(file.getAbsolutePath(), feedsInfo.getFeedsInfoId());
        } else {
            AttachmentUtils.downloadImageAsync(localCoverUrl, false, false);
        }

        // Type 5 shares the network cover even when a local file was found.
        if (shareType == 5) {
            localCoverUrl = networkCoverUrl;
        }

        // A null or empty feed description becomes "". The default title is substituted only after
        // the descriptions are formatted, so they embed the empty title.
        String title;
        //设置title
        if (TextUtils.isEmpty(feedsInfo.getFeedsDesc())) {
            title = "";
        } else {
            title = feedsInfo.getFeedsDesc();
        }

        // The owner branch runs when the feed owner id equals the signed-in user's uid. The owner
        // and visitor format strings take their arguments in different orders, so each argument
        // list must match its own resource.
        String briefDis;
        String weiboBriefDis;
        String twitterBriefDis;
        //若为主播本人,则分享文案不一致如下,否则，采用观众的分享文案
        if (feedsInfo.getOwnerUserId() == MyUserInfoManager.getInstance().getUid()) {
            briefDis = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_video_anchor),
                    feedsInfo.getOwnerUserNickName(), feedsInfo.getOwnerUserId());

            weiboBriefDis = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_title_video_anchor), title,
                    "", ServiceLocator.getApplication().getString(R.string.feeds_default_topic),
                    feedsInfo.getOwnerUserNickName(), feedsInfo.getOwnerUserId());
            twitterBriefDis = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_no_title_video_anchor),
                    ServiceLocator.getApplication().getString(R.string.feeds_title_of_description, title),
                    ServiceLocator.getApplication().getString(R.string.feeds_twitter_topic),
                    feedsInfo.getOwnerUserNickName(), feedsInfo.getOwnerUserId());

            if (TextUtils.isEmpty(title)) {
                title = ServiceLocator.getApplication().getString(R.string.feeds_default_title_video_anchor);
            }
        } else {
            briefDis = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_video_visitor),
                    feedsInfo.getOwnerUserNickName(), feedsInfo.getOwnerUserId());

            weiboBriefDis = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_title_video_visitor), title,
                    feedsInfo.getOwnerUserNickName(), feedsInfo.getOwnerUserId(),
                    "", ServiceLocator.getApplication().getString(R.string.feeds_default_topic)
            );
            twitterBriefDis = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_no_title_video_visitor),
                    feedsInfo.getOwnerUserNickName(), feedsInfo.getOwnerUserId(),
                    ServiceLocator.getApplication().getString(R.string.feeds_title_of_description, title),
                    ServiceLocator.getApplication().getString(R.string.feeds_twitter_topic));

            if (TextUtils.isEmpty(title)) {
                title = ServiceLocator.getApplication().getString(R.string.feeds_default_title_video_visitor);
            }
        }

        ShareInfo shareInfo = null;
        // Without a share URL the method returns null.
        if (!TextUtils.isEmpty(shareUrl)) {
            Map<String, Object> shareParams = new HashMap<>();
            shareParams.put("model", "feeds");
            shareParams.put("content_type", "video");
            shareParams.put("share_content_type", "image");
            shareParams.put("share_content_id", feedsInfo.getFeedsInfoId());
            shareParams.put("open_from", VideoShareHelper.class.getName());

            shareParams.put("share_title", title);
            shareParams.put("share_desp", briefDis);
            shareParams.put("share_desp_weibo_whatsapp", weiboBriefDis);
            shareParams.put("share_desp_twitter", twitterBriefDis);
            shareParams.put("share_url", shareUrl);
            shareParams.put("share_local_img_url", localCoverUrl);
            shareParams.put("share_syn_local_img_url", wxFriendPath);
            shareParams.put("share_net_img_url", networkCoverUrl);
            // Type 1 repeats the title as the description, type 4 uses weiboBriefDis, type 6 uses
            // twitterBriefDis, and every other type uses briefDis.
            switch (shareType) {
                case 1:
                    shareInfo = new ShareInfo(title, title, shareUrl, localCoverUrl, shareType);
                    break;
                case 4:
                    shareInfo = new ShareInfo(title, weiboBriefDis, shareUrl, localCoverUrl, shareType);
                    break;
                case 6:
                    shareInfo = new ShareInfo(title, twitterBriefDis, shareUrl, localCoverUrl, shareType);
                    break;
                default:
                    shareInfo = new ShareInfo(title, briefDis, shareUrl, localCoverUrl, shareType);
                    break;
            }
        }
        return shareInfo;
    }
}
