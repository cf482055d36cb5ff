/*
 * Opens the gender input screen when clicked, starting it for a result so the answer returns to
 * the fragment's onActivityResult under request code 106.
 */
package com.evteria.live.videochat.information;

import android.content.Intent;
import android.view.View;

import com.evteria.live.activity.ChangeGenderInputActivity;

class GenderClickListener implements View.OnClickListener {
  final QuickInfoFragment fragment;

  GenderClickListener(QuickInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(fragment.getActivity(), ChangeGenderInputActivity.class);
    fragment.startActivityForResult(intent, 106);
  }
}
