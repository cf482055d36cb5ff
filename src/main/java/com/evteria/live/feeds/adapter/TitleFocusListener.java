/*
 * Posts a no-argument EditFocusEvent whenever the title field gains focus; losing focus posts
 * nothing, unlike the listener on the rich text fields.
 */
package com.evteria.live.feeds.adapter;

import android.view.View;

import com.common.log.Logger;
import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

class TitleFocusListener implements View.OnFocusChangeListener {
    final LongTextEditorAdapter.TitleViewHolder holder;

    TitleFocusListener(LongTextEditorAdapter.TitleViewHolder holder) {
        this.holder = holder;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        if(hasFocus) {
            Logger.logInfoTagged(LongTextEditorAdapter.TAG, " EditTitleViewHolder getFocus");
            EventBus.getDefault().post(new EventClass.EditFocusEvent());
        }

    }
}
