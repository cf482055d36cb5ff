/*
 * Overlay with a replay text whose taps, throttled to the first in each 300 ms window, go to a
 * plain click listener with this view as the source.
 */
package com.evteria.live.longvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.MyLog;
import com.common.utils.rx.RxUtils;
import com.ksyun.ks3.util.ThrowableUtils;
import com.evteria.live.main.R;

import java.util.concurrent.TimeUnit;

public class ReplayView extends RelativeLayout {
    /**
     * Read at each tap, so it may be set or replaced after construction, and a null value drops
     * the tap.
     */
    private View.OnClickListener clickListener;
    private TextView replayText;
    private RelativeLayout rootLayout;

    public ReplayView(Context context) {
        this(context, null);
    }

    public ReplayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.long_video_replay_view_layout, this);
        replayText = (TextView) findViewById(R.id.replay_tv);
        rootLayout = (RelativeLayout) findViewById(R.id.root_rl);
        // swallow clicks on the root so they do not reach views underneath
        RxUtils.clicks(rootLayout).subscribe(click -> {});
        // Errors in the click stream are logged with their stack trace by the second consumer.
        RxUtils.clicks(replayText).throttleFirst(300, TimeUnit.MILLISECONDS)
            .subscribe(click -> {
                if (clickListener != null) {
                    clickListener.onClick(this);
                }
            }, throwable -> MyLog.e("ReplayView", ThrowableUtils.getStackTraceString(throwable)));
    }

    public void setListener(View.OnClickListener listener) {
        clickListener = listener;
    }
}
