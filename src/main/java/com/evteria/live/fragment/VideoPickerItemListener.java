/*
 * Handles a tap on a video in the picker. A playability check on the video's local path runs on an
 * IO thread, bound to the fragment's DESTROY event, and its answer comes back on the main thread.
 * A playable video opens VideoPreViewFragment. An unplayable one is deselected and a toast is
 * shown, and a failed check shows a system error toast.
 */
package com.evteria.live.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.repository.datatype.VideoItem;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.evteria.live.adapter.picker.VideoPickerAdapter;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.LiveActivity;

import io.reactivex.Observable;

class VideoPickerItemListener implements VideoPickerAdapter.VideoClickListener {
    final VideoPickerFragment fragment;

    VideoPickerItemListener(VideoPickerFragment videoPickerFragment) {
        this.fragment = videoPickerFragment;
    }

    @Override
    public void onVideoClicked(VideoItem videoItem, int i) {
        // Items that are null or have an empty local path are ignored, so no check or preview
        // starts for them.
        if (videoItem != null && !TextUtils.isEmpty(videoItem.getLocalPath())) {
            Logger.logVerboseTagged(VideoPickerFragment.TAG, "videoPicker onClick videoPath =" + videoItem.getLocalPath());
            // just(0) only triggers map, so that isPlayable runs on the io scheduler instead of
            // the main thread.
            Observable.just(Integer.valueOf(0)).map(integer -> this.fragment.isPlayable(videoItem.getLocalPath())).compose(this.fragment.bindToEvent(FragmentEvent.DESTROY)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(playable -> startPlayVideo(videoItem, playable), this::showTestResultError);
        }
    }

    /**
     * playable is the playability result. When it is true the preview opens, passing the path and
     * the engine flag.
     */
    private void startPlayVideo(VideoItem videoItem, Boolean playable) {
        if (playable) {
            Bundle bundle = new Bundle();
            bundle.putString("video_file_path", videoItem.getLocalPath());
            bundle.putBoolean("extra_use_galileo_engine", this.fragment.useGalileoEngine);
            // The host activity is cast to BaseAppActivity, so a host of any other type makes this
            // throw.
            FragmentUtils.addFragmentWithRightAnim((BaseAppActivity) this.fragment.getActivity(), R.id.main_act_container, VideoPreViewFragment.class, bundle, true, false, true);
            // Only a LiveActivity host gets the item deselected and the adapter refreshed after
            // the preview opens; in other hosts the selection is left as it is.
            if (this.fragment.getActivity() instanceof LiveActivity) {
                videoItem.setSelected(false);
                this.fragment.photoAdapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        // An unplayable video is deselected without notifying the adapter, and a toast then says
        // it cannot be played.
        videoItem.setSelected(false);
        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication().getApplicationContext(), R.string.video_cannot_play);
    }

    /**
     * Errors from the isPlayable check land here. They are logged with the throwable and shown as
     * a generic system error toast, and the selection is not touched.
     */
    private void showTestResultError(Throwable e) {
        Logger.logInfoTaggedThrowable(VideoPickerFragment.TAG, "galileo engine test can play error", e);
        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication().getApplicationContext(), R.string.system_error);
    }
}
