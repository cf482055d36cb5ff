/*
 * Task that downloadExpression runs on the sync executor. It runs checkAnimationRes for a single
 * expression, which may queue a download, and logs any exception at info level so that a failing
 * check stays inside the task.
 */
package com.evteria.live.expression.cache;

import com.common.log.Logger;
import com.evteria.live.expression.model.ExpressionEx;

class SyncExpressionTask implements Runnable {

    final ExpressionCacheManager owner;

    final ExpressionEx expression;

    SyncExpressionTask(ExpressionCacheManager owner, ExpressionEx expression) {
        this.owner = owner;
        this.expression = expression;
    }

    @Override
    public void run() {
        try {
            expression.getRowId();
            owner.checkAnimationRes(expression);
        } catch (Exception e) {
            Logger.logInfoTaggedThrowable(ExpressionCacheManager.TAG, "syncOneExpression error", e);
        }
    }
}
