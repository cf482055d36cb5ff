package com.evteria.live.pay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A list of balance rows that fold out: each row has a header with an arrow and a detail view
 * below it; a tap on the header turns the arrow and shows or hides the detail.
 */
public class BalancePanel extends LinearLayout {
    private static final long ARROW_DURATION = 200;

    public BalancePanel(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public BalancePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Adds a row: the header, then its detail, folded away until the header is tapped.
     */
    public void addBalanceItem(View header, ImageView arrow, View detail) {
        detail.setVisibility(GONE);
        addView(header);
        addView(detail);
        header.setOnClickListener(new BalanceItemClickListener(this, arrow, detail));
    }

    /**
     * Turns the arrow half a turn: down while folded, up while unfolded.
     */
    void rotateArrow(ImageView arrow) {
        float target = arrow.getRotation() == 0f ? 180f : 0f;
        arrow.animate().rotation(target).setDuration(ARROW_DURATION).start();
    }

    /**
     * Unfolds the detail view of a row, or folds it away again.
     */
    void toggleItem(View itemView) {
        itemView.setVisibility(itemView.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }
}
