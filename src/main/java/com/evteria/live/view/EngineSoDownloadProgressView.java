/*
 * A progress bar that follows download progress and result events from EventBus, but only while it
 * is attached, since it registers on attach and unregisters on detach.
 */
package com.evteria.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EngineSoDownloadProgressView extends LinearLayout {
    ProgressBar progressBar;

    public EngineSoDownloadProgressView(Context context) {
        this(context, null);
    }

    public EngineSoDownloadProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EngineSoDownloadProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.engine_dl_progress_layout, this);
        progressBar = (ProgressBar) findViewById(R.id.pb_so_progress);
    }

    /**
     * Copies each progress event's value straight into the bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.SoDownloadProgressEvent progressEvent) {
        if (progressEvent == null) {
            return;
        }
        progressBar.setProgress(progressEvent.progress);
    }

    /**
     * A successful download hides the whole view, and a failed one resets the bar to zero while
     * keeping it visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.SoDownloadResultEvent resultEvent) {
        if (resultEvent == null) {
            return;
        }
        if (resultEvent.success) {
            setVisibility(GONE);
        } else {
            progressBar.setProgress(0);
        }
    }

    /**
     * Paired with the unregister in onDetachedFromWindow, so events reach the view only while it
     * is on screen.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }
}
