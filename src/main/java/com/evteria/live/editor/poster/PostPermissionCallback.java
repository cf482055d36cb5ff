/*
 * Permission callback whose okProcess hands control to the posting fragment's
 * requestLocationPermission, continuing the location flow after PermissionUtils reports the ok
 * case.
 */
package com.evteria.live.editor.poster;

import com.common.permission.PermissionUtils;

final class PostPermissionCallback implements PermissionUtils.IPermissionCallback {
    private final PostVideoFragment postFragment;

    PostPermissionCallback(final PostVideoFragment postFragment) {
        this.postFragment = postFragment;
    }

    @Override
    public void okProcess() {
        postFragment.requestLocationPermission();
    }
}
