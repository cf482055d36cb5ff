/*
 * Builds a screen's title bar entirely in code. initView creates the child views once and
 * positions them with RelativeLayout rules, then applyDefaultStyle sets their colours, arrow and
 * visibility. The public setters switch between the left and centred titles and between the right
 * text and image buttons. Every setter and getter relies on the children that a constructor
 * creates through initView. init, initStyle, applyStyle, resetStyle and reset all just call
 * applyDefaultStyle, so any of them undoes earlier colour, visibility and back-image changes.
 * onMeasure keeps the bar one 48dp row high unless the parent fixes its height.
 */
package com.common.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.R;

/**
 * The top bar of a screen: a back button with the title beside it on the left, an optional
 * centred title, and a text button or an image button on the right, over a bottom line.
 */
public class BackTitleBar extends RelativeLayout {
    private static final int DEFAULT_TEXT_COLOR = Color.BLACK;
    private static final int DEFAULT_BACKGROUND = Color.WHITE;
    /**
     * Opaque light grey, written as ARGB with full alpha, used for the bottom line.
     */
    private static final int DEFAULT_LINE_COLOR = 0xFFE5E5E5;

    /**
     * Created once by initView and never replaced, so the getters below keep returning the same
     * instances.
     */
    private TextView backBtn;
    private TextView titleTv;
    private TextView centerTitleTv;
    private TextView rightTextBtn;
    private ImageView rightImageBtn;
    private View bottomLine;

    public BackTitleBar(Context context) {
        super(context);
        initView();
    }

    public BackTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BackTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The cast truncates. For example, dp(0.5f) at density 1.5 gives 0.75, which becomes 0. That
     * is why the bottom line's height is clamped to at least 1.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Builds the child views once; later calls only restore the default look.
     */
    public void initView() {
        // initView is public. Without this guard, a second call would add a second set of
        // children.
        if (backBtn != null) {
            applyDefaultStyle();
            return;
        }
        setMinimumHeight(dp(48));

        backBtn = new TextView(getContext());
        // The ids the screens' click handlers tell the bar's buttons apart by.
        backBtn.setId(R.id.back_iv);
        backBtn.setGravity(Gravity.CENTER_VERTICAL);
        backBtn.setPadding(dp(12), 0, dp(6), 0);
        backBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        backParams.addRule(ALIGN_PARENT_LEFT);
        backParams.addRule(CENTER_VERTICAL);
        addView(backBtn, backParams);

        titleTv = new TextView(getContext());
        titleTv.setGravity(Gravity.CENTER_VERTICAL);
        titleTv.setSingleLine(true);
        titleTv.setEllipsize(TextUtils.TruncateAt.END);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        // Depends on the id set on backBtn above. Without an id, the RIGHT_OF rule would have no
        // view to refer to.
        titleParams.addRule(RIGHT_OF, backBtn.getId());
        titleParams.addRule(CENTER_VERTICAL);
        // Leaves 80dp free at the right, where the right-hand buttons sit. A long title ellipsizes
        // at its end before reaching that space.
        titleParams.rightMargin = dp(80);
        addView(titleTv, titleParams);

        centerTitleTv = new TextView(getContext());
        centerTitleTv.setGravity(Gravity.CENTER);
        centerTitleTv.setSingleLine(true);
        centerTitleTv.setEllipsize(TextUtils.TruncateAt.END);
        centerTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // Starts hidden. showCenterTitle makes it visible and hides the left title.
        centerTitleTv.setVisibility(GONE);
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        centerParams.addRule(CENTER_IN_PARENT);
        // Equal side margins keep the text centred while keeping it clear of the back button and
        // the right button.
        centerParams.leftMargin = dp(80);
        centerParams.rightMargin = dp(80);
        addView(centerTitleTv, centerParams);

        rightTextBtn = new TextView(getContext());
        rightTextBtn.setId(R.id.right_text_btn);
        rightTextBtn.setGravity(Gravity.CENTER);
        rightTextBtn.setPadding(dp(12), 0, dp(12), 0);
        rightTextBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        LayoutParams rightTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        rightTextParams.addRule(ALIGN_PARENT_RIGHT);
        rightTextParams.addRule(CENTER_VERTICAL);
        addView(rightTextBtn, rightTextParams);

        rightImageBtn = new ImageView(getContext());
        rightImageBtn.setId(R.id.right_image_btn);
        rightImageBtn.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        rightImageBtn.setPadding(dp(12), dp(12), dp(12), dp(12));
        // Shares its position with rightTextBtn. showRightImageBtn shows this view and hides the
        // text button, and applyDefaultStyle hides this view again.
        rightImageBtn.setVisibility(GONE);
        LayoutParams rightImageParams = new LayoutParams(dp(48), dp(48));
        rightImageParams.addRule(ALIGN_PARENT_RIGHT);
        rightImageParams.addRule(CENTER_VERTICAL);
        addView(rightImageBtn, rightImageParams);

        bottomLine = new View(getContext());
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f)));
        lineParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(bottomLine, lineParams);

        // Runs after all children exist, because applyDefaultStyle touches every one of them.
        applyDefaultStyle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // One row high unless the parent gives an exact height: children aligned to the bottom
        // or centred would otherwise stretch a wrap_content bar over the whole screen.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // For example, wrap_content inside a vertical LinearLayout arrives as an AT_MOST spec
            // and is replaced with exactly 48dp. A parent's exact height passes through unchanged.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(48), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // <editor-fold desc="views">
    public TextView getBackBtn() {
        return backBtn;
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    public TextView getCenterTitleTv() {
        return centerTitleTv;
    }

    public TextView getRightTextBtn() {
        return rightTextBtn;
    }

    public ImageView getRightImageBtn() {
        return rightImageBtn;
    }
    // </editor-fold>

    // <editor-fold desc="content">
    public void setTitle(CharSequence title) {
        titleTv.setText(title);
    }

    public void setTitle(@StringRes int titleRes) {
        titleTv.setText(titleRes);
    }

    /**
     * Shows the title in the middle of the bar instead of beside the back button.
     */
    public void setCenterTitleText(@StringRes int titleRes) {
        // Also hides the left title, so only one title shows at a time.
        centerTitleTv.setText(titleRes);
        showCenterTitle();
    }

    public void setCenterTitleText(CharSequence title) {
        centerTitleTv.setText(title);
        showCenterTitle();
    }

    public void showCenterTitle() {
        centerTitleTv.setVisibility(VISIBLE);
        titleTv.setVisibility(GONE);
    }

    public void hideLeftTitle() {
        titleTv.setVisibility(GONE);
    }

    /**
     * Shows the city as the centred title.
     */
    public void setCity(String city) {
        // A String matches the CharSequence overload, so this both sets and shows the centred
        // title.
        setCenterTitleText(city);
    }

    public void showRightImageBtn() {
        rightImageBtn.setVisibility(VISIBLE);
        rightTextBtn.setVisibility(GONE);
    }

    public void setBackImg(@DrawableRes int resId) {
        // The zeros leave the other sides without drawables. The resource replaces the drawn
        // chevron until a style reset puts the chevron back.
        backBtn.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setTitleColor(int color) {
        // Colours both titles, so the colour holds whichever title is visible.
        titleTv.setTextColor(color);
        centerTitleTv.setTextColor(color);
    }

    /**
     * Sets the bottom line from a drawable resource (a transparent drawable hides it).
     */
    public void setBottomLineColor(@DrawableRes int resId) {
        // Overrides the default line colour that applyDefaultStyle sets. Any style reset brings
        // that default back.
        bottomLine.setBackgroundResource(resId);
    }
    // </editor-fold>

    // <editor-fold desc="style">
    /**
     * Restores the default look: dark text and back arrow on a white bar, title beside the back
     * button, right image hidden.
     */
    public void applyDefaultStyle() {
        // Needs the children built by initView. Because initView calls this method itself, no
        // caller has to order the two.
        setBackgroundColor(DEFAULT_BACKGROUND);
        bottomLine.setBackgroundColor(DEFAULT_LINE_COLOR);
        backBtn.setTextColor(DEFAULT_TEXT_COLOR);
        backBtn.setCompoundDrawablesWithIntrinsicBounds(new BackArrowDrawable(DEFAULT_TEXT_COLOR, dp(20)), null, null, null);
        backBtn.setVisibility(VISIBLE);
        titleTv.setTextColor(DEFAULT_TEXT_COLOR);
        titleTv.setTypeface(Typeface.DEFAULT_BOLD);
        titleTv.setVisibility(VISIBLE);
        centerTitleTv.setTextColor(DEFAULT_TEXT_COLOR);
        centerTitleTv.setTypeface(Typeface.DEFAULT_BOLD);
        centerTitleTv.setVisibility(GONE);
        rightTextBtn.setTextColor(DEFAULT_TEXT_COLOR);
        rightImageBtn.setVisibility(GONE);
    }

    public void init() {
        applyDefaultStyle();
    }

    public void initStyle() {
        applyDefaultStyle();
    }

    public void applyStyle() {
        applyDefaultStyle();
    }

    public void resetStyle() {
        applyDefaultStyle();
    }

    public void reset() {
        applyDefaultStyle();
    }

    public void initBackBtn() {
        backBtn.setVisibility(VISIBLE);
        // Builds the arrow in the button's current text colour, so the arrow follows a changed
        // text colour. applyDefaultStyle always uses the default colour instead.
        backBtn.setCompoundDrawablesWithIntrinsicBounds(new BackArrowDrawable(backBtn.getCurrentTextColor(), dp(20)), null, null, null);
    }

    public void refreshLayout() {
        requestLayout();
        invalidate();
    }
    // </editor-fold>

    /**
     * A left-pointing chevron in the given color.
     */
    static class BackArrowDrawable extends Drawable {
        /**
         * Draws a stroked outline only. The round caps and joins soften the chevron's ends and
         * tip.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;

        BackArrowDrawable(int color, int size) {
            this.size = size;
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            // Scales the stroke with the size but never goes below 2px. A 60px arrow gets a 6px
            // stroke, and a 20px arrow gets 2px.
            paint.setStrokeWidth(Math.max(2f, size / 10f));
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            // Draws from the bounds, not from size. For 60px bounds at the origin, the chevron
            // runs from (39,12) to its tip at (18,30) and back to (39,48).
            float w = getBounds().width();
            float h = getBounds().height();
            Path path = new Path();
            path.moveTo(getBounds().left + w * 0.65f, getBounds().top + h * 0.2f);
            path.lineTo(getBounds().left + w * 0.3f, getBounds().top + h * 0.5f);
            path.lineTo(getBounds().left + w * 0.65f, getBounds().top + h * 0.8f);
            canvas.drawPath(path, paint);
        }

        /**
         * setCompoundDrawablesWithIntrinsicBounds sizes the drawable's bounds from these values,
         * so the arrow is size pixels square.
         */
        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because the anti-aliased stroke leaves most of the bounds
            // uncovered.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
