/*
 * Supplies full-size image pages of anchors to a ViewPager, repeating the anchor list so it can be
 * swiped through many times. Each page is a BaseImageView showing the anchor's image, which is
 * loaded at high priority. Destroyed pages are hidden and pooled, and instantiateItem takes from
 * that pool before creating new views. The page at the pager's current index can be hidden on
 * demand, and the activity is held weakly, so no page is built once it is gone.
 */
package com.evteria.live.videochat.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.imagepipeline.common.Priority;
import com.evteria.live.main.R;
import com.evteria.live.videochat.channel.P2pLiveAnchorInfo;
import com.evteria.live.videochat.view.VideoChatWatchSwitchViewPager;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

public class WatchPagerAdapter extends PagerAdapter {
    public static final String TAG = "a";
    private List<P2pLiveAnchorInfo> anchors;
    private WeakReference<Activity> activityRef;
    /**
     * Pool of detached page views, reused in first-in first-out order.
     */
    private List<View> recycledViews = new LinkedList<>();
    /**
     * When set, the page created at the pager's current index is made GONE.
     */
    private boolean hideCurrentItem = false;
    protected ScalingUtils.ScaleType imageScaleType = ScalingUtils.ScaleType.CENTER_CROP;

    VideoChatWatchSwitchViewPager viewPager;

    public WatchPagerAdapter(Activity activity, VideoChatWatchSwitchViewPager viewPager2) {
        this.activityRef = new WeakReference<>(activity);
        this.viewPager = viewPager2;
    }

    public void setHideCurrentItem(boolean hide) {
        this.hideCurrentItem = hide;
    }

    public boolean isHideCurrentItem() {
        return this.hideCurrentItem;
    }

    /**
     * Returns 0 for no anchors, 1 for a single anchor, and otherwise 40 copies of the list: 3
     * anchors give 120 pages, and instantiateItem maps page 7 to anchor 7 % 3 = 1. A count of 0
     * for a null or empty list means the pager requests no pages.
     */
    public int getCount() {
        if (this.anchors == null || this.anchors.isEmpty()) {
            return 0;
        }
        if (this.anchors.size() == 1) {
            return 1;
        }
        return this.anchors.size() * 40;
    }

    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == object;
    }

    public Object instantiateItem(ViewGroup viewGroup, int position) {
        BaseImageView bv = null;
        int size = this.anchors.size();
        P2pLiveAnchorInfo p2pLiveAnchorInfo = this.anchors.get(position % size);
        // Without a live activity nothing is added to the pager and null is returned.
        if (this.activityRef.get() != null) {
            if (this.recycledViews.isEmpty()) {
                bv = new BaseImageView(this.activityRef.get());
            } else {
                // Recycled views come back GONE from destroyItem, so their visibility is always
                // set again just below.
                bv = (BaseImageView) this.recycledViews.remove(0);
            }
            if (this.hideCurrentItem && position == this.viewPager.getCurrentItem()) {
                bv.setVisibility(8);
            } else {
                bv.setVisibility(0);
            }
            // The tag records which page position this view now shows.
            bv.setTag(Integer.valueOf(position));
            // A failed load shows the color_f2f2f2 resource with center crop, and tap-to-retry is
            // turned off.
            ImageRequest2 build = RequestFactory.fromUrl(p2pLiveAnchorInfo.getImgUrl()).withHeight(320).withMaxDimension(320).withActualScaleType(this.imageScaleType).withErrorDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.color.color_f2f2f2)).withTapToRetry(false).withFailureScaleType(ScalingUtils.ScaleType.CENTER_CROP).build();
            Logger.logWarnTagged(TAG, "instantiateItem url=" + p2pLiveAnchorInfo.getImgUrl() + ",visiable:" + bv.getVisibility());
            // The request is loaded only if the factory built one.
            if (build != null) {
                build.setPriority(Priority.HIGH);
                FrescoImageLoader.load(bv, build);
            }
            ViewPager.LayoutParams pager = new ViewPager.LayoutParams();
            // -1 is MATCH_PARENT, so the page fills the pager in both directions.
            pager.width = -1;
            pager.height = -1;
            viewGroup.addView(bv, pager);
        }
        return bv;
    }

    public void setAnchors(List<P2pLiveAnchorInfo> anchors2) {
        // The list is stored by reference; notifyDataSetChanged makes the pager read getCount
        // again.
        this.anchors = anchors2;
        notifyDataSetChanged();
    }

    /**
     * Removes the page, hides it and adds it to the pool for the next instantiateItem.
     */
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        View view = (View) obj;
        viewGroup.removeView(view);
        view.setVisibility(8);
        this.recycledViews.add(view);
    }

    /**
     * The scale type is read when each request is built, so only pages created afterwards use the
     * new value.
     */
    public void setImageScaleType(ScalingUtils.ScaleType imageScaleType2) {
        this.imageScaleType = imageScaleType2;
    }
}
