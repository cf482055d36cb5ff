/*
 * Opens the income data's link in WebViewActivity when an income view is clicked. The URL is
 * trimmed and skipped when null or blank; otherwise it is passed through
 * AppCommonUtils.formatWithCountry and sent under the "extra_url" extra.
 */
package com.evteria.live.income.income;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.income.IncomeData;
import com.evteria.live.utils.AppCommonUtils;

/**
 * OnClickListener for IndiaIncomeView links
 */
class IndiaIncomeLinkListener implements View.OnClickListener {

    private final IndiaIncomeView view;
    private final IncomeData incomeData;

    IndiaIncomeLinkListener(IndiaIncomeView v, IncomeData data) {
        view = v;
        incomeData = data;
    }

    public void onClick(View view) {
        String url = incomeData.getUrl();
        if (url != null) {
            // Trimming first means a URL made only of spaces counts as empty and opens nothing.
            url = url.trim();
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent(this.view.getContext(), WebViewActivity.class);
                intent.putExtra("extra_url", AppCommonUtils.formatWithCountry(url));
                this.view.getContext().startActivity(intent);
            }
        }
    }
}
