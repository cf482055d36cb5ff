/*
 * Renders its text in the default bold typeface while the view is selected and in the default
 * regular typeface otherwise.
 */
package com.evteria.live.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class SelectedBoldTextView extends AppCompatTextView {
    public SelectedBoldTextView(Context context) {
        super(context);
    }

    public SelectedBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectedBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // Selection changes trigger a drawable state change, so the typeface follows setSelected
        // with no extra call from outside; each state change re-applies one of the two typefaces.
        if (isSelected()) {
            setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            setTypeface(Typeface.DEFAULT);
        }
    }

}
