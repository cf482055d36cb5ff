/*
 * Handles a tap in the folder popup: it closes the popup, records the chosen folder on
 * SelectPictureFragment, shows the folder's name as the title and asks the media presenter to load
 * that folder's items.
 */
package com.evteria.live.fragment.feeds;

import android.text.TextUtils;
import android.view.View;

import com.common.log.Logger;
import com.evteria.live.common.listener.ItemClickListener;

class FolderItemClickListener implements ItemClickListener {

    final SelectPictureFragment fragment;

    FolderItemClickListener(SelectPictureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        fragment.dismissFolderPopup();
        Logger.logWarnTagged("SelectPictureFragment", " mFolderAdapter onItemClick");
        fragment.selectedFolder = fragment.folderAdapter.getItem(position);
        if (fragment.selectedFolder != null) {
            String name = fragment.selectedFolder.getSecondaryText();
            if (!TextUtils.isEmpty(name) && fragment.titleText != null) {
                fragment.titleText.setText(name);
            }
            // Clearing mediaShown lets showMediaItems auto-preview an item from the new folder,
            // and setting needReload keeps onSelected from starting a second load.
            fragment.mediaShown = false;
            fragment.needReload = true;
            fragment.mediaPresenter.loadMediaItems(fragment.selectedFolder.getTertiaryText());
        }
    }
}
