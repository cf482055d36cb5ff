package com.evteria.live.pay.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.pay.adapter.BalancePagerAdapter;
import com.evteria.live.pay.balance.BalanceDetailTask;
import com.evteria.live.pay.fragment.BalanceFragment;
import com.evteria.live.pay.model.BalanceDetail;
import com.evteria.live.proto.Pay.QueryBalanceDetailResponse;
import com.evteria.live.view.SlidingTabLayout;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 余额：查询余额明细，分页显示可用与已过期的钻石和礼物卡。
 * The "from" extra (BalanceFragment.FROM_KEY) is handed to the pager adapter.
 */
public class BalanceActivity extends BaseAppActivity {
    private static final String TAG = "BalanceActivity";

    private SlidingTabLayout mTabLayout;
    private ViewPager mViewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loading;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BalanceActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.balance_fragment);

        mTabLayout = (SlidingTabLayout) findViewById(R.id.balance_sliding_tab);
        mViewPager = (ViewPager) findViewById(R.id.balance_view_pager);
        BackTitleBar titleBar = (BackTitleBar) findViewById(R.id.title_bar);
        titleBar.getBackBtn().setOnClickListener(view -> onBackPressed());
        titleBar.getTitleTv().setText(R.string.balance_title);
        titleBar.init();
        mTabLayout.setTabLayoutIds(R.layout.balance_sliding_tab, R.id.tab_tv);
        mTabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.transparent));
        mTabLayout.setIndicatorWidth(ServiceLocator.getDisplayInfo().dpToPx(12.0F));

        loadBalanceDetail();
    }

    /**
     * Queries off the main thread; a loading state is shown from the subscription on and ended by
     * the result or by the timeout.
     */
    void loadBalanceDetail() {
        Observable.fromCallable(() -> {
                    QueryBalanceDetailResponse rsp = new BalanceDetailTask().sendSync();
                    if (rsp == null || rsp.getRetCode() == null || rsp.getRetCode() != 0) {
                        throw new IllegalStateException("query balance detail failed: " + rsp);
                    }
                    return new BalanceDetail(rsp);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new TimeoutConsumer(this))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(detail -> {
                    stopLoading();
                    showDetail(detail);
                }, e -> {
                    stopLoading();
                    Logger.logThrowable(TAG, e);
                    ServiceLocator.getToastUtil().showToast(R.string.net_is_busy_tip);
                });
    }

    private void showDetail(BalanceDetail detail) {
        mViewPager.setAdapter(BalancePagerAdapter.create(detail, getIntent().getStringExtra(BalanceFragment.FROM_KEY)));
        mViewPager.addOnPageChangeListener(new BalancePageChangeListener(this));
        mTabLayout.setViewPager(mViewPager);
        onPageChanged(-1, 0);
    }

    /**
     * Shows the loading state; if no result has come after timeoutMillis it is taken down and the
     * user told the network is busy.
     */
    void startTimeout(long timeoutMillis) {
        loading = true;
        showProgress(R.string.loading);
        handler.postDelayed(() -> {
            if (loading) {
                stopLoading();
                ServiceLocator.getToastUtil().showToast(R.string.net_is_busy_tip);
            }
        }, timeoutMillis);
    }

    private void stopLoading() {
        loading = false;
        handler.removeCallbacksAndMessages(null);
        hideProgress();
    }

    /**
     * Returns the previous tab to normal 16dp text and makes the current one bold 20dp.
     */
    void onPageChanged(int previous, int current) {
        TextView ptv = mTabLayout.getTabView(previous);
        if (null != ptv) {
            ptv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            ptv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
        TextView ctv = mTabLayout.getTabView(current);
        if (null != ctv) {
            ctv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ctv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
