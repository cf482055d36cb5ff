/*
 * Runs when a video merge finishes, carrying the merge result code and the output path. Code 0
 * counts as success. If recording is not allowed, the merged video is posted on the event bus and
 * the fragment goes back. Otherwise a toast is shown and the post fragment opens with the path. In
 * every case it ends by sending 1003, so the fragment's handler dismisses the merge dialog.
 */
package com.evteria.live.fragment.feeds;

import android.os.Bundle;

import com.common.utils.ServiceLocator;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;

import org.greenrobot.eventbus.EventBus;

class VideoMergeRunnable implements Runnable {
    final FeedsReleaseVideoFragment fragment;
    final int resultCode;
    final String videoPath;

    VideoMergeRunnable(FeedsReleaseVideoFragment f, int r, String v) {
        fragment = f;
        resultCode = r;
        videoPath = v;
    }

    @Override
    public void run() {
        if (resultCode == 0) {
            if (!fragment.allowRecord) {
                EventBus.getDefault().post(new EventClass.MergedVideoEvent(1, videoPath));
                fragment.onBackPressed();
            } else {
                ServiceLocator.getToastUtil().showToast(R.string.merge_ok);

                Bundle bundle = new Bundle();
                bundle.putString("release_video_path", videoPath);
                // The path goes under release_video_path, and compression is marked off for the
                // post fragment.
                bundle.putBoolean("release_video_compress", false);
                FragmentUtils.addFragment((BaseAppActivity) fragment.getActivity(), FeedsReleasePostFragment.class, bundle, R.id.main_act_container);
            }
        } else {
            ServiceLocator.getToastUtil().showToast(R.string.merge_error);
        }
        // This sits outside the branches so the merge dialog is dismissed whether the merge
        // succeeded or failed.
        fragment.handler.sendEmptyMessage(1003);
    }
}
