/*
 * Supplies the share panel's RecyclerView with one TextView per share channel. Each TextView takes
 * its title and top icon from SharePanel's parallel arrays, looked up by channel index. refresh
 * picks the index array, using a shorter set when TencentShareHelper.appId is empty, and release
 * empties it. After a release the panel must call refresh again before showing. Each bound view
 * carries its channel index as its tag and forwards taps to the single listener set through
 * setClickListener.
 */
package com.evteria.live.video.view.bottom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evteria.live.account.qq.TencentShareHelper;
import com.evteria.live.video.view.bottom.panel.SharePanel;

/**
 * 分享面板的渠道按钮: 图标在上、名字在下, view的tag是渠道在SharePanel.shareIcons中的下标
 * 没有QQ的appId时只显示微信、朋友圈和微博
 */
public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ShareHolder> {
    private final Context context;
    /**
     * Never null, because getItemCount reads its length directly. Each entry is an index into
     * SharePanel.shareTitles and SharePanel.shareIcons.
     */
    private int[] indexes = new int[0];
    private View.OnClickListener clickListener;

    public ShareAdapter(Context context) {
        this.context = context;
        refresh();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 面板显示时重新读取可用的渠道
     */
    public void refresh() {
        // A null or empty appId selects indexesTwo, otherwise indexesAll. The whole list is
        // redrawn because the number of channels can change.
        indexes = TextUtils.isEmpty(TencentShareHelper.appId) ? SharePanel.indexesTwo : SharePanel.indexesAll;
        notifyDataSetChanged();
    }

    /**
     * 面板隐藏时清空
     */
    public void release() {
        indexes = new int[0];
        notifyDataSetChanged();
    }

    @Override
    public ShareHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView itemView = new TextView(parent.getContext());
        itemView.setGravity(Gravity.CENTER);
        itemView.setTextColor(Color.WHITE);
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // A 6dp gap between the icon above and the title, converted with the screen density and
        // truncated, e.g. 12px at density 2.0.
        itemView.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                context.getResources().getDisplayMetrics()));
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ShareHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ShareHolder holder, int position) {
        int index = indexes[position];
        TextView itemView = (TextView) holder.itemView;
        // The tag is the channel index, not the adapter position, so the click listener can map a
        // tap to a channel even when the shorter set is shown.
        itemView.setTag(index);
        itemView.setText(SharePanel.shareTitles[index]);
        itemView.setCompoundDrawablesWithIntrinsicBounds(0, SharePanel.shareIcons[index], 0, 0);
        // If setClickListener has not been called yet, the item gets no click action. Views bound
        // earlier keep their old listener until they are rebound.
        itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return indexes.length;
    }

    static class ShareHolder extends RecyclerView.ViewHolder {
        ShareHolder(View itemView) {
            super(itemView);
        }
    }
}
