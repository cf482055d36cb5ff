/*
 * Gathers device and configuration data for live streaming: sanitized model, OS and channel
 * strings, face-beauty and filter support, karaoke volume defaults and room icon visibility flags.
 * The two server fetches, fetchFaceBeautyParams and fetchKaraOkParams, send the sanitized model
 * through the packet sender on an IO thread and write the parsed responses into preferences. Each
 * fetch is throttled by its own stored timestamp, so at most one attempt starts per minute until a
 * failure clears the stamp. Preferences are the shared state: the getters read what the fetches,
 * processIconConfig and the local fallback wrote, and use fixed defaults when nothing was stored.
 * Face-beauty levels also live in a static array, filled by the fetch or by
 * loadLocalFaceBeautyParams, which first replays the stored level string and then falls back to a
 * built-in per-model table.
 */
package com.evteria.live.video.streamer;

import android.os.Build;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.BuildConfigUtils;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.settings.UserPreferences;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.utils.AppVersionUtils;
import com.evteria.live.proto.CloudParams.GetCameraRequest;
import com.evteria.live.proto.CloudParams.GetCameraResponse;
import com.evteria.live.proto.CloudParams.GetVolumeRequest;
import com.evteria.live.proto.CloudParams.GetVolumeResponse;
import com.evteria.live.proto.Live.GetRoomAttachmentRsp;
import com.evteria.live.proto.LiveCommon.RoomIconConfig;
import com.evteria.live.video.presenter.ScreenRecordPresenter;
import com.evteria.live.video.view.bottom.panel.MagicControlPanel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, and faceBeautyLevels is the only mutable field, so every caller shares
 * the same state.
 */
public class StreamerUtils {

    /**
     * Returns "" for null or empty input. Otherwise every ',' and '=' becomes a space and the
     * result is lowercased, so "Ab=C,d" becomes "ab c d". The lookups in supportLoopBackAudio and
     * loadLocalFaceBeautyParams compare against this lowercased form.
     */
    private static String sanitize(String param) {
        if (TextUtils.isEmpty(param)) {
            return "";
        }
        return param.replaceAll(",", " ").replaceAll("=", " ").toLowerCase();
    }

    // model
    public static String getModel() {
        // Build.MODEL run through sanitize. It is the key for both server requests and for the
        // local beauty table.
        return StreamerUtils.sanitize(Build.MODEL);
    }

    // os
    public static String getSystemVersion() {
        // Joins the incremental build string and the SDK level with '-'. For example, incremental
        // "V8.1" with SDK 23 gives "v8.1-23" after lowercasing.
        return StreamerUtils.sanitize(Build.VERSION.INCREMENTAL + "-" + Build.VERSION.SDK_INT);
    }

    // version
    public static String getProtocolVersion() {
        // A fixed protocol version, sent as the version field of the camera config request;
        // sanitize leaves "1.1" unchanged.
        return StreamerUtils.sanitize("1.1");
    }

    public static String getChannel() {
        // Channel name of the running application; fetchKaraOkParams sends this value in the
        // request's appVersion field.
        return StreamerUtils.sanitize(AppVersionUtils.getChannelName(ServiceLocator.getApplication()));
    }

    /**
     * The version check on "6.8.22" is reached only when three things hold: the sanitized model is
     * in the account's loop-back model list, the first system check on getIntentUtils passes, and
     * IS_DEVELOPMENT_VERSION is set. If any of these fails, the method logs and returns false.
     */
    public static boolean supportLoopBackAudio() {
        //只有某些机型支持系统声音采集，并且miui8以及以上才支持
        if (AccountInfo.getInstance().getLoopBackAudioModels().contains(getModel()) && ServiceLocator.getIntentUtils().isMiui8()
                && BuildConfigUtils.IS_DEVELOPMENT_VERSION) {
            return ServiceLocator.getIntentUtils().isMiuiVersionAtLeast("6.8.22");
        }
        Logger.logVerboseTagged(TAG, "StreamerUtils.supportLoopBackAudioByModel() && AppCommonUtils.isMIUI8() && AppCommonUtils.IS_DEVELOPMENT_VERSION is false");
        return false;
    }

    /**
     * Selectable beauty levels, null until fetchFaceBeautyParams or loadLocalFaceBeautyParams
     * fills it. Multi-level forms begin with an extra 0 entry, so levels 3,4,5 become {0,3,4,5}. A
     * single non-zero level is stored alone as a one-element array.
     */
    private static int[] faceBeautyLevels;

    /**
     * Returns the shared array itself, which may still be null or may later be replaced by the
     * background fetch.
     */
    public static int[] getFaceBeautyLevels() {
        return faceBeautyLevels;
    }

    /**
     * Levels as stored by the server fetch, each followed by '#', e.g. "3#4#5#"; empty when no
     * fetch has stored them.
     */
    public static String getFaceBeautySupportLevel() {
        return PreferenceUtils.getString(ServiceLocator.getApplication(), KEY_FACE_BEAUTY_SUPPORT_LEVEL, "");
    }

    public static void setFaceBeautySupportLevel(String v) {
        PreferenceUtils.putString(KEY_FACE_BEAUTY_SUPPORT_LEVEL, v);
    }

    public static int getFaceBeautySupportCode() {
        // Defaults to 2 when nothing is stored. The fetch writes the server's camera config here.
        // The local path writes 0 for a single zero level and 1 for a dot-separated level list.
        return PreferenceUtils.getInt(KEY_FACE_BEAUTY_SUPPORT_CODE, 2);
    }

    public static void setFaceBeautySupportCode(int v) {
        PreferenceUtils.putInt(KEY_FACE_BEAUTY_SUPPORT_CODE, v);
    }

    public static boolean isFilterSupported() {
        // Defaults to true until a fetch or the local fallback writes a value.
        return PreferenceUtils.getBoolean(ServiceLocator.getApplication(), KEY_FILTER_SUPPORT_CODE, true);
    }

    public static void setFilterSupported(boolean v) {
        PreferenceUtils.putBoolean(ServiceLocator.getApplication(), KEY_FILTER_SUPPORT_CODE, v);
    }

    public static int getFilterIntensity() {
        // Filter intensity, with a default of 100 when unset; nothing in this class writes this
        // key.
        return PreferenceUtils.getInt(KEY_FILTER_INTENSITY, 100);
    }

    public static String getFilterCategory() {
        // Indexes MagicControlPanel.FILTER_PACKAGES by the saved category position, default 0. A
        // stored position outside the array throws ArrayIndexOutOfBoundsException.
        return MagicControlPanel.FILTER_PACKAGES[UserPreferences.getInt2("pref_key_filter_category_position", 0)];
    }

    /**
     * Sends the camera config command synchronously, blocking the calling thread for up to ten
     * seconds. It returns null both when no reply packet arrives and when the payload fails to
     * parse. A non-null result can still carry a non-zero error code, which callers check.
     */
    private static GetCameraResponse requestCameraConfig(String model, String version) {
        GetCameraRequest getCameraRequest = new GetCameraRequest.Builder()
                .setModel(model)
                .setVersion(version)
                .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.getconfig.camera");
        data.setData(getCameraRequest.toByteArray());
        Logger.logVerboseTagged(TAG, "getFaceBeautyParamsResult request:\n" + getCameraRequest.toString());
        // 10 * 1000 is the timeout in milliseconds, i.e. ten seconds.
        PacketData response = PacketSender.getInstance().sendSync(data, 10 * 1000);
        if (response != null) {
            try {
                GetCameraResponse rsp = GetCameraResponse.parseFrom(response.getData());
                Logger.logVerboseTagged(TAG, "getFaceBeautyParamsResult response:\n" + rsp.toString());
                return rsp;
            } catch (IOException e) {
                Logger.logError(e.toString());
            }
        } else {
            Logger.logVerboseTagged(TAG, "getFaceBeautyParamsResult = null");
        }
        return null;
    }

    /**
     * Wraps the camera config request in an Observable that emits one JudgeResult; isAnchor picks
     * either the anchor pair or the viewer pair of open flag and duration fields. The blocking
     * request runs on whichever thread subscribes, so the caller decides the scheduler.
     */
    public static Observable createVideoRecordConfigObservable(String model, String version, boolean isAnchor) {
        return Observable.create(e -> {
            try {
                GetCameraResponse rsp = requestCameraConfig(model, version);
                if (rsp != null) {
                    if (isAnchor) {
                        e.onNext(new ScreenRecordPresenter.JudgeResult(rsp.getOpenVideorecordAnchor(), rsp.getVideorecordTimeAnchor()));
                    } else {
                        e.onNext(new ScreenRecordPresenter.JudgeResult(rsp.getOpenVideorecord(), rsp.getVideorecordTime()));
                    }
                } else {
                    // A null response becomes an error. The onComplete that follows is then
                    // dropped by the RxJava emitter, because an emitter that has terminated
                    // ignores further events.
                    e.onError(new Throwable("response is null"));
                }
                e.onComplete();
            } catch (Exception ex) {
                e.onError(ex);
            }
        });
    }

    public static void fetchFaceBeautyParams() {
        // A missing timestamp reads as 0, so the first call always passes the throttle.
        long lastUpdateTime = PreferenceUtils.getLong(KEY_FACE_BEAUTY_PARAMS_LAST_UPDATE_TIME, 0L);
        // Calls within 60,000 ms of the last recorded attempt return at once. With a stamp at
        // 10,000 ms, a call at 50,000 ms is skipped and a call at 71,000 ms proceeds.
        if (System.currentTimeMillis() - lastUpdateTime <= 60 * 1000) {
            Logger.logVerboseTagged(TAG, "fetchFaceBeautyParamsFromServer, but too frequently, just ignore");
            return;
        }
        // The stamp is written before the background work starts, so calls that arrive while a
        // request is in flight are throttled too. The failure branches remove the stamp so that
        // the next call may retry at once.
        PreferenceUtils.putLong(KEY_FACE_BEAUTY_PARAMS_LAST_UPDATE_TIME, System.currentTimeMillis());

        Schedulers.io().scheduleDirect(() -> {
            String model = getModel();
            String version = getProtocolVersion();
            Logger.logVerboseTagged(TAG, "fetchFaceBeautyParamsFromServer model=" + model + ", version=" + version);

            // getModel yields "" when Build.MODEL is empty, and then no request is sent.
            if (!TextUtils.isEmpty(model)) {
                GetCameraResponse rsp = requestCameraConfig(model, version);
                if (rsp != null && rsp.getErrCode() == 0) {
                    Logger.logVerboseTagged(TAG, "fetchFaceBeautyParamsFromServer rsp=" + rsp);
                    StatisticsManager.getInstance().report("ml_app", "key", "fetch_beauty_filter_success", "times", "1");

                    if (rsp.hasCameraConfig()) {
                        Logger.logVerboseTagged(TAG, "fetchFaceBeautyParamsFromServer rsp.getCameraConfig())" + rsp.getCameraConfig());
                        // The server's camera config value is stored as the support code that
                        // getFaceBeautySupportCode returns.
                        PreferenceUtils.putInt(KEY_FACE_BEAUTY_SUPPORT_CODE, rsp.getCameraConfig());
                    }

                    // The level list is handled only when the response carries the open-filter
                    // field; without that field the levels come from loadLocalFaceBeautyParams
                    // instead.
                    if (rsp.hasOpenFilter()) {
                        setFilterSupported(rsp.getOpenFilter());
                        if (rsp.getCameraLevelsList() != null) {
                            // Each level is followed by '#', so levels 3,4,5 store "3#4#5#", the
                            // format that loadLocalFaceBeautyParams splits later.
                            String beautyParams = "";
                            for (Integer p : rsp.getCameraLevelsList()) {
                                beautyParams += p + "#";
                            }
                            setFaceBeautySupportLevel(beautyParams);
                        }
                        int beautyParamsCount = rsp.getCameraLevelsList().size();
                        // Two or more levels get a leading 0 slot, so 3,4,5 give {0,3,4,5}.
                        if (beautyParamsCount > 1) {
                            faceBeautyLevels = new int[beautyParamsCount + 1];
                            faceBeautyLevels[0] = 0;
                            int acutalLevel = 0;
                            while (acutalLevel < beautyParamsCount) {
                                faceBeautyLevels[acutalLevel + 1] = rsp.getCameraLevelsList().get(acutalLevel);
                                ++acutalLevel;
                            }
                        } else if (beautyParamsCount == 1) {
                            int level = rsp.getCameraLevelsList().get(0);
                            if (level == 0) {
                                PreferenceUtils.putInt(KEY_FACE_BEAUTY_SUPPORT_CODE, 0);
                            } else {
                                faceBeautyLevels = new int[beautyParamsCount];
                                faceBeautyLevels[0] = rsp.getCameraLevelsList().get(0);
                            }
                        }
                    } else {
                        loadLocalFaceBeautyParams();
                    }
                } else {
                    // A null response or a non-zero error code counts as failure: the throttle
                    // stamp is cleared and the levels come from local data.
                    StatisticsManager.getInstance().report("ml_app", "key", "fetch_beauty_filter_failed", "times", "1");
                    PreferenceUtils.remove(KEY_FACE_BEAUTY_PARAMS_LAST_UPDATE_TIME);
                    Logger.logErrorTagged(TAG, "fetchFaceBeautyParamsFromServer, but get rsp failed, errCode="
                            + (rsp != null ? rsp.getErrCode() + "" : "null"));
                    loadLocalFaceBeautyParams();
                }
            } else {
                // Without a model, neither the request nor the local fallback runs; only the stamp
                // is cleared.
                StatisticsManager.getInstance().report("ml_app", "key", "fetch_beauty_filter_failed", "times", "1");
                PreferenceUtils.remove(KEY_FACE_BEAUTY_PARAMS_LAST_UPDATE_TIME);
                Logger.logErrorTagged(TAG, "fetchFaceBeautyParamsFromServer, but get model failed");
            }
        });
    }

    /**
     * Builds a JSON object of the stored karaoke tuning values. Each of the five volumes defaults
     * to 1.0 and the delay to 0 when fetchKaraOkParams has never stored them. A JSONException is
     * logged and the partly filled object is still returned.
     */
    public static JSONObject getOptimalDefaultKaraOkParams() {
        Logger.logVerboseTagged(TAG, "getOptimalDefaultKaraOkParams");
        JSONObject obj = new JSONObject();
        try {
            obj.put(KEY_OPTIMAL_MUSIC_IN_SPEAKER_MODE, PreferenceUtils.getFloat(KEY_OPTIMAL_MUSIC_IN_SPEAKER_MODE, 1.0f));
            obj.put(KEY_OPTIMAL_VOICE_IN_SPEAKER_MODE, PreferenceUtils.getFloat(KEY_OPTIMAL_VOICE_IN_SPEAKER_MODE, 1.0f));
            obj.put(KEY_OPTIMAL_ONLY_VOICE_IN_SPEAKER_MODE, PreferenceUtils.getFloat(KEY_OPTIMAL_ONLY_VOICE_IN_SPEAKER_MODE, 1.0f));
            obj.put(KEY_OPTIMAL_MUSIC_IN_HEADSET_MODE, PreferenceUtils.getFloat(KEY_OPTIMAL_MUSIC_IN_HEADSET_MODE, 1.0f));
            obj.put(KEY_OPTIMAL_VOICE_IN_HEADSET_MODE, PreferenceUtils.getFloat(KEY_OPTIMAL_VOICE_IN_HEADSET_MODE, 1.0f));
            obj.put(KEY_OPTIMAL_INTRINSIC_MUSIC_VOICE_DELAY, PreferenceUtils.getInt(KEY_OPTIMAL_INTRINSIC_MUSIC_VOICE_DELAY, 0));
        } catch (JSONException e) {
            Logger.logErrorTagged(TAG, "getOptimalDefaultKaraOkParams failed, exception=" + e);
        }
        return obj;
    }

    /**
     * Same synchronous pattern as requestCameraConfig, with the volume command and a ten-second
     * timeout. A null result covers both a missing reply and an unparsable payload.
     */
    private static GetVolumeResponse requestKaraOkParams(String model, String os, String appVersion) {
        GetVolumeRequest getVolumeRequest = new GetVolumeRequest.Builder()
                .setModel(model)
                .setOs(os)
                .setAppVersion(appVersion)
                .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.volume");
        data.setData(getVolumeRequest.toByteArray());
        Logger.logVerboseTagged(TAG, "getKaraOkParamsResult request: \n" + getVolumeRequest.toString());
        PacketData response = PacketSender.getInstance().sendSync(data, 10 * 1000);
        if (response != null) {
            try {
                GetVolumeResponse rsp = GetVolumeResponse.parseFrom(response.getData());
                Logger.logVerboseTagged(TAG, "getKaraOkParamsResult response: \n" + rsp.toString());
                return rsp;
            } catch (IOException e) {
                Logger.logError(e.toString());
            }
        } else {
            Logger.logVerboseTagged(TAG, "getKaraOkParamsResult = null");
        }
        return null;
    }

    /**
     * Throttled and scheduled like fetchFaceBeautyParams, with its own timestamp key, but with no
     * local fallback: on failure the stored values simply stay as they were.
     */
    public static void fetchKaraOkParams() {
        long lastUpdateTime = PreferenceUtils.getLong(KEY_KARA_OK_PARAMS_LAST_UPDATE_TIME, 0L);
        if (System.currentTimeMillis() - lastUpdateTime <= 60 * 1000) {
            Logger.logVerboseTagged(TAG, "fetchKaraOkParamsFromServer, but too frequently, just ignore");
            return;
        }
        PreferenceUtils.putLong(KEY_KARA_OK_PARAMS_LAST_UPDATE_TIME, System.currentTimeMillis());

        Schedulers.io().scheduleDirect(() -> {
            Logger.logVerboseTagged(TAG, "fetchKaraOkParamsFromServer");
            String model = getModel();
            String os = getSystemVersion();
            String appVersion = getChannel();

            if (!TextUtils.isEmpty(model)) {
                GetVolumeResponse rsp = requestKaraOkParams(model, os, appVersion);
                if (rsp != null && rsp.getErrCode() == 0) {
                    StatisticsManager.getInstance().report("ml_app", "key", "fetch_karaok_params_success", "times", "1");

                    // Each value is written only when the response carries that field. An absent
                    // field keeps the earlier value, or leaves getOptimalDefaultKaraOkParams on
                    // its default.
                    if (rsp.hasMusicVolumeInSpeakerMode()) {
                        PreferenceUtils.putFloat(KEY_OPTIMAL_MUSIC_IN_SPEAKER_MODE, rsp.getMusicVolumeInSpeakerMode().floatValue());
                    }
                    if (rsp.hasVoiceVolumeInSpeakerMode()) {
                        PreferenceUtils.putFloat(KEY_OPTIMAL_VOICE_IN_SPEAKER_MODE, rsp.getVoiceVolumeInSpeakerMode().floatValue());
                    }
                    if (rsp.hasOnlyVoiceVolumeInSpeakerMode()) {
                        PreferenceUtils.putFloat(KEY_OPTIMAL_ONLY_VOICE_IN_SPEAKER_MODE, (float) rsp.getOnlyVoiceVolumeInSpeakerMode());
                    }
                    if (rsp.hasMusicVolumeInHeadsetMode()) {
                        PreferenceUtils.putFloat(KEY_OPTIMAL_MUSIC_IN_HEADSET_MODE, rsp.getMusicVolumeInHeadsetMode().floatValue());
                    }
                    if (rsp.hasVoiceVolumeInHeadsetMode()) {
                        PreferenceUtils.putFloat(KEY_OPTIMAL_VOICE_IN_HEADSET_MODE, rsp.getVoiceVolumeInHeadsetMode().floatValue());
                    }
                    if (rsp.hasIntrinsicMusicVoiceDelay()) {
                        // The delay is stored as an int and read back by
                        // getOptimalDefaultKaraOkParams with a default of 0.
                        PreferenceUtils.putInt(KEY_OPTIMAL_INTRINSIC_MUSIC_VOICE_DELAY, rsp.getIntrinsicMusicVoiceDelay().intValue());
                    }
                } else {
                    StatisticsManager.getInstance().report("ml_app", "key", "fetch_karaok_params_failed", "times", "1");
                    // Clearing the stamp lets the next call retry immediately instead of waiting
                    // out the minute.
                    PreferenceUtils.remove(KEY_KARA_OK_PARAMS_LAST_UPDATE_TIME);
                    Logger.logErrorTagged(TAG, "fetchKaraOkParamsFromServer, but get rsp failed, errCode="
                            + (rsp != null ? rsp.getErrCode() + "" : "null"));
                }
            } else {
                StatisticsManager.getInstance().report("ml_app", "key", "fetch_karaok_params_failed", "times", "1");
                PreferenceUtils.remove(KEY_KARA_OK_PARAMS_LAST_UPDATE_TIME);
                Logger.logErrorTagged(TAG, "fetchKaraOkParamsFromServer, but get model failed");
            }
        });
    }

    /**
     * Writes one hide flag per room icon into preferences. A flag is true only when its field is
     * present and set, so a field the response omits resets that flag to false. A null response,
     * or one without icon config, writes nothing and keeps the previous flags.
     */
    public static void processIconConfig(GetRoomAttachmentRsp rsp) {
        RoomIconConfig roomIconConfig = (rsp != null && rsp.hasIconConfig()) ? rsp.getIconConfig() : null;
        if (roomIconConfig != null) {
            Logger.logWarnTagged(TAG, "processIconConfig KEY_PLUS_HIDE_LINK_MIC " + (roomIconConfig.hasNoMic() && roomIconConfig.getNoMic()));
            PreferenceUtils.putBoolean(ServiceLocator.getApplication(), "key_plus_hide_link_mic", roomIconConfig.hasNoMic() && roomIconConfig.getNoMic());

            Logger.logWarnTagged(TAG, "processIconConfig KEY_PLUS_HIDE_SHARE_PHOTO " + (roomIconConfig.hasNoPic() && roomIconConfig.getNoPic()));
            PreferenceUtils.putBoolean(ServiceLocator.getApplication(), "key_plus_hide_share_photo", roomIconConfig.hasNoPic() && roomIconConfig.getNoPic());

            Logger.logWarnTagged(TAG, "processIconConfig KEY_PLUS_HIDE_SHARE_VIDEO " + (roomIconConfig.hasNoVideo() && roomIconConfig.getNoVideo()));
            PreferenceUtils.putBoolean(ServiceLocator.getApplication(), "key_plus_hide_share_video", roomIconConfig.hasNoVideo() && roomIconConfig.getNoVideo());

            Logger.logWarnTagged(TAG, "processIconConfig KEY_PLUS_HIDE_LINK_SCREEN " + (roomIconConfig.hasNoScreenProjection() && roomIconConfig.getNoScreenProjection()));
            PreferenceUtils.putBoolean(ServiceLocator.getApplication(), "key_plus_hide_link_screen", roomIconConfig.hasNoScreenProjection() && roomIconConfig.getNoScreenProjection());

            Logger.logWarnTagged(TAG, "processIconConfig KEY_PLUS_HIDE_ATMOSPHERE " + (roomIconConfig.hasNoAtmosphere() && roomIconConfig.getNoAtmosphere()));
            PreferenceUtils.putBoolean(ServiceLocator.getApplication(), "key_plus_hide_atmosphere", roomIconConfig.hasNoAtmosphere() && roomIconConfig.getNoAtmosphere());

            Logger.logWarnTagged(TAG, "processIconConfig KEY_PLUS_HIDE_MUSIC " + (roomIconConfig.hasNoMusic() && roomIconConfig.getNoMusic()));
            PreferenceUtils.putBoolean(ServiceLocator.getApplication(), "key_plus_hide_music", roomIconConfig.hasNoMusic() && roomIconConfig.getNoMusic());

            Logger.logWarnTagged(TAG, "processIconConfig KEY_PLUS_HIDE_EXPRESSION " + (roomIconConfig.hasNoEmoticon() && roomIconConfig.getNoEmoticon()));
            PreferenceUtils.putBoolean(ServiceLocator.getApplication(), "key_plus_hide_expression", roomIconConfig.hasNoEmoticon() && roomIconConfig.getNoEmoticon());

            // 默认是显示
            PreferenceUtils.putBoolean(ServiceLocator.getApplication(), "key_plus_hide_redpacket", roomIconConfig.hasNoHongBao() && roomIconConfig.getNoHongBao());
            PreferenceUtils.putBoolean(ServiceLocator.getApplication(), "key_plus_hide_usertask", roomIconConfig.hasNoConsumeTask() && roomIconConfig.getNoConsumeTask());
        } else {
            Logger.logErrorTagged(TAG, "processIconConfig, but roomIconConfig is null");
        }
    }

    /**
     * Fills faceBeautyLevels without the network. The stored level string from an earlier fetch
     * wins. Only when that string is empty or fails to parse does the method look up the model in
     * getDeviceBeautyConfig, and that path also updates the support code and the filter flag.
     */
    private static void loadLocalFaceBeautyParams() {
        String beautyLevels = getFaceBeautySupportLevel();
        if (!TextUtils.isEmpty(beautyLevels)) {
            // String.split drops trailing empty strings, so "3#4#5#" gives three parts and the
            // array {0,3,4,5}. Empty parts are skipped, so any unused tail slots stay 0.
            String[] beautyParamsList = beautyLevels.split("#");
            if (beautyParamsList != null) {
                try {
                    faceBeautyLevels = new int[beautyParamsList.length + 1];
                    faceBeautyLevels[0] = 0;
                    int index = 1;
                    for (String p : beautyParamsList) {
                        if (!TextUtils.isEmpty(p)) {
                            faceBeautyLevels[index] = Integer.valueOf(p);
                            ++index;
                        }
                    }
                    // Returning here skips the built-in table, so a stored string takes
                    // precedence. A non-numeric part throws, is logged, and falls through to the
                    // table.
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.logVerboseTagged(TAG, "getMagicParamsgetMagicParams e=" + e);
                }
            }
        }

        String model = getModel();
        String config = getDeviceBeautyConfig();

        // indexOf finds the first place the model text occurs anywhere in the table, and end is
        // the next ';' after it. With no match, modelIndex is -1 and the check below stops.
        int modelIndex = config.indexOf(model);
        int end = config.indexOf(";", modelIndex);

        if (modelIndex != -1 && end != -1 && end > modelIndex) {
            try {
                // paramsStr spans one entry, e.g. "abc#3.4.5##". Split drops the trailing empties
                // and gives ["abc","3.4.5"], so part 1 holds the levels. An optional part 2 holds
                // the filter field, as in "abc#0#0#", which gives ["abc","0","0"].
                String paramsStr = config.substring(modelIndex, end);
                Logger.logVerboseTagged(TAG, "paramsStr=" + paramsStr);
                String filterSupport = "";
                String beautyParams = "";

                String[] beautyParamsList = paramsStr.split("#");
                int filterSupportCode;
                if (beautyParamsList != null) {
                    int paramsLen = beautyParamsList.length;
                    if (paramsLen == 2) {
                        beautyParams = beautyParamsList[1];
                    } else if (paramsLen > 2) {
                        beautyParams = beautyParamsList[1];
                        filterSupport = beautyParamsList[2];
                    }
                    filterSupportCode = getFaceBeautySupportCode();
                    boolean enableFilter;
                    if (!TextUtils.isEmpty(beautyParams)) {
                        //支持美颜的手机
                        int beautyParamsCount = beautyParams.length();
                        // The count is the character length of the level text. A one-character
                        // value such as "5" takes the single-level path, while "3.4.5", at five
                        // characters, is split on dots.
                        faceBeautyLevels = new int[beautyParamsCount];

                        if (beautyParamsCount == 1) {
                            // A single level goes in alone, without a leading 0. Level 0 sets the
                            // support code to 0; other single levels keep the stored code.
                            faceBeautyLevels[0] = Integer.parseInt(beautyParams);
                            if (faceBeautyLevels[0] == 0) {
                                filterSupportCode = 0;
                            }
                        } else {
                            // Dot-separated levels "3.4.5" give {0,3,4,5} and a support code of 1.
                            beautyParamsList = beautyParams.split("\\.");
                            Logger.logVerboseTagged(TAG, "beautyParamsList");
                            faceBeautyLevels = new int[beautyParamsList.length + 1];

                            faceBeautyLevels[0] = 0;
                            int index = 1;
                            for (String p : beautyParamsList) {
                                if (!TextUtils.isEmpty(p)) {
                                    faceBeautyLevels[index] = Integer.parseInt(p);
                                    ++index;
                                }
                            }
                            filterSupportCode = 1;
                        }
                    }
                    // The filter stays enabled when the entry has no filter field. When there is
                    // one, its value is not parsed and the stored flag is reused, so "abc#0#0#"
                    // keeps whatever isFilterSupported returns.
                    enableFilter = true;
                    if (!TextUtils.isEmpty(filterSupport)) {
                        enableFilter = isFilterSupported();
                    }
                    // Both preferences are written even when the level text is empty; in that case
                    // the stored support code is written back unchanged.
                    setFaceBeautySupportCode(filterSupportCode);
                    setFilterSupported(enableFilter);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.logWarnThrowable(TAG, e);
            }
        }
    }

    /**
     * Built-in fallback table of ';'-separated entries, each of the form "model#levels#filter#".
     * Levels is either one digit or dot-separated digits, and filter is empty or a digit. Several
     * names joined by commas share one entry, and each of them is found by the plain substring
     * search in loadLocalFaceBeautyParams.
     */
    public static String getDeviceBeautyConfig() {
        String beautyConfig = "mi 5#3.4.5##"
                + ";mi 3#0#0#"
                + ";mi note pro#3.4.5##"
                + ";mi 4s#3.4.5##"
                + ";hm note 1s#0##"
                + ";2014813#5##"
                + ";2014501#0##"
                + ";oppo r7#3.4.5##"
                + ";sm-g9280#3.4.5##"
                + ";sm-n9002#5##"
                + ";sch-i939d#0##"
                + ";oppo r9m#2.4.5##"
                + ";vivo x6s a#2.3.5##"
                + ";redmi note 3#4##"
                + ";mi note lte#3.4.5##"
                + ";mi 4c,mi 4w,mi 4lte,mi 4lte-cu,mi 4lte-ct,mi 4lte-cmcc#3.4.5##"
                + ";mi max#3.4.5##"
                + ";redmi 3#4##"
                + ";mi 2a#0##"
                + ";m2 note#4##"
                + ";m1 note#3.4.5##"
                + ";mx4 pro#0##"
                + ";huawei g750-t00#0##"
                + ";pe-tl20#0##"
                + ";sm-g9008w#5##"
                + ";sm-g7108v#0##"
                + ";huawei p6-t00#0#0#"
                + ";huawei p7-l07#0##"
                + ";vivo x3t#0#0#"
                + ";meitu v4#3.4.5##"
                + ";redmi 3s#3.4.5##"
                + ";m1 metal#4##"
                + ";letv x501#5##"
                + ";le x620#3.4.5##"
                + ";huawei nxt-al10#3.4.5##"
                + ";oppo a33m#4##"
                + ";mi 3w,mi 3c#3##"
                + ";redmi note 2#4#0#"
                + ";hm note 1td#0##"
                + ";mi 2s#0##"
                + ";mi 2#0##"
                + ";sch-n719#0##"
                + ";gt-i9500#0##"
                + ";x909t#4##"
                + ";vivo y27#0##"
                + ";redmi note 4#2.3.5##"
                + ";redmi pro#5##"
                + ";mx4#0#0#"
                + ";mi-4c#3.4.5##"
                + ";redmi 4#1.3.5##"
                + ";mi 5s#2.4.5##"
                + ";mix#2.3.5##"
                + ";mi note 2#3.4.5##"
                + ";2014811#0##"
                + ";GN5001S#0##;";
        return beautyConfig;
    }

    private static final String TAG = "StreamerUtils";

    /**
     * Preference keys. The two timestamp keys throttle the two fetches independently of each
     * other.
     */
    private static final String KEY_FACE_BEAUTY_PARAMS_LAST_UPDATE_TIME = "face_beauty_params_last_update_time";
    private static final String KEY_FACE_BEAUTY_SUPPORT_LEVEL = "key_face_beauty_support_level";
    private static final String KEY_FACE_BEAUTY_SUPPORT_CODE = "key_face_beauty_support_code";
    private static final String KEY_FILTER_SUPPORT_CODE = "key_filter_support_code";

    private static final String KEY_KARA_OK_PARAMS_LAST_UPDATE_TIME = "kara_ok_params_last_update_time";

    private static final String KEY_FILTER_INTENSITY = "pref_key_filter_intensity";

    /**
     * Public names that serve both as preference keys and as the JSON keys in
     * getOptimalDefaultKaraOkParams.
     */
    public static final String KEY_OPTIMAL_INTRINSIC_MUSIC_VOICE_DELAY = "optimal_intrinsic_music_voice_delay";
    public static final String KEY_OPTIMAL_MUSIC_IN_SPEAKER_MODE = "optimal_music_in_speaker_mode";
    public static final String KEY_OPTIMAL_VOICE_IN_SPEAKER_MODE = "optimal_voice_in_speaker_mode";
    public static final String KEY_OPTIMAL_ONLY_VOICE_IN_SPEAKER_MODE = "optimal_only_voice_in_speaker_mode";
    public static final String KEY_OPTIMAL_MUSIC_IN_HEADSET_MODE = "optimal_music_in_headset_mode";
    public static final String KEY_OPTIMAL_VOICE_IN_HEADSET_MODE = "optimal_voice_in_headset_mode";
}
