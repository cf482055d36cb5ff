/*
 * Landscape gift display item that reuses its parent's binding and data handling but inflates its
 * own landscape layout. After the parent applies the data, it adjusts the label's visibility by
 * gift type and app language.
 */
package com.evteria.live.gift.view;

import android.content.Context;
import android.util.AttributeSet;

import com.common.utils.ServiceLocator;
import com.evteria.live.gift.operation.GiftOperation.GiftItem;
import com.evteria.live.main.R;

/**
 * 横屏播放礼物动画view
 */
public class GiftDisPlayItemLandView extends GiftDisPlayItemView {

    public GiftDisPlayItemLandView(Context context) {
        super(context);
    }

    public GiftDisPlayItemLandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftDisPlayItemLandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void inflateView(Context context) {
        // bindViews must run after the inflate so that it finds this layout's views.
        inflate(context, R.layout.gift_display_item_land_view, this);
        bindViews();
    }

    @Override
    public void setDataSource(GiftItem gc) {
        super.setDataSource(gc);

        updateViews();
        // When extra is present, this method leaves the label's visibility as it was.
        if (gc.extra == null) {
            if (gc.gift.getGiftType() == 9) {
                // The pattern matches any language string that starts with "en", such as "en" or
                // "en-US". Only gift type 9 hides the label for such languages.
                if (ServiceLocator.getDataUtils().getLanguage().matches("^en.*"))// 英文语言
                    labelView.setVisibility(GONE);
                else
                    labelView.setVisibility(VISIBLE);
            } else {
                labelView.setVisibility(VISIBLE);
            }
        }
    }
}
