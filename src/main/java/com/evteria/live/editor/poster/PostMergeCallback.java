/*
 * Reacts to posting-screen events by updating the shared fields and views of PostVideoFragment. A
 * new video path loads frame data and enables the download and post buttons. onPostStart disables
 * and dims those buttons and sets isLocationLoaded and isCancelled the opposite way. Picking or
 * removing a cover edits the fragment's coverList and broadcasts the list on the EventBus.
 */
package com.evteria.live.editor.poster;

import android.text.TextUtils;

import com.common.log.Logger;
import com.evteria.live.editor.cover.EditorCoverFragment;
import com.evteria.live.editor.editor.adapter.FrameAdapter;
import com.evteria.live.main.R;

import org.greenrobot.eventbus.EventBus;

class PostMergeCallback implements PostVideoFragment.PostCallback {
    final PostVideoFragment postFragment;

    PostMergeCallback(PostVideoFragment postFragment) {
        this.postFragment = postFragment;
    }

    @Override
    public void onVideoPathChanged(String videoPath) {
        postFragment.videoPath = videoPath;

        postFragment.isPaused = true;
        postFragment.shareView.setShareContext(postFragment, postFragment.videoPath);
        // The duration times 1000L is computed as a long, so for example 15 becomes 15000 with no
        // risk of int overflow.
        postFragment.videoPresenter.loadFirstFrame(postFragment.videoPath, "", postFragment.editorParams.getDuration() * 1000L);
        postFragment.videoPresenter.syncFrameData(postFragment.videoPath);

        postFragment.titleBar.getRightTextBtn().setTextColor(postFragment.getResources().getColor(R.color.color_backtitle_post_fragment));

        postFragment.isLocationLoaded = true;
        postFragment.isCancelled = false;

        postFragment.coverView.showIdleState();

        postFragment.downloadView.setAlpha(1.0f);
        postFragment.postButton.setAlpha(1.0f);

        postFragment.downloadView.setClickable(true);
        postFragment.postButton.setClickable(true);
    }

    @Override
    public void onPostStart() {
        // Reverses onVideoPathChanged: both buttons stop taking taps and drop to 40% opacity until
        // a new path arrives.
        postFragment.downloadView.setClickable(false);
        postFragment.postButton.setClickable(false);

        postFragment.downloadView.setAlpha(0.4f);
        postFragment.postButton.setAlpha(0.4f);

        postFragment.isLocationLoaded = false;
        postFragment.isCancelled = true;
    }

    @Override
    public void onCoverRemoved(EditorCoverFragment.CoverItem item) {
        if (item != null) {
            // When isPaused is set, the item replaces the first cover; otherwise it is inserted
            // before it. For example, [A, B] becomes [item, B] when paused and [item, A, B] when
            // not, and an empty list becomes [item].
            if (postFragment.isPaused && postFragment.coverList.size() > 0) {
                postFragment.coverList.remove(0);
            }

            if (postFragment.coverList.size() > 0) {
                postFragment.coverList.add(0, item);
            } else {
                postFragment.coverList.add(item);
            }

            EventBus.getDefault().post(new EditorCoverFragment.CoverListEvent(postFragment.coverList));
        }
    }

    @Override
    public void onEffectSelected(FrameAdapter.FrameLabel label) {
        Logger.logInfo("testData loadFirstFrameData  onFirstFrameData :" + label.getName());

        postFragment.editorParams.setFrameName(label.name);

        // The cover URL is passed to the fragment whenever it is non-empty, but the cover is
        // reloaded only while isPaused is false.
        if (!TextUtils.isEmpty(postFragment.editorParams.getCoverUrl())) {
            postFragment.onCoverUrlChanged(postFragment.editorParams.getCoverUrl());
            if (!postFragment.isPaused) {
                postFragment.loadCover(postFragment.editorParams.getCoverUrl());
            }
        }
    }

    @Override
    public void onCoverSelected(EditorCoverFragment.CoverItem coverItem) {
        Logger.logVerboseTagged(PostVideoFragment.TAG, "itemList " + (null != postFragment.coverList ? postFragment.coverList.size() : ""));
        if (coverItem != null) {
            // Appends the item at the end, unlike onCoverRemoved, which puts its item at the
            // front.
            postFragment.coverList.add(coverItem);
            EventBus.getDefault().post(new EditorCoverFragment.CoverListEvent(postFragment.coverList));
        }
    }

    @Override
    public void onEditCancel() {

    }
}
