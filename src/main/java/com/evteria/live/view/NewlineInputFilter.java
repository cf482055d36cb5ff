/*
 * Input filter that replaces an insertion made of exactly one newline with an empty string. Any
 * other input, including text that holds a newline among other characters, is accepted unchanged
 * by returning null.
 */
package com.evteria.live.view;

import android.text.InputFilter;
import android.text.Spanned;

class NewlineInputFilter implements InputFilter {
	final AnchorRadioUserView userView;

	NewlineInputFilter(AnchorRadioUserView userView) {
		this.userView = userView;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int destStart, int destEnd) {
		return source.toString().contentEquals("\n") ? "" : null;
	}
}
