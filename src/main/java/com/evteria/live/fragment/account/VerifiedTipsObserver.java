/*
 * Lifecycle Observer that puts each observed value into a tips TextView, showing the verified_tips
 * string when the value is null.
 */
package com.evteria.live.fragment.account;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.evteria.live.main.R;

class VerifiedTipsObserver implements Observer {
    final InputAliVerifyFragment fragment;
    final TextView tipsView;

    VerifiedTipsObserver(InputAliVerifyFragment fragment, TextView tipsView) {
        this.fragment = fragment;
        this.tipsView = tipsView;
    }

    @Override
    public void onChanged(@Nullable Object msg) {
        // The observed value must be a String or null; any other type makes the cast throw.
        showTips((String) msg);
    }

    public void showTips(@Nullable String value) {
        if (value != null) {
            this.tipsView.setText(value);
        } else {
            this.tipsView.setText(R.string.verified_tips);
        }
    }
}
