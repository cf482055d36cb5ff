/*
 * Shows one user's feed items in a RecyclerView, with an optional notice row pinned at position 0.
 * When that row is enabled, adapter positions are shifted by one against otherFeeds: getItemCount
 * adds one, getFeedsAt and getItemViewType subtract one, and getPositionOf adds one back.
 * getItemViewType maps each feed's content type to a view type, and createViewHolderByType builds
 * the replay (12) and notice (22) holders itself, leaving other types to the superclass. addFeeds2
 * appends pages without duplicates, and bindFeedsHolder binds the notice row or attaches click
 * handlers.
 */
package com.evteria.live.infomation.module.feeds.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;
import com.mi.live.data.user.User;
import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.feeds.adapter.FeedsListRecyclerAdapter;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.ui.feedslist.viewholder.FeedsReplayViewHolder;
import com.evteria.live.feeds.ui.feedslist.viewholder.FeedsViewHolder;
import com.evteria.live.feeds.ui.feedslist.viewholder.ForNoticeViewHolder;
import com.evteria.live.fornotice.model.FornoticeItem;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.listener.LongClickListener;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.List;

public class FeedsListAdapter extends FeedsListRecyclerAdapter {

    public static final String TAG = FeedsListRecyclerAdapter.class.getSimpleName();

    private FornoticeItem fornoticeInfo;
    private User user;
    private FornoticeListener fornoticeListener;
    private ItemClickListener clickListener;
    private LongClickListener longClickListener;
    /**
     * Off by default, and setFornoticeEnabled changes it without notifying the adapter, so the
     * one-row shift appears only after the next notify.
     */
    private boolean fornoticeEnabled = false;

    public FeedsListAdapter(BaseFragment fragment, RecyclerView recyclerView) {
        super(fragment, recyclerView);
        setNeedShowUnread(false);
    }

    public void setUid(long uid) {
        this.userId = uid;
    }

    @Override
    public FeedsViewHolder createViewHolderByType(ViewGroup parent, int viewType) {
        // Type 12 comes from content type 3 in getItemViewType; the holder receives the activity
        // only while the fragment is attached.
        if (viewType == 12) {
            View itemView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_list_replay, parent, false);
            FeedsViewHolder viewHolder = new FeedsReplayViewHolder(itemView);
            viewHolder.setListener(viewHolderListener);
            if (fragment != null && fragment.getActivity() != null) {
                viewHolder.setActivity(fragment.getActivity());
            }
            return viewHolder;
        } else if (viewType == 22 && fornoticeEnabled) {
            View itemView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.item_fornotice, parent, false);
            return new ForNoticeViewHolder(itemView);
        }
        return super.createViewHolderByType(parent, viewType);
    }


    /**
     * Builds a new list from a copy of otherFeeds and appends only items not already contained (by
     * equals), so repeats are dropped both across pages and within the batch: [A,B] plus [B,C,C]
     * gives [A,B,C]. Null or empty input changes nothing and does not notify.
     */
    public void addFeeds2(List<FeedsInfo> feedsList) {
        if (feedsList != null && feedsList.size() > 0) {
            List<FeedsInfo> allFeeds = new ArrayList<>(otherFeeds);
            for (FeedsInfo info : feedsList) {
                if (!allFeeds.contains(info)) {
                    allFeeds.add(info);
                }
            }
            otherFeeds = allFeeds;
            notifyDataSetChanged();
        }
    }



    @Override
    public int getItemCount() {
        // Example: 5 feeds with the notice row enabled and loadFinished set give 5 + 1 + 1 = 7
        // rows.
        int itemCount = 0;
        if (fornoticeEnabled) {
            itemCount = otherFeeds.size() + 1;
        } else {
            itemCount = otherFeeds.size();
        }

        if (loadFinished) {
            return itemCount + 1;
        }

        return itemCount;
    }

    @Override
    protected boolean isFeedsEmpty() {
        // Reports non-empty even when otherFeeds has no items, so the superclass never takes its
        // empty-list branch for this adapter.
        return false;
    }

    @Override
    public FeedsInfo getFeedsAt(int location) {
        // With the notice row on, position 3 reads index 2 and position 0 gives -1, so null is
        // returned, as it is for positions past the list.
        int realLocation = fornoticeEnabled ? location - 1 : location;
        if (realLocation >= 0 && realLocation < otherFeeds.size()) {
            return otherFeeds.get(realLocation);
        } else {
            return null;
        }
    }

    @Override
    public int getPositionOf(FeedsInfo info) {
        // Inverse of getFeedsAt: the first equal item at index 0 is reported at position 1 when
        // the notice row is on; no match or an empty list gives -1.
        int offset = fornoticeEnabled ? 1 : 0;
        if (otherFeeds == null || otherFeeds.size() <= 0) {
            return -1;
        }
        for (int i = 0; i < otherFeeds.size(); i++) {
            FeedsInfo feedsInfo = otherFeeds.get(i);
            if (feedsInfo != null && feedsInfo.equals(info)) {
                return i + offset;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        // the fornotice item takes the first row when enabled
        if (position == 0 && fornoticeEnabled) {
            return 22;
        }

        // Positions past the list, such as the extra row counted when loadFinished is set, go to
        // the superclass with the shifted index.
        int realPosition = fornoticeEnabled ? (position - 1) : position;

        if (otherFeeds == null || otherFeeds.size() <= 0 || realPosition >= otherFeeds.size()) {
            return super.getItemViewType(realPosition);
        }

        FeedsInfo feedsInfo = otherFeeds.get(realPosition);
        if (feedsInfo == null) {
            return 99;
        }
        int viewType;
        // Content type 0 maps to 11, 3 to 12 and 5 to 19; types 1 and 2 map to 13 and 14 unless
        // their UGC extra type is 1 or 3, which gives 21 for both.
        int feedsViewType = feedsInfo.getFeedsContentType();
        if (feedsViewType == 0) {
            viewType = 11;
        } else if (feedsViewType == 3) {
            viewType = 12;
        } else if (feedsViewType == 1) {
            int extraType = feedsInfo.getUGCExtraType();
            if (extraType == 1 || extraType == 3) {
                viewType = 21;
            } else {
                viewType = 13;
            }
        } else if (feedsViewType == 2) {
            int extraType = feedsInfo.getUGCExtraType();
            if (extraType == 1 || extraType == 3) {
                viewType = 21;
            } else {
                viewType = 14;
            }
        } else if (feedsViewType == 5) {
            viewType = 19;
        } else {
            viewType = super.getItemViewType(realPosition);
        }
        return viewType;
    }


    @Override
    public void bindFeedsHolder(FeedsViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        // The superclass binds first; the notice row then returns early, so it never gets the
        // click handlers set below.
        super.bindFeedsHolder(holder, position);
        int fType = holder.getItemViewType();
        if (fType == 22 && fornoticeEnabled) {
            ((ForNoticeViewHolder) holder).bindNotice(fornoticeInfo, fornoticeEnabled, user);
            ((ForNoticeViewHolder) holder).setMoreListener(fornoticeListener);
            return;
        }
        if (clickListener != null) {
            // The handlers capture the bind-time adapter position, which includes the notice
            // offset rather than being an otherFeeds index.
            holder.itemView.setOnClickListener(v -> clickListener.onItemClick(v, position));
        }
        if (longClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> longClickListener.onLongClick(v, position));
        }
    }

    @Override
    public FeedsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolderByType(parent, viewType);
    }

    @Override
    public void onBindViewHolder(FeedsViewHolder holder, int position) {
        bindFeedsHolder(holder, position);
    }

    public void setFornoticeInfo(FornoticeItem fornoticeInfo, User user) {
        this.fornoticeInfo = fornoticeInfo;
        this.user = user;
        // Refreshes only position 0, which is the notice row only when it is enabled.
        notifyItemChanged(0);
    }

    public void setFornoticeEnabled(boolean fornoticeEnabled) {
        this.fornoticeEnabled = fornoticeEnabled;
    }

    public void setFornoticeListener(FornoticeListener fornoticeListener) {
        this.fornoticeListener = fornoticeListener;
    }

    public List<FeedsInfo> handleNextScrollComment() {
        // Returns the live list, not a copy; the presenter checks its size to decide whether to
        // fetch again.
        return otherFeeds;
    }

    public interface FornoticeListener {
        void onFornoticeClick();
    }

}
