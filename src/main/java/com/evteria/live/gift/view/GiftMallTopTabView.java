/*
 * Tab header for the gift mall that shows a title and an optional subscript icon taken from a
 * proto tab item. When the tab is selected its title is drawn in fake bold, and the item stays
 * available to callers through getItem.
 */
package com.evteria.live.gift.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.UriRequest;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.main.R;
import com.evteria.live.proto.GiftWireError.GiftProto;

public class GiftMallTopTabView extends RelativeLayout {
    private TextView titleView;
    private SimpleDraweeView iconView;
    private GiftProto.GiftTabItem tabItem;

    public GiftMallTopTabView(Context context) {
        this(context, null);
    }

    public GiftMallTopTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftMallTopTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.gift_mall_top_view_tab, this);
        titleView = (TextView) findViewById(R.id.tab_tv);
        iconView = (SimpleDraweeView) findViewById(R.id.tab_iv);
    }

    /**
     * The title is always replaced. The icon loads only when a subscript URL is present; otherwise
     * it keeps whatever it showed before.
     */
    public void setTabData(GiftProto.GiftTabItem tabItem) {
        this.tabItem = tabItem;
        titleView.setText(tabItem.getName());
        if (tabItem.getSubscriptUrl() != null) {
            FrescoImageLoader.loadImage(iconView, new UriRequest(tabItem.getSubscriptUrl()));
        }
    }

    /**
     * Returns null until setTabData has been called.
     */
    public GiftProto.GiftTabItem getItem() {
        return tabItem;
    }

    @Override
    public void setSelected(boolean selected) {
        // The parent call keeps the selection state in sync, and the title's bold weight then
        // follows it.
        super.setSelected(selected);
        if (selected) {
            Paint paint = titleView.getPaint();
            if (paint != null) {
                paint.setFakeBoldText(true);
            }
            // Changing a paint flag does not redraw the text by itself, so a redraw is requested.
            titleView.postInvalidate();
        } else {
            Paint paint = titleView.getPaint();
            if (paint != null) {
                paint.setFakeBoldText(false);
            }
            titleView.postInvalidate();
        }
    }
}
