/*
 * Turns a deep link that names a streamer into navigation. It reads the query parameters, decides
 * whether room information must be fetched, and ends on the watch screen, the video-chat watch
 * screen, a replay screen or the person-info page. Server queries run on the io scheduler and
 * their results are handled on the main thread; most branches end by starting a screen and calling
 * finishIfNeeded. Two static fields carry state from handleUri to those later callbacks:
 * finishAfterJump decides whether the hosting activity closes, and sChannelParam is passed to
 * WatchActivity and cleared by finishIfNeeded. Because the fields are static, a second start call
 * before the first one's callbacks run overwrites the values those callbacks read.
 */
package com.evteria.live.scheme.join;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.DialogUtils;
import com.mi.live.data.account.MyUserInfoManager;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.api.LiveRoomApi;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.data.LiveShow;
import com.evteria.live.data.UserFirstRechargeViewModel;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.proto.Live.RoomInfoRsp;
import com.evteria.live.scheme.SchemeUtils;
import com.evteria.live.scheme.handler.SchemeRouter;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.PasswordVerifier;
import com.evteria.live.video.ReplayActivity;
import com.evteria.live.video.WatchActivity;
import com.evteria.live.videochat.activity.VideoChatWatchActivity;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SchemeHandler {
    private static final String TAG = "SchemeLog#" + SchemeHandler.class.getSimpleName();
    /**
     * Written on every handleUri call and read by finishIfNeeded. When true, the hosting activity
     * is finished once navigation has been handed off or abandoned, failures included.
     */
    private static boolean finishAfterJump;
    /**
     * Channel parameter of the current jump, read by WatchActivity.start. finishIfNeeded resets it
     * to null, so the watch screen must be started before that call.
     */
    private static ChannelParam sChannelParam;

    public static void start(Uri schemeUri, ChannelParam channelParam, @NonNull BaseAppActivity activity, boolean finishAfterJump) {
        handleUri(schemeUri, channelParam, activity, finishAfterJump);
    }

    private static void handleUri(Uri schemeUri, ChannelParam channelParam,
            @NonNull BaseAppActivity activity, boolean finishAfterJump) {
        // Stored statically because the outcome is reached later, inside asynchronous callbacks
        // and dialog listeners that read these fields instead of receiving them as arguments.
        sChannelParam = channelParam;
        SchemeHandler.finishAfterJump = finishAfterJump;
        // A player id of 0 or below cannot name a streamer, so the jump is abandoned at once and
        // nothing is queried.
        long playerId = SchemeUtils.getLongParam(schemeUri, "playerid", 0);
        if (playerId <= 0) {
            Logger.logErrorTagged(TAG, "error, playerId=" + playerId);
            finishIfNeeded(activity);
            return;
        }
        String liveId = schemeUri.getQueryParameter("liveid");
        String url = schemeUri.getQueryParameter("videourl");
        long groupId = SchemeUtils.getLongParam(schemeUri, "group_id", 0);
        String nickName = schemeUri.getQueryParameter("nickName");
        int gender = SchemeUtils.getIntParam(schemeUri, "gender", 0);
        int from = SchemeUtils.getIntParam(schemeUri, "from", 0);
        long groupOwnerId = SchemeUtils.getLongParam(schemeUri, "groupownerid", 0);
        boolean queryRoomInfo = schemeUri.getBooleanQueryParameter("query_room_info", false);
        // Without a live id there is no room to query by id, so the server lookup path is forced
        // whatever query_room_info says.
        if (TextUtils.isEmpty(liveId)) {
            queryRoomInfo = true;
        }
        int liveType = SchemeUtils.getIntParam(schemeUri, "type", 0);
        int afterLiveEnd = SchemeUtils.getIntParam(schemeUri, "after_live_end", 0);
        // Any after_live_end value other than 0, 1 or 2 falls back to END_LIVE; for example 7
        // becomes END_LIVE.
        AfterLiveEnd afterLiveEndEnum = AfterLiveEnd.fromValue(afterLiveEnd, AfterLiveEnd.END_LIVE);

        // Contest links take their own path and return before the first-recharge flag and the
        // host-room query below. Without a query, the activity is simply finished.
        if (schemeUri.getBooleanQueryParameter("is_contest", false)) {
            Logger.logVerboseTagged(TAG, "contest queryRoomInfo=" + queryRoomInfo);
            if (queryRoomInfo) {
                queryContestRoomInfo(playerId, activity);
            } else {
                finishIfNeeded(activity);
            }
            return;
        }
        String showFirstRechargeDialogStr = schemeUri.getQueryParameter("show_first_recharge_dialog");

        // Only the exact string "1" sets the shared flag. Any other value leaves the flag as it
        // was and never clears it.
        if (!TextUtils.isEmpty(showFirstRechargeDialogStr)) {
            if ("1".equals(showFirstRechargeDialogStr)) {
                UserFirstRechargeViewModel.NEED_SHOW_DIALOG = true;
            }
        }
        if (!queryRoomInfo) {
            // The host-room query runs when the link wants something other than END_LIVE after the
            // stream ends, or carries no video URL. Only an END_LIVE link that has a URL jumps
            // straight to watching, using the URL and type from the link.
            if (afterLiveEndEnum != AfterLiveEnd.END_LIVE || TextUtils.isEmpty(url)) {
                // This chain has no lifecycle compose step, so it ends only through
                // RoomInfoConsumer or the error handler below.
                Logger.logVerboseTagged(TAG, "processHostRoom Observable start");
                //处理主播房间
                Observable.just(liveId).map(m -> LiveRoomApi.queryHostRoomInfo(playerId, m))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnDispose(() -> Logger.logVerboseTagged(TAG, "processHostRoom Observable doOnUnsubscribe"))
                        .subscribe(
                                new RoomInfoConsumer(groupOwnerId, playerId, liveId, activity, groupId,
                                        channelParam, nickName, gender, from, afterLiveEndEnum),
                                throwable -> {
                                    // A failed query, or an exception thrown inside
                                    // onRoomInfoLoaded, only logs and closes, with no fallback
                                    // screen.
                                    Logger.logVerboseTagged(TAG, "processHostRoom error");
                                    finishIfNeeded(activity);
                                });
            } else {
                // A null channel parameter is passed as channel id 0.
                normalJumpToWatchActivity(groupOwnerId, playerId, liveId, liveType, url, activity, groupId,
                        channelParam == null ? 0 : channelParam.getChannelId(), nickName, gender, from);
            }
        } else {
            // Links with an empty liveid or query_room_info=true go through queryRoomInfo. It
            // receives no group id, group owner, nickname, gender or from values, so those link
            // values are not used on that path.
            queryRoomInfo(playerId, liveId, liveType, afterLiveEndEnum, activity);
        }
    }

    /**
     * Picks the destination from a host-room response. A retCode of 0 with a non-empty downstream
     * URL means the stream is live: it goes to normalJumpToWatchActivity with the server type
     * converted by toServerAccountType. Any other non-null response goes to handleAfterLiveEnd
     * with the playback URL, or null when that is missing or empty. A null response just finishes.
     */
    static final void onRoomInfoLoaded(long groupOwnerId, long playerId, String liveId, BaseAppActivity activity,
            long groupId, ChannelParam channelParam, String nickName, int gender, int from,
            AfterLiveEnd afterLiveEndEnum, RoomInfoRsp rsp) throws Exception {
        Logger.logVerboseTagged(TAG, "processHostRoom next");
        if (rsp != null && rsp.hasRetCode() && rsp.getRetCode() == 0) {
            if (rsp.hasDownStreamUrl() && !TextUtils.isEmpty(rsp.getDownStreamUrl())) {
                normalJumpToWatchActivity(groupOwnerId, playerId, liveId,
                        AppCommonUtils.toServerAccountType(rsp.getType()), rsp.getDownStreamUrl(), activity, groupId,
                        channelParam == null ? 0 : channelParam.getChannelId(), nickName, gender, from);
            } else {
                handleAfterLiveEnd(groupOwnerId, playerId, liveId, AppCommonUtils.toServerAccountType(rsp.getType()),
                        afterLiveEndEnum,
                        (rsp.hasPlaybackUrl() && !TextUtils.isEmpty(rsp.getPlaybackUrl())) ? rsp.getPlaybackUrl() : null, activity);
            }
        } else if (rsp != null) {
            // A non-zero or missing retCode is treated like a successful response without a
            // stream, so the after-live-end choice still applies.
            handleAfterLiveEnd(groupOwnerId, playerId, liveId, AppCommonUtils.toServerAccountType(rsp.getType()),
                    afterLiveEndEnum,
                    (rsp.hasPlaybackUrl() && !TextUtils.isEmpty(rsp.getPlaybackUrl())) ? rsp.getPlaybackUrl() : null, activity);
        } else {
            finishIfNeeded(activity);
        }
    }

    /**
     * Builds a LiveShow from link or server values and routes by liveType. The listed ordinary
     * types open WatchActivity, type 4 first needs a room password, type 12 opens the video-chat
     * watch screen, and any other type shows an update toast and closes. For example, type 4
     * reaches WatchActivity only when TokenVerifyListener.onLiveVerified calls
     * jumpToWatchActivity.
     */
    private static void normalJumpToWatchActivity(long groupOwnerId, long playerId, String liveId, int liveType,
            String url, @NonNull BaseAppActivity activity, long groupId, long fromChannelId, String nickName,
            int gender, int from) {
        Logger.logVerboseTagged(TAG, "normalJumpToWatchActivity playerId=" + playerId + ",liveId=" + liveId + ",liveType=" + liveType);
        LiveShow show = new LiveShow();
        show.setUid(playerId);
        show.setLiveId(liveId);
        show.setLiveType(liveType);
        show.setUrl(url);
        show.setGroupId(groupId);
        show.setFromChannelId(fromChannelId);
        show.setGroupownerid(groupOwnerId);
        show.setNickname(nickName);
        show.setGender(gender);
        show.from = from;

        switch (liveType) {
            case 0:
            case 1:
            case 5:
            case 7:
            case 8:
            case 10:
            case 11:
                jumpToWatchActivity(show, activity);
                break;
            // queryCachedToken starts the check, and its results arrive in TokenVerifyListener.
            // This branch calls no finishIfNeeded itself; closing is left to that listener's
            // onVerifyFinish.
            case 4:
                // 需要口令的直播，先校验口令
                PasswordVerifier.VerifierBuilder.newBuilder()
                        .setRoomId(show.getLiveId())
                        .setOwnerUserId(show.getUid())
                        .setVerifyType(PasswordVerifier.VerifyType.Live)
                        .setActivity(activity)
                        .setTokenFragmentContainerId(R.id.main_act_container)
                        .setResultListener(new TokenVerifyListener(show, activity))
                        .build().queryCachedToken();
                break;
            case 12:
                jumpToVideoChatWatch(show, activity);
                break;
            default:
                //默认toast
                ServiceLocator.getToastUtil().showToast(R.string.old_version_update_tip);
                finishIfNeeded(activity);
        }
    }

    /**
     * Looks up the user's live show for a contest link on the io scheduler, bound to the
     * activity's DESTROY event. Whatever the result or error, the subscriber opens no screen and
     * ends with finishIfNeeded.
     */
    private static void queryContestRoomInfo(long userId, BaseAppActivity activity) {
        Observable.just(userId)
                .map(LiveRoomApi::queryLiveShow).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .doOnDispose(() -> Logger.logVerboseTagged(TAG, "queryContestRoomInfo doOnUnsubscribe liveid empty"))
                .subscribe(
                        (liveShow) -> {
                            Logger.logWarnTagged(TAG, "queryContestRoomInfo next");
                            if (!TextUtils.isEmpty(liveShow.getLiveId())) {
                            }
                            finishIfNeeded(activity);
                        }, (t) -> {
                            Logger.logWarnTagged(TAG, "queryContestRoomInfo error");
                            finishIfNeeded(activity);
                        }
                );
    }

    /**
     * Resolves a link that needs a server lookup. Without a live id it asks for the player's
     * current live show; with one it queries that room. The class lock covers only building the
     * chain, because both callbacks run later on the main thread.
     */
    private static synchronized void queryRoomInfo(long playerId,
                                                   String liveId,
                                                   int liveType,
                                                   AfterLiveEnd afterLiveEndEnum,
                                                   @NonNull BaseAppActivity activity) {
        Logger.logWarnTagged(TAG, "queryRoomInfo");
        if (TextUtils.isEmpty(liveId)) {
            // The chain is bound with bindUntilEvent to LiveMainActivity.sInstance when that is
            // set, otherwise to the calling activity.
            Observable.just(playerId)
                    .map(LiveRoomApi::queryLiveShow)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(LiveMainActivity.sInstance == null ? activity.bindUntilEvent() :
                            LiveMainActivity.sInstance.bindUntilEvent())
                    .doOnDispose(() -> Logger.logVerboseTagged(TAG, "queryRoomInfo doOnUnsubscribe liveid empty"))
                    .subscribe(liveShow -> {
                        Logger.logWarnTagged(TAG, "queryRoomInfo next liveid empty");
                        // When no live id comes back, the player id as text is used as the live id
                        // for the after-live-end handling; for example, player 123 gives "123".
                        if (!TextUtils.isEmpty(liveShow.getLiveId())) {
                            // 若liveId不为空，说明正在直播
                            liveShow.setLiveType(AppCommonUtils.toServerAccountType(liveShow.getLiveType()));
                            jumpToWatchActivity(liveShow, activity);
                        } else {
                            // 没有找到直播
                            jumpAfterLiveEnd(playerId, String.valueOf(playerId), liveType, afterLiveEndEnum, null, activity);
                        }
                    }, (throwable) -> {
                        Logger.logWarnTagged(TAG, "queryRoomInfo error liveid empty");
                        finishIfNeeded(activity);
                    });
        } else {
            // 有liveId，需要获取回放站拉流地址，或者跳转个人详情页
            Observable.just(liveId).map(m -> LiveRoomApi.queryRoomInfo(playerId, m))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(LiveMainActivity.sInstance == null ? activity.bindUntilEvent() :
                            LiveMainActivity.sInstance.bindUntilEvent())
                    .doOnDispose(() -> Logger.logVerboseTagged(TAG, "queryRoomInfo doOnUnsubscribe liveid not empty"))
                    .subscribe(rsp -> {
                        Logger.logWarnTagged(TAG, "queryRoomInfo next liveid not empty");
                        // Same outcome rules as onRoomInfoLoaded, except that a live room is
                        // opened with group, group owner, channel, gender and from all 0 and
                        // nickname null. The server's live id is preferred over the link's.
                        if (rsp != null && rsp.hasRetCode() && rsp.getRetCode() == 0) {
                            // 成功找到相应直播源
                            if (rsp.hasDownStreamUrl() && !TextUtils.isEmpty(rsp.getDownStreamUrl())) {
                                // 正在直播
                                LiveShow showInfo = new LiveShow();
                                showInfo.setUid(playerId);
                                if (rsp.hasLiveid() && !TextUtils.isEmpty(rsp.getLiveid())) {
                                    showInfo.setLiveId(rsp.getLiveid());
                                } else {
                                    showInfo.setLiveId(liveId);
                                }
                                showInfo.setUrl(rsp.getDownStreamUrl());
                                showInfo.setLiveType(AppCommonUtils.toServerAccountType(rsp.getType()));
                                // Only the resolved live id and type of showInfo are passed on;
                                // normalJumpToWatchActivity builds a LiveShow of its own.
                                normalJumpToWatchActivity(0, playerId, showInfo.getLiveId(), showInfo.getLiveType(),
                                        rsp.getDownStreamUrl(), activity, 0, 0, null, 0, 0);
                            } else {
                                // Non-live results use the liveType from the link, not the
                                // server's type, unlike onRoomInfoLoaded.
                                jumpAfterLiveEnd(playerId, liveId, liveType, afterLiveEndEnum,
                                        (rsp.hasPlaybackUrl() && !TextUtils.isEmpty(rsp.getPlaybackUrl())) ? rsp.getPlaybackUrl() : null, activity);
                            }
                        } else if (rsp != null) {
                            jumpAfterLiveEnd(playerId, liveId, liveType, afterLiveEndEnum,
                                    (rsp.hasPlaybackUrl() && !TextUtils.isEmpty(rsp.getPlaybackUrl())) ? rsp.getPlaybackUrl() : null, activity);
                        } else {
                            finishIfNeeded(activity);
                        }
                    }, (throwable) -> {
                        Logger.logWarnTagged(TAG, "queryRoomInfo error liveid not empty");
                        finishIfNeeded(activity);
                    });
        }
    }

    /**
     * Same as handleAfterLiveEnd with no group owner, passed as 0.
     */
    private static void jumpAfterLiveEnd(long playerId, String liveId, int liveType, AfterLiveEnd afterLiveEndEnum,
                                         String url, @NonNull BaseAppActivity activity) {
        handleAfterLiveEnd(0, playerId, liveId, liveType, afterLiveEndEnum, url, activity);
    }

    /**
     * Applies the link's after_live_end choice once the stream is known not to be live. END_LIVE
     * opens WatchActivity on the ended room. REPLAY_OR_END_LIVE opens ReplayActivity when a
     * playback URL exists and otherwise acts like END_LIVE. PERSON_INFO opens the profile page.
     * The group owner id is set on liveShow in every case but reaches only the WatchActivity
     * branches.
     */
    private static void handleAfterLiveEnd(long groupOwnerId, long playerId, String liveId, int liveType,
            AfterLiveEnd afterLiveEndEnum, String url, @NonNull BaseAppActivity activity) {
        Logger.logWarnTagged(TAG, "checkAfterLiveEndParam afterLiveEnd=" + afterLiveEndEnum);
        LiveShow liveShow = new LiveShow();
        liveShow.setGroupownerid(groupOwnerId);
        switch (afterLiveEndEnum) {
            case END_LIVE:
                liveShow.setUid(playerId);
                // An empty live id is replaced by the player id as text; for example, player 42
                // with no liveid gives "42".
                if (TextUtils.isEmpty(liveId)) {
                    liveShow.setLiveId(String.valueOf(playerId));
                } else {
                    liveShow.setLiveId(liveId);
                }
                liveShow.setLiveType(liveType);
                jumpToWatchActivity(liveShow, activity);
                break;
            case REPLAY_OR_END_LIVE:
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(activity, ReplayActivity.class);
                    intent.putExtra("extra_owner_id", playerId);
                    intent.putExtra("extra_live_id", liveId);
                    intent.putExtra("extra_video_url", url);
                    intent.putExtra("extra_is_live", true);
                    intent.putExtra("extra_from_push", true);
                    // When isSyncing() is true and the target is another user, the replay waits
                    // for confirmation. The intent starts only from the confirm button, and
                    // ActivityFinishListener calls finishIfNeeded when the dialog's dismissal
                    // ends.
                    if (MyUserInfoManager.getInstance().isSyncing() &&
                            playerId != MyUserInfoManager.getInstance().getUid()) {
                        DialogUtils.showDialogWithCallback(activity,
                                R.string.warm_prompt,
                                R.string.watch_from_live_tips,
                                R.string.watch_from_live_confirm,
                                R.string.watch_from_live_cancel,
                                (d, w) -> {
                                    EventBus.getDefault().post(new EventClass.WatchFromLiveEvent());
                                    ServiceLocator.getToastUtil().showToastWithGravity(ServiceLocator.getApplication().getString(R.string.live_end_go_to_replay), Gravity.CENTER);
                                    activity.startActivity(intent);
                                },
                                null,
                                new ActivityFinishListener(activity));
                    } else {
                        ServiceLocator.getToastUtil().showToastWithGravity(ServiceLocator.getApplication().getString(R.string.live_end_go_to_replay), Gravity.CENTER);
                        activity.startActivity(intent);
                        // Without the dialog, the activity may close right after the replay screen
                        // starts.
                        finishIfNeeded(activity);
                    }
                } else {
                    // With no playback URL, the link falls back to the ended-room watch screen, as
                    // END_LIVE does.
                    liveShow.setUid(playerId);
                    liveShow.setLiveType(liveType);
                    if (TextUtils.isEmpty(liveId)) {
                        liveShow.setLiveId(String.valueOf(playerId));
                    } else {
                        liveShow.setLiveId(liveId);
                    }
                    jumpToWatchActivity(liveShow, activity);
                }
                break;
            case PERSON_INFO:
                // PERSON_INFO ignores the live id, type and playback URL and needs only the player
                // id.
                SchemeRouter.openPersonInfo(playerId, -1, activity);
                finishIfNeeded(activity);
                break;
            default:
                finishIfNeeded(activity);
                break;
        }
    }

    /**
     * Opens WatchActivity for the show, passing sChannelParam as it is at that moment. When
     * isSyncing() is true and the show belongs to another user, it first asks for confirmation and
     * leaves closing to FinishOnConfirmListener. A null show just finishes. TokenVerifyListener
     * also calls this after a password check.
     */
    static void jumpToWatchActivity(LiveShow showInfo, @NonNull BaseAppActivity activity) {
        Logger.logWarnTagged(TAG, "jumpToWatchActivity");
        if (showInfo != null) {
            if (MyUserInfoManager.getInstance().isSyncing() &&
                    showInfo.getUid() != MyUserInfoManager.getInstance().getUid()) {
                DialogUtils.showDialogWithCallback(activity,
                        R.string.warm_prompt,
                        R.string.watch_from_live_tips,
                        R.string.watch_from_live_confirm,
                        R.string.watch_from_live_cancel,
                        (d, w) -> {
                            EventBus.getDefault().post(new EventClass.WatchFromLiveEvent());
                            // sChannelParam is read when confirm is clicked, not when the dialog
                            // opened, so a handleUri or finishIfNeeded call in between changes
                            // what is passed.
                            WatchActivity.start(activity, showInfo, sChannelParam);
                        },
                        null,
                        new FinishOnConfirmListener(activity));
            } else {
                Logger.logVerboseTagged(TAG, "SchemeActivity jumpToWatchActivity");
                WatchActivity.start(activity, showInfo, sChannelParam);
                // WatchActivity starts before finishIfNeeded runs, because that call resets
                // sChannelParam to null.
                finishIfNeeded(activity);
            }
        } else {
            finishIfNeeded(activity);
        }
    }

    /**
     * Same confirmation rule as jumpToWatchActivity, but it opens VideoChatWatchActivity by user
     * id alone, attaches FinishOnCancelListener to the dialog, and never reads sChannelParam.
     */
    private static void jumpToVideoChatWatch(LiveShow showInfo, @NonNull BaseAppActivity activity) {
        Logger.logWarnTagged(TAG, "jumpToWatchActivity");
        if (showInfo != null) {
            if (MyUserInfoManager.getInstance().isSyncing() &&
                    showInfo.getUid() != MyUserInfoManager.getInstance().getUid()) {
                DialogUtils.showDialogWithCallback(activity,
                        R.string.warm_prompt,
                        R.string.watch_from_live_tips,
                        R.string.watch_from_live_confirm,
                        R.string.watch_from_live_cancel,
                        (d, w) -> {
                            EventBus.getDefault().post(new EventClass.WatchFromLiveEvent());
                            VideoChatWatchActivity.start(activity, showInfo.getUid());
                        },
                        null,
                        new FinishOnCancelListener(activity));
            } else {
                Logger.logVerboseTagged(TAG, "SchemeActivity jumpToWatchActivity");
                VideoChatWatchActivity.start(activity, showInfo.getUid());
                finishIfNeeded(activity);
            }
        } else {
            finishIfNeeded(activity);
        }
    }

    /**
     * Common last step of the outcomes. It always clears sChannelParam and finishes the activity
     * only if the latest handleUri asked for that.
     */
    static void finishIfNeeded(@NonNull BaseAppActivity activity) {
        sChannelParam = null;
        if (finishAfterJump) {
            activity.finish();
        }
    }

    /**
     * Choices for the after_live_end query parameter, keyed by the numbers 0, 1 and 2.
     */
    enum AfterLiveEnd {
        END_LIVE(0),
        REPLAY_OR_END_LIVE(1),
        PERSON_INFO(2); //直接切到个人详情页

        private int value;

        AfterLiveEnd(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Matches the raw number against the three values in turn; anything else, such as -1 or 3,
         * returns defaultValue, which handleUri sets to END_LIVE.
         */
        public static AfterLiveEnd fromValue(int value, AfterLiveEnd defaultValue) {
            if (value == END_LIVE.getValue()) {
                return END_LIVE;
            } else if (value == REPLAY_OR_END_LIVE.getValue()) {
                return REPLAY_OR_END_LIVE;
            } else if (value == PERSON_INFO.getValue()) {
                return PERSON_INFO;
            }
            return defaultValue;
        }
    }
}
