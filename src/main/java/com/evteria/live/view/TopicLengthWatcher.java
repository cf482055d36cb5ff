/*
 * Text watcher that caps the title input at 28 characters. After an edit that makes the text
 * longer, it shows the max_topic_count toast with 28 as its argument, keeps the first 28
 * characters and puts the cursor after them.
 */
package com.evteria.live.view;

import android.text.Editable;
import android.text.TextWatcher;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

class TopicLengthWatcher implements TextWatcher {
	final AnchorRadioUserView userView;

	TopicLengthWatcher(AnchorRadioUserView userView) {
		this.userView = userView;
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count) {}

	@Override
	public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

	@Override
	public void afterTextChanged(Editable editable) {
		String text = editable.toString();
		// For example, pasting to a length of 30 drops the last 2 characters.
		if (text.length() > 28) {
			ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.max_topic_count, new Object[] {
					Integer.valueOf(28)
			}));
			// setText on the input view can run this watcher again. The cut text is exactly 28
			// long, so that pass changes nothing.
			this.userView.mTitleInputArea.getInputView().setText(text.substring(0, 28));
			this.userView.mTitleInputArea.getInputView().setSelection(28);
		}

	}
}
