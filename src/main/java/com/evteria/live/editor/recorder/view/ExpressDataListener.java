/*
 * View side of the expression contract for the sticker panel. The presenter hands it expression
 * lists, which it logs and forwards to the panel's expression wrapper.
 */
package com.evteria.live.editor.recorder.view;

import android.support.annotation.Nullable;
import android.view.View;

import com.common.log.MyLog;
import com.evteria.live.editor.recorder.presenter.ExpressionContract;
import com.evteria.live.expression.model.ExpressionEx;
import com.evteria.live.video.view.bottom.beauty.menu.ExpressionWrapper;

import java.util.List;

class ExpressDataListener implements ExpressionContract.View2 {
    final ExpressPanelView owner;

    ExpressDataListener(ExpressPanelView owner) {
        this.owner = owner;
    }

    @Nullable
    @Override
    public <T extends View> T findView() {
        // Returns the panel root cast to whatever view type the caller asks for; a mismatched type
        // fails where the caller uses it.
        return (T) owner.rootView;
    }

    @Override
    public void showExpressions(List<ExpressionEx> list) {
        MyLog.w(ExpressionWrapper.TAG, "SmallVideo onExpressionData init:  list size:"
                + (list != null ? list.size() : "is null"));
        // The list is forwarded as it is, null included.
        owner.expressView.setExpressionList(list);
    }

    @Override
    public void showExpressionResult(int type, List<ExpressionEx> list) {
        MyLog.w(ExpressionWrapper.TAG, "SmallVideo onExpressionData type:" + type + "  list size:"
                + (list != null ? list.size() : "is null"));

        // Type 0 shows the list, type 1 shows the load-failed state, and any other type is only
        // logged.
        switch (type) {
            case 0:
                owner.expressView.setExpressionList(list);
                break;
            case 1:
                owner.expressView.showLoadFailed();
                break;
        }
    }
}
