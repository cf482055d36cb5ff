/*
 * Sets the fragment's needsUpdate flag when the switch state differs from the stored availStatus,
 * then calls onChange. For example, checked with availStatus 0 gives true.
 */
package com.evteria.live.videochat.information;

import android.widget.CompoundButton;

class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
  final QuickInfoFragment fragment;

  ToggleCheckListener(QuickInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    fragment.needsUpdate = (fragment.quickSwitch.isChecked() ? 1 : 0) != QuickInfoFragment.info.availStatus;
    fragment.onChange();
  }
}
