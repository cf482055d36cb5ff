/*
 * Drives the pay screen while holding its view only weakly. onStart reads the gift list on the io
 * scheduler, keeps category 16 gifts and hands them to PayListConsumer. buyGift runs the purchase
 * on io, announces new asset counts on success and hands the result code to
 * PurchaseResultConsumer. loadUserAsset fetches the user value model for AssetLoadConsumer, which
 * may call it again. Every stream is bound to the view's lifecycle transformer and delivered on
 * the main thread, and onStart is the only lifecycle hook that does work.
 */
package com.evteria.live.vfans.moudle.pay.presenter;

import com.common.log.MyLog;
import com.common.mvp.PresenterLifecycle;
import com.mi.live.data.repository.VFansRepository;
import com.mi.live.data.repository.model.UserValueModel;
import com.evteria.live.dao.Gift;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.proto.Gift.BuyGiftRsp;
import com.evteria.live.vfans.moudle.pay.PayView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 充值界面的presenter
 */
public class PayPresenter implements PresenterLifecycle {

    /**
     * Weak so the presenter does not keep the view alive; the consumers check get() before each
     * use.
     */
    WeakReference<PayView> viewRef;
    //默认重试次数为0
    int retryCount = 0;

    public PayPresenter(PayView view) {
        viewRef = new WeakReference<PayView>(view);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStart() {
        Observable<List<Gift>> observable = Observable.create(new ObservableOnSubscribe<List<Gift>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Gift>> emitter) throws Exception {
                // Copies the manager's list so the filtering works on a snapshot.
                List<Gift> giftList = new ArrayList<>(GiftManager.getGiftList());
                List<Gift> mGiftList = new ArrayList<>();
                if (giftList != null) {
                    for (Gift gift : giftList) {
                        // Keeps only category 16 gifts, in the manager's order.
                        if (gift.getCategory() == 16) {
                            mGiftList.add(gift);
                        }
                    }
                }
                emitter.onNext(mGiftList);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io());
        // The observable is cold, so if the view is already gone nothing subscribes and the list
        // is never read.
        if (viewRef != null && viewRef.get() != null) {
            observable
                    .compose(viewRef.get().bindUntilEvent())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PayListConsumer(this));
        }
    }

    public void buyGift(final Gift gift, final long zuid, final String medal) {
        // A null gift does nothing, and the view gets no result.
        if (gift != null) {
            Observable<Integer> observable = Observable.create(new ObservableOnSubscribe<Integer>() {
                @Override
                public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                    // -2 is reported when no response comes back; otherwise the response's own
                    // retCode is passed on.
                    int result = -2;
                    BuyGiftRsp buyGiftRsp = GiftManager.buyGift(gift, zuid, medal, 1, System.currentTimeMillis(),
                            System.currentTimeMillis(), "", 0, false, false);
                    if (buyGiftRsp != null) {
                        result = buyGiftRsp.getRetCode();
                        if (buyGiftRsp != null && buyGiftRsp.getRetCode() == 0) {
                            // Posted from the io thread before the result reaches the view,
                            // carrying the usable gem, virtual gem and asset timestamp values as
                            // int, int and long.
                            EventBus.getDefault().post(new EventClass.UserAssetUpdateEvent(buyGiftRsp.getUsableGemCnt().intValue(),
                                    buyGiftRsp.getUsableVirtualGemCnt().intValue(),
                                    buyGiftRsp.getUserAssetTimestamp().longValue()));
                        }
                    }

                    MyLog.v("PayPresenter bug " + gift.toString() + " result :" + result);
                    emitter.onNext(result);
                    emitter.onComplete();
                }
            })
                    .subscribeOn(Schedulers.io());
            // As in onStart, no subscription means the purchase is never sent.
            if (viewRef != null && viewRef.get() != null) {
                observable
                        .compose(viewRef.get().bindUntilEvent())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PurchaseResultConsumer(this, gift));
            }
        }
    }

    /**
     * Loads on io and delivers on the main thread. A null model triggers a bounded retry in
     * AssetLoadConsumer; RxJava 2 turns the null item into an error, which is handed on as null.
     */
    public void loadUserAsset(final long zuid, final long miId) {
        // Without a view nothing loads, which also ends any retry chain.
        if (viewRef != null && viewRef.get() != null) {
            // One consumer serves both paths, so a null model and an error reach the same retry
            // check.
            final AssetLoadConsumer consumer = new AssetLoadConsumer(this, zuid, miId);
            Observable.create(new ObservableOnSubscribe<UserValueModel>() {
                @Override
                public void subscribe(ObservableEmitter<UserValueModel> emitter) throws Exception {
                    UserValueModel userValueModel = new VFansRepository().getGroupSummary(zuid, miId);
                    emitter.onNext(userValueModel);
                    emitter.onComplete();
                }
            })
                    .subscribeOn(Schedulers.io())
                    .compose(viewRef.get().bindUntilEvent())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(consumer, throwable -> consumer.onAssetLoaded(null));
        }
    }
}
