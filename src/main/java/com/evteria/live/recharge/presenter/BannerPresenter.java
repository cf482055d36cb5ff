/*
 * Loads recharge-page banners from the server and hands them to the RechargeDataView. loadBanners
 * runs GetPayBannerTask off the main thread and turns a null response or a nonzero retCode into an
 * error. Results are delivered on the main thread to BannerResponseConsumer or
 * BannerErrorConsumer. The response consumer calls back into handleBannerInfo, which rebuilds the
 * shared bannerItems list and shows it. The stored subscription keeps a second load from starting
 * while one is still running.
 */
package com.evteria.live.recharge.presenter;

import android.content.Context;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.rx.RetryWithDelay;
import com.evteria.live.lit.mvp.presenter.BasePresenter;
import com.evteria.live.proto.RechargeAct.BannerItem;
import com.evteria.live.proto.RechargeAct.GetPayBannerC2sRsp;
import com.evteria.live.recharge.data.BannerInfo;
import com.evteria.live.recharge.request.GetPayBannerTask;
import com.evteria.live.recharge.view.RechargeDataView;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BannerPresenter extends BasePresenter<RechargeDataView> {
    private BaseActivity activity;
    private Disposable subscription;
    /**
     * Reused across loads and passed to the view each time; it is allocated only when a view was
     * supplied.
     */
    private List<BannerInfo> bannerItems;

    public BannerPresenter(RechargeDataView dataView, Context context) {
        super(dataView);
        // The context must be a BaseActivity, or this cast throws ClassCastException; its
        // lifecycle binding is used later to end the banner request.
        activity = (BaseActivity) context;
        if (dataView == null) {
            Logger.logErrorTagged(tag, "presenter without view");
            return;
        }
        bannerItems = new ArrayList<>();
    }

    public void loadBanners() {
        if (subscription != null && !subscription.isDisposed()) {
            // 防止重复请求
            return;
        }
        // The task returns its response synchronously, so it runs inside the emitter and
        // subscribeOn moves it onto an IO thread. activity.bindUntilEvent ties the chain to the
        // activity, and retryWhen hands each error to RetryWithDelay, which decides whether to
        // resubscribe before BannerErrorConsumer sees it.
        subscription = Observable.create((ObservableOnSubscribe<GetPayBannerC2sRsp>) emitter -> {
            GetPayBannerTask task = new GetPayBannerTask();
            GetPayBannerC2sRsp rsp = task.execute();
            // A null response and a nonzero retCode both become errors, so they reach the retry
            // policy and the error consumer the same way. For example, retCode 3 yields the
            // message "getRechargePayBanner retCode = 3".
            if (rsp == null) {
                emitter.onError(new Exception("getRechargePayBanner rsp is null"));
                return;
            }
            if (rsp.getRetCode() != 0) {
                emitter.onError(new Exception(String.format("getRechargePayBanner retCode = %d", rsp.getRetCode())));
                return;
            }
            emitter.onNext(rsp);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .compose(activity.bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0, false))
                .subscribe(new BannerResponseConsumer(this),
                        new BannerErrorConsumer(this)
                );
    }

    /**
     * Replaces the list contents, so each successful load shows only its own items.
     */
    final void handleBannerInfo(GetPayBannerC2sRsp response) {
        // Responses without banner info leave both the list and the view untouched.
        if (response.hasBannerInfo()) {
            Logger.logVerboseTagged(tag, "processBannerInfo:");
            List<BannerItem> itemList = response.getBannerInfo().getItemsList();
            bannerItems.clear();
            // The log numbers items from 1, so the item at index 0 logs as "banner 1".
            for (int i = 0; i < itemList.size(); i++) {
                BannerInfo bannerInfo = new BannerInfo(itemList.get(i));
                bannerItems.add(bannerInfo);
                Logger.logVerboseTagged(tag, "banner " + (i+1) + " detail info:" + bannerInfo.toString());
            }
            view.showChannels(bannerItems);
        }
    }
}
