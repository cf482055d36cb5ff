/*
 * Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh, not served by any registry):
 * the header/footer shown while pulling, with a label for the pull, release and refreshing states.
 */
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.ILoadingLayout;

public class LoadingLayout extends FrameLayout implements ILoadingLayout {

    private final TextView label;
    /**
     * The labels are hard-coded here; the library reads its default labels from string resources.
     */
    private CharSequence pullLabel = "下拉刷新";
    private CharSequence releaseLabel = "松开刷新";
    private CharSequence refreshingLabel = "正在加载...";

    public LoadingLayout(Context context, boolean fromEnd) {
        super(context);
        if (fromEnd) {
            pullLabel = "上拉加载更多";
        }
        label = new TextView(context);
        label.setTextColor(Color.GRAY);
        label.setTextSize(13);
        label.setGravity(Gravity.CENTER);
        int height = (int) (56 * context.getResources().getDisplayMetrics().density);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.CENTER));
        reset();
    }

    public final int getContentSize() {
        return getHeight();
    }

    public final void pullToRefresh() {
        label.setText(pullLabel);
    }

    public final void releaseToRefresh() {
        label.setText(releaseLabel);
    }

    public final void refreshing() {
        label.setText(refreshingLabel);
    }

    public final void reset() {
        label.setText(pullLabel);
    }

    /** The drawable shown beside the label; null shows none. */
    public void setLoadingDrawable(Drawable drawable) {
        // The drawable goes beside the label in this stub, unlike the library, which shows it in a
        // separate image view.
        label.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public void setPullLabel(CharSequence pullLabel) {
        this.pullLabel = pullLabel;
    }

    @Override
    public void setReleaseLabel(CharSequence releaseLabel) {
        this.releaseLabel = releaseLabel;
    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {
        this.refreshingLabel = refreshingLabel;
    }
}
