/*
 * Auto-scrolling banner carousel. initView inflates the layout, connects BannerPagerAdapter and
 * BannerPageChangeListener to the pager, and installs a touch listener that pauses auto-scroll
 * during drags. setData replaces the banners list that the adapter reads. currentPosition and
 * touching are shared with the page listener and BannerTickConsumer, and recycledViews is the page
 * pool the adapter fills and drains. startAutoScroll runs a 3-second interval on the main thread
 * that ends when the hosting activity pauses, so ticks stop at pause until it is started again.
 * Clicking a page posts a BannerClickEvent carrying that banner's link.
 */
package com.evteria.live.mifamily.view;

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
import com.evteria.live.mifamily.viewmodel.MFBannerViewModel;
import com.evteria.live.view.ViewPagerWithCircleIndicator;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class MiFamilyBannerView extends RelativeLayout {
    public static final String TAG = MiFamilyBannerView.class.getSimpleName();

    /**
     * The banner height in pixels for 120dp, computed once when the class loads. The adapter uses
     * it as the image request height.
     */
    static final int bannerHeight = ServiceLocator.getDisplayInfo().dpToPx(120.0F);


    ViewPagerWithCircleIndicator viewPager;
    PagerAdapter adapter;
    /**
     * A linked list, because the adapter always takes reused views from the head.
     */
    List<View> recycledViews = new LinkedList<>();

    List<MFBannerViewModel.BannerItem2> banners = new ArrayList<>();

    public MiFamilyBannerView(Context context) {
        super(context);
        initView(context);
    }

    public MiFamilyBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MiFamilyBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.banner_view, this);

        viewPager = (ViewPagerWithCircleIndicator) findViewById(R.id.ad_viewpager);
        adapter = new BannerPagerAdapter(this);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new BannerPageChangeListener(this));
        viewPager.setIndicatorColors(-1, 0x40FFFFFF);
        viewPager.setItemWidth(12f);
        viewPager.setItemHeight(4f);
        viewPager.setDrawCycleGravity(2);

        // A move sets touching, stops the pager's parents from intercepting the gesture, and stops
        // the timer. Up or cancel reverses all three, and touching is cleared first because
        // startAutoScroll returns early while it is set. Returning false lets the pager still
        // handle the gesture itself.
        viewPager.setOnTouchListener((View v, MotionEvent ev) -> {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    touching = false;
                    viewPager.requestDisallowInterceptTouchEvent(false);
                    startAutoScroll();
                    break;
                case MotionEvent.ACTION_MOVE:
                    touching = true;
                    viewPager.requestDisallowInterceptTouchEvent(true);
                    stopAutoScroll();
                    break;
            }
            return false;
        });
    }

    /**
     * Null data keeps the current banners, while an empty list clears them. currentPosition is not
     * reset here.
     */
    public void setData(List<MFBannerViewModel.BannerItem2> data) {
        if (data == null)
            return;

        banners.clear();
        banners.addAll(data);

        adapter.notifyDataSetChanged();
    }

    /**
     * position is the adapter position. Out-of-range positions, null banners and empty links post
     * nothing.
     */
    void onBannerClicked(int position) {
        if (position < 0 || position >= banners.size())
            return;

        MFBannerViewModel.BannerItem2 banner = banners.get(position);
        if (banner != null) {
            String linkUrl = banner.getLinkUrl();
            if (!TextUtils.isEmpty(linkUrl)) {
                Logger.logDebugTagged(TAG, "onClickBanner position = " + position);
                EventBus.getDefault().post(new EventClass.BannerClickEvent(linkUrl));
            }
        }
    }

    public interface BannerStateListener {
        void onScrollStarted();

        void onPageSelected(int position);

        void onScrollSettled();
    }

    BannerStateListener stateListener;

    public void setBannerStateListener(BannerStateListener listener) {
        this.stateListener = listener;
    }

    int currentPosition = 0;
    boolean touching = false;

    private Disposable timerSubscription;
    private boolean scrollEnabled = true;

    /**
     * The view's context must be a BaseActivity; otherwise this cast throws ClassCastException
     * when auto-scroll starts.
     */
    private BaseActivity getRxActivity() {
        return (BaseActivity) getContext();
    }

    /**
     * Does nothing while the banner is touched or while a live timer already exists, so repeated
     * calls do not stack timers.
     */
    public void startAutoScroll() {
        if (touching)
            return;

        // Each emitted tick goes to BannerTickConsumer on the main thread. The lifecycle binding
        // ends the stream at the activity's pause event, which lets a later call create a new
        // timer.
        if (timerSubscription == null || timerSubscription.isDisposed())
            timerSubscription = Observable.interval(3000L, TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(getRxActivity().bindUntilEvent(ActivityEvent.PAUSE))
                    .subscribe(new BannerTickConsumer(this));
    }

    public void stopAutoScroll() {
        if (timerSubscription != null && !timerSubscription.isDisposed())
            timerSubscription.dispose();
    }
}
