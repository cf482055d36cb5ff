/*
 * Animator update listener that copies each animated integer into the height of the privilege
 * item's recycler layout. It then requests a new layout on that layout and on the item view.
 */
package com.evteria.live.view;

import android.animation.ValueAnimator;

class HeightAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final MyPrivilegeItemView privilegeItemView;

    HeightAnimatorUpdateListener(MyPrivilegeItemView view) {
        privilegeItemView = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, for example from ValueAnimator.ofInt; any
        // other type makes this cast throw.
        int height = (Integer) animation.getAnimatedValue();
        privilegeItemView.recyclerLayout.getLayoutParams().height = height;
        privilegeItemView.recyclerLayout.requestLayout();
        privilegeItemView.requestLayout();
    }
}
