/*
 * Web view callback for the first-recharge success dialog that holds the fragment and adds no
 * overrides to WebViewCallbackBase.
 */
package com.evteria.live.fragment;

import com.evteria.live.view.webview.WebViewCallbackBase;

class FirstRechargeSuccessWebClient extends WebViewCallbackBase {
    final FirstRechargeSuccessDialogFragment fragment;

    FirstRechargeSuccessWebClient(FirstRechargeSuccessDialogFragment fragment) {
        this.fragment = fragment;
    }
}
