/*
 * Lays out a screen inside a FrameLayout as a top bar (status bar spacer plus title), the caller's
 * content view below it, and an EmptyView overlay that shows loading, error or empty tips. The
 * host activity or fragment must implement StatusViewCallback, because both constructors cast it,
 * which fails with ClassCastException otherwise. addView should run before setState, so the
 * overlay's top margin accounts for the bar. setState(1) removes the overlay and, if the callback
 * asks, the top bar, and it relies on addView having set both views.
 */
package com.evteria.live.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.view.EmptyView;

/**
 * 内容状态管理方法
 */
public class ContentStatusHelper {
    private Context context;
    private FrameLayout container;
    private View topBar;
    private View contentView;
    private EmptyView emptyView;
    private TextView titleView;
    /**
     * A value of 0 in these three fields means no custom text was set, so setState falls back to
     * the default string resources.
     */
    private @StringRes int emptyTipsRes;
    private @StringRes int loadingTipsRes;
    private @StringRes int errorTipsRes;
    /**
     * The last value given to setState: 0 loading, 1 success, 2 failure, 3 empty. The overlay's
     * click handler reads it.
     */
    private int state;

    private StatusViewCallback callback;

    public interface StatusViewCallback {
        boolean isAddStateViewForContent();

        boolean isHideTopBarOnSuccess();

        void onFailStatusAction();
    }

    /**
     * The context must be an Activity that also implements StatusViewCallback; views go into the
     * window's android.R.id.content frame.
     */
    public ContentStatusHelper(Context context) {
        this.context = context;
        callback = (StatusViewCallback) context;
        Activity activity = (Activity) context;
        container = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
    }

    /**
     * Here the fragment supplies the callback and the caller supplies the container.
     */
    public ContentStatusHelper(Fragment fragment, FrameLayout container) {
        context = fragment.getContext();
        callback = (StatusViewCallback) fragment;
        this.container = container;
    }

    public void addView(View contentView, FrameLayout.LayoutParams layoutParams) {
        // The top bar goes in first so that getContentTopMargin finds topBar set and pushes the
        // content below it.
        addTopBar();
        addContentView(contentView, layoutParams);
    }

    private void addTopBar() {
        topBar = LayoutInflater.from(context).inflate(R.layout.layout_common_topbar_view, container, false);
        View statusBarView = topBar.findViewById(R.id.view_status_bar);
        // In profile mode the spacer takes the status bar height, and otherwise it collapses to 0,
        // which matches the extra height added in getTopBarHeight.
        if (BaseActivity.isProfileMode()) {
            statusBarView.getLayoutParams().height = ServiceLocator.getDisplayInfo().getStatusBarHeight();
        } else {
            statusBarView.getLayoutParams().height = 0;
        }
        titleView = (TextView) topBar.findViewById(R.id.tv_title);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getTopBarHeight());
        container.addView(topBar, layoutParams);
    }

    private void addContentView(View contentView, FrameLayout.LayoutParams layoutParams) {
        this.contentView = contentView;
        // A null argument becomes match_parent on both axes; params the caller passes in get their
        // topMargin overwritten.
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        }
        layoutParams.topMargin = getContentTopMargin();
        container.addView(contentView, layoutParams);
    }

    public void setState(int state) {
        // When the callback declines state views, the call returns before the state is stored, so
        // the overlay is never created.
        if (!callback.isAddStateViewForContent()) {
            return;
        }
        // The overlay is created once and added only if it is not already a child, so repeated
        // calls reuse it and re-add it after a success removed it.
        ensureEmptyView();
        addEmptyView();
        this.state = state;
        // A value outside 0 to 3 is still stored and the overlay still shows, but its tip text
        // stays unchanged.
        switch (state) {
            case 0: // 加载中
                emptyView.setEmptyTips(loadingTipsRes != 0 ? loadingTipsRes : R.string.loading_tip);
                break;
            case 2: // 加载失败
                emptyView.setEmptyTips(errorTipsRes != 0 ? errorTipsRes : R.string.error_tip);
                break;
            case 3: // 数据为空
                emptyView.setEmptyTips(emptyTipsRes != 0 ? emptyTipsRes : R.string.empty_tip);
                break;
            case 1: // 加载成功
                onLoadSuccess();
                break;
        }
    }

    private void ensureEmptyView() {
        if (emptyView == null) {
            emptyView = new EmptyView(context);
            emptyView.setId(R.id.common_status_view_id);
            emptyView.setEmptyDrawable(R.drawable.home_empty_icon);
            emptyView.setBackgroundColor(Color.WHITE);
            emptyView.setGravity(Gravity.CENTER);
            // Taps only matter in the failure state 2, where they hand off to onFailStatusAction
            // so the host can retry.
            emptyView.setOnClickListener((v) -> {
                if (state == 2) {
                    callback.onFailStatusAction();
                }
            });
        }
    }

    private void addEmptyView() {
        if (!isNotAdded(emptyView)) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.topMargin = getContentTopMargin();
        container.addView(emptyView, layoutParams);
    }

    /**
     * Before layout the bar's height is 0, so the computed height is used instead; for example,
     * 52dp at density 3 is 156 px, plus a 72 px status bar in profile mode gives 228.
     */
    private int getContentTopMargin() {
        return topBar == null ? 0 : (topBar.getHeight() == 0 ? getTopBarHeight() : topBar.getHeight());
    }

    private int getTopBarHeight() {
        return BaseActivity.isProfileMode() ? ServiceLocator.getDisplayInfo().dpToPx(52f) + ServiceLocator.getDisplayInfo().getStatusBarHeight() : ServiceLocator.getDisplayInfo().dpToPx(52f);
    }

    private boolean isNotAdded(View view) {
        // indexOfChild returns -1 when the view is not a direct child of the container.
        return container.indexOfChild(view) == -1;
    }

    private void onLoadSuccess() {
        container.removeView(emptyView);
        // topBar and contentView must already be set by addView here, or the calls on them throw
        // NullPointerException.
        if (callback.isHideTopBarOnSuccess()) {
            ViewParent parent = topBar.getParent();
            // A null parent means the bar was already removed, so a second success call changes
            // nothing; otherwise the content's margin drops to 0 to fill the freed space.
            if (parent != null) {
                ((ViewGroup) parent).removeView(topBar);
                ((FrameLayout.LayoutParams) contentView.getLayoutParams()).topMargin = 0;
            }
        }
    }

    public void setTitle(@StringRes int titleRes) {
        // titleView exists only after addView has inflated the bar, so earlier calls are ignored.
        if (titleView != null) {
            titleView.setText(titleRes);
        }
    }

    public void setEmptyTipsRes(@StringRes int emptyTipsRes) {
        // Takes effect on the next setState(3) and does not change text that is already showing.
        this.emptyTipsRes = emptyTipsRes;
    }

    public void setLoadingTipsRes(@StringRes int loadingTipsRes) {
        this.loadingTipsRes = loadingTipsRes;
    }

    public void setErrorTipsRes(@StringRes int errorTipsRes) {
        this.errorTipsRes = errorTipsRes;
    }

    public void setEmptyTips(@StringRes int emptyTips) {
        // Changes the text shown right now, if the overlay exists, without touching the stored
        // defaults used by setState.
        if (emptyView != null) {
            emptyView.setEmptyTips(emptyTips);
        }
    }
}
