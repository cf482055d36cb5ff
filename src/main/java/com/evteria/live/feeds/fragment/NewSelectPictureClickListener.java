/*
 * Routes taps in the picker grid: the first cell starts photo capture and every other cell opens a
 * preview.
 */
package com.evteria.live.feeds.fragment;

import android.view.View;

import com.evteria.live.common.listener.ItemClickListener;

class NewSelectPictureClickListener implements ItemClickListener {
    final NewSelectPictureFragment picker;

    NewSelectPictureClickListener(NewSelectPictureFragment picker) {
        this.picker = picker;
    }

    @Override
    public void onItemClick(View v, int position) {
        // 第一项是拍照入口
        if (position == 0) {
            picker.requestTakePhoto();
        } else {
            // The subtracted one skips the capture cell, so grid position 5 previews media item 4.
            picker.openPreview(position - 1, v);
        }
    }
}
