/*
 * Works out which of three states the collapsing app bar is in from its scroll offset, and shows
 * either the title bar text or the header view to match. The state is kept in the fragment's
 * appBarState, which UpdateUiRunnable also reads, so both agree on what is visible.
 */
package com.evteria.live.infomation.fragment;

import android.support.design.widget.AppBarLayout;
import android.view.View;

import com.evteria.live.infomation.data.CollapsingToolbarLayoutState;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final PersonInformationFragment fragment;

    AppBarOffsetListener(PersonInformationFragment f) {
        fragment = f;
    }

    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Offset 0 means fully open, and an absolute offset that reaches the total scroll range
        // means fully collapsed. Anything between counts as intermediate: with a range of 300, an
        // offset of -120 falls to the last branch.
        if (verticalOffset == 0) {
            // Each branch acts only when the state changes, so visibility and onShown/onHidden do
            // not run again on every scrolled pixel.
            if (fragment.appBarState != CollapsingToolbarLayoutState.EXPANDED) {
                fragment.appBarState = CollapsingToolbarLayoutState.EXPANDED;
                fragment.titleBar.getTitleTv().setVisibility(View.GONE);
                fragment.headerView.setVisibility(View.VISIBLE);
                fragment.headerView.onShown();
            }
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (fragment.appBarState != CollapsingToolbarLayoutState.COLLAPSED) {
                fragment.appBarState = CollapsingToolbarLayoutState.COLLAPSED;
                fragment.titleBar.getTitleTv().setVisibility(View.VISIBLE);
                fragment.headerView.setVisibility(View.GONE);
                fragment.headerView.onHidden();
            }
        } else {
            if (fragment.appBarState != CollapsingToolbarLayoutState.INTERNEDIATE) {
                fragment.appBarState = CollapsingToolbarLayoutState.INTERNEDIATE;
                fragment.titleBar.getTitleTv().setVisibility(View.GONE);

                fragment.headerView.setVisibility(View.VISIBLE);
                fragment.headerView.onShown();
            }
        }
    }
}
