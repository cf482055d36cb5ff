/*
 * Dialog button listener that opens a fixed mobile web page inside WebViewActivity, using the
 * Activity captured at construction as the launch context.
 */
package com.evteria.live.presenter;

import android.app.Activity;
import android.content.DialogInterface;

import com.evteria.live.activity.WebViewActivity;

final class AlipayClickListener implements DialogInterface.OnClickListener {

    final Activity activity;

    AlipayClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WebViewActivity.openWithUrl(activity, "https://m.alipay.com");
    }
}
