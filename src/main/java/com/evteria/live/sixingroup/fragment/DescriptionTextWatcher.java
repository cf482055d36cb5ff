/*
 * Limits the group description input to 60 characters. After each edit it stores the length on the
 * fragment and hands text longer than 60 to the fragment's updateInputLength. It then shows 60
 * minus the stored length as the remaining count.
 */
package com.evteria.live.sixingroup.fragment;

import android.text.Editable;
import android.text.TextWatcher;

class DescriptionTextWatcher implements TextWatcher {
    final ManageGroupDescriptionFragment fragment;

    DescriptionTextWatcher(ManageGroupDescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s == null) {
            fragment.inputLength = 0;
        } else {
            fragment.inputLength = s.length();
        }

        if (fragment.inputLength > 60) {
            fragment.updateInputLength(s);
        }

        // If the text was over the limit, this shows the value of inputLength as it stands after
        // updateInputLength has run.
        fragment.leftCountText.setText(String.valueOf(60 - fragment.inputLength));

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
