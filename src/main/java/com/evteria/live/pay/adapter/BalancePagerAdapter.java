/*
 * ViewPager adapter for a wallet with two pages built from one BalanceDetail. Page 0 lists the
 * diamond total, available virtual diamonds and gift cards; page 1 lists the expired ones or an
 * empty-state tip. create() is the only way to build it, so detail and source are set before any
 * page is made. refresh() reloads gift cards on a worker thread and posts PagerRefreshTask to the
 * main thread. Because every page reports POSITION_NONE, that notification rebuilds both pages
 * from the new data.
 */
package com.evteria.live.pay.adapter;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;
import android.support.v4.view.PagerAdapter;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.pay.fragment.BalanceFragment;
import com.evteria.live.pay.model.BalanceDetail;
import com.evteria.live.pay.view.BalanceItemView;
import com.evteria.live.recharge.util.PriceScale;

import java.util.List;

/**
 * 虚拟钻石充值 - 信息列表 - 适配器
 */
public class BalancePagerAdapter extends PagerAdapter {
    /**
     * Row height is converted from 63.33 dp to pixels once, when the class loads, and shared by
     * every row.
     */
    private static final int itemHeight = ServiceLocator.getDisplayInfo().dpToPx(63.33f);

    private BalanceDetail detail;
    /**
     * May be null or empty. Only the BalanceFragment.GIFT_SOURCE value changes the layout.
     */
    private String source;

    @Override
    public int getCount() {
        // Always two pages, matching the two cases in getPageTitle and instantiateItem.
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough.
        return viewKey(view) == obj;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting POSITION_NONE makes every notifyDataSetChanged destroy and rebuild both pages,
        // rather than keeping stale rows.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return ServiceLocator.getApplication().getString(R.string.can_use_text);
            case 1:
                return ServiceLocator.getApplication().getString(R.string.out_date_text);
            default:
                return null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        switch (position) {
            case 0:
                // Position 0 is the available page and 1 the expired page, in the same order as
                // the titles.
                return viewKey(createAvailablePage(container));
            case 1:
                return viewKey(createExpiredPage(container));
            default:
                return null;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        // The cast holds because the key object is the page view.
        container.removeView((View)obj);
    }

    /**
     * 刷新
     */
    @WorkerThread
    public void refresh() {
        // Runs off the main thread. The adapter notification is then posted to the main thread,
        // because ViewPager must be notified of adapter changes on the UI thread.
        detail.refereshGiftCardList();
        MainThreadHandler.getHandler().post(new PagerRefreshTask(this));
    }

    /**
     * 创建可用页面
     */
    private View createAvailablePage(ViewGroup parent) {
        Context context = parent.getContext();
        View container = LayoutInflater.from(context).inflate(R.layout.balance_pager, parent, false);
        BalancePageViews pageViews = new BalancePageViews(container);
        ViewGroup.LayoutParams pager_layout_params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                itemHeight);
        // The second argument marks the row kind: 0 for the diamond total, 1 for virtual diamonds
        // and 2 for gift cards. The total row, scaled with divideByScaleA, is always added first
        // and has no expiry text.
        BalanceItemView diamondItemView = new BalanceItemView(
                context,
                0,
                true,
                ServiceLocator.getApplication().getResources().getString(R.string.asset_yuan, PriceScale.divideByScaleA(detail.getDiamondCount())),
                null,
                null);
        pageViews.gemContainer.addView(diamondItemView, pager_layout_params);
        List<BalanceDetail.VirtualDiamond> diamonds = detail.getVirtualDiamondList();
        // Each available virtual diamond row gets its expiry date and a remaining-time text.
        for (BalanceDetail.VirtualDiamond diamond : diamonds) {
            BalanceItemView virtualDiamondItemView = new BalanceItemView(
                    context,
                    1,
                    false,
                    ServiceLocator.getApplication().getResources().getString(R.string.cash_back_yuan, PriceScale.divideByScaleB(diamond.count)),
                    diamond.expireDate,
                    formatExpireTime(diamond.leftDay, diamond.leftSecond, R.color.color_zhibo_btn_bg_normal));
            pageViews.gemContainer.addView(virtualDiamondItemView, pager_layout_params);
        }
        // For the gift source, the gem rows are still built but hidden along with their title and
        // the tip row, and the alternate tip text is shown.
        if (!TextUtils.isEmpty(source) && source.equals(BalanceFragment.GIFT_SOURCE)) {
            pageViews.gemContainer.setVisibility(View.GONE);
            pageViews.gemTitle.setVisibility(View.GONE);
            pageViews.tipContainer.setVisibility(View.GONE);
            pageViews.pktTipText.setVisibility(View.VISIBLE);
        }

        List<BalanceDetail.GiftCard> giftCards = detail.getGiftCardList();
        for (BalanceDetail.GiftCard giftCard : giftCards) {
            BalanceItemView giftCardItemView = new BalanceItemView(
                    context,
                    2,
                    false,
                    formatGiftCardText(giftCard),
                    giftCard.expireDate,
                    formatExpireTime(giftCard.leftDay, giftCard.leftSecond, R.color.color_zhibo_btn_bg_normal));
            pageViews.backpackContainer.addView(giftCardItemView, pager_layout_params);
        }
        // The backpack title shows only when there is at least one gift card.
        pageViews.backpackTitle.setVisibility(detail.getGiftCardList().isEmpty() ? View.GONE : View.VISIBLE);
        // instantiateItem must attach the page itself; ViewPager does not add the returned view.
        parent.addView(container);
        return container;
    }

    /**
     * 创建过期页面
     */
    private View createExpiredPage(ViewGroup parent) {
        Context context = parent.getContext();
        View container = LayoutInflater.from(context).inflate(R.layout.balance_pager, parent, false);
        BalancePageViews pageViews = new BalancePageViews(container);
        ViewGroup.LayoutParams pager_layout_params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                itemHeight);

        List<BalanceDetail.VirtualDiamond> expiredDiamonds = detail.getExpiredVirtualDiamondList();
        for (BalanceDetail.VirtualDiamond diamond : expiredDiamonds) {
            // Expired rows use the five-argument constructor, so they carry no remaining-time
            // text.
            BalanceItemView expiredDiamondItemView = new BalanceItemView(
                    context,
                    1,
                    false,
                    ServiceLocator.getApplication().getResources().getString(R.string.cash_back_yuan, PriceScale.divideByScaleB(diamond.count)),
                    diamond.expireDate);
            pageViews.gemContainer.addView(expiredDiamondItemView, pager_layout_params);
        }
        // Each section title is hidden when its expired list is empty. The check below relies on
        // both title visibilities.
        pageViews.gemTitle.setVisibility(detail.getExpiredVirtualDiamondList().isEmpty() ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(source)) {
            if (source.equals(BalanceFragment.GIFT_SOURCE)) {
                pageViews.tipContainer.setVisibility(View.GONE);
                pageViews.pktTipText.setVisibility(View.VISIBLE);
            }
        }
        List<BalanceDetail.GiftCard> expiredGiftCards = detail.getExpiredGiftCardList();
        for (BalanceDetail.GiftCard giftCard : expiredGiftCards) {
            BalanceItemView expiredGiftCardItemView = new BalanceItemView(
                    context,
                    2,
                    false,
                    formatGiftCardText(giftCard),
                    giftCard.expireDate);
            pageViews.backpackContainer.addView(expiredGiftCardItemView, pager_layout_params);
        }
        pageViews.backpackTitle.setVisibility(detail.getExpiredGiftCardList().isEmpty() ? View.GONE : View.VISIBLE);
        // With no expired diamonds and no expired gift cards, the list section is replaced by the
        // empty-state section.
        if (pageViews.gemTitle.getVisibility() == View.GONE && pageViews.backpackTitle.getVisibility() == View.GONE) {
            pageViews.noEmptySection.setVisibility(View.GONE);
            // The empty section's height is the screen minus the status bar, title bar and
            // height_130 dimension. For example, 1920 − (60 + 150 + 390) gives 1320 px.
            int hiddenH = ServiceLocator.getDisplayInfo().getScreenHeight() - (ServiceLocator.getDisplayInfo().getStatusBarHeight()
                    + ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.title_bar_height)
                    + ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.height_130));
            ViewGroup.LayoutParams layoutParams = pageViews.emptySection.getLayoutParams();
            layoutParams.height = hiddenH;
            pageViews.emptySection.setLayoutParams(layoutParams);
            // (1 << 30) − 1 is the largest size a MeasureSpec can hold. With AT_MOST it lets the
            // tip text report its natural height.
            int widthSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
            int heightSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
            pageViews.emptyTipText.measure(widthSpec, heightSpec);
            // Bottom padding is half of the screen height minus the text height. For example,
            // (1920 − 80) / 2 = 920 px, which lifts the text upward within the section.
            int padding = (ServiceLocator.getDisplayInfo().getScreenHeight() - pageViews.emptyTipText.getMeasuredHeight()) / 2;
            pageViews.emptyTipText.setPadding(0, 0, 0, padding);
            pageViews.emptySection.setVisibility(View.VISIBLE);
        }
        parent.addView(container);
        return container;
    }

    /**
     * The page view is its own key object. isViewFromObject and destroyItem depend on this.
     */
    private Object viewKey(View container) {
        return container;
    }

    private CharSequence formatGiftCardText(BalanceDetail.GiftCard giftCard) {
        return ServiceLocator.getApplication().getString(R.string.balance_gift_card_count,
                giftCard.count, giftCard.getGiftName());
    }

    private CharSequence formatExpireTime(int leftDays, long leftSecond, @ColorRes int colorResId) {
        SpannableStringBuilder span = new SpannableStringBuilder();
        // A negative day count means the item has already expired, and the text is plain.
        if (leftDays < 0) {
            span.append(ServiceLocator.getApplication().getString(R.string.recharge_already_expired_tip));
            return span;
        } else if (leftDays == 0) {
            span.append(ServiceLocator.getApplication().getString(R.string.gift_expire_time_left_today,
                    (int) (leftSecond / 60) / 60, (int) (leftSecond / 60) % 60));
            return Html.fromHtml(span.toString());
        } else {
            span.append(ServiceLocator.getApplication().getString(R.string.recharge_expire_left_day_tip, leftDays));
            String des = String.valueOf(leftDays);
            // Colors the first occurrence of the day count's digits. For example, leftDays 12
            // colors the two characters starting at indexOf("12").
            int beginIndex = span.toString().indexOf(des);
            int end = beginIndex + des.length();
            span.setSpan(new ForegroundColorSpan(ServiceLocator.getApplication().getResources().getColor(colorResId)), beginIndex, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return span;
        }
    }

    /**
     * detail must be non-null, because every page reads it. The private constructor forces callers
     * through this factory.
     */
    public static BalancePagerAdapter create(@NonNull BalanceDetail detail, String source) {
        BalancePagerAdapter adapter = new BalancePagerAdapter();
        adapter.detail = detail;
        adapter.source = source;
        return adapter;
    }

    private BalancePagerAdapter() {
    }
}
