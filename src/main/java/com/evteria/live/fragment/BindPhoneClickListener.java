/*
 * Click listener that passes every tap on its view to the owning bind-by-phone fragment's
 * finishBinding method.
 */
package com.evteria.live.fragment;

import android.view.View;

/**
 * Finishes the binding on click
 */
class BindPhoneClickListener implements View.OnClickListener {
    final BindByPhoneFragment fragment;
    BindPhoneClickListener(BindByPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.finishBinding();
    }
}
