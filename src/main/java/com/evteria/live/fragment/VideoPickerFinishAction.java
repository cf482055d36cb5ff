/*
 * Completion action for the video list load: the empty view becomes VISIBLE (0) when the adapter
 * holds no items and GONE (8) otherwise.
 */
package com.evteria.live.fragment;

class VideoPickerFinishAction implements io.reactivex.functions.Action {
    final VideoPickerFragment fragment;

    VideoPickerFinishAction(VideoPickerFragment videoPickerFragment) {
        this.fragment = videoPickerFragment;
    }

    @Override
    public void run() throws Exception {
        this.fragment.emptyView.setVisibility(this.fragment.photoAdapter.getItemCount() == 0 ? 0 : 8);
    }
}
