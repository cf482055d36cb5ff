/*
 * Row of page-indicator dots. setCountAndSelection grows or shrinks the dot views to match the
 * page count, then moves the selected state from the old index to the new one.
 */
package com.evteria.live.common.smiley;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.common.utils.ServiceLocator;
import com.live.module.common.R;

import java.util.ArrayList;
import java.util.List;

public class SmileyPoint extends LinearLayout {

    private int count;
    private int selectedIndex;

    private List<View> dots = new ArrayList<View>();
    public int dotDrawableRes = 0;

    public SmileyPoint(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountAndSelection(int count, int selectedIndex) {
        // A single page shows no dots, so a count of 1 becomes 0.
        if (count == 1) {
            count = 0;
        }
        if (this.count > count) {
            // Removes from the end so indices into dots stay valid while shrinking.
            for (int i = this.count; i > count; i--) {
                removeView(dots.get(i - 1));
                dots.remove(i - 1);
            }
        } else if (this.count < count) {
            for (int i = this.count; i < count; i++) {
                View dot = new View(getContext());
                // Each dot is a 5dp square with 2.5dp side margins; a non-zero dotDrawableRes
                // replaces the default shape.
                LayoutParams params = new LayoutParams(ServiceLocator.getDisplayInfo().dpToPx(5.0f), ServiceLocator.getDisplayInfo().dpToPx(5.0f));
                dot.setLayoutParams(params);
                params.setMargins(ServiceLocator.getDisplayInfo().dpToPx(2.5f), 0,ServiceLocator.getDisplayInfo().dpToPx(2.5f), 0);
                dot.setBackgroundDrawable(getResources().getDrawable(dotDrawableRes!=0?dotDrawableRes:R.drawable.smiley_point_shape));
                addView(dot);
                dots.add(dot);
            }
        }
        this.count = count;
        // The old selection is cleared only if that dot still exists after resizing, and the new
        // one is set only if it is in range. selectedIndex is stored even when it is out of range.
        if (this.selectedIndex < this.count) {
            dots.get(this.selectedIndex).setSelected(false);
        }
        if (selectedIndex < this.count) {
            dots.get(selectedIndex).setSelected(true);
        }
        this.selectedIndex = selectedIndex;
    }
}
