/*
 * Decides when to send the begin-live init request and holds its result as process-wide static
 * state. tryBeginLiveInit gates the request on the initialized flag, a 60-second interval and
 * guest mode. beginLiveInit sends the request synchronously on an io thread, and
 * BeginLiveInitObserver writes the flags back on the main thread. reset clears the flags and the
 * stored preference so that the next try sends again.
 */
package com.evteria.live.presenter;

import android.util.Log;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.proto.Live2.BeginLiveInitReq;
import com.evteria.live.proto.Live2.BeginLiveInitRsp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveInitPresenter extends BasePresenter {

    /**
     * Kept in step with the "pref_key_can_open_radio" preference: BeginLiveInitObserver writes
     * both from the response, and reset() sets both to false.
     */
    public static boolean ableRadioLive = false;
    public static boolean initialized = false;//标记已经初始化过了
    /**
     * Epoch milliseconds of the last successful init. BeginLiveInitObserver sets it together with
     * initialized, and reset() returns it to 0.
     */
    static long lastInitTime = 0;

    /**
     * Sends only when not yet initialized and at least 60,000 ms have passed since lastInitTime.
     * With lastInitTime at 0 the interval check passes at once. Example: a stamp at time T blocks
     * calls until T + 60000.
     */
    public static void tryBeginLiveInit(BaseActivity baseActivity) {
        if (!LiveInitPresenter.initialized
                && System.currentTimeMillis() - LiveInitPresenter.lastInitTime >= 60 * 1000) {
            {
                // Guest mode is checked after the time gates. Returning here leaves every flag
                // unchanged, so a later call tries again.
                if (PacketSender.getInstance().isGuestMode()) {
                    Log.w("LiveInitPresenter", "begin live failed,because is tourist mode");
                    return;
                }
                beginLiveInit(baseActivity);
            }
        }
    }

    private static void beginLiveInit(BaseActivity baseActivity) {
        // A null or finishing activity cannot supply the lifecycle binding used below, so no
        // request is sent.
        if (baseActivity == null || baseActivity.isFinishing()) {
            return;
        }

        // subscribeOn puts this emitter body on Schedulers.io. The subscription ends when the
        // activity is destroyed, and results are delivered on the main thread, where the observer
        // writes the statics.
        Observable.create(emitter -> {
            BeginLiveInitReq beginLiveInitReq = new BeginLiveInitReq.Builder()
                    .setUuid(MyUserInfoManager.getInstance().getUid())
                    .build();
            PacketData data = new PacketData();
            data.setCommand("zhibo.live.begininit");
            data.setData(beginLiveInitReq.toByteArray());
            Logger.logVerboseTagged("LiveInitPresenter", "getBeginLiveAuthority request:" + beginLiveInitReq.toString());

            // Blocks the io thread for up to 10000 ms. A null packet and a parse failure both
            // leave the response null, which becomes an error below.
            PacketData packetData = PacketSender.getInstance().sendSync(data, 10000);
            BeginLiveInitRsp beginLiveInitRsp = null;
            if (packetData != null) {
                try {
                    beginLiveInitRsp = BeginLiveInitRsp.parseFrom(packetData.getData());
                } catch (Exception e1) {
                    Logger.logMiLiveThrowable(e1);
                }
            }

            Logger.logVerboseTagged("LiveInitPresenter", "getBeginLiveAuthority response:" + beginLiveInitRsp);
            // Only a parsed response with retCode 0 reaches onNext. Every other outcome is an
            // error that BeginLiveInitObserver just logs.
            if (beginLiveInitRsp == null) {
                emitter.onError(new Throwable("beginLiveInitRsp == null"));
            } else if (beginLiveInitRsp.getRetCode() != 0) {
                emitter.onError(new Throwable("beginLiveInitRsp.getRetCode() = " + beginLiveInitRsp.getRetCode()));
            } else {
                emitter.onNext(beginLiveInitRsp);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .compose(baseActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BeginLiveInitObserver());
    }

    /**
     * Also writes false to the stored preference, so the persisted radio-live flag does not
     * outlast the in-memory one.
     */
    public static void reset() {
        LiveInitPresenter.ableRadioLive = false;
        LiveInitPresenter.initialized = false;
        LiveInitPresenter.lastInitTime = 0;
        PreferenceUtils.putBoolean(ServiceLocator.getApplication(), "pref_key_can_open_radio", false);
    }

}
