/*
 * Builds the whole mall in code and hands itself to a GiftOperation presenter, which loads tabs,
 * gifts and cards and calls back through the public methods below. The grid is either a pager of
 * GiftDisplayView pages (portrait) or one horizontal list (landscape), fixed at construction. The
 * selection lives in selectedGiftItem, set by GiftSelectController from grid clicks.
 * SingleGiftSender and sendMultipleGifts vet it with checkCanSend before calling the presenter.
 * Sending a streak-capable gift starts ContinueSendHelper's 5-second countdown, and the static
 * isContinueSending flag blocks grid clicks in every mall while it is set.
 */
package com.evteria.live.gift.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.dao.Gift;
import com.evteria.live.fragment.CouponSelectFragment;
import com.evteria.live.gift.adapter.GiftDisplayAdapter;
import com.evteria.live.gift.model.entity.GiftInfo;
import com.evteria.live.gift.operation.GiftOperation;
import com.evteria.live.gift.operation.GiftOperation.GiftItem;
import com.evteria.live.main.R;
import com.evteria.live.proto.Gift.GetRecommendCardC2sRsp;
import com.evteria.live.proto.Gift.ScoreMallCoupon;
import com.evteria.live.proto.GiftWireError.GiftProto;
import com.evteria.live.radio.entity.RadioUser;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.GiftMallViewPagerWithCircleIndicator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The gift mall panel of a live room: tabs at the top, the gift grid (pages in portrait, one list
 * in landscape), the balance, the send count and the send button, the continuous-send button with
 * its countdown, and the recommend card and coupons. The work is done by its
 * {@link GiftOperation}.
 */
public class GiftMallView extends LinearLayout implements GiftDisplayAdapter.GiftItemListener {
    public static final String TAG = "GiftMallView";

    /** Id of the recommend card entry of the grid. */
    public static final int RECOMMEND_CARD_GIFT_ID = -10000;

    /** Ticks of the continue-send countdown, 100 ms each. */
    private static final int CONTINUE_SEND_TICKS = 50;

    /** True while a continuous-send streak runs in any mall. */
    static boolean isContinueSending;

    /**
     * The user's recommend cards and in-use coupons, as the last answer gave them.
     */
    public static class RecommendCardInfo {
        /**
         * Kept as the answer gave it; the counts below are filled in separately through the
         * setters.
         */
        GetRecommendCardC2sRsp response;
        private int inUsedCouponCnt;
        private int unusedCnt;
        private int canUseMonthly;
        private GiftItem cardItem;
        /**
         * Starts as an empty list rather than null, so sendGift can test isEmpty before any answer
         * has arrived.
         */
        private List<ScoreMallCoupon> inUseCoupons = new ArrayList<>();
        private String couponSummary;

        public void setResponse(GetRecommendCardC2sRsp response) {
            this.response = response;
        }

        public int getInUsedCouponCnt() {
            return inUsedCouponCnt;
        }

        public void setInUsedCouponCnt(int inUsedCouponCnt) {
            this.inUsedCouponCnt = inUsedCouponCnt;
        }

        public int getUnusedCnt() {
            return unusedCnt;
        }

        public void setUnusedCnt(int unusedCnt) {
            this.unusedCnt = unusedCnt;
        }

        public int getCanUseMonthly() {
            return canUseMonthly;
        }

        public void setCanUseMonthly(int canUseMonthly) {
            this.canUseMonthly = canUseMonthly;
        }

        public GiftItem getCardItem() {
            return cardItem;
        }

        public void setCardItem(GiftItem cardItem) {
            this.cardItem = cardItem;
        }

        public List<ScoreMallCoupon> getInUseCoupons() {
            return inUseCoupons;
        }

        public void setInUseCoupons(List<ScoreMallCoupon> inUseCoupons) {
            this.inUseCoupons = inUseCoupons;
        }

        public String getCouponSummary() {
            return couponSummary;
        }

        public void setCouponSummary(String couponSummary) {
            this.couponSummary = couponSummary;
        }
    }

    /**
     * The continuous-send button: a ring that runs down while the streak may go on.
     */
    static class ContinueSendView extends FrameLayout {
        final SendGiftCircleCountDownView ringView;
        final TextView countView;

        /**
         * The ring and the count text share one 66 dp square centred in the frame, so the number
         * sits inside the ring.
         */
        ContinueSendView(Context context) {
            super(context);
            ringView = new SendGiftCircleCountDownView(context);
            // The ring's maximum equals the tick count, so a full countdown moves its progress
            // from 0 to 50.
            ringView.setMax(CONTINUE_SEND_TICKS);
            int size = ServiceLocator.getDisplayInfo().dpToPx(66f);
            addView(ringView, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
            countView = new TextView(context);
            countView.setTextColor(Color.WHITE);
            countView.setGravity(Gravity.CENTER);
            addView(countView, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        }

        /**
         * Shows how many ticks are left; the ring empties as they run out.
         */
        void setCountDown(int left) {
            // Progress counts the ticks already used: left = 50 gives 0 and left = 0 gives 50. The
            // number shown is seconds rounded up: left 50 shows 5, 41 shows 5, 40 shows 4, 1 shows
            // 1.
            ringView.setProgress(CONTINUE_SEND_TICKS - left);
            countView.setText(String.valueOf((left + 9) / 10));
        }
    }

    /**
     * Runs the continue-send countdown after a send of a gift that allows streaks.
     */
    class ContinueSendHelper {
        private Disposable countDown;

        void start(Gift gift, View anchor) {
            // Stopping first keeps only one countdown running, so a new send restarts the full 5
            // s.
            stop();
            // All three flags go true together. isContinueSending is static and blocks grid clicks
            // in every mall.
            isContinueSending = true;
            continueSendPending = true;
            isContinueSendShowing = true;
            continueSendView.setVisibility(VISIBLE);
            // The gift is kept on the button as its view tag.
            continueSendView.setTag(gift);
            // interval(0, 100 ms) emits at once and then every 100 ms. take(50) stops after the
            // value 49, at about 4.9 s, and then the complete action runs. All ticks are delivered
            // on the main thread.
            countDown = Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                    .take(CONTINUE_SEND_TICKS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CountDownConsumer(GiftMallView.this), new ErrorConsumer(GiftMallView.this),
                            new GiftMallCompleteAction(GiftMallView.this));
        }

        void stop() {
            // Disposing ends the ticks, so neither the tick consumer nor the complete action runs
            // later. Nulling the field afterwards makes a second stop do nothing.
            if (countDown != null && !countDown.isDisposed()) {
                countDown.dispose();
            }
            countDown = null;
        }
    }

    /**
     * Sends one of a gift to the chosen receiver.
     */
    class SingleGiftSender {
        void send(GiftInfo gift, long receiverId) {
            // checkCanSend shows the toast or the recharge dialog itself, so a refusal needs
            // nothing more here.
            if (!checkCanSend(true)) {
                return;
            }
            // Always sends exactly one gift, to the receiver passed in rather than sendTarget. The
            // countdown follows only for gifts that allow streaks.
            giftPresenter.buyGift(selectedGiftItem, 1, 0, receiverId, null, null);
            if (gift.canContinueSend()) {
                continueSendHelper.start(gift, sendButton);
            }
        }
    }

    /**
     * Marks one cell of the grid as the selected gift.
     */
    class GiftSelectController {
        private View selectedView;

        /**
         * The old cell loses its highlight before the new one gets it, so at most one cell touched
         * by this controller holds giftmall_item_bg. A null view still records the item, for
         * example when the list cell is off screen.
         */
        void select(View view, GiftItem item, int index) {
            if (selectedView != null) {
                selectedView.setBackgroundResource(0);
                selectedView.setSelected(false);
            }
            selectedView = view;
            selectedGiftItem = item;
            if (view != null) {
                view.setBackgroundResource(R.drawable.giftmall_item_bg);
                view.setSelected(true);
                if (view instanceof GiftDisPlayItemView) {
                    ((GiftDisPlayItemView) view).onSelected();
                }
            }
            Logger.logVerboseTagged(TAG, "select gift at " + index + ": " + item);
            // The selected-gift panel is updated only when the item carries a gift.
            if (item != null && item.gift != null) {
                selectedView(item.gift);
            }
        }
    }

    /**
     * The pages of the portrait grid, one {@link GiftDisplayView} a page.
     */
    class GiftPagerAdapter extends PagerAdapter {
        /**
         * The two lists stay index-aligned: entry i holds page i's items and that page's
         * GiftDisplayView.
         */
        private final List<List<GiftItem>> giftPages = new ArrayList<>();
        private final List<View> pageViews = new ArrayList<>();

        /**
         * The raw list's elements are cast to lists of GiftItem without a check, so a wrong
         * element type fails only where it is used. Fresh page views are built on every call,
         * replacing the old ones.
         */
        void setGiftPages(List pages) {
            giftPages.clear();
            pageViews.clear();
            for (Object page : pages) {
                List<GiftItem> items = (List<GiftItem>) page;
                giftPages.add(items);
                // Each page gets this mall as its GiftItemListener, so its cells report back to
                // this view.
                GiftDisplayView pageView = new GiftDisplayView(getContext(), GiftMallView.this);
                pageView.setGiftItems(items);
                pageViews.add(pageView);
            }
            notifyDataSetChanged();
        }

        List<List<GiftItem>> getGiftPages() {
            return giftPages;
        }

        List<View> getPageViews() {
            return pageViews;
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Page views are built ahead of time in setGiftPages. A view that still has a parent
            // is not added again, since ViewGroup.addView rejects a child that already has one.
            View view = pageViews.get(position);
            if (view.getParent() == null) {
                container.addView(view);
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged drop and re-instantiate every page, which
            // setGiftPages relies on because it replaces all page views.
            return POSITION_NONE;
        }
    }

    final RoomBaseDataModel roomData;
    final GiftOperation giftPresenter;
    final GiftMallTopTabViewGroup tabAdapter;
    final GiftMallViewPagerWithCircleIndicator giftViewPager;
    final GiftPagerAdapter giftPagerAdapter;
    final RecyclerView giftRecyclerView;
    final GiftDisplayAdapter giftListAdapter;
    final TextView sendCountView;
    final TextView balanceView;
    final TextView sendButton;
    final TextView errorView;
    final View couponView;
    final ContinueSendView continueSendView;
    final GiftSelectedView selectedView;
    final GiftSelectController giftSelectController = new GiftSelectController();
    final ContinueSendHelper continueSendHelper = new ContinueSendHelper();
    final SingleGiftSender singleGiftSender = new SingleGiftSender();
    private ContinueSendPopupwindow countPopup;

    /**
     * Null until GiftSelectController.select records an item.
     */
    GiftItem selectedGiftItem;
    RecommendCardInfo recommendCardInfo = new RecommendCardInfo();
    GiftProto.UserExtInfo tabExtInfo;
    /**
     * The tab's position in the tab bar, not its tab id.
     */
    int selectedTabId;
    /** The selected mall tab; the main gift tab until the tab list arrives. */
    private GiftProto.GiftTabItem currentTab = GiftProto.GiftTabItem.newBuilder()
            .setTabId(GiftOperation.TAB_TYPE_GIFT).buildPartial();
    /** The receiver of the sends: the room's anchor unless another one was chosen. */
    long sendTarget;
    int lastSendCount = 1;
    boolean isContinueSendShowing;
    boolean continueSendPending;
    /**
     * Toggled by the coupon button and read only by sendGift.
     */
    boolean isCouponMode;
    /**
     * True on the mall tabs and false on the gift card tab; it starts true.
     */
    private boolean clickedMallType = true;
    /**
     * Set true by the continue-send button and by multiple sends, and false by sendGift. The
     * presenter reads it through getIsBuyGiftBySendBtn.
     */
    private boolean buyBySendBtn;
    private int continueSendBtnNum;
    private boolean landscape;

    public GiftMallView(Context context, RoomBaseDataModel roomData, GiftOperation giftPresenter, boolean landscape) {
        super(context);
        this.roomData = roomData;
        this.giftPresenter = giftPresenter;
        this.landscape = landscape;
        // Sends go to the room's anchor until updateFollowState picks another receiver.
        this.sendTarget = roomData.getUid();
        setOrientation(VERTICAL);
        setBackgroundColor(0xE6000000);
        setClickable(true);

        TextView dismissView = newText(context, 16);
        // The multiplication sign serves as the close mark.
        dismissView.setText("\u00d7");
        dismissView.setGravity(Gravity.END);
        int closePad = ServiceLocator.getDisplayInfo().dpToPx(8f);
        dismissView.setPadding(closePad, closePad, closePad * 2, 0);
        dismissView.setOnClickListener(new GiftMallDismissClickListener(this));
        addView(dismissView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tabAdapter = new GiftMallTopTabViewGroup(context);
        tabAdapter.setOnTabSelectedListener(new GiftMallTopTabViewGroup.TabSelectedListener() {
            @Override
            public void onTabSelected(GiftProto.GiftTabItem tabItem, int position) {
                // The tab and its position are stored, and the flag set, before the reload, since
                // the presenter reads getCurrentTab and getClickedMallType.
                currentTab = tabItem;
                selectedTabId = position;
                clickedMallType = true;
                GiftMallView.this.giftPresenter.reloadGifts("tab " + tabItem.getTabId());
            }

            @Override
            public void onTabReset() {
                // Gift card tab: the flag goes false before the reload, for the same reason.
                clickedMallType = false;
                GiftMallView.this.giftPresenter.reloadGifts("gift card tab");
            }
        });
        addView(tabAdapter, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        giftPagerAdapter = new GiftPagerAdapter();
        giftViewPager = new GiftMallViewPagerWithCircleIndicator(context);
        giftViewPager.setAdapter(giftPagerAdapter);
        int width = ServiceLocator.getDisplayInfo().getScreenWidth();
        // The height fits two grid rows, each 10% taller than a cell is wide; width / 4 is an int
        // division. With a 1080 px screen, 270 * 1.1 = 297, so the pager is 594 px tall.
        addView(giftViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (width / 4 * 1.1f) * 2));

        giftListAdapter = new GiftDisplayAdapter(context, true, this, null);
        giftRecyclerView = new RecyclerView(context);
        giftRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        giftRecyclerView.setAdapter(giftListAdapter);
        addView(giftRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ServiceLocator.getDisplayInfo().dpToPx(100f)));
        // Only one of the pager and the list is visible. landscape is assigned only in this
        // constructor, so the choice never changes.
        giftViewPager.setVisibility(landscape ? GONE : VISIBLE);
        giftRecyclerView.setVisibility(landscape ? VISIBLE : GONE);

        errorView = newText(context, 14);
        errorView.setText(R.string.send_gift_failed);
        errorView.setVisibility(GONE);
        addView(errorView);

        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(HORIZONTAL);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        int pad = ServiceLocator.getDisplayInfo().dpToPx(10f);
        bottom.setPadding(pad, pad, pad, pad);
        balanceView = newText(context, 13);
        // Weight 1 lets the balance take the free width, pushing the coupon, count and send views
        // to the right.
        bottom.addView(balanceView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        couponView = newText(context, 12);
        ((TextView) couponView).setText("优惠券");
        couponView.setVisibility(GONE);
        // The button only toggles the mode and its selected state; the coupon picker opens at send
        // time in sendGift.
        couponView.setOnClickListener(v -> {
            isCouponMode = !isCouponMode;
            v.setSelected(isCouponMode);
        });
        bottom.addView(couponView);
        sendCountView = newText(context, 13);
        sendCountView.setText("1");
        sendCountView.setPadding(pad, 0, pad, 0);
        sendCountView.setOnClickListener(v -> showCountPopup());
        bottom.addView(sendCountView);
        sendButton = newText(context, 14);
        sendButton.setText(R.string.send);
        sendButton.setBackgroundColor(0xFFFF3587);
        sendButton.setPadding(pad * 2, pad / 2, pad * 2, pad / 2);
        sendButton.setOnClickListener(new GiftButtonClickListener(this));
        bottom.addView(sendButton);
        addView(bottom, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout quickCounts = new LinearLayout(context);
        quickCounts.setOrientation(HORIZONTAL);
        // The same counts as the popup, offered as one row of direct choices.
        for (int count : ContinueSendPopupwindow.COUNTS) {
            TextView countItem = newText(context, 12);
            countItem.setText(String.valueOf(count));
            countItem.setPadding(pad, pad / 2, pad, pad / 2);
            countItem.setOnClickListener(new GiftCountClickListener(this, countItem));
            quickCounts.addView(countItem);
        }
        addView(quickCounts);

        continueSendView = new ContinueSendView(context);
        continueSendView.setVisibility(GONE);
        // Each tap sends one more of the selected gift and restarts the 5 s countdown, marking the
        // send as made by button.
        continueSendView.setOnClickListener(v -> {
            if (selectedGiftItem != null) {
                buyBySendBtn = true;
                giftPresenter.sendSelectedGift(1);
                continueSendHelper.start(selectedGiftItem.gift, v);
            }
        });
        addView(continueSendView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        selectedView = new GiftSelectedView(context);
        // Sends made from the selected-gift panel go through GiftSendCallback.
        selectedView.listener = new GiftSendCallback(this);
        selectedView.setVisibility(GONE);
        addView(selectedView);

        TextView closeView = newText(context, 13);
        closeView.setText(R.string.cancel);
        closeView.setOnClickListener(new GiftMallCancelClickListener(this));
        addView(closeView);

        // Attached last, once every view the presenter may update exists. The balance shown starts
        // at the presenter's current value.
        giftPresenter.attachView(this);
        giftPresenter.setLandscape(landscape);
        updateBalance(giftPresenter.getDiamondBalance());
    }

    private static TextView newText(Context context, int sp) {
        TextView tv = new TextView(context);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    /**
     * Opens the mall: loads the tabs, the gifts and the recommend cards.
     */
    public void show() {
        // Shows the mall first, then starts the three loads. Their results come back through the
        // callbacks and the presenter's calls into this view.
        setVisibility(VISIBLE);
        giftPresenter.loadGiftTabs(roomData.getUid(), new GiftTabCallback(this));
        giftPresenter.loadRecommendCard(new RecommendCardObserver(this));
        giftPresenter.reloadGifts("show");
    }

    void closeMall() {
        // Ends any streak, including the static flag, so grid clicks work again in every mall.
        continueSendHelper.stop();
        isContinueSending = false;
        if (countPopup != null) {
            countPopup.dismiss();
        }
        selectedView.setVisibility(GONE);
        setVisibility(GONE);
    }

    public void release() {
        continueSendHelper.stop();
        // Unlike closeMall, this leaves the panel's visibility alone; only the countdown and the
        // presenter are ended.
        giftPresenter.destroy();
    }

    /**
     * Selects the gift {@code giftId} in the grid, scrolling or paging to it.
     */
    public void selectGift(int giftId) {
        if (landscape) {
            // Landscape: with no subscribeOn, the search runs at once on the calling thread. -1
            // means the gift is not in the list, and the result goes to GiftScrollObserver.
            Observable.fromCallable(() -> {
                List<GiftItem> items = giftListAdapter.getGiftItems();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).gift.getGiftId() == giftId) {
                        return i;
                    }
                }
                return -1;
            }).subscribe(new GiftScrollObserver(this));
        } else {
            // Portrait: the search runs on the computation pool, and the result is handled on the
            // main thread.
            Observable.create(new GiftPositionSource(this, giftId))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new GiftPositionObserver(this));
        }
    }

    void selectGiftAt(List<GiftItem> list, int position) {
        // findViewHolderForAdapterPosition returns null for a cell that is not laid out. The item
        // is still selected, and the full rebind then refreshes every cell.
        RecyclerView.ViewHolder holder = giftRecyclerView.findViewHolderForAdapterPosition(position);
        giftSelectController.select(holder == null ? null : holder.itemView, list.get(position), position);
        giftListAdapter.notifyDataSetChanged();
    }

    private void selectedView(GiftInfo gift) {
        selectedView.gift = gift;
        // GiftSelectedView's name and price views are null-checked before use; the gift is stored
        // in either case.
        if (selectedView.giftNameTv != null) {
            selectedView.giftNameTv.setText(gift.getLocalizedName());
        }
        if (selectedView.giftPriceTv != null) {
            selectedView.giftPriceTv.setText(String.valueOf(gift.getDisplayPrice()));
        }
    }

    private void showCountPopup() {
        if (countPopup == null) {
            // Made once and reused. The chosen count comes back through ContinueSendCountListener.
            countPopup = new ContinueSendPopupwindow(getContext(), new ContinueSendCountListener(this));
        }
        countPopup.showAsDropDown(sendCountView);
    }

    void selectSendCount(int sendCount) {
        // Only the label changes here; the popup is closed in case it is open.
        sendCountView.setText(String.valueOf(sendCount));
        if (countPopup != null) {
            countPopup.dismiss();
        }
    }

    /**
     * Whether a send may go out now: a gift must be chosen and, unless it comes from a card or the
     * bag, the diamonds must cover it.
     */
    boolean checkCanSend(boolean showTip) {
        // With no gift selected the send is refused, with a toast only when showTip is true.
        if (selectedGiftItem == null || selectedGiftItem.gift == null) {
            if (showTip) {
                ServiceLocator.getToastUtil().showToast(R.string.no_gift_selected);
            }
            return false;
        }
        // Card items, and bag items with a positive count, skip the diamond check. For example, a
        // bag count of 1 passes with 0 diamonds.
        if (selectedGiftItem.ticket != null || (selectedGiftItem.bagInfo != null && selectedGiftItem.bagInfo.getCount() > 0)) {
            return true;
        }
        // A null price skips the check. Price 100 with 99 diamonds opens the recharge dialog,
        // whatever showTip is.
        if (selectedGiftItem.gift.getPrice() != null && selectedGiftItem.gift.getPrice() > giftPresenter.getDiamondBalance()) {
            showBalanceNotEnoughDialog();
            return false;
        }
        return true;
    }

    /**
     * Sends the gift from the selected view: with coupons in use the user picks one first.
     */
    void sendGift(Gift gift, View view) {
        buyBySendBtn = false;
        // The coupon picker opens only with coupon mode on, at least one coupon in use and a
        // BaseActivity host; the send then waits for CouponSelectListener. Otherwise one gift goes
        // out at once.
        if (isCouponMode && !recommendCardInfo.getInUseCoupons().isEmpty() && getContext() instanceof BaseActivity) {
            CouponSelectFragment fragment = FragmentUtils.addFragment((BaseActivity) getContext(), CouponSelectFragment.class);
            fragment.setCoupons(recommendCardInfo.getInUseCoupons());
            fragment.setSelectListener(new CouponSelectListener(this, fragment, gift, view));
            return;
        }
        giftPresenter.sendSelectedGift(1);
        // Boolean.TRUE.equals treats a null flag as false.
        if (Boolean.TRUE.equals(gift.getCanContinuous())) {
            continueSendHelper.start(gift, view);
        }
    }

    void sendMultipleGifts(GiftInfo gift, int count) {
        if (!checkCanSend(true)) {
            return;
        }
        // The long cast keeps price * count from overflowing int. The send is refused only when
        // the diamonds fall short, no card is used and the bag cannot cover the count. Example:
        // price 10, count 10, balance 50 and bag 5 give 100 > 50 and 5 < 10, so the dialog opens.
        if (selectedGiftItem.gift.getPrice() != null && (long) selectedGiftItem.gift.getPrice() * count > giftPresenter.getDiamondBalance()
                && selectedGiftItem.ticket == null
                && (selectedGiftItem.bagInfo == null || selectedGiftItem.bagInfo.getCount() < count)) {
            showBalanceNotEnoughDialog();
            return;
        }
        buyBySendBtn = true;
        // Sends count gifts to sendTarget.
        giftPresenter.buyGift(selectedGiftItem, count, 0, sendTarget, null, null);
    }

    void showBalanceNotEnoughDialog() {
        // The recharge and cancel answers go to ConfirmDialogClickListener and
        // CancelDialogClickListener.
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.money_not_enough_tip)
                .setPositiveButton(R.string.recharge, new ConfirmDialogClickListener(this))
                .setNegativeButton(R.string.cancel, new CancelDialogClickListener(this))
                .show();
    }

    /**
     * The grid entry of the recommend card: shown with the cards the user has not used.
     */
    GiftItem buildRecommendCardItem(GetRecommendCardC2sRsp rsp) {
        GiftInfo info = new GiftInfo();
        // The fixed negative id marks this entry, so refreshRecommendCard can find it in the list.
        info.setGiftId(RECOMMEND_CARD_GIFT_ID);
        info.setName(rsp.getShowName());
        info.setPicture(rsp.getPicUlr());
        // With price 0 and a bag count of the unused cards, checkCanSend lets the card through
        // while at least one is left, and the grid cell shows price 0.
        info.setPrice(0);
        GiftItem item = new GiftItem();
        item.gift = info;
        item.bagInfo = new GiftOperation.GiftCard();
        // A missing unused count becomes 0.
        item.bagInfo.setCount(rsp.getUnusedCnt() == null ? 0 : rsp.getUnusedCnt());
        return item;
    }

    /**
     * One line naming the coupons in use, for the coupon button.
     */
    String buildCouponSummary(List<ScoreMallCoupon> coupons) {
        StringBuilder sb = new StringBuilder();
        for (ScoreMallCoupon coupon : coupons) {
            // The separator goes only between names: two coupons give "A, B".
            if (sb.length() > 0) {
                sb.append(", ");
            }
            // A coupon without a show name is listed by its diamond count, for example "50".
            sb.append(TextUtils.isEmpty(coupon.getCouponShowName()) ? String.valueOf(coupon.getDiamondCnt()) : coupon.getCouponShowName());
        }
        return sb.toString();
    }

    void refreshRecommendCard() {
        GiftItem card = recommendCardInfo.getCardItem();
        // Nothing to place before the cards have loaded.
        if (card == null) {
            return;
        }
        // Searches the landscape list adapter and replaces each matching entry; refreshGiftList
        // then redraws whichever grid is shown.
        List<GiftItem> items = giftListAdapter.getGiftItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).gift.getGiftId() == RECOMMEND_CARD_GIFT_ID) {
                giftListAdapter.updateGiftAt(card, i);
            }
        }
        // couponView is built as a TextView, so the cast holds. A null summary keeps the current
        // text.
        if (couponView instanceof TextView && recommendCardInfo.getCouponSummary() != null) {
            ((TextView) couponView).setText(recommendCardInfo.getCouponSummary());
        }
        refreshGiftList();
    }

    void onRecommendCardUseFailed() {
        ServiceLocator.getToastUtil().showToast(R.string.send_gift_failed);
    }

    // ---- what the presenter asks of the view ----

    public GiftItem getSelectedGiftItem() {
        return selectedGiftItem;
    }

    /**
     * The receiver of the sends: the room's anchor unless another one was chosen.
     */
    public long getSendTarget() {
        return sendTarget;
    }

    /**
     * The grid entry of the user's recommend cards; null until they are loaded.
     */
    public GiftItem getRecommendCardItem() {
        return recommendCardInfo == null ? null : recommendCardInfo.getCardItem();
    }

    public void handleBuyGiftFailure() {
        // Ends the streak and hides the button before offering a recharge.
        continueSendHelper.stop();
        continueSendView.setVisibility(GONE);
        showBalanceNotEnoughDialog();
    }

    public void setIsContinueSendFlag(boolean flag) {
        isContinueSending = flag;
        // Setting false ends the countdown and hides the button; true only sets the static flag.
        if (!flag) {
            continueSendHelper.stop();
            isContinueSendShowing = false;
            continueSendView.setVisibility(GONE);
        }
    }

    public boolean getIsBuyGiftBySendBtn() {
        return buyBySendBtn;
    }

    public void setContinueSendBtnNum(int num) {
        continueSendBtnNum = num;
        // Writes the same count text that setCountDown writes, so whichever call comes later wins.
        continueSendView.countView.setText(String.valueOf(num));
    }

    public int getContinueSendCount() {
        return continueSendBtnNum;
    }

    public void setIsBigGiftBtnShowFlag(boolean show) {
        // Only hides; true leaves the button as it is.
        if (!show) {
            continueSendView.setVisibility(GONE);
        }
    }

    public void updateGiftCardView() {
        giftPresenter.reloadGifts("gift card changed");
    }

    /**
     * True while the mall tabs are shown, false on the gift card tab.
     */
    public boolean getClickedMallType() {
        return clickedMallType;
    }

    public void showGiftCardTab() {
        // clickedMallType goes false before the reload, so the presenter sees the gift card tab.
        tabAdapter.highlightGiftTab();
        clickedMallType = false;
        giftPresenter.reloadGifts("jump to gift card");
    }

    public void onGiftBought(long anchorId, GiftOperation.GiftLists lists) {
        Logger.logVerboseTagged(TAG, "gift bought for " + anchorId);
        selectedView.setVisibility(GONE);
        refreshGiftList();
    }

    public void updateFollowState(RadioUser receiver, boolean followed) {
        // A null receiver keeps the current target.
        if (receiver != null) {
            sendTarget = receiver.getUid();
        }
    }

    public GiftProto.GiftTabItem getCurrentTab() {
        return currentTab;
    }

    public boolean updateLandscapeGiftList(List<GiftItem> gifts) {
        // False tells the caller that the portrait pager must get the gifts instead.
        if (!landscape) {
            return false;
        }
        giftListAdapter.setGiftItems(gifts);
        return true;
    }

    public void setGiftDisplayViewPagerAdapterDataSource(List pages) {
        giftPagerAdapter.setGiftPages(pages);
    }

    public void refreshGiftList() {
        // Portrait: each page rebinds its own adapter.
        if (landscape) {
            giftListAdapter.notifyDataSetChanged();
        } else {
            for (View page : giftPagerAdapter.getPageViews()) {
                ((GiftDisplayView) page).refresh();
            }
        }
    }

    public void setGiftListErrorViewVisibility(boolean loaded) {
        // true hides the error line and false shows it.
        errorView.setVisibility(loaded ? GONE : VISIBLE);
    }

    public void updateBalance(int diamonds) {
        balanceView.setText(String.valueOf(diamonds));
    }

    // ---- GiftDisplayAdapter.GiftItemListener ----

    @Override
    public GiftProto.UserExtInfo getUserExtInfo() {
        return tabExtInfo;
    }

    @Override
    public void onGiftClicked(View itemView, GiftItem giftItem, int pos) {
        // Selects the cell, shows the selected-gift panel, then rebinds the grid so both the old
        // and the new cell redraw.
        giftSelectController.select(itemView, giftItem, pos);
        selectedView.setVisibility(VISIBLE);
        refreshGiftList();
    }

    @Override
    public int getSelectedGiftId() {
        // 0 when nothing is selected.
        return selectedGiftItem == null || selectedGiftItem.gift == null ? 0 : selectedGiftItem.gift.getGiftId();
    }

    @Override
    public boolean isClickable() {
        // False while a streak runs in any mall.
        return !isContinueSending;
    }

    @Override
    public Set getValidGiftIds() {
        // Holds at most one id, the selected gift's, and is empty when nothing is selected.
        Set<Integer> ids = new HashSet<>();
        if (selectedGiftItem != null && selectedGiftItem.gift != null) {
            ids.add(selectedGiftItem.gift.getGiftId());
        }
        return ids;
    }
}
