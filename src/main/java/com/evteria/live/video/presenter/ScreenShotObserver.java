/*
 * Detects a newly saved image while started. onStart registers for changes to the external images
 * collection. On each change, the DATA path of the last row for the changed URI is queried on an
 * IO thread, and the code waits until that file stops growing. Then, on the main thread, it
 * records the path and orientation, notifies the ScreenShotListener and unregisters. Only one
 * lookup runs at a time, and onDestroy3 disposes a lookup that is still in progress.
 */
package com.evteria.live.video.presenter;

import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.common.mvp.PresenterLifecycle;
import com.evteria.live.video.view.bottom.BottomPanel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import com.common.log.Logger;

public class ScreenShotObserver extends ContentObserver implements PresenterLifecycle {
    /**
     * Path of the last image handled, set on the main thread before the listener is notified.
     */
    private String path;
    private static final String TAG = "hm";

    /**
     * True when the last image is wider than it is tall; a square image gives false.
     */
    private boolean isLandscape;
    protected BottomPanel.ActivityProvider screenshotHost;
    private ScreenShotListener listener;

    /**
     * Stays live while a lookup runs, and onChange ignores changes until it finishes or is
     * disposed.
     */
    private Disposable subscription;

    public String getPath() {
        return path;
    }

    @Override
    public void onChange(boolean selfChange, final Uri uri) {
        //功能： 观察变化并判断
        Logger.logVerboseTagged(TAG, "onChange " + uri.toString() + "-----" + MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString());

        if (subscription != null && !subscription.isDisposed()) {
            Logger.logVerboseTagged(TAG, "mScreenShotSubscription was in process, so ignore it");
            return;
        }

        subscription = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                String str = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString(); //content://media/external/images/media

                // Only a URI whose string matches the collection URI, used as a regex, is looked
                // up; for any other URI nothing is emitted.
                if (uri.toString().matches(str)) {
                    Cursor cursor = screenshotHost.getActivity().getContentResolver().query(uri, new String[]{
                            MediaStore.Images.ImageColumns.DISPLAY_NAME,
                            MediaStore.Images.ImageColumns.DATA
                    }, null, null, null);
                    // moveToLast takes the last row returned. With no cursor or no row, nothing is
                    // emitted, but the cursor is still closed and the stream completes.
                    if (cursor != null && cursor.moveToLast()) {
                        String picPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                        emitter.onNext(picPath);
                    }

                    if (cursor != null) {
                        cursor.close();
                    }
                    emitter.onComplete();
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<String, Observable<String>>() {
                    @Override
                    public Observable<String> apply(String picPath) throws Exception {
                        // Polls every 500 ms until two successive lengths are equal and at least
                        // 10000 bytes. For reads of 4000, 12000 and 12000, the loop exits on the
                        // third read.
                        long before = 0;
                        File file = new File(picPath);
                        // 校验是否保存完成
                        while ((before != file.length()) || file.length() < 10000) {
                            Logger.logVerboseTagged(TAG, "file length :" + file.length());
                            before = file.length();
                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        return Observable.just(picPath);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ScreenShotPathConsumer(this));
    }

    final void handlePicturePath(String picPath) {
        // 获取到了图片发送事件
        Logger.logVerboseTagged(TAG, "path :" + picPath);
        path = picPath;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With default Options the whole file is decoded and outWidth and outHeight are filled;
        // the returned bitmap is not kept.
        BitmapFactory.decodeFile(picPath, options);
        Logger.logVerboseTagged(TAG, "width: " + options.outWidth + "height: " + options.outHeight);
        isLandscape = options.outWidth > options.outHeight;
        listener.onScreenShotTaken();
        // Unregisters after the first handled image, so later images are missed until onStart runs
        // again.
        this.onStop4();
    }

    @Override
    public void onStart() {
        Logger.logVerboseTagged(TAG, "start");
        // screenshotHost must be set before this runs, because its Activity supplies the
        // ContentResolver.
        screenshotHost.getActivity().getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, this);
    }

    @Override
    public void onPause4() {

    }

    @Override
    public void onStop4() {
        Logger.logVerboseTagged(TAG, "stop");
        screenshotHost.getActivity().getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onDestroy3() {
        if (this.subscription != null && !this.subscription.isDisposed()) {
            this.subscription.dispose();
            this.subscription = null;
        }
    }

    @Override
    public void onResume() {

    }

    protected ScreenShotObserver(ScreenShotListener listener) {
        // No Handler is given, so onChange is not posted to a looper; the slow work happens on the
        // IO scheduler.
        super(null);
        this.listener = listener;
    }

    public interface ScreenShotListener {
        public void onScreenShotTaken();
    }
}
