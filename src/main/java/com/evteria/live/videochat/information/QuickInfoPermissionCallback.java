/*
 * Permission callback for the fragment: when okProcess is called, it has the fragment retry its
 * location lookup.
 */
package com.evteria.live.videochat.information;

import com.common.permission.PermissionUtils;

final class QuickInfoPermissionCallback implements PermissionUtils.IPermissionCallback {
  private final QuickInfoFragment fragment;

  QuickInfoPermissionCallback(QuickInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void okProcess() {
    fragment.retryLocation();
  }
}
