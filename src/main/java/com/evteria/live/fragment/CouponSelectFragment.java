/*
 * Shows a list of ScoreMallCoupon items through CouponSelectAdapter, with a tip line giving the
 * amount of the selected coupon and a submit button. The coupon list must be supplied through
 * setCoupons before bindView runs, and it must hold the adapter's selected position, because
 * bindView reads that coupon to fill the tip. Listener classes that receive this fragment handle
 * selection, submit and touches on the top area. The back key removes the fragment and consumes
 * the event.
 */
package com.evteria.live.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.adapter.CouponSelectAdapter;
import com.evteria.live.main.R;
import com.evteria.live.proto.Gift.ScoreMallCoupon;
import com.evteria.live.utils.FragmentUtils;

import java.util.List;

public class CouponSelectFragment extends BaseFragment {

    private View mRootView;
    private RecyclerView recyclerView;
    TextView selectTipsTv;
    private TextView submitTv;
    private LinearLayout bottomArea;
    CouponSelectAdapter couponAdapter;
    List<ScoreMallCoupon> coupons;
    CouponSelectListener selectListener;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        mRootView = inflater.inflate(R.layout.fragment_coupon_select, container, false);
        return mRootView;
    }

    @Override
    protected void bindView() {
        recyclerView = mRootView.findViewById(R.id.recycle_view);
        selectTipsTv = mRootView.findViewById(R.id.select_tips_tv);
        submitTv = mRootView.findViewById(R.id.tv_submit);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Any non-empty extra_screen_orientation argument switches to fixed dp sizes: the bottom
        // area becomes 909.33 by 297 dp with 185.33 dp side margins, and the list becomes 183.67
        // dp tall. The margin casts require the bottom area's parent to be a RelativeLayout.
        if (getArguments() != null && getArguments().containsKey("extra_screen_orientation") && !TextUtils.isEmpty(getArguments().getString("extra_screen_orientation"))) {
            bottomArea = mRootView.findViewById(R.id.bottom_area);
            bottomArea.getLayoutParams().width = ServiceLocator.getDisplayInfo().dpToPx(909.33f);
            bottomArea.getLayoutParams().height = ServiceLocator.getDisplayInfo().dpToPx(297.0f);

            ((RelativeLayout.LayoutParams) bottomArea.getLayoutParams()).leftMargin = ServiceLocator.getDisplayInfo().dpToPx(185.33f);
            ((RelativeLayout.LayoutParams) bottomArea.getLayoutParams()).rightMargin = ServiceLocator.getDisplayInfo().dpToPx(185.33f);
            recyclerView.getLayoutParams().height = ServiceLocator.getDisplayInfo().dpToPx(183.67f);

            // Requests a layout pass so the changed sizes take effect.
            mRootView.requestLayout();

        }
        couponAdapter = new CouponSelectAdapter();
        couponAdapter.setCoupons(coupons);
        recyclerView.setAdapter(couponAdapter);

        // First fill of the tip, with a highlighted amount of 0; it is replaced a few lines below
        // once the listeners are set.
        selectTipsTv.setText(Html.fromHtml("\u5DF2\u9009\u62E91\u5F20\uFF0C\u53EF\u62B5\u6263<font color='#FC334D', size='24'><big><big>" + 0 + "</big></big></font>\u91D1\u94BB"));

        submitTv.setOnClickListener(new CouponConfirmClickListener(this));

        couponAdapter.setOnCouponSelectListener(new CouponSelectedTextUpdater(this));

        mRootView.findViewById(R.id.top_area).setOnTouchListener(new CouponListTouchListener(this));

        // Refills the tip with the diamond count of the coupon at the adapter's selected position.
        selectTipsTv.setText(Html.fromHtml("\u5DF2\u9009\u62E91\u5F20,\u53EF\u62B5\u6263<font color='#FC334D', size='24'><big><big>" + coupons.get(couponAdapter.getSelectedPosition()).getDiamondCnt() + "</big></big></font>\u91D1\u94BB"));

    }

    @Override
    public boolean onBackPressed() {
        FragmentUtils.removeFragment(this);
        return true;
    }

    /**
     * Stores the list and, if bindView has already created the adapter, pushes it there as well.
     * Before that point, bindView hands the stored list to the new adapter.
     */
    public void setCoupons(List<ScoreMallCoupon> coupons) {
        this.coupons = coupons;
        if (couponAdapter != null) {
            couponAdapter.setCoupons(coupons);
        }
    }

    public void setSelectListener(CouponSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface CouponSelectListener {
        void onCouponSelected(ScoreMallCoupon coupon);
    }
}
