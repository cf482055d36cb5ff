/*
 * Fetches the user's invite code and the user's apprentice information for a screen tied to an
 * activity. Both methods run a blocking store call on the io scheduler and hand the result back on
 * the main thread. Delivery stops at the activity's DESTROY event through bindUntilEvent. A
 * nonzero retCode is passed to the view unchanged, while a null response or a thrown error becomes
 * -1, so the view sees one error path for every kind of failure.
 */
package com.evteria.live.goldcoin.presenter;

import android.support.annotation.NonNull;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.goldcoin.ApprenticeStore;
import com.evteria.live.proto.Apprentice.AInfo;
import com.evteria.live.proto.Apprentice.GetCodeRsp;
import com.evteria.live.proto.Apprentice.GetMyaRsp;
import com.evteria.live.proto.Apprentice.MInfo;

import io.reactivex.Observable;

import java.util.List;

public class ApprenticeInfoPresenter extends BasePresenter {
    /**
     * Used only for bindUntilEvent, so a pending fetch is cut off when this activity is destroyed
     * and no callback reaches a dead screen.
     */
    private BaseActivity activity;

    /**
     * Receives the invite-code result; onError4 gets either the server retCode or -1.
     */
    public interface ApprenticeCodeView {
        void onError4(int errorCode);

        void onCodeLoaded(String code);
    }

    public interface ApprenticeInfoView {
        void onError(int errorcode);

        void onApprenticesLoaded(List<AInfo> aInfo, MInfo MInfo, long openTime, boolean hasA, boolean hasM);
    }

    public ApprenticeInfoPresenter(BaseActivity activity) {
        this.activity = activity;
    }

    public void fetchCode(@NonNull ApprenticeCodeView view) {
        // The store call blocks (synchronous send), so it runs on the io.reactivex.schedulers.Schedulers.io()
        // scheduler, and results return on io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
        Observable.fromCallable(ApprenticeStore::fetchInviteCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((GetCodeRsp codeRsp) -> {
                    // fromCallable in RxJava 2 signals a NullPointerException when the callable
                    // returns null, so a null from the store ends in the error callback below,
                    // which also reports -1.
                    if (codeRsp == null) {
                        view.onError4(-1);
                    } else if (codeRsp.retCode.intValue() != 0) {
                        view.onError4(codeRsp.getRetCode());
                    } else {
                        view.onCodeLoaded(codeRsp.getCode());
                    }
                }, (Throwable error) -> {
                    Logger.logVerboseThrowable(tag, error);
                    view.onError4(-1);
                });
    }

    public void fetchApprentices(@NonNull ApprenticeInfoView view) {
        Observable.fromCallable(ApprenticeStore::fetchMyApprenticeInfo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((GetMyaRsp rsp) -> {
                    if (rsp == null) {
                        view.onError(-1);
                    } else if (rsp.retCode.intValue() != 0) {
                        view.onError(rsp.retCode);
                    } else {
                        // getCnt is passed as the openTime argument. The two has flags are passed
                        // along with the values they describe.
                        view.onApprenticesLoaded(rsp.getAInfoList(), rsp.getMInfo(),
                                rsp.getCnt(), rsp.hasAInfoList(), rsp.hasMInfo());
                    }
                }, (Throwable error) -> {
                    Logger.logVerboseThrowable(tag, error);
                    view.onError(-1);
                });
    }
}
