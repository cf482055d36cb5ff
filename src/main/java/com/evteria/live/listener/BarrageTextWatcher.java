/*
 * Ties the barrage text field to its send button and optional clear button. After each edit it
 * checks whether the field is empty and switches the button between an enabled and a disabled
 * look. The disabledState flag records the current look, so the views are restyled only when the
 * field flips between empty and non-empty, not on every keystroke. onTextChanged does no styling
 * and only forwards to an optional TextChangedCallback. The constructor does not attach the
 * watcher to the input, so the caller must register it for any of this to run.
 */
package com.evteria.live.listener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

import java.lang.ref.WeakReference;

/**
 * 用来监听弹幕输入的文字事件，来和Button状态进行关联
 */
public class BarrageTextWatcher implements TextWatcher {
	
	/**
	 * Starts true, so the first edit that leaves text in the field enables and restyles the
	 * button, while an edit that leaves it empty changes nothing.
	 */
	private boolean disabledState = true;
	private String hint; // 输入框的hint
	private EditText input = null; // 弹幕输入框
	private TextView sendButton = null; // 发弹幕按钮
	/**
	 * Held weakly so the watcher does not keep the Context alive; text colors are only applied
	 * while the Context can still be reached.
	 */
	private WeakReference<Context> contextRef = null;
	private Drawable disabledBackground = null; // disabled状态下bg
	private Drawable enabledBackground = null; // enabled状态下bg
	private ImageView clearButton;
	
	private TextChangedCallback listener;
	
	public BarrageTextWatcher(Context context, EditText input, TextView sendButton, String hintResID,ImageView clearButton) {
		if (context != null){
			contextRef = new WeakReference<>(context);
		}
		this.clearButton = clearButton;
		this.input = input;
		this.sendButton = sendButton;
		this.hint = hintResID;
		// Drawables are loaded once here; the null checks in afterTextChanged fall back to setting
		// the same resources by id.
		disabledBackground = ServiceLocator.getApplication().getResources().getDrawable(R.drawable.live_barrage_send_button_bg_null);
		enabledBackground = ServiceLocator.getApplication().getResources().getDrawable(R.drawable.live_send_btn_bg);

		if(clearButton!=null){
			// The handler empties the input, and that empty text reaches afterTextChanged, and so
			// the disabled look, only if this watcher is attached to the input.
			clearButton.setOnClickListener(new ClearTextClickListener(this, input));
		}
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

		// Passes the raw change details on, so callers can react to each keystroke without
		// touching the button styling.
		if (this.listener != null) {
			this.listener.onTextChanged2(s, start, before, count);
		}
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		// Only zero-length text counts as empty; a field holding just spaces still enables
		// sending.
		if (input.getText().toString().equals("")) {
			// 输入框中无内容
			if (!disabledState) {
				sendButton.setEnabled(false);

				if(clearButton!=null){
					// The clear button is hidden here and shown again in the non-empty
					// branch.
					clearButton.setVisibility(View.GONE);
				}
				
				if (disabledBackground != null) {
					sendButton.setBackground(disabledBackground);
				} else {
					sendButton.setBackgroundResource(R.drawable.live_barrage_send_button_bg_null);
				}

				// If the Context has been collected, only the enabled state, background and clear
				// button visibility change here, not the colors.
				if (contextRef != null && contextRef.get() != null){
					Context context = contextRef.get();
					sendButton.setTextColor(context.getResources().getColor(R.color.color_white_pressed_white50));
					// The hint color is set only on the switch to disabled; the enabled branch
					// leaves it unchanged.
					input.setHintTextColor(context.getResources().getColor(R.color.color_black_trans_30));
				}
				disabledState = true;
			}
		} else {
			// 输入框中有内容
			if (disabledState) {
				sendButton.setEnabled(true);

				if(clearButton!=null){
					clearButton.setVisibility(View.VISIBLE);
				}

				if (enabledBackground != null) {
					sendButton.setBackground(enabledBackground);
				} else {
					sendButton.setBackgroundResource(R.drawable.live_send_btn_bg);
				}

				if (contextRef != null && contextRef.get() != null){
					Context context = contextRef.get();
					sendButton.setTextColor(context.getResources().getColor(R.color.color_white));
				}

				disabledState = false;
			}
		}
	}
	
	
	public interface TextChangedCallback {
		
		void onTextChanged2(CharSequence s, int start, int before, int count);
		
	}
	
	public void setListener(TextChangedCallback listener) {
		this.listener = listener;
	}
	
}
