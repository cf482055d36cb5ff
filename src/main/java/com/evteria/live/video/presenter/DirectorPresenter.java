/*
 * Runs two one-shot network checks for the current user on an IO thread and delivers the results
 * to a DirectorView on the main thread. checkDirector sends a synchronous myroom packet with a
 * 10000 ms timeout and stores the viewer-mic flag in RoomMicStatePresenter. It calls
 * onDirectorLive only for app types 1 to 3. syncTicketInfo fetches personal data and shows its
 * ticket count. Both streams are bound to the presenter's DESTROY event, and failures or nonzero
 * codes end only in logged errors.
 */
package com.evteria.live.video.presenter;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.query.model.MessageRule;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Live.MyRoomReq;
import com.evteria.live.proto.Live.MyRoomRsp;
import com.evteria.live.proto.User.GetPersonalDataByIdRsp;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class DirectorPresenter extends BasePresenter {
    /**
     * Set in the constructor and cleared in onDestroy3; every callback checks it for null before
     * use.
     */
    private DirectorView view;

    public DirectorPresenter(DirectorView view) {
        this.view = view;
    }

    public void checkDirector() {
        // Cold Observable: nothing is sent until subscribe at the end of the chain. The work runs
        // on the IO scheduler, results arrive on the main thread, and emissions stop at DESTROY.
        Observable.create(new ObservableOnSubscribe<MyRoomRsp>() {
            @Override
            public void subscribe(final ObservableEmitter<MyRoomRsp> emitter) throws Exception {
                try {
                    // The request carries only the current user's uid.
                    MyRoomReq myRoomReq = new MyRoomReq.Builder().setUuid(MyUserInfoManager.getInstance().getUid()).build();
                    PacketData packetData = new PacketData();
                    packetData.setCommand("zhibo.live.myroom");
                    packetData.setData(myRoomReq.toByteArray());
                    Logger.logDebugTagged("DirectorPresenter", "MyRoom request : \n" + myRoomReq.toString());
                    // Blocks the IO thread for up to 10000 ms; a null result is treated as no
                    // server response.
                    PacketData rspData = PacketSender.getInstance().sendSync(packetData, 10000);
                    if (rspData != null) {
                        MyRoomRsp response = MyRoomRsp.parseFrom(rspData.getData());
                        Logger.logDebugTagged("DirectorPresenter", "MyRoom response : \n" + response.toString());
                        // Only return code 0 emits the response and completes. Any other code
                        // becomes an error whose message is that code.
                        if (response.getRetCode().intValue() == 0) {
                            emitter.onNext(response);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new Throwable("" + response.getRetCode()));
                        }
                    } else {
                        Logger.logVerboseTagged("DirectorPresenter", "MyRoomRsp rspData = null");
                        emitter.onError(new Throwable("server_not_response"));
                    }
                } catch (Exception e) {
                    // Only the exception's cause is passed on, not the outer exception itself.
                    emitter.onError(e.getCause());
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<MyRoomRsp>bindUntilEvent2(PresenterEvent.DESTROY))
                .subscribe(new Consumer<MyRoomRsp>() {
                    @Override
                    public void accept(MyRoomRsp myRoomRsp) throws Exception {
                        Logger.logVerboseTagged("DirectorPresenter", "startCheckIsDirector onNext");

                        // Written to a static field before the app-type check, so it is updated
                        // even when no jump follows.
                        RoomMicStatePresenter.micLinkState = myRoomRsp.getEnableViewerMic();
                        // Example: appType 2 with a live view calls onDirectorLive; appType 0 or 4
                        // only logs.
                        if (view != null && isDirectorAppType(myRoomRsp.getAppType().intValue())) {
                            view.onDirectorLive(myRoomRsp.getLiveId(),
                                    myRoomRsp.getDownStreamUrl(),
                                    myRoomRsp.getLiveCover().getCoverUrl(),
                                    myRoomRsp.getAppType().intValue(),
                                    new MessageRule(myRoomRsp.getMsgRule()));
                        } else {
                            Logger.logErrorTagged("DirectorPresenter", "startCheckIsDirector, but observer is null or appType needs no jump");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.logErrorTagged("DirectorPresenter", "startCheckIsDirector failed, exception=" + throwable);
                    }
                });
    }

    public void syncTicketInfo() {
        // Same pattern as checkDirector, but the blocking call is the repository's personal-data
        // lookup for the current uid.
        Observable.create(new ObservableOnSubscribe<GetPersonalDataByIdRsp>() {
            @Override
            public void subscribe(final ObservableEmitter<GetPersonalDataByIdRsp> emitter) throws Exception {
                try {
                    GetPersonalDataByIdRsp response = UserRepository.getPersonalDataById(MyUserInfoManager.getInstance().getUid());
                    if (response != null) {
                        Logger.logDebugTagged("DirectorPresenter", "PersonalData response : \n" + response.toString());
                        // Only error code 0 emits the response; any other code fails with that
                        // code as the message.
                        if (response.getErrorCode().intValue() == 0) {
                            emitter.onNext(response);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new Throwable("" + response.getErrorCode()));
                        }
                    } else {
                        Logger.logVerboseTagged("DirectorPresenter", "PersonalData rspData = null");
                        emitter.onError(new Throwable("server_not_response"));
                    }
                } catch (Exception e) {
                    emitter.onError(e.getCause());
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<GetPersonalDataByIdRsp>bindUntilEvent2(PresenterEvent.DESTROY))
                .subscribe(new Consumer<GetPersonalDataByIdRsp>() {
                    @Override
                    public void accept(GetPersonalDataByIdRsp personalDataByIdRsp) throws Exception {
                        Logger.logVerboseTagged("DirectorPresenter", "startSyncTicketInfo onNext");
                        if (view != null) {
                            // Passes -1 when the response has no personal data, and the real
                            // ticket number otherwise.
                            view.showTicketCount(personalDataByIdRsp.getPersonalData() != null ? personalDataByIdRsp.getPersonalData().getMliveTicketNum().intValue() : -1);
                        } else {
                            Logger.logErrorTagged("DirectorPresenter", "startSyncTicketInfo, but observer is null");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.logErrorTagged("DirectorPresenter", "startSyncTicketInfo failed, exception=" + throwable);
                    }
                });
    }

    @Override
    public void onDestroy3() {
        super.onDestroy3();
        // After this, late callbacks find a null view and only log.
        this.view = null;
    }

    private boolean isDirectorAppType(int appType) {
        // Only app types 1, 2 and 3 count; any other value skips onDirectorLive.
        return appType == 1 || appType == 2 || appType == 3;
    }

    /**
     * Both callbacks are invoked on the main thread, because the chains use observeOn.
     */
    public interface DirectorView {
        void onDirectorLive(String liveId, String downStreamUrl, String coverUrl, int appType, MessageRule msgRule);

        void showTicketCount(int ticketCount);
    }
}
