/*
 * Reports ad-banner events and launches ad landing pages. handleTargets sets the reporting state
 * from an ad's targets: an SDK target turns on EMC reporting and sets the payload, and an
 * other-type target marks its event for HTTP reporting. reportType then sends each event either to
 * the analytics tracker alone or with the matching targets' monitor URLs. jumpToDeeplink and
 * invokeApp turn jump or invoke arguments into landing-page JSON. markReported, setNeedEMC,
 * reportType, handleAdTarget and bindBanner all post to one main-looper handler, so their work
 * runs one task at a time in posting order.
 */
package com.evteria.live.utils;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.miui.msa.api.landingPage.c;
import com.miui.systemAdSolution.landingPage.ILandingPageListener;
import com.miui.systemAdSolution.landingPageV2.task.action.Action;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.michannel.holder.ADBannerViewHolder;
import com.evteria.live.michannel.viewmodel.ChannelADBannerViewModel;
import com.evteria.live.proto.CommonChannel.AdInvokeArgs;
import com.evteria.live.proto.CommonChannel.AdJumpArgs;
import com.evteria.live.proto.CommonChannel.AdOtherTypeDotArgs;
import com.evteria.live.proto.CommonChannel.AdTarget;
import com.evteria.live.proto.CommonChannel.AdTargetAddition;
import com.xiaomi.ad.feedback.IAdFeedbackListener;
import com.xiaomi.analytics.Actions;
import com.xiaomi.analytics.AdAction;
import com.xiaomi.analytics.Analytics;
import com.xiaomi.analytics.LogEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ADBannerManager {
    /**
     * Values of AdTargetAddition.type: 1 marks a target with SDK dot arguments, 2 a target with
     * other-type dot arguments that carry an event and a URL.
     */
    private final int TYPE_SDK = 1;
    private final int TYPE_OTHER = 2;
    /**
     * Targets given to the constructor, which reportStatistics scans for HTTP reports. A VIEW
     * target is removed after its first report; copy-on-write lets that removal happen while the
     * loop runs over a snapshot.
     */
    private CopyOnWriteArrayList<AdTargetAddition> targetAdditions = new CopyOnWriteArrayList();
    /**
     * Event types that markReported maps to true; reportStatistics sends a type with a true entry
     * over HTTP and otherwise falls back to EMC when needEMC is set.
     */
    private ConcurrentHashMap<String, Boolean> reportedTypes = new ConcurrentHashMap<>();
    private boolean startAppFlag = true;
    //下载过程中跳转详情页，是否关闭大图
    private boolean dismissWhenDownloadStart = true;
    //落地页关闭时，是否关闭大图
    private boolean dismissOnEnd = true;
    //为 true 时不使用系统下载
    private boolean downloadBySystemFlag = true;
    /**
     * Set on the main looper by setNeedEMC's posted task and read by reportStatistics; while it is
     * false, types without an entry are not reported at all.
     */
    public volatile boolean needEMC = false;
    /**
     * Set to the H5 URL only when a landing page is opened without a package name.
     */
    public String landingPageUrl = "";
    /**
     * When several SDK targets are handled, the last one's payload wins; it is also copied into
     * each AdTrackInfo.
     */
    public String payload = "";//上报时附带的payload字段
    private ILandingPageListener landingPageListener = new LandingPageCallback(this);
    IAdFeedbackListener feedbackListener = new AdFeedbackListener(this);
    private Handler handler = new Handler(MainThreadHandler.getLooper());
    private c landingPageClient = new c(ServiceLocator.getApplication());
    public Analytics analytics = Analytics.getInstance(ServiceLocator.getApplication());
    ADBannerViewHolder.BannerClickListener listener;
    public String adTag;

    /**
     * Copies adtargets into the copy-on-write list, so later changes to the caller's list do not
     * affect HTTP reporting.
     */
    public ADBannerManager(String adTag, List<AdTargetAddition> adtargets) {
        this.adTag = adTag;
        targetAdditions.clear();
        targetAdditions.addAll(adtargets);
    }

    /**
     * sdktargets can differ from the constructor's targets. Example: a type-1 target with payload
     * P and a type-2 target with event CLICK set payload to P right away, while the EMC flag and
     * the CLICK entry are set by posted tasks.
     */
    public void handleTargets(List<AdTargetAddition> sdktargets) {
        for (AdTargetAddition target : sdktargets) {
            if (target.type == TYPE_SDK) {
                setNeedEMC(true);
                payload = target.sdkDotArgs.getPayload();
            } else if (target.type == TYPE_OTHER) {
                AdOtherTypeDotArgs otherTypeDotArgs = target.getOtherTypeDotArgs();
                if (otherTypeDotArgs != null) {
                    markReported(otherTypeDotArgs.getEvent());
                }
            } else {
                Logger.logWarnTagged("ADBannerManager", "no sdkDotArgs and otherTypeDotArgs");
            }
        }
    }

    public void markReported(String type) {
        if (handler != null) {
            handler.post(() -> {
                reportedTypes.put(type, true);
            });
        }
    }

    public void setNeedEMC(boolean needEMC) {
        if (handler != null) {
            handler.post(() -> {
                this.needEMC = needEMC;
            });
        }
    }

    /**
     * Because this is posted, a report requested after handleTargets on the same thread runs after
     * the flag updates that handleTargets posted.
     */
    public void reportType(String type) {
        if (handler != null) {
            handler.post(() -> {
                reportStatistics(type);
            });
        }
    }

    /**
     * No entry or a false entry with needEMC goes to EMC; a true entry goes to HTTP. The HTTP loop
     * returns at the first type-2 target whose event differs. Example with targets [VIEW, CLICK]:
     * CLICK sends nothing; VIEW sends the first URL, removes that target and then stops at CLICK;
     * a second VIEW finds CLICK first and sends nothing.
     */
    public void reportStatistics(String type) {
        Boolean state = reportedTypes.get(type);
        if (state == null && needEMC) {
            reportToEMC(type);
            Logger.logWarnTagged("ADBannerManager", "statistics_test isNeedEMC type = " + type);
        } else if (state != null && state == false && needEMC) {
            reportToEMC(type);
            Logger.logWarnTagged("ADBannerManager", "statistics_test isNeedEMC type = " + type);
        } else if (state != null && state == true){
            Logger.logWarnTagged("ADBannerManager", "statistics_test loghttp type = " + type);
            for (AdTargetAddition target : targetAdditions) {
                if (target.getType() == TYPE_OTHER) {
                    AdOtherTypeDotArgs otherTypeDotArgs = target.getOtherTypeDotArgs();
                    // A type-2 target without other-type args is compared as an empty event, so
                    // for any non-empty type it ends the loop.
                    String url = "";
                    String localtype = "";
                    if (otherTypeDotArgs != null) {
                        url = otherTypeDotArgs.getUrl();
                        localtype = otherTypeDotArgs.getEvent();
                    }
                    if (type.equals(localtype)) {
                        reportHttpEvent(url, localtype);
                        if ("VIEW".equals(type)) {//曝光只做一次HTTP上报
                            targetAdditions.remove(target);
                        }
                    } else {
                        //事件类型不一致时停止上报
                        return;
                    }
                }
            }
        }
    }

    /**
     * The ad action runs later on the main looper through an AdActionRunnable that is given this
     * manager.
     */
    public void handleAdTarget(AdTarget adTarget) {
        handler.post(new AdActionRunnable(this, adTarget));
    }

    /**
     * Null args do nothing. Only the deeplink and the link URL are used; the empty package name
     * sends openLandingPage down its no-package branch, which records the link URL and posts a
     * deeplink event.
     */
    void jumpToDeeplink(AdJumpArgs adJumpArgs) {
        if (adJumpArgs == null) {
            return;
        }
        String deeplink = adJumpArgs.getDeeplink();

        String h5Url = adJumpArgs.getLinkUrl();

        String packageName = "";

        String configKey = "";

        String ref = "";

        String apkChannel = "";

        String appClientid = "";

        String appSignature = "";

        String nonce = "";

        openLandingPage(deeplink, h5Url, packageName, configKey, ref, apkChannel, appClientid, appSignature, nonce);
    }

    /**
     * Null args do nothing. Passes the invoke fields without an H5 URL or config key; a non-empty
     * package name starts the landing page, and an empty one takes the same event path as
     * jumpToDeeplink.
     */
    void invokeApp(AdInvokeArgs adInvokeArgs) {
        if (adInvokeArgs == null) {
            return;
        }

        String deeplink = adInvokeArgs.getDeeplink();

        String h5Url = "";

        String packageName = adInvokeArgs.getPackageName();

        String configKey = "";

        String ref = adInvokeArgs.getAppRef();

        String apkChannel = adInvokeArgs.getAppChannel();

        String appClientid = adInvokeArgs.getAppClientid();

        String appSignature = adInvokeArgs.getAppSignature();

        String nonce = adInvokeArgs.getNonce();

        openLandingPage(deeplink, h5Url, packageName, configKey, ref, apkChannel, appClientid, appSignature, nonce);
    }

    public void reportHttpEvent(String url, String type) {
        reportHttp(url, type);
    }

    public void reportToEMC(String type) {
        reportEMC(type);
    }

    /**
     * Both branches get the same options bundle and an AdTrackInfo built from payload and the
     * tracking fields; the package name alone decides which branch runs.
     */
    private void openLandingPage(String deeplink, String h5Url, String packageName, String configKey, String ref, String apkChannel, String appClientid, String appSignature, String nonce) {

        Bundle options = new Bundle();
        options.putBoolean("startAppFlags", startAppFlag);
        options.putBoolean("dismissWhenDownloadStart", dismissWhenDownloadStart);
        // Inverted: with the default downloadBySystemFlag of true, isDownloadBySystem is sent as
        // false.
        options.putBoolean("isDownloadBySystem", !downloadBySystemFlag);
        Logger.logVerboseTagged("ADBannerManager", "is download by system : " + options.getBoolean("isDownloadBySystem"));
        Action.AdTrackInfo adTrackInfo = new Action.AdTrackInfo(configKey, payload, ref, apkChannel, appClientid, appSignature, nonce);
        if(TextUtils.isEmpty(packageName)){
            landingPageUrl = h5Url;
            trackLanding(deeplink, "", options, adTrackInfo);
        } else {
            startLandingPage(deeplink, h5Url, packageName, configKey, ref, apkChannel, appClientid, appSignature, nonce, options, adTrackInfo);
        }
    }
    /**
     * Posts an AdDeeplinkEvent with the deeplink on the default EventBus.
     */
    private void trackLanding(String deeplink, String h5Url, Bundle options, Action.AdTrackInfo adTrackInfo) {
        buildLandingJson(deeplink, h5Url, "", "", "", "", "", "", "");
        EventBus.getDefault().post(new EventClass.AdDeeplinkEvent(deeplink));
    }

    /**
     * Serializes the fields, then passes the JSON, options, track info and landingPageListener to
     * landingPageClient in one call.
     */
    private void startLandingPage(String deeplink, String h5Url, String packageName, String configKey, String ref, String apkChannel, String appClientid, String appSignature, String nonce, Bundle options, Action.AdTrackInfo adTrackInfo) {
        String LandingJSON = buildLandingJson(deeplink, h5Url, packageName, configKey, ref, apkChannel, appClientid, appSignature, nonce);
        landingPageClient.a(LandingJSON, options, adTrackInfo, landingPageListener, null);
    }

    /**
     * Adds only fields that are non-empty, because TextUtils.isEmpty is true for null as well as
     * empty. Example: package p and deeplink d alone give
     * {"package":"p","landingPageDeeplinkUrl":"d"}. A JSONException is printed, and the keys added
     * before it are still returned.
     */
    private String buildLandingJson(String deeplink, String h5Url, String packageName, String configKey, String ref, String apkChannel, String appClientid, String appSignature, String nonce) {
        JSONObject json = new JSONObject();
        try {
            if (!TextUtils.isEmpty(packageName)) {
                json.put("package", packageName);
            }
            if (!TextUtils.isEmpty(deeplink)) {
                json.put("landingPageDeeplinkUrl", deeplink);
            }
            if (!TextUtils.isEmpty(h5Url)) {
                json.put("landingPageH5Url", h5Url);
            }
            if (!TextUtils.isEmpty(configKey)) {
                json.put("configkey", configKey);
            }
            if (!TextUtils.isEmpty(ref)) {
                json.put("ref", ref);
            }
            if (!TextUtils.isEmpty(apkChannel)) {
                json.put("apkChannel", apkChannel);
            }
            if (!TextUtils.isEmpty(appClientid)) {
                json.put("appClientid", appClientid);
            }
            if (!TextUtils.isEmpty(appSignature)) {
                json.put("appSignature", appSignature);
            }
            if (!TextUtils.isEmpty(nonce)) {
                json.put("nonce", nonce);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Tracks the type as an ad action with payload as the ex parameter, identified by Android ID;
     * does nothing when there is no Analytics instance.
     */
    private void reportEMC(String type) {
        if (analytics == null) {
            return;
        }
        Logger.logWarnTagged("ADBannerManager", "test_report reportToEMC: type = " + type);
        analytics.getTracker("zhibo1_adstatistics").track(Actions.newAdAction(type).addParam("ex", payload), LogEvent.IdType.TYPE_ANDROID_ID);
    }

    /**
     * Same as reportEMC, except that url is attached to the action as a one-element monitor URL
     * list.
     */
    private void reportHttp(String url, String type) {
        Logger.logWarnTagged("ADBannerManager", "test_report reprot_HTTP:type = " + type);
        if (analytics == null) {
            return;
        }
        AdAction action = Actions.newAdAction(type);
        List<String> monitorUrls = new ArrayList<>();
        monitorUrls.add(url);
        action.addAdMonitor(monitorUrls);
        action.addParam("ex", payload);
        analytics.getTracker("zhibo1_adstatistics").track(action, LogEvent.IdType.TYPE_ANDROID_ID);
    }

    /**
     * Stores the click listener, then posts a DislikeWindowRunnable for this manager on the main
     * looper.
     */
    public void bindBanner(ChannelADBannerViewModel.ADBanner adBanner, ADBannerViewHolder.BannerClickListener listener) {
        this.listener = listener;
        handler.post(new DislikeWindowRunnable(this));
    }
}
