/*
 * View and presenter interfaces for the expression list: the presenter loads and downloads, and
 * the view gets either a result code with a list or just a list.
 */
package com.evteria.live.editor.recorder.presenter;

import com.evteria.live.editor.component.view.ViewFinder;
import com.evteria.live.expression.model.ExpressionEx;

import java.util.List;

public class ExpressionContract {

    public interface View2 extends ViewFinder {
        void showExpressionResult(int code, List<ExpressionEx> list);

        void showExpressions(List<ExpressionEx> list);
    }

    public interface Presenter {
        void downloadExpression(ExpressionEx expression);

        void loadExpressions();
    }
}
