/*
 * Builds a recharge screen in code as a fragment: a back title bar, a RechargeView that fills the
 * space in between, and a recharge button at the bottom. The fragment becomes the IRechargeView of
 * the presenter from RechargePresenter.getInstance(), hands that presenter and the button to
 * RechargeView, and then asks for the denominations. The presenter's callbacks store the diamond
 * list, redraw the view, or show and hide a progress dialog. Destroying the view releases both the
 * RechargeView and the presenter.
 */
package com.evteria.live.recharge.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.view.dialog.TimedDialog;
import com.common.view.widget.BackTitleBar;
import com.mi.live.presentation.view.IRechargeView;
import com.evteria.live.main.R;
import com.evteria.live.pay.model.Diamond;
import com.evteria.live.recharge.presenter.RechargePresenter;
import com.evteria.live.utils.FragmentUtils;

import java.util.List;

/**
 * 直播间内打开的充值页：和充值界面一样（RechargeView 选面额和支付方式），以 fragment 盖在房间上。
 */
public class RechargeFragment extends Fragment implements IRechargeView {
    private final RechargePresenter presenter = RechargePresenter.getInstance();
    private RechargeView rechargeView;
    private TimedDialog loadingDialog;
    private List<Diamond> diamonds;

    public static RechargeFragment openFragment(FragmentActivity activity, int containerId, Bundle bundle, boolean addToBackStack) {
        return FragmentUtils.addFragment(activity, containerId, RechargeFragment.class, bundle, addToBackStack, true, false);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // A clickable root takes every touch, so taps on the blank parts of the page do not fall
        // through to the views beneath this fragment.
        root.setClickable(true);

        BackTitleBar titleBar = new BackTitleBar(inflater.getContext());
        titleBar.setTitle(R.string.recharge);
        titleBar.getBackBtn().setOnClickListener(v -> FragmentUtils.removeFragment(this));
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        rechargeView = new RechargeView(inflater.getContext(), null);
        // A height of 0 with weight 1 gives RechargeView whatever height is left after the title
        // bar and the button.
        root.addView(rechargeView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        TextView rechargeButton = new TextView(inflater.getContext());
        rechargeButton.setGravity(Gravity.CENTER);
        rechargeButton.setText(R.string.recharge);
        rechargeButton.setTextColor(Color.WHITE);
        rechargeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        rechargeButton.setBackgroundColor(0xFFFF2966);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
        buttonParams.setMargins(dp(16), dp(8), dp(16), dp(16));
        root.addView(rechargeButton, buttonParams);

        // The view and presenter are wired up before loadDenominations, so any callback it
        // triggers finds rechargeView already set.
        presenter.setView(this);
        rechargeView.setRechargePresenter(presenter);
        Bundle args = getArguments();
        // With arguments but no "recharge_from" key, getInt gives 0 and the source is "0"; with no
        // arguments at all the source is null.
        rechargeView.bindRechargeButton(rechargeButton, args != null ? String.valueOf(args.getInt("recharge_from")) : null);
        presenter.loadDenominations();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rechargeView != null) {
            rechargeView.release();
        }
        presenter.release();
    }

    @Override
    public void setDiamondList(List<Diamond> list) {
        // The list is kept so that updateBalance can redraw with the same denominations.
        diamonds = list;
        refreshView();
    }

    @Override
    public void updateBalance() {
        refreshView();
    }

    @Override
    public void refreshView() {
        // Before the view exists or after the fragment is detached, the redraw is skipped; the
        // stored list is used on the next call.
        if (rechargeView != null && isAdded()) {
            rechargeView.updateView(diamonds, presenter.getPayConfig().getPayWays());
        }
    }

    @Override
    public void showProcessDialog(long lastClickTime, int resId) {
        // Nothing is shown once the activity is gone or finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // One dialog is created on first use and reused; only its message changes between calls.
        if (loadingDialog == null) {
            loadingDialog = TimedDialog.create(getActivity());
        }
        loadingDialog.setMessage(getString(resId));
        loadingDialog.show(lastClickTime);
    }

    @Override
    public void hideProcessDialog(long lastClickTime) {
        if (loadingDialog != null) {
            loadingDialog.dismissAfter(lastClickTime);
        }
    }
}
