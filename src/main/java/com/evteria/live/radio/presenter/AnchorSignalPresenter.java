/*
 * Anchor-side radio presenter that sends speaker-control signals for another user and refreshes
 * room state afterwards. Each action builds an Observable that runs one RadioUtils request with
 * room id, current user id, target uid and signal id on a background scheduler. The result is then
 * handled on the main thread, bound to the activity lifecycle so it is not delivered after the
 * activity ends. Success resyncs users, and for some actions the apply list; failures are only
 * logged. The class also holds audio-only and stream-address state that callers set.
 */
package com.evteria.live.radio.presenter;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.liveconst.LiveErrorCodes;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.engine.base.EngineEvents;
import com.mi.live.engine.talker.GalileoRadioTalker;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.proto.RadioSignal;
import com.evteria.live.radio.control.RadioUtils;
import com.evteria.live.radio.view.RadioView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnchorSignalPresenter extends RadioSignalPresenter {


    public AnchorSignalPresenter(BaseActivity activity, GalileoRadioTalker talker, boolean joined, RoomBaseDataModel roomData, RadioView mView) {
        super(activity, talker, joined, roomData, true, mView);
    }
    //同意抢麦请求
    public void applyForSpeak(final long uid){
        // Sends approveDiantai for uid on the presenter's executor. A null response fails the
        // stream; any other response, error codes included, reaches the consumer.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {

                // The signal id is cast to int, which keeps only its low 32 bits.
                RadioSignal.DiantaiSignalRsp rsp= RadioUtils.approveDiantai(roomData.getRoomId(),getCurrentUserId(),uid,(int)roomData.getSignalId());
                if(rsp == null){
                    emitter.onError(new Throwable("res为null"));
                    return;
                }
                emitter.onNext(rsp);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(getExecutor())).observeOn(AndroidSchedulers.mainThread()).compose(activity.<Object>bindToLifecycle()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                RadioSignal.DiantaiSignalRsp rsp= (RadioSignal.DiantaiSignalRsp) o;
                // Only these three codes show a toast; any other ret, success included, passes
                // without one.
                if(rsp.getRet() == LiveErrorCodes.ERROR_CODE_24001){//房间人数已满，不能抢麦
                    ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.radio_room_is_full));
                }else if(rsp.getRet() == LiveErrorCodes.ERROR_CODE_24002){
                    ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.radio_is_in_room));
                }else if(rsp.getRet() == LiveErrorCodes.ERROR_CODE_24005){//不在申请列表
                    ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.radio_is_not_in_applying_list));
                }
                // Runs for every non-null response, so the lists and RadioApplyEvent listeners
                // always see the server's state after the attempt.
                syncAllUser();
                fetchApplyList();
                EventBus.getDefault().post(new EventClass.RadioApplyEvent(uid));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Logger.logVerboseTagged("AnchorSignalPresenter",throwable.getMessage());
            }
        });
    }

    public void approveSpeaker(final long uid){
        // Sends kickDiantai for uid on the executor; a successful reply resyncs all users and the
        // apply list.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {

                RadioSignal.DiantaiSignalRsp rsp=RadioUtils.kickDiantai(roomData.getRoomId(),getCurrentUserId(),uid,(int)roomData.getSignalId());
                if(rsp == null){
                    emitter.onError(new Throwable("res为null"));
                    return;
                }
                // After onError the RxJava 2 create emitter drops the following onNext, so the
                // consumer runs only for ret 0.
                if(rsp.getRet() != 0){
                    emitter.onError(new Throwable("res ret 为 "+rsp.getRet()));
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
                Logger.logVerboseTagged("AnchorSignalPresenter",throwable.getMessage());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EngineEvents.PayloadEvent event) {
        if (event != null) {
            switch (event.code) {
                case 2:
                    Long.parseLong((String) event.data);
                    MyUserInfoManager.getInstance().getUid();
                    break;
                case 23:

                    break;
                default:
                    break;
            }
        }
    }

    public void stopSpeak(final long uid){
        // Sends muteDiantai for uid on the io scheduler rather than the executor; on ret 0 it
        // resyncs users, without refetching the apply list.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {

                RadioSignal.DiantaiSignalRsp rsp=RadioUtils.muteDiantai(roomData.getRoomId(),getCurrentUserId(),uid,(int)roomData.getSignalId());
                if(rsp == null){
                    emitter.onError(new Throwable("res为null"));
                    return;
                }
                if(rsp.getRet() != 0){
                    emitter.onError(new Throwable("res ret 为 "+rsp.getRet()));
                }
                emitter.onNext("");
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(activity.<Object>bindToLifecycle()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                syncAllUser();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Logger.logVerboseTagged("AnchorSignalPresenter",throwable.getMessage());
            }
        });
    }

    public void quitRadio(final long uid){
        // Sends unmuteDiantai for uid with the same flow as stopSpeak: io scheduler, user resync
        // on ret 0, failures logged.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {

                RadioSignal.DiantaiSignalRsp rsp=RadioUtils.unmuteDiantai(roomData.getRoomId(),getCurrentUserId(),uid,(int)roomData.getSignalId());
                if(rsp == null){
                    emitter.onError(new Throwable("res为null"));
                    return;
                }
                if(rsp.getRet() != 0){
                    emitter.onError(new Throwable("res ret 为 "+rsp.getRet()));
                }
                emitter.onNext("");
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(activity.<Object>bindToLifecycle()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                syncAllUser();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Logger.logVerboseTagged("AnchorSignalPresenter",throwable.getMessage());
            }
        });
    }


    /**
     * Stream state of the anchor's radio room as the live screen reports it: whether the room
     * runs audio only, and the address the stream is published at (null while it is not).
     */
    private boolean audioOnly;
    private String streamAddress;

    public void onAudioOnly() {
        audioOnly = true;
    }

    public void onStreamPublished(String address) {
        streamAddress = address;
    }

    public void onStreamClosed() {
        streamAddress = null;
    }

    /**
     * Clears the address just as onStreamClosed does; no method here sets audioOnly back to false.
     */
    public void resetStream() {
        streamAddress = null;
    }
}
