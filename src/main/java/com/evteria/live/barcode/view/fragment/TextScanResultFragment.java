/*
 * Shows the raw text of a scanned code, read from the "key_barcode" argument, under a titled top
 * bar whose back button pops this screen off the activity's fragment back stack.
 */
package com.evteria.live.barcode.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.MainTopBar;

/**
 * 扫码文本结果界面
 */
public class TextScanResultFragment extends BaseFragment {
    private static final String TAG = "TextScanResultFragment";

    /**
     * Read once at class load and shared by every instance as its fragment type.
     */
    private static final int screenFlags = ServiceLocator.nextRequestId();

    MainTopBar topBar;
    TextView contentView;

    @Override
    public int getFragmentType() {
        return screenFlags;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.text_scan_result_fragment, container, false);
    }

    @Override
    protected void bindView() {
        topBar = (MainTopBar) rootView.findViewById(R.id.title_bar);
        contentView = (TextView) rootView.findViewById(R.id.barcode_content);
        topBar.setTitle(getResources().getString(R.string.barcode_result_title));
        topBar.getLeftBtn().setImageResource(R.drawable.topbar_icon_all_back_bg);

        final Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key shows an empty string; without arguments the layout's own text stays.
            contentView.setText(bundle.getString("key_barcode", ""));
        }

        rootView.findViewById(R.id.left_btn).setOnClickListener(new TextScanLeftClickListener(this));
    }

    /**
     * The clicked view is ignored, so any click routed here closes the screen.
     */
    void onBackClick(View view) {
        finishActivity();
    }

    private void finishActivity() {
        FragmentUtils.popBackStack2(getActivity());
    }

    public static void start(BaseAppActivity activity, Bundle bundle) {
        FragmentUtils.addFragmentWithAnim(activity, TextScanResultFragment.class, bundle);
    }

}
