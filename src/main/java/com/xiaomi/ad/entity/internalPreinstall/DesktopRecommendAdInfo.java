/*
 * Holds one desktop recommendation ad for the internal preinstall flow, built from JSON by
 * deserialize. Text, app details, monitor URL lists and the landing page are plain fields. Start
 * and end times come from a nested AdControl, and jump mode, callee and auto-launch come from a
 * nested JumpControl. Each getter substitutes a fixed default when its nested object is absent.
 */
package com.xiaomi.ad.entity.internalPreinstall;

import com.google.gson.annotations.Expose;
import com.xiaomi.ad.entity.common.AdControl;
import com.xiaomi.ad.entity.common.JumpControl;
import com.xiaomi.ad.entity.contract.AdInfoEntityBase;
import com.xiaomi.ad.entity.util.GsonUtils;

import java.util.List;

/**
 * Ad json parsed entity of DesktopRecommendAd.
 */
public class DesktopRecommendAdInfo extends AdInfoEntityBase {

    /**
     * Shared by deserialize and getTag so parsing and the base class use the same tag.
     */
    public static final String TAG = "DesktopRecommendAdInfo";

    private static final double GSON_CONTENT_VERSION = 1.0;


    @Expose
    private String title;

    @Expose
    private String packageName;

    @Expose
    private List<String> viewMonitorUrls;

    @Expose
    private AdControl adControl;

    @Expose
    private List<String> clickMonitorUrls;

    @Expose
    private String landingPageUrl;

    @Expose
    private String tagId;

    @Expose
    private boolean showAdMark;

    @Expose
    private JumpControl jumpControl;

    @Expose
    private String summary;

    @Expose
    private String iconUrl;

    @Expose
    private int targetType;

    @Expose
    private String appName;

    @Expose
    private long apkSize;

    @Expose
    private String categoryName;

    @Expose
    private int adId;

    public AdControl getAdControl() {
        return adControl;
    }

    /**
     * A missing jumpControl gives mode 1 rather than a null failure.
     */
    public int getMode() {
        if (jumpControl != null) {
            return jumpControl.getMode();
        }
        return 1;
    }

    /**
     * Returns null with no jumpControl, so callers must check the callee before using it.
     */
    public String getCallee() {
        if (jumpControl != null) {
            return jumpControl.getCallee();
        }
        return null;
    }

    public String getSummary() {
        return summary;
    }

    public List<String> getViewMonitorUrls() {
        return viewMonitorUrls;
    }

    public List<String> getClickMonitorUrls() {
        return clickMonitorUrls;
    }

    public JumpControl getJumpControl() {
        return jumpControl;
    }

    public String getTitle() {
        return title;
    }

    public String getLandingPageUrl() {
        return landingPageUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTagId() {
        return tagId;
    }

    public boolean isShowAdMark() {
        return showAdMark;
    }

    /**
     * Falls back to -1 without adControl, as getEndTimeInMillis does.
     */
    public long getStartTimeInMillis() {
        if (adControl != null) {
            return adControl.getStartTimeInMills();
        }
        return -1;
    }

    public long getEndTimeInMillis() {
        if (adControl != null) {
            return adControl.getEndTimeInMills();
        }
        return -1;
    }

    /**
     * Auto-launch is 0 when jumpControl is absent from the JSON.
     */
    public int getAutoLaunch() {
        if (jumpControl != null) {
            return jumpControl.getAutoLaunch();
        }
        return 0;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getAppName() {
        return appName;
    }

    public int getTargetType() {
        return targetType;
    }

    public long getApkSize() {
        return apkSize;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getAdId() {
        return adId;
    }

    /**
     * Builds an instance from JSON through GsonUtils with TAG; unlike PreinstallInfo, it keeps no
     * copy of the source text.
     */
    public static final DesktopRecommendAdInfo deserialize(String json) {
        return GsonUtils.fromJsonString(DesktopRecommendAdInfo.class, json, TAG);
    }

    /**
     * Overrides the base class hook with this class's TAG.
     */
    @Override
    protected String getTag() {
        return TAG;
    }
}
