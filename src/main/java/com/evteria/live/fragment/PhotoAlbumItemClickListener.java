/*
 * Handles taps in the picker's album-photo grid. When pickMode is 1, multi-select passes the
 * tapped index to onPhotoSelected with the album adapter, while single select calls
 * confirmSelection directly. Any other mode opens a preview at that index over albumPhotos.
 */
package com.evteria.live.fragment;

import android.view.View;

import com.evteria.live.common.listener.ItemClickListener;

class PhotoAlbumItemClickListener implements ItemClickListener
{

    final PhotoPickerFragment owner;

    PhotoAlbumItemClickListener(PhotoPickerFragment photopickerfragment)
    {
        owner = photopickerfragment;
    }

    @Override
    public void onItemClick(View view, int i)
    {
        if (owner.pickMode == 1)
        {
            if (owner.multiSelect)
            {
                owner.onPhotoSelected(i, owner.albumPhotosAdapter);
                return;
            } else
            {
                owner.confirmSelection();
                return;
            }
        } else
        {
            owner.openPhotoPreview(i, owner.albumPhotos);
            return;
        }
    }
}
