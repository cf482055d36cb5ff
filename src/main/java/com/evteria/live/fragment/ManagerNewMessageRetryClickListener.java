/*
 * Calls openUserList on the manager message fragment whenever the attached view is clicked,
 * without using the view.
 */
package com.evteria.live.fragment;

import android.view.View;

class ManagerNewMessageRetryClickListener implements View.OnClickListener {
    final ManagerNewMessageFragment fragment;

    ManagerNewMessageRetryClickListener(ManagerNewMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.openUserList();
    }
}
