/*
 * Reacts to focus changes of a rich text field in the long post editor. Gaining focus posts an
 * EditFocusEvent with false and opens the keyboard, and losing focus posts one with true. In both
 * cases the holder's hasFocus flag is set to match.
 */
package com.evteria.live.feeds.adapter;

import android.view.View;

import com.common.log.Logger;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

class RichTextFocusListener implements View.OnFocusChangeListener {
    final LongTextEditorAdapter.RichTextViewHolder holder;
    final int position;

    RichTextFocusListener(LongTextEditorAdapter.RichTextViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        Logger.logInfoTagged(LongTextEditorAdapter.TAG, "bindModel onFocusChange hasFocus: " + hasFocus + " position: " + this.position);
        if(hasFocus) {
            EventBus.getDefault().post(new EventClass.EditFocusEvent(false));
            KeyboardUtils.showKeyboard(v.getContext());
        } else {
            EventBus.getDefault().post(new EventClass.EditFocusEvent(true));
        }

        this.holder.hasFocus = hasFocus;
    }
}
