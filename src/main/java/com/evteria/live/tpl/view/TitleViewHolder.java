/*
 * Binds a TitleModel to a section header: the title always, and a more button with the subtitle as
 * its text only for live items, which TitleClickListener handles.
 */
package com.evteria.live.tpl.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evteria.live.main.R;
import com.evteria.live.tpl.model.TitleModel;
import com.evteria.live.tpl.model.TplItem;

public class TitleViewHolder extends BaseTplViewHolder {

    private TextView titleView;
    private TextView moreView;

    /**
     * Package visible for TitleClickListener; null when the last bind had no TitleModel, so the
     * more button does nothing.
     */
    TitleModel item;

    private TitleViewHolder(View itemView) {
        super(itemView);
        titleView = (TextView) findView(R.id.title_tv);
        moreView = (TextView) findView(R.id.more_tv);
        moreView.setOnClickListener(new TitleClickListener(this));
    }

    public static TitleViewHolder create(LayoutInflater inflater, ViewGroup parentView) {
        View itemView = inflater.inflate(R.layout.tpl_title_layout, parentView, false);
        return new TitleViewHolder(itemView);
    }

    @Override
    public void bindData(TplItem item, int position) {
        // Position is stored even when the item is rejected below.
        this.position = position;
        if (item == null) {
            this.item = null;
            return;
        } else if (!(item instanceof TitleModel)) {
            this.item = null;
            return;
        } else
            this.item = (TitleModel) item;

        titleView.setText(this.item.getTitle());
        // For other items the more button is gone, so it cannot be tapped.
        if (this.item.isLive()) {
            moreView.setVisibility(View.VISIBLE);
            moreView.setText(this.item.getSubtitle());
        } else {
            moreView.setVisibility(View.GONE);
        }
    }
}
