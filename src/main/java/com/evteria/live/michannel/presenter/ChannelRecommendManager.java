/*
 * Sends recommendation-service requests over PacketSender and keeps their results, plus daily
 * channel-visit bookkeeping, in PreferenceUtils keys. Network calls use the blocking sendSync, so
 * each runs on the RxJava IO scheduler, either directly or inside an Observable. Counter and
 * visit-time updates are posted to the main thread. loadAccessChannelInfo stores the first-access
 * time and the new-device window that isWithinNewDeviceDuration compares.
 * loadLastAccessChannelTime and changeLastAccessChannelTime set the three-day-no-access flag, and
 * the daily-reset hint counters cap each hint type at two per day.
 */
package com.evteria.live.michannel.presenter;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.DeviceUtils;
import com.common.utils.PreferenceUtils;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.LauncherActivity;
import com.evteria.live.proto.LiveShow.GetListAccessInfoReq;
import com.evteria.live.proto.LiveShow.GetListAccessInfoRsp;
import com.evteria.live.proto.LiveShow.GetRecommendInfoConfigReq;
import com.evteria.live.proto.LiveShow.GetRecommendInfoConfigRsp;
import com.evteria.live.proto.LiveShow.SetUserRecommendTagsInfoReq;
import com.evteria.live.proto.LiveShow.SetUserRecommendTagsInfoRsp;
import com.evteria.live.utils.TimeUtils;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChannelRecommendManager {

    public static void loadAccessChannelInfo() {
        // Runs at most once per day. The request time is stored only on a retCode 0 reply, so a
        // failed or empty reply lets the next call try again.
        long lastLoadListAccessTime = PreferenceUtils.getLong("key_list_access_info_request_time", 0);
        if (TimeUtils.isToday(lastLoadListAccessTime)) {
            return;
        }
        // sendSync blocks, so the round trip is moved off the caller's thread.
        io.reactivex.schedulers.Schedulers.io().scheduleDirect(() -> {
            Logger.logVerboseTagged("ChannelRecommendManager", "loadAccessChannelInfo uid is " + MyUserInfoManager.getInstance().getUid());
            GetListAccessInfoReq req = new GetListAccessInfoReq.Builder()
                    .setUid(MyUserInfoManager.getInstance().getUid())
                    .build();
            PacketData packetData = new PacketData();
            packetData.setCommand("zhibo.recommend.listaccessinfo");
            packetData.setData(req.toByteArray());
            PacketData rspData = PacketSender.getInstance().sendSync(packetData);
            // A null reply ends the task without changing any preference.
            if (rspData == null) {
                Logger.logVerboseTagged("ChannelRecommendManager", "loadAccessChannelInfo rspdata is null");
                return;
            }
            GetListAccessInfoRsp rsp;
            try {
                rsp = GetListAccessInfoRsp.parseFrom(rspData.getData());
                if (rsp != null) {
                    Logger.logVerboseTagged("ChannelRecommendManager", "loadAccessChannelInfo rsp is " + rsp.toString());
                    if (rsp.getRetCode() == 0) {
                        Logger.logVerboseTagged("ChannelRecommendManager", "滑动无点击 清除一天数据");
                        //每天更换后晋级清除
                        PreferenceUtils.putLong("key_channel_hint_count_type1", 0);
                        PreferenceUtils.putLong("key_channel_hint_count_type2", 0);
                        // This timestamp serves both as the once-per-day gate above and as the end
                        // point in isWithinNewDeviceDuration.
                        PreferenceUtils.putLong("key_list_access_info_request_time", System.currentTimeMillis());
                        PreferenceUtils.putLong("key_list_access_info_first_time", rsp.getFirstAccessTS());
                        PreferenceUtils.putLong("key_list_access_info_duration", rsp.getNewDeviceDuration());
                    } else {
                        Logger.logVerboseTagged("ChannelRecommendManager", "loadAccessChannelInfo rsp retcode != 0");
                    }
                } else {
                    Logger.logVerboseTagged("ChannelRecommendManager", "loadAccessChannelInfo rsp is null");
                }
            } catch (Exception e) {
                // Parse failures are printed and swallowed; nothing is retried until the next
                // call.
                e.printStackTrace();
            }
        });

    }

    /**
     * Returns an empty string while LauncherActivity.shouldShowCta() is true, otherwise the device
     * id, so requests carry no device id in that state.
     */
    private static String getDeviceInfo() {
        if (LauncherActivity.shouldShowCta()) {
            return "";
        } else {
            return DeviceUtils.getDeviceId2();
        }
    }

    public static void setUserRecommendTags(List<String> recommendList) {
        io.reactivex.schedulers.Schedulers.io().scheduleDirect(() -> {
            // The list must not be null. An empty list sends recommendStatus 1 with no tags; a
            // non-empty one sends status 0 with all tags.
            int recommendsStatus = 0;
            if (recommendList.isEmpty()) {
                recommendsStatus = 1;
            }
            // isLogOn is 0 when PacketSender reports logged in and 1 otherwise; actionTime is the
            // current wall-clock time in ms.
            SetUserRecommendTagsInfoReq.Builder builder = new SetUserRecommendTagsInfoReq.Builder()
                    .setUid(MyUserInfoManager.getInstance().getUid())
                    .setIsLogOn(PacketSender.getInstance().isLoggedIn() ? 0 : 1)
                    .setActionTime(System.currentTimeMillis())
                    .setDeviceInfo(getDeviceInfo())
                    .setRecommendStatus(recommendsStatus);
            builder.addAllTags(recommendList);
            SetUserRecommendTagsInfoReq req = builder.build();
            Logger.logVerboseTagged("ChannelRecommendManager", "setUserRecommendTags req is " + req.toString());
            PacketData packetData = new PacketData();
            packetData.setCommand("zhibo.recommend.userrecommendinfo");
            packetData.setData(req.toByteArray());
            PacketData rspData = PacketSender.getInstance().sendSync(packetData);
            // With no reply the task returns without posting any event.
            if (rspData == null) {
                Logger.logVerboseTagged("ChannelRecommendManager", "setUserRecommendTags rspdata is null");
                return;
            }
            SetUserRecommendTagsInfoRsp rsp;
            try {
                rsp = SetUserRecommendTagsInfoRsp.parseFrom(rspData.getData());
                if (rsp != null) {
                    Logger.logVerboseTagged("ChannelRecommendManager", "setUserRecommendTags rsp is " + rsp.toString());
                    // SignalEventIn is posted, via the main thread, only when tags were sent and a
                    // reply parsed. The reply itself is logged but not checked.
                    if (!recommendList.isEmpty()) {
                        MainThreadHandler.post(() -> EventBus.getDefault().post(new EventClass.SignalEventIn()));
                    }
                } else {
                    Logger.logVerboseTagged("ChannelRecommendManager", "setUserRecommendTags rsp is null");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Cold Observable: each subscription sends a new request on the IO scheduler and emits one
     * Boolean on the main thread. It emits true only for retCode 0 with showRecommendTagsStatus 1.
     * A missing reply, a non-zero retCode or a parse failure emits false rather than an error. The
     * preference is written only on retCode 0, so failures keep the last stored value.
     */
    public static Observable<Boolean> getUserRecommendConfig() {
        return Observable.fromCallable(() ->{
            GetRecommendInfoConfigReq req = new GetRecommendInfoConfigReq.Builder()
                    .setUid(MyUserInfoManager.getInstance().getUid())
                    .setIsLogOn(PacketSender.getInstance().isLoggedIn()?0:1)
                    .setDeviceInfo(getDeviceInfo())
                    .build();
            Logger.logVerboseTagged("ChannelRecommendManager", "getUserRecommendConfig req is " + req.toString());
            PacketData packetData = new PacketData();
            packetData.setCommand("zhibo.recommend.getuserrecommendconfig");
            packetData.setData(req.toByteArray());
            PacketData rspData = PacketSender.getInstance().sendSync(packetData);
            if (rspData == null) {
                Logger.logVerboseTagged("ChannelRecommendManager", "getUserRecommendConfig rspdata is null");
                return false;
            }
            GetRecommendInfoConfigRsp rsp;
            try {
                rsp = GetRecommendInfoConfigRsp.parseFrom(rspData.getData());
                if (rsp != null) {
                    Logger.logVerboseTagged("ChannelRecommendManager", "getUserRecommendConfig rsp is " + rsp.toString());
                    if (rsp.getRetCode() == 0) {
                        boolean needReq = rsp.getShowRecommendTagsStatus() == 1;
                        PreferenceUtils.putBoolean("key_show_user_recommend_tag", needReq);
                        return needReq;
                    } else {
                        Logger.logVerboseTagged("ChannelRecommendManager", "getUserRecommendConfig rsp retcode != 0");
                    }
                } else {
                    Logger.logVerboseTagged("ChannelRecommendManager", "getUserRecommendConfig rsp is null");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }


    public static void loadLastAccessChannelTime(boolean isEnterChannel) {
        // Goes on only when TimeUtils.isNotToday reports the stored visit time (0 on first run);
        // later calls that day return at once.
        long lastAccessChannelTime = PreferenceUtils.getLong("key_last_access_channel_time", 0);
        if (!TimeUtils.isNotToday(lastAccessChannelTime)) {
            return;
        }
        // The write runs later on the main thread, so the new stamp is not yet visible to the
        // caller when this returns.
        MainThreadHandler.post(() -> {
            Logger.logVerboseTagged("ChannelRecommendManager", "loadLastAccessChannelTime last access time=" + System.currentTimeMillis());
            PreferenceUtils.putLong("key_last_access_channel_time", System.currentTimeMillis());
            // The flag is cleared when entering a channel or inside the new-device window, and set
            // otherwise. For example, the first call of the day outside the window, when not
            // entering a channel, sets it true.
            if (isEnterChannel || isWithinNewDeviceDuration()) {
                PreferenceUtils.putBoolean("key_three_day_no_access_channel", false);
            } else {
                PreferenceUtils.putBoolean("key_three_day_no_access_channel", true);
            }
            });
    }

    /**
     * Uses the last visit time as the day boundary. If that time is not today, the counter is
     * reset and true returned; otherwise true while the count is below 2, so counts 0 and 1 allow
     * a hint and 2 does not.
     */
    public static boolean canShowHintType1() {
        long lastAccessChannelTime = PreferenceUtils.getLong("key_last_access_channel_time", 0);
        if (!TimeUtils.isToday(lastAccessChannelTime)) {
            //每天更换后晋级清除
            PreferenceUtils.putLong("key_channel_hint_count_type1", 0);
            return true;
        }
        long hintCount = PreferenceUtils.getLong("key_channel_hint_count_type1", 0);
        return hintCount < 2;
    }

    /**
     * The increment runs later on the main thread, so a canShowHintType1 check right after this
     * call may still see the old count.
     */
    public static void addChannelHintCount1() {
        MainThreadHandler.post(() -> {
            long hintCount = PreferenceUtils.getLong("key_channel_hint_count_type1", 0) + 1;
            PreferenceUtils.putLong("key_channel_hint_count_type1", hintCount);
            Logger.logVerboseTagged("ChannelRecommendManager", "addChannelHintCount count=" + hintCount);
            });
    }

    /**
     * Same as addChannelHintCount1, but for the type-2 counter.
     */
    public static void addChannelHintCount2() {
        MainThreadHandler.post(() -> {
            long hintCount = PreferenceUtils.getLong("key_channel_hint_count_type2", 0) + 1;
            PreferenceUtils.putLong("key_channel_hint_count_type2", hintCount);
            Logger.logVerboseTagged("ChannelRecommendManager", "addChannelHintCount count=" + hintCount);
            });
    }

    /**
     * Same rule as canShowHintType1, applied to the type-2 counter.
     */
    public static boolean canShowHintType2() {
        long lastAccessChannelTime = PreferenceUtils.getLong("key_last_access_channel_time", 0);
        if (!TimeUtils.isToday(lastAccessChannelTime)) {
            //每天更换后晋级清除
            PreferenceUtils.putLong("key_channel_hint_count_type2", 0);
            return true;
        }
        long hintCount = PreferenceUtils.getLong("key_channel_hint_count_type2", 0);
        return hintCount < 2;
    }

    /**
     * Marks today as visited and clears the three-day flag on the main thread. Unlike
     * loadLastAccessChannelTime, it does this on every call.
     */
    public static void changeLastAccessChannelTime() {
        MainThreadHandler.post(() -> {
            Logger.logVerboseTagged("ChannelRecommendManager", "changeLastAccessChannelTime change last access time=" + System.currentTimeMillis());
            PreferenceUtils.putLong("key_last_access_channel_time", System.currentTimeMillis());
            PreferenceUtils.putBoolean("key_three_day_no_access_channel", false);
            });
    }

    /**
     * False when the flag was never stored.
     */
    public static boolean isThreeDayNoAccess(){
        return PreferenceUtils.getBoolean("key_three_day_no_access_channel", false);
    }

    /**
     * True when the last successful access-info request came less than the server's duration after
     * firstAccessTS. For example, request 1000000, first 400000 and duration 700000 give 600000 <
     * 700000, so true. With nothing stored all three read 0, and 0 < 0 is false.
     */
    public static boolean isWithinNewDeviceDuration() {
        return PreferenceUtils.getLong("key_list_access_info_request_time", 0)
                - PreferenceUtils.getLong("key_list_access_info_first_time", 0)
                < PreferenceUtils.getLong("key_list_access_info_duration",0);
    }
}
