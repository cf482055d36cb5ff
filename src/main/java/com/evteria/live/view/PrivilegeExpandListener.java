package com.evteria.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * When the expand or collapse animation ends, the item is laid out once more at its final list
 * height so the surrounding page takes the new size.
 */
class PrivilegeExpandListener extends AnimatorListenerAdapter {
    final MyPrivilegeItemView privilegeItemView;

    PrivilegeExpandListener(MyPrivilegeItemView view) {
        privilegeItemView = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        privilegeItemView.recyclerLayout.requestLayout();
        privilegeItemView.requestLayout();
    }
}
