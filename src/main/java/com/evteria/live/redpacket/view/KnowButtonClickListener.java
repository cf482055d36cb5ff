/*
 * Passes the current model to the registered OK listener, ignoring rapid double clicks, then
 * disables the know button so the same result is not confirmed twice.
 */
package com.evteria.live.redpacket.view;

import android.view.View;

import com.common.utils.ServiceLocator;

class KnowButtonClickListener implements View.OnClickListener {
    final RedPacketView redPacketView;

    KnowButtonClickListener(RedPacketView redPacketView) {
        this.redPacketView = redPacketView;
    }

    @Override
    public void onClick(View view) {
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        redPacketView.okClickListener.onClickOk(redPacketView.model);
        redPacketView.knowButton.setClickable(false);
    }
}
