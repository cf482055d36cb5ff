/*
 * Fills the base exchange screen with gem exchanges: tab 0 sends exchangeGem and tab 1 sends
 * exchangeGemWithGameTicket. gemCount and bonusCount hold the balances, which the base class reads
 * through showEmpty and getTicketCount. loadData asks ExchangeTaskDispatcher for items and balance
 * through one cached callback. onExchange runs the chosen request on the io scheduler, turns a
 * nonzero return code into ExceptionWithCode, and delivers the outcome on the main thread to
 * GemExchangeObserver through a subscription bound by bindUntilEvent. Static helpers start this
 * screen or open an exchange web page.
 */
package com.evteria.live.income.exchange;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.squareup.wire.Message;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.http.ApiUrls;
import com.evteria.live.income.ExchangeItem;
import com.evteria.live.income.ExchangeTaskDispatcher;
import com.evteria.live.income.GemExchangeRequests;
import com.evteria.live.income.model.ExceptionWithCode;
import com.evteria.live.main.R;
import com.evteria.live.proto.MibiTicket.GameTicketExchangeGemResponse;
import com.evteria.live.proto.Pay.ExchangeGemResponse;
import com.evteria.live.task.TaskListener;

import io.reactivex.Observable;

import java.lang.ref.SoftReference;

public class ExchangeGemActivity extends BaseExchangeActivity {

    /**
     * Created on the first loadData and reused afterwards, so the quietLoading flag given at that
     * first call stays with the callback for later loads.
     */
    SoftReference<TaskListener> listenerRef;
    /**
     * Both start at 0 and are drawn as 0 by the base onCreate's first refreshBalanceViews.
     */
    int gemCount = 0;
    int bonusCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate already runs loadData, so sourceType is still 0 during that first load.
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            sourceType = intent.getIntExtra("from", 0);
            // A negative source from the caller is clamped to 0.
            if (sourceType < 0) {
                sourceType = 0;
            }
        }
    }

    @Override
    protected int getTitleResId() {
        return R.string.exchange;
    }

    @Override
    protected int showEmpty() {
        return gemCount;
    }

    @Override
    protected int getTicketCount() {
        return bonusCount;
    }

    @Override
    protected void loadData(boolean quietLoading) {
        if (!quietLoading) {
            // The 5000 ms loading dialog appears only for non-quiet loads.
            showLoadingDialog(5000, R.string.loading);
        }
        if (listenerRef == null) {
            listenerRef = new SoftReference<TaskListener>(new GemExchangeTaskCallback(this, quietLoading));
        }
        ExchangeTaskDispatcher.loadExchangeItems(listenerRef);
        ExchangeTaskDispatcher.loadTicketBalance(listenerRef);
    }

    @Override
    public int getFailureMessageResId() {
        return R.string.exchange_failure_dialog_message;
    }

    @Override
    public int getDialogTitleResId() {
        // The title depends on both tab and type: only tab 1 with type 1 gets the silver title,
        // while tab 1 with the default type 2 gets the ordinary one.
        if (currentTab == 1 && exchangeType == 1) {
            return R.string.exchange_diamond_silver_dialog;
        } else {
            return R.string.exchange_diamond_dialog_title;
        }
    }

    @Override
    public void onExchange(SoftReference<TaskListener> weakRef, @NonNull ExchangeItem item) {
        // The dialog opens before the request is queued, and its 5000 ms limit spans the whole
        // exchange.
        showLoadingDialog(5000, R.string.exchange_in_progress_tip);
        Observable.<Object>create(emitter -> {
            Message response = null;
            // currentTab is read when the io task runs, not when onExchange was called.
            switch (currentTab) {
                case 0:
                    response = GemExchangeRequests.exchangeGem(item.getExchangeId(), item.getGemCount(), item.getTicketCount(), item.getGiveGemCount());
                    break;
                case 1:
                    response = GemExchangeRequests.exchangeGemWithGameTicket(item.getExchangeId(), item.getGemCount(), item.getTicketCount(), item.getGiveGemCount());
                    break;
                default:
                    break;
            }
            emitter.onNext(response);
            emitter.onComplete();
        }).flatMap(result -> {
            if (result == null) {
                return Observable.error(new ExceptionWithCode("ExchangeGemResponse is null", -1));
            }
            switch (currentTab) {
                case 0:
                    ExchangeGemResponse exchangeGemResponse = (ExchangeGemResponse) result;
                    // Any nonzero return code becomes an ExceptionWithCode carrying that code for
                    // the observer's error path; a code of 0 passes the reply through unchanged.
                    if (exchangeGemResponse.getRetCode() != 0) {
                        return Observable.error(new ExceptionWithCode(exchangeGemResponse.getRetCode()));
                    }
                    break;
                case 1:
                    GameTicketExchangeGemResponse gameTicketExchangeGemResponse = (GameTicketExchangeGemResponse) result;
                    if (gameTicketExchangeGemResponse.getRetCode() != 0) {
                        return Observable.error(new ExceptionWithCode(gameTicketExchangeGemResponse.getRetCode()));
                    }
                    break;
                default:
                    break;
            }
            return Observable.just(result);
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent())
                .subscribe(new GemExchangeObserver(ExchangeGemActivity.this, weakRef));
    }

    /**
     * The source travels as the "from" extra that onCreate reads back.
     */
    public static void startFromSource(@NonNull Activity activity, int source) {
        Intent intent = new Intent(activity, ExchangeGemActivity.class);
        intent.putExtra("from", source);
        activity.startActivity(intent);
    }

    public static void startExchange(Activity activity, int sourceType) {
        openExchangeWebPage(activity, sourceType, 0);
    }

    /**
     * defaultState becomes the category query parameter on the exchange URL, so 2 gives
     * category=2; startExchange always passes 0.
     */
    public static void openExchangeWebPage(Activity activity, int sourceType, int defaultState) {
        WebViewActivity.openWithUrl(activity, Uri.parse(ApiUrls.WECHAT_EXCHANGE_URL).buildUpon()
                .appendQueryParameter("category", "" + defaultState).build().toString());
    }
}
