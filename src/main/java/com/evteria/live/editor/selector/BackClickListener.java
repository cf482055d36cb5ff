/*
 * Forwards each tap it receives to the owning SelectVideoFragment's onBackClicked; the fragment
 * attaches it to the title bar's back button.
 */
package com.evteria.live.editor.selector;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final SelectVideoFragment fragment;

    BackClickListener(SelectVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onBackClicked();
    }

}
