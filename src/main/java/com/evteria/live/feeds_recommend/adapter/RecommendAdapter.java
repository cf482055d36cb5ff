/*
 * Feeds RecommendUser rows into a RecyclerView. setItems snapshots the list, and
 * onCreateViewHolder builds a RecommendViewHolder configured with this adapter's recommend flag,
 * activity and follow listener. onBindViewHolder then hands each user to the holder's bind.
 * setMaxCount can cap getItemCount, and updateEmptyState toggles a separate loading and empty view
 * from the same item list. Configure the adapter before rows are created, since each holder copies
 * these settings only once, when it is built.
 */
package com.evteria.live.feeds_recommend.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.feeds_recommend.RecommendUser;
import com.evteria.live.feeds_recommend.holder.RecommendViewHolder;
import com.evteria.live.feeds_recommend.listener.FollowClickListener;
import com.evteria.live.main.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected View mEmptyView;

    private FollowClickListener mClickListener;
    /**
     * setItems replaces this list as a whole; getItems returns this same list object.
     */
    protected List<RecommendUser> mItems = new ArrayList<>();
    protected float mItemWidth = ServiceLocator.getDisplayInfo().dpToPx(280);
    private int mMaxCount = -1;
    protected boolean mRecommend = false;

    protected int mPageCount = 0;

    /**
     * Held weakly so the adapter does not keep a finished activity alive; a holder receives the
     * activity only if it is still reachable when the holder is created.
     */
    protected WeakReference<Activity> mActivityRef = null;

    public void setActivity(Activity activity) {
        if (activity != null) {
            mActivityRef = new WeakReference<Activity>(activity);
        }
    }

    /**
     * A null list is ignored and the current items stay. Otherwise the list is copied, so later
     * changes to the caller's list do not show until setItems is called again.
     */
    public void setItems(List<RecommendUser> list) {
        if (list != null) {
            mItems = new ArrayList<>(list);
            notifyDataSetChanged();
        }
    }

    public void setClickListener(FollowClickListener listener) {
        mClickListener = listener;
    }

    public void setRecommend(boolean recommend) {
        this.mRecommend = recommend;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.feeds_recommend_list_cell, null);

        RecommendViewHolder holder = new RecommendViewHolder(itemView);
        holder.setRecommend(mRecommend);
        if (mActivityRef != null && mActivityRef.get() != null) {
            holder.setActivity(mActivityRef.get());
        }
        holder.setClickListener(mClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecommendUser user = mItems.get(position);
        ((RecommendViewHolder) holder).bind(user, position, mItems.size(), this.mItemWidth);
    }

    /**
     * A positive mMaxCount caps the rows, e.g. 10 items with a cap of 4 shows 4; the default of
     * -1, or 0, shows every item.
     */
    @Override
    public int getItemCount() {
        if (mMaxCount > 0) {
            return Math.min(mItems.size(), mMaxCount);
        }
        return mItems.size();
    }

    public void setMaxCount(int count) {
        mMaxCount = count;
    }

    public void setEmptyView(View view) {
        mEmptyView = view;
    }

    /**
     * Shows the loading text when loading with no items and the empty text with its message when
     * idle with no items. When any item exists, the whole view is hidden, e.g. loading with 3
     * items leaves it INVISIBLE.
     */
    public void updateEmptyState(boolean loading) {
        boolean emptyTip = loading && mItems.size() == 0;
        boolean normalTip = !loading && mItems.size() == 0;

        if (mEmptyView != null) {
            TextView loadingTv = (TextView) mEmptyView.findViewById(R.id.loading);
            TextView emptyTv = (TextView) mEmptyView.findViewById(R.id.empty);

            Drawable topDrawable = ServiceLocator.getApplication().getResources().getDrawable(R.drawable.dynamic_card_empty_page);
            topDrawable.setBounds(0, 0, topDrawable.getIntrinsicWidth(), topDrawable.getIntrinsicHeight());
            loadingTv.setCompoundDrawables(null, topDrawable, null, null);
            emptyTv.setCompoundDrawables(null, topDrawable, null, null);

            if (!emptyTip && !normalTip) {
                mEmptyView.setVisibility(View.INVISIBLE);
                return;
            } else {
                mEmptyView.setVisibility(View.VISIBLE);
            }

            if (loadingTv != null) {
                if (emptyTip) {
                    loadingTv.setVisibility(View.VISIBLE);
                } else {
                    loadingTv.setVisibility(View.INVISIBLE);
                }
            }

            if (emptyTv != null) {
                if (normalTip) {
                    emptyTv.setVisibility(View.VISIBLE);
                    emptyTv.setText(R.string.feeds_recom_empty_toast);
                } else {
                    emptyTv.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    public List<RecommendUser> getItems() {
        return mItems;
    }

    public int getPageCount() {
        return mPageCount;
    }

    public void setPageCount(int value) {
        mPageCount = value;
    }

}
