/*
 * Handles a tap on a folder row in the photo picker. It moves the fragment's folder cursor to the
 * tapped position, then switches the view mode. It shows the folder's display name as title,
 * leaving the title unchanged when the name is empty or there is no title view. Finally it loads
 * that folder's photos by the bucket id read from the same cursor row.
 */
package com.evteria.live.fragment;

import android.text.TextUtils;
import android.view.View;

import com.common.log.Logger;
import com.evteria.live.common.listener.ItemClickListener;

class AlbumListItemClickListener implements ItemClickListener
{

    final PhotoPickerFragment owner;

    AlbumListItemClickListener(PhotoPickerFragment photopickerfragment)
    {
        owner = photopickerfragment;
    }

    @Override
    public void onItemClick(View view, int i)
    {
        Logger.logWarnTagged(PhotoPickerFragment.TAG, " mFileAdapter onItemClick");
        owner.folderCursor.moveToPosition(i);
        owner.setViewMode(2);
        String s = owner.folderCursor.getString(owner.folderCursor.getColumnIndex("bucket_display_name"));
        if (!TextUtils.isEmpty(s) && owner.titleView != null)
            owner.titleView.setText(s);
        owner.loadAlbumPhotos(owner.folderCursor.getString(owner.folderCursor.getColumnIndex("bucket_id")));
    }
}
