/*
 * Click handler for one tag that forwards the tag's label model and its row and column indices to
 * the layout's labelClickListener.
 */
package com.evteria.live.michannel.view;

import android.view.View;

import com.evteria.live.videochat.model.LabelInfoModel;

/**
 * MultiLineTagLayout中Tag的点击事件
 */
class TagClickListener implements View.OnClickListener {
    final MultiLineTagLayout layout;
    final LabelInfoModel model;
    final int rowIndex;
    final int columnIndex;

    TagClickListener(MultiLineTagLayout layout, LabelInfoModel model, int rowIndex, int columnIndex) {
        this.layout = layout;
        this.model = model;
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time with no null check, so it must be set before any tag
        // is clicked.
        layout.labelClickListener.onLabelClick(model, rowIndex, columnIndex);
    }
}
