/*
 * Routes a scheme URL carried by a ChannelParamEvent to whatever can open it. When
 * AppCommonUtils.isTourist() is true, only URLs approved by canPassInNoLoginMode are opened; any
 * other event is wrapped in a ChannelHolderEvent and posted on the default EventBus instead.
 * processUri tries handler.SchemeDispatcher.dispatch first, then SchemeRouter.handleUri, and if
 * neither takes the URI, it starts SchemeActivity with the URI as its data.
 */
package com.evteria.live.scheme;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.eventbus.EventPoster;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.scheme.handler.SchemeRouter;
import com.evteria.live.utils.AppCommonUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.common.log.MyLog;

public class SchemeDispatcher {
    private static final String TAG = ("SchemeLog#" + SchemeDispatcher.class.getSimpleName());

    public static void processScheme(@NonNull BaseAppActivity context, @NonNull EventClass.ChannelParamEvent channelParamEvent) {
        MyLog.w(TAG, "processScheme  event.url=" + channelParamEvent.name);
        if (AppCommonUtils.isTourist()) {
            if (canPassInNoLoginMode(channelParamEvent)) {
                processUri(context, channelParamEvent.name, channelParamEvent.list, channelParamEvent.params);
                return;
            }
            // The original event goes inside the holder event unchanged, so a subscriber can still
            // read its URL, list and params later.
            EventClass.ChannelHolderEvent event = new EventClass.ChannelHolderEvent();
            event.data = channelParamEvent;
            EventBus.getDefault().post(event);
            return;
        }
        processUri(context, channelParamEvent.name, channelParamEvent.list, channelParamEvent.params);
    }

    // Decides whether a scheme may be opened without being logged in.
    public static boolean canPassInNoLoginMode(@NonNull EventClass.ChannelParamEvent channelParamEvent) {
        MyLog.w(TAG, "canPassInNoLoginMode  event.url=" + channelParamEvent.name);
        Uri uri = Uri.parse(channelParamEvent.name);
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        if (scheme == null) {
            return false;
        }
        switch (scheme) {
            case "migamecenter":
            case "mivideo":
            case "liveopen":
                return false;
            case "http":
            case "https":
                return true;
            default: {
                String host = uri.getHost();
                if (host == null) {
                    return false;
                }
                switch (host) {
                    case "room":
                    case "ranklist":
                    case "recommend":
                    case "feed":
                    case "mv_player":
                    case "videochat":
                    case "videochatrank":
                        return true;
                    default:
                        return false;
                }
            }
        }
    }

    public static void processUri(@NonNull BaseAppActivity context, String url, List list, ChannelParam channelParam) {
        // The list is posted as a live-shows event before any routing. This happens even when no
        // handler later accepts the URI.
        if (list != null) {
            EventPoster.postLiveShowsEvent(list);
        }
        Uri uri = Uri.parse(url);
        MyLog.w(TAG, "processScheme  uri=" + uri);
        // The fully qualified name is needed because this class has the same simple name. Each
        // handler is tried only when the one before it returns false.
        if (com.evteria.live.scheme.handler.SchemeDispatcher.dispatch(uri, null, context, channelParam)) {
            MyLog.w(TAG, "processScheme SpecificProcessor process");
        } else if (SchemeRouter.handleUri(uri, null, context, false, channelParam)) {
            MyLog.w(TAG, "processScheme WaliliveProcessor process");
        } else {
            // This is the fallback path. The channel parameter is put under "extra_channel_param"
            // only when it is non-null, so the receiving activity must allow for it being absent.
            Intent intent = new Intent(context, SchemeActivity.class);
            intent.setData(uri);
            if (channelParam != null) {
                intent.putExtra("extra_channel_param", channelParam);
            }
            context.startActivity(intent);
        }
    }
}
