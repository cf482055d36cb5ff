/*
 * Extends WorksRecyclerViewAdapter with an optional header row before the feeds and one footer row
 * after them, in the order header, mReleasingDatas, mReleasedDatas, footer. Lookups by position
 * remove the header offset before calling the superclass, and getPositionById adds it back, so the
 * superclass indexes without the header. The footer holder is built here and kept in mFooterHolder
 * with mFooterState. Under a staggered grid, the row at position 0 spans every column.
 */
package com.evteria.live.feeds.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.ui.feedslist.viewholder.PlaceholderViewHolder;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.List;

public class UserWorksListAdapter extends WorksRecyclerViewAdapter {
    protected View headerView;

    @Override
    public FeedsInfo getFeedsAt(int position) {
        if (headerView != null) {
            position -= 1;
        }
        return super.getFeedsAt(position);
    }

    @Override
    public int getItemCount() {
        // Null lists count as empty, and the footer is always counted. For example, a header, 2
        // releasing and 5 released gives 1+2+5+1 = 9.
        int size = 0;
        if (headerView != null) {
            size += 1;
        }
        if (mReleasingDatas != null) {
            size += mReleasingDatas.size();
        }

        if (mReleasedDatas != null) {
            size += mReleasedDatas.size();
        }
        int num = 1;
        int count = size + num;
        MyLog.w("UserWorksListRecyclerViewAdapter", count + "    " + (mReleasingDatas == null ? 0 : mReleasingDatas.size()) + "    " + (mReleasedDatas == null ? 0 : mReleasedDatas.size()));
        return count;
    }

    // 100: header, 101: footer
    @Override
    public int getItemViewType(int i) {
        MyLog.i("UserWorksListRecyclerViewAdapter getItemViewType position == " + i);
        int sectionOffset = 0;
        if (headerView != null) {
            if (i == 0) {
                return 100;
            }
            sectionOffset = 1;
        }

        // Example with a header, 2 releasing and 3 released: position 0 gives 100, positions 1-2
        // give 13, positions 3-5 give 12, and position 6 is the last one, so it gives 101.
        int realPosition = i - sectionOffset;
        if (realPosition >= 0 && realPosition < mReleasingDatas.size()) {
            return 13;
        }

        int realPosition1 = i - (sectionOffset + mReleasingDatas.size());

        if (realPosition1 >= 0 && realPosition1 < mReleasedDatas.size()) {
            return 12;
        }

        mReleasedDatas.size();
        // A position past both lists gives the footer type when it is the last position, and 10
        // otherwise.
        if (i == getItemCount() - 1) {
            return 101;
        }
        MyLog.v("UserWorksListRecyclerViewAdapter getItemViewType position == " + i + " mDatas.size() == " + mReleasedDatas.size());
        return 10;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Position 0 is the header when one exists, otherwise the first feed row.
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams && holder.getLayoutPosition() == 0) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(true);
        }
    }

    @Override
    public void appendReleasedDatas(List<FeedsInfo> newReleasedDatas) {
        // Creates the released list on first use, even when the page is null.
        if (mReleasedDatas == null) {
            mReleasedDatas = new ArrayList<FeedsInfo>();
        }
        if (newReleasedDatas != null) {
            // oldSize only feeds the log line below. The page is added after the existing released
            // feeds and every row is rebound.
            int oldSize = 0;
            if (mReleasingDatas != null && mReleasingDatas.size() > 0) {
                oldSize += mReleasingDatas.size();
            }
            if (mReleasedDatas != null && mReleasedDatas.size() > 0) {
                oldSize += mReleasedDatas.size();
            }
            mReleasedDatas.addAll(newReleasedDatas);
            MyLog.w("UserWorksListRecyclerViewAdapter", oldSize + "  oldSize");
            notifyDataSetChanged();
        }
    }

    @Override
    public int getPositionById(String feedsId, String replayId) {
        // Adds 1 to the superclass result when a header exists, turning a header-free index into
        // an adapter position.
        int i = 1;
        if (headerView == null) {
            i = 0;
        }

        return super.getPositionById(feedsId, replayId) + i;


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        switch (type) {
            case 100:
                if (headerView != null) {
                    return new PlaceholderViewHolder(headerView);
                }
                break;
            case 101:
                // A new footer view is inflated on each call, and mFooterHolder always points to
                // the newest holder.
                View footerView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.michannel_adapter_footer_loading, viewGroup, false);
                mFooterHolder = new FooterViewHolder(footerView, mFooterState);
                return mFooterHolder;
            default:
                break;
        }
        return super.onCreateViewHolder(viewGroup, type);
    }

    @Override
    public int getFeedsPosition(FeedsInfo info) {
        // Returns -1 for null info or no match. Released positions follow all releasing rows, so
        // with a header and 2 releasing, released index 0 is position 3.
        if (info == null) {
            return -1;
        }
        int sectionOffset = 0;
        if (headerView != null) {
            sectionOffset = 1;
        }

        if (mReleasingDatas != null && mReleasingDatas.size() > 0) {
            for (int i = 0; i < mReleasingDatas.size(); i++) {
                FeedsInfo feedsInfo = mReleasingDatas.get(i);
                if (feedsInfo == null) {
                    continue;
                }
                if (feedsInfo.equals(info)) {
                    return sectionOffset + i;
                }
            }
            // Released items come after every releasing item.
            sectionOffset += mReleasingDatas.size();
        }

        if (mReleasedDatas != null && mReleasedDatas.size() > 0) {
            for (int i = 0; i < mReleasedDatas.size(); i++) {
                FeedsInfo feedsInfo = mReleasedDatas.get(i);
                if (feedsInfo == null) {
                    continue;
                }
                if (feedsInfo.equals(info)) {
                    return sectionOffset + i;
                }
            }
        }
        return -1;
    }

    @Override
    public FeedsInfo getFeedAtPosition(int position) {
        // Removes the header offset so that the superclass sees a header-free index.
        if (headerView != null) {
            position -= 1;
        }
        return super.getFeedAtPosition(position);
    }

    protected UserWorksListAdapter() {
        super(null);
    }
}
