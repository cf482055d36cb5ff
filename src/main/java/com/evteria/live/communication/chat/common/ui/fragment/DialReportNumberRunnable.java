/*
 * Opens the phone dialer prefilled with the fragment's reportNumber as a tel: URI. ACTION_DIAL
 * only shows the number and does not place the call. The request is started through the fragment.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import android.content.Intent;
import android.net.Uri;

class DialReportNumberRunnable implements Runnable {
    final SingleChatMessageFragment fragment;

    DialReportNumberRunnable(SingleChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Intent localIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + this.fragment.reportNumber));
        localIntent.setFlags(0x10000000);
        DialReportNumberRunnable.this.fragment.startActivity(localIntent);
    }
}
