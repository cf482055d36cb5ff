/*
 * Renders LoadMoreInfo footer items for a MultiTypeAdapter. Each item's text goes into the
 * layout's load_txt TextView. Only a failed item makes the row clickable, and a click on it calls
 * the retry listener given at construction.
 */
package com.xiaomi.views.multiadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.views.R;

import me.drakeet.multitype.ItemViewBinder;

public class LoadMoreViewBinder extends ItemViewBinder<LoadMoreInfo, LoadMoreViewBinder.LoadMoreViewHolder> {
    IRetryLiseter retryLiseter;
    private Context context;
    /**
     * One listener is shared by every holder; the null check allows a binder built without a retry
     * listener.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (retryLiseter != null) {
                retryLiseter.onRetry();
            }
        }
    };

    public LoadMoreViewBinder(Context context, IRetryLiseter retryLiseter) {
        this.context = context;
        this.retryLiseter = retryLiseter;
    }

    @NonNull
    @Override
    protected LoadMoreViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new LoadMoreViewHolder(inflater.inflate(R.layout.view_loadmore, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull LoadMoreViewHolder holder, @NonNull LoadMoreInfo item) {
        holder.mLoadTxt.setText(item.loadTxt);
        // The else branch matters because holders are recycled. Without it, a row first bound as
        // failed and later rebound as loading would still call onRetry when tapped.
        if (item.loadState == LoadMoreInfo.LoadState.FAILED) {
            holder.itemView.setOnClickListener(onClickListener);
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    static class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        private TextView mLoadTxt;

        public LoadMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            mLoadTxt = itemView.findViewById(R.id.load_txt);
        }
    }

    public interface IRetryLiseter {
        void onRetry();
    }
}
