/*
 * Lets the user trade mibi tickets for mibi. loadData fetches the exchange list on an IO thread
 * and hands it to a MibiExchangeListObserver on the main thread. onExchange sends the stored
 * account token pair's first token with the chosen item. On success it stores the new usable
 * ticket count in exchangeButton, which getTicketCount reports. On any failure it passes the error
 * code to the listener and calls refreshTokens with the pair's second token; that call either
 * clears the pair or hands the refreshed account info to an OpenAccountObserver.
 */
package com.evteria.live.income.exchange;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.income.ExchangeItem;
import com.evteria.live.income.account.AccountTokenStore;
import com.evteria.live.income.api.ExchangeMibiApi;
import com.evteria.live.income.api.GetMibiExchangeListApi;
import com.evteria.live.income.api.RefreshMiAccessTokenApi;
import com.evteria.live.income.model.ExceptionWithCode;
import com.evteria.live.main.R;
import com.evteria.live.proto.MibiTicket.ExchangeMibiResponse;
import com.evteria.live.proto.MibiTicket.GetMibiExchangeListResponse;
import com.evteria.live.proto.MibiTicket.MibiExchange;
import com.evteria.live.proto.MibiTicket.OpenAccountInfo;
import com.evteria.live.proto.MibiTicket.RefreshMiAccessTokenByCodeRsp;
import com.evteria.live.task.TaskListener;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 米币兑换：用米币券兑换米币。兑换带上小米账号的 access token；失败时用 refresh token 换一次新的
 * token，换不到就清掉 token 让用户重新授权。
 */
public class ExchangeMibiActivity extends BaseExchangeActivity {
    private static final String TAG = "ExchangeMibiActivity";

    /**
     * Usable mibi tickets, from the latest list or exchange answer.
     */
    int exchangeButton = 0;

    /**
     * Opens this screen from any activity; it needs no extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ExchangeMibiActivity.class));
    }

    @Override
    protected String getTAG() {
        return TAG;
    }

    @Override
    protected int getTitleResId() {
        return R.string.exchange;
    }

    /**
     * This screen lists no show exchanges.
     */
    @Override
    protected int showEmpty() {
        return 0;
    }

    @Override
    protected int getTicketCount() {
        // Reads exchangeButton, which the exchange success path overwrites with the server's
        // usable ticket count.
        return exchangeButton;
    }

    @Override
    protected void loadData(boolean quietLoading) {
        // A quiet load refreshes without the 5000 loading dialog, for example after an exchange.
        if (!quietLoading) {
            showLoadingDialog(5000, R.string.loading);
        }
        // The request runs on an IO thread and its result is observed on the main thread. The
        // chain is composed with this screen's bindUntilEvent transformer, and the list observer
        // receives either the response or an ExceptionWithCode.
        Observable.<GetMibiExchangeListResponse>create(emitter -> {
            GetMibiExchangeListResponse rsp = new GetMibiExchangeListApi().syncRsp();
            // A missing response becomes code -1; a response with a nonzero retCode, such as 5,
            // becomes an error carrying 5, so the observer never gets a failed response as data.
            if (rsp == null || rsp.getRetCode() != 0) {
                emitter.onError(new ExceptionWithCode("GetMibiExchangeListResponse failed", rsp == null ? -1 : rsp.getRetCode()));
                return;
            }
            emitter.onNext(rsp);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent())
                .subscribe(new MibiExchangeListObserver(this, quietLoading));
    }

    /**
     * The mibi exchanges as exchange list entries.
     */
    static List<ExchangeItem> toItems(List<MibiExchange> list) {
        // A null list gives an empty list rather than null, so callers can bind the result
        // directly.
        List<ExchangeItem> items = new ArrayList<>();
        if (list != null) {
            for (MibiExchange exchange : list) {
                items.add(new ExchangeItem(exchange));
            }
        }
        return items;
    }

    @Override
    public int getFailureMessageResId() {
        return R.string.exchange_failure_dialog_message;
    }

    @Override
    public int getDialogTitleResId() {
        return R.string.exchange_diamond_dialog_title;
    }

    @Override
    public void onExchange(SoftReference<TaskListener> weakRef, @NonNull ExchangeItem item) {
        // The pair's first value is sent with the exchange, and its second value is later handed
        // to refreshTokens as the refresh token.
        Pair<String, String> tokens = AccountTokenStore.getTokens();
        // Without a first token no request is made and the listener gets no callback; the toast
        // asks the user to authorize the account again.
        if (TextUtils.isEmpty(tokens.first)) {
            ServiceLocator.getToastUtil().showToast(R.string.mi_account_auth_invalid_tip);
            return;
        }
        showLoadingDialog(5000, R.string.exchange_in_progress_tip);
        // tokens is captured here, so a failure refreshes with the same pair the request used even
        // if the store changes meanwhile.
        Observable.<ExchangeMibiResponse>create(emitter -> {
            ExchangeMibiResponse rsp = new ExchangeMibiApi(item.getExchangeId(), item.getGemCount(),
                    item.getTicketCount(), item.getGiveGemCount(), tokens.first).syncRsp();
            // A null response is reported as code -1, keeping it apart from server codes.
            if (rsp == null) {
                emitter.onError(new ExceptionWithCode("ExchangeMibiResponse is null", -1));
                return;
            }
            if (rsp.getRetCode() != 0) {
                emitter.onError(new ExceptionWithCode(rsp.getRetCode()));
                return;
            }
            emitter.onNext(rsp);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent())
                .subscribe(rsp -> {
                    updateLoadingProgress(1000);
                    // The count comes from the exchange answer itself, so refreshBalanceViews
                    // shows it without reloading the list.
                    exchangeButton = rsp.getUsableMibiTicketCnt();
                    refreshBalanceViews();
                    // The reference may be null or already cleared, in which case the result is
                    // simply not reported.
                    TaskListener listener = weakRef == null ? null : weakRef.get();
                    if (listener != null) {
                        listener.onResult((Object) null);
                    }
                }, e -> {
                    Logger.logInfoTaggedThrowable(TAG, "exchange mibi fail", e);
                    TaskListener listener = weakRef == null ? null : weakRef.get();
                    // Only an ExceptionWithCode carries a code to onProgress; any other throwable
                    // is logged and nothing else.
                    if (listener != null && e instanceof ExceptionWithCode) {
                        listener.onProgress(((ExceptionWithCode) e).getCode());
                    }
                    // Every failed exchange, whatever its code, leads to a token refresh attempt.
                    refreshTokens(tokens.second);
                });
    }

    /**
     * Trades the refresh token for a new token pair after a failed exchange; without one the
     * stored pair is dropped so the account is authorized again.
     */
    private void refreshTokens(String refreshToken) {
        // With no refresh token, the stored pair is dropped and the toast asks for authorization
        // again; the user must then authorize anew before exchanging.
        if (TextUtils.isEmpty(refreshToken)) {
            updateLoadingProgress(1000);
            AccountTokenStore.clearTokens();
            ServiceLocator.getToastUtil().showToast(R.string.mi_account_auth_invalid_tip);
            return;
        }
        // A missing response, a nonzero retCode or missing account info all become errors, so
        // OpenAccountObserver receives only a non-null OpenAccountInfo as data.
        Observable.<OpenAccountInfo>create(emitter -> {
            RefreshMiAccessTokenByCodeRsp rsp = new RefreshMiAccessTokenApi(refreshToken).syncRsp();
            if (rsp == null || rsp.getRetCode() != 0 || rsp.getInfo() == null) {
                emitter.onError(new ExceptionWithCode("RefreshMiAccessTokenByCodeRsp failed", rsp == null ? -1 : rsp.getRetCode()));
                return;
            }
            emitter.onNext(rsp.getInfo());
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent())
                .subscribe(new OpenAccountObserver(this));
    }
}
