/*
 * On click, hides the keyboard, deletes the file at the current video path, tears down any open
 * cover editor and then closes the editor screen.
 */
package com.evteria.live.editor.poster;

import android.view.View;

import com.evteria.live.common.keyboard.KeyboardUtils;

class NextClickListener implements View.OnClickListener {
    final PostVideoFragment postFragment;

    NextClickListener(PostVideoFragment postFragment) {
        this.postFragment = postFragment;
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.hideSoftInput(this.postFragment.getActivity());
        PostVideoFragment.deleteFile(this.postFragment.videoPath);
        if (this.postFragment.coverFragment != null) {
            // The editor views are hidden before the reference is dropped. Nulling the reference
            // makes the next primary cover click create a new editor fragment.
            this.postFragment.coverFragment.hideEditorViews();
            this.postFragment.coverFragment = null;
        }
        this.postFragment.closeEditor();
    }
}
