/*
 * When a thumbnail is tapped, shows the grid's selected item in the preview and switches back to
 * fit-center scaling if center crop was on.
 */
package com.evteria.live.fragment.feeds;

import android.view.View;

import com.mi.live.data.repository.datatype.MediaItem;
import com.evteria.live.common.listener.ItemClickListener;

class PhotoItemClickListener implements ItemClickListener {
    final SelectPictureFragment fragment;

    PhotoItemClickListener(SelectPictureFragment selectPictureFragment) {
        this.fragment = selectPictureFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The item comes from the adapter's selection rather than from position.
        MediaItem item = fragment.photoAdapter.getSelectedItem();
        fragment.showMediaItem(item);
        if (fragment.centerCrop) {
            fragment.centerCrop = false;
            fragment.applyScaleMode();
        }
    }
}
