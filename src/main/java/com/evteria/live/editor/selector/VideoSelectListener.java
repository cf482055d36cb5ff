/*
 * Adapts the local video view's selection callback to SelectVideoFragment, passing the chosen path
 * and duration straight to onVideoSelected.
 */
package com.evteria.live.editor.selector;

import com.evteria.live.editor.selector.view.OnVideoSelectListener;

class VideoSelectListener implements OnVideoSelectListener {

    final SelectVideoFragment fragment;

    VideoSelectListener(SelectVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideoSelected(String path, long duration) {
        fragment.onVideoSelected(path, duration);
    }

}
