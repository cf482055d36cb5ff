/*
 * Click handler that shows the delay_gift_cd string as a toast, through the service locator's
 * toast utility, each time the view is clicked.
 */
package com.evteria.live.view;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

class CooldownClickListener implements View.OnClickListener {

    final DelayGiftView view;

    CooldownClickListener(DelayGiftView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        ServiceLocator.getToastUtil().showToast(R.string.delay_gift_cd);
    }
}
