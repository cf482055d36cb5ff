/*
 * Shows one journal post in a RecyclerView as a vertical list of rows: title, creator, the post's
 * content elements, like/share and count rows, hot comments and the full comment list. Each fixed
 * section is switched on or off by a bit in mBrowseFlags. getItemCount, getItemViewType and the
 * position lookups all walk the sections in the same order, so positions agree only while that
 * order and the flag checks stay the same in all of them. One shared FeedVideoPlayer is moved
 * between video rows. Scroll callbacks pause or resume it, and main-thread EventBus events save or
 * reset its position.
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
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.activity.FeedsJournalActivity;
import com.evteria.live.feeds.broadcast.FeedVideoPlayer;
import com.evteria.live.feeds.data.journal.FeedsElement;
import com.evteria.live.feeds.data.journal.HyperlinkElement;
import com.evteria.live.feeds.data.journal.PicElement;
import com.evteria.live.feeds.data.journal.TextElement;
import com.evteria.live.feeds.data.journal.VideoElement;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.ui.contract.FeedsItemCallback;
import com.evteria.live.feeds.ui.holder.AuthorViewHolder;
import com.evteria.live.feeds.ui.holder.BaseFeedsHolder;
import com.evteria.live.feeds.ui.holder.CommentCountViewHolder;
import com.evteria.live.feeds.ui.holder.CommentViewHolder;
import com.evteria.live.feeds.ui.holder.EmptyFeedsViewHolder;
import com.evteria.live.feeds.ui.holder.EmptyViewHolder;
import com.evteria.live.feeds.ui.holder.HyperlinkViewHolder;
import com.evteria.live.feeds.ui.holder.LikeCountViewHolder;
import com.evteria.live.feeds.ui.holder.LikeShareViewHolder;
import com.evteria.live.feeds.ui.holder.MoreHotCommentViewHolder;
import com.evteria.live.feeds.ui.holder.PicElementViewHolder;
import com.evteria.live.feeds.ui.holder.PlainCommentViewHolder;
import com.evteria.live.feeds.ui.holder.TextElementViewHolder;
import com.evteria.live.feeds.ui.holder.TitleViewHolder;
import com.evteria.live.feeds.ui.holder.VideoElementViewHolder;
import com.evteria.live.feeds.ui.feedslist.viewholder.EmptyPageViewHolder;
import com.evteria.live.main.R;
import com.evteria.live.view.EmptyView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as both the adapter and the FeedsItemCallback given to every video holder, so the adapter
 * alone tracks which element and which holder own the shared player.
 */
public class FeedsJournalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FeedsItemCallback {
    private static final String TAG = "FeedsJournalAdapter";

    // 各区块的显示标志位
    private static final long TITLE_POSITION = 1L;
    /**
     * Each constant is a distinct single bit, so a sum such as HOT_COMMENTS_HINT_POSITION +
     * HOT_COMMENT_MORE_POSITION equals their bitwise OR; the on-screen order of the rows comes
     * from the walk in getItemViewType, not from the bit values.
     */
    private static final long CREATOR_POSITION = 2L;
    private static final long LIKE_SHARE_POSITION = 4L;
    private static final long LIKE_TIMES_POSITION = 8L;
    private static final long COMMENT_TIMES_POSITION = 16L;
    private static final long HOT_COMMENTS_HINT_POSITION = 32L;
    private static final long HOT_COMMENT_MORE_POSITION = 64L;
    private static final long ALL_COMMENTS_HINT_POSITION = 128L;
    private static final long HOT_COMMENTS_POSITION = 256L;
    private static final long ALL_COMMENTS_POSITION = 512L;

    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder.
     * TYPE_ZAN_HINT, TYPE_ZAN and TYPE_ZAN_MORE are the hot-comment hint, hot-comment and
     * more-hot-comments rows; TYPE_ALL and TYPE_CMT are the all-comments hint and sub-comment
     * rows.
     */
    private static final int TYPE_TITLE = 100;
    private static final int TYPE_CREATOR = 101;
    private static final int TYPE_LIKE_SHARE = 103;
    private static final int TYPE_LIKE_TIMES = 104;
    private static final int TYPE_COMMENT_TIMES = 105;
    private static final int TYPE_ZAN_HINT = 106;
    private static final int TYPE_ZAN = 107;
    private static final int TYPE_ZAN_MORE = 108;
    private static final int TYPE_ALL = 109;
    private static final int TYPE_CMT = 110;
    private static final int TYPE_IMG = 111;
    private static final int TYPE_VIDEO = 112;
    private static final int TYPE_TXT = 113;
    private static final int TYPE_HyperLink = 114;

    /**
     * Starts with all ten section bits set (0b1111111111 is 1023 = 1 + 2 + ... + 512), so every
     * section is on at first. The comment lists add no rows while they are empty, but the hint and
     * more rows still appear until setHotComments or setSubComments clears their bits.
     */
    private long mBrowseFlags = 0b1111111111L;

    /**
     * Null means nothing is loaded yet. In that state the list shows a single TYPE_EMPTY row and
     * the count helpers return -1.
     */
    private FeedsInfo mFeedsModel = null;

    /**
     * Full hot-comment list, kept by reference; only its first mHotCommentCount entries get rows.
     */
    private List<FeedsCommentModel.CommentInfo> mHotComments = new ArrayList<>();

    /**
     * Comments listed under the all-comments hint when ALL_COMMENTS_POSITION is set; the row of
     * the last one gets its split line hidden in onBindViewHolder.
     */
    private List<FeedsCommentModel.CommentInfo> mSubComments = new ArrayList<>();

    /**
     * Read only when the title row binds; it is not part of mElements and takes no position of its
     * own.
     */
    private FeedsElement mTitleElement = null;

    /**
     * Content rows placed directly after the title and creator rows, one row per element, each
     * typed by the element's class.
     */
    private List<FeedsElement> mElements = new ArrayList<>();

    /**
     * Number of hot-comment rows. setHotComments sets it to at most 10, even when the list is
     * longer.
     */
    private int mHotCommentCount = 0;

    /**
     * Weak, so the adapter does not keep the activity alive. Holders and comment binding get the
     * activity only while it is still reachable.
     */
    private WeakReference<Activity> mActivityRef = null;

    /**
     * Main-thread handler used to post scrollCheckTask; release4 clears and nulls it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Given to the author, like/share, comment and hyperlink holders at creation, so a value set
     * later does not reach holders that already exist.
     */
    private FeedsJournalActivity.HyperlinkHandler mListener = null;

    /**
     * Set only when a tap on the row that already holds the player toggles it: true if that tap
     * resumed playback, false if it paused it. onScrolled restarts a paused video only while this
     * is true, so scrolling back does not undo a pause the user made.
     */
    private boolean isVideoResumed = false;

    /**
     * Element whose video the player holds. Its reserved field keeps the position saved on a
     * pause, on a switch to another video or on event 1002, and serves as the seek target the next
     * time that element plays.
     */
    private VideoElement currentVideoElement;

    /**
     * Holder whose contentZone hosts the player view. recycle drops it but keeps
     * currentVideoElement, so attachHolder can attach the player to a new row.
     */
    private VideoElementViewHolder currentVideoHolder;

    /**
     * TYPE_EMPTY is the single row shown while mFeedsModel is null. TYPE_NULL is returned for
     * positions or elements the section walk cannot map, and it inflates a placeholder row.
     */
    private static final int TYPE_EMPTY = 98;
    private static final int TYPE_NULL = 99;

    protected RecyclerView recyclerView;

    /**
     * Single player instance shared by all video rows; it is moved between holders instead of
     * being created for each row.
     */
    FeedVideoPlayer videoPlayer;


    /**
     * Creates the player view up front and turns off its Wi-Fi prompt, then hooks scroll events
     * through FeedsScrollListener and subscribes to EventBus. The isRegistered check matters
     * because EventBus throws if the same instance is registered twice.
     */
    public FeedsJournalAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        videoPlayer = new FeedVideoPlayer();
        videoPlayer.createVideoView();
        videoPlayer.setHideDelay(4000L);
        videoPlayer.setWifiPromptSwitch(false);

        this.recyclerView.addOnScrollListener(new FeedsScrollListener(this, this));

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    boolean isLast = false;

    /**
     * Only logs the state; pausing and resuming are decided in onScrolled.
     */
    public void onScrollStateChanged(RecyclerView recyclerView, int state) {
        Logger.logInfo("FeedsJournalAdapter onScrollStateChanged " + state);
    }

    /**
     * Keeps the shared video playing only while enough of its row is on screen. It needs both a
     * current element and a current holder, so it does nothing while the player is detached after
     * recycle or reset.
     */
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (currentVideoElement == null || currentVideoHolder == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // The row's adapter position comes from getPositionOfElement. If no laid-out view exists
        // at that position, the video is off screen and the else branch pauses it.
        View view = recyclerView.getLayoutManager().findViewByPosition(getPositionOfElement(currentVideoElement));
        if (view != null) {
            int topPadding = currentVideoHolder.contentZone.getTop();
            int contentHeight = currentVideoHolder.contentZone.getHeight();

            // top is the content zone's top edge in RecyclerView coordinates: the row's decorated
            // top plus the zone's offset inside the row.
            int top = layoutManager.getDecoratedTop(view) + topPadding;
            // Worked example: a 300px zone gives result 200. The video counts as visible while top
            // + 200 > 0 and top + 100 <= the list height, so in a 1000px list it keeps playing for
            // top from -199 to 900 and is paused outside that range.
            float result = contentHeight * 2.0F / 3.0F;
            boolean isTopVisible = top + result > 0;
            boolean isBottomVisible = (top + contentHeight - result) <= recyclerView.getHeight();
            if (isTopVisible && isBottomVisible) {
                // Resumes only if the user's last tap resumed it; a video the user paused stays
                // paused when it scrolls back into view.
                if (isVideoResumed && !videoPlayer.isPlaying()) {
                    videoPlayer.togglePlay();
                }
            } else {
                // 当视频可见部分不足2/3时就pause
                if (videoPlayer.isPlaying()) {
                    videoPlayer.togglePlay();
                }
            }
        }else{
            // No view is laid out for the video's row any more, so a playing video is paused.
            if (videoPlayer.isPlaying()) {
                videoPlayer.togglePlay();
            }
        }
    }

    /**
     * Final teardown: releases and drops the player, clears pending handler tasks and unsubscribes
     * from EventBus. release() checks videoPlayer before it uses mHandler, and both are nulled
     * here, so any later release() call does nothing.
     */
    public void release4() {
        if(videoPlayer != null){
            videoPlayer.release();
            videoPlayer = null;
        }
        if (mHandler != null) {
            // Passing null drops every pending task, including a queued scrollCheckTask, before
            // the handler is discarded.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * A null activity leaves any earlier reference in place. Holders read this reference when they
     * are created, so call it before the list is first laid out.
     */
    public void setActivity(Activity activity) {
        if (activity != null) {
            mActivityRef = new WeakReference<>(activity);
        }
    }

    public void setListener(FeedsJournalActivity.HyperlinkHandler listener) {
        this.mListener = listener;
    }

    /**
     * Setting null switches the list back to the single empty row. No setter here calls
     * notifyDataSetChanged, so the caller must refresh the list after changing data.
     */
    public void setFeedsModel(FeedsInfo mFeedsModel) {
        this.mFeedsModel = mFeedsModel;
    }

    /**
     * Mode 1 shows the all-comments hint. Mode 2 with present swaps the hint for the sub-comment
     * rows, and mode 2 without present shows the hint. Other modes only log. A later
     * setHotComments or setSubComments call re-adds the hint through updateEmptyState whenever any
     * comment exists.
     */
    public void setBrowseMode(int mode, boolean present) {
        if (mode == 1) {
            addBrowseFlags(ALL_COMMENTS_HINT_POSITION);
        } else if (mode == 2) {
            if (present) {
                clearBrowseFlags(ALL_COMMENTS_HINT_POSITION);
                addBrowseFlags(ALL_COMMENTS_POSITION);
            } else {
                addBrowseFlags(ALL_COMMENTS_HINT_POSITION);
            }
        } else {
            Logger.logVerboseTagged(TAG, " setBrowseMode unknown mode : " + mode);
        }
    }

    /**
     * Keeps the list by reference and caps the row count at 10. For example, 14 comments give
     * mHotCommentCount 10 and set HOT_COMMENT_MORE_POSITION; 7 comments give 7 and clear it; an
     * empty or null list hides both the hint and the more rows.
     */
    public void setHotComments(List<FeedsCommentModel.CommentInfo> infos) {
        if (infos == null) {
            Logger.logVerbose("FeedsJournalAdapter setHotComments datas == null");
            mHotComments = new ArrayList<>();
            mHotCommentCount = 0;
        } else {
            mHotComments = infos;
            mHotCommentCount = Math.min(infos.size(), 10);
        }
        // A null argument was replaced by an empty list above, so infos.size() is reached only
        // when infos is non-null.
        if (mHotComments != null && mHotComments.size() > 0) {
            addBrowseFlags(HOT_COMMENTS_HINT_POSITION);
            if (infos.size() > mHotCommentCount) {
                addBrowseFlags(HOT_COMMENT_MORE_POSITION);
            } else {
                clearBrowseFlags(HOT_COMMENT_MORE_POSITION);
            }
        } else {
            mHotCommentCount = 0;
            clearBrowseFlags(HOT_COMMENTS_HINT_POSITION + HOT_COMMENT_MORE_POSITION);
        }

        updateEmptyState();
    }

    /**
     * Keeps the list by reference, with null stored as an empty list. The hint flag set or cleared
     * here is then decided again by updateEmptyState from both lists.
     */
    public void setSubComments(List<FeedsCommentModel.CommentInfo> datas) {
        if (datas == null) {
            Logger.logVerbose("FeedsJournalAdapter setHotComments datas == null");
            mSubComments = new ArrayList<>();
        } else {
            mSubComments = datas;
        }

        if (mSubComments != null && mSubComments.size() > 0) {
            addBrowseFlags(ALL_COMMENTS_HINT_POSITION);
        } else {
            clearBrowseFlags(ALL_COMMENTS_HINT_POSITION);
        }


        updateEmptyState();
    }

    /**
     * Shows the all-comments hint whenever either list has any comment. For example, 3 hot and 0
     * sub comments still keep it visible. Both setters call this last, so its result overrides
     * their own changes to that flag.
     */
    private void updateEmptyState() {
        int count = 0;
        if (mHotComments != null && mHotComments.size() > 0) {
            count += mHotComments.size();
        }

        if (mSubComments != null && mSubComments.size() > 0) {
            count += mSubComments.size();
        }
        if (count <= 0) {
            clearBrowseFlags(ALL_COMMENTS_HINT_POSITION);
        } else {
            addBrowseFlags(ALL_COMMENTS_HINT_POSITION);
        }
    }

    public void setTitleElement(FeedsElement feedsElement) {
        mTitleElement = feedsElement;
    }

    /**
     * Null becomes an empty list. The list is kept by reference, so changing it outside the
     * adapter shifts every position after the element rows.
     */
    public void setElements(List<FeedsElement> elements) {
        if (elements == null) {
            mElements = new ArrayList<>();
        } else {
            mElements = elements;
        }
    }

    /**
     * Clears every bit that is set in flag, keeps all other bits, and returns the new mask.
     */
    public long clearBrowseFlags(long flag) {
        mBrowseFlags = mBrowseFlags & (~flag);
        return mBrowseFlags;
    }

    public long addBrowseFlags(long flag) {
        mBrowseFlags = mBrowseFlags | flag;
        return mBrowseFlags;
    }

    /**
     * Returns the masked bits rather than a boolean; callers compare the result with 0.
     */
    public long hasBrowseFlag(long flag) {
        long rslt = flag & mBrowseFlags;
        return rslt;
    }

    public boolean isFeedsModelMissing() {
        return mFeedsModel == null;
    }

    /**
     * Returns the adapter position of the like-count row. It counts the shown rows before that row
     * and returns the count only if the row itself is shown; otherwise, or with no model, it
     * returns -1. With title, creator, 3 elements and like/share shown, the result is 6.
     */
    public int getVisibleItemCount() {
        if (isFeedsModelMissing()) {
            return -1;
        }
        int count = 0;
        //0-消失 1-显示
        if (hasBrowseFlag(TITLE_POSITION) != 0) {
            ++count;
        }
        if (hasBrowseFlag(CREATOR_POSITION) != 0) {
            ++count;
        }
        if (mElements != null) {
            count += mElements.size();
        }
        if (hasBrowseFlag(LIKE_SHARE_POSITION) != 0) {
            ++count;
        }
        if (hasBrowseFlag(LIKE_TIMES_POSITION) != 0) {
            return count;
        }
        return -1;
    }

    /**
     * Returns the adapter position of the like/share row: the shown title and creator rows plus
     * the element rows. It returns -1 when that row is hidden or no model is loaded. With 3
     * elements and all flags set, the result is 5.
     */
    public int getCountBeforeSubComments() {
        if (isFeedsModelMissing()) {
            return -1;
        }
        int count = 0;
        //0-消失 1-显示
        if (hasBrowseFlag(TITLE_POSITION) != 0) {
            ++count;
        }
        if (hasBrowseFlag(CREATOR_POSITION) != 0) {
            ++count;
        }
        if (mElements != null) {
            count += mElements.size();
        }
        if (hasBrowseFlag(LIKE_SHARE_POSITION) != 0) {
            return count;
        }
        return -1;
    }

    /**
     * Counts rows up to the comment-count row and returns that count at once if the comment-count
     * row or the hot-comment hint row is shown. With the default flags it therefore returns the
     * comment-count row's position (7 with 3 elements), whatever isHot and isSub are.
     */
    public int getCountUntil(boolean isHot, boolean isSub) {
        if (isFeedsModelMissing()) {
            return -1;
        }
        int count = 0;
        //0-消失 1-显示
        if (hasBrowseFlag(TITLE_POSITION) != 0) {
            ++count;
        }
        if (hasBrowseFlag(CREATOR_POSITION) != 0) {
            ++count;
        }
        if (mElements != null) {
            count += mElements.size();
        }
        if (hasBrowseFlag(LIKE_SHARE_POSITION) != 0) {
            ++count;
        }
        if (hasBrowseFlag(LIKE_TIMES_POSITION) != 0) {
            ++count;
        }
        if (hasBrowseFlag(COMMENT_TIMES_POSITION) != 0) {
            return count;
        }
        if (hasBrowseFlag(HOT_COMMENTS_HINT_POSITION) != 0) {
            return count;
        }
        // Reached only when both the comment-count and the hot-hint rows are hidden. With isHot
        // false it stops at the start of the hot comments; with isHot true it steps over them.
        if (hasBrowseFlag(HOT_COMMENTS_POSITION) != 0) {
            if (!isHot) {
                return count;
            }
            count += mHotCommentCount;
        }
        if (hasBrowseFlag(HOT_COMMENT_MORE_POSITION) != 0) {
            if (!isHot) {
                return count;
            }
            ++count;
        }
        if (hasBrowseFlag(ALL_COMMENTS_HINT_POSITION) != 0) {
            ++count;
        }
        // With isSub false this returns the first sub-comment position. With isSub true the total
        // also covers the sub comments.
        if (hasBrowseFlag(ALL_COMMENTS_POSITION) != 0) {
            if (!isSub) {
                return count;
            }
            if (mSubComments != null) {
                count += mSubComments.size();
            }
        }
        return count;
    }

    /**
     * Sums the shown sections in the same order as getItemViewType. Example: all flags set except
     * the more row, 3 elements, 2 hot and 4 sub comments give 2 + 3 + 4 + 2 + 1 + 4 = 16. With no
     * model it returns 1, for the empty-page row.
     */
    @Override
    public int getItemCount() {
        if (isFeedsModelMissing()) {
            return 1;
        }
        int count = 0;
        //0-消失 1-显示
        if (hasBrowseFlag(TITLE_POSITION) != 0) {
            ++count;
        }
        if (hasBrowseFlag(CREATOR_POSITION) != 0) {
            ++count;
        }
        if (mElements != null) {
            count += mElements.size();
        }
        if (hasBrowseFlag(LIKE_SHARE_POSITION) != 0) {
            ++count;
        }
        if (hasBrowseFlag(LIKE_TIMES_POSITION) != 0) {
            ++count;
        }
        if (hasBrowseFlag(COMMENT_TIMES_POSITION) != 0) {
            ++count;
        }
        if (hasBrowseFlag(HOT_COMMENTS_HINT_POSITION) != 0) {
            ++count;
        }
        if (hasBrowseFlag(HOT_COMMENTS_POSITION) != 0) {
            count += mHotCommentCount;
        }
        if (hasBrowseFlag(HOT_COMMENT_MORE_POSITION) != 0) {
            ++count;
        }
        if (hasBrowseFlag(ALL_COMMENTS_HINT_POSITION) != 0) {
            ++count;
        }
        // Sub comments count only when ALL_COMMENTS_POSITION is set, matching the check in
        // getItemViewType.
        if (hasBrowseFlag(ALL_COMMENTS_POSITION) != 0 && mSubComments != null) {
            count += mSubComments.size();
        }
        Logger.logInfo("FeedsJournalAdapter getItemCount count == " + count);
        return count;
    }

    /**
     * Walks the sections in display order and moves currentStart past each shown one until
     * position falls inside a section. With the getItemCount example, position 9 passes title 0,
     * creator 1, elements 2-4, like/share 5, like count 6, comment count 7 and hot hint 8. It then
     * lands in the hot comments at 9-10 and returns TYPE_ZAN.
     */
    @Override
    public int getItemViewType(int position) {
        if (isFeedsModelMissing()) {
            return TYPE_EMPTY;
        }
        int currentStart = 0;
        //0-消失 1-显示
        if (hasBrowseFlag(TITLE_POSITION) != 0) {
            if (position == currentStart) {
                return TYPE_TITLE;
            } else {
                ++currentStart;
            }
        }
        if (hasBrowseFlag(CREATOR_POSITION) != 0) {
            if (position == currentStart) {
                return TYPE_CREATOR;
            } else {
                ++currentStart;
            }
        }
        if (mElements != null) {
            // A position inside the element range takes its type from the element's class; any
            // later position moves currentStart past all elements.
            if (position < currentStart + mElements.size()) {
                int index = position - currentStart;
                if (index < 0 || index >= mElements.size()) {
                    Logger.logVerboseTagged(TAG, " getItemViewType elementIndex < 0 || elementIndex >= mElements.size()");
                    return TYPE_NULL;
                }
                FeedsElement element = mElements.get(index);
                // Null elements and elements of an unknown class map to TYPE_NULL, so they get a
                // placeholder row instead of a bind failure.
                if (element == null) {
                    Logger.logVerboseTagged(TAG, " getItemViewType element == null");
                    return TYPE_NULL;

                } else if (element instanceof PicElement) {
                    return TYPE_IMG;

                } else if (element instanceof VideoElement) {
                    return TYPE_VIDEO;


                } else if (element instanceof TextElement) {
                    return TYPE_TXT;

                } else if (element instanceof HyperlinkElement) {
                    return TYPE_HyperLink;

                } else {
                    return TYPE_NULL;
                }
            } else {
                currentStart += mElements.size();
            }
        }
        if (hasBrowseFlag(LIKE_SHARE_POSITION) != 0) {
            if (position == currentStart) {
                return TYPE_LIKE_SHARE;
            } else {
                ++currentStart;
            }
        }
        if (hasBrowseFlag(LIKE_TIMES_POSITION) != 0) {
            if (position == currentStart) {
                return TYPE_LIKE_TIMES;
            } else {
                ++currentStart;
            }
        }
        if (hasBrowseFlag(COMMENT_TIMES_POSITION) != 0) {
            if (position == currentStart) {
                return TYPE_COMMENT_TIMES;
            } else {
                ++currentStart;
            }
        }
        if (hasBrowseFlag(HOT_COMMENTS_HINT_POSITION) != 0) {
            if (position == currentStart) {
                return TYPE_ZAN_HINT;
            } else {
                ++currentStart;
            }
        }
        if (hasBrowseFlag(HOT_COMMENTS_POSITION) != 0) {
            if (position < currentStart + mHotCommentCount) {
                return TYPE_ZAN;
            } else {
                currentStart += mHotCommentCount;
            }
        }
        if (hasBrowseFlag(HOT_COMMENT_MORE_POSITION) != 0) {
            if (position == currentStart) {
                return TYPE_ZAN_MORE;
            } else {
                ++currentStart;
            }
        }
        if (hasBrowseFlag(ALL_COMMENTS_HINT_POSITION) != 0) {
            if (position == currentStart) {
                return TYPE_ALL;
            } else {
                ++currentStart;
            }
        }
        if (hasBrowseFlag(ALL_COMMENTS_POSITION) != 0 && mSubComments != null) {
            if (position < currentStart + mSubComments.size()) {
                return TYPE_CMT;
            } else {
                currentStart += mSubComments.size();
            }
        }
        // Positions beyond every shown section also map to TYPE_NULL.
        return TYPE_NULL;
    }

    /**
     * Repeats the section walk up to and including the all-comments hint, then indexes
     * mSubComments from there. In the getItemCount example the hint is at 11, so position 12 gives
     * sub comment 0 and position 15 the last one. It does not test ALL_COMMENTS_POSITION itself;
     * TYPE_CMT rows, the only ones bound through it, exist only while that flag is set.
     */
    private FeedsCommentModel.CommentInfo getSubCommentAt(int pos) {
        if (mSubComments == null) {
            Logger.logVerbose("FeedsJournalAdapter getHotCommentOfPos mHotComments == null");
            return null;
        }
        int currentStart = 0;
        //0-消失 1-显示
        if (hasBrowseFlag(TITLE_POSITION) != 0) {
            if (currentStart == pos) {
                return null;
            } else {
                ++currentStart;
            }
        }
        if (hasBrowseFlag(CREATOR_POSITION) != 0) {
            if (currentStart == pos) {
                return null;
            } else {
                ++currentStart;
            }
        }
        if (mElements != null) {
            if (pos < currentStart + mElements.size()) {
                return null;
            } else {
                currentStart += mElements.size();
            }
        }
        if (hasBrowseFlag(LIKE_SHARE_POSITION) != 0) {
            if (currentStart == pos) {
                return null;
            } else {
                ++currentStart;
            }
        }
        if (hasBrowseFlag(LIKE_TIMES_POSITION) != 0) {
            if (currentStart == pos) {
                return null;
            } else {
                ++currentStart;
            }
        }
        if (hasBrowseFlag(COMMENT_TIMES_POSITION) != 0) {
            if (currentStart == pos) {
                return null;
            } else {
                ++currentStart;
            }
        }
        if (hasBrowseFlag(HOT_COMMENTS_HINT_POSITION) != 0) {
            if (currentStart == pos) {
                return null;
            } else {
                ++currentStart;
            }
        }
        if (hasBrowseFlag(HOT_COMMENTS_POSITION) != 0) {
            if (pos < currentStart + mHotCommentCount) {
                return null;
            } else {
                currentStart += mHotCommentCount;
            }
        }
        if (hasBrowseFlag(HOT_COMMENT_MORE_POSITION) != 0) {
            if (currentStart == pos) {
                return null;
            } else {
                ++currentStart;
            }
        }
        if (hasBrowseFlag(ALL_COMMENTS_HINT_POSITION) != 0) {
            if (currentStart == pos) {
                return null;
            } else {
                ++currentStart;
            }
        }
        // Positions outside the sub-comment range give null, which onBindViewHolder logs before
        // returning without binding.
        int index = pos - currentStart;
        if (mSubComments == null) {
            return null;
        }
        if (index < 0 || index >= mSubComments.size()) {
            return null;
        } else {
            return mSubComments.get(index);
        }
    }

    /**
     * Walks only up to the hot-comment hint, so the index counts from the first hot-comment row;
     * position 9 in the getItemCount example gives index 0. The bound check uses the full list
     * size. getItemViewType already limits TYPE_ZAN rows to the first mHotCommentCount entries.
     */
    private FeedsCommentModel.CommentInfo getHotCommentAt(int pos) {
        if (mHotComments == null) {
            Logger.logVerbose("FeedsJournalAdapter getHotCommentOfPos mHotComments == null");
            return null;
        }
        int currentStart = 0;
        //0-消失 1-显示
        if (hasBrowseFlag(TITLE_POSITION) != 0) {
            if (currentStart == pos) {
                return null;
            } else {
                ++currentStart;
            }
        }
        if (hasBrowseFlag(CREATOR_POSITION) != 0) {
            if (currentStart == pos) {
                return null;
            } else {
                ++currentStart;
            }
        }
        if (mElements != null) {
            if (pos < currentStart + mElements.size()) {
                return null;
            } else {
                currentStart += mElements.size();
            }
        }
        if (hasBrowseFlag(LIKE_SHARE_POSITION) != 0) {
            if (currentStart == pos) {
                return null;
            } else {
                ++currentStart;
            }
        }
        if (hasBrowseFlag(LIKE_TIMES_POSITION) != 0) {
            if (currentStart == pos) {
                return null;
            } else {
                ++currentStart;
            }
        }
        if (hasBrowseFlag(COMMENT_TIMES_POSITION) != 0) {
            if (currentStart == pos) {
                return null;
            } else {
                ++currentStart;
            }
        }
        if (hasBrowseFlag(HOT_COMMENTS_HINT_POSITION) != 0) {
            if (currentStart == pos) {
                return null;
            } else {
                ++currentStart;
            }
        }
        int index = pos - currentStart;
        if (mHotComments == null) {
            return null;
        }
        if (index < 0 || index >= mHotComments.size()) {
            return null;
        } else {
            return mHotComments.get(index);
        }
    }

    /**
     * Elements start right after the title and creator rows, so only those two rows are skipped;
     * with both shown, position 2 gives element 0. Positions past the element rows give an index
     * of at least mElements.size() and so return null.
     */
    private FeedsElement getElementAt(int pos) {
        if (mElements == null) {
            Logger.logVerbose("FeedsJournalAdapter getFeedsJournalElementOfPos mElements == null");
            return null;
        }
        int currentStart = 0;
        //0-消失 1-显示
        if (hasBrowseFlag(TITLE_POSITION) != 0) {
            if (currentStart == pos) {
                return null;
            } else {
                ++currentStart;
            }
        }
        if (hasBrowseFlag(CREATOR_POSITION) != 0) {
            if (currentStart == pos) {
                return null;
            } else {
                ++currentStart;
            }
        }
        int index = pos - currentStart;
        if (mElements == null) {
            return null;
        }
        if (index < 0 || index >= mElements.size()) {
            return null;
        } else {
            return mElements.get(index);
        }
    }

    /**
     * Inflates every row from the application context obtained through ServiceLocator, not from
     * the activity. Listener and activity references are handed to holders here, at creation time,
     * so setListener and setActivity must run before the first layout for those holders to receive
     * them.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Logger.logVerboseTagged(TAG, " onCreateViewHolder viewType == " + viewType);
        switch (viewType) {
            case TYPE_EMPTY: {
                // Without an application there is no context to inflate the empty page with, so
                // null is returned.
                if (ServiceLocator.getApplication() == null) {
                    return null;
                }
                EmptyView view = (EmptyView) LayoutInflater.from(ServiceLocator.getApplication())
                        .inflate(R.layout.empty_view, parent, false);
                view.setEmptyDrawable(R.drawable.home_empty_icon);
                return new EmptyPageViewHolder(view);
            }
            case TYPE_NULL: {
                Logger.logVerbose("FeedsJournalAdapter onCreateViewHolder TYPE_NULL");
                View emptyVw = LayoutInflater.from(ServiceLocator.getApplication())
                        .inflate(R.layout.feeds_journal_empty, parent, false);
                return new EmptyFeedsViewHolder(emptyVw);
            }
            case TYPE_TITLE: {
                View titleVw = LayoutInflater.from(ServiceLocator.getApplication())
                        .inflate(R.layout.feeds_journal_title, parent, false);
                return new TitleViewHolder(titleVw);
            }
            case TYPE_CREATOR: {
                View creatorVw = LayoutInflater.from(ServiceLocator.getApplication())
                        .inflate(R.layout.feeds_journal_author, parent, false);
                AuthorViewHolder holder = new AuthorViewHolder(creatorVw);
                holder.setListener(mListener);
                return holder;
            }
            case TYPE_LIKE_SHARE: {
                View likeShareVw = LayoutInflater.from(ServiceLocator.getApplication())
                        .inflate(R.layout.feeds_journal_like_and_share, parent, false);
                LikeShareViewHolder holder0 = new LikeShareViewHolder(likeShareVw);
                holder0.listener = mListener;
                return holder0;
            }
            case TYPE_LIKE_TIMES: {
                View likeTimesVw = LayoutInflater.from(ServiceLocator.getApplication())
                        .inflate(R.layout.feeds_journal_like_times, parent, false);
                return new LikeCountViewHolder(likeTimesVw);
            }
            case TYPE_COMMENT_TIMES: {
                View commentTimesVw = LayoutInflater.from(ServiceLocator.getApplication())
                        .inflate(R.layout.feeds_journal_comments_count, parent, false);
                return new CommentCountViewHolder(commentTimesVw);
            }
            case TYPE_ZAN_HINT: {
                View hotCommentHintVw = LayoutInflater.from(ServiceLocator.getApplication())
                        .inflate(R.layout.feeds_journal_hot_comment_hint, parent, false);
                return new EmptyViewHolder(hotCommentHintVw);
            }
            case TYPE_ZAN: {
                // Hot comments and sub comments share this layout but use different holder
                // classes; onBindViewHolder tells them apart by that class.
                View hotCommentVw = LayoutInflater.from(ServiceLocator.getApplication())
                        .inflate(R.layout.feeds_journal_normal_comment, parent, false);
                PlainCommentViewHolder holder2 = new PlainCommentViewHolder(hotCommentVw);
                holder2.listener = mListener;
                if (mActivityRef != null && mActivityRef.get() != null) {
                    holder2.setContext((Context) mActivityRef.get());
                }
                return holder2;
            }
            case TYPE_ZAN_MORE: {
                View hotCommentMoreVw = LayoutInflater.from(ServiceLocator.getApplication())
                        .inflate(R.layout.feeds_journal_more_hot_comment, parent, false);
                MoreHotCommentViewHolder holder3 = new MoreHotCommentViewHolder(hotCommentMoreVw);
                if (mActivityRef != null && mActivityRef.get() != null) {
                    holder3.setContext(mActivityRef.get());
                }
                return holder3;
            }
            case TYPE_ALL: {
                View allCommentHintVw = LayoutInflater.from(ServiceLocator.getApplication())
                        .inflate(R.layout.feeds_journal_all_comments_hint, parent, false);
                return new BaseFeedsHolder(allCommentHintVw);
            }
            case TYPE_CMT: {
                View cmtVw = LayoutInflater.from(ServiceLocator.getApplication())
                        .inflate(R.layout.feeds_journal_normal_comment, parent, false);
                CommentViewHolder holder4 = new CommentViewHolder(cmtVw);
                holder4.listener = mListener;
                if (mActivityRef != null && mActivityRef.get() != null) {
                    holder4.setContext((Context) mActivityRef.get());
                }
                return holder4;
            }
            case TYPE_IMG: {
                View imgVw = LayoutInflater.from(ServiceLocator.getApplication())
                        .inflate(R.layout.feeds_journal_element_pic, parent, false);
                PicElementViewHolder holder6 = new PicElementViewHolder(imgVw);
                if (mActivityRef != null && mActivityRef.get() != null) {
                    holder6.setActivity(mActivityRef.get());
                }
                return holder6;
            }
            case TYPE_VIDEO: {
                View videoVw = LayoutInflater.from(ServiceLocator.getApplication())
                        .inflate(R.layout.feeds_journal_element_video, parent, false);
                VideoElementViewHolder holder7 = new VideoElementViewHolder(videoVw);
                // Registers this adapter as the holder's player callback, whose bind, recycle and
                // attachHolder methods below manage the shared player.
                holder7.setPlayerCallback(this);
                return holder7;
            }
            case TYPE_TXT: {
                View txtVw = LayoutInflater.from(ServiceLocator.getApplication())
                        .inflate(R.layout.feeds_journal_element_text, parent, false);
                return new TextElementViewHolder(txtVw, mActivityRef.get());
            }
            case TYPE_HyperLink: {
                View linkVw = LayoutInflater.from(ServiceLocator.getApplication())
                        .inflate(R.layout.feeds_journal_author_element_hyperlink, parent, false);
                HyperlinkViewHolder holder8 = new HyperlinkViewHolder(linkVw);
                holder8.setListener(mListener);
                return holder8;
            }
            default:
                Logger.logVerbose("FeedsJournalAdapter onCreateViewHolder unknown viewType : " + viewType);
                return null;
        }
    }

    /**
     * Dispatches on the holder's class rather than on the view type. The chain stops at the first
     * matching instanceof, so a holder class that extends an earlier-tested class would take that
     * earlier branch. Element and comment rows look up their data from pos through the position
     * helpers above, and a null result returns without binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        if (holder == null) {
            Logger.logVerbose("FeedsJournalAdapter onBindViewHolder holder ==  null");
        } else if (holder instanceof EmptyFeedsViewHolder) {
            ((EmptyFeedsViewHolder) holder).bind(mFeedsModel);
        } else if (holder instanceof EmptyPageViewHolder) {
            ((EmptyPageViewHolder) holder).bindFeed(mFeedsModel);
        } else if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).bind(mTitleElement, mFeedsModel);

        } else if (holder instanceof AuthorViewHolder) {
            ((AuthorViewHolder) holder).bind(mFeedsModel);
        } else if (holder instanceof PicElementViewHolder) {
            FeedsElement element = getElementAt(pos);
            if (element == null) {
                Logger.logVerbose("FeedsJournalAdapter onBindViewHolder getFeedsJournalElementOfPos is null of pos " + pos);
                return;
            }
            ((PicElementViewHolder) holder).bind(element);

        } else if (holder instanceof VideoElementViewHolder) {
            FeedsElement element = getElementAt(pos);
            if (element == null) {
                Logger.logVerbose("FeedsJournalAdapter onBindViewHolder getFeedsJournalElementOfPos is null of pos " + pos);
                return;
            }
            ((VideoElementViewHolder) holder).bind(element);

        } else if (holder instanceof TextElementViewHolder) {
            FeedsElement element = getElementAt(pos);
            if (element == null) {
                Logger.logVerbose("FeedsJournalAdapter onBindViewHolder getFeedsJournalElementOfPos is null of pos " + pos);
                return;
            }
            ((TextElementViewHolder) holder).bind(element);

        } else if (holder instanceof HyperlinkViewHolder) {
            FeedsElement element = getElementAt(pos);
            if (element == null) {
                Logger.logVerbose("FeedsJournalAdapter onBindViewHolder getFeedsJournalElementOfPos is null of pos " + pos);
                return;
            }
            ((HyperlinkViewHolder) holder).bindElement(element);
        } else if (holder instanceof LikeShareViewHolder) {
            ((LikeShareViewHolder) holder).bindActions(mFeedsModel);
        } else if (holder instanceof LikeCountViewHolder) {
            ((LikeCountViewHolder) holder).bindLikeCount(mFeedsModel);
        } else if (holder instanceof CommentCountViewHolder) {
            ((CommentCountViewHolder) holder).bindCommentCount(mFeedsModel);
        } else if (holder instanceof EmptyViewHolder) {
            // 什么也不干
        } else if (holder instanceof PlainCommentViewHolder) {
            // Hot comments are bound only while the activity is reachable, since bindComment takes
            // it as an argument.
            PlainCommentViewHolder holder0 = (PlainCommentViewHolder) holder;
            if (mActivityRef != null && mActivityRef.get() != null) {
                FeedsCommentModel.CommentInfo info = getHotCommentAt(pos);
                if (info == null) {
                    Logger.logVerbose("FeedsJournalAdapter onBindViewHolder getHotCommentOfPos is null of pos " + pos);
                    return;
                }
                holder0.bindComment(mActivityRef.get(), mFeedsModel, info);
            }
        } else if (holder instanceof MoreHotCommentViewHolder) {
            ((MoreHotCommentViewHolder) holder).bind(mFeedsModel);
        } else if (holder instanceof BaseFeedsHolder) {
            // 什么也不干
        } else if (holder instanceof CommentViewHolder) {
            CommentViewHolder commentVh = (CommentViewHolder) holder;
            if (mActivityRef != null && mActivityRef.get() != null) {
                FeedsCommentModel.CommentInfo info = getSubCommentAt(pos);
                if (info == null) {
                    Logger.logVerbose("FeedsJournalAdapter onBindViewHolder getHotCommentOfPos is null of pos " + pos);
                    return;
                }
                commentVh.bindComment(mActivityRef.get(), mFeedsModel, info);
                // The identity check against the last element of mSubComments hides the divider
                // under the final comment row only.
                if (mSubComments.size() > 0 && info == mSubComments.get(mSubComments.size() - 1)) {
                    commentVh.splitLine.setVisibility(View.GONE);
                } else {
                    commentVh.splitLine.setVisibility(View.VISIBLE);
                }
            }
        } else {
            Logger.logVerbose("FeedsJournalAdapter onBindViewHolder unknown holer : " + holder);
        }
    }

    /**
     * Inverse of getElementAt: the element's list index (found with indexOf, which uses equals)
     * plus one for each shown title or creator row. For example, element 1 with both rows shown is
     * at position 3. Null or absent elements give -1.
     */
    public int getPositionOfElement(FeedsElement element) {
        if (element == null || mElements == null) {
            return -1;
        }
        int index = mElements.indexOf(element);
        if (index < 0)
            return -1;
        int position = 0;
        if (hasBrowseFlag(TITLE_POSITION) != 0) {
            position += 1;
        }
        if (hasBrowseFlag(CREATOR_POSITION) != 0) {
            position += 1;
        }
        return position + index;
    }

    /**
     * Handles a play tap on a video row. If the player has not started, it plays this element's
     * URL in the row's content zone and seeks to the element's saved position. A tap on the row
     * already hosting the player toggles playback and saves the position when pausing. A tap on
     * any other row saves the old element's position, releases the player and starts this one.
     */
    @Override
    public void bind(VideoElement videoElement, VideoElementViewHolder holder) {
        if (videoPlayer != null && holder != null) {
            if (!videoPlayer.isStarted()) {
                videoPlayer.playUrl(videoElement.videoUrl, holder.contentZone, false, 1, true, true);
                holder.playButton.setVisibility(View.GONE);
                currentVideoElement = videoElement;
                videoPlayer.setSeekTarget(currentVideoElement.reserved);
                currentVideoHolder = holder;
            } else {
                // same view: toggle pause; otherwise stop the current one and play this one
                if (videoPlayer.getParentView() == holder.contentZone) {
                    // Read before togglePlay: true means this tap resumes playback, which
                    // onScrolled then honours.
                    isVideoResumed = !videoPlayer.isPlaying();
                    if (videoPlayer.isPlaying() && currentVideoElement != null) {
                        currentVideoElement.reserved = videoPlayer.getCurrentPosition();
                    }
                    videoPlayer.togglePlay();
                } else {
                    if (videoPlayer.isPlaying() && currentVideoElement != null) {
                        currentVideoElement.reserved = videoPlayer.getCurrentPosition();
                    }
                    // Shows the play button on the previous row again and clears the current
                    // element and holder before the new ones are stored below.
                    resetVideoHolder();
                    videoPlayer.playUrl(videoElement.videoUrl, holder.contentZone, false, 1, true, true);
                    holder.playButton.setVisibility(View.GONE);
                    currentVideoElement = videoElement;
                    videoPlayer.setSeekTarget(currentVideoElement.reserved);
                    currentVideoHolder = holder;
                }
            }
        }
    }

    /**
     * Releases the player but keeps the instance, so the next playUrl reuses it. The previous row
     * gets its play button back, and clearing the current element and holder makes onScrolled
     * return early.
     */
    public void resetVideoHolder() {
        if (videoPlayer != null) {
            videoPlayer.release();
            VideoElementViewHolder holder = getHolder();
            if (holder != null) {
                holder.playButton.setVisibility(View.VISIBLE);
            }
            currentVideoElement = null;
            currentVideoHolder = null;
        }
    }

    /**
     * Schedules scrollCheckTask on the main thread; removing it first keeps at most one copy
     * pending.
     */
    @Override
    public void release() {
        if (videoPlayer != null) {
            mHandler.removeCallbacks(scrollCheckTask);
            mHandler.post(scrollCheckTask);
        }
    }

    /**
     * Returns null when no video is loaded, for example after resetVideoHolder.
     */
    @Override
    public VideoElement getData() {
        return currentVideoElement;
    }

    @Override
    public VideoElementViewHolder getHolder() {
        return currentVideoHolder;
    }


    /**
     * Detaches the player view from its row and forgets the holder but keeps currentVideoElement.
     * Until attachHolder supplies a new holder, onScrolled does nothing.
     */
    @Override
    public void recycle() {
        if (videoPlayer != null) {
            videoPlayer.removeFromParent();
            currentVideoHolder = null;
        }

    }

    /**
     * Moves the existing player view into the given row's content zone and makes that row current,
     * without calling playUrl.
     */
    @Override
    public void attachHolder(VideoElementViewHolder holder) {
        if (videoPlayer != null && holder != null) {
            videoPlayer.addToGroup(holder.contentZone);
            currentVideoHolder = holder;
        }

    }

    /**
     * Delivered on the main thread; null events and events whose flag is true are ignored. Type 3
     * forgets the saved position and resets the player. Type 1002 saves the position of a playing
     * video so a later play can seek back to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.MultiValueEvent event) {
        if (event == null || event.flag) {
            return;
        }
        switch (event.type) {
            case 3:
                if (currentVideoElement != null) {
                    currentVideoElement.reserved = 0L;
                }
                resetVideoHolder();
                break;
            case 1002:
                if (currentVideoElement != null && videoPlayer != null && videoPlayer.isPlaying()) {
                    currentVideoElement.reserved = videoPlayer.getCurrentPosition();
                }
                break;
        }
    }

    boolean loaded = false;

    /**
     * Built around this adapter and posted by release().
     */
    Runnable scrollCheckTask = new ScrollResetRunnable(this);

}
