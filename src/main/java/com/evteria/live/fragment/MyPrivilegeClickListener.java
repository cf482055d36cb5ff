/*
 * Click handler that removes the privilege fragment itself through FragmentUtils whenever the
 * bound view is clicked.
 */
package com.evteria.live.fragment;

import android.view.View;

import com.evteria.live.utils.FragmentUtils;

class MyPrivilegeClickListener implements View.OnClickListener {
    final MyPrivilegeFragment owner;

    MyPrivilegeClickListener(MyPrivilegeFragment myprivilegefragment) {
        owner = myprivilegefragment;
    }

    @Override
    public void onClick(View view) {
        FragmentUtils.removeFragment(owner);
    }
}
