/*
 * Shows search history keywords in a RecyclerView, framed by a header row and a footer row.
 * getItemCount adds the enabled extra rows only when there are keywords, getItemViewType marks the
 * first and last positions, and getKeyword turns a list position back into a keyword index. Row
 * taps go through small listener objects that read the adapter's three listener fields at tap
 * time, so the listeners may be set before or after binding.
 */
package com.evteria.live.video.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface ClearListener {
        void onClearAll();
    }

    public interface KeywordClickListener {
        void onKeywordClick(String keyword);
    }

    /**
     * Package-visible so the click listener classes can read them; each may be null, and the
     * matching taps are then ignored.
     */
    ItemClickListener itemClickListener;

    KeywordClickListener keywordClickListener;

    ClearListener clearListener;

    private List<String> history = new ArrayList<>();

    private boolean footerEnabled = true;
    private boolean headerEnabled = true;

    public void setItemClickListener(ItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public void setKeywordClickListener(KeywordClickListener keywordClickListener) {
        this.keywordClickListener = keywordClickListener;
    }

    public void setClearListener(ClearListener clearAllListener) {
        this.clearListener = clearAllListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types are 1 header, 2 footer and 3 keyword, as returned by getItemViewType; any
        // other value also builds a keyword row.
        switch (viewType) {
            case 1: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_history_header, parent, false);
                return new HeaderViewHolder(itemView);
            }
            case 2: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_history_footer, parent, false);
                return new FooterViewHolder(itemView);
            }
            case 3:
            default: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_history_item, parent, false);
                return new KeywordViewHolder(itemView);
            }
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof KeywordViewHolder) {
            KeywordViewHolder viewHolder = (KeywordViewHolder) holder;

            final String keyword = getKeyword(position);
            viewHolder.keywordText.setText(keyword);

            viewHolder.itemView.setTag(keyword);
            // The captured position is the adapter position, which counts the header, not the
            // history index.
            viewHolder.itemView.setOnClickListener(new SearchHistoryItemClickListener(this, position));

            // The cancel button reports the keyword text itself, not its position.
            viewHolder.cancelButton.setOnClickListener(new SearchKeywordClickListener(this, keyword));
        } else if (holder instanceof HeaderViewHolder) {
        } else if (holder instanceof FooterViewHolder) {
            final FooterViewHolder viewHolder = (FooterViewHolder) holder;
            viewHolder.deleteAllButton.setOnClickListener(new SearchClearClickListener(this));
        }
    }

    @Override
    public int getItemCount() {
        // With both rows enabled, 3 keywords give 5 rows; an empty history gives 0 rows, so
        // neither header nor footer shows.
        int count = this.history == null ? 0 : this.history.size();
        if (headerEnabled && footerEnabled) {
            if (count > 0) {
                count += 2;
            }
        } else if (headerEnabled) {
            if (count > 0) {
                count += 1;
            }
        } else if (footerEnabled) {
            if (count > 0) {
                count += 1;
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header and the last position the footer; with 3 keywords and both
        // rows, positions 1 to 3 are keywords.
        if (headerEnabled && position == 0) {
            // header
            return 1;
        }
        if (footerEnabled && position == getItemCount() - 1) {
            // footer
            return 2;
        }
        return 3;
    }

    public void setHistory(List<String> history) {
        // A null list leaves the current history; the contents are copied, and no notify call is
        // made here, so the view updates only after one.
        if (history != null) {
            this.history.clear();
            this.history.addAll(history);
        }
    }

    public String getKeyword(int itemPosition) {
        // Example with 3 keywords and both rows: count 5 becomes 3 after both subtractions, and
        // position 1 becomes index 0.
        int count = this.getItemCount();
        int headerCount = 0;
        int footerCount = 0;

        if (headerEnabled) {
            headerCount = 1;
            itemPosition -= headerCount;
            count -= headerCount;
        }
        if (footerEnabled) {
            footerCount = 1;
            // Header and footer rows are both subtracted from the bound, so the upper check
            // allows only keyword indices.
            count -= footerCount;
        }

        // The header (position 0, giving -1) and the footer (position 4, giving 3) fall outside
        // and yield null.
        if (itemPosition >= 0 && itemPosition < count) {
            return this.history.get(itemPosition);
        }
        return null;
    }

    /**
     * Both flags start true, and nothing in this class turns them off.
     */
    public void showHeader() {
        this.headerEnabled = true;
    }

    public void showFooter() {
        this.footerEnabled = true;
    }

    public class KeywordViewHolder extends RecyclerView.ViewHolder {
        public TextView keywordText;
        public ImageView cancelButton;

        public KeywordViewHolder(View itemView) {
            super(itemView);
            keywordText = (TextView) itemView.findViewById(R.id.keyword_tv);
            cancelButton = (ImageView) itemView.findViewById(R.id.cancel_btn);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }


    public class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView deleteAllButton;

        public FooterViewHolder(View itemView) {
            super(itemView);
            deleteAllButton = (TextView) itemView.findViewById(R.id.delete_all_history);
        }
    }
}
