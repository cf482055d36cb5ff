/*
 * Shows a full-screen preview of an image file whose path comes from the fragment arguments, with
 * an optional delete bar. bindView reads the arguments, lays out the views, and then loads the
 * bitmap on the RxJava computation scheduler. The result is handed to PreviewBitmapObserver on the
 * main thread. The loaded bitmap is kept in a field that onDestroy recycles. Tapping the image
 * closes the preview. The delete button reports RESULT_OK with the "delete_image" flag to the
 * callback that open registered under request code 100, and the Result subclass turns that report
 * into onDeleted.
 */
package com.evteria.live.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.image.TouchImageView;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.ImageUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public class PreviewFragment extends MyRxFragment implements View.OnClickListener {
    /**
     * Assigned once when the class is initialized, from ServiceLocator.nextRequestId(), and
     * returned by getPageType for every instance.
     */
    public static final int pageType = ServiceLocator.nextRequestId();
    @Override
    public int getPageType() {
        return pageType;
    }

    TouchImageView bigImage;
    RelativeLayout previewContainer;
    LinearLayout deleteContainer;
    /**
     * Written by the loader on a computation thread and recycled in onDestroy; it stays null until
     * a load has run.
     */
    Bitmap bitmap;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.big_image_preview, container, false);
    }

    @Override
    protected void bindView() {
        bigImage = (TouchImageView) rootView.findViewById(R.id.big_image);
        previewContainer = (RelativeLayout) rootView.findViewById(R.id.preview_container);
        deleteContainer = (LinearLayout) rootView.findViewById(R.id.delete_container);

        // These defaults apply when no arguments were given: no path, delete bar shown, and big
        // mode on (big mode is only logged here).
        String path = null;
        boolean deleteAble = true;
        boolean isBigMode = true;
        Bundle bundle = getArguments();
        if (bundle != null) {
            path = bundle.getString("image_preview_path");
            deleteAble = bundle.getBoolean("delete_visiable", true);
            isBigMode = bundle.getBoolean("image_type", true);
        }

        Logger.logInfo("PreviewFragment bindView path : "+ path);
        Logger.logInfo("PreviewFragment bindView deleteAble : "+ deleteAble);
        Logger.logInfo("PreviewFragment bindView isBigMode : "+ isBigMode);

        ImageView imgDelete = (ImageView) rootView.findViewById(R.id.btn_delete);
        // Without delete, the image keeps its layout-defined margin and scale type. With delete,
        // it is pushed down 20dp, cropped to fill, shown over black, and the delete click is
        // wired.
        if (!deleteAble) {
            deleteContainer.setVisibility(View.GONE);
        } else  {
            // The cast relies on the image's parent being a RelativeLayout.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bigImage.getLayoutParams ();
            lp.topMargin = ServiceLocator.getDisplayInfo ().dpToPx (20.0F);
            bigImage.setLayoutParams (lp);

            bigImage.setScaleType(ImageView.ScaleType .CENTER_CROP);
            deleteContainer.setVisibility(View.VISIBLE);
            previewContainer.setBackgroundColor(getResources().getColor(R.color.color_black));
            imgDelete.setOnClickListener(this);
        }

        // The lambda below needs an effectively final local, and path is reassigned above, so a
        // final copy is taken.
        String finalPath = path;
        // subscribeOn moves this emitter body off the main thread, and observeOn moves delivery
        // back to it; the filter stage passes on only non-null bitmaps.
        Observable.create(emitter -> {
            bitmap = ImageUtils.loadBitmapFromPath(finalPath);
            emitter.onNext(bitmap);
            emitter.onComplete();
        })
                .filter(bitmap -> bitmap != null)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PreviewBitmapObserver(this));

        // A tap on the image closes the preview the same way the back key does.
        bigImage.setOnClickListener((v) -> {
            this.handleBack();
        });
    }

    @Override
    public boolean handleBack() {
        // Returning true tells the caller the back event was consumed.
        FragmentUtils.removeFragment(this);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a load that never ran or produced nothing; recycle frees the pixel
        // memory before the field is cleared.
        if(bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_delete:
                Bundle b = new Bundle();
                b.putBoolean("delete_image", true);
                if (resultCallback != null) {
                    // requestCode and resultCallback are the values set through setResultCallback
                    // in open; with no callback, the preview still closes.
                    resultCallback.onResult(requestCode, Activity.RESULT_OK, b);
                }
                FragmentUtils.popBackStack2(getActivity());
                break;
        }
    }

    /**
     * Hides the soft keyboard before adding the fragment; the callback is attached only when the
     * added fragment is really a PreviewFragment.
     */
    public static void open(BaseAppActivity activity, ResultCallback callback, Bundle bundle) {
        KeyboardUtils.hideSoftInput (activity);

        Fragment fragment = FragmentUtils.addFragmentWithRightAnim(
                activity, R.id.main_act_container, PreviewFragment.class,
                bundle, true, true, true);
        if (callback != null && fragment instanceof PreviewFragment) {
            ((PreviewFragment) fragment).setResultCallback(100, callback);
        }
    }

    /**
     * Result of the preview: onDeleted runs when the viewer deleted the previewed image.
     */
    public abstract static class Result implements ResultCallback {
        @Override
        public void onResult(int requestCode, int resultCode, Bundle data) {
            // Any other result code, missing data or a false flag is ignored, so onDeleted runs
            // only for a confirmed delete.
            if (resultCode == Activity.RESULT_OK && data != null && data.getBoolean("delete_image", false)) {
                onDeleted();
            }
        }

        protected abstract void onDeleted();
    }
}
