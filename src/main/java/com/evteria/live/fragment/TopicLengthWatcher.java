/*
 * Caps the radio topic field at 28 characters. Text that grows longer is cut back, and a toast
 * states the limit.
 */
package com.evteria.live.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

class TopicLengthWatcher implements TextWatcher {
    private static final int MAX_TOPIC_LENGTH = 28;

    final PrepareRadioFragment fragment;

    TopicLengthWatcher(PrepareRadioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String str = editable.toString();
        if (str.length() > MAX_TOPIC_LENGTH) {
            ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.max_topic_count, MAX_TOPIC_LENGTH));
            // Setting the text fires afterTextChanged again, but the new length of 28 is not over
            // the limit, so the recursion stops. Pasting 30 characters, for example, keeps the
            // first 28 and leaves the cursor at the end.
            fragment.titleInput.setText(str.substring(0, MAX_TOPIC_LENGTH));
            fragment.titleInput.setSelection(MAX_TOPIC_LENGTH);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int begin, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int begin, int before, int count) {
    }
}
