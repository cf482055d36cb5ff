/*
 * Click handler that forwards a view click to the exchange activity's back handling, as if Back
 * were pressed.
 */
package com.evteria.live.income.exchange;

import android.view.View;

/**
 * 返回键监听类
 */
class BackClickListener implements View.OnClickListener {

    final BaseExchangeActivity activity;

    BackClickListener(BaseExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
