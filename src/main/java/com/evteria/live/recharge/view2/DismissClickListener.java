/*
 * Click handler that dismisses the WalletTipDialog it was built with, whichever view was clicked.
 */
package com.evteria.live.recharge.view2;

import android.view.View;

class DismissClickListener implements View.OnClickListener{
    final WalletTipDialog dialog;

    DismissClickListener(WalletTipDialog dialog){
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
