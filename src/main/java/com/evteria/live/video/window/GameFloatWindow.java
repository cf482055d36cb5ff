/*
 * Owns two overlay windows added through the WindowManager: a ball and the GameFloatView, both
 * placed at the same y. As the view's GameFloatCallback it mirrors the expand, title and list
 * state and moves the ball whenever the float view is dragged. show and hide add and remove both
 * views together, guarded by the showing flag so each view is added or removed once. Share and
 * close from the menu open overlay dialogs built on the same WindowManager.
 */
package com.evteria.live.video.window;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.video.view.bottom.BottomArea;
import com.evteria.live.video.view.bottom.ShareHelper;
import com.evteria.live.video.view.bottom.model.PanelItem;
import com.evteria.live.video.view.bottom.panel.SharePanel;
import com.evteria.live.video.window.dialog.GameConfirmDialog;
import com.evteria.live.video.window.dialog.GameShareDialog;

/**
 * The overlay windows of a game live while the broadcaster is in the game: a small ball that
 * opens the float view (menu, title, comments), the share dialog and the confirm dialog. It keeps
 * the float view's state (position, title, expand, list) and shares the live through the room's
 * share helper.
 */
public class GameFloatWindow implements GameFloatCallback {
    private static final String TAG = "GameFloatWindow";
    /** Padding of the overlay dialogs around their content. */
    public static final int PADDING = ServiceLocator.getDisplayInfo().dpToPx(10.0f);
    /**
     * Same 44dp as the float view's button; the float window is placed this far to the right so it
     * starts beside the ball.
     */
    private static final int BALL_SIZE = ServiceLocator.getDisplayInfo().dpToPx(44.0f);

    private final Context context;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams ballParams;
    private final WindowManager.LayoutParams floatParams;
    private final TextView ballView;
    private final GameFloatView floatView;
    /**
     * Built on the first close and reused afterwards.
     */
    private GameConfirmDialog confirmDialog;

    final GameShareDialog sharePanel;
    final ShareHelper snsShareHelper;
    final PanelItem shareData;

    /**
     * True between show and hide; the ball's position updates go to WindowManager only while it is
     * set.
     */
    private boolean showing;
    /**
     * Mirrors of the float view's state, set through the callback methods below.
     */
    private boolean expanded;
    private boolean showTitle;
    private boolean showList;
    private String title = "";
    /**
     * Last y reported by the float view; it starts at a third of the screen height.
     */
    private int positionY;

    public GameFloatWindow(Context context, BottomArea.BottomAreaDataProvider dataProvider, PanelItem shareData) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.snsShareHelper = new ShareHelper(context, dataProvider);
        this.shareData = shareData;
        // A 1920px screen places both windows at y 640.
        this.positionY = ServiceLocator.getDisplayInfo().getScreenHeight() / 3;

        ballParams = createParams();
        ballParams.x = 0;
        ballParams.y = positionY;
        ballView = new TextView(context);
        ballView.setText("\u25CF");
        ballView.setTextColor(Color.WHITE);
        ballView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        ballView.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(BALL_SIZE / 2.0f);
        ballView.setBackground(background);
        ballView.setOnClickListener(v -> onBallClick());
        ballParams.width = BALL_SIZE;
        ballParams.height = BALL_SIZE;

        floatParams = createParams();
        // Right of the ball and at the same y, so the float view opens next to it.
        floatParams.x = BALL_SIZE;
        floatParams.y = positionY;
        // The view gets the same params object and writes its dragged y into it.
        floatView = new GameFloatView(context, windowManager, floatParams, this);

        sharePanel = new GameShareDialog(context, windowManager, this);
    }

    private static WindowManager.LayoutParams createParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // From API 26 apps must use TYPE_APPLICATION_OVERLAY for such windows; older versions use
        // TYPE_SYSTEM_ALERT. Both types need the overlay permission.
        if (Build.VERSION.SDK_INT >= 26) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // A translucent pixel format lets the rounded, half-transparent backgrounds blend with the
        // app below.
        params.format = PixelFormat.RGBA_8888;
        // Not focusable, so keys stay with the app below; this flag also lets touches outside the
        // window pass through to windows behind it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        // Top-left gravity makes x and y plain offsets from the screen's top-left corner, which
        // are the values the float view clamps.
        params.gravity = Gravity.LEFT | Gravity.TOP;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return params;
    }

    /**
     * The ball opens the float view, or closes it when open.
     */
    void onBallClick() {
        // Uses the mirrored expanded flag; setExpand ignores a value equal to its own state, and
        // the result comes back through onExpandChanged.
        floatView.setExpand(!expanded);
    }

    /**
     * Adds a comment of the room to the float view's list.
     */
    public void addComment(CharSequence comment) {
        floatView.addComment(comment);
    }

    @Override
    public void onPositionChanged(int y) {
        // Only the ball's params change here; the float view has already written y into
        // floatParams.
        positionY = y;
        ballParams.y = y;
        // The ball is updated only while it is added; otherwise the stored y is used on the next
        // show.
        if (showing) {
            windowManager.updateViewLayout(ballView, ballParams);
        }
    }

    @Override
    public void onTitleChanged(String title, boolean show) {
        // null becomes an empty title before it reaches the text view.
        this.title = title == null ? "" : title;
        floatView.setTitle(this.title, show);
    }

    @Override
    public void onExpandChanged(boolean expand) {
        Logger.logVerboseTagged(TAG, "onExpandChanged " + expand);
        expanded = expand;
    }

    @Override
    public void onShowTitleChanged(boolean show) {
        showTitle = show;
    }

    @Override
    public void onShowListChanged(boolean show) {
        // true arrives when the list starts showing, but false comes only through onListHidden, so
        // this mirror can lag behind the view's own flag.
        showList = show;
    }

    @Override
    public boolean isShowList() {
        return showList;
    }

    /**
     * Asks before the windows go: OK refreshes (takes them down), cancel keeps them.
     */
    @Override
    public void close() {
        // One dialog is created lazily and shown again on each close.
        if (confirmDialog == null) {
            confirmDialog = new GameConfirmDialog(context, windowManager, this);
        }
        confirmDialog.show();
    }

    /**
     * Confirmed from the dialog: the windows are taken down and the float view starts over
     * collapsed, without title or list, when shown again.
     */
    @Override
    public void refresh() {
        // Each setter does nothing when its flag is already false. Otherwise it starts that
        // animator; expand and title report false back at once, while the list reports only
        // through onListHidden.
        floatView.setShowList(false);
        floatView.setShowTitle(false);
        floatView.setExpand(false);
        sharePanel.hide();
        // The windows are removed last, after the share dialog is hidden.
        hide();
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void show() {
        // WindowManager rejects a view that is added twice, so repeat calls return early.
        if (showing) {
            return;
        }
        showing = true;
        // Both windows use their stored params, so they reappear at the last dragged y.
        windowManager.addView(ballView, ballParams);
        windowManager.addView(floatView, floatParams);
    }

    @Override
    public void hide() {
        if (!showing) {
            return;
        }
        showing = false;
        // removeViewImmediate takes each view down synchronously, before hide returns.
        windowManager.removeViewImmediate(floatView);
        windowManager.removeViewImmediate(ballView);
    }

    @Override
    public void onShareClick() {
        // Opened from the float view's share menu item through onMenuClick.
        sharePanel.show();
    }

    @Override
    public SharePanel.ShareListener getShareListener() {
        // Returns a new listener instance on every call.
        return new GameFloatShareListener(this);
    }
}
