/*
 * Hands each click unchanged to the finish fragment's own onClick method, so that fragment does
 * all of the handling.
 */
package com.evteria.live.fornotice.fragment;

import android.view.View;

class CreateFornoticeFinishClickListener implements View.OnClickListener {
    final CreateFornoticeFinishFragment fragment;

    CreateFornoticeFinishClickListener(CreateFornoticeFinishFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        fragment.onClick(v);
    }
}
