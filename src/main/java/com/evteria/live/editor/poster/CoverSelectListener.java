/*
 * Handles the two actions of the cover view on the posting screen. The primary action opens the
 * cover editor only when a video path and at least one cover exist. It creates the editor fragment
 * on first use and reuses the stored one after that. The secondary action opens a full-screen
 * preview whose results go back to the posting fragment's onResult.
 */
package com.evteria.live.editor.poster;

import android.text.TextUtils;

import com.common.utils.ServiceLocator;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.editor.cover.EditorCoverFragment;
import com.evteria.live.editor.poster.view.EditorCoverView;
import com.evteria.live.main.R;

class CoverSelectListener implements EditorCoverView.EditorCoverActionListener {
    final PostVideoFragment postFragment;

    CoverSelectListener(PostVideoFragment postFragment) {
        this.postFragment = postFragment;
    }

    @Override
    public void onPrimaryClick() {
        // An empty videoPath means there is no video to work on yet, so only the merging toast is
        // shown and nothing opens.
        if (TextUtils.isEmpty(this.postFragment.videoPath)) {
            ServiceLocator.getToastUtil().showToast(R.string.smallvideo_merging);
        } else if (this.postFragment.coverList == null || this.postFragment.coverList.size() <= 0) {
            ServiceLocator.getToastUtil().showToast(R.string.smallvideo_select_cover_is_null);
        } else {
            KeyboardUtils.hideSoftInput(this.postFragment.getActivity());
            // The editor is kept in postFragment.coverFragment. NextClickListener sets it back to
            // null, after which the next click builds a fresh one.
            if (this.postFragment.coverFragment == null) {
                this.postFragment.coverFragment = EditorCoverFragment.newInstance((BaseAppActivity)this.postFragment.getActivity(), 1020, this.postFragment, this.postFragment.coverList, 0);
            } else {
                this.postFragment.coverFragment.hideStatusBar(this.postFragment.getActivity());
            }
        }
    }

    @Override
    public void onSecondaryClick() {
        KeyboardUtils.hideSoftInput(this.postFragment.getActivity());
        // The lambda passes the request code, result code and data unchanged to the posting
        // fragment.
        PreviewVideoFragment.show(
                (BaseAppActivity)this.postFragment.getActivity(),
                1020,
                (requestCode, resultCode, data) -> this.postFragment.onResult(requestCode, resultCode, data),
                true,
                this.postFragment.videoPath);
    }
}
