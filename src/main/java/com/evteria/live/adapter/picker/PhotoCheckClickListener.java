/*
 * Handles taps on a photo cell's check mark by toggling that cell's item through the adapter,
 * which applies the selection limit and updates the overlay, check image and callback.
 */
package com.evteria.live.adapter.picker;

import android.view.View;

import com.evteria.live.data.PhotoItem;

class PhotoCheckClickListener implements View.OnClickListener {

    final PhotoPickerAdapter adapter;
    final PhotoItem item;
    final PhotoPickerAdapter.PhotoViewHolder holder;

    PhotoCheckClickListener(PhotoPickerAdapter adapter, PhotoItem item, PhotoPickerAdapter.PhotoViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.toggleSelection(item, holder.foreground, holder.check);
    }
}
