/*
 * Supplies pages for the ad banner ViewPager from the view's banner list. It reuses page views in
 * a shared pool: destroyed pages go into the pool and new pages take from it first. The count
 * method lets a looping list of two or more banners act as endless, and positions are mapped back
 * onto the list by remainder.
 */
package com.evteria.live.michannel.view;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.evteria.live.michannel.viewmodel.ChannelADBannerViewModel;

class ChannelADBannerPagerAdapter extends PagerAdapter {
    final ChannelADBannerView view;

    ChannelADBannerPagerAdapter(ChannelADBannerView v) {
        view = v;
    }

    // a looping banner with at least two pages pretends to be endless
    @Override
    public int getCount() {
        // A null list gives 0, and zero or one banner gives that size. Two or more banners give
        // Integer.MAX_VALUE when looping, and the real size otherwise.
        return view.banners == null ? 0 : (view.banners.size() < 2 ? view.banners.size() : (view.loop ? 2147483647 : view.banners.size()));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        AbsSingleADBannerView v = (AbsSingleADBannerView) object;
        container.removeView(v);
        // The detached page is kept for reuse by the next instantiateItem call.
        view.recycledViews.add(v);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The remainder maps a virtual position to a banner. With three banners, position 7 shows
        // banner 1.
        ChannelADBannerViewModel.ADBanner banner = view.banners.get(position % view.banners.size());
        AbsSingleADBannerView singleBannerView;
        if (view.recycledViews.isEmpty()) {
            // Only newly created pages get the corner radius and click listener. Pooled pages keep
            // the ones set when they were first made.
            singleBannerView = view.createBanner();
            singleBannerView.setCornerRadius(view.cornerRadius);
            singleBannerView.setBannerClickListener(view.bannerClickListener);
        } else {
            singleBannerView = view.recycledViews.remove(0);
        }

        // The banner is set on every page, new or pooled, so a reused view shows the right
        // content.
        singleBannerView.setBanner(banner);
        container.addView(singleBannerView, new ViewPager.LayoutParams());
        return singleBannerView;
    }

    // POSITION_NONE: always rebuild pages on data change
    @Override
    public int getItemPosition(Object object) {
        return -2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself serves as the key object returned by instantiateItem.
        return view == object;
    }
}
