/*
 * Receives merge results for EditorFragment.mergeVideo. A new video path is stored in editorData
 * and returned, with the cover URL, in a Bundle under RESULT_OK, and then loading is hidden.
 * onPostStart only logs and hides loading, and the other callbacks do nothing.
 */
package com.evteria.live.editor.editor;

import android.app.Activity;
import android.os.Bundle;

import com.common.log.Logger;
import com.evteria.live.editor.cover.EditorCoverFragment;
import com.evteria.live.editor.editor.adapter.FrameAdapter;
import com.evteria.live.editor.poster.PostVideoFragment;

class MergeCallback implements PostVideoFragment.PostCallback {
    final EditorFragment fragment;

    MergeCallback(EditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEditCancel() {
        Logger.logWarnTagged("EditorFragment", "on start merge video");
    }

    @Override
    public void onVideoPathChanged(String url) {
        this.fragment.editorData.setVideoPath(url);
        Bundle bundle = new Bundle();
        // The caller reads these two keys; the merged path is read back from editorData after the
        // update above, so it equals url.
        bundle.putString("extra_key_merge_video_url", this.fragment.editorData.getVideoPath());
        bundle.putString("extra_key_cover_url", this.fragment.editorData.getCoverUrl());
        this.fragment.resultCallback.onResult(this.fragment.requestCode, Activity.RESULT_OK, bundle);
        Logger.logWarnTagged("EditorFragment", "merge video success back to activity");
        this.fragment.hideLoading();
    }

    @Override
    public void onPostStart() {
        Logger.logWarnTagged("EditorFragment", "merge video fail");
        this.fragment.hideLoading();
    }

    @Override
    public void onCoverSelected(EditorCoverFragment.CoverItem coverItem) {

    }

    @Override
    public void onEffectSelected(FrameAdapter.FrameLabel label) {

    }

    @Override
    public void onCoverRemoved(EditorCoverFragment.CoverItem coverItem) {

    }
}
