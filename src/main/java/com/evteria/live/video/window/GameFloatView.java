/*
 * Builds the overlay panel of a game live in code: a vertical column holding a head row (round
 * button, plus a menu and a title stacked in one frame), a list area, a comment text view and a
 * footer. Toggling expand, title or list flips a flag in AnimationState, starts that flag's
 * animator and reports the change through the GameFloatCallback. Touches are intercepted once they
 * move past a small threshold. They then drag the window vertically by writing y into its
 * WindowManager.LayoutParams, clamped to boundRect. The final y is reported when the finger lifts.
 */
package com.evteria.live.video.window;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;

/**
 * The floating view of a game live, shown over other apps while the screen is broadcast: a round
 * button and a row of menu items (list, share, close), a title that can stand in for the menu, and
 * a list of the room's comments under it. It shows while expanded (or while its title shows) and
 * is gone when collapsed. It can be dragged up and down between the
 * bounds of the screen; position, expand and list changes are reported to the callback.
 */
public class GameFloatView extends FrameLayout {
    private static final String TAG = "GameFloatView";
    /**
     * Measured once when the class loads: the size of the round button, the base for corner radii,
     * and the room kept free above the screen bottom in updateBounds.
     */
    private static final int FLOAT_SIZE = ServiceLocator.getDisplayInfo().dpToPx(44.0f);
    /**
     * Pixel height of the list area; it sizes listLayout and, through listHeight, raises the
     * lowest allowed y while the list is shown.
     */
    private static final int LIST_HEIGHT = ServiceLocator.getDisplayInfo().dpToPx(160.0f);

    /**
     * Generated at class load so onMenuClick can tell the three menu items apart; they are unique
     * within the process, not fixed values across runs.
     */
    static final int MENU_LIST = View.generateViewId();
    static final int MENU_SHARE = View.generateViewId();
    static final int MENU_CLOSE = View.generateViewId();

    final WindowManager windowManager;
    /**
     * The float window's own params, the same object GameFloatWindow holds; moveTo writes y into
     * them and pushes them to windowManager.
     */
    final WindowManager.LayoutParams layoutParams;
    /**
     * Receives every state change and menu action, not just positions: share, close, expand, title
     * and list.
     */
    final GameFloatCallback positionListener;
    /** Where the view may be dragged: top and bottom bound its y. */
    final Rect boundRect = new Rect();
    final int listHeight = LIST_HEIGHT;
    boolean alignLeft = true;

    final TextView floatButton;
    final LinearLayout menuLayout;
    final TextView titleView;
    final LinearLayout listLayout;
    final GameChatView chatView;
    /**
     * Same object as chatView, held under a plain View type.
     */
    final View commentView;
    final TextView footerView;

    /**
     * Holds the expand, title and list flags; the setters, onMenuClick and moveTo all read them
     * from here.
     */
    private final AnimationState animationState;
    /**
     * Touch bookkeeping shared by onInterceptTouchEvent and onTouchEvent: the raw screen y and the
     * window y at the finger's down, and whether the gesture has become a drag.
     */
    private float downRawY;
    private int downY;
    private boolean dragging;

    public GameFloatView(Context context, WindowManager windowManager, WindowManager.LayoutParams layoutParams,
                         GameFloatCallback callback) {
        super(context);
        this.windowManager = windowManager;
        this.layoutParams = layoutParams;
        this.positionListener = callback;

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout topRow = new FrameLayout(context);
        column.addView(topRow);

        LinearLayout head = new LinearLayout(context);
        head.setOrientation(LinearLayout.HORIZONTAL);
        head.setGravity(Gravity.CENTER_VERTICAL);
        topRow.addView(head);

        floatButton = createText(context, "\u25CF", 18);
        floatButton.setGravity(Gravity.CENTER);
        floatButton.setBackground(roundBackground(0xCC000000));
        floatButton.setOnClickListener(new GameFloatClickListenerA(this));
        head.addView(floatButton, new LinearLayout.LayoutParams(FLOAT_SIZE, FLOAT_SIZE));

        // menuLayout and titleView share this FrameLayout, so the title is drawn over the same
        // spot as the menu.
        FrameLayout menuArea = new FrameLayout(context);
        head.addView(menuArea);

        menuLayout = new LinearLayout(context);
        menuLayout.setOrientation(LinearLayout.HORIZONTAL);
        menuLayout.setBackground(roundBackground(0x99000000));
        menuLayout.addView(createMenuItem(context, MENU_LIST, "\u2630", new GameFloatClickListenerB(this)));
        menuLayout.addView(createMenuItem(context, MENU_SHARE, "\u2197", new GameFloatClickListenerC(this)));
        menuLayout.addView(createMenuItem(context, MENU_CLOSE, "\u2715", new GameFloatClickListenerD(this)));
        // Hidden and taking no space until setExpand(true) makes it visible.
        menuLayout.setVisibility(View.GONE);
        menuArea.addView(menuLayout);

        titleView = createText(context, "", 13);
        titleView.setSingleLine(true);
        titleView.setBackground(roundBackground(0x99000000));
        titleView.setOnClickListener(new GameFloatClickListenerE(this));
        // INVISIBLE rather than GONE, so the title still takes part in measuring and menuArea
        // keeps room for it while it is hidden.
        titleView.setVisibility(View.INVISIBLE);
        menuArea.addView(titleView);

        listLayout = new LinearLayout(context);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        listLayout.setBackgroundColor(0x66000000);
        // Hidden at first; its size of 240dp by LIST_HEIGHT is fixed and does not depend on its
        // content.
        listLayout.setVisibility(View.GONE);
        column.addView(listLayout, new LinearLayout.LayoutParams(ServiceLocator.getDisplayInfo().dpToPx(240.0f), LIST_HEIGHT));

        chatView = new GameChatView(context);
        commentView = chatView;
        column.addView(chatView);

        footerView = createText(context, "", 11);
        column.addView(footerView);

        animationState = new AnimationState(this);
        // Bounds must be set before the first moveTo, which clamps against boundRect.
        updateBounds();
        // collapsed at first: the window's ball opens it
        setVisibility(View.GONE);
    }

    /**
     * Rounded fill for the button, menu and title; a radius of half FLOAT_SIZE turns a FLOAT_SIZE
     * square into a circle.
     */
    private static GradientDrawable roundBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(FLOAT_SIZE / 2.0f);
        return drawable;
    }

    /**
     * White text at the given sp size with 6dp padding on every side, the common base for the
     * button, title, menu items and footer.
     */
    private static TextView createText(Context context, String text, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        int padding = ServiceLocator.getDisplayInfo().dpToPx(6.0f);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /**
     * The id set here is what onMenuClick switches on; each item's listener is passed in from the
     * constructor.
     */
    private static TextView createMenuItem(Context context, int id, String text, View.OnClickListener listener) {
        TextView item = createText(context, text, 16);
        item.setId(id);
        item.setGravity(Gravity.CENTER);
        item.setOnClickListener(listener);
        return item;
    }

    /**
     * The view may go from the top of the screen down to where it still fits above the bottom.
     */
    void updateBounds() {
        int screenHeight = ServiceLocator.getDisplayInfo().getScreenHeight();
        // Bottom is the lowest y at which a FLOAT_SIZE-tall view still fits: with a 1920px screen
        // and a FLOAT_SIZE of 132px it is 1788. Math.max keeps it at 0 on a screen shorter than
        // the button.
        boundRect.set(0, 0, ServiceLocator.getDisplayInfo().getScreenWidth(), Math.max(0, screenHeight - FLOAT_SIZE));
    }

    /**
     * The round button (and the title standing in for the menu) opens or closes the menu.
     */
    void onFloatClick(View view) {
        Logger.logVerboseTagged(TAG, "onFloatClick expand=" + !animationState.isExpand);
        // setExpand does the work; a second click while the animation runs flips it back.
        setExpand(!animationState.isExpand);
    }

    void onMenuClick(View view) {
        // A view with none of the three ids falls through every branch, and nothing happens.
        int id = view.getId();
        if (id == MENU_LIST) {
            // Toggles the list; the callback hears true at once, but false only later through
            // onListHidden.
            setShowList(!animationState.isShowList);
        } else if (id == MENU_SHARE) {
            positionListener.onShareClick();
        } else if (id == MENU_CLOSE) {
            positionListener.close();
        }
    }

    /**
     * Called once the list has faded out and is gone.
     */
    void onListHidden() {
        // Only the false side is reported here, so the callback's list flag stays true until the
        // list is fully gone.
        positionListener.onShowListChanged(false);
    }

    public void setExpand(boolean expand) {
        // A call with the current state returns without animating or reporting.
        if (animationState.isExpand == expand) {
            return;
        }
        // The flag is set before the animator starts because its listeners read it to choose the
        // direction.
        animationState.isExpand = expand;
        if (expand) {
            // Made visible before the opening animation starts, so the animation has something to
            // show.
            menuLayout.setVisibility(View.VISIBLE);
        }
        animationState.startExpand();
        // GameFloatWindow keeps its own expanded copy from this call, and its ball click reads
        // that copy.
        positionListener.onExpandChanged(expand);
    }

    public void setTitle(String title, boolean show) {
        // The text is replaced even when show matches the current state and setShowTitle returns
        // early.
        titleView.setText(title);
        setShowTitle(show);
    }

    public void setShowTitle(boolean show) {
        if (animationState.isShowTitle == show) {
            return;
        }
        animationState.isShowTitle = show;
        animationState.startTitle();
        positionListener.onShowTitleChanged(show);
    }

    public void setShowList(boolean show) {
        if (animationState.isShowList == show) {
            return;
        }
        // Set before the animation starts, so moveTo uses the shorter range as soon as the list
        // begins to show.
        animationState.isShowList = show;
        animationState.startList();
        // Only showing is reported here; hiding is reported from onListHidden.
        if (show) {
            positionListener.onShowListChanged(true);
        }
    }

    public boolean isShowList() {
        // Returns the target state, so it is already false while the list is still fading out.
        return animationState.isShowList;
    }

    /**
     * Adds a comment line to the list under the view.
     */
    public void addComment(CharSequence comment) {
        // The chat view stores at most 30 lines and draws only the newest few.
        chatView.addLine(comment);
    }

    public void setFooter(CharSequence footer) {
        footerView.setText(footer);
    }

    /**
     * A vertical drag moves the window between the bounds; a touch that does not move is a click.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // getAction is not masked, so secondary-pointer events fall to default and leave the state
        // unchanged.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Recorded here as well as in onTouchEvent because, once this method returns true,
                // onTouchEvent sees the gesture only from the following event and never gets the
                // DOWN.
                downRawY = event.getRawY();
                downY = layoutParams.y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // With dpToPx(5) at a density of 3 the slop is 15px: a finger moving from raw y
                // 600 to 620 starts a drag, while one stopping at 610 does not.
                if (Math.abs(event.getRawY() - downRawY) > ServiceLocator.getDisplayInfo().dpToPx(5.0f)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        // False lets children such as the buttons receive the touch as a click; true takes the
        // rest of the gesture away from them for onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the DOWN; returning true keeps the rest of the
                // gesture coming here.
                downRawY = event.getRawY();
                downY = layoutParams.y;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Offsets the starting window y by the finger's travel: a down at window y 400 and
                // raw y 600, with the finger now at 520, gives moveTo(320).
                moveTo(downY + (int) (event.getRawY() - downRawY));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Reports even a touch that never moved; GameFloatWindow moves its ball to the
                // same y.
                positionListener.onPositionChanged(layoutParams.y);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    void moveTo(int y) {
        // While the list shows, its height is taken off the lowest allowed y so the list stays on
        // screen: 1788 minus 480 gives 1308.
        int bottom = boundRect.bottom - (animationState.isShowList ? listHeight : 0);
        // Clamps y between top and bottom, so a request of 1500 becomes 1308 and -50 becomes 0.
        // The inner max keeps the upper limit at or above top when the list is taller than the
        // range.
        layoutParams.y = Math.max(boundRect.top, Math.min(y, Math.max(boundRect.top, bottom)));
        // WindowManager rejects updates for a view that is not added to it, so a detached view
        // only stores the new y for the next addView.
        if (getParent() != null) {
            windowManager.updateViewLayout(this, layoutParams);
        }
    }

    /**
     * Comment lines of the room; in chat-room mode (list closed) only the last two show.
     */
    static class GameChatView extends TextView {
        /**
         * History cap: once more than 30 lines are stored the oldest are dropped, though at most 8
         * are ever drawn.
         */
        private static final int MAX_LINES = 30;
        private final java.util.LinkedList<CharSequence> lines = new java.util.LinkedList<>();
        /**
         * Starts in the two-line mode that matches setMaxLines(2) in the constructor.
         */
        private boolean chatRoomMode = true;

        GameChatView(Context context) {
            super(context);
            setTextColor(Color.WHITE);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            setShadowLayer(2.0f, 0, 1.0f, Color.BLACK);
            setMaxLines(2);
        }

        void setChatRoomMode(boolean chatRoomMode) {
            this.chatRoomMode = chatRoomMode;
            // The line limit and the render count must agree: 2 in chat-room mode, 8 otherwise.
            setMaxLines(chatRoomMode ? 2 : 8);
            render();
        }

        void addLine(CharSequence line) {
            lines.add(line);
            // Drops the oldest entries until 30 remain.
            while (lines.size() > MAX_LINES) {
                lines.removeFirst();
            }
            render();
        }

        private void render() {
            int show = chatRoomMode ? 2 : 8;
            StringBuilder builder = new StringBuilder();
            int from = Math.max(0, lines.size() - show);
            for (int i = from; i < lines.size(); i++) {
                if (builder.length() > 0) {
                    builder.append('\n');
                }
                builder.append(lines.get(i));
            }
            setText(builder);
        }
    }

    /**
     * Expand, title and list state of the view, each with its animator; a change flips the flag
     * and runs the animator forward, the listeners read the flag for the direction.
     */
    static class AnimationState {
        final GameFloatView gameFloatView;
        /**
         * Written directly by GameFloatView's setters; each holds the target state, not what is on
         * screen during an animation.
         */
        boolean isExpand;
        boolean isShowTitle;
        boolean isShowList;
        /**
         * Each animator is created on first use and reused for every later change.
         */
        private ValueAnimator expandAnimator;
        private ValueAnimator titleAnimator;
        private ValueAnimator listAnimator;

        AnimationState(GameFloatView gameFloatView) {
            this.gameFloatView = gameFloatView;
        }

        void startExpand() {
            if (expandAnimator == null) {
                // Runs 0 to 1 over 300ms in both directions and gets its update and end listeners
                // only once.
                expandAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                expandAnimator.setDuration(300);
                expandAnimator.addUpdateListener(new ExpandAnimatorUpdateListener(this));
                expandAnimator.addListener(new ExpandAnimatorListener(this));
            }
            restart(expandAnimator);
        }

        void startTitle() {
            if (titleAnimator == null) {
                titleAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                titleAnimator.setDuration(300);
                titleAnimator.addUpdateListener(new TitleAnimatorUpdateListener(this));
                titleAnimator.addListener(new TitleAnimatorListener(this));
            }
            restart(titleAnimator);
        }

        void startList() {
            if (listAnimator == null) {
                listAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                listAnimator.setDuration(300);
                listAnimator.addUpdateListener(new ListAnimatorUpdateListener(this));
                listAnimator.addListener(new ListAnimatorListener(this));
            }
            restart(listAnimator);
        }

        private static void restart(ValueAnimator animator) {
            // Cancelling first makes the animator restart from 0, so a quick second toggle
            // animates the new direction from the beginning. cancel also delivers onAnimationEnd
            // to the listener, and at that point the flag already holds the new state.
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator.start();
        }
    }
}
