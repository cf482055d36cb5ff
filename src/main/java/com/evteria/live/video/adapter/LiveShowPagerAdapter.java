/*
 * Supplies the pages of a swipeable pager of live shows, each page being a layout that holds one
 * blurred cover image. getCount repeats the list so the pager can keep swiping past its end, and
 * instantiateItem maps each page position back to a show with a modulo. destroyItem hides removed
 * pages and pools them, and instantiateItem takes from that pool before building new layouts, so
 * child 0 of a reused layout is its image view. setLiveShows replaces the list and refreshes the
 * pager, while the hide and crop flags are read on each later instantiateItem.
 */
package com.evteria.live.video.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.imagepipeline.common.Priority;
import com.evteria.live.data.LiveShow;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.video.AspectRatioUtil;
import com.evteria.live.video.view.WatchSwitchViewPager;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

public class LiveShowPagerAdapter extends PagerAdapter {
    public static final String TAG = "n";

    WatchSwitchViewPager viewPager;
    private List<LiveShow> liveShows;

    /**
     * Weak so the adapter does not keep the activity alive; once it is cleared, instantiateItem
     * builds nothing and returns null.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Pool of detached page layouts, filled by destroyItem and drained from its head by
     * instantiateItem.
     */
    private List<View> recycledViews = new LinkedList<>();
    /**
     * When set, the page created at the pager's current index is made GONE.
     */
    private boolean hideCurrentItem = false;
    private boolean centerCrop = false;

    public LiveShowPagerAdapter(Activity activity, WatchSwitchViewPager viewPager) {
        activityRef = new WeakReference<>(activity);
        this.viewPager = viewPager;
    }

    public void setHideCurrentItem(boolean hideCurrentItem) {
        this.hideCurrentItem = hideCurrentItem;
    }

    public boolean isHideCurrentItem() {
        return this.hideCurrentItem;
    }

    @Override
    public int getCount() {
        if (liveShows == null || liveShows.isEmpty()) {
            return 0;
        } else if (liveShows.size() == 1) {
            return 1;
        } else {
            // Repeats the list 40 times so the pager can keep swiping; for example 3 shows give
            // 120 positions. A single show yields one page, so there is nothing to swipe to.
            return liveShows.size() * 40;
        }

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page layout itself as the key object, so identity is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        // Hidden before pooling; instantiateItem sets the visibility again on reuse.
        view.setVisibility(View.GONE);
        recycledViews.add(view);
    }

    public void setCenterCrop(boolean centerCrop) {
        this.centerCrop = centerCrop;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RelativeLayout out = null;
        int size = liveShows.size();
        // Wraps the pager position onto the list: with 3 shows, position 7 gives show 1. This
        // needs a non-empty list, and getCount reports 0 pages otherwise.
        LiveShow show = liveShows.get(position % size);
        if (activityRef.get() != null) {
            BaseImageView imageView;
            if (recycledViews.isEmpty()) {
                out = new RelativeLayout(activityRef.get());
                out.setBackgroundResource(R.drawable.watch_background);
                imageView = new BaseImageView(activityRef.get());
                out.addView(imageView);
            } else {
                out = (RelativeLayout) recycledViews.remove(0);
                imageView = (BaseImageView) out.getChildAt(0);
            }

            // Only the page built at the current index is hidden; pages made for its neighbours
            // stay visible.
            if (hideCurrentItem && position == viewPager.getCurrentItem()) {
                out.setVisibility(View.GONE);
            } else {
                out.setVisibility(View.VISIBLE);
            }
            // The raw pager position, not the list index, is stored as the tag.
            out.setTag(Integer.valueOf(position));
            String url = show.getCoverUrlOf320();
            // Falls back to the show owner's avatar URL when there is no cover URL, passing the
            // current time to the avatar loader.
            if (TextUtils.isEmpty(url)) {
                url = AvatarLoader.getAvatarUrl(show.getUid(), System.currentTimeMillis());

            }
            ImageRequest2 request = RequestFactory.fromUrl(url)
                    .withHeight(320)
                    .withMaxDimension(320)
                    .withPostprocessor(new com.facebook.imagepipeline.postprocessors.BlurPostProcessor(5, ServiceLocator.getApplication(), 6))
                    .withErrorDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.color.color_f2f2f2))
                    .withTapToRetry(false).withFailureScaleType(ScalingUtils.ScaleType.CENTER_CROP)

                    .build();
            Logger.logWarnTagged(TAG, "instantiateItem url=" + url + ",visiable:" + imageView.getVisibility());
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            ViewPager.LayoutParams param = new ViewPager.LayoutParams();
            param.width = ViewPager.LayoutParams.MATCH_PARENT;
            param.height = ViewPager.LayoutParams.MATCH_PARENT;
            container.addView(out, param);


            request.setPriority(Priority.HIGH);
            // Center crop applies when setCenterCrop forces it or when the show's width and height
            // fit the screen's aspect ratio per AspectRatioUtil; otherwise the whole cover is
            // fitted inside the page.
            if (centerCrop || AspectRatioUtil.fitsAspectRatio(ServiceLocator.getDisplayInfo().getScreenWidth(), ServiceLocator.getDisplayInfo().getScreenHeight(), show.getWidth(), show.getHeight())) {
                request.setActualScaleType(ScalingUtils.ScaleType.CENTER_CROP);
                Logger.logVerboseTagged(TAG, "show cover center crop width " + show.getWidth() + " height " + show.getHeight() + " url " + show.getCoverUrlOf320());
            } else {
                request.setActualScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                Logger.logVerboseTagged(TAG, "show cover center inside width " + show.getWidth() + " height " + show.getHeight() + " url " + show.getCoverUrlOf320());
            }
            FrescoImageLoader.loadImage(imageView, request);
        }
        // Null when the activity is gone.
        return out;
    }

    public void setLiveShows(List<LiveShow> shows) {
        this.liveShows = shows;
        notifyDataSetChanged();
    }
}
