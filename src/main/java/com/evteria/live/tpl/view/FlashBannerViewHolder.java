/*
 * Shows a swipeable, auto-scrolling banner carousel built from a FlashBanner item. Its helper
 * classes share its fields: the adapter reads bannerItems and recycledViews, and the page-change
 * listener writes currentIndex. The touch listener sets touching, and the timer consumer reads
 * touching and currentIndex to move one page on. A page click opens the item's cover value as a
 * URI through an intent and then sends a report.
 */
package com.evteria.live.tpl.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.game.statistics.Report;
import com.evteria.live.main.R;
import com.evteria.live.scheme.SchemeUtils;
import com.evteria.live.tpl.model.FlashBanner;
import com.evteria.live.tpl.model.ListBannerItem;
import com.evteria.live.tpl.model.TplItem;
import com.evteria.live.view.ViewPagerWithCircleIndicator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FlashBannerViewHolder extends BaseTplViewHolder {

    public interface OnBannerScrollListener {
        /**
         * 当banner开始滑动
         */
        void onScrollStart();

        /**
         * 当banner滑动结束
         */
        void onScrollEnd();
    }

    private FlashBanner bannerData;

    ViewPagerWithCircleIndicator viewPager;
    PagerAdapter adapter;
    SmartRefreshLayout refreshLayout;

    /**
     * Pool of page views detached by the adapter and reused when it builds new pages.
     */
    List<View> recycledViews = new LinkedList();
    /**
     * Its size is the page count, so every change must be followed by notifyDataSetChanged.
     */
    ArrayList<ListBannerItem> bannerItems = new ArrayList<>();
    /**
     * Index of the selected page, kept by the page-change listener and read by each auto-scroll
     * tick.
     */
    int currentIndex = 0;
    /**
     * True between a finger move and its up or cancel; while it is set, ticks are ignored and
     * startAutoScroll does nothing.
     */
    boolean touching = false;
    int bannerWidth;
    private Disposable autoScrollSubscription;
    /**
     * Field initializers run before the constructor body, so this listener and the lists above
     * already exist when initViews hands the holder to its helpers.
     */
    OnBannerScrollListener scrollListener = new BannerScrollListener(this);

    private FlashBannerViewHolder(View view) {
        super(view);
        initViews(view.getContext());
    }

    public static FlashBannerViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        View convertView = inflater.inflate(R.layout.tpl_flash_banner_layout, parent, false);
        return new FlashBannerViewHolder(convertView);
    }

    private void initViews(Context context) {
        viewPager = (ViewPagerWithCircleIndicator) itemView.findViewById(R.id.ad_viewpager);
        bannerWidth = context.getResources().getDimensionPixelSize(R.dimen.view_dimen_450);
        adapter = new BannerPagerAdapter(this, context);
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new BannerPageChangeListener(this));
        viewPager.setIndicatorColors(-1, 1090519039);
        viewPager.setItemWidth(12.0f);
        viewPager.setItemHeight(4.0f);
        viewPager.setDrawCycleGravity(1);
        // Returning false leaves event handling to the pager. A move sets touching, stops parent
        // interception and stops the timer; up and cancel undo all three, while down only logs.
        viewPager.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    Logger.logWarnTagged(tag, "ACTION_DOWN");
                    break;
                case MotionEvent.ACTION_UP:
                    Logger.logWarnTagged(tag, "ACTION_UP");
                    touching = false;
                    viewPager.requestDisallowInterceptTouchEvent(false);
                    startAutoScroll();
                    break;
                case MotionEvent.ACTION_MOVE:
                    touching = true;
                    viewPager.requestDisallowInterceptTouchEvent(true);
                    stopAutoScroll();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    Logger.logWarnTagged(tag, "ACTION_CANCEL");
                    touching = false;
                    viewPager.requestDisallowInterceptTouchEvent(false);
                    startAutoScroll();
                    break;
            }
            return false;
        });
    }

    @Override
    public void bindData(TplItem data, int index) {
        // Null or non-FlashBanner data, and below it an empty banner list, return early and leave
        // the current pages and timer untouched.
        if (data == null || !(data instanceof FlashBanner)) {
            return;
        }

        bannerData = (FlashBanner) data;
        if (bannerData.getBanners() == null || bannerData.getBanners().isEmpty()) {
            return;
        }
        // The timer is stopped before the list is replaced and restarted only for two or more
        // pages, matching the consumer, which never moves a single page.
        stopAutoScroll();
        bannerItems.clear();
        bannerItems.addAll(bannerData.getBanners());
        adapter.notifyDataSetChanged();
        if (bannerItems.size() > 1) {
            startAutoScroll();
        }
    }

    final void onBannerClick(int position) {
        // The adapter's positions stay below the list size, but the list may have been replaced
        // since the page was built.
        if (position < 0 || position >= bannerItems.size()) {
            return;
        }
        ListBannerItem item = bannerItems.get(position);
        Logger.logWarnTagged(tag, "onClickAds item:" + item);
        if (item == null) {
            return;
        }
        // The item's cover value is the click target, and an empty one makes the page do nothing.
        String link = item.getCover();
        if (TextUtils.isEmpty(link)) {
            return;
        }
        Logger.logInfo(tag + " onClickAds position == " + position);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            intent.setData(Uri.parse(link));
            // SchemeUtils.resolveIntent may return a different intent, so the extra is added to
            // whatever it returns.
            intent = SchemeUtils.resolveIntent(Uri.parse(link), itemView.getContext(), intent);
            intent.putExtra("extra_channel_param", statInfo.channelParam);
            itemView.getContext().startActivity(intent);
            // The report is sent only if startActivity did not throw; any failure in parsing,
            // resolving or starting is logged and swallowed.
            new Report.ReportBuilder()
                    .setExtra(item.getExtra())
                    .setPosition(position + "")
                    .setType(item.isLive() ? "live" : "replay")
                    .setPage(statInfo.page)
                    .setModule(statInfo.module)
                    .setSection(statInfo.section)
                    .setCategory(statInfo.category)
                    .setEvent("live_game")
                    .build()
                    .send();
        } catch (Exception e) {
            Logger.logVerboseThrowable("", e);
        }
    }

    private BaseActivity getBaseActivity() {
        return (BaseActivity) itemView.getContext();
    }

    public void startAutoScroll() {
        if (touching) {
            return;
        }
        if (autoScrollSubscription == null || autoScrollSubscription.isDisposed()) {
            // Ticks every 3000 ms on the main thread and is disposed automatically when the
            // activity pauses. The null-or-disposed check keeps at most one timer running, so
            // repeated calls are harmless.
            autoScrollSubscription = Observable.interval(3000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(getBaseActivity().bindUntilEvent(ActivityEvent.PAUSE))
                    .subscribe(new AutoScrollConsumer(this));
        }
    }

    private void stopAutoScroll() {
        if (autoScrollSubscription != null && !autoScrollSubscription.isDisposed()) {
            autoScrollSubscription.dispose();
        }
    }

    public void setRefreshLayout(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }
}
