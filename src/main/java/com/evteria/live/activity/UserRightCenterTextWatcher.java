/*
 * Updates a typed/200 counter and the submit button's enabled state after every edit of the text
 * field.
 */
package com.evteria.live.activity;

import android.text.Editable;
import android.text.TextWatcher;

class UserRightCenterTextWatcher implements TextWatcher {

    final UserRightCenterActivity activity;

    UserRightCenterTextWatcher(UserRightCenterActivity ref) {
        activity = ref;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String content = s.toString();
        int wCount = content.length();
        // wCount is the number of characters left. 150 chars give 50 and show "150/200"; 0 chars
        // give 200 and show "0/200" with submit disabled; over 200 gives 0 and shows "200/200".
        // Submit is also disabled once submitted is set.
        if (wCount > 200) {
            wCount = 0;
        } else {
            wCount = 200 - content.length();
        }
        activity.countView.setText(String.format("%d/%d", 200 - wCount, 200));
        activity.submitView.setEnabled(!activity.submitted && (wCount != 200));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
