/*
 * Turns the typed amount into a Diamond order, hands it to the presenter with the currently
 * selected pay way, then closes the dialog. The gem counts it sends come from the last successful
 * query stored on the dialog.
 */
package com.evteria.live.recharge.wallet;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.pay.model.Diamond;

class ConfirmClickListener implements View.OnClickListener {

    final AnyAmountRechargeDialog owner;

    ConfirmClickListener(AnyAmountRechargeDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        // Leading zeros are removed first, so text like "000" becomes empty and the tap does
        // nothing.
        String validName = owner.stripLeadingZeros(owner.amountInput.getText().toString());
        Logger.logVerboseTagged(AnyAmountRechargeDialog.TAG, "user prepare recharge RMB:" + validName + ", raw text:" + owner.amountInput.getText());
        if (!TextUtils.isEmpty(validName)) {
            Diamond diamond = new Diamond();
            diamond.setGoodsId(13001);
            // Quantity is the whole amount typed. A value beyond the int range throws here.
            diamond.setQuantity(Integer.parseInt(validName));
            diamond.setGemCount(owner.goldGemCount);
            // 充值总金额(单位：分)
            diamond.setPrice(diamond.getQuantity() * 100);
            // Example: typing "25" gives quantity 25 and price 2500. A negative bonus count would
            // be sent as 0.
            diamond.setGiveGemCount(owner.silverGemCount >= 0 ? owner.silverGemCount : 0);

            Logger.logWarnTagged(AnyAmountRechargeDialog.TAG, "times : " + diamond.getQuantity());

            owner.rechargePresenter.recharge(diamond, owner.rechargePresenter.getPayWay());
            Activity activity = owner.getActivity();
            // With no activity the order is still sent, but the keyboard and the dialog stay up.
            if (activity != null) {
                KeyboardUtils.hideKeyboard(activity);
                if (owner.dialog != null) {
                    owner.dialog.cancel();
                }
            }
        }
    }
}
