/*
 * Calls NewReportFragment.openReport for the chat partner's uuid, with two nulls and the literals
 * "p2pchat" and "user". The host activity must be a BaseActivity for the cast.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import com.common.base.BaseActivity;
import com.evteria.live.fragment.NewReportFragment;

class ReportUserRunnable implements Runnable {
    final SingleChatMessageFragment fragment;

    ReportUserRunnable(SingleChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        NewReportFragment.openReport((BaseActivity) this.fragment.getActivity(), this.fragment.dataHolder.uuid, null, null, "p2pchat", "user");
    }
}
