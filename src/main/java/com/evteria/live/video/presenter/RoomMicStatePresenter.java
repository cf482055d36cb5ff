/*
 * Pushes the room's link-mic permission to the server and keeps the last successfully sent value
 * in a static field. setMicState and restoreMicState send a change and, on success, record it and
 * post a BooleanPairEvent. MicLinkSwitchEvent arrivals send temporary changes that are not
 * recorded, so the recorded value can be sent again later to restore the room. The presenter
 * registers with EventBus on construction and unregisters in onDestroy3, and each request chain is
 * bound to the presenter's DESTROY event.
 */
package com.evteria.live.video.presenter;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.common.utils.PreferenceUtils;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.api.request2.RoomInfoChangeRequest;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.proto.Live2.ChangeRoomInfoRsp;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomMicStatePresenter extends BasePresenter {
    private final static String TAG = "RoomMicStatePresenter";

    public static boolean micLinkAllowed = true;
    /**
     * Static, so the value is shared by every instance and outlives any one presenter; it only
     * changes after a successful change sent with isSend true.
     */
    public static boolean micLinkState = false;

    private RoomBaseDataModel roomModel;

    public RoomMicStatePresenter(RoomBaseDataModel model) {
        roomModel = model;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy3() {
        super.onDestroy3();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void restoreMicState() {
        // 0 is the default, meaning nothing stored, and then no request is made; 1 maps to allowed
        // and any other value to not allowed, e.g. a stored 2 sends setMicState(false).
        int state = PreferenceUtils.getSettingInt("allow_client_link_Mic", 0);
        if (state != 0) {
            setMicState(state == 1);
        }
    }

    public void setMicState(final boolean isAllowed) {
        // isSend true makes a successful reply update micLinkState and post the event.
        syncMicState(isAllowed, true);
    }

    public void syncMicState(final boolean isAllowed, final boolean isSend) {
        // The blocking request runs on an io thread; a null reply or a non-zero retCode ends the
        // stream with an error that is only logged, so micLinkState keeps its old value.
        Observable.create(new ObservableOnSubscribe<ChangeRoomInfoRsp>() {
            @Override
            public void subscribe(ObservableEmitter<ChangeRoomInfoRsp> emitter) throws Exception {
                RoomInfoChangeRequest putChangeRoomInfoProtocolRequest =
                        new RoomInfoChangeRequest(AccountManager2.getInstance().getUuidAsLong(),
                                roomModel.getRoomId(), isAllowed);
                ChangeRoomInfoRsp inGiftOutput = putChangeRoomInfoProtocolRequest.syncRsp();
                if (inGiftOutput == null) {
                    emitter.onError(new Exception("ChangeRoomInfoRsp is null"));
                } else if (inGiftOutput.getRetCode() != 0) {
                    emitter.onError(new Exception(String.format("ChangeRoomInfoRsp retCode = %d", inGiftOutput.getRetCode())));
                } else {
                    emitter.onNext(inGiftOutput);
                    emitter.onComplete();
                }
            }
        }).map(new Function<ChangeRoomInfoRsp, Boolean>() {
            @Override
            public Boolean apply(ChangeRoomInfoRsp t) {
                if (t != null) {
                    int retCode = t.getRetCode();
                    Logger.logWarnTagged(TAG, "ChangeRoomInfoRsp errCode=" + retCode);
                    return retCode == 0;
                } else {
                    return false;
                }
            }
        }).subscribeOn(Schedulers.io())
                .compose(bindUntilEvent2(PresenterEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean status) {
                        // Both conditions are needed: a temporary change from onEvent passes
                        // isSend false and must not overwrite the value used later to restore the
                        // room.
                        if (isSend && status) {
                            micLinkState = isAllowed;
                            EventBus.getDefault().post(new EventClass.BooleanPairEvent(status, isAllowed));
                        }
                        Logger.logWarnTagged(TAG, "ChangeRoomInfoRsp onNext=" + status);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.logWarnTagged(TAG, "ChangeRoomInfoRsp onError=" + throwable.getMessage());
                    }
                });
    }

    /**
     * ASYNC mode runs this on an EventBus background thread; the request itself still subscribes
     * on io.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(EventClass.MicLinkSwitchEvent event) {
        if (event == null) {
            return;
        }
        // flag true forces linking off; flag false resends micLinkState, the last recorded value,
        // e.g. true if an earlier setMicState(true) succeeded.
        if (event.flag) {
            // 关闭连麦，不发送事件
            syncMicState(false, false);
        } else {
            // 还原之前的连麦状态
            syncMicState(micLinkState, false);
        }
    }
}
