/*
 * Shows a user's short-video works in a RecyclerView, in two blocks: works still being released
 * first, then released works, then an optional loading footer, or a single empty row when both
 * lists are empty. The position-mapping methods all use this same layout and turn an adapter
 * position into a list entry and back. Taps on a tile come back through onItemClick, which opens a
 * player or detail screen or asks to delete, depending on the entry's kind and status. The
 * constructor registers the adapter on EventBus, and its main-thread handlers refresh a visible
 * releasing animation or like counter in place; release() must be called to unregister and cancel
 * pending scrolls.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.user.User;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz;
import com.evteria.live.feeds.fragment.SmallVideoWorksListFragment;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.model.ReleaseFeedsInfoModel;
import com.evteria.live.feeds.model.ReleaseObject;
import com.evteria.live.feeds.model.ReleasedFeedsInfoModel;
import com.evteria.live.feeds.ui.FeedsActionCallback;
import com.evteria.live.feeds.ui.feedslist.viewholder.FeedsEmptyViewHolder;
import com.evteria.live.feeds.ui.feedslist.viewholder.FeedsViewHolder;
import com.evteria.live.feeds.ui.feedslist.viewholder.PlaceholderFeedsListViewHolder;
import com.evteria.live.feeds.ui.releasing2.BasicWorksItemViewHolder;
import com.evteria.live.feeds.ui.releasing2.ReleasingWorksItemViewHolder;
import com.evteria.live.feeds.ui.releasing2.SmallVideoItemViewHolder;
import com.evteria.live.feeds.utils.FeedsInfoUtils;
import com.evteria.live.main.R;
import com.evteria.live.shortvideo.model.VideoOwnerInfo;
import com.evteria.live.shortvideo.model.VideoPagerItemBean;
import com.evteria.live.shortvideo.model.VideoPagerItemModel;
import com.evteria.live.video.smallvideo.activity.SmallVideoActivity;
import com.evteria.live.view.EmptyView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener of every work tile it creates. Subclasses can override getOwnerInfo
 * and setFullSpan2, and onItemClick checks for the UserWorksListAdapter subclass to choose the
 * mode value passed on.
 */
public class WorksRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        BasicWorksItemViewHolder.OnItemClickListener {
    /**
     * Rows after the releasing block. setReleasedDatas stores the caller's list itself, so
     * appendReleasedDatas and clearData change that same list.
     */
    protected List<FeedsInfo> mReleasedDatas = new ArrayList<>();
    /**
     * Rows shown at the top of the grid. New entries from addMyReleaseData go in at index 0, and
     * setReleasedDatas drops any entry that has turned up in the released list.
     */
    public List<FeedsInfo> mReleasingDatas = new ArrayList<>();
    OnItemActionListener mListener;
    /**
     * Needed before any work tile is created, because onCreateViewHolder, the delete dialog and
     * SmallVideoActivity all read mActivityRef.get() without checking mActivityRef for null.
     */
    private WeakReference<Activity> mActivityRef;
    protected WeakReference<RecyclerView> mRecyclerView;
    /**
     * Delays the scroll that follows addMyReleaseData until 100 ms later.
     */
    private ScrollHandler mHandler;
    protected FeedsActionCallback mAdapterHelper = null;

    /**
     * Adds one row after the data, and only when at least one list has entries.
     */
    protected boolean mHasFooter = true; //默认是有 Footer 的
    /**
     * Read by FooterViewHolder.setState to hide the footer container while the row keeps its slot.
     */
    public boolean mHideFooter = false; //默认 Footer 是要显示的
    /**
     * Holds the last footer holder that was created, so setFooterState can change a footer already
     * on screen.
     */
    protected WorksRecyclerViewAdapter.FooterViewHolder mFooterHolder;

    /**
     * The state given to a newly created footer holder; 1 starts it with the spinning loading
     * image.
     */
    protected int mFooterState = 1;

    /**
     * The isRegistered check stops a second registration of the same instance, which EventBus
     * would reject. The registration lasts until release() is called.
     */
    public WorksRecyclerViewAdapter(RecyclerView recyclerview) {
        mHandler = new ScrollHandler(this);
        mRecyclerView = new WeakReference(recyclerview);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Removes every releasing entry that the new released list contains, by equals, so a finished
     * work is not shown twice. The index moves on only when nothing was removed, because a removal
     * shifts the next entry into slot i. Example: releasing [A, B, C] with B in feedsInfos: i=0
     * keeps A, i=1 removes B, C drops into slot 1 and is checked next. feedsInfos must not be null
     * while releasing entries exist.
     */
    public void setReleasedDatas(List<FeedsInfo> feedsInfos) {
        if(null != mReleasingDatas && mReleasingDatas.size() > 0) {
            for (int i = 0; i < mReleasingDatas.size(); ) {
                if (feedsInfos.contains(mReleasingDatas.get(i))) {
                    mReleasingDatas.remove(i);
                } else {
                    i++;
                }
            }
        }

        // The list is stored without a change notification, so the caller must notify the
        // RecyclerView.
        this.mReleasedDatas = feedsInfos;
    }

    public void setHasFooter(boolean hasFooter) {
        this.mHasFooter = hasFooter;
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.mListener = listener;
    }

    /**
     * Stores the reference as given and sends no change notification.
     */
    public void setReleasingDatas(List<FeedsInfo> feedsInfos) {
        this.mReleasingDatas = feedsInfos;
    }

    public void setActivity(Activity activity) {
        mActivityRef = new WeakReference<Activity>(activity);
    }

    /**
     * Drops pending scroll messages before the adapter goes away, and unregisters from EventBus so
     * the bus stops holding the adapter.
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
     * The index from the releasing list is already an adapter position. An index from the released
     * list is moved down by the releasing size. Example: 2 releasing entries and a match at
     * released index 3 gives position 5. A negative result means neither list matched.
     */
    public int getPositionById(String parentId, String feedsId) {
        int pos = FeedsInfoUtils.removeOneFeedsInfo(mReleasingDatas, feedsId, parentId);
        if(pos < 0) {
            pos = FeedsInfoUtils.removeOneFeedsInfo(mReleasedDatas, feedsId, parentId);
            if(pos >= 0 && null != mReleasingDatas) {
                pos += mReleasingDatas.size();
            }
        }

        return pos;
    }

    /**
     * Finds the releasing entry by feed id and client id and attaches the new release object to
     * it. Returns null when the object is null, when no entry matches, or when the entry is not a
     * ReleaseFeedsInfoModel. No row is redrawn here.
     */
    public FeedsInfo bindReleaseInfo(ReleaseObject releaseObject) {
        if(null == releaseObject) {
            return null;
        }

        FeedsInfo feedsInfo = FeedsInfoUtils.getOneFeedsInfoLocal(mReleasingDatas, releaseObject.feedId, releaseObject.clientId);
        if(null == feedsInfo) {
            return null;
        }

        if(!( feedsInfo instanceof ReleaseFeedsInfoModel)) {
            return null;
        }

        ReleaseFeedsInfoModel releaseFeedsInfoModel = (ReleaseFeedsInfoModel)feedsInfo;
        if(null != releaseFeedsInfoModel) {
            releaseFeedsInfoModel.setReleaseInfo(releaseObject);
        }

        return releaseFeedsInfoModel;
    }

    public void appendReleasedDatas(List<FeedsInfo> datas) {
        if (mReleasedDatas == null) {
            mReleasedDatas = new ArrayList<>();
        }
        if (datas != null) {
            // start is the adapter position of the first new row, read before addAll. Example: 2
            // releasing and 10 released rows give start 12.
            int start = 0;
            if (mReleasingDatas != null && mReleasingDatas.size() > 0) {
                start += mReleasingDatas.size();
            }

            if (mReleasedDatas != null && mReleasedDatas.size() > 0) {
                start += mReleasedDatas.size();
            }

            mReleasedDatas.addAll(datas);
            // The new rows are inserted before the footer, which moves down behind them.
            notifyItemRangeInserted(start, datas.size());
        }
    }

    /**
     * Replaces an equal entry in place, or inserts the work at the top. It then schedules a scroll
     * to the work's current position, which is 0 for a new entry.
     */
    public void addMyReleaseData(ReleaseFeedsInfoModel dataable) {
        if (dataable == null) {
            return;
        }
        if (mReleasingDatas== null) {
            mReleasingDatas = new ArrayList<>();
        }

        // Equality decides whether the work is already listed, so an update to a release in
        // progress keeps its slot and does not add a duplicate.
        boolean isElementExisted = false;
        for (int i = 0; i < mReleasingDatas.size(); i++) {
            if(mReleasingDatas.get(i).equals(dataable)) {
                mReleasingDatas.set(i, dataable);
                isElementExisted = true;
                break;
            }
        }

        if(!isElementExisted) {
            mReleasingDatas.add(0, dataable);
        }

        int position = getPositionOfFeeds(dataable);
        Logger.logInfo("WorksRecyclerViewAdapter addMyReleaseData position == " + position);
        if (position >= 0) {
            // The position travels in arg1 and is read by ScrollHandler on the main looper. The
            // 100 ms delay comes before the scroll.
            Message msg = mHandler.obtainMessage(RECYCLEVIEW_SCROLL_TO_POSITION);
            msg.arg1 = position;
            mHandler.sendMessageDelayed(msg, 100);
        }
    }

    /**
     * Counts positions through the releasing list and then the released list, the same order
     * getItemViewType uses. Returns -1 for a null feed, for empty data or when nothing matches. It
     * differs from getFeedsPosition only in the empty check.
     */
    public int getPositionOfFeeds(FeedsInfo feed) {
        if (feed == null) {
            Logger.logVerbose("WorksRecyclerViewAdapter getPositionOfFeeds feedsInfoable == null");
            return -1;
        }

        if(isDataEmpty()) {
            return -1;
        }

        int index = 0;
        if (mReleasingDatas != null && mReleasingDatas.size() > 0) {
            for (int i = 0; i < mReleasingDatas.size(); i++) {
                FeedsInfo data = mReleasingDatas.get(i);
                if (data != null && data.equals(feed)) {
                    return index;
                }
                index++;
            }
        }

        if (mReleasedDatas != null && mReleasedDatas.size() > 0) {
            for (int i = 0; i < mReleasedDatas.size(); i++) {
                FeedsInfo data = mReleasedDatas.get(i);
                if (data != null && data.equals(feed)) {
                    return index;
                }
                index++;
            }
        }

        return -1;
    }

    /**
     * A null list counts as empty, so one null list and one empty list still give the single empty
     * row.
     */
    public boolean isDataEmpty() {
        return ((mReleasingDatas == null || mReleasingDatas.isEmpty())
                && (mReleasedDatas == null || mReleasedDatas.isEmpty()));
    }

    /* 返回总数 */
    @Override
    public int getItemCount() {
        // Empty data gives one row, the empty view, and no footer. Otherwise the count is
        // releasing plus released plus the footer. Example: 2 + 5 + footer = 8.
        if (isDataEmpty()) {
            return 1;
        }
        int count = 0;
        if (mReleasingDatas != null) {
            count += mReleasingDatas.size();
        }
        if (mReleasedDatas != null) {
            count += mReleasedDatas.size();
        }

        if (mHasFooter) {
            count++;
        }

        return count;
    }

    /**
     * Positions map in this order: releasing [0, r), released [r, r+n), footer at count-1.
     * Example: with r=2 and n=5, positions 0–1 are releasing, 2–6 released and 7 the footer. Any
     * other position gets the placeholder type. Once data is not empty, both lists are
     * dereferenced, so neither may be null.
     */
    @Override
    public int getItemViewType(int position) {
        Logger.logInfo("WorksRecyclerViewAdapter getItemViewType position == " + position);
        if(isDataEmpty()) {
            if(position == 0) {
                return ITEM_TYPE_EMPTY;
            }else{
                Logger.logVerbose("WorksRecyclerViewAdapter getItemViewType mDatas == null || mDatas.isEmpty() but position == " + position);
                return ITEM_TYPE_PLACEHOLDERS;
            }
        }else {
            int startOffset = 0;
            int index = position - startOffset;
            if (index >= 0 && index < mReleasingDatas.size()) {
                return ITEM_TYPE_RELEASING;
            }

            startOffset += mReleasingDatas.size();
            index = position - startOffset;
            if (index >= 0 && index < mReleasedDatas.size()) {
                return ITEM_TYPE_RELEASED;
            }

            if (mHasFooter) {
                if (position == getItemCount() - 1) {
                    return ITEM_TYPE_FOOTER;
                }
            }
            Logger.logVerbose("WorksRecyclerViewAdapter getItemViewType position == " + position + " mDatas.size() == " + mReleasedDatas.size());
        }

        return ITEM_TYPE_PLACEHOLDERS;
    }

    /**
     * Uses the same mapping as getItemViewType. Returns null for the footer, for positions outside
     * the data and for empty data.
     */
    public FeedsInfo getFeedsAt(int position) {
        if(isDataEmpty()) {
            return null;
        }

        int startOffset = 0;
        int index = position - startOffset;
        if (index >= 0 && index < mReleasingDatas.size()) {
            Logger.logInfo("WorksRecyclerViewAdapter getItemViewType mReleasingDatas.get : " + position);
            return mReleasingDatas.get(index);
        }

        startOffset += mReleasingDatas.size();
        index = position - startOffset;
        if (index >= 0 && index < mReleasedDatas.size()) {
            Logger.logInfo("WorksRecyclerViewAdapter getItemViewType mReleasedDatas.get : " + position);
            return mReleasedDatas.get(index);
        }

        int size = mReleasedDatas.size();

        return null;
    }

    /**
     * The placeholder and empty types inflate the same layout. Only the empty type turns its
     * EmptyView visible with the hint text. Returns null for the empty type when no Application is
     * available, and for any unknown type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int viewType) {
        Logger.logInfo("WorksRecyclerViewAdapter getItemViewType onCreateViewHolder viewType == " + viewType);
        switch (viewType) {
            case ITEM_TYPE_PLACEHOLDERS:
                Logger.logVerbose("WorksRecyclerViewAdapter onCreateViewHolder TYPE_NULL");
                View feedsEmptyView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_journal_empty, viewgroup, false);
                PlaceholderFeedsListViewHolder basePlaceholderViewHolder = new PlaceholderFeedsListViewHolder(feedsEmptyView);
                return basePlaceholderViewHolder;

            case ITEM_TYPE_EMPTY:
                if (ServiceLocator.getApplication() == null) {
                    return null;
                }
                View view = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_journal_empty, viewgroup, false);
                EmptyView emptyView = (EmptyView) view.findViewById(R.id.empty);
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setEmptyTips(R.string.topic_empty_hint);
                PlaceholderFeedsListViewHolder placeholderViewHolder = new PlaceholderFeedsListViewHolder(view);
                return placeholderViewHolder;

            case ITEM_TYPE_RELEASED:
                View releasedWorksItemView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.released_works_item, viewgroup, false);
                SmallVideoItemViewHolder basicWorksItemViewHolder = new SmallVideoItemViewHolder(releasedWorksItemView, this);
                basicWorksItemViewHolder.setActivity(mActivityRef.get());
                // Each tile's cover takes half of the screen width left after two spacings, which
                // fits a two-column grid. Example: a 1080 px screen with a spacing of 10 gives
                // (1080 − 20) / 2 = 530.
                basicWorksItemViewHolder.setCoverZoneWidth((ServiceLocator.getDisplayInfo().getScreenWidth() - SmallVideoWorksListFragment.ITEM_SPACING * 2) / 2);

                return basicWorksItemViewHolder;
            case ITEM_TYPE_RELEASING:
                View releasingWorksItemView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.releasing_works_item, viewgroup, false);
                ReleasingWorksItemViewHolder releasingWorksItemViewHolder = new ReleasingWorksItemViewHolder(releasingWorksItemView, this);
                releasingWorksItemViewHolder.setActivity(mActivityRef.get());
                releasingWorksItemViewHolder.setCoverZoneWidth((ServiceLocator.getDisplayInfo().getScreenWidth() - SmallVideoWorksListFragment.ITEM_SPACING * 2) / 2);
                return releasingWorksItemViewHolder;

            case ITEM_TYPE_FOOTER:
                View footer = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.michannel_adapter_footer_loading, viewgroup, false);
                // The holder is kept so setFooterState can update it later. It starts in whatever
                // state was last requested.
                mFooterHolder = new WorksRecyclerViewAdapter.FooterViewHolder(footer, mFooterState);
                return mFooterHolder;

            default:
                Logger.logVerbose("WorksRecyclerViewAdapter onCreateViewHolder unknown viewType : " + viewType);
        }
        return null;
    }

    /**
     * Only work tiles and the empty holder are bound here. The footer's look comes from setState,
     * and placeholders get no data.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if(viewHolder instanceof ReleasingWorksItemViewHolder) {
            ReleasingWorksItemViewHolder releasingWorksItemViewHolder = (ReleasingWorksItemViewHolder) viewHolder;
            releasingWorksItemViewHolder.bindFeedsModel(getFeedsAt(position));
        } else if (viewHolder instanceof SmallVideoItemViewHolder) {
            SmallVideoItemViewHolder basicWorksItemViewHolder = (SmallVideoItemViewHolder) viewHolder;
            basicWorksItemViewHolder.bindFeedsModel(getFeedsAt(position));
        } else if(viewHolder instanceof FeedsEmptyViewHolder) {
            FeedsEmptyViewHolder feedsEmptyViewHolder = (FeedsEmptyViewHolder)viewHolder;
            feedsEmptyViewHolder.bindFeed((FeedsInfo) null);
        }
    }

    @Override
    public void onItemClick(BasicWorksItemViewHolder basicWorksItemViewHolder, int itemViewResourceId) {

        // Taps within 1500 ms of the last one are dropped, so a double tap cannot open two
        // screens.
        if(ServiceLocator.getIntentUtils().isFastDoubleClick(1500L)) {
            return;
        }

        FeedsInfo feedsInfoable = basicWorksItemViewHolder.getFeedsModel();
        if(null == feedsInfoable) {
            Logger.logInfo("WorksRecyclerViewAdapter onItemClicked mFeedsInfoable == null ");
            return ;
        }
        Logger.logInfo("WorksRecyclerViewAdapter onItemClicked feedsInfoable.toString() : " + feedsInfoable.toString());

        if (feedsInfoable instanceof ReleaseFeedsInfoModel) {
            //如果此时是 release的作品
            ReleaseObject releaseInfoModel = ((ReleaseFeedsInfoModel) feedsInfoable).getReleaseInfo();
            if (releaseInfoModel == null) {
                Logger.logVerbose("WorksRecyclerViewAdapterreleaseInfoModel == null");
                return;
            }

            // Status 1 and 3 ignore the tap. Status 2 opens SmallVideoActivity with the released
            // list. Status 0 needs a listener: tile id 102 asks to delete and id 101 hands the
            // release object to the listener. Any other status is only logged.
            int state = releaseInfoModel.status;
            Logger.logInfo("WorksRecyclerViewAdapter onItemClickedstate == " + state);
            if (state == 3 || state == 1) {
                //这两种状态下点击不做处理

            } else if (state == 2) {
                //点击打开播放
                if (this instanceof UserWorksListAdapter) {
                    // The mode is 3 for UserWorksListAdapter and 2 for every other adapter, and
                    // the released list goes along as the list to page through.
                    SmallVideoActivity.openActivity(mActivityRef.get(),
                            feedsInfoable,
                            mReleasedDatas,
                            null,
                            3);
                } else {
                    SmallVideoActivity.openActivity(mActivityRef.get(),
                            feedsInfoable,
                            mReleasedDatas,
                            null,
                            2);
                }
            } else if (state == 0) {
                if (mListener != null) {
                    if (itemViewResourceId == 102) {
                        showDeleteDialog(feedsInfoable);
                    } else if (itemViewResourceId == 101) {
                        mListener.onReleaseInfoClicked(releaseInfoModel);
                    }
                }
            } else {
                Logger.logVerbose("WorksRecyclerViewAdapter onItemClickedunknow state == " + state);
            }
        } else {
            //如果此时不是 release的作品
            if (this instanceof UserWorksListAdapter) {
                // Builds one pager model per released entry, in list order, so the position from
                // indexOf below points at the tapped work in videoList. The signed flag is passed
                // only when the video is not the viewer's own.
                List<VideoPagerItemModel> feedsShortVideoList = new ArrayList<>();
                for (FeedsInfo feedsModel : mReleasedDatas) {
                    VideoPagerItemBean videoPagerItemBean = new VideoPagerItemBean(feedsModel.getFeedsInfoId(),
                            "",
                            feedsModel.getCoverUrl(),
                            feedsModel.getWidth(),
                            feedsModel.getHeight(),
                            feedsModel.getFeedsTitle(),
                            feedsModel.getFeedsDesc(),
                            feedsModel.getTickets(),
                            feedsModel.getLikeCount(),
                            feedsModel.getCommentCount(),
                            feedsModel.isSelfLike(),
                            (long) feedsModel.getDistance(),
                            0L,
                            feedsModel.getLocation(),
                            feedsModel.getShareCount(),
                            feedsModel.getVideoUrl(),
                            feedsModel.getShareUrl(),
                            0L,
                            !isSelfVideo() && feedsModel.isSignedStatus(),
                            getOwnerInfo());
                    feedsShortVideoList.add(new VideoPagerItemModel(1000,
                            videoPagerItemBean,
                            3000L));

                }
                // Navigation uses the RecyclerView's context, so the view must still be alive. A
                // tapped work that is not in the released list gives position -1.
                ARouter.getInstance()
                        .build("/shortVideo/short_video_detail")
                        .withInt("position", mReleasedDatas.indexOf(feedsInfoable))
                        .withSerializable("videoList", (java.io.Serializable) feedsShortVideoList)
                        .navigation(mRecyclerView.get().getContext())
                ;

                // Marks the work watched only once, then redraws all rows so the tile stops
                // showing it as unwatched.
                if (feedsInfoable instanceof ReleasedFeedsInfoModel){
                    ReleasedFeedsInfoModel model = (ReleasedFeedsInfoModel) feedsInfoable;
                    if (! model.isFeedWatched()){
                        model.setFeedWatched(true);
                        this.notifyDataSetChanged();
                    }
                }

            } else {

                // Builds the same list and opens the same route as the branch above. This path
                // runs for adapters that are not UserWorksListAdapter.
                List<VideoPagerItemModel> feedsShortVideoList = new ArrayList<>();
                for (FeedsInfo feedsModel : mReleasedDatas) {
                    VideoPagerItemBean videoPagerItemBean = new VideoPagerItemBean(feedsModel.getFeedsInfoId(),
                            "",
                            feedsModel.getCoverUrl(),
                            feedsModel.getWidth(),
                            feedsModel.getHeight(),
                            feedsModel.getFeedsTitle(),
                            feedsModel.getFeedsDesc(),
                            feedsModel.getTickets(),
                            feedsModel.getLikeCount(),
                            feedsModel.getCommentCount(),
                            feedsModel.isSelfLike(),
                            (long) feedsModel.getDistance(),
                            0L,
                            feedsModel.getLocation(),
                            feedsModel.getShareCount(),
                            feedsModel.getVideoUrl(),
                            feedsModel.getShareUrl(),
                            0L,
                            !isSelfVideo() && feedsModel.isSignedStatus(),
                            getOwnerInfo());
                    feedsShortVideoList.add(new VideoPagerItemModel(1000,
                            videoPagerItemBean,
                            3000L));

                }
                ARouter.getInstance()
                        .build("/shortVideo/short_video_detail")
                        .withInt("position", mReleasedDatas.indexOf(feedsInfoable))
                        .withSerializable("videoList", (java.io.Serializable) feedsShortVideoList)
                        .navigation(mRecyclerView.get().getContext())
                ;

                if (feedsInfoable instanceof ReleasedFeedsInfoModel){
                    ReleasedFeedsInfoModel model = (ReleasedFeedsInfoModel) feedsInfoable;
                    if (! model.isFeedWatched()){
                        model.setFeedWatched(true);
                        this.notifyDataSetChanged();
                    }
                }

            }
        }
    }

    /**
     * Returns 0 when no user is logged in.
     */
    public long getCurrentUserId(){
        User user = MyUserInfoManager.getInstance().getUser();
        if (null == user) return 0;
        return user.getUid();
    }

    /**
     * Returns false when there is no owner info. The base getOwnerInfo returns null, so only a
     * subclass that supplies an owner can make this true.
     */
    private boolean isSelfVideo(){
        VideoOwnerInfo ownerInfo = getOwnerInfo();
        if (null != ownerInfo) {
            return getCurrentUserId() == getOwnerInfo().getZuid();
        }
        return false;
    }

    /**
     * Hook for subclasses. Its result fills the owner field of every pager item and decides
     * isSelfVideo.
     */
    protected VideoOwnerInfo getOwnerInfo(){
        return null;
    }

    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public static final int  ITEM_TYPE_PLACEHOLDERS  = 10;
    public static final int  ITEM_TYPE_EMPTY    = 11;
    public static final int  ITEM_TYPE_RELEASED = 12;
    public static final int  ITEM_TYPE_RELEASING = 13;
    public static final int  ITEM_TYPE_FOOTER = 14;

    /**
     * Declared as an inner class so that setState can read the adapter's mHideFooter.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mContainer;
        private View mUpArrow;
        private TextView mText;
        private View mLoadingImg;
        private Animation mLoadingAnim;
        private int mState;

        /**
         * mState starts at 0, so the first setState always applies any state other than 0.
         */
        public FooterViewHolder(View view, int state) {
            super(view);

            mContainer = (LinearLayout) view.findViewById(R.id.ll_footer_container);
            mUpArrow = view.findViewById(R.id.up_arrow);
            mText = (TextView) view.findViewById(R.id.text);
            mLoadingImg = view.findViewById(R.id.loading_img);
            mLoadingAnim = AnimationUtils.loadAnimation(view.getContext(), R.anim.ml_loading_animation);

            setState(state);
        }

        /**
         * An unchanged state returns early, so a change to mHideFooter only takes effect on the
         * next real state change. State 1 shows and spins the loading image and hides the arrow.
         * State 3 hides both. State 2 stops the spinner and shows the up arrow. Any other value
         * only sets the container's visibility.
         */
        public void setState(int state) {
            if (mState == state) {
                return;
            }

            if (state == 1) {
                mLoadingImg.setVisibility(View.VISIBLE);
                mLoadingImg.startAnimation(mLoadingAnim);
                mUpArrow.setVisibility(View.GONE);
                mText.setText(itemView.getContext().getResources().getString(R.string.wall_loading));
            } else if (state == 3) {
                mLoadingImg.setVisibility(View.GONE);
                mLoadingImg.clearAnimation();
                mUpArrow.setVisibility(View.GONE);
                mText.setText(itemView.getContext().getResources().getString(R.string.load_all_finished));
            } else if (state == 2) {
                mLoadingImg.setVisibility(View.GONE);
                mLoadingImg.clearAnimation();
                mUpArrow.setVisibility(View.VISIBLE);
                mText.setText(itemView.getContext().getResources().getString(R.string.pull_to_load_more));
            }

            if (mHideFooter) {
                mContainer.setVisibility(View.GONE);
            } else {
                mContainer.setVisibility(View.VISIBLE);
            }
            mState = state;
        }
    }

    /**
     * Updates the footer on screen, if there is one, and remembers the state for footers created
     * later.
     */
    public void setFooterState(int state) {
        if (mFooterHolder != null) {
            mFooterHolder.setState(state);
        }
        mFooterState = state;
    }

    /**
     * onReleaseInfoClicked is called from onItemClick for status-0 works when the tile id is 101.
     */
    public interface OnItemActionListener {
        void onFeedsDelete(FeedsInfo deletedItem);

        void onReleaseInfoClicked(ReleaseObject releaseObject);
    }

    /**
     * *****************************************************************************
     * 在下面加入本页面需要使用的 EventBus 事件 Subscribe 方法
     * *****************************************************************************
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.MultiValueEvent event) {

    }


    /* 刷新可见的发布中作品的动画 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedsNotifyMsgBiz.FeedTextPair event) {
        // Acts only on events whose text equals this class's simple name and that carry a feed.
        // The releasing animation is refreshed only when that feed's row is on screen and bound to
        // it. Any Throwable along the way is logged and swallowed.
        Logger.logInfo("WorksRecyclerViewAdapter onEventMainThread FeedsListDataUIEvent");
        if (event == null) {
            return;
        }

        try {
            if (!TextUtils.isEmpty(event.text) && event.text.equals(WorksRecyclerViewAdapter.class.getSimpleName())) { /* 是我们标记的 Work */
                if (event.feed == null) {
                    return;
                }

                if (mRecyclerView != null && mRecyclerView.get() != null) {
                    /* 拿到此时此视频的 position */
                    int targetPosition = getFeedsPosition(event.feed);
                    /* 如果存在于视频列表 */
                    if (targetPosition >= 0) {
                        /* 拿到 RecycleView 的 LayoutManager */
                        if (mRecyclerView.get().getLayoutManager() != null && mRecyclerView.get().getLayoutManager() instanceof StaggeredGridLayoutManager) {
                            StaggeredGridLayoutManager linearLayoutManager = (StaggeredGridLayoutManager) mRecyclerView.get().getLayoutManager();
                            // A StaggeredGridLayoutManager reports one first and one last visible
                            // position per span, so both arrays are sized by the span count.
                            int[] firstPositions = new int[linearLayoutManager.getSpanCount()];
                            int[] lastPositions =new int[linearLayoutManager.getSpanCount()];
                            linearLayoutManager.findFirstVisibleItemPositions(firstPositions);
                            linearLayoutManager.findLastVisibleItemPositions(lastPositions);
                            /* 如果视频位置在可见范围内 */
                            if (targetPosition >= ServiceLocator.getIntentUtils().min(firstPositions) && targetPosition <= ServiceLocator.getIntentUtils().findMax(lastPositions)) {
                                View v = mRecyclerView.get().getLayoutManager().findViewByPosition(targetPosition);
                                if (v != null) {
                                    RecyclerView.ViewHolder holder = mRecyclerView.get().getChildViewHolder(v);
                                    if (holder != null && holder instanceof ReleasingWorksItemViewHolder) {
                                        FeedsInfo feedsAtPosition = getFeedAtPosition(targetPosition);
                                        // Checks that the row at this position still shows the
                                        // event's feed before refreshing the holder.
                                        if (feedsAtPosition.equals(event.feed)){
                                            ReleasingWorksItemViewHolder smallVideoItemViewHolder = (ReleasingWorksItemViewHolder) holder;
                                            smallVideoItemViewHolder.refreshReleasingAnim(event.feed);
                                        }

                                    }
                                }
                            }
                        }
                    }
                }

            }
        } catch (Throwable t) {
            Logger.logMiLiveThrowable(t);
        }
    }


    /**
     * Runs on the main looper and holds the adapter weakly, so a pending message does not keep the
     * adapter alive. A message that arrives after the adapter has been collected is ignored.
     */
    private static final class ScrollHandler extends Handler {

        private WeakReference<WorksRecyclerViewAdapter> mAdapterRef = null;

        public ScrollHandler(WorksRecyclerViewAdapter adapter) {
            super(Looper.getMainLooper());
            if (adapter != null) {
                mAdapterRef = new WeakReference<WorksRecyclerViewAdapter>(adapter);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            if (mAdapterRef == null || mAdapterRef.get() == null) {
                return;
            }
            final WorksRecyclerViewAdapter adapter = mAdapterRef.get();
            switch (msg.what) {
                case RECYCLEVIEW_SCROLL_TO_POSITION:
                    if (adapter.mRecyclerView != null && adapter.mRecyclerView.get() != null) {
                        // arg1 is the adapter position chosen in addMyReleaseData.
                        adapter.mRecyclerView.get().scrollToPosition(msg.arg1);
                    }
                    break;
            }
        }
    }

    /**
     * The positive button gets a DeleteConfirmListener built with the adapter and the work.
     * Click-dismiss is turned off before the dialog is shown.
     */
    private void showDeleteDialog(FeedsInfo data) {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(mActivityRef.get());
        builder.setMessage(R.string.feeds_small_video_delete_dialog);
        builder.setPositiveButton(R.string.ok, new DeleteConfirmListener(this, data));
        builder.setNegativeButton(R.string.cancel, new DismissDialogListener(this));
        builder.setDismissOnClick(false).show2();
    }

    /**
     * The message what value for the delayed scroll that ScrollHandler handles.
     */
    private static final int RECYCLEVIEW_SCROLL_TO_POSITION = 199;

    /**
     * True only when the RecyclerView is laid out by a StaggeredGridLayoutManager, because only
     * then can the full-span flag be set.
     */
    private boolean isStaggeredItem(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams vlp = holder.itemView.getLayoutParams();
        return vlp != null && vlp instanceof StaggeredGridLayoutManager.LayoutParams;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (isStaggeredItem(holder)) {
            // The full-span flag is set each time a holder is attached, because a view from the
            // pool may have been laid out at another position.
            final int position = holder.getLayoutPosition();
            setFullSpan2(holder, position);
        }
    }

    /**
     * FeedsViewHolder and footer rows stretch across every column, while work tiles keep one
     * column. Subclasses can override this to widen other rows.
     */
    protected void setFullSpan2(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FeedsViewHolder
                || holder instanceof FooterViewHolder) {
            StaggeredGridLayoutManager.LayoutParams vlp =
                    (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            vlp.setFullSpan(true);
        }
    }

    /**
     * Searches the releasing list and then the released list. Returns null when neither has a
     * match.
     */
    public FeedsInfo getFeedsById(String parentId, String feedsId) {
        FeedsInfo feeds = FeedsInfoUtils.getOneFeedsInfoLocal(mReleasingDatas, parentId, feedsId);
        if (feeds != null) {
            return feeds;
        }

        FeedsInfo feedsReleased = FeedsInfoUtils.getOneFeedsInfoLocal(mReleasedDatas, parentId, feedsId);
        if (feedsReleased != null) {
            return feedsReleased;
        }

        return feedsReleased;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedsNotifyMsgBiz.UnreadStateEvent event) {
        Logger.logInfo("WorksRecyclerViewAdapter onEventMainThread FeedsNotifyMsgBiz.FeedsLikeOrCancelEvent");
        Logger.logInfo("WorksRecyclerViewAdapter onEventMainThread i received  ");
        if (event == null) {
            return;
        }

        if(TextUtils.isEmpty(event.text)) {
            return;
        }

        // The event text is used as the first id, and an empty string as the second.
        FeedsInfo feedsInfo = getFeedsById(event.text, "");

        if(feedsInfo == null) {
            return;
        }

        Logger.logInfo("WorksRecyclerViewAdapter i received onEventMainThread feedsInfo.toString() : " + feedsInfo.toString());
        updateLikeState(feedsInfo, event.flag);

    }

    /**
     * The holder is looked up before the model changes, and the count moves by one per event.
     * Example: 7 likes and liked=true gives 8, and liked=false gives 6. The model is always
     * updated, but a tile is redrawn only when it is on screen.
     */
    public void updateLikeState(FeedsInfo feedsInfo, boolean liked) {
        BasicWorksItemViewHolder basicWorksItemViewHolder = findFeedsHolder(feedsInfo);
        feedsInfo.setSelfLike(liked);
        if(liked) {
            feedsInfo.setLikeCount(feedsInfo.getLikeCount() + 1);
        }else {
            feedsInfo.setLikeCount(feedsInfo.getLikeCount() - 1);
        }
        // 对应的条目不在屏幕上时没有 holder 可刷新
        if (basicWorksItemViewHolder != null) {
            basicWorksItemViewHolder.setLikeState(feedsInfo.getLikeCount(), liked);
        }
    }

    /**
     * A holder is returned only when the feed's row is laid out, the holder is a work tile and the
     * entry at that position equals the feed, so a reused holder showing another work is never
     * returned. Any Throwable is logged and null is returned.
     */
    private BasicWorksItemViewHolder findFeedsHolder(FeedsInfo feeds) {
        try {
            if (feeds == null) {
                Logger.logVerbose("WorksRecyclerViewAdapter freshFeedsListItem feeds == null");
                return null;
            }

            if (mRecyclerView == null) {
                Logger.logVerbose("WorksRecyclerViewAdapter freshFeedsListItem mRecyclerView == null");
                return null;
            }

            if (mRecyclerView != null && mRecyclerView.get() != null) {
                int pos = getFeedsPosition(feeds);
                Logger.logInfo("WorksRecyclerViewAdapter onEventMainThread　pos == " + pos);
                if (pos >= 0) {
                    View v = mRecyclerView.get().getLayoutManager().findViewByPosition(pos);
                    if (v != null) {
                        RecyclerView.ViewHolder holder = mRecyclerView.get().getChildViewHolder(v);
                        if (holder != null && holder instanceof BasicWorksItemViewHolder) {
                            FeedsInfo feedsAtPosition = getFeedAtPosition(pos);
                            if (feedsAtPosition.equals(feeds)){
                                return (BasicWorksItemViewHolder) holder;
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

    /**
     * Gives the feed's adapter position, counting the releasing entries before the released ones.
     * Returns -1 for null or no match. Example: 3 releasing entries and a match at released index
     * 1 gives 4.
     */
    public int getFeedsPosition(FeedsInfo feed) {
        if (feed == null) {
            return -1;
        }

        int index = 0;
        if (mReleasingDatas != null && mReleasingDatas.size() > 0) {
            for (int i = 0; i < mReleasingDatas.size(); i++) {
                FeedsInfo data = mReleasingDatas.get(i);
                if (data != null && data.equals(feed)) {
                    return index;
                }
                index++;
            }
        }

        if (mReleasedDatas != null && mReleasedDatas.size() > 0) {
            for (int i = 0; i < mReleasedDatas.size(); i++) {
                FeedsInfo data = mReleasedDatas.get(i);
                if (data != null && data.equals(feed)) {
                    return index;
                }
                index++;
            }
        }

        return -1;
    }

    /**
     * Unlike getFeedsAt, a null list is tolerated, and the offset grows only when the releasing
     * list is not empty. Example: 2 releasing entries and position 3 give released index 1.
     * Returns null beyond the data.
     */
    public FeedsInfo getFeedAtPosition(int position) {
        int index = 0;
        int start = 0;
        if (mReleasingDatas != null && mReleasingDatas.size() > 0) {
            index = position - start;
            if (index >= 0 && index < mReleasingDatas.size()) {
                return mReleasingDatas.get(index);
            }
            start += mReleasingDatas.size();
        }

        if (mReleasedDatas != null && mReleasedDatas.size() > 0) {
            index = position - start;
            if (index >= 0 && index < mReleasedDatas.size()) {
                return mReleasedDatas.get(index);
            }
        }
        return null;
    }

    /**
     * Only meaningful when data is empty and row 0 is on screen. It then reports the empty
     * holder's emptyShown flag, and returns false in every other case.
     */
    public boolean isEmptyViewLoading() {
        if (isDataEmpty()) {
            if(mRecyclerView == null || mRecyclerView.get() == null) {
                return false;
            }
            View view = mRecyclerView.get().getLayoutManager().findViewByPosition(0);
            if(view != null) {
                FeedsViewHolder viewHolder = (FeedsViewHolder)mRecyclerView.get().getChildViewHolder(view);
                if(viewHolder != null && viewHolder instanceof FeedsEmptyViewHolder) {
                    return ((FeedsEmptyViewHolder) viewHolder).emptyShown;
                }
            }


            return false;
        }

        return false;
    }

    public void refreshEmptyView() {
        if (isDataEmpty()) {
            if(mRecyclerView == null || mRecyclerView.get() == null) {
                return;
            }
            View view = mRecyclerView.get().getLayoutManager().findViewByPosition(0);
            if(view != null) {
                // Rebinds the empty row with no feed so it redraws itself.
                FeedsViewHolder viewHolder = (FeedsViewHolder)mRecyclerView.get().getChildViewHolder(view);
                if(viewHolder != null && viewHolder instanceof FeedsEmptyViewHolder) {
                    ((FeedsEmptyViewHolder) viewHolder).bindFeed((FeedsInfo) null);
                }
            }
        }
    }

    /**
     * Clears the lists in place, which also empties any list a caller passed in through the
     * setters. The full refresh then leaves only the single empty row.
     */
    public void clearData() {
        if (mReleasedDatas != null) {
            mReleasedDatas.clear();
        }

        if (mReleasingDatas != null) {
            mReleasingDatas.clear();
        }

        this.notifyDataSetChanged();
    }

}
