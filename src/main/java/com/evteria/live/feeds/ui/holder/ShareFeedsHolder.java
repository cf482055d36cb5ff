/*
 * Offers five share buttons for a feed. bind stores the feed and makes the holder the click
 * handler of every button, and onClick maps the tapped view to a platform index and calls
 * shareFeeds with the context given by setContext. shareFeeds picks an image by trying a local
 * file, the image cache and earlier downloads in turn. It then builds a title and a parameter map
 * and opens the share flow through ShareDialogHelper. Nothing is shared without a context, a feed
 * and a non-empty share URL, or when the context is not an Activity.
 */
package com.evteria.live.feeds.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.common.base.BaseActivity;
import com.common.image.fresco.FrescoImageLoader;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.data.LiveShow;
import com.evteria.live.dialog.ShareDialogHelper;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.model.ReleaseFeedsInfoModel;
import com.evteria.live.feeds.ui.FeedsActionCallback;
import com.evteria.live.main.R;
import com.evteria.live.utils.AttachmentUtils;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.ShareImageUtils;
import com.evteria.live.video.view.bottom.model.PanelItem;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ShareFeedsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private static Animation tabTextAnimation;


    Context context;
    FeedsInfo feeds;

    public FeedsActionCallback titleHolder = null;

    public ImageView weChatView;
    public ImageView friendsView;
    public ImageView qqView;
    public ImageView qzoneView;
    public ImageView weiboView;

    public ShareFeedsHolder(View view) {
        super(view);
        // Loaded once from the application context by the first holder, then shared through the
        // static field by all later ones.
        if (tabTextAnimation == null) {
            tabTextAnimation = AnimationUtils.loadAnimation(ServiceLocator.getApplication().getApplicationContext(), R.anim.anime_main_tab_text_view);
        }

        weChatView = (ImageView) view.findViewById(R.id.feeds_long_text_share_imgWeiChart);
        friendsView = (ImageView) view.findViewById(R.id.feeds_long_text_share_imgFriends);
        qqView = (ImageView) view.findViewById(R.id.feeds_long_text_share_imgQQ);
        qzoneView = (ImageView) view.findViewById(R.id.feeds_long_text_share_imgQZone);
        weiboView = (ImageView) view.findViewById(R.id.feeds_long_text_share_imgWeibo);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void bind(FeedsInfo feeds) {
        weChatView.setOnClickListener(this);
        friendsView.setOnClickListener(this);
        qqView.setOnClickListener(this);
        qzoneView.setOnClickListener(this);
        weiboView.setOnClickListener(this);
        this.feeds = feeds;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.feeds_long_text_share_imgWeiChart) {
            // The index follows the button order: imgWeiChart gives 0, imgFriends 1, imgQQ 2,
            // imgQZone 3 and imgWeibo 4. It is passed on as the platform type.
            shareFeeds(context, feeds, 0);
        } else if (id == R.id.feeds_long_text_share_imgFriends) {
            shareFeeds(context, feeds, 1);
        } else if (id == R.id.feeds_long_text_share_imgQQ) {
            shareFeeds(context, feeds, 2);
        } else if (id == R.id.feeds_long_text_share_imgQZone) {
            shareFeeds(context, feeds, 3);
        } else if (id == R.id.feeds_long_text_share_imgWeibo) {
            shareFeeds(context, feeds, 4);
        }
    }

    private void shareFeeds(Context context, FeedsInfo feeds, int type) {
        if (context == null) {
            Logger.logVerbose("LikeAndShareFeedsJournalViewHolder shareVideoTypeFeeds context == null");
            return;
        }
        if (feeds == null) {
            Logger.logVerbose("LikeAndShareFeedsJournalViewHolder shareVideoTypeFeeds feedsInfo == null");
            return;
        }
        String shareUrl = feeds.getShareUrl();
        String img = "";
        String url = "";
        if (feeds instanceof ReleaseFeedsInfoModel) {
            ReleaseFeedsInfoModel releaseFeedsInfoModel = (ReleaseFeedsInfoModel) feeds;
            img = releaseFeedsInfoModel.getCoverUrl();
            url = releaseFeedsInfoModel.getTitle();
        } else {
            // In this branch img stays empty and url becomes either the 480 cover variant or, when
            // there is no cover, the owner's avatar URL. img then falls back to url below.
            if (!TextUtils.isEmpty(feeds.getCoverUrl())) {
                //cdn 才做缩略图
                url = LiveShow.getCoverUrlOf480(feeds.getCoverUrl());
            } else {
                //使用用户头像
                url = AvatarLoader.getAvatarUrl(feeds.getOwnerUserId(), 0);
            }
        }
        if (TextUtils.isEmpty(img)) {
            img = url;
        }
        //首先封面检测本地是否存在
        File coverFile = new File(img);
        // The lookups run as a chain: each later step runs only while no existing file has been
        // found, and the step that finds one sets img to that file's absolute path.
        if (coverFile != null && coverFile.exists()) {
            img = coverFile.getAbsolutePath();
        }
        //检测缓存
        if (coverFile == null || !coverFile.exists()) {
            // Looks up the image cache with img, which at this point may be a URL rather than a
            // path.
            coverFile = FrescoImageLoader.getCachedFile(img);
            if (coverFile != null && coverFile.exists()) {
                img = coverFile.getAbsolutePath();
            }
        }
        //网络封面的大图
        if (coverFile == null || !coverFile.exists()) {
            // Tries the cached copy of the full cover URL rather than the 480 variant.
            coverFile = FrescoImageLoader.getCachedFile(feeds.getCoverUrl());
            if (coverFile != null && coverFile.exists()) {
                img = coverFile.getAbsolutePath();
            }
        }
        //直接使用下载好的数据
        if (coverFile == null || (!coverFile.exists() && !TextUtils.isEmpty(feeds.getCoverUrl()))) {
            coverFile = AttachmentUtils.getDownloadedJpegFile(feeds.getCoverUrl());
            if (coverFile != null && coverFile.exists()) {
                img = coverFile.getAbsolutePath();
            }
        }
        // 同步分享
        String syncImg = "";
        // When a file was found, a separate share image path is derived from it and the feed id.
        // Otherwise img is downloaded in the background and syncImg stays empty for this share.
        if (coverFile != null && coverFile.exists()) {
            Logger.logVerbose("LikeAndShareFeedsJournalViewHolder shareJournalTypeFeeds coverFile : " + coverFile.getAbsolutePath());
            syncImg = ShareImageUtils.getShareLiveCoverPath(coverFile.getAbsolutePath(), feeds.getFeedsInfoId());
        } else {
            AttachmentUtils.downloadImageAsync(img, false, false);
        }

        String title = TextUtils.isEmpty(feeds.getFeedsTitle()) ? "" : feeds.getFeedsTitle();
        String desp = ServiceLocator.getApplication().getString(R.string.feeds_community_share_hint);
        // Used only when the feed title is empty: the owner gets one default string and everyone
        // else another.
        if (feeds.getOwnerUserId() == MyUserInfoManager.getInstance().getUid()) {
            // 视频主人分享文案：视频流标题不为空的话，分享文案为视频流标题，否则为预定义的短文案
            title = TextUtils.isEmpty(title) ? ServiceLocator.getApplication().getString(R.string.feeds_default_title_video_anchor) : title;
        } else {
            // 观看者分享文案：视频流标题不为空的话，分享文案为视频流标题，否则为预定义的短文案
            title = TextUtils.isEmpty(title) ? ServiceLocator.getApplication().getString(R.string.feeds_default_title_video_visitor) : title;
        }
        // An empty share URL stops the share after logging, and a context that is not an Activity
        // ends it silently.
        if (!TextUtils.isEmpty(shareUrl)) {
            if (context != null && context instanceof Activity) {
                // share_local_img_url carries the resolved local path or the fallback URL,
                // share_net_img_url the network URL, and share_syn_local_img_url the derived share
                // image or an empty string.
                Map<String, String> map = new HashMap<>();
                map.put("model", "feeds");
                map.put("content_type", "journal");
                map.put("share_content_type", "feeds");
                map.put("share_content_id", feeds.getFeedsInfoId());
                map.put("open_from", this.getClass().getName());
                map.put("share_title", title);
                map.put("share_desp", desp);
                map.put("share_desp_weibo_whatsapp", desp);
                map.put("share_desp_twitter", desp);
                map.put("share_url", shareUrl);
                map.put("share_local_img_url", img);
                map.put("share_syn_local_img_url", syncImg);
                map.put("share_net_img_url", url);

                PanelItem feedItem = new PanelItem(String.valueOf(MyUserInfoManager.getInstance().getUid()), "-1",
                        3, 6,
                        3,
                        feeds.getFeedsInfoId());

                // A new helper is created for each share and given the platform index, the map and
                // the panel item.
                new ShareDialogHelper().shareWithPlatform((BaseActivity) context, type, map, null, feedItem);
            }
        } else {
            Logger.logVerbose("LikeAndShareFeedsJournalViewHolder shareJournalTypeFeeds shareUrl is empty");
            return;
        }
    }


}
