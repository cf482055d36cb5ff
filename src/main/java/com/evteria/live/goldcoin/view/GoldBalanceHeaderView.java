/*
 * Header showing gold and cash balances that opens the income screen when tapped. The balance is
 * loaded once while the views are bound at construction, and again for each BalanceRefreshEvent.
 * The view receives those events only while attached to a window. Loading runs through
 * RxUtils.execute with a BalanceLoadCallback tied to this view through bindToView.
 */
package com.evteria.live.goldcoin.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.common.utils.rx.LifecycleBinder;
import com.common.utils.rx.RxUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.income.income.UserIncomeActivity;
import com.evteria.live.main.R;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoldBalanceHeaderView extends FrameLayout {
    TextView goldBalanceText;
    TextView cashBalanceText;
    private ImageView arrowIcon;

    public GoldBalanceHeaderView(@NonNull Context context) {
        this(context, null);

    }

    public GoldBalanceHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoldBalanceHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.gold_balance_header_layout, this);
        bindViews();
    }

    private void bindViews() {
        goldBalanceText = (TextView) findViewById(R.id.gold_balance_num_tv);
        cashBalanceText = (TextView) findViewById(R.id.cash_balance_num_tv);
        arrowIcon = (ImageView) findViewById(R.id.arrow_iv);
        // Any tap on the header opens the income activity; throttleFirst drops repeat taps within
        // 300 ms.
        RxUtils.clicks(this).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(o -> {
            UserIncomeActivity.start(getContext());
        });
        // The first load happens during construction, before the view is attached.
        refreshBalance();
    }

    private void refreshBalance() {
        // The callback is built with this view and the work is bound to the view through the
        // intent utils.
        RxUtils.execute(new BalanceLoadCallback(this), ServiceLocator.getIntentUtils().bindToView(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.BalanceRefreshEvent event) {
        refreshBalance();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRegistered check avoids registering twice; EventBus rejects a subscriber that is
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters on detach, so refresh events stop once the view leaves the window and the
        // bus no longer holds it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
