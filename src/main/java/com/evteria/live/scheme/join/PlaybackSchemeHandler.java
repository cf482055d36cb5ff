/*
 * Turns a replay join Uri into a launch of the replay screen. handleHostPlayback checks the path,
 * live id and player id, then packs the query values into a Bundle. It then either calls
 * jumpToReplay directly or first runs a password check, whose callback later calls jumpToReplay
 * with the fetched video address. The channel parameter and the finish flag are static and set by
 * each call, so a later call replaces the flag seen by callbacks still pending. finishIfNeeded is
 * the shared exit that clears the channel parameter and closes the activity when requested.
 */
package com.evteria.live.scheme.join;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.view.dialog.DialogUtils;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.scheme.SchemeUtils;
import com.evteria.live.scheme.handler.SchemeRouter;
import com.evteria.live.utils.PasswordVerifier;
import com.evteria.live.video.ReplayActivity;

import org.greenrobot.eventbus.EventBus;

public class PlaybackSchemeHandler {
    /**
     * Package-visible so the password callback logs under the same tag.
     */
    static final String TAG = "SchemeLog#" + PlaybackSchemeHandler.class.getSimpleName();

    private static ChannelParam channelParam;
    private static boolean finishOnExit;

    public static void handleHostPlayback(Uri data, ChannelParam param, @NonNull BaseAppActivity activity, boolean finishOnExit) {
        channelParam = param;
        PlaybackSchemeHandler.finishOnExit = finishOnExit;
        if (!SchemeRouter.checkPath(data, "processHostPlayback", "/join")) {
            finishIfNeeded(activity);
            return;
        }

        String liveId = data.getQueryParameter("liveid");
        Logger.logDebugTagged(TAG, "processHostPlayback liveId=" + liveId);
        if (TextUtils.isEmpty(liveId)) {
            finishIfNeeded(activity);
            return;
        }

        long playerId = SchemeUtils.getLongParam(data, "playerid", 0);
        String videoUrl = data.getQueryParameter("videourl");
        String backShowShareUrl = data.getQueryParameter("extra_back_show_share_url");
        String guideUrl = data.getQueryParameter("extra_owner_location");
        int type = SchemeUtils.getIntParam(data, "type", 0);
        String onlyShowPlayer = data.getQueryParameter("onlyShowPlayer");
        // This check runs only after every parameter has been read. A missing playerid defaults to
        // 0 and is rejected, and so is a value such as -3.
        if (playerId <= 0) {
            Logger.logErrorTagged(TAG, "error, playerId=" + playerId);
            finishIfNeeded(activity);
            return;
        }

        final Bundle bundle = new Bundle();
        bundle.putString("extra_video_url", videoUrl);
        bundle.putLong("extra_owner_id", playerId);
        bundle.putString("extra_live_id", liveId);
        bundle.putString("extra_back_show_share_url", backShowShareUrl);
        bundle.putString("extra_owner_location", guideUrl);
        // Only the exact string 1 enables player-only mode; an empty, missing or any other value
        // gives false.
        bundle.putBoolean("extra_only_show_player", TextUtils.isEmpty(onlyShowPlayer) ? false : "1".equals(onlyShowPlayer));

        // Handed to the bundle once and then cleared, so the static field does not carry a channel
        // into a later launch.
        if (channelParam != null) {
            bundle.putSerializable("extra_channel_param", channelParam);
            channelParam = null;
        }

        // type 为 2 时需先校验密码
        if (type == 2) {
            // The result listener takes over from here. A verified replay reaches jumpToReplay
            // through ReplayPasswordCallback, and its finish hook runs the exit step.
            PasswordVerifier.VerifierBuilder.newBuilder()
                    .setVerifyType(PasswordVerifier.VerifyType.Reply)
                    .setOwnerUserId(playerId)
                    .setRoomId(liveId)
                    .setActivity(activity)
                    .setTokenFragmentContainerId(R.id.main_act_container)
                    .setResultListener(new ReplayPasswordCallback(bundle, activity))
                    .build()
                    .queryCachedToken();
        } else {
            jumpToReplay(bundle, activity);
        }
    }

    static void jumpToReplay(@NonNull Bundle bundle, @NonNull BaseAppActivity activity) {
        Intent intent = new Intent(activity, ReplayActivity.class);
        intent.putExtras(bundle);

        // When isSyncing reports true, a dialog asks before leaving. Confirm posts
        // WatchReplayFromLiveEvent and then launches the replay screen; cancel runs only the exit
        // step.
        if (MyUserInfoManager.getInstance().isSyncing()) {
            DialogUtils.showDialog(activity,
                    R.string.warm_prompt,
                    R.string.watch_from_live_tips,
                    R.string.watch_from_live_confirm,
                    R.string.watch_from_live_cancel, (dialog, which) -> {
                        EventBus.getDefault().post(new EventClass.WatchReplayFromLiveEvent());
                        activity.startActivity(intent);
                        finishIfNeeded(activity);
                    }, (dialog, which) -> {
                        finishIfNeeded(activity);
                    });
        } else {
            Logger.logVerboseTagged(TAG, "jumpToReplay");
            activity.startActivity(intent);
            finishIfNeeded(activity);
        }
    }

    static void finishIfNeeded(@NonNull BaseAppActivity activity) {
        // Cleared on every exit, including failures before the bundle was built, so no stale
        // channel stays behind.
        channelParam = null;
        if (finishOnExit) {
            activity.finish();
        }
    }
}
