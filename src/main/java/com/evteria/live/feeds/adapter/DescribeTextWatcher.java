package com.evteria.live.feeds.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.common.log.Logger;
import com.evteria.live.feeds.model.MultiMediaItemModel;

/**
 * Copies every caption edit into the bound media model, so the model always holds the latest
 * caption.
 */
class DescribeTextWatcher implements TextWatcher {
    final LongTextEditorAdapter.MediaViewHolder holder;
    final LongTextEditorAdapter adapter;

    DescribeTextWatcher(LongTextEditorAdapter.MediaViewHolder holder, LongTextEditorAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public void afterTextChanged(Editable editable) {
        Logger.logInfoTagged(LongTextEditorAdapter.TAG, "MediaViewHolder  afterTextChanged : " + editable + " model: " + this.holder.model);
        // Models that are not media items, or a missing model, are skipped.
        if(this.holder.model instanceof MultiMediaItemModel) {
            ((MultiMediaItemModel)this.holder.model).setDescribe(editable.toString());
        }
    }
}
