/*
 * Feeds a works list in which videos still being released come first, released videos follow, and
 * a loading footer ends the list when mShowFooter is set. With no videos at all, a single
 * empty-hint row is shown. Every position lookup (getItemViewType, getItemAt, positionOf,
 * getModelAt) uses the same releasing-then-released offset. Item clicks open SmallVideoActivity
 * with the released list. Like events arriving over EventBus change the matching model's like
 * count and, if its row is on screen, the row itself. The adapter registers with EventBus when
 * built, and release() unregisters it, clears pending handler messages and drops the activity
 * reference.
 */
package com.evteria.live.feeds.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz.UnreadStateEvent;
import com.evteria.live.feeds.fragment.SmallVideoWorksListFragment;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.ui.FeedsActionCallback;
import com.evteria.live.feeds.ui.feedslist.viewholder.FeedsEmptyViewHolder;
import com.evteria.live.feeds.ui.feedslist.viewholder.FeedsViewHolder;
import com.evteria.live.feeds.ui.feedslist.viewholder.PlaceholderFeedsListViewHolder;
import com.evteria.live.feeds.ui.releasing2.BasicWorksItemViewHolder;
import com.evteria.live.feeds.ui.releasing2.ReleasingWorksItemViewHolder;
import com.evteria.live.feeds.ui.releasing2.SmallVideoItemViewHolder;
import com.evteria.live.feeds.utils.FeedsInfoUtils;
import com.evteria.live.main.R;
import com.evteria.live.shortvideo.model.VideoItemModel;
import com.evteria.live.video.smallvideo.activity.SmallVideoActivity;
import com.evteria.live.view.EmptyView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoWorksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements BasicWorksItemViewHolder.OnItemClickListener {

    /**
     * Released videos, shown after all releasing ones. setReleasedItems stores the caller's list
     * itself, so appendReleasedItems adds into that same list.
     */
    protected List<VideoItemModel> mReleasedItems = new ArrayList<>();
    /**
     * Videos still being released, always at the top of the list; setReleasedItems drops any that
     * appear in the new released list.
     */
    public List<VideoItemModel> mReleasingItems = new ArrayList<>();

    private WeakReference<Activity> mActivityRef;

    /**
     * Handler on the main looper; release() clears its queue.
     */
    private MainHandler mHandler = new MainHandler(this);
    protected FeedsActionCallback mFeedsHelper = null;

    public boolean mHideFooter;
    protected boolean mShowFooter = true;
    /**
     * The last footer holder created, kept so setFooterState can update it in place.
     */
    protected FooterViewHolder mFooterHolder;
    // 1 = loading, 2 = pull to load more, 3 = all loaded
    protected int mFooterState = 1;

    /**
     * Held weakly so the adapter does not keep the RecyclerView alive; it is used to find
     * on-screen holders and to scroll.
     */
    protected WeakReference<RecyclerView> mRecyclerViewRef;

    public VideoWorksAdapter(RecyclerView recyclerView) {
        mHideFooter = false;
        mRecyclerViewRef = new WeakReference<>(recyclerView);
        // EventBus rejects a second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Walks mReleasingItems with an index that advances only when nothing was removed, so the
     * element shifted into slot i is tested too. For [A, B, C] with A and B now released, it
     * removes A, then B, and stops at C. No change is announced here; the caller has to notify the
     * adapter.
     */
    public void setReleasedItems(List<VideoItemModel> items) {
        if (mReleasingItems != null && mReleasingItems.size() > 0) {
            for (int i = 0; i < mReleasingItems.size(); ) {
                if (items.contains(mReleasingItems.get(i))) {
                    mReleasingItems.remove(i);
                } else {
                    i++;
                }
            }
        }
        mReleasedItems = items;
    }

    /**
     * Rows of types 12 and 13 and item clicks read this reference, so it has to be set before
     * those rows are created.
     */
    public void setActivity(Activity activity) {
        mActivityRef = new WeakReference<>(activity);
    }

    /**
     * After this call the adapter receives no more events, and queued handler messages are gone.
     */
    public void release() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        if (mActivityRef != null && mActivityRef.get() != null) {
            mActivityRef.clear();
            mActivityRef = null;
        }

        EventBus.getDefault().unregister(this);
    }

    /**
     * Looks in mReleasingItems first. A negative result there sends the lookup to mReleasedItems,
     * and that index is shifted by the releasing count to become an adapter position: released
     * index 3 behind 2 releasing items comes back as 5.
     */
    public int findPositionByVideoId(String videoId, String exMsg) {
        int delIndex = FeedsInfoUtils.removeOneVideoItem(mReleasingItems, exMsg, videoId);
        if (delIndex < 0) {
            delIndex = FeedsInfoUtils.removeOneVideoItem(mReleasedItems, exMsg, videoId);
            if (mReleasingItems != null) {
                delIndex += mReleasingItems.size();
            }
        }
        return delIndex;
    }

    public void appendReleasedItems(List<VideoItemModel> items) {
        if (mReleasedItems == null) {
            mReleasedItems = new ArrayList<>();
        }
        if (items == null) {
            return;
        }

        // New rows start right after all existing videos, which keeps the footer after them: with
        // 2 releasing and 10 released, appending 5 announces positions 12 to 16.
        int startPos = 0;
        if (mReleasingItems != null && mReleasingItems.size() > 0) {
            startPos += mReleasingItems.size();
        }
        if (mReleasedItems != null && mReleasedItems.size() > 0) {
            startPos += mReleasedItems.size();
        }

        mReleasedItems.addAll(items);
        notifyItemRangeInserted(startPos, items.size());
    }

    public boolean isEmpty() {
        if (mReleasingItems != null && !mReleasingItems.isEmpty()) {
            return false;
        }
        if (mReleasedItems != null && !mReleasedItems.isEmpty()) {
            return false;
        }
        return true;
    }

    @Override
    public int getItemCount() {
        // The empty state is a single row, the hint, and no footer is counted in that case.
        if (isEmpty()) {
            return 1;
        }

        int count = 0;
        if (mReleasingItems != null) {
            count += mReleasingItems.size();
        }
        if (mReleasedItems != null) {
            count += mReleasedItems.size();
        }

        if (mShowFooter) {
            count += 1;
        }
        return count;
    }

    // View types: 10 = placeholder, 11 = empty hint, 12 = released, 13 = releasing, 14 = footer
    @Override
    public int getItemViewType(int position) {
        Logger.logInfo("WorksRecyclerViewAdapter" + " getItemViewType position == " + position);

        if (isEmpty()) {
            if (position == 0) {
                return 11;
            }
            Logger.logVerbose("WorksRecyclerViewAdapter" + " getItemViewType mDatas == null || mDatas.isEmpty() but position == " + position);
            return 10;
        }

        int startPos = 0;
        // With startPos at 0 this test is just 0 <= position < releasing size. With 2 releasing, 3
        // released and a footer, positions 0-1 give 13, 2-4 give 12, and 5 gives 14.
        if (position + startPos >= startPos && position + startPos < mReleasingItems.size()) {
            return 13;
        }

        startPos += mReleasingItems.size();
        if (position - startPos >= 0 && position - startPos < mReleasedItems.size()) {
            return 12;
        }

        // The footer is the last row only when mShowFooter is set; any other position past the
        // videos falls back to the placeholder.
        if (mShowFooter && position == getItemCount() - 1) {
            return 14;
        }

        Logger.logVerbose("WorksRecyclerViewAdapter" + " getItemViewType position == " + position + " mDatas.size() == " + mReleasedItems.size());
        return 10;
    }

    /**
     * Uses the same offset rule as getItemViewType. Returns null for the footer, for any position
     * past the videos, and when the list is empty.
     */
    public VideoItemModel getItemAt(int position) {
        if (isEmpty()) {
            return null;
        }

        int startPos = 0;
        if (position + startPos >= startPos && position + startPos < mReleasingItems.size()) {
            Logger.logInfo("WorksRecyclerViewAdapter" + " getItemViewType mReleasingDatas.get : " + position);
            return mReleasingItems.get(position + startPos);
        }

        startPos += mReleasingItems.size();
        if (position - startPos >= 0 && position - startPos < mReleasedItems.size()) {
            Logger.logInfo("WorksRecyclerViewAdapter" + " getItemViewType mReleasedDatas.get : " + position);
            return mReleasedItems.get(position - startPos);
        }

        startPos += mReleasedItems.size();
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Logger.logInfo("WorksRecyclerViewAdapter" + " getItemViewType" + " onCreateViewHolder viewType == " + viewType);

        switch (viewType) {
            case 10: {
                Logger.logVerbose("WorksRecyclerViewAdapter" + " onCreateViewHolder TYPE_NULL");
                View itemLayout = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_journal_empty, parent, false);
                return new PlaceholderFeedsListViewHolder(itemLayout);
            }
            case 11: {
                // Without an application context no layout can be inflated, so no holder is
                // returned.
                if (ServiceLocator.getApplication() == null) {
                    return null;
                }
                View itemLayout = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_journal_empty, parent, false);
                EmptyView mEmptyView = (EmptyView) itemLayout.findViewById(R.id.empty);
                mEmptyView.setVisibility(View.VISIBLE);
                mEmptyView.setEmptyTips(R.string.topic_empty_hint);

                return new PlaceholderFeedsListViewHolder(itemLayout);
            }
            case 12: {
                View itemLayout = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.released_works_item, parent, false);

                SmallVideoItemViewHolder smallVideoItemViewHolder = new SmallVideoItemViewHolder(itemLayout, this);
                smallVideoItemViewHolder.setActivity(mActivityRef.get());
                // Each cover is half the screen width after two ITEM_SPACING gaps are taken away,
                // one column of a two-column grid; releasing rows use the same width.
                smallVideoItemViewHolder.setCoverZoneWidth(
                        (ServiceLocator.getDisplayInfo().getScreenWidth() - 2 * SmallVideoWorksListFragment.ITEM_SPACING) / 2
                );

                return smallVideoItemViewHolder;
            }
            case 13: {
                View itemLayout = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.releasing_works_item, parent, false);

                ReleasingWorksItemViewHolder releasingWorksItemViewHolder = new ReleasingWorksItemViewHolder(itemLayout, this);
                releasingWorksItemViewHolder.setActivity(mActivityRef.get());
                releasingWorksItemViewHolder.setCoverZoneWidth(
                        (ServiceLocator.getDisplayInfo().getScreenWidth() - 2 * SmallVideoWorksListFragment.ITEM_SPACING) / 2
                );

                return releasingWorksItemViewHolder;
            }
            case 14: {
                View itemLayout = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.michannel_adapter_footer_loading, parent, false);
                // The footer starts in the last state given to setFooterState.
                mFooterHolder = new FooterViewHolder(itemLayout, mFooterState);
                return mFooterHolder;
            }
            default: {
                Logger.logVerbose("WorksRecyclerViewAdapter" + " onCreateViewHolder unknown viewType : " + viewType);
                break;
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both video holders get their model from getItemAt; the footer and placeholder rows need
        // no binding here.
        if (holder instanceof ReleasingWorksItemViewHolder) {
            ((ReleasingWorksItemViewHolder) holder).bindVideoModel(getItemAt(position));
        } else if (holder instanceof SmallVideoItemViewHolder) {
            ((SmallVideoItemViewHolder) holder).bindVideoModel(getItemAt(position));
        } else if (holder instanceof FeedsEmptyViewHolder) {
            ((FeedsEmptyViewHolder) holder).bindFeed((FeedsInfo) null);
        }
    }

    @Override
    public void onItemClick(BasicWorksItemViewHolder holder, int position) {
        // Taps that ServiceLocator's fast-double-click check flags within 1500 ms are dropped, so
        // a quick second tap does nothing.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick(1500L)) {
            return;
        }

        final VideoItemModel itemModel = holder.getVideoModel();
        if (itemModel == null) {
            Logger.logInfoTagged("WorksRecyclerViewAdapter" + " onItemClicked", "itemModel == null");
            return;
        }
        Logger.logInfoTagged("WorksRecyclerViewAdapter" + " onItemClicked", "itemModel.getVideoId = " + itemModel.getVideoId());

        // The player gets the released list only, never the releasing one.
        SmallVideoActivity.openActivity(mActivityRef.get(), itemModel, mReleasedItems, null, 2);
    }

    /**
     * Inverse of getModelAt. It scans releasing items, then released items, comparing with equals,
     * and returns the adapter position. A null or absent model gives -1.
     */
    public int positionOf(VideoItemModel itemModel) {
        if (itemModel == null) {
            return -1;
        }

        int start = 0;

        if (mReleasingItems != null && mReleasingItems.size() > 0) {
            for (int i = 0; i < mReleasingItems.size(); ++i) {
                VideoItemModel item = mReleasingItems.get(i);
                if (item != null && item.equals(itemModel)) {
                    return start + i;
                }
            }
            start += mReleasingItems.size();
        }

        if (mReleasedItems != null && mReleasedItems.size() > 0) {
            for (int i = 0; i < mReleasedItems.size(); ++i) {
                VideoItemModel item = mReleasedItems.get(i);
                if (item != null && item.equals(itemModel)) {
                    return start + i;
                }
            }
        }
        return -1;
    }

    /**
     * Maps an adapter position back to its model with the releasing-then-released offset; the
     * footer or any position past the videos gives null.
     */
    public VideoItemModel getModelAt(int position) {
        int start = 0;

        if (mReleasingItems != null && mReleasingItems.size() > 0) {
            if (position >= start && position < start + mReleasingItems.size()) {
                return mReleasingItems.get(position - start);
            }
            start += mReleasingItems.size();
        }

        if (mReleasedItems != null && mReleasedItems.size() > 0) {
            if (position >= start && position < start + mReleasedItems.size()) {
                return mReleasedItems.get(position - start);
            }
            start += mReleasedItems.size();
        }
        return null;
    }

    /**
     * Searches releasing items before released ones, so a video present in both resolves to the
     * releasing copy.
     */
    public VideoItemModel findByVideoId(String videoId, String exMsg) {
        VideoItemModel model = FeedsInfoUtils.getOneVideoItemLocal(mReleasingItems, videoId, exMsg);
        if (model != null) {
            return model;
        } else {
            return FeedsInfoUtils.getOneVideoItemLocal(mReleasedItems, videoId, exMsg);
        }
    }

    /**
     * The model's count moves by one, up or down according to selfLike, whether or not its row is
     * visible; only a row found on screen is refreshed directly.
     */
    public void updateLikeState(VideoItemModel itemModel, boolean selfLike) {
        final BasicWorksItemViewHolder holder = findViewHolderForModel(itemModel);

        itemModel.setSelfLike(selfLike);
        if (selfLike) {
            itemModel.setLikeCount(itemModel.getLikeCount() + 1);
        } else {
            itemModel.setLikeCount(itemModel.getLikeCount() - 1);
        }

        // the item may not be on screen
        if (holder != null) {
            holder.setLikeState(itemModel.getLikeCount(), selfLike);
        }
    }

    /**
     * Turns a model into its on-screen holder. It gets the adapter position from positionOf, takes
     * the layout manager's view at that position, then that view's holder. Before returning the
     * holder, it checks again with equals that the model at that position is the same. A null
     * model, a missing RecyclerView or a row that is not laid out gives null, and so does any
     * throwable, which is logged.
     */
    private BasicWorksItemViewHolder findViewHolderForModel(VideoItemModel itemModel) {
        try {
            if (itemModel == null) {
                Logger.logVerbose("WorksRecyclerViewAdapter" + " freshFeedsListItem feeds == null");
                return null;
            }

            if (mRecyclerViewRef == null) {
                Logger.logVerbose("WorksRecyclerViewAdapter" + " freshFeedsListItem mRecyclerView == null");
                return null;
            }

            if (mRecyclerViewRef != null && mRecyclerViewRef.get() != null) {
                RecyclerView.LayoutManager layoutManager = mRecyclerViewRef.get().getLayoutManager();

                int pos = positionOf(itemModel);
                Logger.logInfo("WorksRecyclerViewAdapter" + " " + "onEventMainThread　pos == " + pos);

                if (pos >= 0) {
                    View view = layoutManager.findViewByPosition(pos);
                    if (view != null) {
                        RecyclerView.ViewHolder vh = mRecyclerViewRef.get().getChildViewHolder(view);
                        if (vh != null && vh instanceof BasicWorksItemViewHolder) {
                            VideoItemModel modelAt = getModelAt(pos);
                            if (modelAt.equals(itemModel)) {
                                return (BasicWorksItemViewHolder) vh;
                            }
                        }
                    }
                }
            }

        } catch (Throwable t) {
            Logger.logMiLiveThrowable(t);
        }
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.MultiValueEvent eventClass) {
    }

    /**
     * Reads the event's text as a video id and its flag as the new self-like state. Empty ids, and
     * ids found in neither list, are ignored. EventBus delivers the event on the main thread, so
     * the row update in updateLikeState runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final UnreadStateEvent unreadStateEvent) {
        Logger.logInfo("WorksRecyclerViewAdapter" + " " + "onEventMainThread FeedsNotifyMsgBiz.FeedsLikeOrCancelEvent");
        Logger.logInfo("WorksRecyclerViewAdapter" + " " + "onEventMainThread i received  ");

        if (unreadStateEvent == null) {
            return;
        }
        String videoId = unreadStateEvent.text;

        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        VideoItemModel itemModel = findByVideoId(videoId, "");

        if (itemModel == null) {
            return;
        }
        Logger.logInfo("WorksRecyclerViewAdapter" + " i received onEventMainThread feedsInfo.toString() : " + itemModel.toString());
        updateLikeState(itemModel, unreadStateEvent.flag);
    }

    /**
     * Footer row that shows one of three states; setFullSpanIfNeeded makes it span every column in
     * a staggered grid.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {

        private int state;
        private LinearLayout footerContainer;
        private View upArrow;
        private TextView textView;
        private View loadingImg;
        private Animation loadingAnimation;

        public FooterViewHolder(View itemView, int state) {
            super(itemView);
            footerContainer = (LinearLayout) itemView.findViewById(R.id.ll_footer_container);
            upArrow = itemView.findViewById(R.id.up_arrow);
            textView = (TextView) itemView.findViewById(R.id.text);
            loadingImg = itemView.findViewById(R.id.loading_img);
            loadingAnimation =
                    AnimationUtils.loadAnimation(itemView.getContext(), R.anim.ml_loading_animation);
            setState(state);
        }

        public void setState(int state) {
            // A repeated state is skipped. The field starts at 0, which is none of the three
            // states, so the constructor's first call with a real state always applies.
            if (this.state == state) {
                return;
            }
            if (state == 1) {
                loadingImg.setVisibility(View.VISIBLE);
                loadingImg.startAnimation(loadingAnimation);
                upArrow.setVisibility(View.GONE);
                textView.setText(itemView.getContext().getResources()
                        .getString(R.string.wall_loading));
            } else if (state == 3) {
                loadingImg.setVisibility(View.GONE);
                loadingImg.clearAnimation();
                upArrow.setVisibility(View.GONE);
                textView.setText(itemView.getContext().getResources()
                        .getString(R.string.load_all_finished));
            } else if (state == 2) {
                loadingImg.setVisibility(View.GONE);
                loadingImg.clearAnimation();
                upArrow.setVisibility(View.VISIBLE);
                textView.setText(itemView.getContext().getResources()
                        .getString(R.string.pull_to_load_more));
            }
            // mHideFooter is read only here, so a change to it shows on the footer's next state
            // change.
            if (mHideFooter) {
                footerContainer.setVisibility(View.GONE);
            } else {
                footerContainer.setVisibility(View.VISIBLE);
            }
            this.state = state;
        }
    }

    /**
     * Stores the state for footers created later, as well as updating the current one.
     */
    public void setFooterState(int footerState) {
        if (mFooterHolder != null) {
            mFooterHolder.setState(footerState);
        }
        mFooterState = footerState;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only holders laid out by a StaggeredGridLayoutManager carry its LayoutParams, which the
        // cast in setFullSpanIfNeeded needs.
        if (isStaggeredHolder(holder)) {
            setFullSpanIfNeeded(holder, holder.getLayoutPosition());
        }
    }

    private boolean isStaggeredHolder(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        return lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams;
    }

    /**
     * FeedsViewHolder and footer rows span every column; other rows keep a single column.
     */
    protected void setFullSpanIfNeeded(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FeedsViewHolder || holder instanceof FooterViewHolder) {
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
        }
    }

    /**
     * Holds the adapter weakly so queued messages do not keep it alive, and ignores messages once
     * the adapter has been collected.
     */
    private static final class MainHandler extends Handler {

        private WeakReference<VideoWorksAdapter> adapterRef = null;

        public MainHandler(VideoWorksAdapter adapter) {
            super(Looper.getMainLooper());
            if (adapter != null) {
                adapterRef = new WeakReference<>(adapter);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            if (adapterRef == null || adapterRef.get() == null) {
                return;
            }

            final VideoWorksAdapter adapter = adapterRef.get();

            switch (msg.what) {
                // scroll the list to the position in arg1
                case 199:
                    if (adapter.mRecyclerViewRef != null && adapter.mRecyclerViewRef.get() != null) {
                        adapter.mRecyclerViewRef.get().scrollToPosition(msg.arg1);
                    }
                    break;

                default:
                    break;
            }
        }
    }

}
