/*
 * Tracks whether the logged-in user holds the privilege flag returned by the server's fornotice
 * check, caching both the flag and the time it was last confirmed in preferences. getInstance
 * creates the singleton from those cached values and, when the stored timestamp is more than one
 * second from now, starts checkWhiteList. That check sends a blocking request on an io thread,
 * updates the fields and preferences on success, and emits true or false to WhiteListObserver on
 * the main thread.
 */
package com.evteria.live.init;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Fornotice.CheckFornoticeRequest;
import com.evteria.live.proto.Fornotice.CheckFornoticeResponse;
import com.mi.live.data.milink.PacketSender;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class WhiteListManager {
    private static final String TAG = "al";

    private static WhiteListManager instance;

    private Disposable disposable;

    private long whiteListTimestamp;  // 白名单列表的更新时间
    private boolean inWhiteList = false; // 在白名单列表中

    /**
     * Reads the singleton's flag, which may still be the cached preference value while a check is
     * in flight.
     */
    public boolean isInWhiteList() {
        return instance.inWhiteList;
    }

    /**
     * Removes only the stored preferences. The in-memory timestamp and flag keep their values
     * until a later check overwrites them.
     */
    public void clearWhiteListCache() {
        PreferenceUtils.remove("preference_key_pgc_white_list_timestamp");
        PreferenceUtils.remove("preference_key_pgc_white_list");
    }

    public static WhiteListManager getInstance() {
        synchronized (KickManager.class) {
            if (instance == null) {
                instance = new WhiteListManager();
                instance.whiteListTimestamp = PreferenceUtils.getLong("preference_key_pgc_white_list_timestamp", 0L);
                instance.inWhiteList = PreferenceUtils.getBoolean(ServiceLocator.getApplication(), "preference_key_pgc_white_list", false);
            }
            // Math.abs makes a timestamp set in the future count as stale too. For example, a
            // saved value of 0 on first launch is far more than 1000 ms from now, so a check
            // starts at once.
            if (Math.abs(System.currentTimeMillis() - instance.whiteListTimestamp) > 1000L) {
                instance.checkWhiteList();
            }
        }
        return instance;
    }


    private void checkWhiteList() {
        // A live disposable means a check is already running, so repeated getInstance calls don't
        // start overlapping requests.
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        long uid = MyUserInfoManager.getInstance().getUid();

        // No request is made before a uid is known, and the cached values are kept.
        if (uid <= 0) {
            return;
        }
        disposable = Observable.just(uid).observeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(mUid -> {
                    //proto参数
                    CheckFornoticeRequest request = new CheckFornoticeRequest.Builder()
                            .setUid(mUid).build();
                    // 包装下
                    PacketData contentPacket = new PacketData();
                    contentPacket.setCommand("zhibo.fornotice.check");
                    contentPacket.setData(request.toByteArray());

                    Logger.logDebugTagged(TAG, "checkWhiteList request : \n" + request.toString());
                    try {
                        PacketData rspDate = PacketSender.getInstance().sendSync(contentPacket, 10000);

                        if (rspDate != null) {
                            Logger.logDebugTagged(TAG, " checkWhiteList getMnsCode:" + rspDate.getMnsCode());
                            CheckFornoticeResponse response = CheckFornoticeResponse.parseFrom(rspDate.getData());
                            // Only a zero retCode updates the flag and timestamp. A null response,
                            // a non-zero code or an exception emits false and leaves the previous
                            // values in memory and preferences.
                            if (response != null && response.getRetCode().intValue() == 0) {
                                Logger.logDebug(TAG + " checkWhiteList response == " + response.toString());
                                inWhiteList = response.getHasPreviledge();
                                whiteListTimestamp = System.currentTimeMillis();
                                PreferenceUtils.putLong("preference_key_pgc_white_list_timestamp", whiteListTimestamp);
                                PreferenceUtils.putBoolean(ServiceLocator.getApplication(), "preference_key_pgc_white_list", inWhiteList);
                                Logger.logDebugTagged(TAG, mUid + "     mIsInWhite   : " + inWhiteList);
                                return Observable.just(true);
                            } else {
                                Logger.logErrorTagged(TAG, " checkWhiteList failed:" + rspDate.getMnsCode());
                            }
                        }
                    } catch (Exception e) {
                        Logger.logMiLiveThrowable(e);
                    }
                    return Observable.just(false);
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new WhiteListObserver(this));
    }
}
