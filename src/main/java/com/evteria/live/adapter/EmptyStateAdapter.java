/*
 * Base adapter that shows a single placeholder row, with text and an icon, when the subclass
 * reports no data; otherwise the row count comes from getDataCount. getItemCount, getItemViewType
 * and onBindViewHolder all check isDataEmpty and showEmpty the same way, so the placeholder
 * appears only when the data is empty and showEmpty is false. Subclasses must create and bind
 * their own row types, because the base returns null for any view type other than 9999.
 */
package com.evteria.live.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

public abstract class EmptyStateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Assigned during superclass field initialisation, so an override of resolveTag runs before
     * the subclass's own fields are set.
     */
    protected final String tag = resolveTag();
    /**
     * When true, the placeholder is suppressed even with empty data, which gives zero rows if
     * getDataCount returns 0.
     */
    private boolean showEmpty = false;

    protected String resolveTag() {
        return getClass().getSimpleName();
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        TextView emptyText;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            emptyText = (TextView) itemView.findViewById(R.id.empty_tv);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 9999 is the type that getItemViewType returns for the placeholder row.
        if (viewType == 9999) {
            View view = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isDataEmpty() && !showEmpty) {
            EmptyViewHolder emptyViewHolder = ((EmptyViewHolder) holder);
            if (emptyViewHolder != null) {
                emptyViewHolder.emptyText.setText(getEmptyText());
                emptyViewHolder.emptyText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.home_empty_icon, 0, 0);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isDataEmpty() && !showEmpty) {
            return 9999;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        if (isDataEmpty() && !showEmpty) {
            return 1;
        } else {
            return getDataCount();
        }
    }

    protected String getEmptyText() {
        return ServiceLocator.getApplication().getResources().getString(R.string.empty_tips);
    }

    /**
     * Does not notify the adapter; the caller must refresh the list for the change to show.
     */
    public void setShowEmpty(boolean showEmpty) {
        this.showEmpty = showEmpty;
    }

    protected abstract boolean isDataEmpty();

    protected abstract int getDataCount();

}
