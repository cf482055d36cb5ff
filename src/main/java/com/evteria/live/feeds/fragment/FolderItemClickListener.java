/*
 * Handles a tap on a folder in the picture picker's folder list. A new folder becomes the picker's
 * selection and the title shows its name. The picker then reloads media for that folder, scrolls
 * the photo grid to the top and closes the folder panel.
 */
package com.evteria.live.feeds.fragment;

import android.text.TextUtils;
import android.view.View;

import com.common.log.Logger;
import com.evteria.live.common.listener.ItemClickListener;

class FolderItemClickListener implements ItemClickListener{
    final NewSelectPictureFragment picker;
    FolderItemClickListener(NewSelectPictureFragment picker) {this.picker = picker;}
    @Override
    public void onItemClick(View v, int position) {
        Logger.logInfoTagged("NewSelectPictureFragment", " mFolderAdapter onItemClick");
        // Tapping the folder that is already selected skips the reload and only hides the panel.
        if (picker.selectedFolder == picker.galleryAdapter.getItem(position)) {
            picker.setGalleryVisible(false);
            return;
        }
        picker.selectedFolder = picker.galleryAdapter.getItem(position);
        if (picker.selectedFolder != null) {
            String folderName = picker.selectedFolder.getSecondaryText();
            if (!TextUtils.isEmpty(folderName) && picker.titleTv != null) {
                picker.titleTv.setText(folderName);
            }

            // The flag is set before the reload starts, so the picker can tell the coming media
            // list comes from a folder switch.
            picker.folderSwitched = true;
            picker.mediaPresenter.loadFilteredMediaItems(picker.selectedFolder.getTertiaryText(), false);
            picker.photoRecyclerView.scrollToPosition(0);
            picker.onFolderChanged();
        }
        picker.setGalleryVisible(false);
    }
}
