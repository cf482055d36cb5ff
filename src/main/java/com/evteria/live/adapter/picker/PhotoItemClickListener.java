/*
 * Handles taps on a whole photo cell. In select mode 1, where the check mark is hidden, the tap
 * toggles the item's selection through the adapter. In every mode, the position is then passed to
 * the adapter's item click listener if one is set.
 */
package com.evteria.live.adapter.picker;

import android.view.View;

import com.evteria.live.data.PhotoItem;

class PhotoItemClickListener implements View.OnClickListener {
    final PhotoPickerAdapter adapter;
    final PhotoItem item;
    final PhotoPickerAdapter.PhotoViewHolder holder;
    final int position;

    PhotoItemClickListener(PhotoPickerAdapter adapter, PhotoItem item, PhotoPickerAdapter.PhotoViewHolder holder,
                           int position) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.selectMode == 1){
            adapter.toggleSelection(item, holder.foreground, holder.check);
        }
        if (adapter.listener != null) {
            adapter.listener.onItemClick(v, position);
        }
    }
}
