/*
 * Pager adapter for the activity's two tabs. The page count follows the activity's tab title list,
 * page 0 shows its near-live view and page 1 its small-video view. Each page object is the view
 * itself, so isViewFromObject can compare by identity.
 */
package com.evteria.live.michannel.smallvideo;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class NearVideoPagerAdapter extends PagerAdapter {

    final NearVideoActivity activity;

    NearVideoPagerAdapter(NearVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.tabTitles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Out-of-range positions get an empty title instead of an exception.
        return position >= 0 && position < this.activity.tabTitles.size() ? ((CharSequence) this.activity.tabTitles.get(position)) : "";
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        if (position == 0) {

            container.addView(activity.nearLiveView);

            return activity.nearLiveView;
        } else if (position == 1) {

            container.addView(activity.smallVideoView);

            return activity.smallVideoView;
        }

        return null;
    }
}
