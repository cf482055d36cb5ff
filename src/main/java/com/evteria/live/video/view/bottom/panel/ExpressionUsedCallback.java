/*
 * Reads in the background whether the expression feature has been used. On the result, it hides
 * MagicControlPanel's red alert icon if the feature was used and shows it otherwise, and records
 * that choice in expressionRedDotShown. Errors go to the default Rx handler.
 */
package com.evteria.live.video.view.bottom.panel;

import android.view.View;

import com.common.utils.rx.RxDefaultErrorHandler;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.settings.UserPreferences;

class ExpressionUsedCallback implements RxUtils.RxTaskCallback<Boolean> {
    final MagicControlPanel panel;

    ExpressionUsedCallback(MagicControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public Boolean doInBackground() {
        return UserPreferences.getBoolean2("pre_key_expression_used", false);
    }

    @Override
    public void onResult(Boolean isUsed) {
        panel.alertRedIcon.setVisibility(isUsed ? View.GONE : View.VISIBLE);
        panel.expressionRedDotShown = !isUsed;
    }

    @Override
    public boolean onError(Throwable e) {
        return RxDefaultErrorHandler.handleUnimplementedError(this, e);
    }
}
