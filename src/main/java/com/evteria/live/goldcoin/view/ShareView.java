/*
 * Lays out share channels in a grid: setShareData builds a fresh ShareAdapter for the given
 * content and binds it to the RecyclerView. A click listener set before or after that call reaches
 * the adapter, since it is stored here and applied to each new adapter.
 */
package com.evteria.live.goldcoin.view;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.common.view.widget.SpaceItemDecoration;
import com.evteria.live.longvideo.adapter.ShareAdapter;
import com.evteria.live.main.R;
import com.evteria.live.video.view.bottom.ShareHelper;

/**
 * 分享view，分享渠道对应的分享item展示在这里
 */
public class ShareView extends LinearLayout {

    RecyclerView recyclerView;

    ShareAdapter.OnShareItemClickListener itemClickListener;

    SpaceItemDecoration itemDecoration;

    private ShareAdapter shareAdapter;

    private Context context;

    public ShareView(Context context) {
        super(context);

        initView(context);
    }

    public ShareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public ShareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        inflate(context, R.layout.share_view, this);

        recyclerView = findViewById(R.id.share_recycler);

        // One decoration is kept in a field so setShareData can change its spacing later instead
        // of adding another.
        itemDecoration = new SpaceItemDecoration();

        recyclerView.addItemDecoration(itemDecoration);
    }

    public void setShareData(int type, String title, String desc, String img, String url, int size) {
        // Each call replaces the adapter, so an item layout set earlier through setShareItemLayout
        // is reset to gold_coin_share_item_layout below.
        shareAdapter = new ShareAdapter(context, type, title, desc, img, url, size);

        if (itemClickListener != null) {
            shareAdapter.setListener(itemClickListener);
        }

        shareAdapter.setItemLayoutRes(R.layout.gold_coin_share_item_layout);

        // Type 2 gets four columns and 15 spacing on both axes; every other type gets five columns
        // with the decoration left as it is.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), type == 2 ? 4 : 5));
        recyclerView.setAdapter(shareAdapter);

        if (type == 2) {
            itemDecoration.setHorizontalSpacing(15).setVerticalSpacing(15);
            requestLayout();
        }
    }

    public void setShareItemLayout(@LayoutRes int layout) {
        // Before setShareData runs there is no adapter, and the layout passed here is not kept.
        if (shareAdapter != null) {
            shareAdapter.setItemLayoutRes(layout);
        }
    }

    public void setShareItemClickListener(ShareAdapter.OnShareItemClickListener listener) {
        this.itemClickListener = listener;
        if (shareAdapter != null) {
            shareAdapter.setListener(listener);
        }
    }

    public ShareHelper getSnsShareHelper() {
        // Needs setShareData to have run first; until then shareAdapter is null.
        return shareAdapter.getShareHelper();
    }
}
