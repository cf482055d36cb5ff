/*
 * Wraps a non-cancelable Dialog that shows a rotating image and a tip text inflated from
 * ml_loading_dialog. The constructor builds the dialog without showing it, and the static
 * factories build one with a tip and show it at once. showLoading and showLoadingCancelable both
 * go through showLoadingWithTip and ignore their title and close-activity arguments. Most instance
 * methods forward to the wrapped Dialog and do nothing while it is null.
 */
package com.evteria.live.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evteria.live.main.R;

public class LoadingDialog {

    Dialog dialog;
    /**
     * The tip label inside the dialog's layout; setTip writes here.
     */
    private TextView tipView;

    public LoadingDialog(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.ml_loading_dialog, null);// 得到加载view
        FrameLayout layout = (FrameLayout) v.findViewById(R.id.dialog_view);// 加载布局
        ImageView rotateImg = (ImageView) v.findViewById(R.id.rotateImg);
        tipView = (TextView) v.findViewById(R.id.tipTextView);
        // The rotation starts at once, even before the dialog is shown.
        rotateImg.startAnimation(AnimationUtils.loadAnimation(context, R.anim.ml_loading_animation));

        dialog = new Dialog(context, R.style.ml_loading_dialog_style);// 创建自定义样式dialog
        dialog.setCancelable(false);// 不可以用“返回键”取消
        dialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
    }

    public static LoadingDialog showLoading(Context context, String title, String content, boolean isNeedCloseActivity) {
        return showLoadingWithTip(context, content);
    }

    //弹窗是否可以取消
    public static LoadingDialog showLoadingCancelable(Context context, String title, String content,
                                                      boolean isNeedCloseActivity, boolean isCancelable) {
        LoadingDialog loadingDialog = showLoading(context, title, content, isNeedCloseActivity);
        // Applied after the factory has already shown the dialog, so it changes cancelability on a
        // visible dialog.
        loadingDialog.setCancelable(isCancelable);
        return loadingDialog;
    }

    /**
     * Sets the tip text and shows the dialog before returning; the returned wrapper's tipView and
     * dialog are the ones created in this method.
     */
    public static LoadingDialog showLoadingWithTip(Context context, String content) {
        LoadingDialog loadingDialog = new LoadingDialog(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.ml_loading_dialog, null);// 得到加载view
        FrameLayout layout = (FrameLayout) v.findViewById(R.id.dialog_view);// 加载布局
        ImageView rotateImg = (ImageView) v.findViewById(R.id.rotateImg);
        loadingDialog.tipView = (TextView) v.findViewById(R.id.tipTextView);
        // Content goes straight to setText here, unlike setTip, which ignores null.
        loadingDialog.tipView.setText(content);
        rotateImg.startAnimation(AnimationUtils.loadAnimation(context, R.anim.ml_loading_animation));

        loadingDialog.dialog = new Dialog(context, R.style.ml_loading_dialog_style);// 创建自定义样式dialog
        loadingDialog.dialog.setCancelable(false);// 不可以用“返回键”取消
        loadingDialog.dialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
        loadingDialog.dialog.show();
        return loadingDialog;

    }

    public void dismiss() {
        // Dismisses only a dialog that is showing, so repeated calls do nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setCancelable(boolean isCancelable) {
        if (dialog != null) {
            dialog.setCancelable(isCancelable);
        }
    }

    public void setTip(String content) {
        // A null content is ignored and the previous tip stays.
        if (content != null && tipView != null) {
            tipView.setText(content);
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * hide keeps the dialog so a later show can display it again, unlike dismiss.
     */
    public void hide() {
        if (dialog != null) {
            dialog.hide();
        }
    }

    /**
     * Returns false when no dialog exists.
     */
    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancel);
        }
    }

    public Window getWindow() {
        return dialog.getWindow();
    }
}
