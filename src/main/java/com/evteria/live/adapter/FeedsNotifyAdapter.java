/*
 * Backs a RecyclerView of feed notifications: comments, likes, group invites, created-group and
 * group notices, plus an optional load-more footer. setItems replaces the list, rebuilds an index
 * by message id and appends the footer. getItemViewType maps each item type to a view type,
 * onCreateViewHolder inflates the matching row, and onBindViewHolder fills it. Comment, like and
 * footer rows are filled here; group rows fill themselves through onItemClick. The click listeners
 * it attaches read the package-visible activityRef and actionListener fields and do nothing while
 * those are null.
 */
package com.evteria.live.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.UriRequest;
import com.common.log.Logger;
import com.common.utils.GlobalData;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.level.AccountInfo;
import com.evteria.live.common.smiley.SmileyManager;
import com.evteria.live.feeds.activity.ShowFeedsNewMessageActivity;
import com.evteria.live.feeds.data.FeedsNotifyMessageItem;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.TimeUtils;
import com.evteria.live.utils.UserLevelUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedsNotifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Within this class the list is only replaced by a fresh copy, never changed in place,
     * although getItems hands out the current reference.
     */
    private List<FeedsNotifyMessageItem> items = new ArrayList<>();
    /**
     * Held weakly so the adapter does not keep the activity alive. It stays null when the
     * constructor gets a null activity, and profile taps are then ignored.
     */
    WeakReference<Activity> activityRef = null;
    /**
     * Maps message id to item and is rebuilt on every setItems call. It also holds the footer
     * under "footeId", which is how attachFooter and setFooterEnabled find it.
     */
    public Map<String, FeedsNotifyMessageItem> itemsById = new HashMap<>();
    /**
     * Read only by attachFooter. Turning it back on adds no footer until the next setItems call.
     */
    private boolean footerEnabled = true;
    /* package */ ShowFeedsNewMessageActivity.FeedsItemActionHandler actionListener = null;

    public FeedsNotifyAdapter(Activity activity) {
        if (activity != null) {
            activityRef = new WeakReference<>(activity);
        }
    }

    public List<FeedsNotifyMessageItem> getItems() {
        return items;
    }

    /**
     * A null list is ignored and the current rows stay shown. Items sharing a message id all stay
     * in the displayed list, but the index keeps only the last one.
     */
    public void setItems(List<FeedsNotifyMessageItem> newItems) {
        if (newItems == null) {
            return;
        }

        itemsById.clear();
        // The index is filled before attachFooter runs, so a "footeId" item already in newItems
        // prevents a second footer from being added.
        for (FeedsNotifyMessageItem notifyItem : newItems) {
            itemsById.put(notifyItem.getMsgId(), notifyItem);
        }

        attachFooter(newItems);
        notifyDataSetChanged();
    }

    public void setActionListener(ShowFeedsNewMessageActivity.FeedsItemActionHandler actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Disabling removes the footer from a copy of the list and refreshes only when one is indexed.
     * The footer entry stays in itemsById until the next setItems call clears it. Enabling only
     * sets the flag.
     */
    public void setFooterEnabled(boolean enabled) {
        this.footerEnabled = enabled;
        if (!enabled) {
            List<FeedsNotifyMessageItem> oriItems = new ArrayList<>(this.items);
            FeedsNotifyMessageItem footer = this.itemsById.get("footeId");
            if (footer != null) {
                oriItems.remove(footer);
                this.items = oriItems;
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The footer is appended to the caller's own list before that list is copied, so the list
     * passed to setItems grows by one. For example, three items with the footer enabled give four
     * rows, the last of type -2 with create time 0.
     */
    private void attachFooter(List<FeedsNotifyMessageItem> sourceItems) {
        if (sourceItems != null) {
            if (this.footerEnabled && !this.itemsById.containsKey("footeId")) {
                FeedsNotifyMessageItem footerItem = new FeedsNotifyMessageItem("footeId");
                footerItem.setCreateTime(0);
                footerItem.setType(-2);
                sourceItems.add(footerItem);
                itemsById.put(footerItem.getMsgId(), footerItem);
            }
            this.items = new ArrayList<>(sourceItems);
        }
    }

    // Maps an item type to a view type: 12 comment, 13 like, 14 invited group,
    // 15 created group, 16 group notice, -2 load-more footer.
    @Override
    public int getItemViewType(int position) {
        FeedsNotifyMessageItem item = this.items.get(position);
        switch (item.getType()) {
            case 0:
                return 12;
            case 1:
            case 2:
            case 3:
                return 13;
            case 101:
                return 14;
            case 102:
                return 15;
            case 100:
                return 16;
            case -2:
                return -2;
        }
        // Unknown item types fall through to -1. onCreateViewHolder has no case for -1 and returns
        // an empty placeholder holder, which onBindViewHolder leaves unbound.
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every case returns null when GlobalData.app() is null, and onBindViewHolder skips null
        // holders. View type 15 inflates inside CreatedGroupViewHolder; the other types inflate
        // here.
        switch (viewType) {
            case 12: {
                if (GlobalData.app() != null) {
                    View commentView = LayoutInflater.from(GlobalData.app())
                            .inflate(R.layout.feeds_new_message_list_item_comment, parent, false);
                    return new CommentViewHolder(commentView);
                }
                return null;
            }
            case 13: {
                if(GlobalData.app() != null){
                    View likeView = LayoutInflater.from(GlobalData.app())
                            .inflate(R.layout.feeds_new_message_list_item_like, parent, false);
                    return new ContentViewHolder(likeView);
                }
                return null;
            }
            case 16:
                if (GlobalData.app() != null) {
                    View groupNoticeView = LayoutInflater.from(GlobalData.app())
                            .inflate(R.layout.feeds_new_message_list_item_group, parent, false);
                    return new GroupNoticeViewHolder(groupNoticeView);
                }
                return null;
            case 14:
                if (GlobalData.app() != null) {
                    View groupInvitedGroupHolder = LayoutInflater.from(GlobalData.app())
                            .inflate(R.layout.feeds_new_message_list_item_invited_group, parent, false);
                    return new InvitedGroupViewHolder(groupInvitedGroupHolder);
                }
                return null;
            case 15:
                if (GlobalData.app() != null) {
                    return new CreatedGroupViewHolder(parent);
                }
                return null;
            case -2:
                if (GlobalData.app() != null) {
                    View loadMoreView = LayoutInflater.from(GlobalData.app())
                            .inflate(R.layout.feeds_load_more, parent, false);
                    return new LoadingViewHolder(loadMoreView);
                }
                return null;
        }
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }

        // Comment, like and footer holders are bound by the methods below. The group holders in
        // this package implement FeedsNotifyItemListener and bind themselves in onItemClick
        // despite the name.
        if (holder instanceof CommentViewHolder) {
            bindCommentViewHolder((CommentViewHolder) holder, position);
        } else if (holder instanceof ContentViewHolder) {
            bindLikeViewHolder((ContentViewHolder) holder, position);
        } else if (holder instanceof LoadingViewHolder) {
            bindLoadMoreViewHolder((LoadingViewHolder) holder);
        } else if (holder instanceof FeedsNotifyItemListener) {
            ((FeedsNotifyItemListener)holder).onItemClick(position, this.items.get(position));
        }
    }

    /**
     * Returns without touching the view for out-of-range positions, null items and any item whose
     * type is not 0.
     */
    private void bindCommentViewHolder(CommentViewHolder holder, int position) {
        if (position < 0 || position >= this.items.size()) {
            return;
        }
        final FeedsNotifyMessageItem item = this.items.get(position);
        if (item == null) {
            return;
        }
        if (item.getType() != 0) {
            return;
        }
        // Feed types 6 and 7 show the video icon and mask. Views are recycled, so other types
        // hide them again.
        if (item.getFeedType() == 6 || item.getFeedType() == 7) {
            holder.videoIconView.setVisibility(View.VISIBLE);
            holder.maskView.setVisibility(View.VISIBLE);
        } else {
            holder.videoIconView.setVisibility(View.GONE);
            holder.maskView.setVisibility(View.GONE);
        }
        // Message status 1 gets the translucent white background and every other status gets plain
        // white. Both branches set a colour because the row may be reused.
        if (item.getMsgStatus() == 1) {
            holder.itemView.setBackgroundColor(GlobalData.app().getResources().getColor(R.color.color_white_trans_60));
        } else {
            holder.itemView.setBackgroundColor(GlobalData.app().getResources().getColor(R.color.white));
        }

        AvatarLoader.load(holder.avatarView, item.getFromUserAvatarUrl(), 14);
        holder.avatarView.setOnClickListener(new PersonInfoClickListener2(this, item));

        if (TextUtils.isEmpty(item.getFromUserNickName())) {
            holder.nicknameView.setVisibility(View.GONE);
        } else {
            holder.nicknameView.setVisibility(View.VISIBLE);
            holder.nicknameView.setText(item.getFromUserNickName());
        }

        if (item.getGender() == 1) {
            holder.genderView.setImageResource(R.drawable.all_man);
        } else {
            holder.genderView.setImageResource(R.drawable.all_women);
        }

        AccountInfo.LevelInfo levelInfo = UserLevelUtils.getLevelInfo(item.getLevel());
        holder.levelView.setText(String.valueOf(item.getLevel()));
        holder.levelView.setBackgroundDrawable(levelInfo.levelDrawable);


        // Deleted or cancelled comments show a fixed grey string on a special background. The else
        // branch restores black text and clears the background so a reused row loses that look.
        if (item.getIsDeleteOrCancel()) {
            holder.commentView.setText(R.string.feeds_comment_has_delete);
            holder.commentView.setTextColor(GlobalData.app().getResources().getColor(R.color.color_black_trans_50));
            holder.commentView.setBackgroundResource(R.drawable.feeds_notice_delete_comments_bg);
        } else {
            if (!TextUtils.isEmpty(item.getContent())) {
                CharSequence content;

                // Prefixes apply only to feed type 6. If the current user does not own the feed,
                // "reply you" is added. If they own it and toUid is neither 0 nor their uid,
                // "reply someone" is added with the target's nickname. Example: feed type 6, owned
                // by the current user, toUid 42 belonging to another user, takes the second
                // branch. A toUid of 0 counts as addressed to the current user.
                boolean replyToAuthor = item.getFeedType() == 6;
                boolean replyToOwner = item.getOwnerId() == AccountManager2.getInstance().getUuidAsLong();
                boolean replyToMe = (item.getToUid() == AccountManager2.getInstance().getUuidAsLong()) || (item.getToUid() == 0L);
                if (replyToAuthor && !replyToOwner) {
                    String replyMeStr = GlobalData.app().getString(R.string.reply_you);
                    String rawContent = replyMeStr + item.getContent();
                    content = SmileyManager.getInstance().addSmileySpans(GlobalData.app(), rawContent, holder.commentView.getTextSize(), true, false, true);
                } else if (replyToAuthor && !replyToMe) {
                    String replyOther = GlobalData.app().getString(R.string.reply_someone, item.getToUserNickName());
                    String rawContent = replyOther + item.getContent();
                    content = SmileyManager.getInstance().addSmileySpans(GlobalData.app(), rawContent, holder.commentView.getTextSize(), true, false, true);
                } else {
                    content = SmileyManager.getInstance().addSmileySpans(GlobalData.app(), item.getContent(), holder.commentView.getTextSize(), true, false, true);
                }
                holder.commentView.setText(content);
            } else {
                holder.commentView.setText("");
            }
            holder.commentView.setTextColor(GlobalData.app().getResources().getColor(R.color.black));
            holder.commentView.setBackgroundDrawable(null);
        }

        if (item.getCreateTime() > 0) {
            String str = TimeUtils.formatTime(item.getCreateTime(), System.currentTimeMillis());
            holder.createTimeView.setText(str);
        } else {
            holder.createTimeView.setText(String.valueOf(0));
        }

        // A tap on the row opens pending feeds through CommentReplyClickListener, while the avatar
        // tap set above opens the sender's profile.
        holder.itemView.setOnClickListener(new CommentReplyClickListener(this, item));

        // With a feed picture URL, the cover loads through Fresco with corner radius 8 and the
        // same colour as placeholder and error image. Without one, the feed owner's avatar is
        // shown instead.
        if (!TextUtils.isEmpty(item.getFeedsPicUrl())) {
            UriRequest uriRequest = new UriRequest(item.getFeedsPicUrl());
            uriRequest.setCornerRadius(8);
            uriRequest.setPlaceholderDrawable(GlobalData.app().getResources().getDrawable(R.color.color_f2f2f2));
            uriRequest.setErrorDrawable(GlobalData.app().getResources().getDrawable(R.color.color_f2f2f2));
            FrescoImageLoader.load(holder.coverView, uriRequest);
        } else {
            AvatarLoader.load(holder.coverView, item.getOwnerId(), 0, false);
        }
    }

    /**
     * Accepts only item types 1, 2 and 3, the ones mapped to view type 13; any other type returns
     * without changing the view.
     */
    private void bindLikeViewHolder(ContentViewHolder holder, int position) {
        if (holder == null) {
            return;
        }

        if (position < 0 || position >= this.items.size()) {
            return;
        }

        final FeedsNotifyMessageItem item = this.items.get(position);
        if (item == null) {
            return;
        }
        if (item.getType() != 1
                && item.getType() != 2
                && item.getType() != 3) {
            return;
        }
        Logger.logDebug(item.toString());

        // Type 6 shows a fixed "liked your work" text with icon and mask. Type 2 shows the icon
        // and the item's own content. As with comments, views not shown are hidden again on reuse.
        if (item.getFeedType() == 6) {
            holder.videoIconView.setVisibility(View.VISIBLE);
            holder.maskView.setVisibility(View.VISIBLE);
            holder.contentView.setText(GlobalData.app().getString(R.string.someone_like_work));
        } else if (item.getFeedType() == 2) {
            holder.videoIconView.setVisibility(View.VISIBLE);
            holder.maskView.setVisibility(View.GONE);
            holder.contentView.setText(item.getContent());
        } else {
            holder.videoIconView.setVisibility(View.GONE);
            holder.maskView.setVisibility(View.GONE);
            holder.contentView.setText(GlobalData.app().getString(R.string.someone_like_feed));
        }

        if (item.getMsgStatus() == 1) {
            holder.itemView.setBackgroundColor(GlobalData.app().getResources().getColor(R.color.color_white_trans_60));
        } else {
            holder.itemView.setBackgroundColor(GlobalData.app().getResources().getColor(R.color.white));
        }

        AvatarLoader.load(holder.avatarView, item.getFromUserAvatarUrl(), 14);
        holder.avatarView.setOnClickListener(new FromUserClickListener(this, item));

        if (TextUtils.isEmpty(item.getFromUserNickName())) {
            holder.nicknameView.setVisibility(View.GONE);
        } else {
            holder.nicknameView.setVisibility(View.VISIBLE);
            holder.nicknameView.setText(item.getFromUserNickName());
        }

        // Gender and level appear only for type 1 and are hidden for types 2 and 3. Visibility is
        // set both ways because rows are recycled.
        if (item.getType() == 1) {
            if (item.getGender() == 1) {
                holder.genderView.setImageResource(R.drawable.all_man);
            } else {
                holder.genderView.setImageResource(R.drawable.all_women);
            }

            AccountInfo.LevelInfo levelInfo = UserLevelUtils.getLevelInfo(item.getLevel());
            holder.levelView.setText(String.valueOf(item.getLevel()));
            holder.levelView.setBackgroundDrawable(levelInfo.levelDrawable);
            holder.levelView.setVisibility(View.VISIBLE);
            holder.genderView.setVisibility(View.VISIBLE);
        } else {
            holder.levelView.setVisibility(View.GONE);
            holder.genderView.setVisibility(View.GONE);
        }

        if (item.getCreateTime() > 0) {
            String str = TimeUtils.formatTime(item.getCreateTime(), System.currentTimeMillis());
            holder.createTimeView.setText(str);
        } else {
            holder.createTimeView.setText(String.valueOf(0));
        }

        if (!TextUtils.isEmpty(item.getFeedsPicUrl())) {
            UriRequest uriRequest = new UriRequest(item.getFeedsPicUrl());
            uriRequest.setCornerRadius(8);
            uriRequest.setPlaceholderDrawable(GlobalData.app().getResources().getDrawable(R.color.color_f2f2f2));
            uriRequest.setErrorDrawable(GlobalData.app().getResources().getDrawable(R.color.color_f2f2f2));
            FrescoImageLoader.load(holder.coverView, uriRequest);
        } else {
            AvatarLoader.load(holder.coverView, item.getOwnerId(), 0, false);
        }

        // Row taps go to FeedItemClickListener, which sends types 2 and 3 to short-video detail
        // instead of the action handler.
        holder.itemView.setOnClickListener(new FeedItemClickListener(this, item));
    }

    /**
     * The footer tap reaches actionListener.notifyRefresh through LoadMoreClickListener.
     */
    private void bindLoadMoreViewHolder(LoadingViewHolder holder) {
        holder.itemView.setOnClickListener(new LoadMoreClickListener(this));
    }

    /**
     * Also returns the footer for "footeId" while it is indexed, and null for ids not in the last
     * setItems list.
     */
    public FeedsNotifyMessageItem getItemById(String id) {
        return itemsById.get(id);
    }
}
