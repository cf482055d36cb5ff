/*
 * Permission callback for the post fragment. Once the requested permission is granted, it asks the
 * fragment to relocate.
 */
package com.evteria.live.fragment.feeds;

import com.common.permission.PermissionUtils;

final class PostPermissionCallback implements PermissionUtils.IPermissionCallback {
    private final FeedsReleasePostFragment fragment;

    PostPermissionCallback(FeedsReleasePostFragment videoFragment) {
        fragment = videoFragment;
    }

    @Override
    public void okProcess() {
        fragment.relocate();
    }
}
