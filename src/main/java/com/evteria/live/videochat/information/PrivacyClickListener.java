/*
 * Opens ConventionActivity when clicked, passing under extra_url the privacy agreement address as
 * formatted by AppCommonUtils.formatWithCountryFlag.
 */
package com.evteria.live.videochat.information;

import android.content.Intent;
import android.view.View;

import com.evteria.live.activity.ConventionActivity;
import com.evteria.live.utils.AppCommonUtils;

class PrivacyClickListener implements View.OnClickListener {
  final QuickInfoFragment fragment;

  PrivacyClickListener(QuickInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(fragment.getActivity(), ConventionActivity.class);
    intent.putExtra("extra_url",
        AppCommonUtils.formatWithCountryFlag(false, "https://www.app.example/lang/%s/privacy/zhubo/zhuboxieyi.html"));
    fragment.startActivity(intent);
  }
}
