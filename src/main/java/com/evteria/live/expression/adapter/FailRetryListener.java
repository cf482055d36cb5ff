/*
 * Handles clicks on the adapter's failure cell, reporting each retry tap by calling the adapter's
 * selectCallback with null.
 */
package com.evteria.live.expression.adapter;

import android.view.View;

class FailRetryListener implements View.OnClickListener {

    final ExpressionAdapter adapter;

    FailRetryListener(ExpressionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.selectCallback.onResult(null);
    }

}
