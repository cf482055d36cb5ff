/*
 * Receives the picture picker's result for the post fragment and appends the returned paths to the
 * picture adapter.
 */
package com.evteria.live.fragment.feeds;

import android.app.Activity;
import android.os.Bundle;

import com.evteria.live.listener.ResultCallback;

import java.util.ArrayList;

class PostPicResultListener implements ResultCallback {
    final FeedsReleasePostFragment fragment;

    PostPicResultListener(FeedsReleasePostFragment f) {
        fragment = f;
    }

    @Override
    public void onResult(int requestCode, int resultCode, Bundle data) {
        // All three checks must pass: the request code matches this fragment's id, the result is
        // OK, and data is present. Otherwise the result is ignored.
        if (requestCode == fragment.getFragmentId() && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> mediaContents = data.getStringArrayList("release_pic_paths");
            fragment.picAdapter.addImages(mediaContents);
        }
    }
}
