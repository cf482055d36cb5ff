/*
 * Describes one preinstall ad parsed from JSON and keeps the exact JSON text it came from as
 * passback. The constructor is private, so callers get instances from deserialize, which parses
 * through GsonUtils and then stores the input string. Time and jump settings come from nested
 * AdControl and JumpControl objects, with fixed defaults when either is absent. isInvalid checks
 * the time pair against the current clock.
 */
package com.xiaomi.ad.entity.preinstallad;

import com.google.gson.annotations.Expose;
import com.xiaomi.ad.entity.common.AdControl;
import com.xiaomi.ad.entity.common.JumpControl;
import com.xiaomi.ad.entity.contract.AdInfoEntityBase;
import com.xiaomi.ad.entity.util.GsonUtils;
import com.xiaomi.ad.internal.common.util.MLog;

import java.util.List;

public class PreinstallInfo extends AdInfoEntityBase {

    private static final String TAG = "PreinstallInfo";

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
    private JumpControl jumpControl;

    @Expose
    private String iconUrl;

    @Expose
    private int targetType;

    // Raw json this entity was parsed from
    private String passback;

    /**
     * Private so outside code cannot build an instance without going through deserialize; Gson can
     * still call it reflectively.
     */
    private PreinstallInfo() {

    }

    public AdControl getAdControl() {
        return adControl;
    }

    public int getTargetType() {
        return targetType;
    }

    public int getMode() {
        if (jumpControl != null) {
            return jumpControl.getMode();
        }
        return 1;
    }

    public String getCallee() {
        if (jumpControl != null) {
            return jumpControl.getCallee();
        }
        return null;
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

    /**
     * Returns -1 without adControl; with both times at -1, isInvalid always reports true.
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

    public int getAutoLaunch() {
        if (jumpControl != null) {
            return jumpControl.getAutoLaunch();
        }
        return 0;
    }

    public String getIconUrl() {
        return iconUrl;
    }
    /**
     * The ad is valid only when startTime <= now <= endTime, with both ends inclusive. Example:
     * start 1000 and end 2000 give valid at now 1500 and invalid at now 2500; start 3000 with end
     * 2000 is invalid at once.
     */
    public boolean isInvalid() {
        long startTime = getStartTimeInMillis();
        long endTime = getEndTimeInMillis();
        // Logs the times before checking; the clock is read again for the comparison below.
        MLog.d(TAG, "startTime=" + startTime + "&endTime=" + endTime + "&cureTime" + System.currentTimeMillis());
        if (startTime > endTime) {
            return true;
        }
        long curTime = System.currentTimeMillis();
        if (startTime > curTime || curTime > endTime) {
            return true;
        }
        return false;
    }

    public String getPassback() {
        return this.passback;
    }

    /**
     * Private, so only deserialize sets passback.
     */
    private void setPassback(String entry) {
        this.passback = entry;
    }

    /**
     * Stores the passed string as passback only when GsonUtils returns an object, so a null result
     * is passed straight back.
     */
    public static final PreinstallInfo deserialize(String json) {
        PreinstallInfo bean = GsonUtils.fromJsonString(PreinstallInfo.class, json, TAG);
        if (bean != null) {
            bean.setPassback(json);
        }
        return bean;
    }

    @Override
    protected String getTag() {
        return TAG;
    }


}
