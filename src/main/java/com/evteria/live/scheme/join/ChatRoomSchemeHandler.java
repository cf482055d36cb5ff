/*
 * Validates a chat-room join Uri, requiring the /join path and a positive playerid, and closes the
 * calling activity on failure when asked to. The finish flag and the pending subscription live in
 * static fields, so they are shared across calls.
 */
package com.evteria.live.scheme.join;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.common.log.Logger;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.scheme.SchemeUtils;
import com.evteria.live.scheme.handler.SchemeRouter;

import io.reactivex.disposables.Disposable;

public class ChatRoomSchemeHandler {
    private static final String TAG = "SchemeLog#" + ChatRoomSchemeHandler.class.getSimpleName();

    private static boolean finishOnExit;
    private static Disposable disposable;


    public static void handleHostChatRoom(Uri data, ChannelParam param, @NonNull BaseAppActivity activity, boolean finishOnExit) {
        // Stored first so that every early return below consults this call's flag.
        ChatRoomSchemeHandler.finishOnExit = finishOnExit;
        if (!SchemeRouter.checkPath(data, "processHostChatRoom", "/join")) {
            finishIfNeeded(activity);
            return;
        }

        long playerId = SchemeUtils.getLongParam(data, "playerid", 0);
        // A zero or negative playerid ends the flow, and so does a missing one, which defaults to
        // 0.
        if (playerId <= 0) {
            Logger.logErrorTagged(TAG, "error, uuid=" + playerId);
            finishIfNeeded(activity);
            return;
        }
        String roomId = data.getQueryParameter("liveid");
        String recommend = data.getQueryParameter("recommend");
        int afterLiveEnd = SchemeUtils.getIntParam(data, "after_live_end", 0);

        // Any subscription left by an earlier call is disposed, so at most one is tracked.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

    }

    private static void finishIfNeeded(@NonNull BaseAppActivity activity) {
        if (finishOnExit) {
            activity.finish();
        }
    }
}
