/*
 * Handles a submitted title. A null or blank title shows the radio_title_is_empty toast.
 * Otherwise, when the user view has a title change listener, that listener receives the trimmed
 * title, and the input area is hidden and its text cleared.
 */
package com.evteria.live.view;

import android.text.TextUtils;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.video.view.EditTitleInputArea;

class TitleInputListener implements EditTitleInputArea.SubmitListener {
	final AnchorRadioUserView userView;

	TitleInputListener(AnchorRadioUserView userView) {
		this.userView = userView;
	}

	@Override
	public void onSubmit(String title) {
		if (title != null && !TextUtils.isEmpty(title.trim())) {
			// Without a listener, a valid title is dropped and the input area keeps its text and
			// stays as it is.
			if (this.userView.mChagneTitleListener != null) {
				this.userView.mChagneTitleListener.onTitleChanged(title.trim());
				this.userView.mTitleInputArea.hideInput();
				this.userView.mTitleInputArea.getInputView().setText("");
			}

		} else {
			ServiceLocator.getToastUtil().showToast(R.string.radio_title_is_empty);
		}
	}
}
