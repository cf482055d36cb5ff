/*
 * Runs four server calls for the apprentice feature: red-packet status, the rank list, coin
 * history, and binding with an entered code. Each method wraps a blocking store fetch in
 * Observable.fromCallable on the io scheduler, observes on the main thread, and sends the decoded
 * response to its own view interface. The success and error handling follows the same scheme in
 * every method: a null response gives -2, a nonzero retCode is forwarded, and a thrown error gives
 * -1. In RxJava 2, fromCallable turns a null return into an error, so a store's null result
 * arrives as -1.
 */
package com.evteria.live.goldcoin.presenter;

import android.support.annotation.NonNull;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.goldcoin.store.CoinHistoryStore;
import com.evteria.live.goldcoin.store.MaaRankStore;
import com.evteria.live.goldcoin.store.RedPacketStatusStore;
import com.evteria.live.goldcoin.store.SetMaaStore;
import com.evteria.live.proto.Apprentice.GetCoinHistoryRsp;
import com.evteria.live.proto.Apprentice.GetMaaRankRsp;
import com.evteria.live.proto.Apprentice.GetRedPacketStatusRsp;
import com.evteria.live.proto.Apprentice.HistroyInfo;
import com.evteria.live.proto.Apprentice.MaaRankInfo;
import com.evteria.live.proto.Apprentice.MaaUserInfo;
import com.evteria.live.proto.Apprentice.RuleText;
import com.evteria.live.proto.Apprentice.SetMaaRsp;

import io.reactivex.Observable;

import java.util.List;

public class ApprenticePresenter extends BasePresenter {
    /**
     * Supplies bindUntilEvent, which ends the status, rank and history loads at the activity's
     * DESTROY event.
     */
    private BaseActivity activity;

    public ApprenticePresenter(@NonNull BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Each view interface has a differently named error method (onError5, onError2, onError3,
     * onError). One screen can therefore implement several of them and still tell which load
     * failed.
     */
    public interface MaaStatusView {
        void onError5(int erroCode);

        void onMaaStatusLoaded(int maaStatus, long loginTime, List<RuleText> ruleList, long coinCnt, MaaUserInfo userInfo);
    }

    public void loadMaaStatus(@NonNull MaaStatusView view) {
        Observable.fromCallable(RedPacketStatusStore::fetch)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((GetRedPacketStatusRsp rsp) -> {
                    if (rsp == null) {
                        // -2 is kept apart from the -1 used for thrown errors, so the view can
                        // tell a null response from an exception.
                        view.onError5(-2);
                    } else if (rsp.retCode.intValue() != 0) {
                        view.onError5(rsp.getRetCode());
                    } else {
                        view.onMaaStatusLoaded(rsp.getMaaStatus(), rsp.getLoginTime(), rsp.getRuleList(),
                                rsp.getCoinCnt(), rsp.getUserinfo());
                    }
                }, (Throwable error) -> {
                    Logger.logVerboseThrowable("GetApprenticePresenter", error);
                    view.onError5(-1);
                });
    }

    public interface MaaRankView {
        void onError2(int erroCode);

        void onRankLoaded(List<MaaRankInfo> list);
    }

    public void loadMaaRank(@NonNull MaaRankView view) {
        // MaaRankStore requests the top 100 entries, and the list the server returns is passed to
        // the view unchanged.
        Observable.fromCallable(MaaRankStore::fetch)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((GetMaaRankRsp rsp) -> {
                    if (rsp == null) {
                        view.onError2(-2);
                    } else if (rsp.retCode.intValue() != 0) {
                        view.onError2(rsp.getRetCode());
                    } else {
                        view.onRankLoaded(rsp.getMaaRankInfoList());
                    }
                }, (Throwable error) -> {
                    Logger.logVerboseThrowable("GetApprenticePresenter", error);
                    view.onError2(-1);
                });
    }

    public interface HistoryView {
        void onError3(int erroCode);

        void onHistory(List<HistroyInfo> historyInfos);
    }

    public void loadHistory(@NonNull HistoryView view) {
        Observable.fromCallable(CoinHistoryStore::fetch)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((GetCoinHistoryRsp rsp) -> {
                    if (rsp == null) {
                        view.onError3(-2);
                    } else if (rsp.retCode != 0) {
                        view.onError3(rsp.retCode);
                    } else {
                        // The raw history field goes straight to the view, with no filtering or
                        // sorting.
                        view.onHistory(rsp.history);
                    }
                }, (Throwable error) -> {
                    Logger.logVerboseThrowable("GetApprenticePresenter", error);
                    view.onError3(-1);
                });

    }

    public interface MaaUserView {
        void onError(int errorCode);

        void onUserInfo(MaaUserInfo userInfo, long coinCnt);
    }

    /**
     * The entered code is captured by the lambda and sent unchanged to SetMaaStore.fetch. On
     * success, the view receives the response's user info and coin count.
     */
    public void setMaa(String code, @NonNull MaaUserView view) {

        Observable.fromCallable(() -> SetMaaStore.fetch(code))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((SetMaaRsp rsp) -> {
                    if (rsp == null) {
                        view.onError(-2);
                    } else if (rsp.retCode.intValue() != 0) {
                        view.onError(rsp.retCode);
                    } else {
                        view.onUserInfo(rsp.userinfo, rsp.coinCnt);
                    }
                }, error -> {
                    Logger.logVerboseThrowable("GetApprenticePresenter", error);
                    view.onError(-1);
                });
    }
}
