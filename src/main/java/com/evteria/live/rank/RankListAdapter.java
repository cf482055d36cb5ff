/*
 * Feeds a RecyclerView ranking list from one list of UserListData, choosing per row among a
 * vote-total header, a three-user podium card, large or normal rank rows, an empty view and a
 * footer. getItemViewType, getItemCount and getUser must agree on one layout. On the "total" tab
 * with more than three users, the first three users collapse into one podium card, so every later
 * row maps to a user index two higher than its position. The tab name, the header and footer flags
 * and the user list are shared state read by all three methods and by the inner holder's bind.
 * Follow buttons run a follow or unfollow through RelationManager on an IO thread and hand the
 * outcome to FollowStateObserver on the main thread.
 */
package com.evteria.live.rank;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.level.AccountInfo.LevelInfo;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.data.UserListData;
import com.evteria.live.db.adapter.RelationAdapter;
import com.evteria.live.listener.LongClickListener;
import com.evteria.live.main.R;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.UserLevelUtils;
import com.evteria.live.vfans.moudle.member.RankFansData;
import com.evteria.live.vfans.moudle.vfaninfo.util.VfansInfoUtils;
import com.evteria.live.view.EmptyView;
import com.evteria.live.view.LoadMoreViewHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Uses the raw Adapter type so onCreateViewHolder can return holders of unrelated classes;
 * onBindViewHolder tells them apart with instanceof checks.
 */
public class RankListAdapter extends RecyclerView.Adapter {
    public static final String TAG = "i";

    /**
     * 前3名的背景
     */
    protected static int[] rankBackgrounds = new int[]{
            R.drawable.anchor_rank_round_bg_top1,
            R.drawable.anchor_rank_round_bg_top2,
            R.drawable.anchor_rank_round_bg_top3
    };

    /**
     * 前3名的标志
     */
    protected static int[] rankIcons = new int[]{
            R.drawable.anchor_rank_list_item_icon_1,
            R.drawable.anchor_rank_list_item_icon_2,
            R.drawable.anchor_rank_list_item_icon_3,
    };

    /**
     * Only the values 201 and 202 change the podium tag color and background in bindTopThree; any
     * other value leaves the tag views as inflated.
     */
    private int tagStyle;
    protected ItemClickListener itemCallback;
    protected LongClickListener eventListener;
    /**
     * Picks the video chat layouts and turns on tag and status binding; bind then casts every user
     * to RankUserData. Nothing but the constructor sets it.
     */
    private boolean videoChat;
    /**
     * Filled in place by setUsers and appendUsers. getUsers hands out this same object, so a
     * caller that edits it must notify the adapter itself.
     */
    private List<UserListData> users = new ArrayList<>();
    /**
     * Compared with equals on every layout pass, so it must not be null; only "total" and
     * "current" change the row layout.
     */
    private String tabName;
    /**
     * 78.3dp in pixels; a name is capped at this width when the live icon sits beside it.
     */
    private int liveNameMaxWidth = ServiceLocator.getDisplayInfo().dpToPx(78.3f);
    /**
     * 30dp wider than the live cap, about 108.3dp, for rows with no live icon.
     */
    private int normalNameMaxWidth = liveNameMaxWidth + ServiceLocator.getDisplayInfo().dpToPx(30);
    /**
     * 114dp in pixels, for fan-club rows where level, gender and live icon are hidden.
     */
    private int fansNameMaxWidth = ServiceLocator.getDisplayInfo().dpToPx(13 + 101) ;

    /**
     * When true, adapter position 0 is the vote total header and every other position is shifted
     * down by one.
     */
    boolean hasHeader;
    /**
     * Read by getItemViewType (together with the "total" tab test) and by bind's rank numbering.
     */
    private boolean hasTopThree;
    /**
     * Adds one trailing row; getItemCount and getItemViewType both read it, and no notify is sent
     * when it changes.
     */
    private boolean showFooter;
    /**
     * Set by setTotal and shown only in the header row.
     */
    private int totalVotes;
    BaseActivity activity;
    private String emptyTips;
    private String footerText;


    /**
     * name is the tab key checked against "total" and "current"; activity supplies the login
     * prompt and the lifecycle that ends follow requests.
     */
    public RankListAdapter(BaseActivity activity, String name, boolean videoChat) {
        tabName = name;
        this.activity = activity;
        this.videoChat = videoChat;
    }

    public void setTagStyle(int tagStyle) {
        this.tagStyle = tagStyle;
    }



    public void setItemCallback(ItemClickListener callback) {
        this.itemCallback = callback;
    }

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    /**
     * Notifies so that an empty row already on screen is rebound with the new tip.
     */
    public void setEmptyTips(String emptyTips) {
        this.emptyTips = emptyTips;
        notifyDataSetChanged();
    }

    /**
     * Sends no notify; the text appears the next time the footer row is bound.
     */
    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    /**
     * Maps each type from getItemViewType to one layout and holder class. The podium, footer,
     * empty and normal layouts also depend on videoChat.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View itemView = null;

        // -1 is the podium card. This repeats the tab and count test in getItemViewType, so the
        // card is only inflated when three users can fill it.
        if (viewType == -1) {
            if (tabName.equals("total") && getUserCount() > 3) {
                if (videoChat) {
                    itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.videochat_rank_list_total_top_3, parent, false);
                } else {
                    itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.anchor_rank_list_total_top_3, parent, false);
                }
                viewHolder = new TopThreeViewHolder(itemView, videoChat);
            } else {
                viewHolder = new RankItemViewHolder(itemView, videoChat);
            }

        } else if (viewType == -2) {
            // -2 is the header row, bound from totalVotes.
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vote_ranking_total_item, parent, false);
            viewHolder = new VoteTotalViewHolder(itemView);
        } else if (viewType == Integer.MIN_VALUE) {
            if (videoChat) {
                View footerView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.videochat_rank_footer, parent, false);
                viewHolder = new FooterViewHolder(footerView);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_place_view, parent, false);
                viewHolder = new LoadMoreViewHolder(view, -1);
            }
        } else if (viewType == 9999) {
            View v;
            if (videoChat) {
                v = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.loading_view, parent, false);
                v.findViewById(R.id.empty_view).setBackgroundResource(R.color.white);
            } else {
                v = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.loading_view, parent, false);
            }
            viewHolder = new EmptyViewHolder(v);
        } else {
            // Type 0 is the large row used for the first three "current" users; the row content is
            // still bound by RankItemViewHolder.
            if (viewType == 0) {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.anchor_rank_list_item_big, parent, false);
            } else {
                if (videoChat) {
                    itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.videochat_rank_list_item, parent, false);
                } else {
                    itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.anchor_rank_list_item, parent, false);
                }
            }
            viewHolder = new RankItemViewHolder(itemView, videoChat);
        }
        return viewHolder;
    }

    /**
     * Turns an adapter position into a user index. It drops the header, then on the "total" tab
     * with more than three users adds 2, because one podium row stands for users 0 to 2. Example
     * with a header and ten users: position 2 becomes 1, then 3, the fourth user. Results out of
     * range, such as the footer or empty row, return null.
     */
    public UserListData getUser(int position) {
        position = position - (hasHeader ? 1 : 0);
        if (tabName.equals("total") && getUserCount() > 3) {
            position += 2;
        }
        if (position >= 0 && position < users.size()) {
            return users.get(position);
        }
        return null;
    }

    public List<UserListData> getUsers() {
        return users;
    }

    /**
     * Stops at the first user with a matching id, so with duplicate ids only the first is changed.
     * It then redraws the whole list.
     */
    public void updateFollowState (long uuid,boolean isFollow){
        for (int i = 0;i < users.size();i++) {
            if (users.get(i).userId == uuid){
                users.get(i).isFollowing = isFollow;
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Clears and refills the same list object, so a reference from getUsers sees the new content.
     * A null list changes nothing. Here hasTopThree depends on size alone, for every tab.
     */
    public void setUsers(List<? extends UserListData> inList) {
        if (inList == null) {
            return;
        }
        users.clear();
        users.addAll(inList);
        notifyDataSetChanged();
        hasTopThree = users.size() > 3;
    }

    /**
     * name is only logged. Position 0 is redrawn, and that row is the vote total only when
     * hasHeader is set.
     */
    public void setTotal(int total,String name){
        Log.e("Test","num = " + total + " , " + name);
        this.totalVotes = total;
        notifyItemChanged(0);
    }

    /**
     * Adds to the end of the list and recomputes hasTopThree for the "total" tab. Other tabs keep
     * it off, as RankItemViewHolder.bind would otherwise number their rows from 3. A null list is
     * ignored.
     */
    public void appendUsers(List<? extends UserListData> inList) {
        if (inList == null) {
            return;
        }
        users.addAll(inList);
        hasTopThree = tabName.equals("total") && users.size() > 3;
        notifyDataSetChanged();
    }

    /**
     * Every count-based rule in the adapter goes through this method, so a subclass overriding it
     * changes the layout math everywhere.
     */
    protected int getUserCount() {
        return users.size();
    }

    /**
     * Checks run in this order: header, empty list, top-three row, footer, large "current" items,
     * then a normal row. The header check shifts position down by one, so later checks count from
     * the first item under the header.
     */
    @Override
    public int getItemViewType(int position) {
        if (hasHeader) {
            if (position == 0) {
                return -2;
            }
            position--;
        }
        // With no users getItemCount returns 1. That row stays the header when there is one (the
        // ranking fragments show the ticket total there and keep their own empty view); otherwise
        // it is the empty view, never the footer.
        if (getUserCount() == 0) {
            return 9999;
        }
        // hasTopThree is set in setUsers and appendUsers, so it follows the same more-than-three
        // rule that getItemCount and onCreateViewHolder read from getUserCount() directly.
        if (position == 0 && hasTopThree && tabName.equals("total")) {
            return -1;
        }
        // Example on "total" with ten users, a header and a footer: getItemCount is 10, adapter
        // position 9 becomes 8 after the header shift, and 10 - 1 - 1 = 8 marks it as the footer.
        if (showFooter && position == getItemCount() - 1 - (hasHeader ? 1 : 0)) {
            return Integer.MIN_VALUE;
        }
        // On the "current" tab with at least three users, the first three rows use the large
        // layout; bind gives them medal icons instead of numbers.
        if (position >= 0 && position < 3 && tabName.equals("current") && getUserCount() >= 3) {
            return 0;
        }
        return 1;
    }

    /**
     * With no users there is always exactly one row. Ten users on "total" with a header and a
     * footer give 10 + 1 + 1 - 2 = 10 rows: header, podium, seven rank rows and footer. The -2 is
     * the three podium users minus the one card that replaces them.
     */
    @Override
    public int getItemCount() {
        if (getUserCount() == 0) {
            return 1;
        }
        if (tabName.equals("total") && getUserCount() > 3) {
            return (getUserCount() + (hasHeader ? 1 : 0) + (showFooter ? 1 : 0)) - 2;
        } else {
            return getUserCount() + (hasHeader ? 1 : 0) + (showFooter ? 1 : 0);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Rank rows get their user through getUser; the podium reads users 0 to 2 directly.
        if (holder instanceof RankItemViewHolder) {
            RankItemViewHolder item = (RankItemViewHolder) holder;
            UserListData user = getUser(position);
            item.bind(user, position);
        } else if (holder instanceof TopThreeViewHolder) {
            bindTopThree((TopThreeViewHolder) holder);
        } else if (holder instanceof VoteTotalViewHolder) {
            ((VoteTotalViewHolder) holder).voteTotalText.setText(String.valueOf(totalVotes));
        } else if (holder instanceof EmptyViewHolder) {
            // The empty view keeps its own default tip unless a non-empty emptyTips was set.
            if(!TextUtils.isEmpty(emptyTips)){
                ((EmptyViewHolder) holder).emptyView.setEmptyTips(emptyTips);
            }
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).contentText.setText(footerText);
        }
    }

    /**
     * An inner class, so bind reads the adapter's hasHeader, hasTopThree, tabName and videoChat
     * directly. One holder class serves the large, normal and video chat row layouts.
     */
    public class RankItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives bind and the click listeners an explicit reference to the owning adapter.
         */
        final RankListAdapter adapter = RankListAdapter.this;
        public RelativeLayout rootLayout;
        public BaseImageView avatar;
        public ImageView rankImage;
        public TextView nameText;
        public TextView voteText;
        public TextView rankText;
        public View followArea;
        public TextView followText;
        public ImageView vipBadge;
        public ImageView badgeImage;
        public ImageView genderImage;
        public TextView levelText;
        public FrameLayout avatarBg;
        public ImageView liveIcon;
        public RelativeLayout nameGenderLevelLayout;
        public TextView statusText;
        public TextView tagText;
        public TextView expTitleText;
        public ImageView vipImage;
        public TextView topMemberText;

        public RankItemViewHolder(View itemView, boolean videoRank) {
            super(itemView);
            rootLayout = (RelativeLayout) itemView.findViewById(R.id.rankingRootLayout);
            avatar = (BaseImageView) itemView.findViewById(R.id.rank_avatar);
            rankImage = (ImageView) itemView.findViewById(R.id.rankImg);
            nameText = (TextView) itemView.findViewById(R.id.txt_username);
            voteText = (TextView) itemView.findViewById(R.id.voteTv);
            rankText = (TextView) itemView.findViewById(R.id.rankNum);
            followArea = itemView.findViewById(R.id.btn_area);
            followText = (TextView) itemView.findViewById(R.id.tv_follow_state);
            badgeImage = (ImageView) itemView.findViewById(R.id.img_badge);
            vipBadge = (ImageView) itemView.findViewById(R.id.img_badge_vip);
            genderImage = (ImageView) itemView.findViewById(R.id.img_gender);
            levelText = (TextView) itemView.findViewById(R.id.level_tv);
            avatarBg = (FrameLayout) itemView.findViewById(R.id.rank_avatar_bg);
            liveIcon = (ImageView) itemView.findViewById(R.id.live_icon);
            nameGenderLevelLayout = (RelativeLayout) itemView.findViewById(R.id.name_gender_level);
            expTitleText = (TextView) itemView.findViewById(R.id.my_exp_title);
            vipImage = (ImageView) itemView.findViewById(R.id.current_rank_imgVip);
            topMemberText = (TextView) itemView.findViewById(R.id.top_member_name);
            // statusText and tagText are only looked up for video chat rows, and bind only reads
            // them when videoChat is set.
            if (videoRank) {
                statusText = (TextView) itemView.findViewById(R.id.txtStatus);
                tagText = (TextView) itemView.findViewById(R.id.txt_tag);
            }
        }


        /**
         * Fills one rank row: name, avatar, rank number or medal, follow button, badges, then a
         * branch per data type, then level, noble icon and video chat status. A null user leaves
         * the row as it was last bound.
         */
        public void bind(final UserListData user, final int position) {
            if (user == null) {
                return;
            }
            nameText.setText(user.userNickname);
            AvatarLoader.loadAvatar(avatar, user.userId, user.avatar, true);
            // offset removes the header. realPosition is the rank of the first plain row: 3 after
            // the podium card, which then sits in slot 0 while its users hold ranks 1 to 3, and 1
            // otherwise.
            int offset = hasHeader ? 1 : 0;
            int realPosition = hasTopThree ? 3 : 1;
            Resources res = nameText.getContext().getResources();
            // Cleared first because a recycled row may still carry a top-three frame.
            avatarBg.setBackgroundResource(0);
            nameText.setTextColor(res.getColor(R.color.color_black_trans_90));
            if (tabName.equals("current") && getUserCount() >= 3) {
                // With a header, positions 1 to 3 take medal index position - 1, and position 4
                // shows "4". Without a header, positions 0 to 2 take medals and position 3 shows
                // "4".
                if (position > offset + 2) {
                    rankText.setText(String.valueOf(position + (hasHeader ? 0 : 1)));
                } else {
                    rankImage.setImageResource(rankIcons[position - offset]);
                    avatarBg.setBackgroundResource(rankBackgrounds[position - offset]);
                }
            } else {
                // With the podium and a header, position 2 shows 3 + 2 - 1 = 4, matching user
                // index 3 from getUser. With neither, position 0 shows 1.
                rankText.setText(String.valueOf(realPosition + position - (hasHeader ? 1 : 0)));
            }
            // The signed-in user's own row gets no follow button.
            if (AccountManager2.getInstance().getUuidAsLong() == user.userId) {
                followText.setVisibility(View.GONE);
                followArea.setVisibility(View.GONE);
            } else {
                followArea.setVisibility(View.VISIBLE);
                followText.setVisibility(View.VISIBLE);
                // Mutual follow is tested before one-way follow. Both states disable the button,
                // so only a row not yet followed reacts to a tap.
                if (user.isBothway) {
                    followArea.setEnabled(false);
                    followText.setText(R.string.follow_both);
                } else if (user.isFollowing) {
                    followArea.setEnabled(false);
                    followText.setText(R.string.already_followed);
                } else {
                    followArea.setEnabled(true);
                    followText.setText(R.string.follow);
                }
                // followUser reads the user's isFollowing at tap time to choose between follow and
                // unfollow.
                followArea.setOnClickListener(v -> followUser(user, followText));
            }
            // The listeners capture the position at bind time, not the live adapter position.
            itemView.setOnClickListener(new ViewHolderClickListener(this, position));
            itemView.setOnLongClickListener(new ViewHolderLongClickListener(this, position));
            // badgeImage is hidden in both branches; only vipBadge carries the certification icon.
            if (user.certificationType > 0) {
                badgeImage.setVisibility(View.GONE);
                vipBadge.setVisibility(View.VISIBLE);
                vipBadge.setImageDrawable(UserLevelUtils.getCertificationIcon(user.certificationType));
            } else {
                badgeImage.setVisibility(View.GONE);
                vipBadge.setVisibility(View.GONE);
                vipBadge.setImageDrawable(null);
            }
            if (user instanceof RankUserData) {
                Logger.logVerboseTagged(TAG, "bind rank user data");
                RankUserData rankUser = (RankUserData) user;
                //当前魅力值如果为钻石的话，隐藏票数并垂直居中名字一栏
                String tipInfo = rankUser.getRankInfo();
                if (tipInfo != null && tipInfo.contains(ServiceLocator.getApplication().getString(R.string.gem))) {
                    voteText.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) nameGenderLevelLayout.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                } else {
                    voteText.setVisibility(View.VISIBLE);
                    ((RelativeLayout.LayoutParams) nameGenderLevelLayout.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL, 0);
                    voteText.setText(rankUser.getRankInfo());
                    // Video chat rows keep the plain vote text with no highlighted number.
                    if (!videoChat) {
                        highlightMatch(voteText, rankUser.getRankInfo());
                    }
                }

                // A user who is live gets the animated live icon and the narrower name cap, and
                // the certification badge is hidden to make room. The cast relies on that drawable
                // being an AnimationDrawable.
                if (user.mIsShowing) {
                    liveIcon.setVisibility(View.VISIBLE);
                    nameText.setMaxWidth(liveNameMaxWidth);
                    liveIcon.setImageResource(R.drawable.list_on_live_bg);
                    vipBadge.setVisibility(View.GONE);
                    AnimationDrawable anim = (AnimationDrawable) liveIcon.getDrawable();
                    anim.start();
                } else {
                    // Not live: the badge view is shown again and the name gets the wider cap.
                    vipBadge.setVisibility(View.VISIBLE);
                    liveIcon.setVisibility(View.GONE);
                    liveIcon.clearAnimation();
                    nameText.setMaxWidth(normalNameMaxWidth);
                }
            } else if (user instanceof RankFansData) {
                Logger.logVerboseTagged(TAG, "bind rank fans data");
                RankFansData fansData = (RankFansData) user;
                String experienceString;
                // Group ranks show a charm value with a level icon and no medal text. Member ranks
                // show friendliness with a member level icon that depends on VIP type, plus the
                // medal name.
                if (fansData.isGroupRank()) {
                    experienceString = ServiceLocator.getApplication().getResources().getString(R.string.meili_value)+":"+fansData.getExp();
                    expTitleText.setBackgroundResource(VfansInfoUtils.getLevelIcon(fansData.getLevel()));
                    expTitleText.setText("");
                } else {
                    expTitleText.setBackgroundResource(VfansInfoUtils.getMemberLevelIcon(fansData.getLevel(), fansData.getVipType() > 0));
                    experienceString = String.format(ServiceLocator.getApplication().getResources().getString(R.string.vfans_friendliness_value), fansData.getExp());
                    expTitleText.setText(fansData.getMedalName());
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) levelText.getLayoutParams();
                layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.img_gender);
                expTitleText.setVisibility(View.VISIBLE);
                voteText.setText(experienceString);
                nameText.setMaxWidth(fansNameMaxWidth);
                levelText.setVisibility(View.GONE);
                genderImage.setVisibility(View.GONE);
                liveIcon.setVisibility(View.GONE);
                // Not every row layout has topMemberText, hence the null check alongside the
                // missing-member check.
                if (fansData.getMemberInfo() != null && topMemberText != null) {
                    topMemberText.setVisibility(View.VISIBLE);
                    topMemberText.setText("Top1:"+fansData.getMemberInfo().getNickname());
                }
                // Fan rows stop here, so they never run the level, noble or video chat steps
                // below.
                return;
            } else {
                Logger.logVerboseTagged(TAG, "bind other data");
                Resources resources = ServiceLocator.getApplication().getResources();
                // The plural form is chosen by mTicketNum, which is also the format argument.
                String ticket = resources.getQuantityString(R.plurals.contribute_ticket_num, user.mTicketNum, user.mTicketNum);
                voteText.setText(ticket);
                highlightMatch(voteText, ticket);
                liveIcon.setVisibility(View.GONE);
            }

            // Mystery users hide level and gender; the others show the level badge, and gender
            // shows only for codes 1 and 2.
            if (!user.mystery) {
                levelText.setVisibility(View.VISIBLE);
                LevelInfo levelInfo = UserLevelUtils.getLevelInfo(user.level);
                levelText.setText(String.valueOf("" + user.level));
                levelText.setBackgroundDrawable(levelInfo.levelDrawable);
                genderImage.setVisibility(View.VISIBLE);
                if (user.gender == 1) {
                    genderImage.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.all_man));
                } else if (user.gender == 2) {
                    genderImage.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.all_women));
                } else {
                    genderImage.setVisibility(View.GONE);
                }
            } else {
                levelText.setVisibility(View.GONE);
                genderImage.setVisibility(View.GONE);
            }

            // Mystery users are mapped to 10000 so that the switch below picks the mystery noble
            // icon.
            int nobleLevel;
            if (user.mystery) {
                nobleLevel = 10000;
            } else {
                nobleLevel = user.nobleLevel;
            }

            // When a noble icon shows, levelText is anchored right of it; otherwise it goes back
            // right of the gender icon.
            if ((nobleLevel) > 0) {
                vipImage.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) levelText.getLayoutParams();
                layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.current_rank_imgVip);
                switch (nobleLevel) {
                    case 100:
                        vipImage.setImageResource(R.drawable.nobleicon_zi);
                        break;
                    case 200:
                        vipImage.setImageResource(R.drawable.nobleicon_bo);
                        break;
                    case 300:
                        vipImage.setImageResource(R.drawable.nobleicon_hou);
                        break;
                    case 400:
                        vipImage.setImageResource(R.drawable.nobleicon_gong);
                        break;
                    case 500:
                        vipImage.setImageResource(R.drawable.nobleicon_wang);
                        break;
                    case 600:
                        vipImage.setImageResource(R.drawable.nobleicon_supreme);
                        break;
                    case 10000:
                        vipImage.setImageResource(R.drawable.nobleicon_mystery);
                        break;
                }
            } else {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) levelText.getLayoutParams();
                layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.img_gender);
                vipImage.setVisibility(View.GONE);
            }

            // Video chat rows cast to RankUserData and join every tag as " #tag", so the text
            // starts with a space.
            if (videoChat) {
                String tags = "";
                RankUserData rankUserData = (RankUserData) user;
                for (String tag : rankUserData.tags) {
                    tags += " #" + tag;
                }
                tagText.setText(tags);
                // Status codes 1 and 4 share the idle background, and 2 uses the busy background
                // and also hides the live icon. Any other code hides the status label.
                switch (rankUserData.status) {
                    case 1:
                        statusText.setVisibility(View.VISIBLE);
                        statusText.setText("空闲");
                        statusText.setBackgroundResource(R.drawable.milive_aboutplay_second_attention_bg_offline);
                        break;
                    case 4:
                        statusText.setVisibility(View.VISIBLE);
                        statusText.setText("可预约");
                        statusText.setBackgroundResource(R.drawable.milive_aboutplay_second_attention_bg_offline);
                        break;
                    case 2:
                        statusText.setVisibility(View.VISIBLE);
                        statusText.setText("约聊中");
                        statusText.setBackgroundResource(R.drawable.milive_aboutplay_second_attention_bg_playing);
                        liveIcon.setVisibility(View.GONE);
                        liveIcon.clearAnimation();
                        break;
                    default:
                        statusText.setVisibility(View.GONE);
                        break;
                }
            }
        }
    }

    /**
     * Header row holder; only the number text is bound.
     */
    public static class VoteTotalViewHolder extends RecyclerView.ViewHolder {

        public TextView voteTotalText;


        public VoteTotalViewHolder(View itemView) {
            super(itemView);
            voteTotalText = (TextView) itemView.findViewById(R.id.voteTotalTv);
        }
    }

    /**
     * Holder for the single row shown when the user list is empty.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyView emptyView;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            emptyView = (EmptyView) itemView.findViewById(R.id.empty_view);
        }
    }

    /**
     * Holds the three podium slots in parallel arrays indexed 0 to 2 in rank order. The array
     * fields are declared below the constructor, but Java runs field initializers first, so the
     * arrays exist when the constructor fills them.
     */
    static class TopThreeViewHolder extends RecyclerView.ViewHolder {

        public TopThreeViewHolder(View itemView, boolean videoChat) {
            super(itemView);
            avatarFirst = (BaseImageView) itemView.findViewById(R.id.current_rank_avatar_imgFirst);
            avatarSecond = (BaseImageView) itemView.findViewById(R.id.current_rank_avatar_imgSecond);
            avatarThird = (BaseImageView) itemView.findViewById(R.id.current_rank_avatar_imgThird);
            bottomInfos[0] = (LinearLayout) itemView.findViewById(R.id.single_card_bottom_info_1);
            bottomInfos[1] = (LinearLayout) itemView.findViewById(R.id.single_card_bottom_info_2);
            bottomInfos[2] = (LinearLayout) itemView.findViewById(R.id.single_card_bottom_info_3);
            rootLayouts[0] = (RelativeLayout) itemView.findViewById(R.id.current_rank_rlytFirstRoot);
            rootLayouts[1] = (RelativeLayout) itemView.findViewById(R.id.current_rank_rlytSecondRoot);
            rootLayouts[2] = (RelativeLayout) itemView.findViewById(R.id.current_rank_rlytThirdRoot);

            // Every slot's bottom panel uses the same child ids, so each lookup is scoped to
            // bottomInfos[i] to get that slot's views.
            for (int i = 0; i < 3; i++) {
                nameTexts[i] = (TextView) bottomInfos[i].findViewById(R.id.current_rank_txtUsername);
                genderImages[i] = (ImageView) bottomInfos[i].findViewById(R.id.current_rank_imgGender);
                levelTexts[i] = (TextView) bottomInfos[i].findViewById(R.id.current_rank_txtLevel);
                voteTexts[i] = (TextView) bottomInfos[i].findViewById(R.id.current_rank_txtVote);
                followTexts[i] = (TextView) bottomInfos[i].findViewById(R.id.current_rank_txtFollowState);
                clickAreas[i] = (RelativeLayout) bottomInfos[i].findViewById(R.id.current_rank_rlytClickArea);
                liveIcons[i] = bottomInfos[i].findViewById(R.id.live_icon);
                expTitles[i] = (TextView) bottomInfos[i].findViewById(R.id.my_exp_title);
                vipImages[i] = (ImageView) bottomInfos[i].findViewById(R.id.current_rank_imgVip);
            }

            // tagTexts and statusTexts stay null unless videoChat is set, and bindTopThree reads
            // them only under videoChat.
            if (videoChat) {
                firstTag = (TextView) itemView.findViewById(R.id.current_rank_avatar_txtFirstTag);
                firstStatus = (TextView) itemView.findViewById(R.id.current_rank_avatar_txtFirstStatus);
                secondTag = (TextView) itemView.findViewById(R.id.current_rank_avatar_txtSecondTag);
                secondStatus = (TextView) itemView.findViewById(R.id.current_rank_avatar_txtSecondStatus);
                thirdTag = (TextView) itemView.findViewById(R.id.current_rank_avatar_txtThirdTag);
                thirdStatus = (TextView) itemView.findViewById(R.id.current_rank_avatar_txtThirdStatus);
                tagTexts = new TextView[]{firstTag, secondTag, thirdTag};
                statusTexts = new TextView[]{firstStatus, secondStatus, thirdStatus};
            }

        }


        public BaseImageView avatarFirst;
        public BaseImageView avatarSecond;
        public BaseImageView avatarThird;
        public TextView firstStatus;
        public TextView firstTag;
        public TextView secondStatus;
        public TextView secondTag;
        public TextView thirdStatus;
        public TextView thirdTag;
        public TextView[] nameTexts = new TextView[3];
        public ImageView[] genderImages = new ImageView[3];
        public TextView[] levelTexts = new TextView[3];
        public TextView[] voteTexts = new TextView[3];
        public TextView[] followTexts = new TextView[3];
        public TextView[] tagTexts;
        public TextView[] statusTexts;
        public RelativeLayout[] rootLayouts = new RelativeLayout[3];
        public RelativeLayout[] clickAreas = new RelativeLayout[3];
        public LinearLayout[] bottomInfos = new LinearLayout[3];
        public View[] liveIcons = new View[3];
        public TextView[] expTitles = new TextView[3];
        public ImageView[] vipImages = new ImageView[3];
    }

    /**
     * tvFollow is accepted but not read here. The user object itself carries the new state back
     * through its isFollowing and isBothway fields.
     */
    public void followUser(final UserListData user, final TextView tvFollow) {
        // A guest is sent to login and nothing is tracked or sent.
        if (AppCommonUtils.startLoginIfTourist(activity, 1)) {
            return;
        }
        String eventName = String.format("fans_club-follow-%s-roomid", 1);
        StatisticsManager2.getInstance().track("ml_app", eventName, 1L);
        // observeOn(Schedulers.io()) moves the flatMap, with its network call and local database
        // write, off the main thread. The user flags are therefore changed on that IO thread
        // before the result reaches the main thread.
        Observable.just(user)
                .observeOn(Schedulers.io())
                .flatMap(item -> {
                    // Already followed means unfollow. The flags and the stored relation change
                    // only when the unfollow succeeds.
                    if (item.isFollowing) {
                        boolean remove = RelationManager.unfollow(AccountManager2.getInstance().getUuidAsLong(), item.userId);
                        if (remove) {
                            RelationAdapter.getInstance().deleteRelation(item.userId);
                            item.isBothway = false;
                            item.isFollowing = false;
                        }
                        return Observable.just(remove);
                    } else {
                        int result = RelationManager.addRelation(
                                AccountManager2.getInstance().getUuidAsLong(),
                                item.userId,
                                null,
                                "rank_page");
                        // Any non-negative result counts as success, and exactly 1 also marks the
                        // follow as mutual; a negative result leaves isFollowing unchanged.
                        item.isBothway = result == 1;
                        boolean ok = result >= 0;
                        if (ok) {
                            item.isFollowing = true;
                            RelationAdapter.getInstance().saveRelation(item.toRelation());
                        }
                        return Observable.just(ok);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new FollowStateObserver(this));
    }

    /**
     * Reads users 0 to 2 directly instead of through getUser. With fewer than three users, or a
     * null among them, the card is left unbound.
     */
    private void bindTopThree(TopThreeViewHolder holder) {
        if (getUserCount() < 3) {
            return;
        }
        UserListData first = users.get(0);
        UserListData second = users.get(1);
        UserListData third = users.get(2);
        if (first == null || second == null || third == null) {
            return;
        }

        for (int i = 0; i < 3; i++) {
            UserListData user = users.get(i);
            holder.nameTexts[i].setText(user.userNickname);

            // INVISIBLE rather than GONE keeps the slot's layout space when the user sees their
            // own podium entry.
            if (AccountManager2.getInstance().getUuidAsLong() == user.userId) {
                holder.followTexts[i].setVisibility(View.INVISIBLE);
                holder.clickAreas[i].setVisibility(View.INVISIBLE);
            } else {
                holder.clickAreas[i].setVisibility(View.VISIBLE);
                holder.followTexts[i].setVisibility(View.VISIBLE);
                if (user.isBothway) {
                    holder.clickAreas[i].setEnabled(false);
                    holder.followTexts[i].setText(R.string.follow_both);
                } else if (user.isFollowing) {
                    holder.clickAreas[i].setEnabled(false);
                    holder.followTexts[i].setText(R.string.already_followed);
                } else {
                    holder.clickAreas[i].setEnabled(true);
                    holder.followTexts[i].setText(R.string.follow);
                }
                // Copied so the lambda captures a fixed slot index.
                int finalI = i;
                holder.clickAreas[i].setOnClickListener(v -> followUser(user, holder.followTexts[finalI]));
            }

            if (user.mIsShowing) {
                holder.liveIcons[i].setVisibility(View.VISIBLE);
            } else {
                holder.liveIcons[i].setVisibility(View.GONE);
            }

            // Same noble mapping as bind: mystery users become 10000 for the mystery icon.
            int nobleLevel;
            if (user.mystery) {
                nobleLevel = 10000;
            } else {
                nobleLevel = user.nobleLevel;
            }
            if (nobleLevel > 0) {
                holder.vipImages[i].setVisibility(View.VISIBLE);
                switch (nobleLevel) {
                    case 100:
                        holder.vipImages[i].setImageResource(R.drawable.nobleicon_zi);
                        break;
                    case 200:
                        holder.vipImages[i].setImageResource(R.drawable.nobleicon_bo);
                        break;
                    case 300:
                        holder.vipImages[i].setImageResource(R.drawable.nobleicon_hou);
                        break;
                    case 400:
                        holder.vipImages[i].setImageResource(R.drawable.nobleicon_gong);
                        break;
                    case 500:
                        holder.vipImages[i].setImageResource(R.drawable.nobleicon_wang);
                        break;
                    case 600:
                        holder.vipImages[i].setImageResource(R.drawable.nobleicon_supreme);
                        break;
                    case 10000:
                        holder.vipImages[i].setImageResource(R.drawable.nobleicon_mystery);
                        break;
                }
            } else {
                holder.vipImages[i].setVisibility(View.GONE);
            }
            // Copied for use in the fans branch, which indexes the slot arrays with it.
            final int index = i;
            // The listener gets the slot index 0 to 2, which is also the user's index in the list.
            holder.rootLayouts[i].setOnClickListener(
                    new TopThreeItemClickListener(this, i)
            );
            if (user instanceof RankUserData) {
                RankUserData rankUser = (RankUserData) user;
                //小门票当前数量为钻石的话，进行对应的显示处理
                String tipInfo = rankUser.getRankInfo();
                // Matches a literal text here, while bind matches the gem string resource.
                if (tipInfo != null && tipInfo.contains("钻石")) {
                    holder.voteTexts[i].setVisibility(View.GONE);
                } else {
                    holder.voteTexts[i].setVisibility(View.VISIBLE);
                    holder.voteTexts[i].setText(rankUser.getRankInfo());
                }
                if (videoChat) {
                    String tag = "";
                    // Only the first tag is shown; with no tags the slot shows a lone "#".
                    if (!rankUser.tags.isEmpty()) {
                        tag = rankUser.tags.get(0);
                    }
                    holder.tagTexts[i].setText("#" + tag);
                    // The two color strings carry an alpha byte before the RGB value, as
                    // parseColor accepts.
                    if (tagStyle == 201) {
                        holder.tagTexts[i].setTextColor(Color.parseColor("#7FE77200"));
                        holder.tagTexts[i].setBackgroundResource(R.drawable.videochat_tag_bg);
                    } else if (tagStyle == 202) {
                        holder.tagTexts[i].setTextColor(Color.parseColor("#7F8F20CB"));
                        holder.tagTexts[i].setBackgroundResource(R.drawable.videochat_order_tag_bg);
                    }
                    // Same status mapping as bind: 1 and 4 share the idle background, and 2 uses
                    // the busy one and hides the live icon.
                    switch (rankUser.status) {
                        case 1:
                            holder.statusTexts[i].setVisibility(View.VISIBLE);
                            holder.statusTexts[i].setText("空闲");
                            holder.statusTexts[i].setBackgroundResource(R.drawable.milive_aboutplay_second_attention_bg_offline);
                            break;
                        case 4:
                            holder.statusTexts[i].setVisibility(View.VISIBLE);
                            holder.statusTexts[i].setText("可预约");
                            holder.statusTexts[i].setBackgroundResource(R.drawable.milive_aboutplay_second_attention_bg_offline);
                            break;
                        case 2:
                            holder.statusTexts[i].setVisibility(View.VISIBLE);
                            holder.statusTexts[i].setText("约聊中");
                            holder.statusTexts[i].setBackgroundResource(R.drawable.milive_aboutplay_second_attention_bg_playing);
                            holder.liveIcons[i].setVisibility(View.GONE);
                            break;
                        default:
                            holder.statusTexts[i].setVisibility(View.GONE);
                            break;
                    }
                } else {
                    highlightMatch(holder.voteTexts[i], rankUser.getRankInfo());
                }

            } else if (user instanceof RankFansData) {
                String experienceString;
                RankFansData fansData = (RankFansData) user;
                if (fansData.isGroupRank()) {
                    experienceString = ServiceLocator.getApplication().getResources().getString(R.string.meili_value)+":"+fansData.getExp();
                    holder.expTitles[index].setBackgroundResource(VfansInfoUtils.getLevelIcon(fansData.getLevel()));
                    holder.expTitles[index].setText("");
                } else {
                    holder.expTitles[index].setBackgroundResource(VfansInfoUtils.getMemberLevelIcon(fansData.getLevel(), fansData.getVipType() > 0));
                    experienceString = String.format(ServiceLocator.getApplication().getResources().getString(R.string.vfans_friendliness_value), fansData.getExp());
                    holder.expTitles[index].setText(fansData.getMedalName());
                }
                holder.expTitles[index].setVisibility(View.VISIBLE);
                holder.voteTexts[index].setText(experienceString);
                holder.nameTexts[index].setMaxWidth(fansNameMaxWidth);
                holder.levelTexts[index].setVisibility(View.GONE);
                holder.genderImages[index].setVisibility(View.GONE);
                holder.liveIcons[index].setVisibility(View.GONE);
                // continue skips the level and gender step for fan slots, matching bind's early
                // return.
                continue;
            } else {
                Resources resources = ServiceLocator.getApplication().getResources();
                String ticket = resources.getQuantityString(R.plurals.contribute_ticket_num, user.mTicketNum, user.mTicketNum);
                holder.voteTexts[i].setText(ticket);
                highlightMatch(holder.voteTexts[i], ticket);
            }
            // Level badge and gender icon for slots that are neither fan data nor cut short above.
            LevelInfo levelInfo = UserLevelUtils.getLevelInfo(user.level);
            holder.levelTexts[i].setText(String.valueOf("" + user.level));
            holder.levelTexts[i].setBackgroundDrawable(levelInfo.levelDrawable);
            holder.genderImages[i].setVisibility(View.VISIBLE);
            if (user.gender == 1) {
                holder.genderImages[i].setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.all_man));
            } else if (user.gender == 2) {
                holder.genderImages[i].setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.all_women));
            } else {
                holder.genderImages[i].setVisibility(View.GONE);
            }

        }
        // Avatars are loaded after the loop from the three references checked for null at the top.
        AvatarLoader.loadAvatar(holder.avatarFirst, first.userId, first.avatar, true);
        AvatarLoader.loadAvatar(holder.avatarSecond, second.userId, second.avatar, true);
        AvatarLoader.loadAvatar(holder.avatarThird, third.userId, third.avatar, true);
    }

    /**
     * Colors the first place in content where all of its digits appear as one unbroken run.
     * Example: in a text like "Votes 520", the digits "520" are found at index 6 and colored. In
     * "1,234 votes" the joined digits "1234" never occur, so nothing changes.
     */
    private void highlightMatch(TextView textView, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Removes every non-digit, leaving a pattern made only of digits, so compiling it as a
        // regex matches it literally.
        Pattern pattern = Pattern.compile("[^0-9]");
        Matcher matcher = pattern.matcher(content);
        String num = matcher.replaceAll("");
        SpannableString spannable = new SpannableString(content);
        Pattern spp = Pattern.compile(num);
        Matcher m = spp.matcher(content);
        // With no match the view keeps the plain text the caller already set.
        if (m.find()) {
            int start = m.start();
            int end = m.end();
            spannable.setSpan(new ForegroundColorSpan(textView.getResources().getColor(R.color.color_ff2966)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannable);
        }
    }

    /**
     * Footer holder used only with videoChat; it shows footerText.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView contentText;

        public FooterViewHolder(View itemView) {
            super(itemView);
            contentText = (TextView) itemView.findViewById(R.id.content);
        }
    }
}
