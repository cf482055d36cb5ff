/*
 * Takes the result of the background picture compression started by SelectPictureFragment and
 * continues the flow on the main thread. Every terminal signal clears the fragment's saving flag,
 * so a later compression can start. A non-empty path either goes back through EventBus, when the
 * fragment was told no release is needed, or opens FeedsReleasePostFragment with the compressed
 * copy, the originally selected file and the crop mode. An empty path, which the compression step
 * emits when compressing fails, is only logged.
 */
package com.evteria.live.fragment.feeds;

import android.os.Bundle;
import android.text.TextUtils;

import com.common.log.Logger;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

class CompressResultObserver implements Observer {
    final SelectPictureFragment fragment;

    CompressResultObserver(SelectPictureFragment selectPictureFragment) {
        this.fragment = selectPictureFragment;
    }

    @Override
    public void onNext(Object t) {
        // The upstream map step returns a String in every case, so this cast holds.
        this.handleCompressedPath((String) t);
    }

    @Override
    public void onError(Throwable error) {
        Logger.logVerboseThrowable("SelectPictureFragment", error);
        this.fragment.saving = false;
    }

    @Override
    public void onComplete() {
        this.fragment.saving = false;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    public void handleCompressedPath(String path) {
        fragment.saving = false;
        // All work is skipped once the fragment has lost its activity, because adding the next
        // fragment needs a live host.
        if (!fragment.isDetached() && fragment.getActivity() != null) {
            if (!TextUtils.isEmpty(path)) {
                if (!fragment.needsRelease) {
                    EventBus.getDefault().post(new EventClass.IntStringEvent2(3, path));
                    fragment.onBackPressed();
                    return;
                }

                // Same hand-off as the uncompressed branch of SelectPictureFragment.onClick,
                // except that the source file's path is passed alongside the compressed copy.
                Bundle bundle = new Bundle();
                ArrayList<String> paths = new ArrayList<>();
                paths.add(path);
                bundle.putStringArrayList("release_pic_paths", paths);
                bundle.putString("release_source_local_path", fragment.photoAdapter.getSelectedItem().mPhotoPath);
                bundle.putBoolean("image_type", fragment.centerCrop);
                FragmentUtils.addFragment((BaseAppActivity) fragment.getActivity(), FeedsReleasePostFragment.class, bundle, R.id.main_act_container);
            } else {
                Logger.logVerbose("SelectPictureFragment saveCompressAndClickNextButton onNext result is null");
            }
        }
    }
}
