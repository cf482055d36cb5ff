/*
 * Passes a row tap to the adapter's item click listener, with the position captured at bind time,
 * and does nothing if no listener is set.
 */
package com.evteria.live.adapter.picker;

import android.view.View;

class FilePickerClickListener implements View.OnClickListener {
    final FilePickerAdapter adapter;
    final int position;

    FilePickerClickListener(FilePickerAdapter adapter, int pos) {
        this.adapter = adapter;
        position = pos;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, position);
        }
    }
}
