package com.evteria.live.michannel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.michannel.holder.BannerClickListener;
import com.evteria.live.michannel.viewmodel.ChannelBannerViewModel;
import com.evteria.live.statistics.StatisticsManager;
import com.evteria.live.view.ViewPagerWithCircleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The picture banner of a channel: a looping pager of banner pages (one AbsSingleBannerView per
 * page, reused as pages are destroyed) that moves on by itself every few seconds, pauses while a
 * finger is on it, and reports each page shown while the channel is resumed.
 */
public class ChannelBannerView extends RelativeLayout {
    static final String TAG = "ChannelBannerView";
    private static final long SCROLL_INTERVAL = 3000;

    /**
     * The channel list hosting the banner; exposure is reported only while it is resumed.
     */
    public interface BannerListener {
        boolean isResumed();
    }

    /**
     * Told when the pager settles and when it starts moving.
     */
    public interface ScrollCallback {
        void onScrollIdle();

        void onScrollBusy();
    }

    protected ViewPagerWithCircleIndicator bannerView;
    ViewPagerWithCircleIndicator viewPager;
    ChannelBannerPagerAdapter adapter;
    final List<ChannelBannerViewModel.Banner> banners = new ArrayList<>();
    final List<AbsSingleBannerView> recycledViews = new ArrayList<>();
    boolean loop = true;
    boolean paused;
    int currentPosition;
    int cornerRadius;
    BannerClickListener bannerClickListener;
    BannerListener channelView;
    ScrollCallback scrollCallback;
    private Disposable scrollDisposable;

    public ChannelBannerView(Context context) {
        super(context);
        initView(context);
    }

    public ChannelBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChannelBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    protected void initView(Context context) {
        cornerRadius = ServiceLocator.getDisplayInfo().dpToPx(4);
        bannerView = new ViewPagerWithCircleIndicator(context);
        viewPager = bannerView;
        addView(bannerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter = new ChannelBannerPagerAdapter(this);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ChannelBannerPageListener(this));
        viewPager.setIndicatorColors(0xFFFFFFFF, 0x40FFFFFF);
        viewPager.setItemWidth(12f);
        viewPager.setItemHeight(4f);
        viewPager.setDrawCycleGravity(ViewPagerWithCircleIndicator.GRAVITY_CENTER);
        viewPager.setRepeatScroll(true);
        // A finger on the banner pauses the automatic scroll and keeps the list from taking the
        // gesture; lifting it lets both go on.
        viewPager.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    paused = true;
                    viewPager.requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    paused = false;
                    viewPager.requestDisallowInterceptTouchEvent(false);
                    break;
            }
            return false;
        });
    }

    public void setBannerClickListener(BannerClickListener listener) {
        this.bannerClickListener = listener;
        for (AbsSingleBannerView view : recycledViews) {
            view.setBannerClickListener(listener);
        }
    }

    public void setViewResumeListener(BannerListener listener) {
        this.channelView = listener;
    }

    public void setScrollCallback(ScrollCallback callback) {
        this.scrollCallback = callback;
    }

    /**
     * Shows the banners; a null list is ignored. A looping banner starts in the middle of its
     * endless range, on the first banner, so it can be swiped both ways.
     */
    public void setData(List<ChannelBannerViewModel.Banner> data) {
        if (data == null) {
            return;
        }
        banners.clear();
        banners.addAll(data);
        viewPager.setActualCount(banners.size());
        adapter.notifyDataSetChanged();
        int start = 0;
        if (loop && banners.size() > 1) {
            start = Integer.MAX_VALUE / 2;
            start -= start % banners.size();
        }
        currentPosition = start;
        viewPager.setCurrentItem(start, false);
    }

    /**
     * Rebuilds the pages with the current data and goes on scrolling.
     */
    public void refreshBanner() {
        adapter.notifyDataSetChanged();
        startAutoScroll();
    }

    public void startScroll() {
        startAutoScroll();
    }

    /**
     * Moves to the next page every few seconds while attached; one timer at a time, and none for a
     * single banner.
     */
    public void startAutoScroll() {
        paused = false;
        if (banners.size() < 2) {
            stopAutoScroll();
            return;
        }
        if (scrollDisposable == null || scrollDisposable.isDisposed()) {
            scrollDisposable = Observable.interval(SCROLL_INTERVAL, SCROLL_INTERVAL, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChannelBannerAutoScroll(this),
                            e -> Logger.logWarnTagged(TAG, "auto scroll " + e));
        }
    }

    public void stopAutoScroll() {
        if (scrollDisposable != null && !scrollDisposable.isDisposed()) {
            scrollDisposable.dispose();
        }
        scrollDisposable = null;
    }

    public void pauseScroll() {
        paused = true;
    }

    public void resumeScroll() {
        paused = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!banners.isEmpty()) {
            startAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    /**
     * A new page for the pager at position.
     */
    AbsSingleBannerView createBanner(int position) {
        AbsSingleBannerView view = createSingleBannerView(position);
        view.setPosition(position);
        return view;
    }

    protected AbsSingleBannerView createSingleBannerView(int position) {
        return new SingleVideoBannerView(getContext());
    }

    /**
     * Counts one showing of the banner with this id.
     */
    void reportProgramShowExposure(String bannerId) {
        StatisticsManager.reportItemView("mibo", "banner", "", "", bannerId);
    }
}
