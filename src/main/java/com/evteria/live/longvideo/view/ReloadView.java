/*
 * Overlay with a reload text that notifies a listener when tapped. Taps are throttled so only the
 * first in each 300 ms window reaches the listener, and clicks on the overlay itself are
 * subscribed with no action.
 */
package com.evteria.live.longvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.MyLog;
import com.common.utils.rx.RxUtils;
import com.ksyun.ks3.util.ThrowableUtils;
import com.evteria.live.main.R;

import java.util.concurrent.TimeUnit;

public class ReloadView extends RelativeLayout {
    private TextView reloadText;
    private OnReloadListener reloadListener;

    public interface OnReloadListener {
        void onReload();
    }

    public void setOnReloadListener(OnReloadListener reloadListener) {
        this.reloadListener = reloadListener;
    }

    public ReloadView(Context context) {
        this(context, null);
    }

    public ReloadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReloadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.mv_player_reload_layout, this);
        bindClicks();
    }

    private void bindClicks() {
        reloadText = (TextView) findViewById(R.id.reload_tv);
        RxUtils.clicks(reloadText).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    // The listener is read at each tap, so it may be set after construction, and a
                    // null listener just drops the tap.
                    if (reloadListener != null) {
                        reloadListener.onReload();
                    }
                }, throwable -> MyLog.e("ReloadView", ThrowableUtils.getStackTraceString(throwable)));
        // Listening for clicks on the overlay itself keeps them from reaching views underneath.
        RxUtils.clicks(this).subscribe();
    }
}
