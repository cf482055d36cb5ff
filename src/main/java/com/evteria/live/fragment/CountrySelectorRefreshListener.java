/*
 * Click handler that ends country code selection by calling the fragment's finishWithResult
 * whenever the attached view is clicked.
 */
package com.evteria.live.fragment;

import android.view.View;

class CountrySelectorRefreshListener implements View.OnClickListener {
    final CountryCodeSelectorFragment fragment;

    CountrySelectorRefreshListener(CountryCodeSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.finishWithResult();
    }
}
