/*
 * Handles link-click events for the normal income view by opening the income data's URL in
 * WebViewActivity. A null or blank URL opens nothing; otherwise it is trimmed, run through
 * AppCommonUtils.formatWithCountry and sent under "extra_url".
 */
package com.evteria.live.income.income;

import android.content.Intent;
import android.text.TextUtils;

import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.income.IncomeData;
import com.evteria.live.utils.AppCommonUtils;

import io.reactivex.functions.Consumer;

/**
 * Consumer for NormalIncomeView link clicks
 */
class NormalIncomeLinkConsumer implements Consumer {

    private final NormalIncomeView view;
    private final IncomeData incomeData;

    NormalIncomeLinkConsumer(NormalIncomeView v, IncomeData data) {
        view = v;
        incomeData = data;
    }

    public void accept(Object obj) throws Exception {

        // The raw Consumer entry point casts each item to String before handing it on.
        accept((String) obj);
    }

    public void accept(String url) {
        // The emitted value is replaced by the URL from the captured IncomeData, so the page
        // opened never depends on what the event carried.
        url = incomeData.getUrl();
        if (url != null) {
            url = url.trim();
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent(this.view.getContext(), WebViewActivity.class);
                intent.putExtra("extra_url", AppCommonUtils.formatWithCountry(url));
                this.view.getContext().startActivity(intent);
            }
        }
    }
}
