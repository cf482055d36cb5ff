/*
 * Builds the rows of a long-text article page: the article's elements come first, then optional
 * comment sections that are switched on and off by bits in browseMode. getItemCount,
 * getItemViewType, getHotCommentAt, getAllCommentAt and getFixedItemCount walk these sections in
 * the same fixed order: elements, comment count, hot-comment hint, hot comments,
 * more-hot-comments, all-comments title, all comments. A change to one of them must be mirrored in
 * the others. One FeedVideoPlayer is shared by the video rows: their holders call back into bind,
 * recycle and attachHolder, onScrolled toggles playback as the playing row leaves or re-enters the
 * screen, and EventBus events save, stop or hand off playback. destroy releases the player,
 * handler, bus registration and listener.
 */
package com.evteria.live.feeds.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.event2.NotifySlot;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.activity.FeedsPlayActivity;
import com.evteria.live.feeds.activity.LongTextActivity;
import com.evteria.live.feeds.broadcast.FeedVideoPlayer;
import com.evteria.live.feeds.data.journal.AuthorElement;
import com.evteria.live.feeds.data.journal.FeedsElement;
import com.evteria.live.feeds.data.journal.HyperlinkElement;
import com.evteria.live.feeds.data.journal.PicElement;
import com.evteria.live.feeds.data.journal.ReadElement;
import com.evteria.live.feeds.data.journal.ReferenceElement;
import com.evteria.live.feeds.data.journal.CountElement;
import com.evteria.live.feeds.data.journal.TextElement2;
import com.evteria.live.feeds.data.journal.TitleElement;
import com.evteria.live.feeds.data.journal.TextElement;
import com.evteria.live.feeds.data.journal.TitlePicElement;
import com.evteria.live.feeds.data.journal.VideoElement;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.ui.feedslist.viewholder.EmptyPageViewHolder;
import com.evteria.live.feeds.ui.contract.FeedsItemCallback;
import com.evteria.live.feeds.ui.holder.AuthorViewHolder2;
import com.evteria.live.feeds.ui.holder.BaseFeedsHolder;
import com.evteria.live.feeds.ui.holder.CommentCountViewHolder;
import com.evteria.live.feeds.ui.holder.CommentViewHolder;
import com.evteria.live.feeds.ui.feedslist.viewholder.EmptyFeedsViewHolder;
import com.evteria.live.feeds.ui.holder.EmptyViewHolder;
import com.evteria.live.feeds.ui.holder.HyperlinkFeedsHolder;
import com.evteria.live.feeds.ui.holder.LikeCountViewHolder;
import com.evteria.live.feeds.ui.holder.LikeShareViewHolder;
import com.evteria.live.feeds.ui.holder.LongTextPicHolder;
import com.evteria.live.feeds.ui.holder.MoreHotCommentViewHolder;
import com.evteria.live.feeds.ui.holder.PicElementViewHolder;
import com.evteria.live.feeds.ui.holder.PlainCommentViewHolder;
import com.evteria.live.feeds.ui.holder.PlainTextViewHolder;
import com.evteria.live.feeds.ui.holder.RecommendUsersHolder;
import com.evteria.live.feeds.ui.holder.ShareFeedsHolder;
import com.evteria.live.feeds.ui.holder.TextElementViewHolder;
import com.evteria.live.feeds.ui.holder.TitleFeedsHolder;
import com.evteria.live.feeds.ui.holder.UserLinkFeedsHolder;
import com.evteria.live.feeds.ui.holder.VideoElementViewHolder;
import com.evteria.live.main.R;
import com.evteria.live.view.EmptyView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 长文页面
 */
public class JournalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FeedsItemCallback {
    /**
     * The list this adapter serves; onScrolled casts its layout manager to LinearLayoutManager.
     */
    protected RecyclerView recyclerView;
    /**
     * Single player moved between video holders; only destroy sets it to null, after which the
     * video callbacks return without acting.
     */
    FeedVideoPlayer player;
    /**
     * Element whose video is loaded in the player. Its reserved field stores the offset to seek
     * back to, and together with holder it gates onScrolled.
     */
    VideoElement currentVideoElement;
    /**
     * Video holder whose contentZone currently hosts the player, or null after recycle or
     * stopVideoAndRestoreHolder.
     */
    VideoElementViewHolder holder;
    /**
     * Bits for the optional rows after the elements: 0x10 comment count, 0x20 hot-comment hint,
     * 0x100 hot comments, 0x40 more-hot-comments, 0x80 all-comments title, 0x200 all comments. The
     * start value 1008 is 0x3F0, so all six bits begin set.
     */
    private long browseMode = 1008;
    private FeedsInfo feedsModel = null;
    /**
     * Full hot-comment list; only its first hotCommentCount entries get rows.
     */
    private List<FeedsCommentModel.CommentInfo> hotComments = new ArrayList<>();
    private List<FeedsCommentModel.CommentInfo> allComments = new ArrayList<>();
    private FeedsElement focusElement = null;
    private List<FeedsElement> elements = new ArrayList<>();
    /**
     * Number of hot-comment rows, capped at 10 by setHotComments.
     */
    private int hotCommentCount = 0;
    /**
     * Weak, so the adapter does not keep the activity alive; holders that need the activity get it
     * only if it is still alive when they are created or bound.
     */
    private WeakReference<Activity> activityRef = null;
    /**
     * Main-looper handler that release posts postRunnable to; destroy empties it and sets it to
     * null.
     */
    private Handler handle = new Handler(Looper.getMainLooper());
    private LongTextActivity.FeedsElementListener textListener = null;
    /**
     * Set from player.isFinished() just before a tap toggles the current video in bind; onScrolled
     * restarts a finished player only when this is true.
     */
    private boolean resumeOnScroll = false;
    /**
     * Passed unchanged to the author and reference holders when they bind.
     */
    private int playState = 0;
    /**
     * URL of the last video started here; event type 4 uses it for the full-screen hand-off.
     */
    private String lastVideoUrl = "";

    /**
     * Creates the shared player's view up front with a 4 second hide delay and the full-screen
     * control shown, hooks scroll tracking for video visibility, and subscribes to the bus events
     * handled below; the isRegistered check avoids a second registration, which EventBus rejects.
     */
    public JournalAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        player = new FeedVideoPlayer();
        player.createVideoView();
        player.setHideDelay(4 * 1000L);
        player.setFullScreenVisible(true);
        this.recyclerView.addOnScrollListener(new ScrollDelegateListener(this, this));
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void setPlayState(int playState) {
        // Takes effect only on rows bound after the call; no refresh is triggered.
        this.playState = playState;
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only logs; the visibility checks are done in onScrolled.
        Logger.logInfo("FeedsJournalAdapter onScrollStateChanged " + newState);
    }

    /**
     * Pauses or resumes the tracked video depending on how much of its contentZone is on screen.
     * calTop is the zone's top in list coordinates: its offset inside the row plus the row's
     * decorated top. Example: zone top 40, height 300, row top -200 gives calTop -160; -160 + 200
     * = 40 > 0 and -160 + 100 = -60 lies within the list, so the video counts as visible. With row
     * top -300, -260 + 200 = -60 fails and a running player is toggled.
     */
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Nothing to track while no video is loaded, or after recycle has detached the holder.
        if (currentVideoElement == null || holder == null) {
            return;
        }
        LinearLayoutManager manager = ((LinearLayoutManager) recyclerView.getLayoutManager());
        // The element's list index is its adapter position, because elements fill the first rows;
        // a null view means the row is not currently laid out.
        View videoItemView = recyclerView.getLayoutManager().findViewByPosition(indexOfElement(
                currentVideoElement
        ));
        if (videoItemView != null) {
            int heightTop = holder.contentZone.getTop();
            int heightBottom = holder.contentZone.getHeight();
            int calTop = heightTop + manager.getDecoratedTop(videoItemView);
            // True while less than two thirds of the zone is hidden above the top edge.
            boolean topVisible = (calTop + heightBottom * 2f / 3) > 0;
            // True while at most two thirds of the zone is hidden below the bottom edge, i.e. its
            // top third is inside the list.
            boolean bottomVisible = (calTop + heightBottom - heightBottom * 2f / 3) <= recyclerView.getHeight();
            if (topVisible && bottomVisible) {
                // Back in view, the player is toggled only if the last tap in bind set
                // resumeOnScroll and the player reports finished now.
                if (resumeOnScroll) {
                    if (player.isFinished()) {
                        player.togglePlay();
                    }
                }
            } else {
                // Mostly out of view: a player that is not finished is toggled.
                if (!player.isFinished()) {
                    player.togglePlay();
                }
            }
        } else {
            // A row that is not laid out at all is treated like one scrolled away.
            if (!player.isFinished()) {
                player.togglePlay();
            }
        }
    }

    /**
     * Tears down what the constructor and setters acquired. Afterwards player and handle are null,
     * so release, bind, recycle and attachHolder return without acting.
     */
    public void destroy() {
        if (player != null) {
            player.release();
            player = null;
        }

        if (handle != null) {
            // Drops any queued postRunnable before the handler reference is dropped.
            handle.removeCallbacksAndMessages(null);
            handle = null;
        }
        // Posted while this adapter is still registered, carrying the adapter itself.
        EventBus.getDefault().post(new FeedsEventSubscriber(this));
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (activityRef.get() != null) {
            activityRef.clear();
        }

        if (textListener != null) {
            // The listener is released and dropped, so holders created later receive null.
            textListener.release();
            textListener = null;
        }
    }

    public void setActivity(Activity activity) {
        // A null activity leaves the previous reference unchanged. Holders receive the activity
        // only when they are created, so call this before the first layout.
        if (activity != null) {
            activityRef = new WeakReference<Activity>(activity);
        }
    }

    public void setTextListener(LongTextActivity.FeedsElementListener listener) {
        // Holders read the listener only when they are created; holders made earlier keep the old
        // one.
        textListener = listener;
    }

    /**
     * 设置当前长文详情数据
     */
    public void setFeedsModel(FeedsInfo feedsModel) {
        // hasNoModel keys off this field: while it is null the list shows a single empty-page row.
        // No refresh is triggered here.
        this.feedsModel = feedsModel;
    }


    /**
     * 设置浏览模式，flag 为 1 或 2，其他值只打日志
     */
    public void setBrowseMode(int flag, boolean hasHotComment) {
        // Mode 1 shows the all-comments title. Mode 2 with hot comments swaps the title for the
        // all-comment rows (clears 0x80, sets 0x200); without hot comments it shows the title.
        // Only bits change, and a later setHotComments or setAllComments recomputes 0x80 through
        // updateBrowseFlags.
        if (1 == flag) {
            this.addBrowseFlag(0x80);
        } else if (2 == flag) {
            if (hasHotComment) {
                this.clearBrowseFlag(0x80);
                this.addBrowseFlag(0x200);
            } else {
                this.addBrowseFlag(0x80);
            }
        } else {
            Logger.logVerboseTagged("FeedsJournalAdapter", " setBrowseMode unknown mode : " + flag);
        }
    }

    /**
     * 设置journal的热评数据
     */
    public void setHotComments(List<FeedsCommentModel.CommentInfo> datas) {
        // A null list is replaced by an empty one, so later size checks hold.
        if (null == datas) {
            Logger.logVerbose("FeedsJournalAdapter setHotComments datas == null");
            hotComments = new ArrayList<>();
            hotCommentCount = 0;
        } else {
            hotComments = datas;
            // Example: 15 comments give 10 rows and set 0x40 for the more row below; 7 comments
            // give 7 rows and clear it.
            hotCommentCount = Math.min(datas.size(), 10);
        }
        if (hotComments != null && hotComments.size() > 0) {
            // Any hot comment turns on the hint row.
            this.addBrowseFlag(0x20);
            if (datas != null && datas.size() > hotCommentCount) {
                this.addBrowseFlag(0x40);
            } else {
                this.clearBrowseFlag(0x40);
            }
        } else {
            hotCommentCount = 0;
            // 0x60 clears both the hint bit (0x20) and the more-row bit (0x40).
            this.clearBrowseFlag(0x60);
        }
        // Recomputes the title bit from both lists, so the order of setHotComments and
        // setAllComments does not affect 0x80.
        updateBrowseFlags();
    }

    /**
     * Stores the full comment list, with null replaced by an empty one. The 0x80 change below is
     * overwritten by updateBrowseFlags, which keeps the title while either list has entries. 0x200
     * is not touched, so the comment rows appear only while that bit is still set.
     */
    public void setAllComments(List<FeedsCommentModel.CommentInfo> datas) {
        if (null == datas) {
            Logger.logVerbose("FeedsJournalAdapter setHotComments datas == null");
            allComments = new ArrayList<>();
        } else {
            allComments = datas;
        }
        if (allComments != null && allComments.size() > 0) {
            this.addBrowseFlag(0x80);
        } else {
            this.clearBrowseFlag(0x80);
        }
        updateBrowseFlags();
    }


    /**
     * Sets the all-comments title bit when hot and all comments together have at least one entry,
     * and clears it otherwise. For example, two empty lists clear 0x80 even if setBrowseMode had
     * set it.
     */
    private void updateBrowseFlags() {
        int rawSize = 0;
        if (hotComments != null && hotComments.size() > 0) {
            rawSize += hotComments.size();
        }
        if (allComments != null && allComments.size() > 0) {
            rawSize += allComments.size();
        }
        if (rawSize > 0) {
            this.addBrowseFlag(0x80);
        } else {
            this.clearBrowseFlag(0x80);
        }
    }


    public void setFocusElement(FeedsElement focusElement) {
        this.focusElement = focusElement;
    }

    /**
     * 设置某片段
     */
    public void setElements(List<FeedsElement> elements) {
        // Null becomes an empty list. The list is kept by reference and no refresh is triggered.
        if (elements == null) {
            this.elements = new ArrayList<>();
        } else {
            this.elements = elements;
        }
    }

    /**
     * Clears the given bits and returns the new mode; e.g. 1008 & ~0x60 = 912.
     */
    public long clearBrowseFlag(long flag) {
        return browseMode =
                browseMode & (~flag);
    }

    /**
     * Sets the given bits and returns the new mode.
     */
    public long addBrowseFlag(long flag) {
        return browseMode = browseMode | flag;
    }

    /**
     * Returns the masked bits, nonzero when any of the given bits is set; callers compare the
     * result with 0.
     */
    public long hasBrowseFlag(long flag) {
        return browseMode & flag;
    }

    /**
     * @return 标记mFeedsModel是否为null
     */
    public boolean hasNoModel() {
        return feedsModel == null;
    }

    /**
     * Returns one row (the empty page) while there is no model. Otherwise it returns the element
     * count, plus one per set single-row bit, plus the list lengths for 0x100 and 0x200. Example
     * on the start mode with 5 elements, 3 hot and 4 all comments (0x40 cleared since 3 ≤ 10): 5 +
     * 1 + 1 + 3 + 1 + 4 = 15.
     */
    @Override
    public int getItemCount() {
        if (hasNoModel()) {
            //表示页面为空
            return 1;
        }
        int count = 0;
        if (elements != null) {
            count += elements.size();
        }
        if (hasBrowseFlag(0x10) != 0) {
            count++;
        }
        if (hasBrowseFlag(0x20) != 0) {
            count++;
        }
        if (hasBrowseFlag(0x100) != 0) {
            //热评条
            count += hotCommentCount;
        }
        if (hasBrowseFlag(0x40) != 0) {
            count++;
        }
        //全部评论标题
        if (hasBrowseFlag(0x80) != 0) {
            count++;
        }

        if (hasBrowseFlag(0x200) != 0) {
            //评论条
            if (allComments != null) {
                count += allComments.size();
            }
        }
        Logger.logInfo("FeedsJournalAdapter getItemCount count == " + count);
        return count;
    }

    /**
     * Walks the sections in getItemCount's order, subtracting each one's size until the position
     * falls inside one. In the 15-row example: 0–4 are elements, 5 is the comment count (105), 6
     * the hint (106), 7–9 hot comments (107), 10 the all-comments title (109), 11–14 comments
     * (110). 99 is the fallback for null elements and positions past the end; 98 marks the empty
     * page.
     */
    @Override
    public int getItemViewType(int position) {
        if (hasNoModel()) {
            //表示页面为空
            return 98;
        }
        int restPosition = position;
        if (elements != null) {
            if (restPosition < elements.size()) {
                int elementIndex = restPosition;
                if (elementIndex >= 0 && elementIndex < elements.size()) {
                    FeedsElement feedsElement = elements.get(elementIndex);
                    if (feedsElement == null) {
                        Logger.logVerboseTagged("FeedsJournalAdapter", " getItemViewType element == null");
                        return 99;
                    }
                    // The chain returns at the first matching class, so an element that is an
                    // instance of several of these classes gets the earliest one's type;
                    // reordering the checks changes which holder it gets.
                    if (feedsElement instanceof PicElement) {
                        return 111;
                    } else if (feedsElement instanceof VideoElement) {
                        return 112;
                    } else if (feedsElement instanceof TextElement2) {
                        return 113;
                    } else if (feedsElement instanceof HyperlinkElement) {
                        return 114;
                    } else if (feedsElement instanceof TitlePicElement) {
                        return 118;
                    } else if (feedsElement instanceof TextElement) {
                        return 115;
                    } else if (feedsElement instanceof AuthorElement) {
                        return 101;
                    } else if (feedsElement instanceof TitleElement) {
                        return 100;
                    } else if (feedsElement instanceof ReadElement) {
                        return 116;
                    } else if (feedsElement instanceof CountElement) {
                        return 103;
                    } else if (feedsElement instanceof ReferenceElement) {
                        return 117;
                    }
                    return 99;
                } else {
                    Logger.logVerboseTagged("FeedsJournalAdapter",
                            " getItemViewType elementIndex < 0 || elementIndex >= mElements.size()");
                    return 99;
                }
            } else {
                // Past the elements, the remaining position counts from 0 through the optional
                // sections.
                restPosition -= elements.size();
            }
        }

        if (hasBrowseFlag(0x10) != 0) {
            if (restPosition == 0) {
                return 105;
            }
            restPosition--;
        }
        if (hasBrowseFlag(0x20) != 0) {
            if (restPosition == 0) {
                return 106;
            }
            restPosition--;
        }
        if (hasBrowseFlag(0x100) != 0) {
            if (restPosition < hotCommentCount) {
                return 107;
            }
            restPosition -= hotCommentCount;
        }

        if (hasBrowseFlag(0x40) != 0) {
            if (restPosition == 0) {
                return 108;
            }
            restPosition--;
        }
        if (hasBrowseFlag(0x80) != 0) {
            if (restPosition == 0) {
                return 109;
            }
            restPosition--;
        }
        if (hasBrowseFlag(0x200) != 0) {
            if (allComments != null) {
                if (restPosition < allComments.size()) {
                    return 110;
                }
                restPosition -= allComments.size();
            }
        }

        return 99;
    }

    /**
     * Repeats the getItemViewType walk, returning null for every row before the comment rows, then
     * indexes allComments. In the 15-row example, position 12 goes 12 − 5 − 1 − 1 − 3 − 1 = 1,
     * giving allComments.get(1). Leftover indexes outside the list give null.
     */
    private FeedsCommentModel.CommentInfo getAllCommentAt(int position) {
        int restPosition = position;
        if (allComments == null) {
            Logger.logVerbose("FeedsJournalAdapter getHotCommentOfPos mHotComments == null");
            return null;
        }
        if (elements != null) {
            if (restPosition < elements.size()) {
                return null;
            } else {
                restPosition -= elements.size();
            }
        }

        if (hasBrowseFlag(0x10) != 0) {
            if (restPosition == 0) {
                return null;
            }
            restPosition--;
        }
        if (hasBrowseFlag(0x20) != 0) {
            if (restPosition == 0) {
                return null;
            }
            restPosition--;
        }
        if (hasBrowseFlag(0x100) != 0) {
            if (restPosition < hotCommentCount) {
                return null;
            }
            restPosition -= hotCommentCount;
        }

        if (hasBrowseFlag(0x40) != 0) {
            if (restPosition == 0) {
                return null;
            }
            restPosition--;
        }
        if (hasBrowseFlag(0x80) != 0) {
            if (restPosition == 0) {
                return null;
            }
            restPosition--;
        }
        int hotIndex = restPosition;
        if (allComments == null) {
            return null;
        }
        if (hotIndex >= 0 && hotIndex < allComments.size()) {
            return allComments.get(hotIndex);
        } else {
            return null;
        }
    }

    /**
     * Skips only the elements and the 0x10 and 0x20 rows before indexing hotComments, which lines
     * up with the 107 rows in getItemViewType. In the example, position 8 gives 8 − 5 − 1 − 1 = 1,
     * so hotComments.get(1). The index is checked against the whole list, not hotCommentCount.
     */
    private FeedsCommentModel.CommentInfo getHotCommentAt(int position) {
        int restPosition = position;
        if (hotComments == null) {
            Logger.logVerbose("FeedsJournalAdapter getHotCommentOfPos mHotComments == null");
            return null;
        }

        if (elements != null) {
            if (restPosition < elements.size()) {
                return null;
            } else {
                restPosition -= elements.size();
            }
        }

        if (hasBrowseFlag(0x10) != 0) {
            if (restPosition == 0) {
                return null;
            }
            restPosition--;
        }
        if (hasBrowseFlag(0x20) != 0) {
            if (restPosition == 0) {
                return null;
            }
            restPosition--;
        }

        int hotIndex = restPosition;
        if (hotComments == null) {
            return null;
        }
        if (hotIndex >= 0 && hotIndex < hotComments.size()) {
            return hotComments.get(hotIndex);
        }
        return null;
    }

    /**
     * @param countHotComment   是否包含热门评论
     * @param countAllComments 是否包含全部评论
     */
    public int getFixedItemCount(boolean countHotComment, boolean countAllComments) {
        // Counts rows from the top and returns at the first section it is told not to count. It
        // returns -1 without a model, and just the element count when 0x10 or 0x20 is set.
        // Otherwise it adds the hot rows and the more row only with countHotComment, then the
        // title, then the comments only with countAllComments. On the start mode with 5 elements
        // it returns 5 whatever the arguments.
        if (hasNoModel()) {
            //表示页面为空
            return -1;
        }
        int count = 0;
        if (elements != null) {
            count += elements.size();
        }
        if (hasBrowseFlag(0x10) != 0) {
            return count;
        }
        if (hasBrowseFlag(0x20) != 0) {
            return count;
        }
        if (hasBrowseFlag(0x100) != 0) {
            if (!countHotComment) {
                return count;
            }
            count += hotCommentCount;
        }
        if (hasBrowseFlag(0x40) != 0) {
            if (!countHotComment) {
                return count;
            }
            count++;
        }

        if (hasBrowseFlag(0x80) != 0) {
            count++;
        }
        if (hasBrowseFlag(0x200) != 0) {
            if (!countAllComments) {
                return count;
            }
            //评论条
            if (allComments != null) {
                count += allComments.size();
            }
        }
        return count;
    }

    /**
     * The position is used directly as the element index since elements fill the first rows;
     * positions outside them give null.
     */
    private FeedsElement getElementAt(int position) {
        if (elements == null) {
            Logger.logVerbose("FeedsJournalAdapter getFeedsJournalElementOfPos mElements == null");
            return null;
        }

        int elementIndex = position;

        if (elements == null) {
            return null;
        }
        if (elementIndex >= 0 && elementIndex < elements.size()) {
            return elements.get(elementIndex);
        } else {
            return null;
        }
    }

    /**
     * Returns the first ReferenceElement in the list. pos is not used, so every reference row
     * binds to that same element.
     */
    private ReferenceElement findReferenceElement(int pos) {
        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i) instanceof ReferenceElement) {
                return (ReferenceElement) elements.get(i);
            }
        }
        return null;
    }

    /**
     * Index of the first AuthorElement, or -1; since elements come first, this is also its adapter
     * position.
     */
    private int findAuthorIndex() {
        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i) instanceof AuthorElement) {
                return i;
            }
        }
        return -1;
    }


    /**
     * Inflates each layout with the application context from ServiceLocator. Holders needing the
     * activity or textListener receive them here, and only if they are present at creation. A
     * viewType not listed returns null, and type 98 also returns null when no application is
     * available.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Logger.logVerboseTagged("FeedsJournalAdapter", " onCreateViewHolder viewType == " + viewType);
        switch (viewType) {
            case 99:
                Logger.logVerbose("FeedsJournalAdapter onCreateViewHolder TYPE_NULL");
                View journalEmpty = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_journal_empty, parent, false);
                EmptyFeedsViewHolder emptyHolder = new EmptyFeedsViewHolder(journalEmpty);
                return emptyHolder;
            case 98:
                if (ServiceLocator.getApplication() == null) {
                    return null;
                }
                EmptyView emptyView = (EmptyView) LayoutInflater.from(
                        ServiceLocator.getApplication()).inflate(
                        R.layout.empty_view, parent, false);
                emptyView.setEmptyDrawable(R.drawable.home_empty_icon);
                return new EmptyPageViewHolder(emptyView);
            case 100:
                View titleFeedsView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_long_text_title, parent, false);
                TitleFeedsHolder titleFeedsHolder = new TitleFeedsHolder(titleFeedsView);
                return titleFeedsHolder;
            case 114:
                // The hyperlink row (114) and the user-link row (118) inflate the same layout but
                // use different holders.
                HyperlinkFeedsHolder hyperlinkFeedsHolder = new HyperlinkFeedsHolder(LayoutInflater
                        .from(ServiceLocator.getApplication())
                        .inflate(R.layout.feeds_journal_author_element_hyperlink, parent, false));
                hyperlinkFeedsHolder.setListener(textListener);
                return hyperlinkFeedsHolder;
            case 118:
                return new UserLinkFeedsHolder(LayoutInflater
                        .from(ServiceLocator.getApplication())
                        .inflate(R.layout.feeds_journal_author_element_hyperlink, parent, false), activityRef.get());
            case 101:
                //作者部分
                View authorView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_long_text_author, parent, false);
                AuthorViewHolder2 authorViewHolder2 = new AuthorViewHolder2(authorView);
                authorViewHolder2.setListener(textListener);
                if (activityRef != null && activityRef.get() != null) {
                    authorViewHolder2.setActivity(activityRef.get());
                }
                return authorViewHolder2;
            case 107:
                //单条热门评论
                View commentView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(
                        R.layout.feeds_journal_normal_comment, parent, false);
                PlainCommentViewHolder plainCommentViewHolder = new PlainCommentViewHolder(commentView);
                plainCommentViewHolder.listener = textListener;
                if (activityRef != null && activityRef.get() != null) {
                    plainCommentViewHolder.setContext((Context) activityRef.get());
                }
                return plainCommentViewHolder;
            case 111:
                //图片段落
                View picView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_journal_element_pic, parent, false);
                PicElementViewHolder picElementViewHolder = new PicElementViewHolder(picView);
                if (activityRef != null && activityRef.get() != null) {
                    picElementViewHolder.setActivity(activityRef.get());
                }
                return picElementViewHolder;
            case 110:
                //单条普通评论
                View commentView2 = LayoutInflater.from(ServiceLocator.getApplication()).inflate(
                        R.layout.feeds_journal_normal_comment, parent, false);
                CommentViewHolder commentViewHolder = new CommentViewHolder(commentView2);
                commentViewHolder.listener = textListener;
                if (activityRef != null && activityRef.get() != null) {
                    commentViewHolder.setContext((Context) activityRef.get());
                }
                return commentViewHolder;
            case 106:
                //热门评论占位图
                View hintView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(
                        R.layout.feeds_journal_hot_comment_hint, parent, false);
                EmptyViewHolder emptyViewHolder = new EmptyViewHolder(hintView);
                return emptyViewHolder;
            case 108:
                //更多热门评论
                View moreHotCommentView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(
                        R.layout.feeds_journal_more_hot_comment, parent, false);
                MoreHotCommentViewHolder moreHotCommentViewHolder = new MoreHotCommentViewHolder(moreHotCommentView);
                if (activityRef != null && activityRef.get() != null) {
                    moreHotCommentViewHolder.setContext(activityRef.get());
                }
                return moreHotCommentViewHolder;
            case 109:
                View hintView2 = LayoutInflater.from(ServiceLocator.getApplication()).inflate(
                        R.layout.feeds_journal_all_comments_hint, parent, false);
                BaseFeedsHolder emptyViewHolder2 = new BaseFeedsHolder(hintView2);
                return emptyViewHolder2;
            case 104:
                //点赞数
                View likeTimesView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(
                        R.layout.feeds_journal_like_times, parent, false);
                LikeCountViewHolder likeCountViewHolder = new LikeCountViewHolder(likeTimesView);
                return likeCountViewHolder;
            case 105:
                //评论计数
                View commentCountView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(
                        R.layout.feeds_journal_comments_count, parent, false);
                CommentCountViewHolder commentCountViewHolder = new CommentCountViewHolder(commentCountView);
                return commentCountViewHolder;
            case 116:
                View plainTextView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_long_text_read, parent, false);
                PlainTextViewHolder plainTextViewHolder = new PlainTextViewHolder(plainTextView);
                return plainTextViewHolder;
            case 103:
                //分享项
                View shareFeedsView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_long_text_share, parent, false);
                ShareFeedsHolder shareFeedsHolder = new ShareFeedsHolder(shareFeedsView);
                shareFeedsHolder.titleHolder = textListener;
                if (activityRef != null && activityRef.get() != null) {
                    shareFeedsHolder.setContext(activityRef.get());
                }
                return shareFeedsHolder;
            case 115:
                //卡片形式的图
                View pictureFeedsView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_long_text_title_pic, parent, false);
                LongTextPicHolder pictureFeedsHolder = new LongTextPicHolder(pictureFeedsView);
                if (activityRef != null && activityRef.get() != null) {
                    pictureFeedsHolder.setActivity(activityRef.get());
                }
                return pictureFeedsHolder;
            case 112:
                View videoElementView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_journal_element_video, parent, false);
                VideoElementViewHolder videoElementViewHolder = new VideoElementViewHolder(videoElementView);
                // The adapter is handed to the holder as its player callback; the overridden
                // callback methods below are what the holder reaches.
                videoElementViewHolder.setPlayerCallback(this);
                return videoElementViewHolder;
            case 113:
                return new TextElementViewHolder(
                        LayoutInflater.from(ServiceLocator.getApplication())
                                .inflate(R.layout.feeds_journal_element_text, parent, false), activityRef.get());
            case 117:
                View referenceView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_long_text_reference, parent, false);
                RecommendUsersHolder referenceViewHolder = new RecommendUsersHolder(referenceView);
                if (activityRef != null && activityRef.get() != null) {
                    referenceViewHolder.setListener(textListener);
                }
                return referenceViewHolder;

        }
        Logger.logVerbose("FeedsJournalAdapter onCreateViewHolder unknown viewType : " + viewType);
        return null;
    }

    /**
     * Dispatches on the holder's class rather than the view type. Data comes by position from
     * elements, hotComments or allComments, or the whole model is bound. Branch order matters: the
     * BaseFeedsHolder branch sits after the specific holders, so a specific holder that is also a
     * BaseFeedsHolder reaches its own branch first.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (null == holder) {
            Logger.logVerbose("FeedsJournalAdapter onBindViewHolder holder ==  null");
            return;
        }
        if (holder instanceof EmptyFeedsViewHolder) {
            ((EmptyFeedsViewHolder) holder).bindFeed(feedsModel);
        } else if (holder instanceof EmptyPageViewHolder) {
            ((EmptyPageViewHolder) holder).bindFeed(feedsModel);
        } else if (holder instanceof LongTextPicHolder) {
            FeedsElement element = this.getElementAt(position);
            if (element == null) {
                Logger.logVerbose("FeedsJournalAdapter onBindViewHolder getFeedsJournalElementOfPos is null of pos " + position);
                return;
            }
            LongTextPicHolder pictureFeedsHolder = (LongTextPicHolder) holder;
            pictureFeedsHolder.bind(element);
        } else if (holder instanceof AuthorViewHolder2) {
            ((AuthorViewHolder2) holder).bindFeed(feedsModel, playState);
        } else if (holder instanceof TitleFeedsHolder) {
            FeedsElement element = this.getElementAt(position);
            if (element == null) {
                Logger.logVerbose("FeedsJournalAdapter onBindViewHolder getFeedsJournalElementOfPos is null of pos " + position);
                return;
            }
            ((TitleFeedsHolder) holder).bind(element, feedsModel);
        } else if (holder instanceof PlainTextViewHolder) {
            ((PlainTextViewHolder) holder).bind(feedsModel);
        } else if (holder instanceof ShareFeedsHolder) {
            ((ShareFeedsHolder) holder).bind(feedsModel);
        } else if (holder instanceof UserLinkFeedsHolder) {
            FeedsElement element = this.getElementAt(position);
            ((UserLinkFeedsHolder) holder).bind(element);
        } else if (holder instanceof RecommendUsersHolder) {
            // The reference row is looked up by class, not by position; see findReferenceElement.
            ReferenceElement element = findReferenceElement(position);
            if (element == null) {
                Logger.logVerbose("FeedsJournalAdapter onBindViewHolder getFeedsJournalElementOfPos is null of pos " + position);
                return;
            }
            ((RecommendUsersHolder) holder).bindData(element, feedsModel.getFeedsInfoId(), playState);
        } else if (holder instanceof PicElementViewHolder) {
            FeedsElement element = this.getElementAt(position);
            if (element == null) {
                Logger.logVerbose("FeedsJournalAdapter onBindViewHolder getFeedsJournalElementOfPos is null of pos " + position);
                return;
            }
            ((PicElementViewHolder) holder).bind(element);
        } else if (holder instanceof VideoElementViewHolder) {
            FeedsElement element = this.getElementAt(position);
            if (element == null) {
                Logger.logVerbose("FeedsJournalAdapter onBindViewHolder getFeedsJournalElementOfPos is null of pos " + position);
                return;
            }
            ((VideoElementViewHolder) holder).bind(element);
        } else if (holder instanceof TextElementViewHolder) {
            FeedsElement element = this.getElementAt(position);
            if (element == null) {
                Logger.logVerbose("FeedsJournalAdapter onBindViewHolder getFeedsJournalElementOfPos is null of pos " + position);
                return;
            }
            ((TextElementViewHolder) holder).bind(element);
        } else if (holder instanceof HyperlinkFeedsHolder) {
            FeedsElement element = this.getElementAt(position);
            if (element == null) {
                Logger.logVerbose("FeedsJournalAdapter onBindViewHolder getFeedsJournalElementOfPos is null of pos " + position);
                return;
            }
            ((HyperlinkFeedsHolder) holder).bind(element);
        } else if (holder instanceof LikeShareViewHolder) {
            ((LikeShareViewHolder) holder).bindActions(feedsModel);
        } else if (holder instanceof LikeCountViewHolder) {
            ((LikeCountViewHolder) holder).bindLikeCount(feedsModel);
        } else if (holder instanceof CommentCountViewHolder) {
            ((CommentCountViewHolder) holder).bindCommentCount(feedsModel);
        } else if (holder instanceof EmptyViewHolder) {
            // 热门评论占位无需绑定数据
        } else if (holder instanceof PlainCommentViewHolder) {
            PlainCommentViewHolder commentViewHolder = (PlainCommentViewHolder) holder;
            // Hot-comment rows bind only while the activity is alive; otherwise the holder keeps
            // whatever it showed before.
            if (activityRef != null && activityRef.get() != null) {
                FeedsCommentModel.CommentInfo comment = getHotCommentAt(position);
                if (comment == null) {
                    Logger.logVerbose("FeedsJournalAdapter onBindViewHolder getHotCommentOfPos is null of pos " + position);
                    return;
                }
                commentViewHolder.bindComment(activityRef.get(), feedsModel, comment);
            }
        } else if (holder instanceof MoreHotCommentViewHolder) {
            ((MoreHotCommentViewHolder) holder).bind(feedsModel);
        } else if (holder instanceof BaseFeedsHolder) {
            // 全部评论标题无需绑定数据
        } else if (holder instanceof CommentViewHolder) {
            CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
            // Same rule as for hot comments: all-comment rows bind only while the activity is
            // alive.
            if (activityRef != null && activityRef.get() != null) {
                FeedsCommentModel.CommentInfo comment = getAllCommentAt(position);
                if (comment == null) {
                    Logger.logVerbose("FeedsJournalAdapter onBindViewHolder getHotCommentOfPos is null of pos " + position);
                    return;
                }
                commentViewHolder.bindComment(activityRef.get(), feedsModel, comment);
                // The divider is hidden under the last comment, found by reference identity with
                // the list's final entry.
                if (allComments.size() > 0 && comment == allComments.get(allComments.size() - 1)) {
                    commentViewHolder.splitLine.setVisibility(View.GONE);
                } else {
                    commentViewHolder.splitLine.setVisibility(View.VISIBLE);
                }
            }
        } else {
            Logger.logVerbose("FeedsJournalAdapter onBindViewHolder unknown holer : " + holder);
        }

    }

    /**
     * Adapter position of an element, or -1 when it is null or absent. It equals the list index
     * because elements occupy the first rows, which is the zero offset added below.
     */
    public int indexOfElement(FeedsElement element) {
        if (element == null || elements == null) {
            return -1;
        }
        int index = elements.indexOf(element);
        if (index < 0) {
            return -1;
        }
        return 0 + index;
    }

    /**
     * Called by a video holder for its element, and handles three cases. If the player is idle, it
     * starts this URL inside the holder's contentZone. If the player already sits in this holder,
     * the tap toggles it. If it sits in another holder, that video's offset is saved,
     * stopVideoAndRestoreHolder releases the player, and this video starts. Each start hides the
     * cover and sets the element's reserved offset as seek target, so a video resumes where it was
     * left.
     */
    @Override
    public void bind(VideoElement data, VideoElementViewHolder holder) {
        if (player != null && holder != null) {
            if (!player.isPlaying()) {
                //啥也不播放
                player.playUrl(data.videoUrl, holder.contentZone, false, 1, true, true);
                lastVideoUrl = data.videoUrl;
                holder.coverImage.setVisibility(View.GONE);
                currentVideoElement = data;
                player.setSeekTarget(currentVideoElement.reserved);
                this.holder = holder;
            } else if (player.getParentView() == holder.contentZone) {
                //正在当前holder
                resumeOnScroll = player.isFinished();
                if (!player.isFinished() && currentVideoElement != null) {
                    // Saves the offset before toggling so a later start resumes from here.
                    currentVideoElement.reserved = player.getCurrentPosition();
                }
                player.togglePlay();
            } else {
                //正在其他holder
                if (!player.isFinished() && currentVideoElement != null) {
                    currentVideoElement.reserved = player.getCurrentPosition();
                }
                stopVideoAndRestoreHolder();
                player.playUrl(data.videoUrl, holder.contentZone, false, 1, true, true);
                lastVideoUrl = data.videoUrl;
                holder.coverImage.setVisibility(View.GONE);
                currentVideoElement = data;
                player.setSeekTarget(currentVideoElement.reserved);
                this.holder = holder;
            }
        }
    }

    /**
     * Releases the player without setting it to null, shows the cover again on the tracked holder,
     * and forgets the element and holder. onScrolled then returns early until bind starts another
     * video.
     */
    public void stopVideoAndRestoreHolder() {
        if (player != null) {
            player.release();
            VideoElementViewHolder holder = getHolder();
            if (holder != null) {
                holder.coverImage.setVisibility(View.VISIBLE);
            }
            currentVideoElement = null;
            this.holder = null;
        }
    }

    /**
     * Defers the work to postRunnable on the main handler; removing it first keeps at most one
     * copy queued.
     */
    @Override
    public void release() {
        if (null != player) {
            handle.removeCallbacks(postRunnable);
            handle.post(postRunnable);
        }
    }

    @Override
    public VideoElement getData() {
        return currentVideoElement;
    }

    @Override
    public VideoElementViewHolder getHolder() {
        return holder;
    }

    /**
     * Detaches the player's view when its holder goes away and forgets the holder, but keeps
     * currentVideoElement. onScrolled returns early until attachHolder supplies a holder again.
     */
    @Override
    public void recycle() {
        if (player != null) {
            player.removeFromParent();
            this.holder = null;
        }
    }

    @Override
    public void attachHolder(VideoElementViewHolder holder) {
        // Puts the player's view back into the given holder's contentZone and tracks that holder
        // again.
        if (player != null && holder != null) {
            player.addToGroup(holder.contentZone);
            this.holder = holder;
        }
    }

    boolean pending = false;
    /**
     * Runnable that release posts; it is built with this adapter.
     */
    Runnable postRunnable = new RefreshRunnable(this);

    /**
     * Bus events arrive on the main thread, and events with flag set are ignored. Type 1002 saves
     * the playback offset, type 3 resets it to 0 and stops the video, and type 4 hands the current
     * video to FeedsPlayActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.MultiValueEvent event) {
        if (event == null || event.flag) {
            return;
        }
        switch (event.type) {
            case 1002:
                // Saved only while the player is not finished, so a finished video's stored offset
                // is left alone.
                if (currentVideoElement != null && player != null && !player.isFinished()) {
                    currentVideoElement.reserved = player.getCurrentPosition();
                }
                break;
            case 3:
                if (currentVideoElement != null) {
                    currentVideoElement.reserved = 0;
                }
                stopVideoAndRestoreHolder();
                break;
            case 4:
                // lastVideoUrl starts empty and is set whenever a video starts playing, so this hands off
                // only after some video has been played here. The player is then stopped and its
                // cover restored.
                if (!lastVideoUrl.equals("")) {
                    // Passes the current position so full-screen playback continues from the same
                    // point.
                    FeedsPlayActivity.startPlayUrl(activityRef.get(), lastVideoUrl, player.getCurrentPosition(), false);
                    stopVideoAndRestoreHolder();
                }
                break;
        }
    }

    /**
     * Refreshes the author row when the event's position is 2; the pos > 0 test leaves an author
     * at index 0, or a missing one (-1), unrefreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifySlot event) {
        if (event == null) {
            return;
        }
        if (event.position == 2) {
            int pos = this.findAuthorIndex();
            if (pos > 0) {
                notifyItemChanged(pos);
            }
        }
    }


}
