/*
 * Supplies banner pages to the view's pager from MiFamilyBannerView's banners list, one image view
 * per page. destroyItem puts removed pages into the view's recycledViews pool, and instantiateItem
 * draws from that pool before creating new views, so the two methods share it. Each page shows a
 * placeholder and loads its banner image, sized to the screen width and the banner height. It also
 * reports clicks back to the view with the page position.
 */
package com.evteria.live.mifamily.view;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.mifamily.viewmodel.MFBannerViewModel;

class BannerPagerAdapter extends PagerAdapter {
    final MiFamilyBannerView bannerView;

    BannerPagerAdapter(MiFamilyBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public int getCount() {
        // The page count equals the banner count, so an empty banners list gives the pager no
        // pages.
        return bannerView.banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        // Removed views are kept for reuse instead of being dropped. Their old click listener
        // stays until instantiateItem replaces it.
        bannerView.recycledViews.add(view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The modulo keeps the index inside the list. With 3 banners, position 4 would read banner
        // 1.
        MFBannerViewModel.BannerItem2 data = bannerView.banners.get(position % bannerView.banners.size());
        BaseImageView view;

        // A recycled view is taken from the head of the pool. A new view is created only when the
        // pool is empty.
        if (bannerView.recycledViews.isEmpty()) {
            view = new BaseImageView(bannerView.getContext());
        } else {
            view = (BaseImageView) bannerView.recycledViews.remove(0);
        }
        view.setVisibility(View.VISIBLE);
        container.addView(view, new ViewPager.LayoutParams());

        view.getHierarchy().setPlaceholderImage(R.color.color_black_trans_10);
        // The click passes the raw pager position, which onBannerClicked checks against the
        // banners range.
        view.setOnClickListener(v -> bannerView.onBannerClicked(position));

        // A null banner entry leaves only the placeholder color on the page.
        if (data != null) {
            ImageRequest2 request = RequestFactory.fromUrl(data.getBgUrl()).build();
            request.setWidth(ServiceLocator.getDisplayInfo().getScreenWidth());
            request.setHeight(MiFamilyBannerView.bannerHeight);
            FrescoImageLoader.load(view, request);
        }
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager recreate every page after notifyDataSetChanged,
        // so new banner data replaces the pages already shown.
        return POSITION_NONE;
    }
}
