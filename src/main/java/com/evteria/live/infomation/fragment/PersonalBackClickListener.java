/*
 * Handles the title bar's back button. It sets closing first, so onCreateAnimation picks the
 * slide-out exit, and then removes the fragment.
 */
package com.evteria.live.infomation.fragment;

import android.view.View;

import com.evteria.live.utils.FragmentUtils;

class PersonalBackClickListener implements View.OnClickListener {
    final PersonalRankingFragment fragment;

    PersonalBackClickListener(PersonalRankingFragment f) {
        fragment = f;
    }

    public void onClick(View view) {
        fragment.closing = true;
        FragmentUtils.removeFragment(fragment);
    }
}
