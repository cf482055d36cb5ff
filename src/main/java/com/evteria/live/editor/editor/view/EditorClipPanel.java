/*
 * Bottom panel for trimming a video clip: it shows a horizontal strip of frame bitmaps under a
 * SelectRangeView whose two handles bound the kept range, plus a tip with the range length in
 * seconds. Helper classes in this package receive its events: ClipPanelProxyImpl feeds the
 * duration and frames in, RangeSelectListener turns handle stops into seek and range callbacks,
 * and ClipFrameListener forwards frame seeks. They reach into this panel's package-private fields,
 * which makes those fields shared state. The static width values are shared by every instance and
 * are read by the range classes.
 */
package com.evteria.live.editor.editor.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.editor.component.view.BasePanel;
import com.evteria.live.editor.component.view.PresenterView;
import com.evteria.live.editor.component.view.ViewFinder;
import com.evteria.live.editor.editor.adapter.FrameAdapter;
import com.evteria.live.main.R;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

public class EditorClipPanel extends BasePanel<LinearLayout, RelativeLayout> implements View.OnClickListener, PresenterView {
    TextView tipsText;
    SelectRangeView rangeView;
    ExRecyclerView frameList;
    @Nullable
    protected ClipPanelListener panelListener;
    FrameAdapter frameAdapter = new FrameAdapter();
    private boolean showAllFrames = true;
    @Nullable
    ClipPanelCallback callback;

    /**
     * Video length in milliseconds, set by the view proxy when the duration arrives; it is zero
     * until then.
     */
    long totalDuration;

    /**
     * Initial estimate of the frame strip width: the screen width minus two 23.33 dp margins, the
     * same size as SelectRangeView.HANDLE_WIDTH. ClipWidthUpdater replaces it after layout, so any
     * range math that runs earlier uses the estimate.
     */
    public static int MAX_DISPLAY_WIDTH = ServiceLocator.getDisplayInfo().getScreenWidth() - ServiceLocator.getDisplayInfo().dpToPx(23.33f) * 2;
    public static int FRAME_WIDTH = 12;

    @Override
    public ViewFinder getViewProxy() {
        // Returns a fresh proxy on every call; each proxy writes to this same panel.
        return createViewProxy();
    }

    @Override
    public void setPresenter(@Nullable Object presenter) {
        // The presenter must implement ClipPanelListener or the cast throws; passing null clears
        // the listener.
        setPanelListener((ClipPanelListener) presenter);
    }

    public EditorClipPanel(@NonNull RelativeLayout parent, @NonNull ClipPanelCallback callback, boolean showAllFrames) {
        super(parent);
        this.callback = callback;
        this.showAllFrames = showAllFrames;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, both buttons are ignored, including cancel.
        if (panelListener == null) {
            return;
        }
        int i = v.getId();
        if (i == R.id.cancel_btn) {
            onBackPressed();
        } else if (i == R.id.confirm_btn) {
            callback.onConfirm();
        }
    }

    public void setPanelListener(@Nullable ClipPanelListener panelListener) {
        this.panelListener = panelListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.editor_clip_panel;
    }

    public interface ClipPanelProxy extends ViewFinder {
        void onVideoDuration(long duration);

        void onFrameLoaded(FrameAdapter.BitmapFrameItem frameItem);
    }

    public static interface ClipPanelCallback {
        void onPlayStart();

        void onSelectionModeChanged(boolean selecting);

        void onSeekTo(long sec);

        void onConfirm();

        void onLeftRangeChanged(long rightTs);

        void onRightRangeChanged(long rightTs);
    }

    public static interface ClipPanelListener {
        void onFrameSelected(long timestamp, int index);

        void onPanelStart();

        void onPanelReady();
    }

    @Override
    public boolean onBackPressed() {
        // Cancel keeps the current handles: playback moves to the left edge and restarts, and the
        // right edge is reported again. Returning true marks the back press as handled.
        callback.onSeekTo(rangeView.getLeftTs());
        callback.onLeftRangeChanged(rangeView.getRightTs());
        tipsText.setText(rootView.getContext().getString(R.string.select_tips, String.format("%.1f", (float) (rangeView.getRightTs() - rangeView.getLeftTs()) / 1000f)));
        callback.onPlayStart();
        return true;
    }

    @Override
    protected void initViews() {
        super.initViews();

        tipsText = findView(R.id.select_tips);
        frameList = findView(R.id.recycler_view);
        rangeView = findView(R.id.select_range_view);

        bindClick(R.id.cancel_btn, this);
        bindClick(R.id.confirm_btn, this);

        frameList.setAdapter(frameAdapter);

        frameList.setLayoutManager(new
                SpecialLinearLayoutManager(rootView.getContext(),
                LinearLayoutManager.HORIZONTAL, false
        ));

        frameList.addOnScrollListener(new ClipScrollListener(this));
        // Finger touches on the strip are swallowed, so it moves only through
        // ExRecyclerView.scrollToOffset, which the long-press callbacks drive.
        frameList.setOnTouchListener(new ClipTouchBlocker(this));

        // Posted so that the width is read after the list has been laid out.
        frameList.post(new ClipWidthUpdater(this));

        rangeView.setStatusListener(new RangeSelectListener(this));
        frameAdapter.setFrameListener(new ClipFrameListener(this));

        // These notifications fire only if a listener was set before initViews runs; when
        // showAllFrames is false, onPanelReady is delivered twice.
        if (panelListener != null) {
            panelListener.onPanelStart();
            panelListener.onPanelReady();
            if (!showAllFrames) {
                panelListener.onPanelReady();
            }
        }
    }

    @Override
    protected String getPanelName() {
        return "EditorClipPanel";
    }

    public ClipPanelProxy createViewProxy() {
        return new ClipPanelProxyImpl(this);
    }

}
