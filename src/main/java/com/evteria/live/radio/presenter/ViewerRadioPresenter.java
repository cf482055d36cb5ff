/*
 * Viewer-side radio presenter that applies for, quits and cancels a speaking slot. Each request
 * carries seqNo, and the reply resyncs users and the apply list on the main thread. It starts
 * without a talker and creates one on the first user join. Teardown depends on state: on release,
 * and on stop of a finishing activity, a joined presenter sends a quit. On destroy, a user still
 * in the apply list has the application cancelled.
 */
package com.evteria.live.radio.presenter;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.liveconst.LiveErrorCodes;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.engine.talker.GalileoRadioTalker;
import com.evteria.live.main.R;
import com.evteria.live.proto.RadioSignal;
import com.evteria.live.radio.control.RadioUtils;
import com.evteria.live.radio.entity.RadioUser;
import com.evteria.live.radio.view.RadioView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ViewerRadioPresenter extends RadioSignalPresenter {
    /**
     * Sequence number sent with every request here; setSeqNo replaces the value given to the
     * constructor.
     */
    private long seqNo;

    public ViewerRadioPresenter(BaseActivity activity, boolean joined, RoomBaseDataModel roomData, RadioView mView, long seqno) {
        // Passes a null talker and false where the anchor presenter passes true; onUserJoined
        // creates the talker later.
        super(activity, null, joined, roomData, false, mView);
        this.seqNo = seqno;
    }

    public void setSeqNo(long seqNo) {
        this.seqNo = seqNo;
    }

    //申请抢麦，触发一次applyDiantai请求
    public void unregisterHeadsetReceiver() {
        // A null response fails the stream. Any other reply toasts on 24003, then resyncs users
        // and the apply list whatever its ret.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                RadioSignal.DiantaiSignalRsp rsp = RadioUtils.applyDiantai(roomData.getRoomId(), getCurrentUserId(), seqNo, (int) roomData.getSignalId());
                if (rsp == null) {
                    emitter.onError(new Throwable("res为null"));
                    return;
                }
                emitter.onNext(rsp);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(getExecutor())).observeOn(AndroidSchedulers.mainThread()).compose(activity.<Object>bindToLifecycle()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                RadioSignal.DiantaiSignalRsp rsp = (RadioSignal.DiantaiSignalRsp) o;
                if (rsp.getRet() == LiveErrorCodes.ERROR_CODE_24003) {//正在申请
                    ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.radio_is_appling));
                }

                syncAllUser();
                fetchApplyList();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Logger.logVerboseTagged("RadioSingalPresenter", throwable.getMessage());
            }
        });
    }

    //触发quitDiantai请求
    public void stopLoopTask() {
        Logger.logWarnTagged("RadioSingalPresenter", "quit()1");
        // Sends quitDiantai with seqNo. A non-zero ret goes to onError and the later onNext is
        // dropped, so the lists refresh only on success.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                Logger.logWarnTagged("RadioSingalPresenter", "quit()2");
                RadioSignal.DiantaiSignalRsp rsp = RadioUtils.quitDiantai(roomData.getRoomId(), getCurrentUserId(), seqNo, (int) roomData.getSignalId());
                if (rsp == null) {
                    emitter.onError(new Throwable("res为null"));
                    return;
                }
                if (rsp.getRet() != 0) {
                    emitter.onError(new Throwable("res ret 为 " + rsp.getRet()));
                }
                emitter.onNext(rsp);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(getExecutor())).observeOn(AndroidSchedulers.mainThread()).compose(activity.<Object>bindToLifecycle()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                syncAllUser();
                fetchApplyList();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Logger.logVerboseTagged("RadioSingalPresenter", throwable.getMessage());
            }
        });
    }

    //取消申请
    public void cancelSyncTask() {
        // Sends cancelApplyDiantai with seqNo; any non-null reply resyncs, with a toast on 24002.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {

                RadioSignal.DiantaiSignalRsp rsp = RadioUtils.cancelApplyDiantai(roomData.getRoomId(), getCurrentUserId(), seqNo, (int) roomData.getSignalId());
                if (rsp == null) {
                    emitter.onError(new Throwable("res为null"));
                    return;
                }
                emitter.onNext(rsp);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(getExecutor())).observeOn(AndroidSchedulers.mainThread()).compose(activity.<Object>bindToLifecycle()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                RadioSignal.DiantaiSignalRsp rsp = (RadioSignal.DiantaiSignalRsp) o;

                if (rsp.getRet() == LiveErrorCodes.ERROR_CODE_24002) {
                    ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.radio_is_in_room));
                }

                syncAllUser();
                fetchApplyList();

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Logger.logVerboseTagged("RadioSingalPresenter", throwable.getMessage());
            }
        });
    }

    @Override
    protected void onReleased() {
        // Only a joined presenter quits and destroys the engine. The quit runs asynchronously, so
        // destroyEngine is called before the server replies.
        if (joined) {
            stopLoopTask();
            destroyEngine();
        }
    }

    @Override
    protected void onUserJoined(RadioUser user) {

        // Created once, on first join, from the account uuid and the pref_key_line_bitrate
        // preference, with 600000 when unset.
        if (talker == null) {
            talker = new GalileoRadioTalker(AccountManager2.getInstance().getUuid(), PreferenceUtils.getInt("pref_key_line_bitrate", 600000));
        }
        super.onUserJoined(user);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The quit is sent only when the activity is finishing, so a screen that merely stops
        // keeps its slot.
        if (activity.isFinishing()) {
            if (joined) {
                stopLoopTask();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancels a pending application when the current user is still in applyUsers, before the
        // parent teardown runs.
        if (this.removeStickyEvent()) {
            cancelSyncTask();
        }
        super.onDestroy();
    }

    /**
     * Linear scan of applyUsers for the current user's uid; an empty list returns false.
     */
    private boolean removeStickyEvent() {
        for (int i = 0; i < applyUsers.size(); i++) {
            if (getCurrentUserId() == applyUsers.get(i).getUid()) {
                return true;
            }
        }

        return false;
    }
}
