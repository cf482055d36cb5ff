/*
 * Common base for template row holders: bindData fills a row, position holds its index and
 * statInfo holds channel report fields that click handlers send.
 */
package com.evteria.live.tpl.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evteria.live.game.model.GameChannel;
import com.evteria.live.tpl.model.TplItem;

public abstract class BaseTplViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set while the base is being constructed, so a getTag override runs before subclass fields
     * are initialised and must not depend on them.
     */
    protected final String tag = getTag();
    protected int position;
    public GameChannel statInfo  = new GameChannel();

    protected BaseTplViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(TplItem item, int position);

    protected String getTag() {
        return this.getClass().getSimpleName();
    }

    protected <V extends View> V findView(int res) {
        return (V) itemView.findViewById(res);
    }
}
