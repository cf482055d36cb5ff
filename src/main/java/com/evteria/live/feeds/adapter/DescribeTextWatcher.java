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

    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    public void afterTextChanged(Editable editable) {
        Logger.logInfoTagged(LongTextEditorAdapter.TAG, "MediaViewHolder  afterTextChanged : " + editable + " model: " + this.holder.model);
        // Models that are not media items, or a missing model, are skipped.
        if(this.holder.model instanceof MultiMediaItemModel) {
            ((MultiMediaItemModel)this.holder.model).setDescribe(editable.toString());
        }
    }
}
