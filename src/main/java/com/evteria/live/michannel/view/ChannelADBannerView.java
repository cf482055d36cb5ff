package com.evteria.live.michannel.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.michannel.holder.ADBannerListener;
import com.evteria.live.michannel.viewmodel.ChannelADBannerViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The ad banner of a channel: a looping pager of ad pages (one AbsSingleADBannerView per page,
 * reused as pages are destroyed) that moves on by itself every few seconds and pauses while a
 * finger is on it.
 */
public class ChannelADBannerView extends RelativeLayout {
    static final String TAG = "ChannelADBannerView";
    private static final long SCROLL_INTERVAL = 3000;

    ViewPager viewPager;
    ChannelADBannerPagerAdapter adapter;
    final List<ChannelADBannerViewModel.ADBanner> banners = new ArrayList<>();
    final List<AbsSingleADBannerView> recycledViews = new ArrayList<>();
    boolean loop = true;
    boolean paused;
    int currentPosition;
    int cornerRadius;
    ADBannerListener bannerClickListener;
    ChannelBannerView.ScrollCallback scrollCallback;
    private Disposable scrollDisposable;

    public ChannelADBannerView(Context context) {
        super(context);
        initView(context);
    }

    public ChannelADBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChannelADBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    protected void initView(Context context) {
        cornerRadius = ServiceLocator.getDisplayInfo().dpToPx(4);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter = new ChannelADBannerPagerAdapter(this);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ChannelADBannerPageListener(this));
        // A finger on the banner pauses the automatic scroll; lifting it lets it go on.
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

    public void setBannerClickListener(ADBannerListener listener) {
        this.bannerClickListener = listener;
        for (AbsSingleADBannerView view : recycledViews) {
            view.setBannerClickListener(listener);
        }
    }

    /**
     * Shows the ads; a null list is ignored. A looping banner starts in the middle of its endless
     * range, on the first ad, so it can be swiped both ways.
     */
    public void setData(List<ChannelADBannerViewModel.ADBanner> data) {
        if (data == null) {
            return;
        }
        banners.clear();
        banners.addAll(data);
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
     * Moves to the next page every few seconds; one timer at a time, and none for a single ad.
     */
    public void startScroll() {
        paused = false;
        if (banners.size() < 2) {
            stopScroll();
            return;
        }
        if (scrollDisposable == null || scrollDisposable.isDisposed()) {
            scrollDisposable = Observable.interval(SCROLL_INTERVAL, SCROLL_INTERVAL, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChannelADBannerAutoScroll(this),
                            e -> Logger.logWarnTagged(TAG, "auto scroll " + e));
        }
    }

    private void stopScroll() {
        if (scrollDisposable != null && !scrollDisposable.isDisposed()) {
            scrollDisposable.dispose();
        }
        scrollDisposable = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!banners.isEmpty()) {
            startScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopScroll();
        super.onDetachedFromWindow();
    }

    /**
     * A new page for the pager.
     */
    AbsSingleADBannerView createBanner() {
        return new SingleADBannerView(getContext());
    }
}
