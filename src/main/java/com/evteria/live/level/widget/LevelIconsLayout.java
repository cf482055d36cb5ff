package com.evteria.live.level.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;

import java.util.List;

/**
 * A row of level icons (noble badge, vip badge, user level) shown beside a user's name. The icon
 * views come from createIconView / createImageIcon and are put in with setIconViews.
 */
public class LevelIconsLayout extends LinearLayout {

    /**
     * Height of an icon and space between two icons, in dp.
     */
    private static final float ICON_HEIGHT_DP = 14.0F;
    private static final float ICON_SPACING_DP = 3.0F;

    public LevelIconsLayout(Context context) {
        this(context, null);
    }

    public LevelIconsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelIconsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Replaces the icons with the given views, in order.
     */
    public void setIconViews(List<? extends View> views) {
        setIconViews(views, Integer.MAX_VALUE);
    }

    /**
     * Replaces the icons with at most maxCount of the given views, in order.
     */
    public void setIconViews(List<? extends View> views, int maxCount) {
        removeAllViews();
        if (views == null) {
            return;
        }
        int count = 0;
        for (View view : views) {
            if (view == null) {
                continue;
            }
            if (count >= maxCount) {
                break;
            }
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof LinearLayout.LayoutParams) {
                addView(view, params);
            } else {
                addView(view, newIconParams());
            }
            count++;
        }
        setVisibility(count > 0 ? VISIBLE : GONE);
    }

    private static LinearLayout.LayoutParams newIconParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ServiceLocator.getDisplayInfo().dpToPx(ICON_HEIGHT_DP));
        params.rightMargin = ServiceLocator.getDisplayInfo().dpToPx(ICON_SPACING_DP);
        params.gravity = Gravity.CENTER_VERTICAL;
        return params;
    }

    /**
     * A level icon: a badge set as the background, with the level number as small white text
     * where it shows one. It comes with LinearLayout params.
     */
    public static TextView createIconView(Context context) {
        TextView view = new TextView(context);
        view.setLayoutParams(newIconParams());
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9.0F);
        view.setIncludeFontPadding(false);
        int padding = ServiceLocator.getDisplayInfo().dpToPx(2.0F);
        view.setPadding(padding * 4, 0, padding, 0);
        return view;
    }

    /**
     * An icon shown as an image, with LinearLayout params.
     */
    public static ImageView createImageIcon(Context context) {
        ImageView view = new ImageView(context);
        view.setLayoutParams(newIconParams());
        view.setAdjustViewBounds(true);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return view;
    }
}
