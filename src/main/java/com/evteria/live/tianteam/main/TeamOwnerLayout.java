/*
 * Lays out a name text and a row of level icons on one line, with the icons placed right after the
 * name by setting their left margin to the name's measured width. When the two together are wider
 * than the available width, the name is re-measured narrower so the icons still fit.
 */
package com.evteria.live.tianteam.main;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evteria.live.level.widget.LevelIconsLayout;

public class TeamOwnerLayout extends FrameLayout {

    private TextView nameView;
    private LevelIconsLayout levelLayout;

    public TeamOwnerLayout(@NonNull Context context) {
        super(context);
    }

    public TeamOwnerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TeamOwnerLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The children are found once, by type, and cached; once nameView is set, later measure passes
     * skip the scan. If several children share a type, the last one of that type is kept.
     */
    private void findChildViews() {
        if (nameView != null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                nameView = (TextView) child;
            } else if (child instanceof LevelIconsLayout) {
                levelLayout = (LevelIconsLayout) child;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        findChildViews();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int ow = nameView.getMeasuredWidth();
        int le = levelLayout.getMeasuredWidth();
        Log.i("ViewHolder", " width=" + width + " ow=" + ow + " le=" + le + "  text:" + nameView.getText()
                + "  id:" + levelLayout.hashCode());
        LayoutParams lp;
        // For example, with width 300, name 220 and icons 120, the total of 340 overflows. The
        // name is re-measured at exactly 180 and the icons start at margin 180. Without overflow,
        // the icons simply start at the name's width.
        if (ow + le > width) {
            // shrink the name so the level icons still fit behind it
            ow = width - le;
            int ms = MeasureSpec.makeMeasureSpec(ow, MeasureSpec.EXACTLY);
            nameView.measure(ms, heightMeasureSpec);
            // setLayoutParams requests a new layout, so the new margin and width take effect on
            // the next pass.
            lp = (LayoutParams) levelLayout.getLayoutParams();
            lp.leftMargin = ow;
            lp.width = le;
            levelLayout.setLayoutParams(lp);
        } else {
            lp = (LayoutParams) levelLayout.getLayoutParams();
            lp.leftMargin = ow;
            lp.width = le;
            levelLayout.setLayoutParams(lp);
        }
    }
}
