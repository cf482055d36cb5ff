/*
 * Tracks the length of an edit field, shows how many of the 60 allowed characters remain, and asks
 * the activity to trim the input once it goes past 60.
 */
package com.evteria.live.sixingroup.activity;

import android.text.Editable;
import android.text.TextWatcher;

class ApplyJoinTextWatcher implements TextWatcher {
    final ApplyJoinFansGroupActivity activity;

    ApplyJoinTextWatcher(ApplyJoinFansGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable counts as empty, so the counter then shows 60.
        if (s == null) {
            this.activity.inputCount = 0;
        } else {
            this.activity.inputCount = s.length();
        }
        if (this.activity.inputCount > 60) {
            activity.limitInputLength(s);
        }
        // The remaining count is 60 minus inputCount; for 45 typed characters it shows 15.
        activity.leftTextCount.setText(String.valueOf(60 - this.activity.inputCount));
    }
}
