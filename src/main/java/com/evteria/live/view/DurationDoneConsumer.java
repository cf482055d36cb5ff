/*
 * An RxJava consumer that switches the box image to the shining animation and lets the open-box
 * dialog close on an outside touch. It then starts a 5-second main-thread timer whose result goes
 * to DismissConsumer or DismissErrorConsumer. The new disposable replaces whatever
 * view.extraDisposable held before.
 */
package com.evteria.live.view;

import android.util.Log;

import com.common.image.fresco.FrescoImageLoader;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

class DurationDoneConsumer implements Consumer {

    final DelayGiftView view;
    DurationDoneConsumer(DelayGiftView view) {
        this.view = view;
    }

    @Override
    public void accept(Object o) throws Exception {
        onDurationDone((Long) o);
    }

    public void onDurationDone(Long time) throws Exception {
        Log.e("DelayGiftView", "duration done");
        // The animation size is given in dp and converted to pixels for the current display.
        FrescoImageLoader.loadResource(view.boxImage, R.raw.delay_gift_box_shining_animation, ServiceLocator.getDisplayInfo().dpToPx(353.33f), ServiceLocator.getDisplayInfo().dpToPx(206.33f));
        view.openBoxDialog.setCanceledOnTouchOutside(true);
        // 5 秒后自动关闭开箱对话框
        view.extraDisposable = io.reactivex.Observable.timer(5L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new DismissConsumer(this), new DismissErrorConsumer(this));
    }
}
