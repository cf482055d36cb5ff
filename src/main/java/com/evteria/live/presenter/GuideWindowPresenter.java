/*
 * Drives the home popup window that sits behind a ViewStub. onStart requests the popup
 * description, and PopupResponseObserver fills the window, inflating it on demand through
 * ensureGuideWindow. A click on the fixed new-user activity sets canShow to false and may call
 * loadPrize, whose reply goes to PrizeGuideObserver. One static instance lives until onDestroy, so
 * canShow and prizeShown persist across its onStart calls.
 */
package com.evteria.live.presenter;

import android.view.ViewStub;

import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.common.log.Logger;
import com.common.utils.rx.RefuseRetryExeption;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.GuideSet.GetPopupReq;
import com.evteria.live.proto.GuideSet.GetPopupRsp;
import com.evteria.live.proto.GuideSet.GetPrizeReq;
import com.evteria.live.proto.GuideSet.GetPrizeRsp;
import com.evteria.live.proto.HttpDns.ErrorCode;
import com.evteria.live.view.GuideWindowView;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

public class GuideWindowPresenter extends BasePresenter {
    public static String TAG = "bn";

    /**
     * Created lazily by getInstance; while an instance exists, the ViewStub passed on later calls
     * is ignored.
     */
    private static GuideWindowPresenter instance;
    private ViewStub viewStub;
    /**
     * Null until ensureGuideWindow inflates the stub. A ViewStub can be inflated only once, so
     * this field is the only handle to the view.
     */
    GuideWindowView guideWindow;
    /**
     * Cleared by a click on the new-user activity; once false, loadPopup does nothing and
     * loadPrize may proceed.
     */
    boolean canShow = true;
    /**
     * Set by PopupResponseObserver from the setting_guide_window_show preference; once true,
     * loadPrize returns at once.
     */
    boolean prizeShown = false;

    private GuideWindowPresenter(ViewStub viewStub) {
        this.viewStub = viewStub;
    }

    public static GuideWindowPresenter getInstance(ViewStub viewStub) {
        if (instance == null) {
            instance = new GuideWindowPresenter(viewStub);
        }
        return instance;
    }

    @Override
    public void onStart() {
        super.onStart();
        loadPopup();
    }

    final void ensureGuideWindow() {
        if (guideWindow == null) {
            guideWindow = (GuideWindowView) viewStub.inflate();
        }
    }

    /**
     * Cold observable that sends the getpopup request synchronously and emits the parsed reply.
     * Each subscriber triggers its own request.
     */
    private static Observable<GetPopupRsp> createPopupObservable() {

        return Observable.create((ObservableOnSubscribe<GetPopupRsp>) e -> {
            GetPopupReq req = new GetPopupReq.Builder()
                    .setUuid(AccountManager2.getInstance().getUuidAsLong())
                    .build();

            //包装默认透传packet
            PacketData transparentData = new PacketData();
            transparentData.setCommand("zhibo.homepop.getpopup");
            transparentData.setData(req.toByteArray());
            //交予milink
            Logger.logDebugTagged(TAG, "getpopupReq request:" + req.toString());
            PacketData mipushRegInfo = PacketSender.getInstance().sendSync(transparentData, 10000);
            GetPopupRsp getPopupRsp = null;
            try {
                if (mipushRegInfo != null) {
                    getPopupRsp = GetPopupRsp.parseFrom(mipushRegInfo.getData());
                } else {
                    Logger.logErrorTagged(TAG, "GetPopupReq response == null");
                }
            } catch (IOException e1) {
            }
            e.onNext(getPopupRsp);
            e.onComplete();
        })
                .flatMap(getPopupRsp -> {
                    if (getPopupRsp == null) {
                        return Observable.error(new RefuseRetryExeption("getPopupRsp == null"));
                    } else {
                        if (getPopupRsp.getRet() != ErrorCode.SUCCESS.getValue()) {
                            return Observable.error(new RefuseRetryExeption("getPopupRsp.getRet() != 0  getPopupRsp.getRet(): " + getPopupRsp.getRet()));
                        } else {
                            return Observable.just(getPopupRsp);
                        }
                    }
                });
    }

    private void loadPopup() {
        if (!canShow) {
            return;
        }

        // Bound to DESTROY, so a reply that arrives after the presenter is destroyed is dropped.
        createPopupObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(new PopupResponseObserver(this));
    }

    /**
     * Proceeds only after the new-user click has cleared canShow and while prizeShown is false.
     */
    public void loadPrize() {
        if (prizeShown || canShow) {
            return;
        }

        // Sends the getprize request for the fixed activity id and the current uuid on an io
        // thread, and hands the parsed reply to PrizeGuideObserver on the main thread.
        Observable.create((ObservableOnSubscribe<GetPrizeRsp>) e -> {
            GetPrizeReq req = new GetPrizeReq.Builder()
                    .setActId("2017032801")
                    .setUuid(AccountManager2.getInstance().getUuidAsLong())
                    .build();

            //包装默认透传packet
            PacketData transparentData = new PacketData();
            transparentData.setCommand("zhibo.homepop.getprize");
            transparentData.setData(req.toByteArray());
            //交予milink
            Logger.logDebugTagged(TAG, "GetPrizeReq request:" + req.toString());
            PacketData mipushRegInfo = PacketSender.getInstance().sendSync(transparentData, 10000);
            GetPrizeRsp getPopupRsp = null;
            try {
                getPopupRsp = GetPrizeRsp.parseFrom(mipushRegInfo.getData());
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            e.onNext(getPopupRsp);
            e.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(i -> i != null)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(new PrizeGuideObserver(this));

    }

    /**
     * Releases the window and clears the static instance, so the next getInstance builds a fresh
     * presenter with canShow true and prizeShown false.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.guideWindow != null) {
            guideWindow.dismissAndRelease();
        }
        guideWindow = null;
        instance = null;
    }
}
