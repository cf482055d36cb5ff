/*
 * An abstract income screen that inflates a subclass layout and chooses between a signed and an
 * unsigned section the first time income data arrives. Construction inflates getLayout() into this
 * view and finds the two section stubs, then calls setupViews. Attaching to a window starts a
 * profit query and registers for income events; detaching unregisters. The static queryProfit
 * pipeline checks the network and runs the request on an IO thread, then delivers the response on
 * the main thread to an observer that receives this view. bindIncome fills the chosen section, and
 * the tag constants route clicks through onClick.
 */
package com.evteria.live.income.income;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.util.Pair;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.common.view.dialog.LoadingDialog;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.region.Region;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.income.GemExchangeRequests;
import com.evteria.live.income.IncomeData;
import com.evteria.live.income.exchange.ExchangeGemActivity;
import com.evteria.live.income.model.ExceptionWithCode;
import com.evteria.live.income.records.EarningsRecordsFragment;
import com.evteria.live.main.R;
import com.evteria.live.proto.Pay.QueryProfitResponse;
import com.evteria.live.utils.AppCommonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseIncomeView extends RelativeLayout implements View.OnClickListener {

    /**
     * Click tags are stored with setTag and parsed back to int in onClick, so each value must be
     * unique across this class and its subclasses.
     */
    protected final int benefitRecordTag = 102;//我的收益
    protected final int benefitRecordVideoTag = 1002;//视频收益

    protected final int exchangeTag = 103;//兑换

    protected final int withdrawHintTag = 105;
    protected final int aliWithdrawTag = 201;//提现支付宝
    protected final int wxWithdrawTag = 202;//微信提现
    protected final int paypalWithdrawTag = 203;//paypal 提现
    protected final int wxVideoWithdrawTag = 204;//微信视频收益提现
    protected final int bankWithdrawTag = 205;

    @LayoutRes
    protected abstract int getLayout();

    protected ViewStub normalIncomeStub;

    protected ViewStub signedIncomeStub;

    protected ViewStub guideStub;

    protected RelativeLayout guideLayout;

    protected TextView tipSeeAllRecords;

    protected TextView tipSeeWebRecords;

    protected boolean showFirstPopTip1;
    protected boolean showFirstPopTip2;

    protected IncomeData income;
    protected volatile boolean loading;

    private final int closeTag = 100;//关闭，返回

    protected LoadingDialog loadingDialog;//loading

    /**
     * initView runs inside this constructor, so the subclass's getLayout and setupViews are called
     * before the subclass's own fields are initialized.
     */
    protected BaseIncomeView(Context context) {
        super(context);
        initView();
    }

    /**
     * 成为明星之后，界面显示的元素会有不同
     */
    protected boolean isSigned(IncomeData income) {
        // The first decision is cached in incomeState, so later calls ignore their argument and
        // the section inflated on the first bind stays consistent with every later bind.
        if (incomeState != -1) {
            return incomeState == 1;
        }
        // This condition reduces to signState != 1 && videoIncome <= 0. For example, signState 0
        // with videoIncome 500 is treated as signed, and signState 0 with videoIncome 0 as
        // unsigned.
        if (income.getSignState() != 1 && (income.getSignState() == 1 || income.getVideoIncome() <= 0)) {
            incomeState = 2;
            return false;
        }

        incomeState = 1;
        return true;
    }

    /**
     * A region whose country code is "IN" gets the India variant. A null region or any other code
     * falls back to NormalIncomeView.
     */
    public static BaseIncomeView createIncomeView(Context context) {
        Region region = MyUserInfoManager.getInstance().getRegion();
        if (region != null && "IN".equals(region.getCountryCode())) {
            return new IndiaIncomeView(context);
        }

        return new NormalIncomeView(context);
    }

    private void initView() {
        View.inflate(getContext(), getLayout(), this);
        initStubs();
        setupViews();
    }

    protected abstract void setupViews();

    @Override
    public void onClick(View v) {
        if (v.getTag() == null) {
            return;
        }
        // The tag is converted through its string form, so a tag that is not numeric throws
        // NumberFormatException here.
        int tag = Integer.valueOf(String.valueOf(v.getTag()));
        switch (tag) {
            case closeTag:
                ServiceLocator.getIntentUtils().getActivity(this).finish();
                break;
            case benefitRecordTag:
                // The records screen receives 1 for a signed account (signState 1) and 0
                // otherwise.
                EarningsRecordsFragment.openFragment((BaseActivity) ServiceLocator.getIntentUtils().getActivity(this), income.getSignState() == 1 ? 1 : 0);
                break;
            case exchangeTag:
                if (income != null) {
                    ExchangeGemActivity.startExchange(ServiceLocator.getIntentUtils().getActivity(this), 1);
                }
                break;
        }
    }

    public static void queryProfit(Observer<? super QueryProfitResponse> observer,
                                   ObservableTransformer<? super QueryProfitResponse, ? extends QueryProfitResponse> transform,
                                   int queryAll) {
        // The chain starts from a dummy item only so that the network check and the request run
        // after the hop to the IO scheduler, off the main thread.
        Observable.just(0).observeOn(io.reactivex.schedulers.Schedulers.io()).flatMap((i) -> {
            if (NetworkUtils2.isNetworkAvailable(ServiceLocator.getApplication())) {
                return Observable.just("");
            } else {
                // Without a network the stream fails before any request is made, and the observer
                // gets a Throwable with the message "no net".
                return Observable.error(new Throwable("no net"));
            }
        }).map((i) -> {
            // This is a blocking call made on the IO thread. queryAll is passed straight through,
            // and refresh always sends 0.
            return GemExchangeRequests.queryProfit(queryAll);
        }).flatMap((res) -> {
            // A null response and a non-zero retCode both become errors. ExceptionWithCode carries
            // the server code so the observer can tell them apart.
            if (res == null) {
                return Observable.error(new Throwable("QueryProfitResponse is null"));
            } else if (res.getRetCode() != 0) {
                return Observable.error(new ExceptionWithCode(res.getRetCode()));
            } else {
                return Observable.just((res));
            }
        }).compose(transform).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);

    }

    protected void refresh() {
        refresh(true);
    }

    protected void refresh(boolean showLoading) {
        // While a query is running, further triggers such as attach and the income events return
        // here, so queries never overlap. Nothing in this class clears the flag.
        if (loading) {
            return;
        }

        loading = true;

        if (showLoading) {
            // The loading dialog is shown only for user-visible refreshes. Event-driven refreshes
            // pass false and update silently.
            showLoading(5000, R.string.loading);
        }

        queryProfit(new IncomeProfitObserver(this, showLoading), getLifecycleTransformer(), 0);
    }

    private final <T> ObservableTransformer<T, T> getLifecycleTransformer() {
        // The host activity must be a BaseActivity, otherwise this cast throws. The subscription
        // is tied to that activity's lifecycle.
        return ((BaseActivity) ServiceLocator.getIntentUtils().getActivity(this)).bindToLifecycle();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.IncomeTypeEvent event) {
        // Only type values 1 and 2 trigger a silent refresh, and any other value is ignored.
        if (event == null || (event.value != 1 && event.value != 2)) {
            return;
        }
        Logger.logVerboseTagged(logTag, "receive event type=" + event.value);
        refresh(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.IncomeRefreshEvent event) {
        refresh(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindWeiChatSuccess(EventClass.IncomeEvent event) {
        // This updates the WeChat binding on the income already held, so a later withdraw tap sees
        // the new account without a fresh query.
        income.setWxBindInfo(event.income);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Every attach starts a refresh with the loading dialog. The loading flag suppresses it if
        // a query is already running.
        refresh();
        // The isRegistered check avoids EventBus's error on registering the same subscriber twice
        // when the view is attached again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected void initStubs() {
        normalIncomeStub = (ViewStub) findViewById(R.id.normal_income_layout);

        signedIncomeStub = (ViewStub) findViewById(R.id.signed_income_layout);
    }

    protected TextView signedSeeDetail;

    protected void initSignedViews() {
        signedSeeDetail = (TextView) findViewById(R.id.signed_see_detail);
    }

    protected TextView unsignedExchangeableMoney;

    protected void initUnsignedViews() {
        unsignedExchangeableMoney = (TextView) findViewById(R.id.unsigned_exchangeable_money);
        if (unsignedExchangeableMoney != null) {
            unsignedExchangeableMoney.getPaint().setFakeBoldText(true);
        }
    }

    protected String logTag = getClass().getSimpleName();

    protected boolean firstBind = true;
    private final int typeAvailable = 1;
    private final int typeWithdrawable = 2;
    protected int incomeState = -1;//签约状态  -1 未判断  1 已签约  2 未签约

    @MainThread
    protected void bindIncome(IncomeData income) {
        // Both guide flags are reread on every bind and default to true, so a guide keeps
        // reappearing until those preference keys are set to false.
        showFirstPopTip1 = PreferenceUtils.getBoolean(ServiceLocator.getIntentUtils().getActivity(this), "pref_key_first_pop_income_tip1", true);
        showFirstPopTip2 = PreferenceUtils.getBoolean(ServiceLocator.getIntentUtils().getActivity(this), "pref_key_first_pop_income_tip2", true);

        if (isSigned(income)) {
            // A ViewStub can be inflated only once, so firstBind limits inflation and view lookup
            // to the first bind. The signed branch also runs initUnsignedViews because subclasses
            // wire shared buttons there.
            if (firstBind) {
                firstBind = false;
                Logger.logVerboseTagged(logTag, "isSigned: show signed view");
                signedIncomeStub.inflate();
                initUnsignedViews();
                initSignedViews();

                if (showFirstPopTip1 || showFirstPopTip2) {
                    initGuideViews();
                }
            }

            // The first guide tip takes priority. The second tip is set up only after the first
            // flag is false, and only for signed accounts.
            if (showFirstPopTip1) {
                tipSeeAllRecords.setVisibility(GONE);
                guideLayout.setOnClickListener(new TipDismissClickListener(this));
            } else if (showFirstPopTip2) {
                tipSeeWebRecords.setVisibility(GONE);
                guideLayout.setOnClickListener(new SecondTipClickListener(this));
            }


        } else {
            Logger.logVerboseTagged(logTag, "isSigned: show unsigned view");
            if (firstBind) {
                firstBind = false;
                normalIncomeStub.inflate();
                initUnsignedViews();
                if (showFirstPopTip1 || showFirstPopTip2) {
                    initGuideViews();
                }
            }
            // Type 0 selects the available amount in whichever currency getCurrencyAndAmount
            // picks.
            unsignedExchangeableMoney.setText(formatIncome(income, 0));

            if (showFirstPopTip1) {
                tipSeeAllRecords.setVisibility(GONE);
                guideLayout.setOnClickListener(new FirstTipClickListener(this));
            }
        }
    }

    //功能引导界面
    public void initGuideViews() {
        guideStub = (ViewStub) findViewById(R.id.vs_guide_layout);
        // Layouts without a guide stub simply get no guide, and tipSeeAllRecords, tipSeeWebRecords
        // and guideLayout stay null.
        if (guideStub == null) {
            return;
        }
        guideStub.inflate();
        guideLayout = (RelativeLayout) findViewById(R.id.guide_layout);
        tipSeeAllRecords = (TextView) findViewById(R.id.tv_tip_see_all_records);
        tipSeeWebRecords = (TextView) findViewById(R.id.tv_tip_see_web_records);

        if (signedSeeDetail != null) {
            // Posting queues the updater on the detail view's message queue, so it runs after the
            // current inflation work instead of during it.
            signedSeeDetail.post(new TipMarginUpdater(this));
        }
    }

    public void hideGuide() {
        guideLayout.setVisibility(GONE);
    }

    protected String formatIncome(IncomeData income, int type) {
        // Only the amount is formatted here and the currency label is dropped, so callers that
        // need the unit read getCurrencyAndAmount().first.
        return AppCommonUtils.formatFixedPoint(getCurrencyAndAmount(income, type).second);
    }

    protected int currencyType = 0;

    protected Pair<String, Integer> getCurrencyAndAmount(@NonNull IncomeData income, int type) {

        boolean isRmb = ServiceLocator.getIntentUtils().useRmb();
        // As a side effect this records the chosen currency in currencyType (0 for RMB, 1 for USD)
        // every time an amount is read.
        currencyType = isRmb ? 0 : 1;

        String currencyStr;
        int amount = 0;
        if (currencyType != 1) {
            currencyStr = getContext().getString(R.string.rmb_unit);
            // type selects the figure: 0 is available, 1 is withdrawable and 2 is total. Any other
            // value leaves the amount at 0. For example, with USD and type 1 the result is
            // (usd_unit, withdrawableUsd).
            switch (type) {
                case 0:
                    amount = income.getAvailableRmb();
                    break;
                case 1:
                    amount = income.getWithdrawableRmb();
                    break;
                case 2:
                    amount = income.getTotalRmb();
                    break;
                default:
                    break;
            }
        } else {
            currencyStr = getContext().getString(R.string.usd_unit);
            switch (type) {
                case 0:
                    amount = income.getAvailableUsd();
                    break;
                case 1:
                    amount = income.getWithdrawableUsd();
                    break;
                case 2:
                    amount = income.getTotalUsd();
                    break;
                default:
                    break;
            }
        }

        return Pair.create(currencyStr, amount);
    }

    protected void showLoading(long delay, @StringRes int toastStrId) {
        // The dialog is created once per view and reused, and later calls only replace its
        // message.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.create(ServiceLocator.getIntentUtils().getActivity(this));
        }
        loadingDialog.setMessage(getContext().getString(toastStrId));
        loadingDialog.show(delay);
    }

    protected void updateLoading(long delay) {
        // If the dialog was never shown there is nothing to hide, so this is a no-op.
        if (loadingDialog != null) {
            loadingDialog.hide(delay);
        }
    }

}
