/*
 * A card layout that inflates search_card and then adds three identical rows into its content
 * container. The row layout is picked by an integer item type. Only the constructor that takes
 * that type builds any content; the other two constructors leave the view empty.
 */
package com.evteria.live.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evteria.live.main.R;

public class SearchCardView extends RelativeLayout {

    public SearchCardView(Context context) {
        this(context, null, 0);
    }

    public SearchCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The index is stored before initView runs because addItems reads it. It must be in 0..4, the
     * bounds of itemLayouts.
     */
    public SearchCardView(Context context, int i) {
        this(context, null, 0);
        itemType = i;
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.search_card, this);
        contentLayout = (LinearLayout) findViewById(R.id.content);
        addItems();
    }

    /**
     * Each row is inflated with contentLayout as parent but not attached, so it takes that
     * layout's params. It is then added explicitly, giving a fixed count of three.
     */
    private void addItems() {
        for (int i = 0; i < 3; i++) {
            View v = LayoutInflater.from(getContext()).inflate(itemLayouts[itemType], contentLayout, false);
            contentLayout.addView(v);
        }
    }

    /**
     * Item type to row layout, by position: 0 result, 1 news, 2 topic, 3 live, 4 feeds.
     */
    private static int[] itemLayouts = new int[]{
            R.layout.search_result_item
            , R.layout.search_card_news_item
            , R.layout.search_card_topic_item
            , R.layout.search_card_live_item
            , R.layout.search_card_feeds_item
    };

    private LinearLayout contentLayout;
    private int itemType;
}
