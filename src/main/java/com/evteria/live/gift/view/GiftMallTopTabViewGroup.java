/*
 * Builds the gift mall's top tab strip. setTabItems fills a horizontal container with one
 * GiftMallTopTabView per item, preselects one, and reports it to the TabSelectedListener.
 * highlightGiftTab marks the separate right-hand gift text as active and clears every tab's
 * selection. The mHasFixTab flag links the two: once highlightGiftTab has run, later setTabItems
 * calls no longer preselect or notify. The listener must be set through setOnTabSelectedListener
 * before setTabItems, because preselection calls it directly.
 */
package com.evteria.live.gift.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.proto.GiftWireError.GiftProto;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物商城上方Tab的布局控制
 */
public class GiftMallTopTabViewGroup extends RelativeLayout {
    private LinearLayout mLlContainer;
    TextView mTvGift;
    TextView mTvDetail;
    RelativeLayout mRlRight;
    /**
     * Tab views in the same order as the items, rebuilt by each non-empty setTabItems call.
     */
    List<GiftMallTopTabView> mTabViews = new ArrayList<>();
    private List<GiftProto.GiftTabItem> mTabItems;
    TabSelectedListener mTabSelectedListener;
    boolean mHasFixTab = false;// 是否已选中右侧的礼物tab,此时其余tab不再默认选中

    public GiftMallTopTabViewGroup(Context context) {
        this(context, null);
    }

    public GiftMallTopTabViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftMallTopTabViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.gift_mall_top_view, this);
        mTvDetail = (TextView) findViewById(R.id.tv_pkt_detail);
        mLlContainer = (LinearLayout) findViewById(R.id.linear_layout);
        mTvGift = (TextView) findViewById(R.id.tv_pkt_gift);
        mRlRight = (RelativeLayout) findViewById(R.id.right_layout);
        // Clicks on the gift text go to GiftTvClickListener, which is given this group.
        mTvGift.setOnClickListener(new GiftTvClickListener(this));
    }

    public void highlightGiftTab() {
        mHasFixTab = true;
        mTvGift.setTextColor(Color.parseColor("#FF3587"));
        Paint textPaint = mTvGift.getPaint();
        if (textPaint != null) {
            textPaint.setFakeBoldText(true);
        }
        mTvDetail.setVisibility(VISIBLE);
        // Moves the right-hand block in from the edge by the view_dimen_128 size while the detail
        // text is shown.
        MarginLayoutParams lp = (MarginLayoutParams) mRlRight.getLayoutParams();
        lp.rightMargin = ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.view_dimen_128);
        // Every existing tab is deselected so that only the gift text appears active.
        int size = mTabViews.size();
        for (int i = 0; i < size; i++) {
            GiftMallTopTabView view = mTabViews.get(i);
            view.setSelected(false);
        }
    }

    public void setTabItems(List<GiftProto.GiftTabItem> tabItems, int selectedIndex) {
        this.mTabItems = tabItems;
        // The list is stored even when null or empty, but in that case the previous tab views stay
        // on screen.
        if( null == tabItems || tabItems.isEmpty() ){
            return;
        }
        mLlContainer.removeAllViews();
        mTabViews.clear();

        for (int i = 0; i < tabItems.size(); i++) {
            GiftMallTopTabView tabView = new GiftMallTopTabView(getContext());
            tabView.setTabData(tabItems.get(i));
            if (!mHasFixTab) {
                // An index past the end falls back to the first tab: with three items and
                // selectedIndex 5, index is 0 and the listener gets item 0 and position 0. A
                // negative index matches no tab.
                int index = (tabItems.size() <= selectedIndex) ? 0 : selectedIndex;
                if (i == index) {
                    tabView.setSelected(true);
                    mTabSelectedListener.onTabSelected(tabItems.get(i), i);
                }
            }

            tabView.setOnClickListener(new TabClickListener(this, tabView, i));

            // Every tab after the first gets a 10-pixel left gap; the first is added with the
            // container's default params.
            if (i != 0) {
                ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                mlp.leftMargin = 10;
                tabView.setLayoutParams(mlp);
            }

            mTabViews.add(tabView);
            mLlContainer.addView(tabView);
        }
    }

    public void setOnTabSelectedListener(TabSelectedListener listener) {
        this.mTabSelectedListener = listener;
    }

    public interface TabSelectedListener {
        public void onTabSelected(GiftProto.GiftTabItem tabItem, int position);

        public void onTabReset();
    }
}
