/*
 * Input box for the editing screen, built on InputAreaView. It turns the single-line field into a
 * wrapping field of up to five lines and restyles the send button as a confirm button, whose click
 * is handled by InputSendClickListener.
 */
package com.evteria.live.editor.editor.view;

import android.content.Context;
import android.util.AttributeSet;

import com.evteria.live.editor.component.view.InputAreaView;
import com.evteria.live.main.R;

/**
 * 剪辑界面输入框
 */
public class EditorInputView extends InputAreaView {
    public EditorInputView(Context context) {
        super(context);
    }

    public EditorInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditorInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initViews(Context context, AttributeSet attrs, int defStyleAttr) {
        super.initViews(context, attrs, defStyleAttr);
        // setSingleLine(false) resets the line limit, so the five-line cap has to be applied after
        // it.
        editText.setSingleLine(false);
        editText.setMaxLines(5);

        sendButton.setText(R.string.ok);
        sendButton.setOnClickListener(new InputSendClickListener(this));
        sendButton.setTextColor(getContext().getResources().getColorStateList(R.color.color_black18_pressed_white80));
        sendButton.setBackgroundResource(R.drawable.editor_send_btn_bg);
    }
}
