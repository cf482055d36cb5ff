/*
 * Shows recommended search words in a RecyclerView, one text row each, and reports a row tap to a
 * registered SearchTagListener with the word and its position. Callers replace the words with
 * setRecommendWords or empty them with clear, and both redraw the whole list. The listener stays
 * set until clearOnItemClickListener drops it, and taps made while none is set do nothing.
 */
package com.evteria.live.search;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.log.Logger;
import com.evteria.live.main.R;
import com.evteria.live.search.adapter.SearchTagListener;

import java.util.ArrayList;
import java.util.List;

public class SearchRecommendAdapter extends RecyclerView.Adapter {
    private SearchTagListener listener;
    /**
     * Adapter-owned list; callers' lists are copied in, so later changes to them do not alter the
     * rows.
     */
    private List<String> words = new ArrayList();

    class RecommendViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        View divider;

        public RecommendViewHolder(View view) {
            super(view);
            this.textView = (TextView) view.findViewById(R.id.recommend_tv);
            this.divider = view.findViewById(R.id.divider);
        }
    }

    public void setRecommendWords(List<String> words) {
        Logger.logInfoTagged("SearchRecommendAdapter", "setRecommendWordsList " + (words != null ? Integer.valueOf(words.size()) : "null"));
        // A null list is treated like an empty one: the rows are cleared and nothing is added.
        this.words.clear();
        if (words != null) {
            this.words.addAll(words);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        this.words.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(SearchTagListener listener) {
        this.listener = listener;
    }

    public void clearOnItemClickListener() {
        this.listener = null;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecommendViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_recommend_word, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder vHolder, int position) {
        if (vHolder instanceof RecommendViewHolder) {
            RecommendViewHolder holder = (RecommendViewHolder) vHolder;
            TextView textView = holder.textView;
            textView.setText((CharSequence) this.words.get(position));
            // The divider is hidden (GONE) only on the last row; with three words, rows 0 and 1
            // show it and row 2 does not.
            if (position == getItemCount() - 1) {
                holder.divider.setVisibility(8);
            } else {
                holder.divider.setVisibility(0);
            }
            holder.itemView.setOnClickListener(view -> {
                // The word is read from the row's TextView when tapped, and the position captured
                // at bind time is passed along.
                String text = textView.getText().toString();
                if (listener != null) {
                    listener.onTagClick(text, position);
                }
            });
        }
    }

    public int getItemCount() {
        return this.words.size();
    }
}
