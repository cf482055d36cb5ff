/*
 * Replaces the quick recharge fragment with the controller's pay dialog. When a controller
 * instance exists, it hides the fragment, sets the static needHide flag, builds the dialog for the
 * fragment and stores it there, shows it, and then sets its top offset and mask color.
 */
package com.evteria.live.recharge.view;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.video.view.SupportQuickRechargeController;

import io.reactivex.functions.Consumer;

class ExchangeDialogConsumer implements Consumer<String> {
    final QuickRechargeFragment fragment;

    ExchangeDialogConsumer(QuickRechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(String s) throws Exception {
        this.showExchangeDialog(s);
    }

    public void showExchangeDialog(String s) {
        // Without a controller instance nothing happens and the fragment stays visible.
        if (SupportQuickRechargeController.getInstance() != null) {
            this.fragment.hideFragment();
            QuickRechargeFragment.needHide = true;
            this.fragment.dialog = SupportQuickRechargeController.getInstance().showPayDialog(this.fragment);
            this.fragment.dialog.show();
            this.fragment.dialog.setTopOffset(ServiceLocator.getDisplayInfo().dpToPx(52.33F));
            this.fragment.dialog.setMaskColor(ServiceLocator.getIntentUtils().getResources().getColor(R.color.text_color_black_trans_90));
        }
    }
}
