/*
 * Supplies banner image pages to the flash banner pager from the holder's bannerItems list.
 * Removed page views go back to the holder's recycledViews pool, and new pages take views from
 * that pool before creating any. Each page is a BaseImageView whose click forwards its position to
 * the holder and whose image is loaded with Fresco from the item's link value.
 */
package com.evteria.live.tpl.view;

import android.content.Context;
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
import com.evteria.live.tpl.ImageUrlBuilder;
import com.evteria.live.tpl.model.ListBannerItem;

class BannerPagerAdapter extends PagerAdapter {
    final FlashBannerViewHolder owner;
    final Context context;

    BannerPagerAdapter(FlashBannerViewHolder owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The page count tracks the shared list, so the holder must call notifyDataSetChanged
        // after changing it.
        return owner.bannerItems.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        owner.recycledViews.add(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ListBannerItem flashBannerItem = owner.bannerItems.get(position % owner.bannerItems.size());
        BaseImageView imageView;
        if (owner.recycledViews.isEmpty()) {
            imageView = new BaseImageView(context);
        } else {
            // A reused view keeps its old state, so the steps below reset its visibility,
            // placeholder and click target on every bind.
            imageView = (BaseImageView) owner.recycledViews.remove(0);
        }
        imageView.setVisibility(View.VISIBLE);
        container.addView(imageView, new ViewPager.LayoutParams());
        imageView.getHierarchy().setPlaceholderImage(R.color.color_black_trans_10);
        imageView.setOnClickListener(v -> owner.onBannerClick(position));
        // No image request is made for a null item.
        if (flashBannerItem != null) {
            String imageUrl = flashBannerItem.getLink();
            if (TextUtils.isEmpty(imageUrl)) {
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.tpl_banner_loading));
            } else {
                // The size spec is "l" plus bannerWidth, so a bannerWidth of 600 px gives "l600".
                String url = ImageUrlBuilder.buildImageUrl(null, "thumbnail",
                        String.format("l%d", owner.bannerWidth), imageUrl);
                Logger.logDebug("bindData flash banner imgUrl=" + url);
                ImageRequest2 req = RequestFactory.fromUrl(url)
                        .withErrorDrawable(ServiceLocator.getApplication()
                                .getResources().getDrawable(R.drawable.tpl_banner_loading))
                        .withActualScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_XY).build();
                // The image is decoded at screen width, with bannerWidth as the height, the same
                // pixel value used in the URL spec.
                req.setWidth(ServiceLocator.getDisplayInfo().getScreenWidth());
                req.setHeight(owner.bannerWidth);
                FrescoImageLoader.loadImage(imageView, req);
            }
        }
        return imageView;
    }
}
