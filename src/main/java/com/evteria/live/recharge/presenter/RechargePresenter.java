/*
 * Process-wide singleton that ties the bound recharge screen to the payment channels. The chosen
 * PayWay lives in a static field backed by SharedPreferences. loadDenominations and pay each run a
 * server task on an io thread and deliver the result on the main thread, to GemPriceObserver or
 * CreateOrderObserver. A screen calls setView before loading so results can reach it and the
 * current channel's SDK gets initialised. It calls release when it goes away, which releases every
 * channel and frees the order lock.
 */
package com.evteria.live.recharge.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.presentation.view.IRechargeView;
import com.evteria.live.pay.constant.PayWay;
import com.evteria.live.pay.model.Diamond;
import com.evteria.live.proto.Pay.CreateChargeBackOrderResponse;
import com.evteria.live.proto.Pay.GemGoods;
import com.evteria.live.proto.Pay.GetGemPriceResponse;
import com.evteria.live.proto.Pay.RChannel;
import com.evteria.live.recharge.channel.AliPayChannel;
import com.evteria.live.recharge.channel.GoogleWalletChannel;
import com.evteria.live.recharge.channel.PayChannel;
import com.evteria.live.recharge.data.RechargeInfo;
import com.evteria.live.recharge.request.CreateChargeBackOrderTask;
import com.evteria.live.recharge.request.GetGemPriceTask;
import com.evteria.live.recharge.view2.WalletTipDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 充值：拉取面额价格表、记住用户选的支付方式、创建订单并交给对应的支付渠道拉起支付。
 * 全局一个实例，由充值界面 setView 绑定，release 解绑。
 */
public class RechargePresenter {
    private static final String KEY_CONFIG = "recharge.config";
    private static final String KEY_LAST_PAY_WAY = "last.pay.way";
    private static final String KEY_FIRST_RECHARGE = "is.first.recharge";

    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private static volatile RechargePresenter sInstance;
    /**
     * Static so that getPayWay and setPayWay work without an instance; every screen shares it.
     */
    private static volatile PayWay sPayWay;

    final String tag = "RechargePresenter";
    /**
     * The currently bound screen: null before setView and after release, which is why
     * onGemPriceLoaded checks it.
     */
    IRechargeView dataView;
    /**
     * true 表示可以下单；下单期间为 false，防止重复下单
     */
    final AtomicBoolean orderProcessing = new AtomicBoolean(true);
    /**
     * Built together with the singleton, so every channel object lives for the whole process.
     */
    final PayChannelProvider payChannelProvider = new PayChannelProvider();
    private final PayConfig payConfig = new PayConfig(payChannelProvider);

    public static RechargePresenter getInstance() {
        if (sInstance == null) {
            synchronized (RechargePresenter.class) {
                if (sInstance == null) {
                    sInstance = new RechargePresenter();
                }
            }
        }
        return sInstance;
    }

    private RechargePresenter() {
    }

    private static SharedPreferences preferences() {
        return ServiceLocator.getApplication().getSharedPreferences(KEY_CONFIG, Context.MODE_PRIVATE);
    }

    /**
     * 当前支付方式：先取内存，再取上次保存的，都没有时用第一个可用的
     */
    public static PayWay getPayWay() {
        if (sPayWay == null) {
            // valueOf expects an enum constant's name. A saved name that PayWay no longer has
            // makes it throw, which is logged and falls through to the default.
            String saved = preferences().getString(KEY_LAST_PAY_WAY, null);
            if (!TextUtils.isEmpty(saved)) {
                try {
                    sPayWay = PayWay.valueOf(saved);
                } catch (IllegalArgumentException e) {
                    Logger.logErrorTagged("RechargePresenter", "unknown saved payWay:" + saved);
                }
            }
            if (sPayWay == null) {
                // The default is the first registered PayWay in enum declaration order, because
                // EnumMap iterates by ordinal. It is cached in memory but not saved.
                sPayWay = getInstance().payConfig.getPayWays().get(0);
            }
        }
        return sPayWay;
    }

    public static void setPayWay(PayWay payWay) {
        if (payWay == null) {
            return;
        }
        sPayWay = payWay;
        // The in-memory value changes at once; saving is handed to PayWaySaveObserver on an io
        // thread, so the caller does not wait on storage.
        Observable.just(payWay)
                .subscribeOn(Schedulers.io())
                .subscribe(new PayWaySaveObserver(payWay));
    }

    /**
     * 支付方式选择框默认选中的一项
     */
    public static PayWay getPayOption() {
        return getPayWay();
    }

    public static boolean isFirstRecharge() {
        // A missing key reads as true, so a user counts as first-time until false is stored.
        return preferences().getBoolean(KEY_FIRST_RECHARGE, true);
    }

    public void setView(IRechargeView view) {
        dataView = view;
        Activity activity = getActivity();
        // Only the channel for the current PayWay is initialised. A PayWay with no registered
        // channel, or a view that yields no Activity, skips initSdk.
        PayChannel channel = payChannelProvider.getPayChannel(getPayWay());
        if (activity != null && channel != null) {
            channel.initSdk(activity);
        }
    }

    /**
     * Resolves the host Activity whether the view is an Activity or a support Fragment. Any other
     * view type, or a Fragment not attached to an Activity, gives null.
     */
    Activity getActivity() {
        if (dataView instanceof Activity) {
            return (Activity) dataView;
        }
        if (dataView instanceof Fragment) {
            return ((Fragment) dataView).getActivity();
        }
        return null;
    }

    public PayConfig getPayConfig() {
        return payConfig;
    }

    /**
     * 按当前支付方式拉取面额，结果写入 RechargeInfo 的缓存后交给界面
     */
    public void loadDenominations() {
        // Captured before going async, so parsing uses the channel for the PayWay chosen at call
        // time even if the choice changes mid-request.
        final PayWay payWay = getPayWay();
        Observable.<GetGemPriceResponse>create(emitter -> {
            GetGemPriceResponse rsp = new GetGemPriceTask(RChannel.AND_CH).execute();
            if (rsp == null) {
                emitter.onError(new Exception("getGemPrice rsp is null"));
                return;
            }
            if (rsp.getRetCode() != 0) {
                emitter.onError(new Exception("getGemPrice retCode = " + rsp.getRetCode()));
                return;
            }
            PayChannel channel = payChannelProvider.getPayChannel(payWay);
            List<Diamond> diamonds;
            if (channel != null) {
                diamonds = channel.parseGemPriceResponse(rsp);
            } else {
                // With no channel for this PayWay, each GemGoods becomes a plain Diamond, kept in
                // server order.
                diamonds = new ArrayList<>();
                for (GemGoods goods : rsp.getGemGoodsListList()) {
                    diamonds.add(Diamond.fromGemGoods(goods));
                }
            }
            // The cache is replaced on the io thread before onNext, so the main-thread observer
            // always sees the new list.
            RechargeInfo.replaceGemCache(diamonds);
            emitter.onNext(rsp);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GemPriceObserver(this));
    }

    /**
     * Refreshes the bound view through updateBalance; with no view bound, the load is only logged.
     */
    void onGemPriceLoaded() {
        Logger.logVerboseTagged(tag, "gem price loaded, payWay:" + getPayWay());
        if (dataView != null) {
            dataView.updateBalance();
        }
    }

    public void pay(Diamond goods, PayWay payWay) {
        pay(goods, payWay, RChannel.AND_CH, null);
    }

    /**
     * Same as pay with the default RChannel and no user id.
     */
    public void recharge(Diamond goods, PayWay payWay) {
        pay(goods, payWay);
    }

    /**
     * 先向服务器下单，下单成功后由 CreateOrderObserver 交给支付渠道；同一时间只处理一个订单
     */
    public void pay(Diamond goods, PayWay payWay, RChannel channel, String userId) {
        if (goods == null || payWay == null) {
            Logger.logErrorTagged(tag, "pay without goods or payWay:" + payWay);
            return;
        }
        // Takes the one-order lock. With two quick taps, the first flips it from true to false and
        // proceeds, and the second sees false and is dropped. Null goods or a null payWay return
        // before this step, leaving the lock free.
        if (!orderProcessing.compareAndSet(true, false)) {
            Logger.logWarnTagged(tag, "an order is being created, ignore");
            return;
        }
        // A null channel falls back to AND_CH, the same default the shorter overloads use.
        final RChannel rChannel = channel != null ? channel : RChannel.AND_CH;
        Observable.<CreateChargeBackOrderResponse>create(emitter -> {
            CreateChargeBackOrderResponse rsp = new CreateChargeBackOrderTask(goods, payWay.getPayType(), rChannel).execute();
            if (rsp == null) {
                emitter.onError(new Exception("create order rsp is null"));
                return;
            }
            if (rsp.getRetCode() != 0) {
                emitter.onError(new Exception("create order retCode = " + rsp.getRetCode()));
                return;
            }
            emitter.onNext(rsp);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CreateOrderObserver(this, goods, payWay, rChannel, userId));
    }

    public void showCashBackInfo() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            new WalletTipDialog(activity, 2).show();
        }
    }

    /**
     * Releases every registered channel, not only the current one. It then unbinds the view and
     * frees the order lock so a later screen can place orders.
     */
    public void release() {
        Activity activity = getActivity();
        if (activity != null) {
            payChannelProvider.release(activity);
        }
        dataView = null;
        orderProcessing.set(true);
    }

    /**
     * 可用的支付方式：有支付渠道的那些
     */
    public static class PayConfig {
        private final PayChannelProvider provider;

        PayConfig(PayChannelProvider provider) {
            this.provider = provider;
        }

        public List<PayWay> getPayWays() {
            return provider.getPayWays();
        }
    }

    /**
     * 支付方式到支付渠道的映射
     */
    static class PayChannelProvider {
        /**
         * Holds one channel per PayWay; registering a second channel with the same PayWay replaces
         * the first.
         */
        private final Map<PayWay, PayChannel> channels = new EnumMap<>(PayWay.class);

        PayChannelProvider() {
            register(new AliPayChannel());
            register(new GoogleWalletChannel());
        }

        private void register(PayChannel channel) {
            channels.put(channel.getPayWay(), channel);
        }

        PayChannel getPayChannel(PayWay payWay) {
            return payWay == null ? null : channels.get(payWay);
        }

        List<PayWay> getPayWays() {
            // Returns a read-only copy in enum ordinal order, so callers cannot change the
            // registered set.
            return Collections.unmodifiableList(new ArrayList<>(channels.keySet()));
        }

        void release(Activity activity) {
            for (PayChannel channel : channels.values()) {
                channel.release(activity);
            }
        }
    }
}
