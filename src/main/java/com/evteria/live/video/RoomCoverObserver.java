/*
 * Finishes a room cover update. The Rx result carries a file name, which is saved with the cover
 * drawable in AccountInfo, and a RoomDataItem built with code 7 is posted on the event bus. The
 * drawable and name arrays are shared holders, and only index 0 of each is read.
 */
package com.evteria.live.video;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.rx.ValueHolder;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.room.model.RoomDataItem;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

class RoomCoverObserver implements Observer {
    final BaseComponentActivity activity;
    final Drawable[] drawables;
    final String[] names;

    RoomCoverObserver(BaseComponentActivity activity, Drawable[] drawables, String[] names) {
        this.activity = activity;
        this.drawables = drawables;
        this.names = names;
    }

    @Override
    public void onNext(Object o) {
        onCoverSaved((ValueHolder)o);
    }

    @Override
    public void onError(Throwable throwable) {
        Logger.logVerboseThrowable(activity.TAG, throwable);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }

    public void onCoverSaved(ValueHolder<String> valueHolder) {
        String fileName = valueHolder.getValue();
        // Posted before the check, so it goes out even when drawables[0] is null or names[0] is
        // empty; both arrays need at least one element or this throws
        // ArrayIndexOutOfBoundsException.
        EventBus.getDefault().post(new RoomDataItem(activity.roomData, drawables[0], 7));
        if (!TextUtils.isEmpty(names[0]) && drawables[0] != null) {
            AccountInfo.getInstance().saveCover(fileName, drawables[0]);
        }
    }
}
