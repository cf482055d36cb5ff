/*
 * Corrects the sizes of photos in a string-keyed map. Each item with a non-empty local path whose
 * recorded width and height are both 128 gets its real size read from the file and stored back
 * with setSrcSize.
 */
package com.evteria.live.fragment;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.evteria.live.data.PhotoItem;

import java.util.HashMap;
import java.util.Iterator;

class PhotoMapSizeLoaderRunnable
    implements Runnable
{

    final PhotoPickerFragment owner;
    final HashMap photoMap;

    PhotoMapSizeLoaderRunnable(PhotoPickerFragment photopickerfragment, HashMap hashmap)
    {
        owner = photopickerfragment;
        photoMap = hashmap;
    }

    @Override
    public void run()
    {
        for (Iterator iterator = photoMap.keySet().iterator(); iterator.hasNext();)
        {
            String s = (String)iterator.next();
            PhotoItem photoitem = (PhotoItem)photoMap.get(s);
            if (photoitem != null && !TextUtils.isEmpty(photoitem.getLocalPath()) && photoitem.getSrcHeight() == 128 && photoitem.getSrcWidth() == 128)
            {
                android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
                // With inJustDecodeBounds set, decodeFile allocates no bitmap and only fills
                // outWidth and outHeight. If decoding fails, those stay -1 and are stored as such.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(photoitem.getLocalPath(), options);
                photoitem.setSrcSize(options.outWidth, options.outHeight);
            }
        }

    }
}
