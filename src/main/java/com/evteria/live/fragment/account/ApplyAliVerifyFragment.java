/*
 * Shows a real-name verification page with a tip built from the "AliVerify" argument, a verify
 * button, and a hint whose bracketed agreement title is coloured and clickable. Taps on the
 * button, the link and the title bar's back button go to separate listener classes that receive
 * this fragment. The page posts an AliVerifyOpenedEvent once bound. It leaves through
 * finishVerify, which pops the back stack, on either an AliVerifyCloseEvent or a back press.
 */
package com.evteria.live.fragment.account;

import android.graphics.Color;
import android.support.annotation.IdRes;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.view.widget.BackTitleBar;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.BaseEventBusFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 申请支付宝验证界面
 */
public class ApplyAliVerifyFragment extends BaseEventBusFragment {

    @IdRes
    static int containerId;
    TextView verifyButton;
    TextView verifyHint;
    BackTitleBar titleBar;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // Stored in a static field, so it is shared by all instances, and the most recently
        // created view's container id wins.
        containerId = container.getId();
        return inflater.inflate(R.layout.apply_ali_verify_layout, container, false);
    }

    @Override
    protected void bindView() {
        verifyButton = (TextView) findView(R.id.verify_btn);
        verifyHint = (TextView) findView(R.id.verify_hint);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("认证默认同意遵守《平台推广协议》");
        // The range 8 to 16 covers the eight leading characters' end through the closing bracket:
        // 8 characters come before 《, then six title characters and 》 make 16. The offsets must
        // change together with the text.
        spannableString.setSpan(new RefereeProtocolSpan(this), 8, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2966")), 8, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the clickable span would not receive taps on the hint.
        verifyHint.setMovementMethod(LinkMovementMethod.getInstance());
        verifyHint.setText(spannableString);
        verifyHint.setLongClickable(false);

        verifyButton.setOnClickListener(new ApplyAliVerifyOnClick(this));
        // getArguments() must be non-null here; a missing "AliVerify" key yields null, which is
        // then formatted into the tip.
        String noticeText = getArguments().getString("AliVerify");
        ((TextView) findView(R.id.verify_tip)).setText(getString(R.string.need_to_verify_first, noticeText));
        titleBar = (BackTitleBar) findView(R.id.verify_title_bar);
        titleBar.setTitle(getString(R.string.real_name_verify));
        titleBar.getBackBtn().setOnClickListener(new ApplyAliVerifyClickListener(this));
        // Posted only after every view is bound, so subscribers learn the page is open once it is
        // ready.
        EventBus.getDefault().post(new EventClass.AliVerifyOpenedEvent());
    }

    final void finishVerify() {
        FragmentUtils.popBackStack2(getActivity());
    }

    /**
     * Runs on the main thread because finishVerify changes the fragment back stack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.AliVerifyCloseEvent event) {
        if (event != null) {
            finishVerify();
        }
    }

    @Override
    public int getPageType() {
        return 0;
    }


    /**
     * Returning true consumes the back press after popping, so the host does no further back
     * handling.
     */
    @Override
    public boolean onBackPressed() {
        finishVerify();
        return true;
    }
}
