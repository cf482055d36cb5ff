/*
 * Supplies pages for the channel banner ViewPager. Page views are recycled through the view's
 * pool, with removed pages added and new pages taken first. A looping list of two or more banners
 * is presented as endless, and each virtual position maps to a banner by remainder. Each time a
 * page is built while the channel view is resumed, an exposure for that banner's id is reported.
 */
package com.evteria.live.michannel.view;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.evteria.live.michannel.viewmodel.ChannelBannerViewModel;

class ChannelBannerPagerAdapter extends PagerAdapter {
    final ChannelBannerView view;

    ChannelBannerPagerAdapter(ChannelBannerView v) {
        view = v;
    }

    // a looping banner with at least two pages pretends to be endless
    @Override
    public int getCount() {
        // A null list gives 0, and zero or one banner gives that size. Two or more give
        // Integer.MAX_VALUE when looping, and the list size otherwise.
        return view.banners == null ? 0 : (view.banners.size() < 2 ? view.banners.size() : (view.loop ? 2147483647 : view.banners.size()));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        AbsSingleBannerView v = (AbsSingleBannerView) object;
        container.removeView(v);
        // The removed page goes into the pool that instantiateItem draws from.
        view.recycledViews.add(v);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The remainder maps a virtual position to a banner. With three banners, position 10 shows
        // banner 1.
        ChannelBannerViewModel.Banner b = view.banners.get(position % view.banners.size());
        AbsSingleBannerView singleBannerView;
        if (view.recycledViews.isEmpty()) {
            // New pages receive their position at creation, while pooled pages get it through
            // setPosition. Either way, a page knows its current pager position.
            singleBannerView = view.createBanner(position);
            singleBannerView.setCornerRadius(view.cornerRadius);
            singleBannerView.setBannerClickListener(view.bannerClickListener);
        } else {
            singleBannerView = view.recycledViews.remove(0);
            singleBannerView.setPosition(position);
        }

        // After either branch, the corner radius is set to 12 on every page built here.
        singleBannerView.setCornerRadius(12);
        singleBannerView.setBanner(b);
        container.addView(singleBannerView, new ViewPager.LayoutParams());
        // Exposure is reported only while the channel view exists and is resumed. Pages built in
        // the background send nothing.
        if (view.channelView != null && view.channelView.isResumed()) {
            view.reportProgramShowExposure("" + b.getBannerId());
        }

        return singleBannerView;
    }

    // POSITION_NONE: always rebuild pages on data change
    @Override
    public int getItemPosition(Object object) {
        return -2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view returned by instantiateItem is its own key.
        return view == object;
    }
}
