/*
 * Shows a package detail screen as a sliding tab strip over a ViewPager whose PackageDetailAdapter
 * gets only the "bundle_key_usable" flag. The BalanceDetail and "from" string from the arguments
 * go into a BalanceDetailViewModel owned by the host activity. PackageDetailPageListener calls
 * updateTabView on each page change, so the selected tab is bold at 20dp and the previous one
 * normal at 16dp. The fragment is registered on the default EventBus from view creation until the
 * view is destroyed, and a gift event with value 2 makes the view model refresh.
 */
package com.evteria.live.pay.fragment;

import android.arch.lifecycle.ViewModelProvider;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.main.R;
import com.evteria.live.pay.adapter.PackageDetailAdapter;
import com.evteria.live.pay.activity.BalanceActivity;
import com.evteria.live.pay.model.BalanceDetail;
import com.evteria.live.pay.model.BalanceDetailViewModel;
import com.evteria.live.recharge.presenter.RechargeCallback;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.SlidingTabLayout;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PackageDetailFragment extends MyRxFragment {
    ViewPager viewPager;
    SlidingTabLayout tabLayout;
    public static String FROM_KEY = "from";
    public static String BALANCE_DETAIL_KEY = "bundle_key_balance_detail";
    public static String GIFT_SOURCE = "gift";
    /**
     * Static and shared by all instances; onBackPressed notifies it if its target is still alive
     * and then clears it.
     */
    private static WeakReference<RechargeCallback> callback;
    public static final int fragmentId = ServiceLocator.nextRequestId();
    PackageDetailAdapter adapter;
    private BalanceDetailViewModel viewModel;

    @Override
    public int getFragmentId() {
        return fragmentId;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // Skips registration when already registered, since EventBus throws on a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return inflater.inflate(R.layout.balance_package_detail_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void bindView() {
        viewPager = (ViewPager) rootView.findViewById(R.id.balance_view_pager);
        tabLayout = (SlidingTabLayout) rootView.findViewById(R.id.balance_sliding_tab);
        // Uses balance_view_sliding_tab as the per-tab layout, with tab_tv as the text view that
        // updateTabView restyles.
        tabLayout.setTabLayoutIds(R.layout.balance_view_sliding_tab, R.id.tab_tv);
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.transparent));
        tabLayout.setIndicatorWidth(ServiceLocator.getDisplayInfo().dpToPx(12.0F));
        Bundle bundle = getArguments();
        // With no arguments or no BalanceDetail, bindView returns before viewModel is created,
        // leaving it null and the pager without an adapter.
        if (bundle == null) {
            return;
        }
        BalanceDetail balanceDetail =(BalanceDetail) bundle.getSerializable(BALANCE_DETAIL_KEY);
        if (balanceDetail == null){
            return;
        }
        // The view model is owned by the activity, so every fragment in that activity that asks
        // for BalanceDetailViewModel gets this same instance and sees the detail and source set
        // here.
        viewModel = new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(BalanceDetailViewModel.class);
        viewModel.setBalanceDetail(balanceDetail);

        viewModel.setFrom(bundle.getString(FROM_KEY));
        // getBoolean gives false when the key is absent.
        adapter = new PackageDetailAdapter(bundle.getBoolean("bundle_key_usable"));
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new PackageDetailPageListener(this));
        tabLayout.setViewPager(viewPager);
        updateTabView(-1, 0);
    }

    /**
     * Restyles the tab at previous as normal 16dp text and the tab at current as bold 20dp text,
     * skipping either one whose view is null, such as -1 on the first call.
     */
    void updateTabView(int previous, int current) {
        MyLog.w(TAG, " updateTabView " + previous + " current: " + current);
        TextView ptv = tabLayout.getTabView(previous);
        if (null != ptv) {
            ptv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            ptv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
        TextView ctv = tabLayout.getTabView(current);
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

    @Override
    public boolean onBackPressed() {
        // In BalanceActivity the activity handles back. Elsewhere the fragment is popped, the
        // callback is notified, and the static field is cleared; true is returned in both cases.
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
     * EventBus runs this on a background thread; value 2 asks the shared view model to refresh,
     * which is set only when bindView found a BalanceDetail.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(EventClass.GiftEvent event) {
        MyLog.w(TAG, "onGiftEvent");
        if (event.value == 2) {
            viewModel.refresh();
        }
    }

}
