/*
 * Web view callback for the first-recharge fragment that holds the fragment and adds no overrides
 * to WebViewCallbackBase.
 */
package com.evteria.live.fragment;

import com.evteria.live.view.webview.WebViewCallbackBase;

class FirstRechargeWebClient extends WebViewCallbackBase {
    final FirstRechargeFragment fragment;

    FirstRechargeWebClient(FirstRechargeFragment fragment) {
        this.fragment = fragment;
    }
}
