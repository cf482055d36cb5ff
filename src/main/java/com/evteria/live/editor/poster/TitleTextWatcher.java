/*
 * Watches the title field of the posting fragment. It restores the hint when the field is emptied,
 * shows a warning toast once the text reaches 26 characters, and shows the current length in the
 * counter view.
 */
package com.evteria.live.editor.poster;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

class TitleTextWatcher implements TextWatcher {
    final PostVideoFragment postFragment;

    TitleTextWatcher(PostVideoFragment postFragment) {
        this.postFragment = postFragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field itself rather than s, and sets the hint again whenever the text becomes
        // empty.
        if (TextUtils.isEmpty(this.postFragment.editText.getText())) {
            this.postFragment.editText.setHint(ServiceLocator.getApplication().getResources().getString(R.string.post_video_title_hint));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The toast repeats on every change while the length is 26 or more; for example, typing a
        // 27th character shows it again.
        if (this.postFragment.editText.getText().length() >= 26) {
            ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.max_topic_count, 26));
        } else {
            this.postFragment.editText.getText().toString().trim().length();
        }

        // The counter shows the raw length, spaces included, followed by the fixed text /20; for
        // example, "ab " shows 3/20.
        this.postFragment.textNumView.setText(this.postFragment.editText.getText().length() + "/20");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }
}
