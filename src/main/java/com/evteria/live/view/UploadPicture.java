/*
 * A picture slot that, on top of its parent, listens on the default EventBus for taken photos,
 * registering when built and unregistering when detached from the window. On a TakePhotoEvent with
 * value 0, if the inherited takePhotoPath names an existing file, it shows that file in place of
 * the add prompt, posts an InputChangedEvent and notifies the add-more callback.
 */
package com.evteria.live.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.RealNameIdentificationFragment;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UploadPicture extends NoEventUploadPicture {
    private static final String TAG = "UploadPicture";

    public UploadPicture(Context context) {
        this(context, null);
    }

    public UploadPicture(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UploadPicture(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        EventBus.getDefault().register(this);//注册EventBus

    }

    /**
     * Delivered on the main thread because it changes views. Every registered instance receives
     * each event, so each one holding a valid path loads its own file.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.TakePhotoEvent event) {
        Logger.logVerboseTagged(TAG, "Receive TakePhotoEvent");
        if (event != null && event.value == 0) {
            if (!TextUtils.isEmpty(takePhotoPath) && new File(takePhotoPath).exists()) {
                FrescoImageLoader.load(imageView, RequestFactory.fromFile(takePhotoPath).build());
                // Swaps the add prompt for the loaded image.
                addImageLayout.setVisibility(View.GONE);
                imageLayout.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new RealNameIdentificationFragment.InputChangedEvent());
                if (addMoreCallback != null)
                    addMoreCallback.onPictureSelected(this);
            } else {
                Logger.logVerboseTagged(TAG, "mTakePhotoPath wrong" + takePhotoPath);
            }
        } else {
            Logger.logVerboseTagged(TAG, "event wrong");
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops delivery of events to a view that is no longer attached.
        EventBus.getDefault().unregister(this);
    }
}
