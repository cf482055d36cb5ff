package com.evteria.live.video.bigturntable.presenter;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.repository.model.turntable.TurnTableConfigModel;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.proto.BigTurnTable.StartTurntableReq;
import com.evteria.live.proto.BigTurnTable.StartTurntableRsp;
import com.evteria.live.proto.BigTurnTable.StopTurntableReq;
import com.evteria.live.proto.BigTurnTable.StopTurntableRsp;
import com.evteria.live.proto.BigTurnTable.TurntableConfig;
import com.evteria.live.proto.BigTurnTable.TurntableType;
import com.evteria.live.video.bigturntable.contract.TurntableCallbacks;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The anchor's big turntable: loads the room's turntable configs (with the room attachment),
 * opens a turntable of a type with the anchor's own prize, and stops one.
 */
public class BigTurnTablePresenter extends BasePresenter {
    private static final String TAG = "BigTurnTablePresenter";

    static final String CMD_START_TURNTABLE = "zhibo.live.startturntable";
    static final String CMD_STOP_TURNTABLE = "zhibo.live.stopturntable";
    private static final int TIMEOUT_MS = 10000;

    final TurntableCallbacks.TurntableCallback callbacks;
    /** The configs of the room, one a turntable type. */
    List<TurnTableConfigModel> configs = new ArrayList<>();
    /** The type whose config is shown. */
    TurntableType selectedType = TurntableType.TYPE_128;

    public BigTurnTablePresenter(TurntableCallbacks.TurntableCallback callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Loads the turntable configs of the room; the one of the selected type is shown, and the
     * types already running are reported.
     */
    public void loadConfigs(String roomId, long anchorId) {
        GiftManager.sendGift(roomId, anchorId, false, 0, true)
                .map(info -> {
                    List<TurnTableConfigModel> list = new ArrayList<>();
                    if (info.getTurntableConfigs() != null) {
                        for (TurntableConfig config : info.getTurntableConfigs()) {
                            list.add(new TurnTableConfigModel(config));
                        }
                    }
                    return list;
                })
                .compose(this.<List<TurnTableConfigModel>>bindUntilEvent(PresenterEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TurntableListObserver(this));
    }

    /** The type the configs are matched against. */
    public void setType(TurntableType type) {
        this.selectedType = type;
    }

    /** Shows the config of the given type, when the room has one. */
    public void setMode(TurntableType type) {
        if (configs == null) {
            return;
        }
        for (TurnTableConfigModel config : configs) {
            if (config.getType() == type) {
                callbacks.onLoadSuccess(config);
                return;
            }
        }
    }

    /**
     * Opens the turntable of this type in the room, with the anchor's own prize name.
     */
    public void open(String roomId, long anchorId, TurntableType type, String customPrizeName) {
        Observable.<StartTurntableRsp>create(emitter -> {
            StartTurntableReq req = new StartTurntableReq.Builder()
                    .setZuid(anchorId)
                    .setLiveId(roomId)
                    .setType(type)
                    .setCustomPrizeName(customPrizeName)
                    .build();
            PacketData rsp = send(CMD_START_TURNTABLE, req.toByteArray());
            if (rsp == null) {
                emitter.onError(new Exception(CMD_START_TURNTABLE + " no response"));
                return;
            }
            emitter.onNext(StartTurntableRsp.parseFrom(rsp.getData()));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .compose(this.<StartTurntableRsp>bindUntilEvent(PresenterEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    if (rsp.getRetCode() != null && rsp.getRetCode() == 0) {
                        callbacks.onModeSwitched(type);
                    } else {
                        Logger.logWarnTagged(TAG, "start turntable failed: " + rsp.getRetCode());
                        callbacks.onHide();
                    }
                }, throwable -> {
                    Logger.logThrowable(TAG, throwable);
                    callbacks.onHide();
                });
    }

    /**
     * Stops the turntable of this type; while switching, the other type is opened next with the
     * given wallet id.
     */
    public void close(String roomId, long anchorId, TurntableType type, String walletId, boolean switching) {
        Observable.<StopTurntableRsp>create(emitter -> {
            StopTurntableReq req = new StopTurntableReq.Builder()
                    .setZuid(anchorId)
                    .setLiveId(roomId)
                    .setType(type)
                    .build();
            PacketData rsp = send(CMD_STOP_TURNTABLE, req.toByteArray());
            if (rsp == null) {
                emitter.onError(new Exception(CMD_STOP_TURNTABLE + " no response"));
                return;
            }
            emitter.onNext(StopTurntableRsp.parseFrom(rsp.getData()));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .compose(this.<StopTurntableRsp>bindUntilEvent(PresenterEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StopTurntableObserver(this, type, walletId, switching));
    }

    private static PacketData send(String command, byte[] body) {
        PacketData data = new PacketData();
        data.setCommand(command);
        data.setData(body);
        return PacketSender.getInstance().sendSync(data, TIMEOUT_MS);
    }
}
