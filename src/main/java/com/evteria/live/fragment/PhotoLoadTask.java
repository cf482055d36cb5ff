/*
 * AsyncTask that queries photos in the background and publishes them to the picker's album-photo
 * adapter in onPostExecute. A null or empty album id selects all photos; any other id selects that
 * album. The cursor is then parsed by the fragment. The result replaces albumPhotos and the
 * adapter items, or an error is logged when no list came back.
 */
package com.evteria.live.fragment;

import android.database.Cursor;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.common.log.Logger;
import com.evteria.live.data.PhotoItem;
import com.evteria.live.main.R;

import java.util.List;

class PhotoLoadTask extends AsyncTask {
    final PhotoPickerFragment owner;
    final String albumId;

    PhotoLoadTask(PhotoPickerFragment photopickerfragment, String s) {
        super();
        owner = photopickerfragment;
        albumId = s;
    }

    @Override
    protected Object doInBackground(Object aobj[]) {
        return loadPhotos((Void[]) aobj);
    }

    @Override
    protected void onPostExecute(Object obj) {
        onPhotosLoaded((List) obj);
    }

    protected List<PhotoItem> loadPhotos(Void avoid[]) {
        Cursor cursor;
        if (TextUtils.isEmpty(albumId))
            cursor = owner.queryAllPhotos();
        else
            cursor = owner.queryAlbumPhotos(albumId);
        // A null cursor yields a null list, which onPhotosLoaded treats as the error case. An
        // empty but non-null list still replaces the adapter items.
        if (cursor != null)
            return owner.parsePhotos(cursor);
        else
            return null;
    }

    protected void onPhotosLoaded(List<PhotoItem> list) {
        if (!owner.isDetached())
            if (list != null) {
                owner.albumPhotos = list;
                owner.albumPhotosAdapter.setItems(owner.albumPhotos);
            } else {
                String s = owner.getString(R.string.sns_unknown_error);
                Logger.logWarnTagged(PhotoPickerFragment.TAG, (new StringBuilder()).append("Toast show ->").append(s).toString());
            }
    }
}
