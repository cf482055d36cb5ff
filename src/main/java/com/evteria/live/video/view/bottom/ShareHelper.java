/*
 * Builds share text, links and cover images for a live room or a picture and hands them to the
 * WeChat, QQ, Qzone, Weibo, Facebook, Instagram, WhatsApp or in-app feed paths. Room shares flow
 * from shareByChannel, shareLiveRoom or shareTo into shareRoomContent, which resolves a cover file
 * and composes title and description from string templates and tag tails. It then calls
 * shareToThirdApp, which checks that the target app is installed, appends a pf and tseq marker to
 * the URL and launches the SDK helper. The SDK helpers are created lazily and kept, so the host
 * activity must pass its results to this same instance through onActivityResult.
 * handleShareFromWeb instead screenshots a WebView and shares the bitmap.
 */
package com.evteria.live.video.view.bottom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.storage.StorageHelper;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.data.user.User;
import com.evteria.live.account.sina.SinaAuthHelper;
import com.evteria.live.account.facebook.FacebookLoginHelper;
import com.evteria.live.account.instagram.InstagramShareHelper;
import com.evteria.live.account.qq.TencentShareHelper;
import com.evteria.live.account.whatsapp.WhatsAppShare;
import com.evteria.live.account.login.WeixinShareHelper;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.data.LiveShow;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.eventbus.EventPoster;
import com.evteria.live.fragment.feeds.FeedsReleasePostFragment;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.proto.Share.ChannelType;
import com.evteria.live.proto.Share.TagTail;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.statistics.UrlStatistics;
import com.evteria.live.utils.AttachmentUtils;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.view.bottom.model.PanelItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShareHelper {
    private static final String TAG = "SnsShareHelper";
    /**
     * Host context, nulled by release; every share path that checks it stops once it is null. It
     * is cast to Activity for QQ, Weibo, Facebook, Instagram and WhatsApp, and to BaseAppActivity
     * for the feed path.
     */
    private Context context;
    /**
     * Optional supplier of the share URL, room and current user; shareByChannel and shareTo do
     * nothing without it.
     */
    private BottomArea.BottomAreaDataProvider shareDataSource;

    /**
     * Created together with shareDialog and facebookShareBuilder on the first Facebook share;
     * until then onFacebookActivityResult reports results as unhandled.
     */
    private CallbackManager callbackManager;
    private ShareDialog shareDialog;
    private FacebookLoginHelper facebookShareBuilder;
    private SinaAuthHelper weiboShare;
    private WeixinShareHelper weChatShare;
    private TencentShareHelper qqShare;

    /**
     * Text tails keyed by channel type. setTagTails replaces the whole map, and getTagForChannel
     * reads it to pick the description and tseq for a room share.
     */
    private HashMap<ChannelType, TagTail> tagTails = new HashMap<>();

    /**
     * These three are set only through setShareOptions and only shape the statistics key built in
     * buildShareRecordKey and getChannelSourceCode.
     */
    private int shareSource = 2;
    private boolean liveMode = false;
    private ChannelParam channelParam = null;  // 频道

    public ShareHelper(@NonNull final Context context) {
        this(context, null);
    }

    /**
     * The data source may be null; the single-argument constructor passes null, which leaves
     * shareByChannel and shareTo inert.
     */
    public ShareHelper(@NonNull final Context context, @Nullable final BottomArea.BottomAreaDataProvider shareDataSource) {
        this.context = context;
        this.shareDataSource = shareDataSource;
    }

    /**
     * A null or empty list keeps the current tails rather than clearing them; use clearTagTails
     * for that. When two tails share a channel, the later one wins.
     */
    public void setTagTails(List<TagTail> tagTailList) {
        if (tagTailList != null && tagTailList.size() > 0) {
            tagTails.clear();
            for (TagTail tagTail : tagTailList) {
                tagTails.put(tagTail.getChannel(), tagTail);
            }
        }
    }

    /**
     * Takes effect on the next statistics key; nothing already recorded is changed.
     */
    public void setShareOptions(int shareSource, boolean liveMode, ChannelParam channelParam) {
        this.shareSource = shareSource;
        this.liveMode = liveMode;
        this.channelParam = channelParam;
    }

    public void updateShareState(int shareSource, boolean liveMode, ChannelParam channelParam) {
        setShareOptions(shareSource, liveMode, channelParam);
    }

    public void clearTagTails() {
        tagTails.clear();
    }

    /**
     * Creates the WeChat helper on first use, so later WeChat calls reuse the same instance.
     */
    public boolean isWeChatInstalled() {
        if (weChatShare == null) {
            weChatShare = new WeixinShareHelper();
        }
        return weChatShare.isWeixinInstalled();
    }

    /**
     * Either of the two QQ package names counts as installed.
     */
    public static boolean isQqInstalled() {
        return ServiceLocator.getIntentUtils().isPackageInstalled(ServiceLocator.getApplication(), "com.tencent.mobileqq")
                || ServiceLocator.getIntentUtils().isPackageInstalled(ServiceLocator.getApplication(), "com.tencent.mobileqqi");
    }

    public static boolean isWeiboInstalled() {
        return ServiceLocator.getIntentUtils().isPackageInstalled(ServiceLocator.getApplication(), "com.sina.weibo");
    }

    public static boolean isFacebookInstalled() {
        return ServiceLocator.getIntentUtils().isPackageInstalled(ServiceLocator.getApplication(), "com.facebook.katana");
    }

    public static boolean isTwitterInstalled() {
        return ServiceLocator.getIntentUtils().isPackageInstalled(ServiceLocator.getApplication(), "com.twitter.android");
    }

    public static boolean isInstagramInstalled() {
        return ServiceLocator.getIntentUtils().isPackageInstalled(ServiceLocator.getApplication(), "com.instagram.android");
    }

    public static boolean isWhatsAppInstalled() {
        return ServiceLocator.getIntentUtils().isPackageInstalled(ServiceLocator.getApplication(), "com.whatsapp");
    }

    public static boolean isAppInstalled() {
        return ServiceLocator.getIntentUtils().isPackageInstalled(ServiceLocator.getApplication(), "");
    }

    /**
     * Instagram results, started with request 2001, arrive here and are reported as not handled.
     */
    public boolean handleLegacyActivityResultD(final int requestCode, final int resultCode, final Intent data) {
        return false;
    }

    /**
     * WhatsApp results, started with request 3001, arrive here and are likewise reported as not
     * handled.
     */
    public boolean handleLegacyActivityResultE(int requestCode, int resultCode, final Intent data) {
        return false;
    }

    /**
     * Takes the URL, room and current user from the data source. A null source, whether never
     * given or cleared by release, makes this a no-op.
     */
    public void shareByChannel(final int channel, PanelItem panelItem) {
        if (shareDataSource != null) {
            shareLiveRoom(channel, shareDataSource.getShareUrl(),
                    shareDataSource.getRoomBaseData(), shareDataSource.getCurrentUser(), panelItem);
        }
    }

    /**
     * Maps a share channel number from 0 to 9 onto its ChannelType and looks up that tail. The
     * second element is null when no tails are set, when the channel is outside 0 to 9, or when
     * the map lacks that type. For example, channel 4 with only a WEIXIN tail yields null.
     */
    private Pair<String, TagTail> getTagForChannel(final int channel) {
        String tagName = "";
        TagTail ta = null;
        if (tagTails.size() > 0) {
            switch (channel) {
                case 0:
                    ta = tagTails.get(ChannelType.WEIXIN);
                    tagName = "";
                    break;
                case 1:
                    ta = tagTails.get(ChannelType.WEIXIN_CIRCLE);
                    tagName = "";
                    break;
                case 2:
                    ta = tagTails.get(ChannelType.QQ);
                    tagName = "";
                    break;
                case 3:
                    ta = tagTails.get(ChannelType.QZONE);
                    tagName = "";
                    break;
                case 4:
                    ta = tagTails.get(ChannelType.WEIBO_SINA);
                    tagName = "";
                    break;
                case 5:
                    ta = tagTails.get(ChannelType.FACEBOOK);
                    tagName = "";
                    break;
                case 6:
                    ta = tagTails.get(ChannelType.TWITTER);
                    tagName = "";
                    break;
                case 7:
                    ta = tagTails.get(ChannelType.INSTAGRAM);
                    tagName = "";
                    break;
                case 8:
                    ta = tagTails.get(ChannelType.WHATSAPP);
                    tagName = "";
                    break;
                case 9:
                    ta = tagTails.get(ChannelType.MLDIALOG);
                    tagName = "";
                    break;
                default:
                    break;
            }
        }
        return new Pair<>(tagName, ta);
    }

    /**
     * Shows the uninstall toast and returns when WeChat is missing; otherwise it hands the room,
     * panel item and tseq to the WeChat helper.
     */
    public void shareRoomMiniProgram(RoomBaseDataModel roomBaseDataModel, PanelItem panelItem, String tseq) {
        if (weChatShare == null) {
            weChatShare = new WeixinShareHelper();
        }
        if (!weChatShare.isWeixinInstalled()) {
            String tips = ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, "");
            ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), tips);
            return;
        }
        weChatShare.shareLiveRoomMiniProgram(roomBaseDataModel, panelItem, tseq);
    }

    /**
     * Does not check that WeChat is installed, unlike shareRoomMiniProgram.
     */
    public void shareViaWeChat(String nickName, long uuid, String title, long uid, String userId, String coverUrl) {
        if (weChatShare == null) {
            weChatShare = new WeixinShareHelper();
        }
        weChatShare.shareMiniProgram(nickName, uuid, title, uid, userId, coverUrl);
    }


    /**
     * Rejects an empty URL, a null room or context, or a room whose nickname is empty. The room's
     * own user becomes the sharer and shareUser becomes toUser, so a non-null shareUser switches
     * shareRoomContent to the two-user link text.
     */
    public void shareLiveRoom(int channel, String shareUrl, RoomBaseDataModel roomBaseDataModel, User shareUser, PanelItem panelItem) {
        if (TextUtils.isEmpty(shareUrl) || roomBaseDataModel == null || context == null || TextUtils.isEmpty(roomBaseDataModel.getNickName())) {
            Logger.logVerboseTagged(TAG, "share params is error");
            return;
        }
        String roomCoverUrl = roomBaseDataModel.getCoverUrl();
        String roomLocation = roomBaseDataModel.getLocation();
        String liveTitle = roomBaseDataModel.getLiveTitle();
        User user = roomBaseDataModel.getUser();
        shareRoomContent(channel, shareUrl, roomCoverUrl, roomLocation, liveTitle, user, shareUser, panelItem);
    }

    /**
     * Shares the room to one channel under the given title (e.g. the one the anchor typed before
     * going live); toUser is the linked guest, if any.
     */
    public void shareTo(int channel, String liveTitle, RoomBaseDataModel roomBaseDataModel, User toUser, PanelItem panelItem) {
        // Only the data source and room are checked here; an empty share URL is caught later by
        // shareRoomContent.
        if (shareDataSource == null || roomBaseDataModel == null) {
            Logger.logVerboseTagged(TAG, "share params is error");
            return;
        }
        shareRoomContent(channel, shareDataSource.getShareUrl(), roomBaseDataModel.getCoverUrl(), roomBaseDataModel.getLocation(),
                liveTitle, roomBaseDataModel.getUser(), toUser, panelItem);
    }

    /**
     * Passes a null toUser, so the single-user template with tag tails is used.
     */
    public void shareUserRoom(int channel, String shareUrl, String roomCoverUrl, String roomLocation, String liveTitle, User user, PanelItem panelItem) {
        shareRoomContent(channel, shareUrl, roomCoverUrl, roomLocation, liveTitle, user, null, panelItem);
    }

    public void share(int channel, String shareUrl, String roomCoverUrl, String roomLocation, String liveTitle, User user, PanelItem panelItem) {
        shareUserRoom(channel, shareUrl, roomCoverUrl, roomLocation, liveTitle, user, panelItem);
    }

    /**
     * Composes and sends one room share, then records a statistics event. It returns early without
     * a URL, a context, a user or the user's nickname. Title, description and tseq depend on
     * toUser, region and channel. Facebook (5) receives the remote cover URL, and every other
     * channel receives the local cover path.
     */
    public void shareRoomContent(int channel, String shareUrl, String roomCoverUrl, String roomLocation, String liveTitle, User user, User toUser, PanelItem panelItem) {
        if (TextUtils.isEmpty(shareUrl) || context == null || user == null || TextUtils.isEmpty(user.getNickname())) {
            Logger.logVerboseTagged(TAG, "share params is error");
            return;
        }

        String coverFilePath;
        String coverUrl;
        // With no room cover, both cover values come from the user's avatar. Otherwise the locally
        // cached path of the cover is preferred, and the URL is kept for Facebook.
        if (TextUtils.isEmpty(roomCoverUrl)) {
            coverUrl = AvatarLoader.getAvatarPath(user.getUid(), 1, user.getAvatar());
            coverFilePath = AvatarLoader.getAvatarUrl(user.getUid(), user.getAvatar());
        } else {
            coverFilePath = ServiceLocator.getIntentUtils().getLocalPath(roomCoverUrl);
            coverUrl = roomCoverUrl;
        }
        // When no local path is known, the URL itself is tried as a file path below.
        if (TextUtils.isEmpty(coverFilePath)) {
            coverFilePath = coverUrl;
        }

        File coverFile = new File(coverFilePath);
        // If nothing exists at that path, look for a previously downloaded JPEG of the path passed
        // through getCoverUrlOf320.
        if (coverFile == null || !coverFile.exists()) {
            coverFile = AttachmentUtils.getDownloadedJpegFile(LiveShow.getCoverUrlOf320(coverFilePath));
        }
        // When neither file exists, the download is only started in the background, and this share
        // still goes out with the unresolved path.
        if (coverFile != null && coverFile.exists()) {
            coverFilePath = coverFile.getAbsolutePath();
        } else {
            // 本地没有封面文件时，下载封面图
            AttachmentUtils.downloadImageAsync(LiveShow.getCoverUrlOf320(coverFilePath), false, false);
        }

        // A visitor is anyone whose uid differs from the logged-in user's; this picks the visitor
        // or anchor template.
        boolean isVisitor = user.getUid() != MyUserInfoManager.getInstance().getUid();
        String userName = user.getNickname();
        // Names longer than 16 characters are cut to 16 plus an ellipsis, so a 20-character name
        // becomes 19 characters. The two-user branch below uses the full nicknames.
        if (userName.length() > 16) {
            userName = userName.substring(0, 16) + "...";
        }

        String location = roomLocation;
        // A null location, or one equal to the default placeholder location string, is blanked so
        // the template shows nothing there.
        if (location == null || context.getString(R.string.back_show_default_location).equals(roomLocation)) {
            location = "";
        }

        //分享的描述文字
        Pair<String, TagTail> tailPair = getTagForChannel(channel);
        // key ends up as the share description text and shareTitle as the title handed to
        // shareToThirdApp.
        String key;
        String shareTitle;

        // seq stays empty in the two-user branch, so those links carry no tseq marker.
        String seq = "";
        String description = "";

        if (toUser == null) {  // 直播间分享制定tag模板的文字
            TagTail tailText = tailPair.second;
            // A matching tail supplies both the description and the tseq; for example, a tail with
            // seq 12 gives "&tseq=12".
            if (tailText != null) {
                seq = "&tseq=" + tailText.getSeq();
                description = tailText.getValue();
            }
            boolean isChina = ServiceLocator.getIntentUtils().isChinaRegion();
            // Without tail text, the default description is used, and seq falls back to 39 in the
            // China region or 40 elsewhere. This also overrides a seq set by a tail whose value is
            // empty.
            if (TextUtils.isEmpty(description)) {
                description = context.getString(R.string.share_description_default);
                seq = "&tseq=" + (isChina ? 39 : 40);
            }

            shareTitle = String.format(context.getString(R.string.share_title), userName);
            // Outside the China region, the abroad templates take name, uid and description, with
            // the two trailing arguments empty; location and live title are not used.
            if (!isChina) {
                if (channel == 6) { // twitter不需要标签
                    seq = "";
                    description = "";
                }
                if (isVisitor) {
                    key = String.format(context.getString(R.string.share_description_visitor_abroad), userName, user.getUid(), description, "", "");
                } else {
                    key = String.format(context.getString(R.string.share_description_anchor_abroad), userName, user.getUid(), description, "", "");
                }
            } else {
                // The China region templates take name, uid, location, live title and description,
                // in that order.
                if (isVisitor) {
                    key = String.format(context.getString(R.string.share_description_visitor), userName, user.getUid(), location, liveTitle, description);
                } else {
                    key = String.format(context.getString(R.string.share_description_anchor), userName, user.getUid(), location, liveTitle, description);
                }
            }
        } else { // 两个用户的通用分享文字
            String userName0 = user.getNickname();
            String userName1 = toUser.getNickname();
            long uid0 = user.getUid();
            long uid1 = toUser.getUid();

            shareTitle = String.format(context.getString(R.string.share_title_link), userName0, userName1);
            // Weibo (4) has its own two-user template. Both templates take the two names and uids,
            // then the live title.
            if (channel == 4) {
                key = context.getString(R.string.share_weibo_description_link);
            } else {
                key = context.getString(R.string.share_description_link);
            }
            key = String.format(key, userName0, uid0, userName1, uid1, liveTitle);
        }
        // 所有分享到第三方App的链接，需要加标记
        shareToThirdApp(shareTitle, key, shareUrl, channel != 5 ? coverFilePath : coverUrl, channel, 0, seq, panelItem);

        // The key uses the room owner's uid and room id, with the platform from getTagForChannel;
        // an empty key skips the event.
        String shareRecordKey = buildShareRecordKey(user.getUid(), user.getRoomId(), channelParam, shareSource, tailPair.first, seq);
        if (!TextUtils.isEmpty(shareRecordKey)) {
            com.evteria.live.common.stat.StatisticsManager.getInstance().recordEvent("ml_app", "key", shareRecordKey, "times", "1");
        }
    }

    /**
     * Builds a dash-separated key of nine fields: own uid, room owner, 2 if the owner is someone
     * else or 1 if it is oneself, room id prefixed with "live" unless liveMode, channel source
     * code, nonzero channel id or empty, shareSource or empty in liveMode, platform, and tseq
     * value. It returns empty when room id or platform is empty.
     */
    public String buildShareRecordKey(long roomOwner, String roomId, ChannelParam channelParam, int shareSource, String platform, String seq) {
        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(platform)) {
            Logger.logVerboseTagged(TAG, "roomId or platform is empty");
            return "";
        }
        // Keeps only the value after '='. "&tseq=39" becomes "39", while a seq with no '=' or with
        // more than one becomes empty.
        if (!TextUtils.isEmpty(seq)) {
            String[] tag = seq.split("=");
            if (tag.length == 2) {
                seq = tag[1];
            } else {
                seq = "";
            }
        }
        String shareCodeTotal;
        // Any exception during formatting or the uid lookup prints a stack trace and yields an
        // empty key.
        try {
            // For own uid 100, owner 200, room "r1", liveMode false, no channel, source 2,
            // platform "wx" and seq "39", this gives "liveshare_click_100-200-2-liver1---2-wx-39".
            shareCodeTotal = String.format("liveshare_click_%s-%s-%s-%s-%s-%s-%s-%s-%s",
                    String.valueOf(MyUserInfoManager.getInstance().getUid()),
                    String.valueOf(roomOwner),
                    String.valueOf((roomOwner != MyUserInfoManager.getInstance().getUid() ? 2 : 1)),
                    (liveMode ? "" : "live") + roomId,
                    getChannelSourceCode(channelParam),
                    (channelParam == null || channelParam.getChannelId() == 0l) ? "" : String.valueOf(channelParam.getChannelId()),
                    (liveMode ? "" : String.valueOf(shareSource)),
                    platform,
                    TextUtils.isEmpty(seq) ? "" : seq);

            Logger.logVerboseTagged(TAG, "shareRecordKey =" + shareCodeTotal);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return shareCodeTotal;
    }

    /**
     * Lazily creates and keeps the QQ helper so onQqActivityResult can route results to it.
     */
    public TencentShareHelper getQqShare() {
        if (qqShare == null) {
            qqShare = new TencentShareHelper();
        }
        return qqShare;
    }

    public WeixinShareHelper getWeChatShare() {
        if (weChatShare == null) {
            weChatShare = new WeixinShareHelper();
        }
        return weChatShare;
    }

    /**
     * The Weibo helper needs the context to be an Activity. It is kept so onWeiboActivityResult
     * can pass results back.
     */
    public SinaAuthHelper getWeiboShare() {
        if (weiboShare == null) {
            weiboShare = new SinaAuthHelper((Activity) context);
        }
        return weiboShare;
    }

    /**
     * Maps channelParam.getFrom() to a source code: 1, 2 and 5 map to themselves, and 4 and 6 both
     * map to 4. Any other origin gives 3 when the stored channelParam has a nonzero channel id,
     * else empty. A null argument gives empty.
     */
    private String getChannelSourceCode(ChannelParam channelParam) {
        if (channelParam == null) {
            return "";
        }
        String sourceStr = "";
        switch (channelParam.getFrom()) {
            case 1:
                sourceStr = String.valueOf(1);
                break;
            case 2:
                sourceStr = String.valueOf(2);
                break;
            case 4:
            case 6:
                sourceStr = String.valueOf(4);
                break;
            case 5:
                sourceStr = String.valueOf(5);
                break;
            default:
                // 此处判断的是成员变量中的频道
                if (this.channelParam.getChannelId() != 0L) {
                    sourceStr = String.valueOf(3);
                }
                break;
        }
        return sourceStr;
    }

    /**
     * Returns true whenever a Weibo helper exists, whatever the intent held; without one the
     * result is left for other handlers.
     */
    public boolean onWeiboActivityResult(Intent intent) {
        if (weiboShare != null) {
            weiboShare.handleIntentResult(intent);
        }
        return weiboShare != null;
    }

    /**
     * Claims the result only if a QQ helper was created earlier, after forwarding it.
     */
    public boolean onQqActivityResult(int requestCode, int resultCode, Intent intent) {
        if (qqShare != null) {
            qqShare.onActivityResult(requestCode, resultCode, intent);
        }
        return qqShare != null;
    }

    /**
     * Claims the result only once the first Facebook share has created the callback manager.
     */
    public boolean onFacebookActivityResult(int requestCode, int resultCode, Intent data) {
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }

        return callbackManager != null;
    }

    /**
     * Request 201 is always claimed. OK with data counts as success (event 1), and anything else
     * as cancel (event 2).
     */
    public boolean onTwitterActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 201) {
            if (resultCode == Activity.RESULT_OK && intent != null) {
                ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.share_success);
                EventPoster.postShareEvent(1);
                Logger.logVerboseTagged(TAG, "twitter success");
            } else {
                ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.share_cancel);
                EventPoster.postShareEvent(2);
                Logger.logVerboseTagged(TAG, "twitter cancel");
            }
            return true;
        }
        return false;
    }

    /**
     * Passes a result to the share SDK handler that started the activity for that request code.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns whether the result was consumed, so the caller can fall back to its own handling
        // on false.
        switch (requestCode) {
            case 3001:
                return handleLegacyActivityResultE(requestCode, resultCode, data);
            case 2001:
                return handleLegacyActivityResultD(requestCode, resultCode, data);
            case 1:
                return onWeiboActivityResult(data);
            case 10103:
                return onQqActivityResult(requestCode, resultCode, data);
            case 201:
                return onTwitterActivityResult(requestCode, resultCode, data);
            case 64207:
                return onFacebookActivityResult(requestCode, resultCode, data);
            default:
                return false;
        }
    }

    /**
     * After this, context is null, so shareRoomContent, shareLiveRoom, shareToThirdApp and
     * shareImageToWeibo return without sharing. Only the QQ helper is released; the other helpers
     * are kept.
     */
    public void release() {
        context = null;
        shareDataSource = null;
        if (qqShare != null) {
            qqShare.release();
        }
    }

    /**
     * Shares a picture (e.g. the end-of-live screenshot) to the channel of type; liveId names the
     * live it shows, the link of the live is not attached.
     */
    public void shareImage(String title, String description, String liveId, String imagePath, int type, int style, PanelItem panelItem) {
        // URL and seq are empty, yet link-based paths still build a URL holding only the pf
        // parameter, such as "?pf=wechat".
        shareToThirdApp(title, description, "", imagePath, type, style, "", panelItem);
    }

    /**
     * Shares a picture with its text to Weibo.
     */
    public void shareImageToWeibo(int type, String title, String imagePath, String content, String liveId, User user, PanelItem panelItem) {
        if (context == null) {
            return;
        }
        if (!isWeiboInstalled()) {
            String tagName = ServiceLocator.getApplication().getString(R.string.blog);
            ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(),
                    ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, tagName));
            return;
        }
        // Prefers content, then title, then an empty string.
        String text = TextUtils.isEmpty(content) ? (TextUtils.isEmpty(title) ? "" : title) : content;
        if (!getWeiboShare().shareTextWithImagePath((Activity) context, text, imagePath)) {
            ServiceLocator.getToastUtil().showToast(R.string.share_unknown);
        }
        // The click is reported even when the Weibo share call returned false.
        if (panelItem != null) {
            reportShareClick(panelItem.getType(), panelItem.getChannel(), panelItem.getUserType(), panelItem.getLiveId(), panelItem.getPhoneType());
        }
    }

    /**
     * Same as shareToThirdApp with no tseq marker.
     */
    public void shareToPlatform(String title, String description, String url, String iconFilePath, int type, int style, PanelItem panelItem) {
        shareToThirdApp(title, description, url, iconFilePath, type, style, "", panelItem);
    }

    /**
     * Sends one share to the app picked by type: 0 and 1 are WeChat with the last flag false or
     * true, 2 QQ, 3 Qzone, 4 Weibo, 5 Facebook, 7 Instagram, 8 WhatsApp, 11 the in-app feed post.
     * Style 0 shares a web link and style 1 the image at iconFilePath. A missing app shows the
     * uninstall toast and returns before the click report. url must not be null.
     */
    private void shareToThirdApp(String title, String description, String url, String iconFilePath, int type, int style, String seq, PanelItem panelItem) {
        if (context == null) {
            return;
        }
        if (null == seq) {
            seq = "";
        }
        // Both helpers are created together whenever the QQ helper is missing, replacing any
        // WeChat helper made before.
        if (qqShare == null) {
            qqShare = new TencentShareHelper();
            weChatShare = new WeixinShareHelper();
        }
        boolean result = false;
        String msg = null;
        String shareToThirdAppUrl = url;
        // Decides whether the pf marker starts or extends the query. With seq "&tseq=39",
        // "path?id=7" becomes "path?id=7&pf=wechat&tseq=39" and "path" becomes
        // "path?pf=wechat&tseq=39".
        boolean existParams = url.contains("?");
        String tagName = "";
        UrlStatistics.recordShareUrl(url);
        switch (type) {
            case 0: {
                tagName = ServiceLocator.getApplication().getString(R.string.weixin_friend);
                result = weChatShare.isWeixinInstalled();
                if (!result) {
                    msg = ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, tagName);
                    ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), msg);
                    return;
                }
                shareToThirdAppUrl = url + (existParams ? "&pf=wechat" : "?pf=wechat") + seq;
                if (style == 0) {
                    weChatShare.shareWebpage(shareToThirdAppUrl, title, description, iconFilePath, false);
                } else if (style == 1) {
                    weChatShare.shareImageFile(iconFilePath);
                }
                if (panelItem != null) {
                    reportShareClick(panelItem.getType(), panelItem.getChannel(), panelItem.getUserType(), panelItem.getLiveId(), panelItem.getPhoneType());
                }
                break;
            }
            case 1: {
                tagName = ServiceLocator.getApplication().getString(R.string.weixin_friend);
                result = weChatShare.isWeixinInstalled();
                if (!result) {
                    msg = ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, tagName);
                    ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), msg);
                    return;
                }
                shareToThirdAppUrl = url + (existParams ? "&pf=wechat" : "?pf=wechat") + seq;
                if (style == 0) {
                    weChatShare.shareWebpage(shareToThirdAppUrl, title, description, iconFilePath, true);
                } else if (style == 1) {
                    weChatShare.shareLocalImage("", "", iconFilePath, true);
                }
                if (panelItem != null) {
                    reportShareClick(panelItem.getType(), panelItem.getChannel(), panelItem.getUserType(), panelItem.getLiveId(), panelItem.getPhoneType());
                }
                break;
            }
            case 2: {
                tagName = ServiceLocator.getApplication().getString(R.string.QQ);
                result = isQqInstalled();
                if (!result) {
                    msg = ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, tagName);
                    ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), msg);
                    return;
                }
                // QQ gets the URL with only the tseq appended and no pf marker.
                shareToThirdAppUrl = url + (existParams ? "" : "") + seq;
                if (style == 0) {
                    qqShare.shareWebToQQ((Activity) context, title, shareToThirdAppUrl, description, iconFilePath, 1, true);
                } else if (style == 1) {
                    qqShare.shareImageToQQ((Activity) context, iconFilePath, 5, true);
                }
                if (panelItem != null) {
                    reportShareClick(panelItem.getType(), panelItem.getChannel(), panelItem.getUserType(), panelItem.getLiveId(), panelItem.getPhoneType());
                }
                break;
            }
            case 3: {
                tagName = ServiceLocator.getApplication().getString(R.string.QQ);
                result = isQqInstalled();
                if (!result) {
                    msg = ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, tagName);
                    ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), msg);
                    return;
                }
                shareToThirdAppUrl = url + (existParams ? "&pf=qzone" : "?pf=qzone") + seq;
                if (style == 0) {
                    qqShare.shareWebToQQ((Activity) context,
                            title, shareToThirdAppUrl, description, iconFilePath, 1, false);
                } else if (style == 1) {
                    // The Qzone image call takes a list, which here holds the single image.
                    ArrayList<String> filePaths = new ArrayList<String>();
                    filePaths.add(iconFilePath);
                    qqShare.shareToQzone((Activity) context, filePaths);
                }
                if (panelItem != null) {
                    reportShareClick(panelItem.getType(), panelItem.getChannel(), panelItem.getUserType(), panelItem.getLiveId(), panelItem.getPhoneType());
                }
                break;
            }
            case 4: {
                tagName = ServiceLocator.getApplication().getString(R.string.blog);
                result = isWeiboInstalled();
                if (!result) {
                    msg = ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, tagName);
                    ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), msg);
                    return;
                }
                // Weibo style 0 passes the URL separately, while style 1 appends it straight to
                // the description text. A false result from either shows the unknown-error toast.
                if (weiboShare == null) {
                    weiboShare = new SinaAuthHelper((Activity) context);
                }
                shareToThirdAppUrl = url + (existParams ? "&pf=weibo" : "?pf=weibo") + seq;
                result = false;
                if (style == 0) {
                    result = weiboShare.shareTextAndImageWithPath((Activity) context, description, iconFilePath, shareToThirdAppUrl);
                } else if (style == 1) {
                    result = weiboShare.shareTextWithImagePath((Activity) context, description + shareToThirdAppUrl, iconFilePath);
                }
                if (!result) {
                    ServiceLocator.getToastUtil().showToast(R.string.share_unknown);
                }
                if (panelItem != null) {
                    reportShareClick(panelItem.getType(), panelItem.getChannel(), panelItem.getUserType(), panelItem.getLiveId(), panelItem.getPhoneType());
                }
                break;
            }
            case 5: {
                tagName = ServiceLocator.getApplication().getString(R.string.facebook);
                result = isFacebookInstalled();
                if (!result) {
                    msg = ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, tagName);
                    ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), msg);
                    return;
                }
                // The first Facebook share initialises the SDK and builds the callback manager,
                // helper and dialog once. The dialog's result reaches FacebookShareCallback only
                // if onActivityResult forwards it.
                if (facebookShareBuilder == null) {
                    FacebookSdk.sdkInitialize(context.getApplicationContext());
                    callbackManager = CallbackManager.Factory.create();
                    facebookShareBuilder = new FacebookLoginHelper();
                    shareDialog = new ShareDialog((Activity) context);
                    shareDialog.registerCallback(callbackManager, new FacebookShareCallback(this));
                }
                // Facebook gets the URL with only the tseq appended.
                shareToThirdAppUrl = url + (existParams ? "" : "") + seq;
                // If the dialog cannot show link content, nothing is displayed, but the click is
                // still reported below.
                if (ShareDialog.canShow(ShareLinkContent.class)) {
                    ShareLinkContent linkContent = facebookShareBuilder.buildShareContent(TextUtils.isEmpty(title) ? "" : title, description, iconFilePath, shareToThirdAppUrl);
                    shareDialog.show(linkContent);
                }
                if (panelItem != null) {
                    reportShareClick(panelItem.getType(), panelItem.getChannel(), panelItem.getUserType(), panelItem.getLiveId(), panelItem.getPhoneType());
                }
                break;
            }
            case 7: {
                tagName = ServiceLocator.getApplication().getString(R.string.instagram);
                result = isInstagramInstalled();
                if (!result) {
                    msg = ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, tagName);
                    ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), msg);
                    return;
                }
                // Instagram receives only the image; title, description and URL are not used. Its
                // result comes back under request 2001.
                InstagramShareHelper instagramShareHelper = new InstagramShareHelper();
                Intent intentIns = instagramShareHelper.createShareIntent(iconFilePath);
                Activity activity = (Activity) context;
                if (activity != null && intentIns != null) {
                    activity.startActivityForResult(intentIns, 2001);
                }
                if (panelItem != null) {
                    reportShareClick(panelItem.getType(), panelItem.getChannel(), panelItem.getUserType(), panelItem.getLiveId(), panelItem.getPhoneType());
                }
                break;
            }
            case 8: {
                tagName = ServiceLocator.getApplication().getString(R.string.whatsapp);
                result = isWhatsAppInstalled();
                if (!result) {
                    msg = ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, tagName);
                    ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), msg);
                    return;
                }
                shareToThirdAppUrl = url + (existParams ? "&pf=whatsapp" : "?pf=whatsapp") + seq;
                // WhatsApp gets the description and the marked URL; its result comes back under
                // request 3001.
                WhatsAppShare whatsAppShare = new WhatsAppShare();
                Intent intentWhatsApp = whatsAppShare.createShareIntent(description, shareToThirdAppUrl);
                Activity activityWhatsApp = (Activity) context;
                if (activityWhatsApp != null && intentWhatsApp != null) {
                    activityWhatsApp.startActivityForResult(intentWhatsApp, 3001);
                }
                if (panelItem != null) {
                    reportShareClick(panelItem.getType(), panelItem.getChannel(), panelItem.getUserType(), panelItem.getLiveId(), panelItem.getPhoneType());
                }
                break;
            }
            case 11: {
                // Opens the feed post composer with the image preselected. The context must be a
                // BaseAppActivity hosting main_act_container. There is no install check and no
                // click report on this path.
                Bundle args = new Bundle();
                ArrayList<String> picPaths = new ArrayList<>();
                picPaths.add(iconFilePath);
                args.putStringArrayList("release_pic_paths", picPaths);
                args.putString("release_from", "endlive");
                FragmentUtils.addFragment((BaseAppActivity) context, FeedsReleasePostFragment.class, args, R.id.main_act_container);
                break;
            }
            // Types with no case here, including 6, only reach the log line below.
            default: {
                break;
            }
        }
        Logger.logVerboseTagged(TAG, "shareToThirdAppUrl=" + shareToThirdAppUrl);
    }

    public static void reportShareClick(int type, int channel, int user, String liveId, int phone) {
        // For example, type 1, channel 0, user 2, live "abc" and phone 1 give
        // "share_click-1-0-2-abc-1"; a null liveId prints as "null".
        String keyStr = String.format("share_click-%d-%d-%d-%s-%d", type, channel, user, liveId, phone);
        Logger.logInfoTagged("ShareStatistics", keyStr);
        if (TextUtils.isEmpty(keyStr)) {
            return;
        }
        StatisticsManager2.getInstance().recordCount("ml_app", keyStr, 1L);
    }


    /**
     * Writes the bitmap as a quality-100 JPEG, named with the current time in milliseconds, under
     * an image cache folder on external storage, creating the folder first. Any exception returns
     * null instead of a file.
     */
    public File saveBitmapToFile(Bitmap bmp) {
        try {
            File appDir = new File(StorageHelper.externalPath + "/Acme/WALI_LIVE/imagecache/");
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            String fileName = "walilivepic" + System.currentTimeMillis() + ".jpg";
            File file = new File(appDir.getAbsoluteFile(), fileName);
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file.getAbsoluteFile());
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            return file;
        } catch (Exception e) {

            return null;
        }
    }

    /**
     * Screenshots the web view instead of sharing a link; the view's context must be a
     * WebViewActivity. A missing WeChat or QQ only triggers a toast, and the share is still
     * attempted. Any exception, such as a null file from saveBitmapToFile, ends in the
     * share_failed toast, and the loading indicator is then hidden. Unknown types share nothing.
     */
    public void handleShareFromWeb(WebView mMLWebView, EventClass.ShareInfoEvent mShareInfo) {
        // 分享的时候直接上截屏功能
        WebViewActivity activity = (WebViewActivity) mMLWebView.getContext();
        activity.showLoading();
        try {
            int shareType = mShareInfo.type;
            Bitmap bitmap = captureWebView(mMLWebView);
            switch (shareType) {
                // Type 1 passes true and type 0 passes false to shareBitmap, the same split as
                // WeChat types 1 and 0 in shareToThirdApp.
                case 1:
                    if (!isWeChatInstalled()) {
                        ServiceLocator.getToastUtil().showToast(R.string.install_weixin);
                    }
                    getWeChatShare().shareBitmap(bitmap, true);
                    break;
                case 0:
                    if (!isWeChatInstalled()) {
                        ServiceLocator.getToastUtil().showToast(R.string.install_weixin);
                    }
                    getWeChatShare().shareBitmap(bitmap, false);
                    break;
                case 2:
                    if (!isQqInstalled()) {
                        ServiceLocator.getToastUtil().showToast(R.string.QQ_uninstall);
                    }
                    // The QQ call needs a file path, so the bitmap is saved first; type 3 passes
                    // true to the same call.
                    File qqFile = saveBitmapToFile(bitmap);
                    getQqShare().shareImage(activity, qqFile.getAbsolutePath(), false);
                    break;
                case 3:
                    if (!isQqInstalled()) {
                        ServiceLocator.getToastUtil().showToast(R.string.QQ_uninstall);
                    }
                    File qzoneFile = saveBitmapToFile(bitmap);
                    getQqShare().shareImage(activity, qzoneFile.getAbsolutePath(), true);
                    break;
                case 4:
                    getWeiboShare().shareTextWithBitmap(activity, "", bitmap);
                    break;
            }
        } catch (Exception e) {
            ServiceLocator.getToastUtil().showToast(R.string.share_failed);
        }
        activity.hideLoading();
    }

    /**
     * Draws the view at its measured size into a new ARGB_8888 bitmap. A view not yet measured has
     * zero size, so createBitmap throws, which handleShareFromWeb turns into the failure toast.
     */
    private Bitmap captureWebView(WebView mMLWebView) {
        Bitmap bitmap = Bitmap.createBitmap(mMLWebView.getMeasuredWidth(), mMLWebView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mMLWebView.draw(canvas);
        return bitmap;
    }
}
