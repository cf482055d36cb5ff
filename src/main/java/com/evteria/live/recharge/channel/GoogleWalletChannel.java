/*
 * Pays for diamonds through the Google Play in-app billing service, using API version 3 and item
 * type "inapp". initSdk binds the service; once BillingServiceConnection reports it connected,
 * billingService is set and owned purchases are queried page by page and posted as PayEvents
 * through PurchaseSubscriber. parseGemPriceResponse fetches SKU details through a FutureTask run
 * on the main thread and keeps only the goods that Google Play returns. purchase starts the buy
 * flow with request code 1001, and handleActivityResult turns its result into a PayEvent, toasts
 * and stats. handleReceipt passes receipts to consumePurchase, and release unbinds and clears the
 * shared billingService.
 */
package com.evteria.live.recharge.channel;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.AnyThread;
import android.support.annotation.CheckResult;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;

import com.android.vending.billing.IInAppBillingService;
import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.pay.constant.PayWay;
import com.evteria.live.pay.model.Diamond;
import com.evteria.live.pay.model.SkuDetails;
import com.evteria.live.pay.model.UnconsumedPurchase;
import com.evteria.live.proto.Pay.GemGoods;
import com.evteria.live.proto.Pay.GetGemPriceResponse;
import com.evteria.live.proto.Pay.RChannel;
import com.evteria.live.recharge.wallet.ReceiptValidator;
import com.evteria.live.statistics.EventFormatter;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * GooglePlay支付
 */

public class GoogleWalletChannel implements PayChannel {
    static final String TAG = "e";

    /**
     * Written by the connection callbacks and by release, and read from IO and worker threads,
     * hence volatile. It is null until the service connects, after a disconnect and after release.
     */
    @Nullable
    volatile IInAppBillingService billingService;

    private BillingServiceConnection serviceConnection;
    /**
     * True only when bindService returned true, so release unbinds only a connection that was
     * actually bound.
     */
    private boolean bound;

    @Override
    public PayWay getPayWay() {
        return PayWay.GOOGLEWALLET;
    }

    /**
     * Blocks the calling worker thread for up to 3 seconds on the SKU query. Returns null when the
     * query failed. Otherwise it returns only the goods whose id, as a string, matches a returned
     * SKU id, in server order. For example, goods 101, 102 and 103 with SKUs returned only for 101
     * and 103 give two Diamonds, each carrying its SkuDetails. No goodsId -1 entry is added here.
     */
    @WorkerThread
    @Override
    public List<Diamond> parseGemPriceResponse(@NonNull GetGemPriceResponse rsp) {
        List<GemGoods> gemGoodsList = rsp.getGemGoodsListList();
        // Goods ids double as SKU ids, so each is sent to Google Play as its decimal string.
        ArrayList<String> skuids = new ArrayList<>();
        for (GemGoods product : gemGoodsList) {
            skuids.add(String.valueOf(product.getGoodsId()));
        }
        Map<String, SkuDetails> skuDetailsMap = querySkuDetailsMap(skuids);
        if (skuDetailsMap == null) {
            return null;
        }
        List<Diamond> diamondList = new ArrayList<>();
        for (GemGoods goods : gemGoodsList) {
            SkuDetails skuDetails = skuDetailsMap.get(String.valueOf(goods.getGoodsId()));
            if (skuDetails != null) {
                Diamond diamond = Diamond.fromGemGoods(goods);
                diamond.setSkuDetail(skuDetails);
                diamondList.add(diamond);
            }
        }
        Logger.logVerboseTagged(TAG, "parseGemPriceResponse size is " + diamondList.size());
        return diamondList;
    }


    /**
     * Binds to the Play Store billing service, and the connection object holds this channel only
     * weakly. If bindService returns false, bound is false. If it throws, the exception is
     * swallowed and bound keeps its previous value. In both cases billingService stays null, so
     * later queries return null or fail.
     */
    @Override
    public void initSdk(@NonNull Activity activity) {
        serviceConnection = new BillingServiceConnection(this);
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        try {
            bound = activity.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {

        }
    }


    /**
     * Called from onServiceConnected on each connect. Runs the paged owned-purchase query on the
     * IO scheduler and flattens the single emitted list, so PurchaseSubscriber receives one
     * UnconsumedPurchase at a time.
     */
    @AnyThread
    public void consumeUnconsumedPurchases() {
        queryUnconsumedPurchases().flatMap(list -> Observable.fromIterable(list)).subscribeOn(Schedulers.io()).subscribe(new PurchaseSubscriber(this));
    }

    /**
     * Always returns true, marking the receipt as handled. An invalid receipt is only logged. A
     * valid one is parsed as JSON and handed to consumePurchase. Text that is not JSON is logged,
     * and nothing is consumed.
     */
    @MainThread
    @Override
    public boolean handleReceipt(String receipt) {
        if (ReceiptValidator.isInvalid(receipt)) {
            Logger.logErrorTagged(TAG, "receipt:" + receipt);
            return true;
        }

        try {
            JSONObject jsonObject = new JSONObject(receipt);
            consumePurchase(jsonObject);
        } catch (JSONException e) {
            Logger.logErrorTagged(TAG, String.format("parse receipt to json fail, " +
                    "need to consider how to consume purchased products" +
                    ", receipt:%s, msg:%s", receipt, e.getMessage()));
        }
        return true;
    }

    /**
     * Requests a buy intent for the diamond's SKU, passing tradeSerial as the developer payload,
     * and launches it with request code 1001 so the result comes back to handleActivityResult. The
     * diamond must carry the SkuDetails set by parseGemPriceResponse. A null bundle, a null
     * BUY_INTENT or any thrown exception all fall through to the failure toast at the end.
     */
    @Override
    public void purchase(@Nullable Activity activity, String tradeSerial,
                         Diamond diamond, String diamondNum,
                         RChannel channelInfo, String sign) {

        if (activity == null) {
            Logger.logErrorTagged(TAG, "activity is null");
            return;
        }
        Logger.logInfoTagged(TAG, "start purchase product from google play, orderId:" + tradeSerial);

        try {
            Bundle buyIntentBundle = billingService.getBuyIntent(3, ServiceLocator.getApplication().getPackageName(), diamond.getSkuDetail().getSku(),
                    "inapp", tradeSerial);
            if (buyIntentBundle != null) {
                PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                if (pendingIntent != null) {
                    activity.startIntentSenderForResult(pendingIntent.getIntentSender(),
                            1001, new Intent(), 0, 0, 0);
                    // Returning here skips the failure toast, so the outcome is reported only
                    // through handleActivityResult.
                    return;
                } else {
                    Logger.logErrorTagged(TAG, "pendingIntent is null");
                }
            } else {
                Logger.logErrorTagged(TAG, "buyIntentBundle is null");
            }
        } catch (RemoteException e) {
            Logger.logInfoTaggedThrowable(TAG, "get buy intent fail", e);
        } catch (IntentSender.SendIntentException e) {
            Logger.logInfoTaggedThrowable(TAG, "send intent fail", e);
        } catch (Throwable e) {
            Logger.logInfoTaggedThrowable(TAG, "unexpected error", e);
            Logger.logVerboseThrowable(TAG, e);
        }
        String buyFailMsg = ServiceLocator.getIntentUtils().getText(R.string.google_play_buy_fail_msg).toString();
        Logger.logErrorTagged(TAG, buyFailMsg);
        ServiceLocator.getToastUtil().showToast(buyFailMsg);
    }

    /**
     * Handles the result of the 1001 buy flow. The outcome depends first on resultCode and only
     * then on the RESPONSE_CODE extra. A result other than RESULT_OK shows a cancel or fail toast.
     * RESULT_OK with code OK posts a PayEvent, and RESULT_OK with any other code is reported as a
     * failed purchase.
     */
    @MainThread
    @Override
    public void handleActivityResult(int resultCode, Intent data) {

        Logger.logVerboseTagged(TAG, "handleGooglePay, resultCode:" + resultCode + ", data:" + data);
        if (data == null) {
            //fail
            Logger.logErrorTagged(TAG, "handle google wallet fail, data is null");
            ServiceLocator.getToastUtil().showToast(R.string.pay_error_code_fail);
            return;
        }

        // A missing extra defaults to OK (0). For example, RESULT_OK with no RESPONSE_CODE takes
        // the success branch, while any code absent from the table logs as UNKNOWN.
        int responseCode = data.getIntExtra("RESPONSE_CODE", BillingResponseCode.OK.getCode());
        BillingResponseCode rspCode = BillingResponseCode.fromCode(responseCode, BillingResponseCode.UNKNOWN);
        Logger.logVerboseTagged(TAG, "after purchase product from google play, rspCode:" + rspCode + ", resultCode:" + resultCode);

        // A non-OK result ends processing even when the code is OK. The error stat is sent only
        // when the code itself is not OK, and RESULT_CANCELED is the only result that gets the
        // cancel toast and stat.
        if (resultCode != Activity.RESULT_OK) {
            //fail
            Logger.logErrorTagged(TAG, "after purchase product from google play, rspCode:" + rspCode + ", resultCode:" + resultCode);
            if (responseCode != BillingResponseCode.OK.getCode()) {
                //出错error
                String name = EventFormatter.format("gem_pay-%s-error-%s-%s", PayWay.GOOGLEWALLET, responseCode);
                StatisticsManager.getInstance().report("ml_app", "key", name, "times", "1");
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                //取消
                ServiceLocator.getToastUtil().showToast(R.string.pay_error_code_cancel);
                String name = EventFormatter.format("gem_pay-%s-cancel-%s", PayWay.GOOGLEWALLET);
                StatisticsManager.getInstance().report("ml_app", "key", name, "times", "1");
                return;
            } else {
                ServiceLocator.getToastUtil().showToast(R.string.pay_error_code_fail);
                return;
            }
        }
        if (responseCode == BillingResponseCode.OK.getCode()) {
            //success
            String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
            Logger.logVerboseTagged(TAG, String.format("purchaseData:%s, dataSignature:%s",
                    purchaseData, dataSignature));
            // The PayEvent needs both the purchase JSON and its signature. If either is empty,
            // nothing is posted and no toast is shown.
            if (TextUtils.isEmpty(purchaseData) || TextUtils.isEmpty(dataSignature)) {
                Logger.logErrorTagged(TAG, String.format("purchaseData:%s, dataSignature:%s",
                        purchaseData, dataSignature));
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(purchaseData);
                String name = EventFormatter.format("gem_pay-%s-paysucc-%s", PayWay.GOOGLEWALLET);
                StatisticsManager.getInstance().report("ml_app", "key", name, "times", "1");
                // The developerPayload read back here is the tradeSerial given to getBuyIntent,
                // which links the event to its order. The last flag is true here, while
                // PurchaseSubscriber posts false for purchases found when the service connects.
                EventBus.getDefault().post(new EventClass.PayEvent(getPayWay(),
                        jsonObject.getString("developerPayload"),
                        dataSignature, purchaseData, null, true));
            } catch (JSONException e) {
                Logger.logErrorTagged(TAG, String.format("parse purchase data to json fail, " +
                        "data:%s, msg:%s", purchaseData, e.getMessage()));
            }
            return;
        }

        Logger.logErrorTagged(TAG, "purchase product in google play fail, google " +
                "rspCode:" + rspCode +
                ", resultCode:" + resultCode);
        String name = EventFormatter.format("gem_pay-%s-error-%s-%s", PayWay.GOOGLEWALLET, responseCode);
        StatisticsManager.getInstance().report("ml_app", "key", name, "times", "1");

        // Reached with RESULT_OK but a code other than OK. USER_CANCELED (1) gets the cancel toast
        // and stat, and every other code gets the fail toast.
        if (responseCode == BillingResponseCode.USER_CANCELED.getCode()) {
            ServiceLocator.getToastUtil().showToast(R.string.pay_error_code_cancel);
            String s = EventFormatter.format("gem_pay-%s-cancel-%s", PayWay.GOOGLEWALLET);
            StatisticsManager.getInstance().report("ml_app", "key", s, "times", "1");
        } else {
            ServiceLocator.getToastUtil().showToast(R.string.pay_error_code_fail);
        }
    }

    /**
     * Unbinds only if initSdk's bind succeeded. It then clears the connection's weak owner, so a
     * late onServiceConnected or onServiceDisconnected finds no channel. Finally it resets all
     * three fields, so initSdk can bind again.
     */
    @Override
    public void release(@NonNull Activity activity) {
        if (bound) {
            try {
                activity.unbindService(serviceConnection);
            } catch (Exception e) {
                Logger.logErrorTagged(TAG, "what happened" + e);
            }
        }
        if (serviceConnection != null) {
            serviceConnection.owner.clear();
        }
        bound = false;
        billingService = null;
        serviceConnection = null;
    }

    /**
     * Emits one list of every owned purchase paired with its signature. It calls getPurchases
     * repeatedly, feeding back INAPP_CONTINUATION_TOKEN until no token is returned. For example,
     * pages of 3 and 1 items give one list of 4. An empty first page completes without emitting
     * any list.
     */
    @CheckResult
    private Observable<List<UnconsumedPurchase>> queryUnconsumedPurchases() {
        return Observable.create(e -> {
            Logger.logVerboseTagged(TAG, "start query unconsumed GooglePlay products");
            if (billingService == null) {
                Logger.logErrorTagged(TAG, "mService is null");
                e.onError(new Exception("mService is null"));
                return;
            }
            String continuationToken = null;
            List<UnconsumedPurchase> purchases = new ArrayList<>();
            int times = 0;
            try {
                do {
                    // Re-reads the volatile field on every page, so a disconnect during paging
                    // ends the loop instead of calling a null service. The purchases gathered so
                    // far are still emitted.
                    IInAppBillingService service = billingService;
                    if (service == null) {
                        break;
                    }
                    // continuationToken is null on the first call, which asks for the first page.
                    Bundle ownedItems = service.getPurchases(3, ServiceLocator.getApplication().getPackageName(), "inapp", continuationToken);
                    if (ownedItems == null) {
                        Logger.logErrorTagged(TAG, "query unconsumed products form google play fail, ownedItems info is null");
                        e.onError(new Exception("ownedItems info is null"));
                        break;
                    }
                    times++;
                    int rspCode = ownedItems.getInt("RESPONSE_CODE");
                    if (rspCode == BillingResponseCode.OK.getCode()) {
                        ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                        ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                        continuationToken = ownedItems.getString("INAPP_CONTINUATION_TOKEN");
                        Logger.logVerboseTagged(TAG, "times:" + times + ", purchaseDataList:" + purchaseDataList + ", signatureList:" + signatureList + ", continuationToken:" + continuationToken);
                        // Purchase data and signatures are paired by index. A missing list, or
                        // lists of different lengths, throw and are routed to the Throwable
                        // handler below.
                        if (purchaseDataList == null || signatureList == null || purchaseDataList.size() != signatureList.size()) {
                            throw new IllegalStateException("google play return data error, purchaseDataList:" + purchaseDataList + ", signatureList:" + signatureList);
                        }
                        // times == 1 limits this shortcut to the first page. An empty later page
                        // just adds nothing.
                        if (purchaseDataList.isEmpty() && times == 1) {
                            Logger.logInfoTagged(TAG, "congratulations, all of product that " +
                                    "user purchased from google play was converted to diamond");
                            e.onComplete();
                            return;
                        }
                        for (int i = 0; i < purchaseDataList.size(); ++i) {
                            String pdata = purchaseDataList.get(i);
                            String signature = signatureList.get(i);
                            purchases.add(new UnconsumedPurchase(pdata, signature));
                        }
                    } else {
                        BillingResponseCode responseCode = BillingResponseCode.fromCode(rspCode, BillingResponseCode.UNKNOWN);
                        Logger.logErrorTagged(TAG, "query unconsumed products form google play fail, code:" + responseCode);
                        e.onError(new Exception(responseCode.toString()));
                        break;
                    }
                    //Loop until we finished processing for items.
                } while (continuationToken != null);
            } catch (RemoteException ex) {
                Logger.logInfoTaggedThrowable(TAG, "query unconsumed products form google play fail", ex);
                e.onError(ex);
            } catch (Throwable throwable) {
                Logger.logInfoTaggedThrowable(TAG, "query unconsumed products form google play fail", throwable);
                e.onError(throwable);
            }
            Logger.logErrorTagged(TAG, "user has " + purchases.size() + " unconsumed GooglePlay product");
            e.onNext(purchases);
            e.onComplete();
        });
    }

    /**
     * Returns a map from SKU id to parsed SkuDetails, or null when the query returned no bundle,
     * gave a non-OK code, lacked DETAILS_LIST or threw. A missing bundle and a non-OK code also
     * show the connection-failure toast. Entries that SkuDetails.fromJson cannot parse are
     * dropped, so the map can hold fewer SKUs than were requested.
     */
    @CheckResult
    @Nullable
    @WorkerThread
    private Map<String, SkuDetails> querySkuDetailsMap(ArrayList<String> skuIds) {
        //从google play查询商品信息
        Bundle skuBundle = new Bundle();
        skuBundle.putStringArrayList("ITEM_ID_LIST", skuIds);
        try {
            Bundle skuDetails = querySkuDetails(skuBundle);
            if (skuDetails == null) {
                ServiceLocator.getToastUtil().showToast(R.string.connect_google_play_fail_toast);
                return null;
            }
            int responseCode = skuDetails.getInt("RESPONSE_CODE");
            if (responseCode == BillingResponseCode.OK.getCode()) {
                ArrayList<String> skuList = skuDetails.getStringArrayList("DETAILS_LIST");
                if (skuList == null) {
                    Logger.logErrorTagged(TAG, "GooglePlay return data error, skuDetails:" + skuDetails);
                    return null;
                }
                Map<String, SkuDetails> result = new HashMap<>();
                for (String skuStr : skuList) {
                    SkuDetails sd = SkuDetails.fromJson(skuStr);
                    if (sd != null) {
                        result.put(sd.getSku(), sd);
                    }
                }
                return result;
            } else {
                Logger.logErrorTagged(TAG, "get sku info fail" + ", rsp code:" + BillingResponseCode.fromCode(responseCode, BillingResponseCode.UNKNOWN));
                ServiceLocator.getToastUtil().showToast(R.string.connect_google_play_fail_toast);
                return null;
            }
        } catch (RemoteException e) {
            Logger.logErrorTagged(TAG, "get sku info fail, msg:" + e.getMessage());
            return null;
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "get sku info fail, msg:" + e.getMessage());
            return null;
        }
    }

    /**
     * Posts the getSkuDetails call to the main thread through SkuDetailsCallable and waits up to 3
     * seconds for it on the calling thread. A timeout, an interruption or a failure cancels the
     * task if it is still pending and returns null, as does a null billingService. Called on the
     * main thread itself, the wait would block the very thread the task needs and always end in
     * the timeout.
     */
    @Nullable
    @WorkerThread
    private Bundle querySkuDetails(Bundle querySkus) throws RemoteException {
        if (billingService == null) {
            return null;
        }
        FutureTask<Bundle> querySkuInfoTask = new FutureTask<>(new SkuDetailsCallable(this, querySkus));
        MainThreadHandler.post(querySkuInfoTask);
        Bundle result = null;
        try {
            result = querySkuInfoTask.get(3L, TimeUnit.SECONDS);
        } catch (Exception e) {
            Logger.logInfoTaggedThrowable(TAG, "query sku info from GooglePlay fail", e);
            // Cancelling a task that has not started yet stops it from running later on the main
            // thread after its result is no longer wanted.
            if ((!querySkuInfoTask.isCancelled()) && (!querySkuInfoTask.isDone())) {
                querySkuInfoTask.cancel(true);
                Logger.logErrorTagged(TAG, "cancel querySkuInfoTask");
            }
        }
        return result;
    }

    /**
     * Runs on the IO scheduler. It fails early when billingService is null, then calls
     * billingService.b with API version 3, the package name and the receipt's purchaseToken, and
     * treats the returned int as a BillingResponseCode. An empty token, a JSON error, a remote
     * error or any other error becomes an error naming its cause, as does any code other than OK.
     * For example, a returned 8 fails with ITEM_NOT_OWNED. ConsumeObserver receives the outcome
     * together with the receipt JSON.
     */
    @AnyThread
    private void consumePurchase(@NonNull JSONObject json) {
        Logger.logVerboseTagged(TAG, "start to consume google play product, receipt:" + json);

        Observable.just(0)
                .observeOn(Schedulers.io())
                .flatMap(integer -> {
                    if (billingService == null) {
                        return Observable.error(new Throwable("mService is null"));
                    }
                    return Observable.just(integer);
                })
                .flatMap(integer -> {
                    try {
                        String purchaseToken = json.getString("purchaseToken");
                        if (!TextUtils.isEmpty(purchaseToken)) {
                            int resultCode = billingService.b(3, ServiceLocator.getApplication().getPackageName(), purchaseToken);
                            return Observable.just(resultCode);
                        } else {
                            return Observable.error(new Throwable("consume product fail, purchaseToken is empty"));
                        }
                    } catch (JSONException e) {
                        return Observable.error(new Throwable("consume product fail, json " +
                                "error, msg:" + e.getMessage() + ",receipt:" + json, e));
                    } catch (RemoteException e) {
                        return Observable.error(new Throwable("consume product fail, call google " +
                                "play fail, msg:" + e.getMessage() + ",receipt:" + json, e));
                    } catch (Throwable e) {
                        return Observable.error(new Throwable("consume product fail, unexpected error, " +
                                "msg:" + e.getMessage() + ",receipt:" + json, e));
                    }
                })
                .flatMap(integer -> {
                    // Unmapped codes fall back to UNKNOWN, so the error name is always a constant
                    // name.
                    if (integer != BillingResponseCode.OK.getCode()) {
                        BillingResponseCode code = BillingResponseCode.fromCode(integer, BillingResponseCode.UNKNOWN);
                        return Observable.error(new Throwable(code.name()));
                    } else {
                        return Observable.just(integer);
                    }
                })
                .subscribe(new ConsumeObserver(this, json));
    }

    /**
     * Holds the channel weakly, so the bound connection does not keep it alive. On connect it
     * wraps the binder as IInAppBillingService and starts handling unconsumed purchases. On
     * disconnect it clears billingService so later calls see null.
     */
    static class BillingServiceConnection implements ServiceConnection {

        WeakReference<GoogleWalletChannel> owner;

        BillingServiceConnection(GoogleWalletChannel channel) {
            owner = new WeakReference<>(channel);
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Logger.logVerboseTagged(TAG, "in app billing service connected");
            GoogleWalletChannel channel = owner.get();
            if (channel != null) {
                channel.billingService = IInAppBillingService.Stub.asInterface(service);
                channel.consumeUnconsumedPurchases();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger.logVerboseTagged(TAG, "in app billing service disconnected");
            // Skipped when release has already cleared the owner, or when the channel has been
            // garbage-collected.
            if (owner.get() != null) {
                owner.get().billingService = null;
            }
        }
    }
}
