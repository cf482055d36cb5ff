/*
 * Cancels the sign-in result dialog, which also runs its ResultCancelListener.
 */
package com.evteria.live.goldcoin.view;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final SignView signView;

    DismissClickListener(SignView view) {
        signView = view;
    }

    @Override
    public void onClick(View v) {
        signView.mSignResultDialog.cancel();
    }
}
