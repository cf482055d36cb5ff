/*
 * Shows the balance screen: a title bar and a sliding tab strip tied to a ViewPager whose pages
 * come from a BalancePagerAdapter built from the serialized BalanceDetail and the "from" string in
 * the arguments. bindView wires the views. After that, BalancePageListener calls updateTabView on
 * each page change, so the selected tab is bold at 20dp and the tab it left is normal at 16dp. The
 * fragment registers with the default EventBus when its view is created and unregisters when the
 * view is destroyed. Back navigation either defers to a hosting BalanceActivity or pops the
 * fragment and notifies the callback stored statically by newInstance.
 */
package com.evteria.live.pay.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.main.R;
import com.evteria.live.pay.adapter.BalancePagerAdapter;
import com.evteria.live.pay.activity.BalanceActivity;
import com.evteria.live.pay.model.BalanceDetail;
import com.evteria.live.recharge.presenter.RechargeCallback;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.SlidingTabLayout;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BalanceFragment extends MyRxFragment {
    ViewPager mViewPager;
    SlidingTabLayout mTabLayout;
    BalancePagerAdapter mAdapter;
    /**
     * FROM_KEY and BALANCE_DETAIL_KEY name the argument entries read in bindView.
     */
    public static String FROM_KEY = "from";
    public static String BALANCE_DETAIL_KEY = "bundle_key_balance_detail";
    public static String GIFT_SOURCE = "gift";
    /**
     * Static, so it is shared by every instance: each newInstance call overwrites it, and
     * onBackPressed clears it after use. Because it is a weak reference, get() can return null
     * once the target is collected.
     */
    private static WeakReference<RechargeCallback> callback;
    /**
     * Assigned once, when the class is initialized, and returned by getFragmentId.
     */
    public static final int fragmentId = ServiceLocator.nextRequestId();

    @Override
    public int getFragmentId() {
        return fragmentId;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // The check keeps a recreated view from registering again, since EventBus throws when a
        // subscriber that is already registered registers a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return inflater.inflate(R.layout.balance_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the registration in createView, so events stop arriving once the view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void bindView() {
        mTabLayout = (SlidingTabLayout) rootView.findViewById(R.id.balance_sliding_tab);
        mViewPager = (ViewPager) rootView.findViewById(R.id.balance_view_pager);
        BackTitleBar titleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);
        titleBar.getBackBtn().setOnClickListener(view -> onBackPressed());
        titleBar.getTitleTv().setText(R.string.balance_title);
        titleBar.getTitleTv().setOnClickListener(view -> onBackPressed());
        titleBar.init();
        // The tab strip is styled before the early returns below, so it is configured even when no
        // balance data arrives and the pager is left without an adapter.
        mTabLayout.setTabLayoutIds(R.layout.balance_sliding_tab, R.id.tab_tv);
        mTabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.transparent));
        mTabLayout.setIndicatorWidth(ServiceLocator.getDisplayInfo().dpToPx(12.0F));
        Bundle bundle = getArguments();
        // Without arguments or without a BalanceDetail, bindView stops here; mAdapter then stays
        // null and onEvent skips its refresh.
        if (bundle == null) {
            return;
        }
        BalanceDetail balanceInfo = (BalanceDetail) bundle.getSerializable(BALANCE_DETAIL_KEY);
        if (balanceInfo == null) {
            return;
        }
        mAdapter = BalancePagerAdapter.create(balanceInfo, bundle.getString(FROM_KEY));
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new BalancePageListener(this));
        mTabLayout.setViewPager(mViewPager);
        // A previous index of -1 marks that no tab was selected before, so only tab 0 is styled as
        // selected; updateTabView skips any index whose tab view is null.
        updateTabView(-1, 0);
    }

    /**
     * For example, moving from page 0 to page 2 resets tab 0 to normal 16dp text and makes tab 2
     * bold at 20dp.
     */
    void updateTabView(int previous, int current) {
        MyLog.w(TAG, " updateTabView " + previous + " current: " + current);
        TextView ptv = mTabLayout.getTabView(previous);
        if (null != ptv) {
            ptv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            ptv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
        TextView ctv = mTabLayout.getTabView(current);
        if (null != ctv) {
            ctv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ctv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Nullable
    public static BalanceFragment newInstance(BaseAppActivity activity, @NonNull Bundle data, WeakReference<RechargeCallback> cb) {
        callback = cb;
        return FragmentUtils.addFragmentWithRightAnim(activity, R.id.main_act_container, BalanceFragment.class, data, true, false, true);
    }

    @Override
    public boolean onBackPressed() {
        // Inside BalanceActivity the activity handles back itself, and the callback is neither
        // called nor cleared. Otherwise the fragment is popped, the callback is told it finished
        // if its target is still alive, and the field is cleared so a later instance cannot reuse
        // it.
        if (getActivity() instanceof BalanceActivity) {
            getActivity().onBackPressed();
            return true;
        }
        FragmentUtils.popFragment(getActivity());
        if (callback != null && callback.get() != null) {
            callback.get().onFinished();
        }
        callback = null;
        return true;
    }

    /**
     * ThreadMode.ASYNC makes EventBus run this on a background thread of its own. Only value 2
     * triggers a refresh, and only once bindView has created the adapter.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(EventClass.GiftEvent event) {
        MyLog.w(TAG, "onGiftEvent");
        if (event.value == 2 && mAdapter != null) {
            MyLog.w(TAG, "EVENT_TYPE_GIFT_CACHE_CHANGE notify");
            mAdapter.refresh();
        }
    }

}
