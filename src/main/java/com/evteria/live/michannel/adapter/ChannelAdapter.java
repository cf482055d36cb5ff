/*
 * Feeds a RecyclerView with a list of view models, turning each model's uiType into a layout and
 * holder, with an optional extra row at adapter position 0 when showFooter is on. Callers load
 * rows with setData or setDataWithExtras and add pages with appendData. Each of these copies the
 * models into items, numbers runs of equal uiType with updateGroupState, notifies the view, and
 * then passes the rows to the ChannelLiveJumpPresenter, which is also every holder's jump
 * listener. Follow state is shared through focusedUids and itemsByUid: the map indexes type-13
 * entries by user uid, and once the set is present, later notifies and setFocused copy it onto
 * those entries. The adapter also listens on EventBus for SmallVideoShowEvent to drop the last
 * seen type-77 row, and it subscribes auto-play holders on bind and unsubscribes them on recycle.
 */
package com.evteria.live.michannel.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.common.utils.rx.RxUtils;
import com.evteria.live.channel.holder.LiveChannelHolder;
import com.evteria.live.channel.holder.MaxFourLabelHolder;
import com.evteria.live.infomation.module.smallvideo.SmallVideoShowEvent;
import com.evteria.live.main.R;
import com.evteria.live.michannel.holder.ADBannerViewHolder;
import com.evteria.live.michannel.holder.AnchorViewHolder;
import com.evteria.live.michannel.holder.BlankViewHolder;
import com.evteria.live.michannel.holder.CardLifecycleListener;
import com.evteria.live.michannel.holder.ChannelBannerHolder;
import com.evteria.live.michannel.holder.ChannelLiveGridHolder;
import com.evteria.live.michannel.holder.ChannelLiveHolder2;
import com.evteria.live.michannel.holder.ChannelLiveItemHolder;
import com.evteria.live.michannel.holder.ChannelNavigateHolder;
import com.evteria.live.michannel.holder.ChannelNoticeHolder;
import com.evteria.live.michannel.holder.ChannelThreePicHolder;
import com.evteria.live.michannel.holder.ChannelTwoCardHolder;
import com.evteria.live.michannel.holder.ChannelTwoCardWideHolder;
import com.evteria.live.michannel.holder.ChannelTwoTextCardHolder;
import com.evteria.live.michannel.holder.ConcernCardHolder;
import com.evteria.live.michannel.holder.DualCardViewHolder;
import com.evteria.live.michannel.holder.SingleCircleHolder;
import com.evteria.live.michannel.holder.GenericChannelViewHolder;
import com.evteria.live.michannel.holder.GridNavigateViewHolder;
import com.evteria.live.michannel.holder.HeadPagerViewHolder;
import com.evteria.live.michannel.holder.ImageCardHolder;
import com.evteria.live.michannel.holder.LeadImageCardHolder;
import com.evteria.live.michannel.holder.LiveAvatarCard;
import com.evteria.live.michannel.holder.LiveCardHolder;
import com.evteria.live.michannel.holder.LiveDoubleCoverCard;
import com.evteria.live.michannel.holder.LiveGroupTwoCardHolder;
import com.evteria.live.michannel.holder.LiveGroupViewHolder;
import com.evteria.live.michannel.holder.LiveItemHolder;
import com.evteria.live.michannel.holder.LivePlayerViewHolder;
import com.evteria.live.michannel.holder.LiveThreeCardHolder;
import com.evteria.live.michannel.holder.LiveTitleHolder;
import com.evteria.live.michannel.holder.LiveUserCard;
import com.evteria.live.michannel.holder.LiveViewHolder;
import com.evteria.live.michannel.holder.SingleCircleViewHolder;
import com.evteria.live.michannel.holder.MessageBarViewHolder;
import com.evteria.live.michannel.holder.NavigateViewHolder;
import com.evteria.live.michannel.holder.NoMoreHolder;
import com.evteria.live.michannel.holder.NotLiveAnchorHolder;
import com.evteria.live.michannel.holder.OneCardLiveHolder;
import com.evteria.live.michannel.holder.ChannelShowSingleHolder;
import com.evteria.live.michannel.holder.PicCardHolder;
import com.evteria.live.michannel.holder.RadioGroupHolder;
import com.evteria.live.michannel.holder.RankingViewHolder;
import com.evteria.live.michannel.holder.RatioBannerViewHolder;
import com.evteria.live.michannel.holder.RecommendOrGroupViewHolder;
import com.evteria.live.michannel.holder.SingleLiveHolder;
import com.evteria.live.michannel.holder.SingleNavigateViewHolder;
import com.evteria.live.michannel.holder.SixMakeupHolder;
import com.evteria.live.michannel.holder.SplitLineHolder;
import com.evteria.live.michannel.holder.CircleAvatarHolder;
import com.evteria.live.michannel.holder.LiveDetailCardHolder;
import com.evteria.live.michannel.holder.ChannelLiveHolder;
import com.evteria.live.michannel.holder.ChannelSinglePicHolder;
import com.evteria.live.michannel.holder.TwoLongCoverHolder;
import com.evteria.live.michannel.holder.TwoVideoCardHolder;
import com.evteria.live.michannel.holder.TwoVideoChatHolder;
import com.evteria.live.michannel.holder.TwoWideCardHolder;
import com.evteria.live.michannel.holder.UserCardHolder;
import com.evteria.live.michannel.holder.UserCircleHolder;
import com.evteria.live.michannel.holder.VideoBannerHolder;
import com.evteria.live.michannel.holder.VideoCollectionViewHolder;
import com.evteria.live.michannel.view.ChannelBannerView;
import com.evteria.live.michannel.viewmodel.BaseViewModel;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.evteria.live.michannel.viewmodel.ChannelViewModel;
import com.evteria.live.utils.RecyclerExposureTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播间广场adapter
 */
public class ChannelAdapter extends BaseChannelAdapter {
    /**
     * Tag passed to every Logger call in this class.
     */
    public static final String TAG = "b";
    /**
     * When true, getDataCount adds one extra row and getDataViewType reports it as type 100 at
     * adapter position 0; only setShowFooter changes it.
     */
    private boolean showFooter = false;
    /**
     * Offset between adapter positions and indexes in items, either 0 or 1. It is recomputed only
     * inside getDataCount, so getDataViewType, bindDataHolder, getItemAt, removeItem and onEvent
     * all use the value from the latest count.
     */
    private int footerCount = 0;
    /**
     * Created in the constructor with the activity, channel id and filter id; it receives every
     * loaded page through applyData and is set as the jump listener of every created holder.
     */
    private ChannelLiveJumpPresenter dataHelper;
    /**
     * Holds the channel id and a section id; set as the detail listener of every created holder.
     */
    private ChannelItemKey filterHelper;
    private int pageSize = 100;
    /**
     * Kept in step with dataHelper and filterHelper by setChannelId; also used in log lines and to
     * decide the extra onPositionChanged call in bindDataHolder.
     */
    private long channelId;
    /**
     * Maps a user uid to every type-13 item showing that user, so a follow change can reach all of
     * them without walking items. setDataWithExtras creates or clears it and updateGroupState
     * fills it; appends only add to it.
     */
    private Map<Long, List<ChannelLiveViewModel.BaseItem>> itemsByUid;

    /**
     * Passed only to ChannelBannerHolder instances created for view type 6; null when the short
     * constructor is used.
     */
    private ChannelBannerView.BannerListener bannerListener;

    /**
     * Uids marked as followed. While it is null, notifyDataChanged starts loadFocusedUids instead
     * of applying follow state; setFocused adds to and removes from it, so it must be non-null by
     * then.
     */
    Set<Long> focusedUids;
    /**
     * Optional; after every setData or appendData its checkVisibleDelayed is called so the new
     * rows are checked again.
     */
    private RecyclerExposureTracker dataListener;
    /**
     * Read only when a type-25 holder is created, so changing it affects holders built afterwards,
     * not ones already created.
     */
    private boolean effectEnabled = false;

    /**
     * Adapter data in display order; adapter position p maps to index p - footerCount here.
     */
    private List<BaseViewModel> items = new ArrayList<>();

    /**
     * Builds an adapter with no banner listener and no exposure tracker.
     */
    public ChannelAdapter(Activity activity, long channelId, int filterId) {
        this(activity, channelId, filterId, null, null);
    }

    /**
     * Wires both helpers to the channel and filter ids and registers the adapter on the default
     * EventBus so that onEvent receives SmallVideoShowEvent.
     */
    public ChannelAdapter(Activity activity,
                          long channelId,
                          int filterId,
                          ChannelBannerView.BannerListener listener,
                          RecyclerExposureTracker tracker) {
        this.channelId = channelId;
        // The presenter is given the activity and both ids now; setChannelId later updates only
        // its channel id.
        dataHelper = new ChannelLiveJumpPresenter(activity, channelId, filterId);
        filterHelper = new ChannelItemKey(channelId);
        bannerListener = listener;
        // Registration happens in the constructor, so onEvent can fire as soon as the adapter
        // exists, even before any data is set.
        EventBus.getDefault().register(this);
        dataListener = tracker;
    }

    /**
     * Updates the id here, in dataHelper and in filterHelper so all three refer to the same
     * channel; no rows are reloaded or redrawn.
     */
    public void setChannelId(long channelId) {
        this.channelId = channelId;
        dataHelper.updateChannelId(channelId);
        filterHelper.setId(channelId);
    }

    /**
     * Only filterHelper's section id changes; dataHelper keeps the filter id it was built with.
     */
    public void setFilterType(int filter) {
        filterHelper.setSectionId(filter);
    }

    /**
     * Takes effect only for type-25 holders created after this call.
     */
    public void setEffectEnabled(boolean enable) {
        effectEnabled = enable;
    }

    /**
     * Replaces all rows, passing the same list as the presenter's extra item source.
     */
    public void setData(List<BaseViewModel> data) {
        setDataWithExtras(data, data);
    }

    /**
     * Replaces all rows. The order matters: items is rebuilt first, itemsByUid is emptied before
     * updateGroupState refills it from the new rows, the view is notified, and only then does the
     * presenter get data as its models and dataExt as its item source. data must be non-null,
     * because addAll reads it even though the log line tolerates null.
     */
    public void setDataWithExtras(List<BaseViewModel> data, List<BaseViewModel> dataExt) {
        Logger.logInfoTagged(TAG, "setData size:  " + (data != null ? data.size() : "null"));
        // A new list receives the references, so later removals from items leave the caller's list
        // unchanged; the model objects themselves are shared.
        items = new ArrayList<>();
        items.addAll(data);
        // The same map object is kept after the first load and cleared, so uids from the previous
        // data cannot mark items in the new data.
        if (itemsByUid == null) {
            itemsByUid = new HashMap<>();
        } else {
            itemsByUid.clear();
        }
        updateGroupState(items);
        // isLoadMore is false, so while focusedUids is null the whole set is redrawn rather than a
        // range inserted.
        notifyDataChanged(false, 0);
        applyData(data, dataExt, false);
        // Runs only when a tracker was passed to the constructor.
        if (dataListener != null) {
            dataListener.checkVisibleDelayed();
        }
    }

    /**
     * Adds a page after the existing rows. Unlike setData, itemsByUid is not cleared and
     * updateGroupState walks only the new page, so group positions restart at 0 at the start of
     * each page and the previous page's final model stays marked last. data must be non-null, and
     * itemsByUid must already exist, which a prior setData ensures.
     */
    public void appendData(List<BaseViewModel> data, List<BaseViewModel> dataExt) {
        Logger.logWarnTagged(TAG, "appendData size:  " + (data != null ? data.size() : "null"));
        // References are appended to the current list, so rows already shown keep their indexes.
        this.items.addAll(data);
        updateGroupState(data);
        // Passes the page size so a range insert can be computed from the grown count; once
        // focusedUids is set, a full redraw happens instead.
        notifyDataChanged(true, data.size());
        applyData(data, dataExt, true);
        if (dataListener != null) {
            dataListener.checkVisibleDelayed();
        }
    }

    /**
     * Hands the rows to the presenter. On a load more the rows are appended to the presenter's
     * model list if it has one; otherwise the list is replaced with data, so an append with no
     * earlier list behaves like a fresh set.
     */
    private void applyData(List<BaseViewModel> data, List<BaseViewModel> dataExt, boolean isLoadMore) {
        // collectItems gets dataExt, not data, together with the load-more flag.
        dataHelper.collectItems(dataExt, isLoadMore);
        if (isLoadMore && (dataHelper.getModels() != null)) {
            dataHelper.getModels().addAll(data);
        } else {
            dataHelper.setModels(data);
        }
    }

    /**
     * Numbers each run of consecutive ChannelViewModel entries with equal uiType and marks the
     * final model of each run with setLast(true). Entries that are not ChannelViewModel are
     * skipped and do not break a run. Example: uiTypes 7, 7, 7, 13, 13 get group positions 0, 1,
     * 2, 0, 1, and the third and fifth models are marked last. Type-13 live models also add their
     * user items to itemsByUid.
     */
    private void updateGroupState(List<BaseViewModel> data) {
        // -1 makes the first ChannelViewModel start a new run unless its own uiType is -1.
        int lastType = -1;
        int typeIndex = 0;
        ChannelViewModel lastModel = null;
        for (BaseViewModel vm : data) {
            if (!(vm instanceof ChannelViewModel)) {
                continue;
            }
            // The model that is numbered and marked is the one returned by vm.get().
            ChannelViewModel model = (ChannelViewModel)vm.get();
            if (model.getUiType() != lastType) {
                lastType = model.getUiType();
                typeIndex = 0;
                model.setGroupPosition(typeIndex);
                // A type change ends the previous run, so the model seen just before is that run's
                // last member.
                if (lastModel != null) {
                    lastModel.setLast(true);
                }
            } else {
                // Same type as the previous model, so its position is one more than the previous
                // position in the run.
                model.setGroupPosition(++typeIndex);
            }

            if (model instanceof ChannelLiveViewModel) {
                ChannelLiveViewModel vm2 = (ChannelLiveViewModel)model.get();
                // Only type-13 rows are indexed by uid, so follow updates reach items in those
                // rows only.
                if (vm2.getUiType() == 13) {
                    // 记录关注uid列表
                    for (ChannelLiveViewModel.BaseItem item : vm2.getItemDatas()) {
                        if (item.getUser() != null) {
                            // One uid can appear in several items or rows, and every match is
                            // added to the same list; items without a user are left out.
                            if (!itemsByUid.containsKey(item.getUser().getUid())) {
                                itemsByUid.put(item.getUser().getUid(), new ArrayList<ChannelLiveViewModel.BaseItem>());
                            }
                            itemsByUid.get(item.getUser().getUid()).add(item);
                        }
                    }
                }
            }

            lastModel = model;
        }

        // Closes the final run, since no type change follows it; when data holds no
        // ChannelViewModel, nothing is marked.
        if (lastModel != null) {
            lastModel.setLast(true);
        }
    }

    /**
     * While focusedUids is null, starts loadFocusedUids and sends the narrowest notice: a range
     * insert for a load more, a full redraw otherwise. Once focusedUids is set, it applies follow
     * state instead, which always redraws everything. Example: with no extra row and getItemCount
     * returning 30 after a 10-row append, the insert starts at 20 with count 10.
     */
    private void notifyDataChanged(boolean isLoadMore, int size) {
        if (focusedUids == null) {
            loadFocusedUids();
            if (isLoadMore) {
                // getItemCount is read after items has already grown, so the new rows are
                // subtracted from it to get the start index.
                notifyItemRangeInserted(getItemCount() - size, size);
            } else {
                notifyDataSetChanged();
            }
            return;
        }
        // In this branch a load more also ends in a full redraw rather than a range insert.
        refreshFocusState();
    }

    /**
     * Runs a RelationIdsCallback that receives this adapter through RxUtils.execute.
     */
    private void loadFocusedUids() {
        RxUtils.execute(new RelationIdsCallback(this));
    }

    /**
     * Marks each item in itemsByUid whose uid is in focusedUids as followed, then redraws all
     * rows. It only sets the flag to true; a uid missing from focusedUids does not clear an
     * earlier flag here. focusedUids must be non-null when this runs.
     */
    final void refreshFocusState() {
        // Covers a call before any data load has created the map.
        if (itemsByUid == null) {
            itemsByUid = new HashMap<>();
        }
        // Uids with no type-13 items in the map are skipped.
        for (long uid : focusedUids) {
            List<ChannelLiveViewModel.BaseItem> items = itemsByUid.get(uid);
            if (items != null) {
                for (ChannelLiveViewModel.BaseItem item : items) {
                    item.setIsFocus(true);
                }
            }
        }
        // Any exception from the redraw is logged and not rethrown to the caller.
        try {
            notifyDataSetChanged();
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        }
    }

    /**
     * Applies one follow or unfollow: updates focusedUids, sets the flag on every type-13 item for
     * that uid, and redraws all rows. Both focusedUids and itemsByUid must be non-null before this
     * is called; repeating the same call leaves the set unchanged.
     */
    public void setFocused(long uid, boolean isFocus) {
        // Adding an existing uid or removing an absent one has no effect on the set.
        if (isFocus) {
            focusedUids.add(uid);
        } else {
            focusedUids.remove(uid);
        }

        List<ChannelLiveViewModel.BaseItem> items = itemsByUid.get(uid);
        if (items != null) {
            for (ChannelLiveViewModel.BaseItem item : items) {
                item.setIsFocus(isFocus);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Looks up by index in items with no footer offset, unlike getItemAt, which takes an adapter
     * position; out-of-range indexes give null.
     */
    public BaseViewModel getItem(int pos) {
        if (pos < 0 || pos >= items.size()) {
            return null;
        } else {
            return items.get(pos);
        }
    }

    @Override
    public void onViewAttachedToWindow(GenericChannelViewHolder holder) {
        // The RecyclerView callback is routed through onHolderAttached so the same handling can
        // also be invoked directly.
        onHolderAttached(holder);
    }

    /**
     * Runs the base attach handling, logs the holder and its position, then tells holders that
     * implement CardLifecycleListener they are on screen.
     */
    public void onHolderAttached(GenericChannelViewHolder holder) {
        // Base handling runs before the holder is told it is visible.
        super.onViewAttachedToWindow(holder);
        Logger.logWarnTagged(TAG, channelId + " onViewAttachedToWindow holder=" + holder.getClass().getSimpleName() + "   position:" + holder.getPosition());
        if (holder instanceof CardLifecycleListener) {
            CardLifecycleListener cardHolder = (CardLifecycleListener) holder;
            cardHolder.onVisible();
        }
    }

    @Override
    public void onViewDetachedFromWindow(GenericChannelViewHolder holder) {
        // Routed through onHolderDetached in the same way as the attach callback.
        onHolderDetached(holder);
    }

    /**
     * Mirror of onHolderAttached: base handling, a log line, then onHidden for
     * CardLifecycleListener holders.
     */
    public void onHolderDetached(GenericChannelViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        Logger.logWarnTagged(TAG, channelId + " onViewDetachedFromWindow holder=" + holder.getClass().getSimpleName() + "   position:" + holder.getPosition());
        if (holder instanceof CardLifecycleListener) {
            CardLifecycleListener cardHolder = (CardLifecycleListener) holder;
            cardHolder.onHidden();
        }
    }

    /**
     * Data rows plus the optional extra row. This is the only place footerCount is set, so the
     * offset used by the other methods follows showFooter only after a count has been taken.
     */
    @Override
    public int getDataCount() {
        footerCount = 0;
        if (showFooter) {
            footerCount = 1;
        }
        // A null items counts as zero rows.
        return ((this.items != null) ? this.items.size() : 0) + footerCount;
    }

    /**
     * Returns 100 for the extra row and otherwise the model's uiType, which createDataHolder maps
     * to a holder. Example: with showFooter on, position 0 is type 100 and position 3 reads
     * items[2].
     */
    @Override
    public int getDataViewType(int position) {
        // footerCount - 1 is 0 when the extra row is shown, so that row sits at the top, before
        // the data.
        if (showFooter && position == footerCount - 1) {
            return 100;
        }

        int dataPosition = position - footerCount;
        // Every data entry must return a ChannelViewModel from get(); anything else fails the
        // cast.
        ChannelViewModel vm = (ChannelViewModel) items.get(dataPosition).get();
        if (vm.getUiType() == 77) {
            // This records the adapter position, footer offset included, of the latest bound
            // type-77 row. onEvent later turns it back into an index into items.
            smallVideoPosition = position;
        }
        return vm.getUiType();
    }

    /**
     * The extra row is not counted; only data rows decide whether the list is empty.
     */
    @Override
    protected boolean isListEmpty() {
        return ((this.items != null) ? this.items.size() : 0) == 0;
    }

    /**
     * Inflates the layout for a view type and wraps it in the matching holder. Several types share
     * a layout or a holder class: michannel_two_card_item serves 7, 47, 48, 53 and 75, and
     * DualCardViewHolder serves both 7 and 28. Unknown types are logged and give null.
     */
    @Override
    public GenericChannelViewHolder createDataHolder(ViewGroup parent, int viewType) {
        Logger.logWarnTagged(TAG, "viewType " + viewType);
        int layoutId;
        View view;
        GenericChannelViewHolder createViewHolder;
        switch (viewType) {
            case 1:
                layoutId = R.layout.michannel_max_five_circle_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new SingleCircleViewHolder(view);
                break;
            case 2:
                layoutId = R.layout.michannel_three_pic_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new PicCardHolder(view);
                break;
            case 3:
                layoutId = R.layout.michannel_five_circle_with_stroke_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new UserCircleHolder(view);
                break;
            case 4:
                layoutId = R.layout.michannel_two_layer_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new ChannelSinglePicHolder(view);
                break;
            case 5:
                layoutId = R.layout.michannel_three_circle_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new CircleAvatarHolder(view);
                break;
            case 6:
                layoutId = R.layout.michannel_banner_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                // Only the banner holder receives bannerListener.
                createViewHolder = new ChannelBannerHolder(view, bannerListener);
                break;
            case 7:
                layoutId = R.layout.michannel_two_card_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new DualCardViewHolder(view);
                break;
            case 8:
                layoutId = R.layout.michannel_three_pic_two_line_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new ChannelThreePicHolder(view);
                break;
            case 9:
                layoutId = R.layout.michannel_five_circle_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new SingleCircleHolder(view);
                break;
            case 10:
                layoutId = R.layout.michannel_one_card_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new LiveItemHolder(view);
                break;
            case 11:
                layoutId = R.layout.michannel_default_card_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new LivePlayerViewHolder(view);
                break;
            case 12:
                layoutId = R.layout.michannel_six_makeup_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new SixMakeupHolder(view);
                break;
            case 13:
                layoutId = R.layout.michannel_concern_card_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new ConcernCardHolder(view);
                break;
            case 14:
                layoutId = R.layout.michannel_split_line_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new SplitLineHolder(view);
                break;
            case 15:
                layoutId = R.layout.michannel_three_card_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new LiveThreeCardHolder(view);
                break;
            case 16:
                layoutId = R.layout.michannel_one_list_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new ChannelShowSingleHolder(view);
                break;
            case 17:
                layoutId = R.layout.michannel_one_live_list_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new ChannelLiveGridHolder(view);
                break;
            case 18:
                layoutId = R.layout.michannel_two_wide_card_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new TwoWideCardHolder(view);
                break;
            case 19:
                layoutId = R.layout.michannel_large_card_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new LiveUserCard(view);
                break;
            case 20:
                layoutId = R.layout.michannel_navigate_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new SingleNavigateViewHolder(view);
                break;
            case 21:
                layoutId = R.layout.michannel_three_inner_card_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new LiveDetailCardHolder(view);
                break;
            case 22:
                layoutId = R.layout.michannel_video_banner_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new VideoBannerHolder(view);
                break;
            case 23:
                layoutId = R.layout.michannel_notice_scroll_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new ChannelNoticeHolder(view);
                break;
            case 24:
                layoutId = R.layout.michannel_three_concern_card_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new UserCardHolder(view);
                break;
            case 25:
                layoutId = R.layout.michannel_effect_card_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                ChannelLiveHolder2 holder = new ChannelLiveHolder2(view);
                // effectEnabled is read now, at creation; a holder reused later keeps this value.
                holder.setTrackScroll(effectEnabled);
                createViewHolder = holder;
                break;
            case 26:
                layoutId = R.layout.michannel_three_outer_card_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new LiveCardHolder(view);
                break;
            case 27:
                layoutId = R.layout.michannel_recycler_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new ChannelNavigateHolder(view);
                break;
            case 28:
                layoutId = R.layout.michannel_game_card_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new DualCardViewHolder(view);
                break;
            case 29:
                layoutId = R.layout.community_head_layout;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new RankingViewHolder(view);
                break;
            case 30:
                layoutId = R.layout.michannel_circle_navigation_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new GridNavigateViewHolder(view);
                break;
            case 31:
                layoutId = R.layout.michannel_three_item_left_big;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new ImageCardHolder(view);
                break;
            case 32:
                layoutId = R.layout.michannel_three_item_right_big;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new LeadImageCardHolder(view);
                break;
            case 33:
                layoutId = R.layout.michannel_large_card_float_header;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new LiveDoubleCoverCard(view);
                break;
            case 34:
                layoutId = R.layout.michannel_large_card_head_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new LiveAvatarCard(view);
                break;
            case 35:
                // This holder takes the parent itself rather than an inflated view.
                createViewHolder = new MaxFourLabelHolder(parent);
                break;
            case 36:
                layoutId = R.layout.michannel_more_card_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new NavigateViewHolder(view);
                break;
            case 37:
                layoutId = R.layout.michannel_two_video_card_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new TwoVideoCardHolder(view);
                break;
            case 38:
                layoutId = R.layout.michannel_two_long_cover_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new TwoLongCoverHolder(view);
                break;
            case 39:
                layoutId = R.layout.michannel_page_header_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new HeadPagerViewHolder(view);
                break;
            case 40:
                layoutId = R.layout.michannel_banner_no_space_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new RatioBannerViewHolder(view);
                break;
            case 41:
                layoutId = R.layout.michannel_recommend_card;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new AnchorViewHolder(view);
                break;
            case 43:
                layoutId = R.layout.michannel_two_card_wide_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new ChannelTwoCardWideHolder(view);
                break;
            case 45:
                layoutId = R.layout.michannel_live_group_two_card_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new LiveGroupTwoCardHolder(view);
                break;
            case 46:
                layoutId = R.layout.michannel_one_card_live_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new OneCardLiveHolder(view);
                break;
            case 47:
                layoutId = R.layout.michannel_two_card_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new LiveGroupViewHolder(view);
                break;
            case 48:
                layoutId = R.layout.michannel_two_card_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new VideoCollectionViewHolder(view);
                break;
            case 49:
                layoutId = R.layout.channel_one_square_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new SingleLiveHolder(view);
                break;
            case 50:
                layoutId = R.layout.michannel_three_text_square_icon_header_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new ChannelTwoTextCardHolder(view);
                break;
            case 51:
                layoutId = R.layout.channel_one_wide_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new LiveTitleHolder(view);
                break;
            case 52:
                layoutId = R.layout.michannel_two_header_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new ChannelTwoCardHolder(view);
                break;
            case 53:
                layoutId = R.layout.michannel_two_card_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new RadioGroupHolder(view);
                break;
            case 57:
                layoutId = R.layout.michannel_recommend_live_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                // LiveChannelHolder is given its view type, because one class serves types 57, 67,
                // 68, 76 and 77.
                createViewHolder = new LiveChannelHolder(view, 57);
                break;
            // Three view types share one layout and one holder class.
            case 60:
            case 62:
            case 64:
                layoutId = R.layout.live_holder_layout;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new LiveViewHolder(view);
                break;
            case 65:
                layoutId = R.layout.michannel_two_video_chat_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new TwoVideoChatHolder(view);
                break;
            case 67:
                layoutId = R.layout.michannel_gold_live_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new LiveChannelHolder(view, 67);
                break;
            case 68:
                layoutId = R.layout.michannel_start_live_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new LiveChannelHolder(view, 68);
                break;
            case 69:
                layoutId = R.layout.michannel_banner_ad_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new ADBannerViewHolder(view);
                break;
            case 70:
                layoutId = R.layout.michannel_recommend_or_group;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new RecommendOrGroupViewHolder(view);
                break;
            case 72:
                layoutId = R.layout.michannel_two_card_follow_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new ChannelLiveItemHolder(view);
                break;
            case 73:
                layoutId = R.layout.michannel_blank_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new BlankViewHolder(view);
                break;
            case 74:
                layoutId = R.layout.michannel_not_live_anchor_list_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new NotLiveAnchorHolder(view);
                break;
            case 75:
                layoutId = R.layout.michannel_two_card_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new ChannelLiveHolder(view);
                break;
            case 76:
                layoutId = R.layout.michannel_history_live_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new LiveChannelHolder(view, 76);
                break;
            case 77:
                layoutId = R.layout.michannel_history_live_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new LiveChannelHolder(view, 77);
                break;
            // Type 100 is the extra row reported by getDataViewType.
            case 100:
                layoutId = R.layout.live_show_placeholder_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new MessageBarViewHolder(view);
                break;
            case 101:
                layoutId = R.layout.michannel_no_more_item;
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                createViewHolder = new NoMoreHolder(view);
                break;
            // Types with no case, such as 42 or 44, end up here.
            default:
                Logger.logWarnTagged(TAG, "viewType is : " + viewType);
                createViewHolder = null;
                break;
        }
        // All created holders report to the same presenter and key objects, so they share this
        // adapter's channel and filter state.
        if (createViewHolder != null) {
            createViewHolder.setJumpListener(dataHelper);
            createViewHolder.setDetailListener(filterHelper);
        }
        return createViewHolder;
    }

    /**
     * Adapter position of the latest type-77 row whose view type was requested, footer offset
     * included; -1 until one has been seen.
     */
    private int smallVideoPosition = -1;
    /**
     * POSTING runs the handler on the thread that posts the event, so the removal and redraw
     * happen on that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent (SmallVideoShowEvent event) {
        if (items == null)
            return;
        Logger.logInfoTagged(TAG, "SmallVideoShowEvent enter size = " + items.size() + ", pos = " + smallVideoPosition);
        // Converts the stored adapter position into an index in items using the current
        // footerCount.
        int smallVideoIndex = smallVideoPosition - footerCount;
        // Acts only on a shown event, with some data and a recorded position.
        if (event.isShow() && items.size() > 0 && smallVideoPosition != -1) {
            // getItemAt applies the same footer offset, so this reads items[smallVideoIndex] and
            // checks that the row there is still type 77 before anything is removed.
            BaseViewModel baseViewModel = getItemAt(smallVideoPosition);
            if(baseViewModel instanceof ChannelViewModel){
                int dType = ((ChannelViewModel) baseViewModel).getUiType();
                Logger.logInfoTagged(TAG, "SmallVideoShowEvent type size = " + dType);
                if (dType == 77) {
                    // This removes the type-77 entry first and then the entry just before it, if
                    // there is one. Removing from the higher index first keeps the lower index
                    // pointing at the same element. Example: with index 5, index 5 is removed and
                    // then index 4.
                    items.remove(smallVideoIndex);
                    if (smallVideoIndex > 0) {
                        items.remove(smallVideoIndex - 1);
                    }
                    notifyDataSetChanged();
                }
            }
        }
        Logger.logInfoTagged(TAG, "SmallVideoShowEvent leave size = " + items.size() + ", pos = " + smallVideoPosition);
    }

    /**
     * 回收前释放holder并注销事件订阅
     *
     * @param holder 复用的holder
     */
    @Override
    public void onViewRecycled(GenericChannelViewHolder holder) {
        onHolderRecycled(holder);
    }

    /**
     * Base recycling comes first, then the holder releases its own state, then auto-play holders
     * leave the EventBus, which undoes the register done in bindDataHolder.
     */
    public void onHolderRecycled(GenericChannelViewHolder holder) {
        super.onViewRecycled(holder);
        holder.onRecycled();
        // isRegistered keeps unregister from running for a holder that is not subscribed.
        if (holder.canAutoPlay() && EventBus.getDefault().isRegistered(holder)) {
            EventBus.getDefault().unregister(holder);
        }
    }

    /**
     * Binds the extra row without data, or a data row with its model and its index in items.
     * Example: with the extra row shown, position 4 binds items[3] and passes 3 as the position.
     */
    @Override
    public void bindDataHolder(GenericChannelViewHolder holder, int position) {
        Logger.logWarnTagged(TAG, "onBindViewHolder: " + position + "   holder:" + holder + "  item:" + getItemAt(position));
        // A null holder, as createDataHolder returns for unknown types, is logged and skipped.
        if (holder == null) {
            Logger.logErrorTagged(TAG, "onBindViewHolder error : " + position);
            return;
        }
        if (showFooter && position == footerCount - 1) {
            // 这地方底部栏绑定没有数据，直接刷新一次
            holder.refresh();
            return;
        }
        // Auto-play holders subscribe on each bind; onHolderRecycled unsubscribes them.
        if (holder.canAutoPlay()) {
            EventBus.getDefault().register(holder);
        }
        // A new RefreshTask per bind, tied to this adapter and this holder.
        holder.setMoreListener(new RefreshTask(this, holder));
        holder.bindWithPosition(getItemAt(position), position - footerCount);

        // Only for channel id 59, the holder also receives its adapter position, footer offset
        // included.
        if (channelId == 59L) {
            holder.onPositionChanged(position);
        }
    }

    /**
     * Takes an adapter position and removes the footer offset; gives null when the position falls
     * on the extra row or past the data.
     */
    private BaseViewModel getItemAt(int pos) {
        int dataPosition = pos - footerCount;
        if (dataPosition < 0 || dataPosition >= items.size()) {
            return null;
        } else {
            return items.get(dataPosition);
        }
    }

    /**
     * The position passed to notifyItemRemoved is the index in items plus the footer offset.
     * Returns false when the item is absent.
     */
    public <VM extends BaseViewModel> boolean removeItem(VM item) {
        // Matching uses equals, and only the first occurrence is removed.
        if (items.contains(item)) {
            int removePosition = items.indexOf(item);
            if (removePosition < 0) {
                return false;
            }
            items.remove(removePosition);
            notifyItemRemoved(removePosition + footerCount);
            return true;
        }
        return false;
    }

    /**
     * Sends no notice; the change shows after the next count and redraw, and footerCount follows
     * only when getDataCount runs.
     */
    public void setShowFooter(boolean show) {
        showFooter = show;
    }

}
