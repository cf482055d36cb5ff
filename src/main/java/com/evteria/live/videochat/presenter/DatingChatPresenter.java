/*
 * Drives a running one-to-one video chat order for an activity and a VideoChatController, whose
 * showEmpty() supplies the current FastChatOrderModel. Follow, close and renew requests run on the
 * io scheduler. Their results come back on the main thread through FollowResultConsumer,
 * CloseOrderConsumer and RenewResultConsumer, which read this presenter's chatView and renewing
 * fields directly. A heartbeat reports the order every five seconds until it is stopped or the
 * activity is destroyed. The constructor registers with EventBus and a telephone-state receiver,
 * so onDestroy3 must be called to undo both.
 */
package com.evteria.live.videochat.presenter;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.mi.live.data.account.MyUserInfoManager;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.proto.VideoChat.HBFromType;
import com.evteria.live.receiver.TelephoneStateReceiver;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.videochat.api.FastChatOrderManager;
import com.evteria.live.videochat.api.FastChatOrderModel;
import com.evteria.live.videochat.view.VideoChatController;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DatingChatPresenter implements PresenterLifecycle {

    BaseActivity activity;

    VideoChatController chatView;

    private boolean isCaller;

    /**
     * Both stay null until their first stream starts. heartBeatDisposable is replaced on each
     * startHeartBeat, while closeOrderDisposable is never reset once assigned.
     */
    Disposable heartBeatDisposable;
    Disposable closeOrderDisposable;

    /**
     * Holds the last headset event; the speaker is enabled exactly when this is false.
     */
    private boolean headsetPlugged = false;

    private TelephoneStateReceiver telephoneStateReceiver = null;

    /**
     * Set by renewOrder and cleared on the main thread by RenewResultConsumer or the renew error
     * handler. It is volatile so isRenewing sees the latest write from another thread.
     */
    volatile boolean renewing = false;


    public DatingChatPresenter(BaseActivity activity, VideoChatController chatView, FastChatOrderModel chatOrderModel,
                               boolean isCaller) {
        this.activity = activity;
        this.chatView = chatView;
        this.isCaller = isCaller;

        // Registering here lets onEventMainThread receive headset events; the matching unregister
        // is in onDestroy3.
        EventBus.getDefault().register(this);
        telephoneStateReceiver = TelephoneStateReceiver.register(activity);

    }

    /**
     * Calls RelationManager.follow off the main thread and hands the integer result to
     * FollowResultConsumer. Errors are only logged, and this stream has no lifecycle binding.
     */
    public void followUser(long toId) {
        Observable.create(emitter -> {
            int ret = RelationManager.follow(MyUserInfoManager.getInstance().getUid(), toId);
            emitter.onNext(ret);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FollowResultConsumer(this), error -> {
                    Logger.logVerboseTagged("DatingChatPresenter", "follow" + error.getMessage());
                });
    }

    /**
     * The synchronized method and the null check together allow at most one close request per
     * presenter. A later call returns at once, even with a different reason or isSend.
     */
    public synchronized void closeOrder(int reason, int status, boolean isSend) {
        if (closeOrderDisposable != null) {
            return;
        }
        // The ids sent are read from chatView.showEmpty() on the io thread when the stream is
        // subscribed.
        closeOrderDisposable = Observable.create(emitter -> {
            boolean result = FastChatOrderManager.getInstance().closeOrder(
                    chatView.showEmpty().getFromId(),
                    chatView.showEmpty().getToId(),
                    chatView.showEmpty().getOrderId(),
                    reason,
                    status);
            emitter.onNext(result);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .compose(this.activity.bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CloseOrderConsumer(this, isSend), error -> {
                    Logger.logVerboseTagged("DatingChatPresenter", "closeOrder" + error.getMessage());

                });
    }

    public void startHeartBeat() {
        // Stopping first keeps repeated calls from leaving two heartbeat timers running.
        stopHeartBeat();
        // The model object is fetched once here and reused by every tick.
        FastChatOrderModel chatModel = chatView.showEmpty();
        // Ticks immediately and then every 5 seconds. onBackpressureDrop lets ticks be dropped
        // instead of failing when the io-side reporting falls behind, and the activity binding
        // ends the timer on DESTROY.
        heartBeatDisposable = Flowable.interval(0, 5, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(Schedulers.io())
                .compose(this.activity.bindUntilEventFlow(ActivityEvent.DESTROY))
                .subscribe(aLong -> {
                    Logger.logVerboseTagged("DatingChatPresenter", "heart beat pongpongpong");

                    // The side that received the call reports as CALLED
                    int fromType = HBFromType.CALLER.getValue();
                    // For example, if the order's toId equals the logged-in uid, the report uses
                    // CALLED; any other uid keeps CALLER.
                    if (chatModel.getToId() == MyUserInfoManager.getInstance().getUid()) {
                        fromType = HBFromType.CALLED.getValue();
                    }
                    FastChatOrderManager.getInstance().reportHeartbeat(chatModel.getOrderId(), fromType);
                }, error -> {
                    Logger.logVerboseTagged("DatingChatPresenter", "startHeartBeat" + error.getMessage());
                });
    }

    public boolean isRenewing() {
        return renewing;
    }

    /**
     * The invite is built from the current order model, not from the method's parameters. It
     * extends duration2 by 5 * 60 = 300, so a duration2 of 600 is sent as 900.
     */
    public void renewOrder(long userId, int price, int cardId, int duration, String feedId) {
        // Set before the request starts so isRenewing stays true until the success consumer or the
        // error handler resets it.
        renewing = true;
        FastChatOrderModel chatModel = chatView.showEmpty();
        String fromId = "" + System.currentTimeMillis();
        Observable.create(emitter -> {
            int ret = FastChatOrderManager.getInstance().sendRenewInvite(
                    chatModel.getToId(),
                    chatModel.getFeedId(),
                    chatModel.getConsumeGemCnt(),
                    chatModel.getCardCnt2(),
                    chatModel.getFee2(),
                    chatModel.getDuration2() + 5 * 60,
                    chatModel.getOrderId());
            emitter.onNext(ret);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.activity.bindUntilEvent())
                .subscribe(new RenewResultConsumer(this), error -> {
                    Logger.logVerboseTagged("DatingChatPresenter", "renew error " + error.getMessage());
                    renewing = false;
                });
    }


    /**
     * Runs on the main thread because of ThreadMode.MAIN. Case 0 sets the headset flag, case 1
     * clears it, and any other eventType is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.HeadsetPlugEvent event) {
        Logger.logVerboseTagged("DatingChatPresenter", "onEventMainThread EventClass.HeadsetPlugEvent");
        if (event != null) {
            Logger.logVerboseTagged("DatingChatPresenter", "event.eventType" + event.eventType);
            switch (event.eventType) {
                case 0:
                    headsetPlugged = true;
                    if (chatView.getTalker() != null) {
                        // With the flag just set to true, this passes false and turns the speaker
                        // off.
                        chatView.getTalker().enableSpeaker(!headsetPlugged);
                    } else {
                        Logger.logVerboseTagged("DatingChatPresenter", "galileoRadioTalker == null");
                    }
                    break;
                case 1:
                    headsetPlugged = false;
                    if (chatView.getTalker() != null) {
                        chatView.getTalker().enableSpeaker(!headsetPlugged);
                    } else {
                        Logger.logVerboseTagged("DatingChatPresenter", "galileoRadioTalker = null");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns the order's duration2 field as stored, with no elapsed time subtracted here.
     */
    public long getRemainingTime() {
        return chatView.showEmpty().getDuration2();
    }

    public void stopHeartBeat() {
        // Checking for null and prior disposal lets this run before any heartbeat started or more
        // than once.
        if (heartBeatDisposable != null && !heartBeatDisposable.isDisposed()) {
            heartBeatDisposable.dispose();
        }
    }

    @Override
    public void onDestroy3() {
        // Undoes what the constructor and startHeartBeat set up; close and renew streams are
        // instead ended by their activity bindings.
        stopHeartBeat();
        TelephoneStateReceiver.unregister(activity, telephoneStateReceiver);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause4() {

    }


    @Override
    public void onStop4() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

}
