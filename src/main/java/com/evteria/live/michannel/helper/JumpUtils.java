/*
 * Routes channel URIs and records exposure and click statistics. dispatchUri drops fast double
 * taps and fills the ChannelParam from the URI. A tourist whose URI cannot pass without login is
 * sent to login. Otherwise a ChannelParamEvent is posted on EventBus while LiveMainActivity is
 * alive, or handed straight to SchemeDispatcher when it is not. openSearch shows the login panel
 * to tourists and the search fragment to everyone else. The send methods record statistics keyed
 * by a recommend tag.
 */
package com.evteria.live.michannel.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.LoginFloatFragment;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.michannel.viewmodel.BaseJumpItem;
import com.evteria.live.scheme.SchemeDispatcher;
import com.evteria.live.scheme.SchemeUtils;
import com.evteria.live.search.FuzzySearchFragment;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.utils.AdEventDispatcher;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.TouristStatDto;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JumpUtils {
    private static final String TAG = "e";

    public static void openUri(Context context, String uri) {
        // The context is cast to BaseAppActivity, so any other Context throws ClassCastException.
        dispatchUri((BaseAppActivity) context, uri, null, null);
    }

    public static void openUriWithParam(BaseAppActivity context, String uri, ChannelParam param) {
        dispatchUri(context, uri, null, param);
    }

    public static void dispatchUri(BaseAppActivity context, String uri, List<?> paths, ChannelParam param) {
        // A second tap that arrives within the fast-double-click window is ignored.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        Logger.logWarnTagged("Tracer", "time1=" + System.currentTimeMillis());
        if (param != null) {
            // The recommend tag and enter type are both read from the URI before the event is
            // built, so the receiver sees them.
            param.setRecommendTag(SchemeUtils.getRecommend(uri));
            String typeStr = BaseJumpItem.getEnterTypeFromUri(uri);
            if (!TextUtils.isEmpty(typeStr)) {
                // Only emptiness is checked, so a non-numeric enter type makes Integer.valueOf
                // throw NumberFormatException.
                param.setEnterType(Integer.valueOf(typeStr));
            }
        }

        EventClass.ChannelParamEvent event = new EventClass.ChannelParamEvent(uri, paths, param);
        // 游客模式下
        if (AppCommonUtils.isTourist() && !SchemeDispatcher.canPassInNoLoginMode(event)) {
            AppCommonUtils.startLoginIfTourist(context, 0);
        } else {
            // 首页存活时通过EventBus分发
            if (LiveMainActivity.sAlive) {
                // While the main activity is alive, its EventBus subscriber handles the event.
                // Otherwise the URI is processed directly with the given context.
                EventBus.getDefault().post(event);
            } else {
                SchemeDispatcher.processUri(context, uri, paths, param);
            }
        }
    }

    public static void openSearch(Activity activity) {
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        if (AppCommonUtils.isTourist()) {
            if (activity != null && activity instanceof BaseAppActivity) {
                TouristStatDto statDto = new TouristStatDto(0, 0, 0, false, 1);
                LoginFloatFragment.openFragment((BaseAppActivity) activity, statDto);
                AdEventDispatcher dispatcher = AdEventDispatcher.getInstance();
                // Stores which action the tourist attempted, with tag LiveMainActivity and message
                // Search.
                AdEventDispatcher.AdEventData eventData = new AdEventDispatcher.AdEventData();
                eventData.tag = "LiveMainActivity";
                eventData.message = "Search";
                eventData.payload = null;
                dispatcher.setEventData(eventData);
            }
        } else {
            // For logged-in users, the search fragment is added over android.R.id.content with a
            // right-side slide animation.
            FragmentUtils.addFragmentWithRightAnim((BaseAppActivity) activity, android.R.id.content, FuzzySearchFragment.class, null, true, false, true);
        }
    }

    public static void sendExposure(BaseJumpItem item) {
        if (item == null) {
            return;
        }
        // A null item records nothing.
        sendExposureCommand(item.getRecommendTag());
    }

    /**
     * The parameter shadows the class constant, so the log call qualifies JumpUtils.TAG.
     */
    public static void sendExposureCommand(String TAG) {
        Log.i(JumpUtils.TAG, " sendExposureCommand TAG: " + TAG);
        // A null or empty tag is logged but not recorded. Tag "abc" records key "livepv_abc" with
        // count 1 and posts a delayed LiveStatistics record of type 1.
        if (!TextUtils.isEmpty(TAG)) {
            String key = String.format("livepv_%s", TAG);
            StatisticsManager.getInstance().recordEvent(key, TAG, 1L);
            LiveStatistics.getInstance().postDelayedRecord(System.currentTimeMillis(), 1, TAG, null);
        }
    }

    public static void sendClick(BaseJumpItem item) {
        if (item == null) {
            return;
        }
        sendClickCommand(item.getRecommendTag());
    }

    public static void sendClickCommand(String TAG) {
        Log.i(JumpUtils.TAG, " sendClickCommand TAG: " + TAG);
        // Click recording follows the exposure path but uses the key prefix "liveclick_" and an
        // immediate postRecord of type 2.
        if (!TextUtils.isEmpty(TAG)) {
            String key = String.format("liveclick_%s", TAG);
            StatisticsManager.getInstance().recordEvent(key, TAG, 1L);
            LiveStatistics.getInstance().postRecord(System.currentTimeMillis(), 2, TAG, (byte[]) null);
        }
    }
}
