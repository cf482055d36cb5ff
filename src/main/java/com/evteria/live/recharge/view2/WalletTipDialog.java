/*
 * Shows a wallet tip dialog whose title and body depend on a type code given at construction.
 * onCreate inflates the layout, sets the window width, loads a bottom background image, fills the
 * texts and wires the button to close the dialog. Types 1 and 2 each pick their own pair of
 * strings.
 */
package com.evteria.live.recharge.view2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.WindowManager;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.ResourceRequest;
import com.evteria.live.main.R;

public class WalletTipDialog extends Dialog {
    private TextView mTitleTv;
    private TextView mContentTv;
    private TextView mGetBtn;
    private BaseImageView mBottomBgTv;
    /**
     * In updateTexts, 1 or 2 pick the texts; any other value leaves the layout's own text in
     * place.
     */
    private int mTipType = 1;

    public WalletTipDialog(@NonNull Context context, int type) {
        super(context, R.style.sign_result_dialog);
        mTipType = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before the findViewById calls below, or they would return
        // null.
        setContentView(R.layout.new_wallet_tip_dialog_layout);
        // The back key closes the dialog, but touches outside it do not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        // The width comes from a dimension resource in pixels, truncated to int; the height keeps
        // the window's default.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) getContext().getResources().getDimension(R.dimen.view_dimen_840);
        getWindow().setAttributes(params);

        mTitleTv = (TextView) findViewById(R.id.title_tv);
        mContentTv = (TextView) findViewById(R.id.content_tv);
        mGetBtn = (TextView) findViewById(R.id.get_btn);
        mBottomBgTv = (BaseImageView) findViewById(R.id.bottom_bg_tv);

        // The image request uses the same width as the window, so the background spans the whole
        // dialog.
        ImageRequest2 bottomBgRequest = new ResourceRequest(R.drawable.milive_myaccount_popup_tip_bg_bottom);
        bottomBgRequest.setWidth((int) getContext().getResources().getDimension(R.dimen.view_dimen_840));
        bottomBgRequest.setHeight((int) getContext().getResources().getDimension(R.dimen.view_dimen_156));
        bottomBgRequest.setMaxDimension((int) getContext().getResources().getDimension(R.dimen.view_dimen_36));
        FrescoImageLoader.load(mBottomBgTv, bottomBgRequest);

        // Must run after the views are looked up, because it writes into mTitleTv and mContentTv.
        updateTexts();
        mGetBtn.setOnClickListener(new DismissClickListener(this));
    }

    private void updateTexts() {
        if (mTipType == 1) {
            mTitleTv.setText(R.string.new_wallet_title_1);
            mContentTv.setText(R.string.new_wallet_content_tip_1);
        } else if (mTipType == 2) {
            mTitleTv.setText(R.string.new_wallet_title_2);
            mContentTv.setText(R.string.new_wallet_content_tip_2);
        }
    }
}
