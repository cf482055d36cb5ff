/*
 * Supplies image pages for the banner ViewPager from the BannerView's bannerItems, recycling page
 * views through the BannerView's itemViews pool. Destroyed pages are appended to the pool, and new
 * pages take the pool's first view before a fresh BaseImageView is created. Each page loads its
 * banner image with Fresco at screen width and the shared banner height, and forwards clicks to
 * the BannerView with its page position.
 */
package com.evteria.live.view;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.BannerManger;

class BannerPagerAdapter extends PagerAdapter {
    final BannerView view;

    BannerPagerAdapter(BannerView outer) {
        view = outer;
    }

    @Override
    public void destroyItem(ViewGroup viewgroup, int i, Object obj) {
        viewgroup.removeView((View) obj);
        // The removed page is kept for reuse by instantiateItem instead of being discarded.
        view.itemViews.add((View) obj);
    }

    @Override
    public int getCount() {
        return view.bannerItems.size();
    }

    @Override
    public int getItemPosition(Object obj) {
        // Returning -2, PagerAdapter's POSITION_NONE, makes the pager drop and re-create its pages
        // on notifyDataSetChanged, so a changed banner list is rebound.
        return -2;
    }

    @Override
    public Object instantiateItem(ViewGroup viewgroup, final int position) {
        // The position is wrapped with a modulo, so it always indexes inside bannerItems.
        final BannerManger.BannerItem bannerObject = view.bannerItems.get(position % view.bannerItems.size());
        Logger.logWarnTagged("BannerView", (new StringBuilder()).append("instantiateItem bannerObject:").append(bannerObject).toString());
        BaseImageView bannerView;
        if (view.itemViews.isEmpty()) {
            bannerView = new BaseImageView(view.getContext());
        } else {
            bannerView = (BaseImageView) view.itemViews.remove(0);
        }
        // 0 is View.VISIBLE. It is set on every page because the view may come from the pool.
        bannerView.setVisibility(0);
        viewgroup.addView(bannerView, new ViewPager.LayoutParams());
        bannerView.getHierarchy().setPlaceholderImage(R.color.color_black_trans_10);
        bannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BannerPagerAdapter.this.view.onBannerClick(position);
            }
        });
        // Items that are null or have an empty image URL show only the placeholder color.
        if(bannerObject != null && !TextUtils.isEmpty(bannerObject.imageUrl))
        {
            ImageRequest2 imagerequest2 = RequestFactory.fromUrl(AvatarLoader.getSizedUrl(bannerObject.imageUrl, 4)).build();
            imagerequest2.setWidth(ServiceLocator.getDisplayInfo().getScreenWidth());
            imagerequest2.setHeight(BannerView.bannerHeight);
            FrescoImageLoader.load(bannerView, imagerequest2);
        }
        return bannerView;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
