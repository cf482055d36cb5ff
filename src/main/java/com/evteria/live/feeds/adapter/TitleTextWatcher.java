/*
 * Keeps the title model in step with the title field: after every edit it copies the field's whole
 * text into a new SpannableString on the holder's bound model.
 */
package com.evteria.live.feeds.adapter;

import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;

import com.common.log.Logger;
import com.evteria.live.feeds.model.TextItemModel;

class TitleTextWatcher implements TextWatcher {
    final LongTextEditorAdapter.TitleViewHolder holder;
    final LongTextEditorAdapter adapter;

    TitleTextWatcher(LongTextEditorAdapter.TitleViewHolder holder, LongTextEditorAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public void afterTextChanged(Editable editable) {
        Logger.logInfoTagged(LongTextEditorAdapter.TAG, "EditTitleViewHolder  afterTextChanged : " + this.holder.titleEdit.getTitle().getText() + " model: " + this.holder.model);
        // This also fires during the setText in bindTitle; a null or non-text model is skipped, so
        // edits made while nothing is bound are not stored.
        if(this.holder.model instanceof TextItemModel) {
            ((TextItemModel)this.holder.model).setContent(new SpannableString(this.holder.titleEdit.getTitle().getText()));
        }

    }
}
