/*
 * Shows a custom long toast near the top of the screen and keeps it up for a chosen number of
 * seconds by re-showing it about every second until a hide task dismisses it. show,
 * ToastRepeatTask and ToastHideTask share the hidden flag, and once dismiss sets it, every later
 * show returns at once. Only the first show schedules the hide.
 */
package com.evteria.live.view;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

public class ShareToast {
    private boolean hidden = false;
    private boolean hideScheduled = false;
    private TextView messageView;
    private Toast toast;

    public ShareToast(int padding, int y, String message) {
        final View v = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.share_toast_view, null);
        messageView = (TextView) v.findViewById(R.id.message);
        ImageView navi = (ImageView) v.findViewById(R.id.navi_image);
        navi.setPadding(padding, navi.getPaddingTop(), navi.getPaddingRight(), navi.getPaddingBottom());
        messageView.setText(message);
        if(TextUtils.isEmpty(message)){
            // An empty message keeps the layout but makes it invisible, so the toast appears with
            // nothing visible.
            v.setVisibility(View.INVISIBLE);
        }
        toast = new Toast(ServiceLocator.getApplication());
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, y);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(v);
        this.hidden = false;
    }

    public void setWidth(int width) {
        // The message view's layout params are cast to LinearLayout's, so its parent must be a
        // LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) messageView.getLayoutParams();
        lp.width = width;
        messageView.setLayoutParams(lp);
    }

    public void setPosition(int x, int y) {
        toast.setGravity(Gravity.LEFT | Gravity.TOP, x, y);
    }

    public void dismiss() {
        toast.cancel();
        hidden = true;
    }

    public boolean isShowing() {
        return !hidden;
    }

    public void show(int durationInSeconds) {
        // 显示的时候会大于seconds，隐藏的时候精准一点
        if (hidden) {
            return;
        }
        toast.show();
        messageView.postDelayed(new ToastRepeatTask(this, durationInSeconds), 1000);
        if (!hideScheduled) {
            messageView.postDelayed(new ToastHideTask(this), durationInSeconds * 1000);
            hideScheduled = true;
        }
    }
}
