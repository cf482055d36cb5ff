/*
 * Generic RecyclerView holder base that stores one data object and calls onDataChanged whenever
 * setData or bindData assigns it. initViews runs from the constructor after itemView is set, so
 * subclasses look up their child views there with findView, before their own fields are
 * initialized.
 */
package com.evteria.live.lit.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 支持泛型的ViewHolder
 */
public abstract class BaseLitViewHolder<Obj> extends RecyclerView.ViewHolder {
    protected final String tag = defaultTag();
    protected Obj data;

    public BaseLitViewHolder(View itemView) {
        super(itemView);
        initViews();
    }

    protected abstract void initViews();

    protected String defaultTag() {
        return getClass().getSimpleName();
    }

    public void setData(Obj data) {
        this.data = data;
        onDataChanged();
    }

    public void bindData(Obj data, int position) {
        setData(data);
    }

    protected abstract void onDataChanged();

    protected <V extends View> V findView(int id) {
        return (V) itemView.findViewById(id);
    }
}
