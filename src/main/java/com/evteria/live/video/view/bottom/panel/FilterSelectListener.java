package com.evteria.live.video.view.bottom.panel;

import com.evteria.live.common.listener.ResultCallback;
import com.evteria.live.dao.Expression;

/**
 * Passes the expression tapped in the magic panel's list on to the panel's listener; the none
 * entry gives null.
 */
class FilterSelectListener implements ResultCallback<Expression> {
    final MagicControlPanel panel;

    FilterSelectListener(MagicControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onResult(Expression expression) {
        panel.notifyOnExpression(expression);
    }
}
