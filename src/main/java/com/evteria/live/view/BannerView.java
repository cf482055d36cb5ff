/*
 * Rotating banner: setData fills the item list behind a BannerPagerAdapter, a 3-second RxJava
 * timer advances the ViewPagerWithCircleIndicator page, and touch handling pauses that timer while
 * the user drags. The touch listener and the timer share the touching flag. startAutoScroll and
 * stopAutoScroll share timerDisposable, and the timer is bound to the hosting activity's pause
 * event. onBannerClick reports the tap, counts it under a key built from the item link and posts a
 * BannerClickEvent on the default EventBus.
 */
package com.evteria.live.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.statistics.SourceReporter;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.BannerManger;
import com.evteria.live.utils.ByteCodec;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Description : 通用bannerView
 */

public class BannerView extends RelativeLayout {
    private static final String TAG = "BannerView";

    public static final int bannerHeight = ServiceLocator.getDisplayInfo().dpToPx(120.0F);

    List<BannerManger.BannerItem> bannerItems = new ArrayList<>();
    List<View> itemViews = new LinkedList<>();

    ViewPagerWithCircleIndicator viewPager;
    BannerStateListener bannerStateListener;
    int currentPosition = 0;
    private boolean touching = false;
    private PagerAdapter adapter;
    private Disposable timerDisposable;

    public BannerView(Context context) {
        super(context);
        initView(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        inflate(context, R.layout.banner_view, this);
        viewPager = (ViewPagerWithCircleIndicator) findViewById(R.id.ad_viewpager);
        adapter = new BannerPagerAdapter(this);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new BannerPageListener(this));
        // Indicator colours: opaque white for the current page and white at 0x40 alpha for the
        // others.
        viewPager.setIndicatorColors(0xFFFFFFFF, 0x40FFFFFF);
        viewPager.setItemWidth(12f);
        viewPager.setItemHeight(4f);
        viewPager.setDrawCycleGravity(2);

        // Returning false leaves the event to the ViewPager, so swiping still works; this listener
        // only observes it.
        viewPager.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    Logger.logWarnTagged(TAG, "ACTION_DOWN");
                    break;
                case MotionEvent.ACTION_UP:
                    Logger.logWarnTagged(TAG, "ACTION_UP");
                    touching = false;
                    viewPager.requestDisallowInterceptTouchEvent(false);
                    startAutoScroll();
                    break;
                // Only a move counts as touching, so a tap that never moves leaves the timer
                // running; disallowing intercept keeps the parent from taking the drag.
                case MotionEvent.ACTION_MOVE:
                    touching = true;
                    viewPager.requestDisallowInterceptTouchEvent(true);
                    stopAutoScroll();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    Logger.logWarnTagged(TAG, "ACTION_CANCEL");
                    touching = false;
                    viewPager.requestDisallowInterceptTouchEvent(false);
                    startAutoScroll();
                    break;
            }
            return false;
        });
    }

    /**
     * A null list is ignored and keeps the current items; an empty list clears them. The items are
     * copied, so later changes to the caller's list are not seen until setData runs again.
     */
    public void setData(List<BannerManger.BannerItem> data) {
        if (data == null) {
            return;
        }
        bannerItems.clear();
        bannerItems.addAll(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * Positions outside the item list are ignored, and items without a link are neither reported
     * nor posted.
     */
    void onBannerClick(int position) {
        if (position<0 || position>=bannerItems.size()) {
            return;
        }
        BannerManger.BannerItem item = bannerItems.get(position);
        Logger.logWarnTagged(TAG,"onClickAds item:"+item);
        if (item != null && !TextUtils.isEmpty(item.link)) {
            Logger.logInfo(TAG + " onClickAds position == " + position);
            SourceReporter.report(new SourceReporter.SourceInfo.Builder()
                    .setType(5)
                    .setTimestamp(item.timestamp).setLevel(position).build());
            String url = null;
            try {
                // The statistics key is "banner_" followed by the link's UTF-8 bytes run through
                // ByteCodec; if encoding throws, url stays null and only the count is skipped,
                // while the event is still posted.
                url = "banner_" + ByteCodec.encode(item.link.getBytes("utf-8"));
            } catch (Exception e) {
            }
            if (!TextUtils.isEmpty(url)){
                StatisticsManager2.getInstance().addCount("ml_app",url,1L);
            }
            EventBus.getDefault().post(new EventClass.BannerClickEvent(item));
        }
    }

    /**
     * Requires the view's context to be a BaseActivity; any other context makes this cast throw.
     */
    private BaseActivity getRxActivity() {
        return (BaseActivity) getContext();
    }


    /**
     * banner自动滚动
     */
    public void startAutoScroll() {
        if (touching) {
            return;
        }
        // Only one timer runs at a time: a call while a timer is live does nothing, so repeated
        // touch releases don't stack timers.
        if (timerDisposable == null || timerDisposable.isDisposed()) {
            //延迟3s
            timerDisposable = Flowable.interval(3000, TimeUnit.MILLISECONDS)
                    .onBackpressureDrop().observeOn(AndroidSchedulers.mainThread()).compose(this.getRxActivity().bindUntilEventFlow(ActivityEvent.PAUSE)).subscribe(i -> {
                        if (touching) {
                            return;
                        }
                        int count = adapter.getCount();
                        if (count == 0) {
                            return;
                        }
                        // Wraps around; with 4 pages, position 3 moves to 0.
                        viewPager.setCurrentItem((currentPosition + 1) % count);
                    });
        }
    }

    public void stopAutoScroll() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    public void setBannerStateListener(BannerStateListener bannerStateListener) {
        this.bannerStateListener = bannerStateListener;
    }

    public interface BannerStateListener {
        public void onBannerResume();

        public void onBannerPause();
    }
}
