/*
 * Turns a click on the empty view into a retry request through the empty view's retryCallBack.
 */
package com.evteria.live.infomation.view;

import android.view.View;

class EmptyViewClickListener implements View.OnClickListener {

    final PersonInfoEmptyView emptyView;

    EmptyViewClickListener(PersonInfoEmptyView emptyView) {
        this.emptyView = emptyView;
    }

    @Override
    public void onClick(View v) {
        emptyView.retryCallBack.onRetry();
    }
}
