/*
 * Routes a scheme Uri to the screen or external app that matches its scheme. Web links open the
 * in-app web view, game center and video links go out through ACTION_VIEW intents, and liveopen
 * links go to third-party authorization chosen by host. dispatch picks the branch and returns true
 * only when one of these four scheme groups matched. Each open method can also be called directly.
 */
package com.evteria.live.scheme.handler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.activity.ThirdPartyAuthorizationActivity;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.scheme.SchemeUtils;
import com.evteria.live.utils.BannerManger;

public class SchemeDispatcher {
    private static final String TAG = "SchemeLog#" + SchemeDispatcher.class.getSimpleName();

    /**
     * A non-empty scheme argument overrides the Uri's own scheme, so callers can force a branch.
     * extra is read only by the mivideo branch, where it is cast to ChannelParam, so it must then
     * be a ChannelParam or null.
     */
    public static boolean dispatch(@NonNull Uri data, String scheme, @NonNull Activity activity, Object extra) {
        if (TextUtils.isEmpty(scheme)) {
            scheme = data.getScheme();
            if (TextUtils.isEmpty(scheme)) {
                Logger.logWarnTagged(TAG, "process scheme is empty, uri=" + data);
                return false;
            }
        }

        Logger.logWarnTagged(TAG, "process scheme=" + scheme);

        // The string switch is case-sensitive, so a scheme such as HTTPS falls to default and the
        // method returns false.
        switch (scheme) {
            case "http":
            case "https":
                openWebView(data, activity);
                return true;
            case "migamecenter":
                openGameCenter(data, activity);
                return true;
            case "mivideo":
                openMiVideo(data, (ChannelParam) extra, activity);
                return true;
            case "liveopen":
                handleLiveOpen(data, activity);
                return true;
            default:
        }
        return false;
    }

    public static void openWebView(Uri data, @NonNull Activity mActivity) {
        // Ensures the main screen exists beneath the web view, so leaving the page lands there.
        // This is a no-op when the main screen is already alive.
        LiveSchemeLauncher.startLiveMain(null, mActivity);
        Intent intent = new Intent(mActivity, WebViewActivity.class);
        // The full Uri, query included, is passed as the page address together with the current
        // user's id and avatar.
        intent.putExtra("extra_url", data.toString());
        intent.putExtra("extra_uid", MyUserInfoManager.getInstance().getUid());
        intent.putExtra("extra_avatar", MyUserInfoManager.getInstance().getAvatarId());
        intent.putExtra("extra_display_menu", true);

        // 透传 banner 信息
        BannerManger.BannerItem bannerItem = mActivity.getIntent().getParcelableExtra("extra_banner_info");
        // Banner info is copied only when the calling intent carries it, so the web view receives
        // no empty banner extra.
        if (bannerItem != null) {
            intent.putExtra("extra_banner_info", bannerItem);
        }
        mActivity.startActivity(intent);
    }

    public static void openGameCenter(Uri data, @NonNull Activity mActivity) {
        // No target class is set, so the system resolves the handling app from the Uri.
        // report_from tags the caller for that app.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(data);
        intent.putExtra("report_from", "wali_live");
        mActivity.startActivity(intent);
    }

    public static void openMiVideo(Uri data, ChannelParam channelParam, @NonNull Activity mActivity) {
        // The video app's package must be installed. Otherwise only a toast is shown and no event
        // is recorded.
        if (ServiceLocator.getIntentUtils().isPackageInstalled(ServiceLocator.getApplication(), "com.miui.video")) {
            if (channelParam != null) {
                // The event key joins four channel fields. For example, channel 12, sublist 3,
                // section 7 and text hot give tvchannel-12-3-7-hot.
                StatisticsManager.getInstance().recordEvent("ml_app", "key",
                        String.format("tvchannel-%s-%s-%s-%s",
                                channelParam.getChannelId(),
                                channelParam.getSubListId(),
                                channelParam.getSectionId(),
                                channelParam.getDownText1()), "times", "1");
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(data);
            // The intent actually launched is whatever resolveIntent returns for this Uri. Any
            // launch exception is logged and not rethrown.
            Intent openIntent = SchemeUtils.resolveIntent(data, mActivity, intent);
            try {
                mActivity.startActivity(openIntent);
            } catch (Exception e) {
                Logger.logThrowable(TAG, e);
            }
        } else {
            ServiceLocator.getToastUtil().showToast(R.string.install_mi_video);
        }
    }

    public static void handleLiveOpen(Uri data, @NonNull Activity mActivity) {
        // The host decides the authorization flow. Unknown hosts fall through with no launch, and
        // dispatch still returns true for them.
        switch (data.getHost()) {
            case "startstream":
                ThirdPartyAuthorizationActivity.launchFromUri(mActivity, data);
                break;
            case "endstream":
                ThirdPartyAuthorizationActivity.launchForLiveUser(mActivity, data);
                break;
            case "getInfo":
                ThirdPartyAuthorizationActivity.launchForUserInfo(mActivity, data);
                break;
            default:
                break;
        }
    }
}
