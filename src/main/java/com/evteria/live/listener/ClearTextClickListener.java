/*
 * Click listener that empties the given EditText by setting its text to an empty string;
 * BarrageTextWatcher installs it on the clear button.
 */
package com.evteria.live.listener;

import android.view.View;
import android.widget.EditText;

class ClearTextClickListener implements View.OnClickListener {
	private final BarrageTextWatcher barrageTextWatcher;
	private final EditText text;
	
	ClearTextClickListener(BarrageTextWatcher barrageTextWatcher, EditText text) {
		this.barrageTextWatcher = barrageTextWatcher;
		this.text = text;
	}
	
	@Override
	public void onClick(View v) {
		text.setText("");
	}
}
