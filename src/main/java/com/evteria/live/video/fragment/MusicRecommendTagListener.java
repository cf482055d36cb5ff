/*
 * Applies the recommend-tag task result to MusicFragment. With tags, it hides the empty view,
 * shows the tips area and gives the tags to the adapter. With a null or empty list, it hides the
 * tips area and logs an error.
 */
package com.evteria.live.video.fragment;

import android.view.View;

import com.common.log.Logger;
import com.evteria.live.task.TaskCallback;

import java.util.List;

class MusicRecommendTagListener implements TaskCallback{
    final MusicFragment fragment;

    MusicRecommendTagListener(MusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String cmd, int errorCode, Object... objects) {
        // A non-zero error code, no payload, a detached fragment or a missing tips view all leave
        // the UI untouched.
        if (errorCode != 0 ||
                objects.length < 1 ||
                fragment.getActivity() == null ||
                fragment.recommendTips == null) {
            return;
        }
        List<String> list = (List<String>) objects[0];
        if (list == null || list.isEmpty()) {
            fragment.recommendTips.setVisibility(View.GONE);
            Logger.logErrorTagged(MusicFragment.TAG, "get recommend tag failed, no data got");
        } else {
            fragment.emptyView.setVisibility(View.GONE);
            fragment.recommendTips.setVisibility(View.VISIBLE);
            fragment.tagAdapter.setTags(list);
        }
    }
}
