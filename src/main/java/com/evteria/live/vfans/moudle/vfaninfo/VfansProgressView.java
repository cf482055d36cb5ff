/*
 * Draws a fan-value progress bar with a "point/levelPoint" label, and switches to a second
 * progress drawable when the bar is nearly empty. Each of the three constructors inflates the same
 * layout. Each drawable is loaded on first use and reused on later calls.
 */
package com.evteria.live.vfans.moudle.vfaninfo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

/**
 * 粉丝值的进度条
 */
public class VfansProgressView extends RelativeLayout {
    ProgressBar progressBar;
    TextView progressText;
    Drawable lowProgressDrawable = null;
    Drawable normalProgressDrawable = null;

    public VfansProgressView(Context context) {
        super(context);
        initView(context);
    }

    public VfansProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VfansProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.vfans_progress, this);
        progressBar = (ProgressBar) this.findViewById(R.id.progress);
        progressText = (TextView) this.findViewById(R.id.progress_tv);
    }

    public void setProgressValue(int point, int levelPoint) {
        // Below a ratio of 0.04 the low drawable is used: 3/100 gives 0.03 and uses it, while
        // 4/100 uses the normal one. When levelPoint is 0, a positive point gives Infinity and a
        // point of 0 gives NaN, and both pick the normal drawable.
        if (((double) point / levelPoint) < 0.04) {
            if (lowProgressDrawable == null) {
                lowProgressDrawable = ServiceLocator.getApplication().getResources()
                        .getDrawable(R.drawable.vfans_pet_value_progress2);
            }
            progressBar.setProgressDrawable(lowProgressDrawable);
        } else {
            if (normalProgressDrawable == null) {
                normalProgressDrawable = ServiceLocator.getApplication().getResources()
                        .getDrawable(R.drawable.vfans_pet_value_progress);
            }
            progressBar.setProgressDrawable(normalProgressDrawable);
        }
        // The max is set before the progress because ProgressBar clamps the progress to its
        // current max.
        progressBar.setMax(levelPoint);
        progressBar.setProgress(point);
        progressBar.invalidate();
        progressText.setText(point + "/" + levelPoint);
    }
}
