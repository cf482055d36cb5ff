/*
 * Takes the album list emitted by an RxJava stream and gives it to the owning picker fragment's
 * album adapter. Once PhotoPickerAnimationListener has set the fragment's animationEnded flag, the
 * update happens at once; before that, it is posted on the fragment's album handler. A null or
 * empty list, or a stream error, only logs a warning built from a localized error string, and
 * nothing happens while the fragment is detached.
 */
package com.evteria.live.fragment;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.repository.datatype.AlbumItem;
import com.evteria.live.main.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class AlbumDataObserver implements Observer
{

    final PhotoPickerFragment owner;

    AlbumDataObserver(PhotoPickerFragment photopickerfragment)
    {
        owner = photopickerfragment;
    }

    public void onAlbumsReceived(List<AlbumItem> list)
    {
        if (!owner.isDetached())
            if (list != null && !list.isEmpty())
            {
                if (owner.animationEnded)
                {
                    owner.albumsAdapter.setData(list);
                    return;
                } else
                {
                    // While the flag is still false, the same setData call runs 300 ms later
                    // through AlbumDataPostRunnable, which does not check the flag or the
                    // fragment's state again.
                    owner.albumHandler.postDelayed(new AlbumDataPostRunnable(this, list), 300L);
                    return;
                }
            } else
            {
                String s = ServiceLocator.getApplication().getString(R.string.sns_unknown_error);
                Logger.logWarnTagged(PhotoPickerFragment.TAG, s);
                return;
            }
    }

    @Override
    public void onError(Throwable throwable)
    {
        String s = ServiceLocator.getApplication().getString(R.string.sns_unknown_error);
        Logger.logWarnTagged(PhotoPickerFragment.TAG, s);
    }

    @Override
    public void onNext(Object obj)
    {
        onAlbumsReceived((List)obj);
    }

    @Override
    public void onComplete()
    {
    }

    @Override
    public void onSubscribe(Disposable disposable)
    {
    }
}
