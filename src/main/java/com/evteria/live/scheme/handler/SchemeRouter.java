/*
 * Routes an incoming deep-link Uri to the screen, event or background action it names. handleUri
 * first tags the Uri when it matches the cached push message. It then takes the route key from the
 * path argument or, failing that, from the Uri host, and hands both to dispatchHost. That method's
 * switch picks a helper by host, and most helpers further match the Uri path with checkPath and
 * read query parameters. Hosts without a case go to ARouter under a "/host/path" route, and the
 * caller's activity is finished afterwards when finishIfSuccess is set, either by dispatchHost or
 * by the handler or callback the flag is passed to.
 */
package com.evteria.live.scheme.handler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.activity.BottomWebViewActivity;
import com.evteria.live.activity.FeedBackActivity;
import com.evteria.live.activity.HalfWebViewActivity;
import com.evteria.live.activity.MyPrivilegeActivity;
import com.evteria.live.activity.SecuritySettingActivity;
import com.evteria.live.activity.ShowMyLevelActivity;
import com.evteria.live.activity.TopicLiveShowActivity;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.communication.chat.common.ui.activity.ChatMessageActivity;
import com.evteria.live.db.adapter.RelationAdapter;
import com.evteria.live.editor.EditorActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.activity.FeedsDetailActivity;
import com.evteria.live.feeds.activity.FeedsDetailForVideoActivity;
import com.evteria.live.feeds.activity.LongTextActivity;
import com.evteria.live.fragment.LoginFloatFragment;
import com.evteria.live.game.ui.CategoryActivity;
import com.evteria.live.game.ui.SubjectActivity;
import com.evteria.live.goldcoin.activity.GetApprenticeCoinActivity;
import com.evteria.live.incentive.activity.FloatSignActivity;
import com.evteria.live.income.WithDrawActivity;
import com.evteria.live.income.exchange.ExchangeGemActivity;
import com.evteria.live.income.income.UserIncomeActivity;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.longvideo.LongVideoDetailActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.UserTaskFragment;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.michannel.presenter.ChannelRecommendManager;
import com.evteria.live.michannel.game.activity.SubGameActivity;
import com.evteria.live.michannel.smallvideo.FocusSmallVideoActivity;
import com.evteria.live.michannel.smallvideo.NearVideoActivity;
import com.evteria.live.michannel.smallvideo.SubVideoActivity;
import com.evteria.live.michannel.sublist.activity.SubChannelActivity;
import com.evteria.live.michannel.sublist.activity.SubChannelWithHeadActivity;
import com.evteria.live.mifamily.activity.MiFamilyActivity;
import com.evteria.live.minotice.activity.NoticePageActivity;
import com.evteria.live.pay.activity.BalanceActivity;
import com.evteria.live.pay.activity.RechargeActivity;
import com.evteria.live.pay.activity.RechargeDirectPayActivity;
import com.evteria.live.presenter.AliVerifyHelper;
import com.evteria.live.rank.AnchorRankActivity;
import com.evteria.live.scheme.SchemeUtils;
import com.evteria.live.scheme.join.ChatRoomSchemeHandler;
import com.evteria.live.scheme.join.PlaybackSchemeHandler;
import com.evteria.live.scheme.join.SchemeHandler;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.tpl.push.PushMessageCache;
import com.evteria.live.vfans.FansGroupListActivity;
import com.evteria.live.video.smallvideo.activity.SmallVideoActivity;
import com.evteria.live.videochat.activity.VideoChatMessageActivity;
import com.evteria.live.videochat.activity.VideoChatRankActivity;
import com.evteria.live.videochat.activity.VideoChatWatchActivity;
import com.evteria.live.videochat.channel.VideoChatAnchorListActivity;
import com.evteria.live.videochat.channel.VideoChatFollowAnchorActivity;
import com.evteria.live.videochat.information.QuickInfoFragment;
import com.xiaomi.businesslib.statistic.TrackController;
import com.xiaomi.businesslib.statistic.tiamat.TiamatStatistic;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only static routing helpers and no instance state; the one shared state it touches is the
 * cached push message, which fixPushUri reads and may clear.
 */
public class SchemeRouter {

    /**
     * Log tag shared by every log call here; it evaluates to "SchemeLog#SchemeRouter".
     */
    static final String TAG = "SchemeLog#" + SchemeRouter.class.getSimpleName();

    /**
     * Entry point. It returns false only when both path and the Uri host are empty; every other
     * route reports true, even when the chosen helper ignores the Uri because its path does not
     * match. extra must be null or a ChannelParam for the hosts that cast it.
     */
    public static boolean handleUri(@NonNull Uri uri, String path,
                                    @NonNull BaseAppActivity activity, boolean finishIfSuccess, Object extra) {
        // 记录从push过来的uri
        uri = fixPushUri(uri);

        // When the packet connection is down, the last channel access time is updated before
        // routing; this runs on every call, whatever the host.
        if (!PacketSender.getInstance().isConnected()) {
            Logger.logVerboseTagged(TAG, "changeLastAccessChannelTime from WaliliveProcessor");
            ChannelRecommendManager.changeLastAccessChannelTime();
        }

        // 未指定host时使用uri的host
        if (TextUtils.isEmpty(path)) {
            path = uri.getHost();
            if (TextUtils.isEmpty(path)) {
                // There is nothing to dispatch on, so no screen is opened and the activity is left
                // open.
                Logger.logWarnTagged(TAG, "process host is empty, uri=" + uri);
                return false;
            }
        }

        return dispatchHost(uri, path, activity, finishIfSuccess, extra);
    }

    /**
     * Compares the Uri text with the intent_uri extra of the cached push message. On an exact
     * match it appends query_from=push, which trackPushClick later looks for. On a mismatch it
     * clears the cache, so a later Uri can no longer be tagged from that message. With no cached
     * message or no extras, the Uri comes back unchanged and the cache is kept.
     */
    private static Uri fixPushUri(Uri uri) {
        MiPushMessage message = PushMessageCache.getMessage();
        if (message != null && message.getExtra() != null) {
            String value = message.getExtra().get("intent_uri");

            if (value != null && value.equals(uri.toString())) {
                uri = uri.buildUpon().appendQueryParameter("query_from", "push").build();
            } else {
                PushMessageCache.setMessage(null);
            }
        }
        return uri;
    }

    /**
     * Switches on the route key. playback, chatroom and room return at once and pass
     * finishIfSuccess to their handlers, and the default case hands the flag to routeARouter.
     * Every other case breaks out to the shared finish step below, so the activity is finished
     * when the flag is set even if the helper matched nothing. The casts of extra throw
     * ClassCastException unless extra is null or a ChannelParam.
     */
    @SuppressWarnings("fallthrough")
    private static boolean dispatchHost(@NonNull Uri uri, String path,
                                        @NonNull BaseAppActivity activity, boolean finishIfSuccess, Object extra) {
        Logger.logWarnTagged(TAG, "process host=" + path);

        switch (path) {
            case "playback":
                /**
                 * 回看
                 */
                PlaybackSchemeHandler.handleHostPlayback(uri, (ChannelParam) extra, activity, finishIfSuccess);
                return true;
            case "chatroom":
                ChatRoomSchemeHandler.handleHostChatRoom(uri, (ChannelParam) extra, activity, finishIfSuccess);
                return true;
            case "room":
                // Only the /join path starts the room and its push click tracking; any other path
                // still returns true without finishing the activity.
                if (checkPath(uri, "processHostRoom", "/join")) {
                    SchemeHandler.start(uri, (ChannelParam) extra, activity, finishIfSuccess);
                    trackPushLive(uri);
                }
                return true;
            case "mivideo":
                handleMiVideo(uri, (ChannelParam) extra, activity);
                break;
            case "shopping":
                // /entershop goes to a handler with no body, so for that path the only effect is
                // the finish step; every other shopping path goes through handleLiveShop.
                if (uri.getPath().equals("/entershop")) {
                    doNothing(uri, activity);
                } else {
                    handleLiveShop(uri, activity);
                }
                break;
            case "user":
                handleUserInfo(uri, activity);
                break;
            case "mainpage":
                openMainPage(uri, activity);
                break;
            case "channel":
                openChannel(uri, activity);
                break;
            case "recommend":
                // Paths are tried in order; a recommend Uri with none of the three paths opens
                // nothing but still reaches the finish step.
                if (checkPath(uri, "processHostSubList", "/sublist")) {
                    openSubChannel(uri, (ChannelParam) extra, activity);
                } else if (checkPath(uri, "processVideoSubList", "/video_sublist")) {
                    openSubVideo(uri, activity);
                } else if (checkPath(uri, "processNearSubList", "/near_sublist")) {
                    openNearVideo(uri, activity);
                }
                break;
            case "focus":
                openFocusSmallVideo(uri, activity);
                break;
            case "game":
                openSubGame(uri, (ChannelParam) extra, activity);
                break;
            case "feed":
                openFeed(uri, (ChannelParam) extra, activity);
                // Logs a small_video push click when the Uri carries query_from=push, whether or
                // not openFeed matched a path.
                trackPushSmallVideo(uri);
                break;
            case "update":
                handleFollow(uri, activity);
                break;
            case "mijia":
                openMiFamily(uri, activity);
                break;
            case "topic":
                openTopic(uri, activity);
                break;
            case "openurl": {
                openWebWindow(uri, (ChannelParam) extra, activity);
                // Logs an activity_h5 push click for push-tagged Uris, whether or not
                // openWebWindow matched /newwindow.
                trackPushActivityH5(uri);
                break;
            }
            case "bottom_url" : {
                openBottomWeb(uri, activity);
                break;
            }
            case "recharge": {
                // /directpay opens the direct pay screen with values from the query; any other
                // recharge path opens the plain recharge screen.
                if (checkPath(uri, "processDirectPay", "/directpay")) {
                    openDirectPay(uri, activity);
                } else {
                    openRecharge(activity);
                }
                break;
            }
            case "ali_zhima_verify": {
                // Starts the verification query and finishes this activity directly, independent
                // of finishIfSuccess.
                AliVerifyHelper.queryZhimaCertification();
                activity.finish();
                break;
            }
            case "balance":
                openBalance(activity);
                break;
            case "exchange":
                openExchangeGem(activity);
                break;
            case "withdraw":
                openWithdraw(activity);
                break;
            case "profit":
                openUserIncome(activity);
                break;
            case "tplsubject":
                openSubject(uri, activity);
                break;
            case "tplcategory":
                openCategory(uri, activity);
                break;
            case "ranklist":
                openAnchorRank(uri, activity);
                break;
            case "videochatrank":
                openVideoChatRank(uri, activity);
                break;
            case "notice":
                openNotice(uri, activity);
                break;
            case "viphomepage":
                openMyLevel(uri, activity);
                break;
            case "vfans":
                openVfansGroup(uri, activity);
                break;
            case "mv_player":
                openLongVideo(uri, activity);
                break;
            case "contest":
                logContestPrepare(uri, activity);
                break;
            case "get_apprentice_coin":
                GetApprenticeCoinActivity.start(activity);
                break;
            case "security_setting":
                openSecuritySetting(uri, activity);
                break;
            case "videochat":
                routeVideoChat(uri, activity);
                break;
            case "yyuser":
                // Shows a toast and opens no screen.
                ServiceLocator.getToastUtil().showToast(R.string.yy_off_the_shelf);
                break;
            case "yycustomer":
                // Accepted with no action; only the finish step applies.
                break;
            case "tasklist":
                FloatSignActivity.start(activity);
                break;
            case "gift":
                openGiftMall(uri);
                break;
            case "recommand":
                // finishIfSuccess is also handed to the recommend task that routeRecommend
                // subscribes.
                routeRecommend(uri, activity, finishIfSuccess);
                break;
            case "incentive":
                postBigTurnTableEvent(uri);
                break;
            case "feedback":
                // Falls through on purpose: a feedback Uri starts FeedBackActivity and then also
                // opens the customer service chat handled by the next case.
                activity.startActivity(new Intent(activity, FeedBackActivity.class));
                //do not break here
            case "contact_customer_service":
                openChatMessage(activity);
                break;
            case "my_privilege":
                openMyPrivilege(activity);
                break;
            case "unlogin": {
                LoginFloatFragment.openFragment(activity, null);
                break;
            }
            default: {
                // Unknown hosts become ARouter routes; this return skips the finish step and
                // leaves finishing to the navigation callback.
                return routeARouter(uri, activity, finishIfSuccess);
            }
        }

        // Shared by all cases that break out of the switch.
        if (finishIfSuccess) {
            activity.finish();
        }

        return true;

    }

    private static void trackPushLive(Uri uri) {
        trackPushClick(uri, "live");
    }

    /**
     * Sends a PushClick event only for Uris that fixPushUri tagged with query_from=push. The event
     * carries the pushid parameter, null if absent, and the given content type; other Uris are
     * ignored.
     */
    private static void trackPushClick(Uri uri, String contentType) {
        String from = uri.getQueryParameter("query_from");
        if ("push".equals(from)) {
            String pushId = uri.getQueryParameter("pushid");
            TrackController.INSTANCE.trackCustom("PushClick",
                    new TrackParams()
                            .putString("push_content_type", contentType)
                            .putString("push_id", pushId));
        }
    }

    private static void trackPushActivityH5(Uri uri) {
        trackPushClick(uri, "activity_h5");
    }

    private static void trackPushSmallVideo(Uri uri) {
        trackPushClick(uri, "small_video");
    }

    private static boolean routeARouter(Uri uri, @NonNull Activity activity, boolean finishIfSuccess) {
        String mergePath = "/" + uri.getHost() + uri.getPath();
        ARouter.getInstance().build(mergePath).setUri(uri)
                .navigation(activity, new FinishOnNavigateCallback(activity, finishIfSuccess));

        if ("/shortVideo/".equals(uri.getHost())) {
            trackPushSmallVideo(uri);
        }

        return true;
    }

    private static void openMyPrivilege(BaseAppActivity activity) {
        MyPrivilegeActivity.start(activity);
    }

    /**
     * Opens the chat screen with a data holder built for customer service.
     */
    private static void openChatMessage(BaseAppActivity activity) {
        ChatMessageActivity.open(ChatMessageActivity.DataHolder.createdCustomerDataHolder());

    }

    /**
     * Only the /action/open_big_turn_table path posts the event; other incentive paths do nothing.
     * Posting goes through the default EventBus, so only its registered subscribers react.
     */
    private static void postBigTurnTableEvent(@NonNull Uri uri) {
        if (TextUtils.equals("/action/open_big_turn_table", uri.getPath())) {
            EventBus.getDefault().post(new EventClass.OpenBigTurnTableEvent());
        }

    }

    /**
     * Only /anchor_wali is handled: it subscribes a UserRecommendTask tied to the activity through
     * RxUtils. Other paths do nothing.
     */
    private static void routeRecommend(@NonNull Uri uri, @NonNull BaseAppActivity activity, boolean finishIfSuccess) {

        if (checkPath(uri, "processRecommandWali", "/anchor_wali")) {
            RxUtils.subscribe(new UserRecommendTask(uri, activity, finishIfSuccess), activity);
        }
    }

    /**
     * Returns without effect when the intent utility reports isAvailable. For /show_gift_mall it
     * reads mall_type; a missing or non-numeric value throws NumberFormatException, which is
     * caught and leaves 0.
     */
    private static void openGiftMall(Uri uri) {
        if (ServiceLocator.getIntentUtils().isAvailable()) {
            return;
        }

        if (checkPath(uri, "processGiftMall", "/show_gift_mall")) {
            Logger.logWarnTagged(TAG, "processGiftMall " + uri);
            int mallType = 0;
            try {
                mallType = Integer.parseInt(uri.getQueryParameter("mall_type"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // mall_type 0 posts GiftMallEvent(3), and any other number posts GiftMallEvent(4); for
            // example, mall_type=2 gives 4.
            if (mallType == 0) {
                EventBus.getDefault().post(new EventClass.GiftMallEvent(3));
            } else {
                EventBus.getDefault().post(new EventClass.GiftMallEvent(4));
            }
        }
    }

    /**
     * The Uri is not read; any security_setting link opens the security settings screen.
     */
    private static void openSecuritySetting(Uri uri, BaseAppActivity activity) {
        activity.startActivity(new Intent(activity, SecuritySettingActivity.class));
    }

    /**
     * Matches the path against five targets in order. anchorid for /watch defaults to 0 when
     * absent, and a path matching none of them opens nothing.
     */
    private static void routeVideoChat(Uri uri, BaseAppActivity activity) {
        if (checkPath(uri, "jumpToVideoChatPage", "/anchor_list")) {
            Logger.logWarnTagged(TAG, "jumpToVideoChatPage " + uri);
            VideoChatAnchorListActivity.start(activity);
        } else if (checkPath(uri, "jumpToVideoChatPage", "/anchor_apply")) {
            Logger.logWarnTagged(TAG, "jumpToQuickInfoFragment: " + uri);
            QuickInfoFragment.launch(activity);
        } else if (checkPath(uri, "jumpToVideoChatPage", "/watch")) {
            Logger.logWarnTagged(TAG, "jumpToQuickInfoFragment: " + uri);
            VideoChatWatchActivity.start(activity, SchemeUtils.getLongParam(uri, "anchorid", 0L));
        } else if (checkPath(uri, "jumpToVideoChatPage", "/followed_anchor_list")) {
            Logger.logWarnTagged(TAG, "jumpToVideoChatFollowAnchorPage: " + uri);
            VideoChatFollowAnchorActivity.start(activity);
        } else if (checkPath(uri, "jumpToVideoChatMessagePage", "/video_chat_message")) {
            Logger.logWarnTagged(TAG, "jumpToVideoChatMessagePage: " + uri);
            VideoChatMessageActivity.start(activity);
        }
    }

    public static boolean checkPath(Uri uri, String label, @NonNull String expectPath) {
        Logger.logVerboseTagged(TAG, label + " uri=" + uri);
        if (uri == null) {
            return false;
        }

        String path = uri.getPath();
        if (expectPath.equals(path)) {
            return true;
        }

        return false;
    }

    /**
     * Passes feed_id, and the recommend parameter as the user id; either may be null when absent,
     * and no path check is made.
     */
    private static void openLongVideo(Uri uri, BaseAppActivity activity) {
        String feedId = uri.getQueryParameter("feed_id");
        String userId = uri.getQueryParameter("recommend");
        LongVideoDetailActivity.start(activity, feedId, userId);

    }

    public static void handleMiVideo(Uri uri, ChannelParam param, @NonNull Activity activity) {
        if (!checkPath(uri, "processHostMiVideo", "/join")) {
            return;
        }

        long playerId = SchemeUtils.getLongParam(uri, "playerid", 0);
        String liveId = uri.getQueryParameter("liveid");

        long videoId = SchemeUtils.getLongParam(uri, "videoid", 0);
    }

    public static void handleLiveShop(Uri uri, @NonNull Activity activity) {
        if (!checkPath(uri, "processLiveShopInfo", "/livelist")) {
            return;
        }

    }

    /**
     * /consume/task shows the user task fragment and stops; that branch casts the activity to
     * BaseActivity. /info reads uuid and cert with -1 defaults and hands them to openPersonInfo.
     * Other paths do nothing.
     */
    public static void handleUserInfo(Uri uri, @NonNull Activity activity) {
        if (checkPath(uri, "processUserTask", "/consume/task")) {
            UserTaskFragment.show((BaseActivity) activity, false);
            return;
        }

        if (!checkPath(uri, "processHostUserInfo", "/info")) {
            return;
        }

        String encodedQuery = uri.getEncodedQuery();
        Logger.logWarnTagged(TAG, "processHostUserInfo encodedQuery=" + encodedQuery);
        long uuid = SchemeUtils.getLongParam(uri, "uuid", -1);
        Logger.logWarnTagged(TAG, "processHostUserInfo uuid=" + uuid);
        int cert = SchemeUtils.getIntParam(uri, "cert", -1);
        Logger.logWarnTagged(TAG, "processHostUserInfo cert=" + cert);
        openPersonInfo(uuid, cert, activity);
    }

    // 跳转个人资料页面
    public static void openPersonInfo(long mUUID, int cert, @NonNull Activity activity) {
        Logger.logWarnTagged(TAG, "jumpToUserInfoActivity uid=" + mUUID + " cert=" + cert);
        // A uuid of 0 or less, such as the -1 default for a missing uuid, opens nothing. A cert of
        // 0 or more selects the start overload with cert; a negative cert, like the -1 default,
        // falls back to openUserPage.
        if (mUUID > 0) {
            if (cert >= 0) {
                PersonInfoActivity.start(activity, mUUID, cert);
            } else {
                PersonInfoActivity.openUserPage(activity, mUUID);
            }
        }
    }

    /**
     * Only /fragement_page is handled. The current activity's own intent is reused, so whatever
     * data and extras it already carries go along. It is retargeted to LiveMainActivity with
     * CLEAR_TOP and action mainpage, and id defaults to 0.
     */
    public static void openMainPage(Uri uri, @NonNull Activity activity) {
        if (!checkPath(uri, "processHostMainPage", "/fragement_page")) {
            return;
        }

        // Records the ref parameter, null when absent, before the jump.
        trackRef(uri);

        int id = SchemeUtils.getIntParam(uri, "id", 0);

        // The jump event is posted before the start request for the main page.
        EventBus.getDefault().post(new EventClass.MainPageJumpEvent());
        Intent intent = activity.getIntent();
        intent.setClass(activity, LiveMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setAction("mainpage");
        intent.putExtra("id", id);
        activity.startActivity(intent);

    }

    private static void trackRef(Uri uri) {
        String ref = uri.getQueryParameter("ref");
        TiamatStatistic.INSTANCE.setRefValue(ref);
    }

    /**
     * Unlike most helpers, this one does no path check, so any channel Uri switches the main page.
     * The full Uri text travels as channel_uri. The id extra is set only when the id parameter
     * parses as an int; for example, id=abc is logged and the extra omitted.
     */
    public static void openChannel(Uri uri, @NonNull Activity activity) {
        // 主面板切换到指定的频道
        Logger.logWarnTagged(TAG, "processHostChannel uri=" + uri);
        if (uri == null) {
            return;
        }
        EventBus.getDefault().post(new EventClass.MainPageJumpEvent());
        Intent intent = new Intent(activity, LiveMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("channel_uri", uri.toString());

        if (uri.getQueryParameter("id") != null) {
            try {
                intent.putExtra("id", Integer.parseInt(uri.getQueryParameter("id")));
            } catch (NumberFormatException e) {
                Logger.logMiLiveThrowable(e);
            }
        }

        intent.setAction("jump_to_channel");
        activity.startActivity(intent);
    }

    /**
     * Requires an id parameter; without it nothing opens. A channelid of 0 or an absent one falls
     * back to the channel id from param, narrowed to int. A non-empty headimgurl selects the
     * variant with a header image; otherwise the plain sub-channel screen opens with the same
     * eight values.
     */
    public static void openSubChannel(Uri uri, ChannelParam param, @NonNull Activity activity) {
        if (uri.getQueryParameter("id") == null) {
            return;
        }
        int id = Integer.valueOf(uri.getQueryParameter("id"));
        String title = Uri.decode(uri.getQueryParameter("title"));

        int channelId = SchemeUtils.getIntParam(uri, "channelid", 0);
        if (channelId == 0) {
            channelId = (int) SchemeUtils.getChannelId(param);
        }

        String module_id = uri.getQueryParameter("key");
        int section_id = SchemeUtils.getIntParam(uri, "key_id", 0);
        int animation = SchemeUtils.getIntParam(uri, "animation", 0);

        int source = SchemeUtils.getIntParam(uri, "source", 0);
        int selectedSectionId = SchemeUtils.getIntParam(uri, "select", 0);

        String headImgUrl = SchemeUtils.getQueryParam(uri, "headimgurl");

        if (TextUtils.isEmpty(headImgUrl)) {
            SubChannelActivity.start(activity, id, title, channelId, module_id, section_id, animation, source, selectedSectionId);
        } else {
            SubChannelWithHeadActivity.start(activity, id, title, channelId, module_id, section_id, animation, source, selectedSectionId, headImgUrl);
        }
    }

    /**
     * No path check here; dispatchHost calls it only for /video_sublist, and channelid defaults to
     * 0.
     */
    public static void openSubVideo(Uri uri, @NonNull Activity activity) {
        String title = Uri.decode(uri.getQueryParameter("title"));
        int channelId = SchemeUtils.getIntParam(uri, "channelid", 0);

        SubVideoActivity.open(activity, channelId, title);
    }

    public static void openNearVideo(Uri uri, @NonNull Activity activity) {
        String title = Uri.decode(uri.getQueryParameter("title"));
        NearVideoActivity.open(activity, title);
    }

    /**
     * Only /small_video_sublist opens the followed small-video list; other paths log at debug
     * level and return.
     */
    public static void openFocusSmallVideo(Uri uri, @NonNull Activity activity) {
        if (!checkPath(uri, "processFocusSmallVideoSubList", "/small_video_sublist")) {
            Logger.logDebug("processFocusSmallVideoSubList is illegal Path");
            return;
        }

        // 关注的小视频 更多
        String title = Uri.decode(uri.getQueryParameter("title"));
        FocusSmallVideoActivity.open(activity, title);
    }

    /**
     * Uses the same /sublist path and id rule as openSubChannel, with the same channelid fallback
     * to param; source defaults to 0.
     */
    public static void openSubGame(Uri uri, ChannelParam param, @NonNull Activity activity) {
        if (!checkPath(uri, "processHostSubList", "/sublist")) {
            return;
        }

        if (uri.getQueryParameter("id") == null) {
            return;
        }
        int id = Integer.valueOf(uri.getQueryParameter("id"));
        String title = Uri.decode(uri.getQueryParameter("title"));

        int channelId = SchemeUtils.getIntParam(uri, "channelid", 0);
        if (channelId == 0) {
            channelId = (int) SchemeUtils.getChannelId(param);
        }

        int source = SchemeUtils.getIntParam(uri, "source", 0);

        SubGameActivity.start(activity, id, title, channelId, source);
    }

    /**
     * Handles two paths. For /newsinfo the screen is chosen in this order: ext_type 3 opens the
     * long text page; otherwise feed_type 2 or 3 opens the video player, feed_type 6 the small
     * video page, and anything else the general feed detail. /createvideo opens the editor with
     * channelid and ret_page, both defaulting to 0.
     */
    public static void openFeed(Uri uri, ChannelParam param, @NonNull Activity activity) {
        if (checkPath(uri, "processHostFeed", "/newsinfo")) {
            String feedsId = uri.getQueryParameter("feedid");
            long feedsOwnerId = SchemeUtils.getLongParam(uri, "ownerid", 0);
            int feedType = SchemeUtils.getIntParam(uri, "feed_type", 0);
            String feedsOpenFrom = uri.getQueryParameter("feeds_open_from");
            int bannerId = SchemeUtils.getIntParam(uri, "banner_id", 0);
            int extType = SchemeUtils.getIntParam(uri, "ext_type", 0);
            boolean onlyShowPlayer = uri.getBooleanQueryParameter("onlyShowPlayer", false);
            if (extType == 3) {
                Intent intent = new Intent(activity, LongTextActivity.class);
                intent.putExtra("feeds_id", feedsId);
                intent.putExtra("feeds_owner_id", feedsOwnerId);
                intent.putExtra("channel_banner_id", bannerId);
                // feeds_open_from is added only when present and non-empty.
                if (!TextUtils.isEmpty(feedsOpenFrom)) {
                    intent.putExtra("feeds_open_from", feedsOpenFrom);
                }
                activity.startActivity(intent);
            } else if (feedType == 3
                    || feedType == 2) {
                // openType copies feed_type, so feed_type=2 gives openType 2 and feed_type=3 gives
                // 3.
                int openType = 0;
                switch (feedType) {
                    case 3: {
                        openType = 3;
                        break;
                    }
                    case 2: {
                        openType = 2;
                        break;
                    }
                }
                FeedsDetailForVideoActivity.launchPlayerOnly(activity,
                        feedsOwnerId, param, feedsId, openType, feedsOpenFrom, onlyShowPlayer);

            } else if (feedType == 6) {
                // The small video page receives the whole Uri as text rather than the parsed
                // values.
                SmallVideoActivity.openActivity(activity, "", uri.toString(), null, 0, 0);
            } else {
                FeedsDetailActivity.open(activity, feedsOwnerId, param, feedsId, feedsOpenFrom, 0, false);
            }
        } else if (checkPath(uri, "processHostFeed", "/createvideo")) {
            EditorActivity.start(activity,
                    SchemeUtils.getIntParam(uri, "channelid", 0),
                    SchemeUtils.getIntParam(uri, "ret_page", 0));
        }
    }

    // 刷新单个或多个用户关注关系
    public static void handleFollow(Uri uri, @NonNull Activity activity) {
        // Only /follow is handled, and an empty or missing uuid parameter ends it. A comma in the
        // value means a batch refresh of relations; a single value instead removes that one
        // relation.
        if (!checkPath(uri, "processHostUpdateFollow", "/follow")) {
            return;
        }

        String uuidsOrUuid = uri.getQueryParameter("uuid");
        if (TextUtils.isEmpty(uuidsOrUuid)) {
            return;
        }

        if (uuidsOrUuid.contains(",")) {       // 多个uuid
            String[] uuidsArr = uuidsOrUuid.split(",");
            if (uuidsArr == null || uuidsArr.length == 0) {
                return;
            }

            List<Long> uuidsLst = new ArrayList<>();
            // The catch surrounds the whole loop, so one failed parse stops it and keeps only ids
            // added before it. For example, "12,,34" splits into 12, an empty string and 34; the
            // empty string passes isDigitsOnly but fails Long.valueOf, leaving just [12].
            // Non-digit entries like "ab" are simply skipped.
            try {
                for (String idStr : uuidsArr) {
                    boolean isDigit = TextUtils.isDigitsOnly(idStr);
                    if (isDigit) {
                        uuidsLst.add(Long.valueOf(idStr));
                    }
                }
            } catch (NumberFormatException e) {
                Logger.logMiLiveThrowable(e);
            }

            // Nothing valid was parsed, so no update is requested.
            if (uuidsLst.size() == 0) {
                return;
            }

            RelationAdapter.getInstance().updateRelationsAsync(uuidsLst);
        } else {        // 1个uuid
            // A single value must be all digits. An over-long number fails to parse, leaves uuid
            // at 0 and so removes nothing.
            boolean isDigit = TextUtils.isDigitsOnly(uuidsOrUuid);
            if (!isDigit) {
                return;
            }

            long uuid = 0;
            try {
                uuid = Long.valueOf(uuidsOrUuid);
            } catch (NumberFormatException e) {
                Logger.logMiLiveThrowable(e);
            }

            if (uuid > 0) {
                RelationAdapter.getInstance().removeRelationAsync(uuid);
            }
        }
    }

    // 米家
    public static void openMiFamily(Uri uri, @NonNull Activity activity) {
        // Only /list opens the family screen.
        if (!checkPath(uri, "processHostMiFamily", "/list")) {
            return;
        }

        MiFamilyActivity.start(activity);
    }

    // 话题
    public static void openTopic(Uri uri, @NonNull Activity activity) {
        // No path check: any topic Uri with a non-empty tid opens the topic live page.
        Logger.logWarnTagged(TAG, "processHostTopic uri=" + uri);
        if (uri == null) {
            return;
        }

        String tid = Uri.decode(uri.getQueryParameter("tid"));
        if (!TextUtils.isEmpty(tid)) {
            TopicLiveShowActivity.start(activity, tid);
        }
    }

    // 展示浮层
    private static void openBottomWeb(Uri uri, BaseAppActivity activity) {
        // Only /bottomweb is handled. A height ending in p is a percentage of screen height, so
        // 40p on a 2000-pixel screen gives 2000*40/100 = 800. Any other height is a dp value
        // converted to pixels.
        if (!checkPath(uri, "processBottomUrl", "/bottomweb")) {
            return;
        }

        String url = Uri.decode(uri.getQueryParameter("url"));
        int height = 0;
        try {
            String hauFromParam = uri.getQueryParameter("height");
            if (hauFromParam.endsWith("p")) {
                height = ServiceLocator.getDisplayInfo()
                        .getScreenHeight() * Integer.parseInt(hauFromParam.substring(0, hauFromParam.length() - 1)) / 100;
            } else {
                height = ServiceLocator.getDisplayInfo().dpToPx(Integer.parseInt(hauFromParam));
            }
        } catch (Exception e) {
            // A missing height, which makes endsWith throw on null, or a non-numeric one lands
            // here, and the method returns without opening anything.
            return;
        }

        // Both a URL and a positive height are required; 0p or a negative value opens nothing.
        if (!TextUtils.isEmpty(url) && height > 0) {
            BottomWebViewActivity.start(activity, url, height);
        }
    }

    // 打开网页
    public static void openWebWindow(Uri uri, ChannelParam param, @NonNull Activity activity) {
        // Only /newwindow is handled. sharable defaults to true and becomes the menu flag. ishalf,
        // false by default, selects the half-height web view instead of the full one.
        if (!checkPath(uri, "processHostOpenUrl", "/newwindow")) {
            return;
        }

        String url = Uri.decode(uri.getQueryParameter("url"));
        boolean sharable = uri.getBooleanQueryParameter("sharable", true);
        boolean isHalf = uri.getBooleanQueryParameter("ishalf", false);

        // Counts an H5 click under a per-channel key when param names a nonzero channel.
        String tag = buildChannelH5Key(param);
        if (!TextUtils.isEmpty(tag)) {
            StatisticsManager.getInstance().increase(tag, 1L);
        }

        // The web view event is posted before the screen starts.
        EventBus.getDefault().post(new EventClass.OpenWebViewEvent(true));
        Intent intent = new Intent(activity, isHalf ? HalfWebViewActivity.class : WebViewActivity.class);

        String hybridConfig = uri.getQueryParameter("hybridConfig");
        // hybridConfig and scale are forwarded only when non-empty; otherwise the web screen gets
        // no extra for them.
        if (!TextUtils.isEmpty(hybridConfig)) {
            intent.putExtra("extra_hybrid_config", hybridConfig);
        }

        intent.putExtra("extra_url", url);
        intent.putExtra("extra_display_menu", sharable);
        String scale = uri.getQueryParameter("scale");
        if (!TextUtils.isEmpty(scale)) {
            intent.putExtra("extra_display_scale", scale);
        }
        activity.startActivity(intent);
    }

    /**
     * Returns null when param is null or its channel is 0. Otherwise it joins the channel,
     * sub-list and section with a position fixed at 0, so channel 5, sub-list 7 and section 2 give
     * "channel_h5_click_5-7-2-0".
     */
    private static String buildChannelH5Key(ChannelParam param) {
        if (param == null || param.getChannelId() == 0) {
            return null;
        }

        long channelId = param.getChannelId();
        long subListId = param.getSubListId();
        int sectionId = param.getSectionId();

        int position = 0;

        return String.format("channel_h5_click_%s-%s-%s-%s",
                channelId, subListId, sectionId, position);
    }

    // 跳转到充值界面
    public static void openRecharge(@NonNull Activity activity) {
        RechargeActivity.open(activity, null);
    }

    // 跳转到余额界面
    public static void openBalance(@NonNull Activity activity) {
        BalanceActivity.start(activity);
    }

    // 跳转到提现界面
    public static void openWithdraw(@NonNull Activity activity) {
        WithDrawActivity.start(activity, null, false);
    }

    // 跳转到兑换界面
    public static void openExchangeGem(@NonNull Activity activity) {
        ExchangeGemActivity.startFromSource(activity, 0);
    }

    // 跳转到收益界面
    public static void openUserIncome(@NonNull Activity activity) {
        UserIncomeActivity.start(activity);
    }

    // 跳转到具体专题列表页面
    public static void openSubject(Uri uri, @NonNull Activity activity) {
        // The whole Uri is set as the intent data so the subject screen can read its own
        // parameters; no path check is made.
        Intent intent = new Intent(activity, SubjectActivity.class);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    // 跳转到具体游戏分类页面
    public static void openCategory(Uri uri, @NonNull Activity activity) {
        // Same approach as openSubject, for the category screen.
        Intent intent = new Intent(activity, CategoryActivity.class);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    // 跳转到主播榜单界面
    public static void openAnchorRank(Uri uri, @NonNull Activity activity) {
        if (!checkPath(uri, "jumpToAnchorRankListPage", "/global")) {
            return;
        }
        Intent intent = new Intent(activity, AnchorRankActivity.class);
        intent.setData(Uri.parse(uri.toString() + "&from=0"));
        activity.startActivity(intent);
    }

    public static void openVideoChatRank(Uri uri, @NonNull Activity activity) {
        // Same /global rule and from=0 suffix as openAnchorRank, for the video chat rank screen.
        if (!checkPath(uri, "jumpToVideoChatRankListPage", "/global")) {
            return;
        }
        Intent intent = new Intent(activity, VideoChatRankActivity.class);
        intent.setData(Uri.parse(uri.toString() + "&from=0"));
        activity.startActivity(intent);
    }

    // 跳转至通知列表页面
    public static void openNotice(Uri uri, @NonNull Activity activity) {
        // Only /list opens the notice page, which gets the unchanged Uri as its data.
        if (!checkPath(uri, "jumpToNoticePage", "/list")) {
            return;
        }
        Intent intent = new Intent(activity, NoticePageActivity.class);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    // 跳转到我的等级界面
    private static void openMyLevel(Uri uri, @NonNull Activity activity) {
        // The Uri is not read; the level screen always opens with a fixed bundle of
        // init.page.index 0 and from_index 1.
        Bundle bundle = new Bundle();
        bundle.putInt("init.page.index", 0);
        bundle.putInt("from_index", 1);
        ShowMyLevelActivity.start(activity, bundle);
    }

    // 跳转到粉丝团列表页
    private static void openVfansGroup(Uri uri, Activity activity) {
        // Only /groupList opens the fans group list.
        if (!checkPath(uri, "jumpToVfansPage", "/groupList")) {
            return;
        }
        FansGroupListActivity.open(activity);
    }

    /**
     * Only logs the Uri; no screen is opened for contest links.
     */
    private static void logContestPrepare(Uri uri, BaseActivity activity) {
        Logger.logWarnTagged(TAG, "jumpToContestPrepare uri=" + uri);
    }

    /**
     * Reads the purchase fields as ints defaulting to 0, except channel, which defaults to -1,
     * plus the from string. It then starts direct pay and records a RechargeClick with the
     * first_recharge_toast entrance on every call, whatever from holds.
     */
    private static void openDirectPay(Uri uri, @NonNull Activity activity) {
        int goodsId = SchemeUtils.getIntParam(uri, "goods_id", 0);
        int gemCnt = SchemeUtils.getIntParam(uri, "gem_cnt", 0);
        int giveGemCnt = SchemeUtils.getIntParam(uri, "give_gem_cnt", 0);
        int price = SchemeUtils.getIntParam(uri, "price", 0);
        int times = SchemeUtils.getIntParam(uri, "times", 0);
        int payType = SchemeUtils.getIntParam(uri, "paytype", 0);
        int channel = SchemeUtils.getIntParam(uri, "channel", -1);
        String from = SchemeUtils.getQueryParam(uri, "from");
        RechargeDirectPayActivity.start(activity, goodsId, gemCnt,
                giveGemCnt, price, times, payType, channel, from);
        TrackController.INSTANCE.trackCustom("RechargeClick",
                new TrackParams()
                        .putString("recharge_entrance", "first_recharge_toast"));
    }

    /**
     * Has no body; for shopping /entershop the caller's finish step is the only effect.
     */
    private static void doNothing(Uri uri, @NonNull Activity activity) {
    }


}
