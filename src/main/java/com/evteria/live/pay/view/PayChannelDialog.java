/*
 * Builds a single-choice dialog whose rows are the pay way names in list order, so the index of a
 * tapped row maps straight back to the same PayWay; a tap closes the dialog and passes that PayWay
 * to whichever listener is set at that moment.
 */
package com.evteria.live.pay.view;

import android.app.Activity;
import android.content.DialogInterface;

import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.pay.constant.PayWay;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择支付方式的单选框：列出可用的支付方式，默认选中当前的，选中一项后关闭并回调。
 */
public class PayChannelDialog {
    private final Activity activity;
    private final List<PayWay> payWays;
    private OnPayResultListener onPayResultListener;

    public PayChannelDialog(Activity activity, List<PayWay> payWays, OnPayResultListener listener) {
        this.activity = activity;
        // A private copy, so later changes to the caller's list cannot shift the indexes that the
        // rows and the click handler share.
        this.payWays = new ArrayList<>(payWays);
        this.onPayResultListener = listener;
    }

    public void setOnPayResultListener(OnPayResultListener listener) {
        this.onPayResultListener = listener;
    }

    public CommonAlertDialog createDialog(PayWay selected) {
        CharSequence[] names = new CharSequence[payWays.size()];
        for (int i = 0; i < payWays.size(); i++) {
            names[i] = payWays.get(i).getName();
        }
        return new CommonAlertDialog.Builder(activity)
                .setSingleChoiceItems(names, payWays.indexOf(selected), new ChooseListener())
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .create();
    }

    private class ChooseListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The dialog closes on every tap, even when no callback follows.
            dialog.dismiss();
            // Skips the callback when the index falls outside the list or no listener is set;
            // setOnPayResultListener can swap the listener before the tap.
            if (which >= 0 && which < payWays.size() && onPayResultListener != null) {
                onPayResultListener.onPayWayChosen(payWays.get(which));
            }
        }
    }

    public interface OnPayResultListener {
        void onPayWayChosen(PayWay payWay);
    }
}
