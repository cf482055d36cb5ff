package com.evteria.live.video.fragment;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.task.EmptyTaskListener;

class PostLiveUploadCallback extends EmptyTaskListener {
    final PostLiveFragment fragment;

    PostLiveUploadCallback(PostLiveFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        // The result is ignored once the fragment is detached, so no UI is touched after removal.
        if (!fragment.isAdded()) {
            Logger.logWarnTagged(PostLiveFragment.TAG, "uploadPhoto callBack fragment.isAdded() = false");
            return;
        }

        boolean uploadSuccess = (boolean) result;
        // Posting continues if this upload succeeded or an earlier upload already left a URL.
        if (uploadSuccess || !TextUtils.isEmpty(fragment.attachment.getUrl())) {
            Logger.logWarnTagged(PostLiveFragment.TAG, "url = " + fragment.attachment.getUrl());
            fragment.addLive2();
        } else {
            ServiceLocator.getToastUtil().showResourceToast(fragment.getActivity(), R.string.upload_video_fail);
            fragment.dismissProgress();
        }
    }
}
