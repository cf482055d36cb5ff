/*
 * Handles taps in the picker's all-photos grid. When pickMode is 1, multi-select passes the index
 * to onPhotoSelected with the all-photos adapter, and single select calls confirmSelection. Any
 * other mode opens a preview over allPhotos at that index.
 */
package com.evteria.live.fragment;

import android.view.View;

import com.evteria.live.common.listener.ItemClickListener;

class PhotoItemClickListener implements ItemClickListener
{

    final PhotoPickerFragment owner;

    PhotoItemClickListener(PhotoPickerFragment photopickerfragment)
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
                owner.onPhotoSelected(i, owner.allPhotosAdapter);
                return;
            } else
            {
                owner.confirmSelection();
                return;
            }
        } else
        {
            owner.openPhotoPreview(i, owner.allPhotos);
            return;
        }
    }
}
