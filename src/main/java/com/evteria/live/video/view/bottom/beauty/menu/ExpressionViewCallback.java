/*
 * Forwards presenter results into the owning menu's wrapper: an initial list, or a typed result
 * that is either a new list or a load failure.
 */
package com.evteria.live.video.view.bottom.beauty.menu;

import android.support.annotation.Nullable;
import android.view.View;

import com.common.log.Logger;
import com.evteria.live.editor.recorder.presenter.ExpressionContract;
import com.evteria.live.expression.model.ExpressionEx;

import java.util.List;

class ExpressionViewCallback implements ExpressionContract.View2 {
    final ExpressionMenuView menu;

    ExpressionViewCallback(ExpressionMenuView menu) {
        this.menu = menu;
    }

    @Nullable
    @Override
    public <T extends View> T findView() {
        // Unchecked cast of the wrapper's root RelativeLayout, so callers must ask for a
        // compatible view type.
        return (T) menu.getView();
    }

    @Override
    public void showExpressions(List<ExpressionEx> expressionExList) {
        Logger.logVerboseTagged(ExpressionWrapper.TAG, "Live onExpressionData init: " + " list size:" + (expressionExList != null ? expressionExList.size() : "is null"));
        menu.wrapper.setExpressionList(expressionExList);
    }

    @Override
    public void showExpressionResult(int type, List<ExpressionEx> expressionExList) {
        Logger.logVerboseTagged(ExpressionWrapper.TAG, "Live onExpressionData type:" + type + "  list size:" + (expressionExList == null ? "is null" : expressionExList.size()));
        // Type 0 carries a list, and a null list ends up showing the no-data tip. Type 1 shows the
        // failure tip. Any other type is ignored.
        switch (type) {
            case 0:
                menu.wrapper.setExpressionList(expressionExList);
                break;
            case 1:
                menu.wrapper.showLoadFailed();
                break;
        }
    }
}
