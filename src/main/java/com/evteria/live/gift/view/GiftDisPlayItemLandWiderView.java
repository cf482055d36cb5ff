/*
 * Wider landscape gift display item that differs from its parent only in the layout it inflates.
 * It keeps the parent's label visibility handling in setDataSource.
 */
package com.evteria.live.gift.view;

import android.content.Context;
import android.util.AttributeSet;

import com.evteria.live.main.R;

/**
 * 横屏播放礼物动画view
 */
public class GiftDisPlayItemLandWiderView extends GiftDisPlayItemLandView {

    public GiftDisPlayItemLandWiderView(Context context) {
        super(context);
    }

    public GiftDisPlayItemLandWiderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftDisPlayItemLandWiderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void inflateView(Context context) {
        // Swaps in the wider layout. bindViews still needs the same view ids that the parent
        // expects.
        inflate(context, R.layout.gift_display_item_wider_view, this);
        bindViews();
    }
}
