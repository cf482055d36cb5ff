/*
 * Ties a search-zone hide animation to the owning view's animating flag, which is set at the start
 * and cleared at the end. On end, the zone is removed from layout, and processScroll(false) runs
 * only when the list's first item is fully visible.
 */
package com.evteria.live.focuschannel.view;

import android.view.View;
import android.view.animation.Animation;

class SearchZoneHideAnimationListener implements Animation.AnimationListener {
    final FocusLiveShowView view;

    SearchZoneHideAnimationListener(FocusLiveShowView view)
    {
        this.view = view;
    }

    public void onAnimationStart(Animation animation)
    {
        view.animating = true;
    }

    public void onAnimationEnd(Animation animation)
    {
        view.animating = false;
        if (view.searchZone != null)
        {
            view.searchZone.setVisibility(View.GONE);
        }
        if (view.layoutManager.findFirstCompletelyVisibleItemPosition() == 0)
        {
            view.processScroll(false);
        }
    }

    public void onAnimationRepeat(Animation animation)
    {
    }
}
