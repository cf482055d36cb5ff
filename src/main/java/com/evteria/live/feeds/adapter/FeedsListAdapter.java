/*
 * Shows a user's feed list on top of FeedsListRecyclerAdapter, with an optional header row, one
 * row for each entry of otherFeeds, and a single footer row. getItemViewType maps each feed's
 * content type and UGC extra type to a view type. createViewHolderByType builds holders for types
 * 12, 100 and 101 and passes every other type to the superclass. handleNextScrollComment queues a
 * UserPageFeedsTask, which sets loadingMore, fills otherFeeds through setFeeds or appendFeeds, and
 * refreshes the loading or empty state through updateFooterView. A deletion that leaves the list
 * empty requests another page.
 */
package com.evteria.live.feeds.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz;
import com.evteria.live.feeds.ui.feedslist.viewholder.FeedsReplayViewHolder;
import com.evteria.live.feeds.ui.feedslist.viewholder.FeedsViewHolder;
import com.evteria.live.feeds.ui.feedslist.viewholder.PlaceholderViewHolder;
import com.evteria.live.listener.LongClickListener;
import com.evteria.live.main.R;
import com.evteria.live.utils.AsyncTaskUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Feeds 列表
 */
public class FeedsListAdapter extends FeedsListRecyclerAdapter {
    /**
     * Log tag, also used by UserPageFeedsTask.
     */
    public static final String TAG = "bj";
    private View headerView;
    /**
     * Used as top padding for the loading or empty state. When a header exists, that state shows
     * only once this is above 0.
     */
    private int headerHeight2;
    private int paddingTop;
    private int listType;
    private int pageType;
    private boolean footerEnabled;
    private boolean hideFooter;
    /**
     * UserPageFeedsTask clears this when a successful response brings no feeds. canLoadMore needs
     * it true.
     */
    boolean hasMore2;

    private View emptyView;

    /**
     * Set by the task in onPreExecute and cleared when the result arrives. While it is set,
     * handleNextScrollComment queues no new task.
     */
    boolean loadingMore;
    private View footerView;

    private LongClickListener itemLongClickListener;
    private ItemClickListener itemClickListener;

    /**
     * Paging cursor sent with each request. It is replaced by the response timestamp only when
     * that response holds at least one feed.
     */
    long lastTimestamp;

    @Override
    public void onBindViewHolder(FeedsViewHolder holder, int position) {
        bindFeedsHolder(holder, position);
    }

    @Override
    public FeedsViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        return createViewHolderByType(viewGroup, type);
    }

    // 12: 回放, 100: header, 101: footer
    @Override
    public FeedsViewHolder createViewHolderByType(ViewGroup viewGroup, int type) {
        switch (type) {
            case 12:
                // Inflating the replay row needs the application context, so without it this
                // returns null.
                if (ServiceLocator.getApplication() == null) {
                    return null;
                }
                final View itemViewReplay = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_list_replay, viewGroup, false);
                FeedsViewHolder feedsReplayViewHolder = new FeedsReplayViewHolder(itemViewReplay);
                feedsReplayViewHolder.setListener(viewHolderListener);
                // The activity is handed over only while the fragment is attached to one.
                if (fragment != null && fragment.getActivity() != null) {
                    feedsReplayViewHolder.setActivity(fragment.getActivity());
                }
                return feedsReplayViewHolder;
            case 100:
                if (headerView != null) {
                    return new PlaceholderViewHolder(headerView);
                }
                // Without a header view, type 100 falls through to the superclass.
                break;
            case 101:
                // The footer view is inflated once and the same view backs every footer holder.
                // Its loading spinner starts hidden.
                if (footerView == null) {
                    footerView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.user_list_footer, viewGroup, false);
                    footerView.findViewById(R.id.loading).setVisibility(View.GONE);
                }
                return new PlaceholderViewHolder(footerView);
            default:
                return super.createViewHolderByType(viewGroup, type);
        }
        return super.createViewHolderByType(viewGroup, type);
    }

    /**
     * Needs at least one loaded feed and hasMore2. For example, 5 feeds with hasMore2 true gives
     * true, and 0 feeds gives false.
     */
    final boolean canLoadMore() {
        if (otherFeeds == null) {
            return false;
        }
        return otherFeeds.size() > 0 && hasMore2;
    }

    /**
     * The given list becomes otherFeeds as is. Null is ignored, while an empty list clears the
     * rows.
     */
    public void setFeeds(List<FeedsInfo> feedsList) {
        if (feedsList != null) {
            this.otherFeeds = feedsList;
            notifyDataSetChanged();
        }
    }

    /**
     * Builds a new list and skips entries already present by equals, so overlapping pages add no
     * duplicates. For example, [A,B] plus page [B,C] gives [A,B,C]. A null or empty page changes
     * nothing and sends no notify.
     */
    public void appendFeeds(List<FeedsInfo> feedsList) {
        if (feedsList != null && feedsList.size() > 0) {
            List<FeedsInfo> newFeedsList = new ArrayList<>(otherFeeds);
            for (FeedsInfo feedsInfo : feedsList) {
                if (!newFeedsList.contains(feedsInfo)) {
                    newFeedsList.add(feedsInfo);
                }
            }
            otherFeeds = newFeedsList;
            notifyDataSetChanged();
        }
    }


    @Override
    public int getItemCount() {
        // The footer row is always counted. For example, a header and 3 feeds gives 1+3+1 = 5, and
        // with no header and no feeds it gives 1.
        int num = 1;
        int count = 0;
        if (headerView != null) {
            count += 1;
        }
        MyLog.d(TAG, "count    :" + count + " mNormalFeeds.size() :" + otherFeeds.size());
        return count + otherFeeds.size() + num;
    }

    @Override
    protected boolean isFeedsEmpty() {
        // Always reports the list as non-empty to the superclass.
        return false;
    }

    @Override
    public FeedsInfo getFeedsAt(int position) {
        // Maps an adapter position to an otherFeeds index. With a header and 3 feeds, position 1
        // gives index 0, while position 0 (header) and position 4 (footer) give null.
        if (headerView != null) {
            position -= 1;
        }
        if (position >= 0 && position < otherFeeds.size()) {
            return otherFeeds.get(position);
        }
        return null;
    }

    @Override
    public int getPositionOf(FeedsInfo info) {
        // Returns the adapter position of the first non-null entry equal to info, header included,
        // or -1 when none matches.
        int sectionOffset = 0;
        if (headerView != null) {
            sectionOffset = 1;
        }

        if (otherFeeds != null && otherFeeds.size() > 0) {
            for (int i = 0; i < otherFeeds.size(); i++) {
                FeedsInfo feedsInfo = otherFeeds.get(i);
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
    public int getItemViewType(int position) {
        int sectionOffset = 0;
        if (headerView != null) {
            // Example with a header and 2 feeds: position 0 gives 100, positions 1 and 2 are typed
            // by content, and position 3 gives realPosition 2, which is not below the size, so it
            // gives 101.
            if (position == 0) {
                return 100;
            }
            sectionOffset = 1;
        }

        int realPosition = position - sectionOffset;
        if (realPosition >= otherFeeds.size()) {
            return 101;
        }
        MyLog.i(TAG + " getItemViewType position == " + position);
        MyLog.i(TAG + " getItemViewType mNormalFeeds.size() == " + otherFeeds.size());
        if (otherFeeds != null && otherFeeds.size() > 0 && position < sectionOffset + otherFeeds.size()) {
            MyLog.i(TAG + " getItemViewType realPos == " + realPosition);
            if (realPosition >= 0 && realPosition < otherFeeds.size()) {
                FeedsInfo feedsInfo = otherFeeds.get(realPosition);
                // A null entry gets its own type, 99.
                if (feedsInfo == null) {
                    return 99;
                }

                MyLog.i(TAG + " feedsInfo.toString() : " + feedsInfo.toString());

                int feedsContentType = feedsInfo.getFeedsContentType();
                MyLog.i(TAG + " getItemViewType feedsInfo.getFeedsInfoId() == " + feedsInfo.getFeedsInfoId());
                MyLog.i(TAG + " getItemViewType feedsContentType == " + feedsContentType);
                // Content type 0 maps to 11, and 3 maps to 12, the replay row built here. Types 1
                // and 2 map to 21 when the UGC extra type is 1 or 3, else to 13 or 14. Type 5 maps
                // to 19.
                if (feedsContentType == 0) {
                    return 11;
                } else if (feedsContentType == 3) {
                    return 12;
                } else if (feedsContentType == 1) {
                    int extraType = feedsInfo.getUGCExtraType();
                    if (extraType == 1 || extraType == 3) {
                        return 21;
                    } else {
                        return 13;
                    }
                } else if (feedsContentType == 2) {
                    int extraType = feedsInfo.getUGCExtraType();
                    if (extraType == 1 || extraType == 3) {
                        return 21;
                    } else {
                        return 14;
                    }
                } else if (feedsContentType == 5) {
                    return 19;
                } else {

                    MyLog.i(TAG + " getItemViewType feedsContentType 2 == " + feedsContentType);
                    // Unknown content types go to the superclass with the index into otherFeeds,
                    // not the adapter position.
                    return super.getItemViewType(realPosition);
                }
            }
        }
        return super.getItemViewType(realPosition);
    }


    @Override
    public void bindFeedsHolder(FeedsViewHolder holder, final int position) {
        // Header and footer rows are plain placeholders, so they get no data binding and no click
        // handlers.
        if (getItemViewType(position) != 100 && getItemViewType(position) != 101 && holder != null) {

            super.bindFeedsHolder(holder, position);
            if (itemClickListener != null) {
                // The handlers are replaced on every bind, so the position they report is the one
                // from the latest bind.
                holder.itemView.setOnClickListener((view) -> itemClickListener.onItemClick(view, position));
            }
            if (itemLongClickListener != null) {
                holder.itemView.setOnLongClickListener((view) -> itemLongClickListener.onLongClick(view, position));
            }
        }
    }

    public void handleNextScrollComment() {
        if (!loadingMore) {
            // executeSerial runs the task on a serial queue. loadingMore becomes true only once
            // the task's onPreExecute runs.
            AsyncTaskUtils.executeSerial(new UserPageFeedsTask(this));
        }
    }

    public void updateFooterView() {
        // Both states need an empty list. When a header exists, its height must also be known. For
        // example, loadingMore true with no feeds and no header shows loading, and the same with
        // loadingMore false shows empty.
        boolean loading = loadingMore && otherFeeds.size() == 0 && (headerView == null || headerHeight2 > 0);
        boolean empty = !loadingMore && otherFeeds.size() == 0 && (headerView == null || headerHeight2 > 0);
        // Nothing changes unless an empty view exists and the footer is enabled.
        if (emptyView != null && footerEnabled) {
            View loadingView = emptyView.findViewById(R.id.loading);
            TextView emptyTextView = (TextView) emptyView.findViewById(R.id.empty);

            if (!loading && !empty) {
                // INVISIBLE keeps the view's layout space, unlike GONE.
                emptyView.setVisibility(View.INVISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                if (loadingView != null) {
                    if (loading) {
                        // The padding pushes the indicator below the header plus paddingTop.
                        emptyView.setPadding(0, headerHeight2 + paddingTop, 0, 0);
                        loadingView.setVisibility(View.VISIBLE);
                    } else {
                        loadingView.setVisibility(View.INVISIBLE);
                    }
                }
                if (emptyTextView != null) {
                    if (empty) {
                        emptyView.setPadding(0, headerHeight2 + paddingTop, 0, 0);
                        emptyTextView.setVisibility(View.VISIBLE);
                        emptyTextView.setText(R.string.empty_tips);
                    } else {
                        emptyTextView.setVisibility(View.INVISIBLE);
                    }
                }
            }

            // hideFooter overrides every visibility set above.
            if (hideFooter) {
                emptyView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFeedsInfoDeleted(FeedsNotifyMsgBiz.StringPair event) {
        super.onEventFeedsInfoDeleted(event);
        MyLog.i(TAG + " onEventFeedsInfoDeleted ");
        // Once the superclass removal leaves no feeds, the next page is requested right away.
        if (otherFeeds.size() <= 0) {
            handleNextScrollComment();
        }
    }

    @Override
    public int getFooterHeight() {
        return listType;
    }

    @Override
    public int getHeaderHeight() {
        return pageType;
    }

    protected FeedsListAdapter() {
        super(null, null);
    }
}
