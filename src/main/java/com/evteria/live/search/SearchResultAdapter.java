/*
 * RecyclerView adapter for the user search list. setUserList copies users into its own list, and
 * bindUser fills each row with name, signature, level, avatar, badges and follow state,
 * highlighting the keyword set through setKeyword. When the list is empty the adapter reports a
 * single empty-state row instead of zero rows. Row taps reach the ItemClickListener through
 * SearchResultClickListener, and follow taps go to FollowClickListener, which reads
 * mSearchEditText for its statistics event.
 */
package com.evteria.live.search;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.user.User;
import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.UserLevelUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * (已弃用) 搜索用户结果列表的适配器
 */
@Deprecated
public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder switches on them.
     */
    public static final int EMPTY_VIEW_TYPE = 11;
    public static final int NORMAL_VIEW_TYPE = 12;

    private Activity activity = null;

    private ArrayList<User> userList = new ArrayList<>();
    private String keyword;
    /**
     * Package-visible so FollowClickListener can read the current search text; if
     * setSearchEditText is never called it stays null, and that listener then logs an error and
     * still follows.
     */
    EditText mSearchEditText;

    /**
     * Read by SearchResultClickListener at tap time; while it is null, row taps do nothing.
     */
    ItemClickListener mItemClickListener;

    public SearchResultAdapter() {

    }

    public SearchResultAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setSearchEditText(@NonNull EditText searchEditText) {
        mSearchEditText = searchEditText;
    }

    public void setItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case EMPTY_VIEW_TYPE:
                // The empty view is inflated with the application context, not the parent's
                // context.
                View emptyView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.empty_view, parent, false);
                return new EmptyViewHolder(emptyView);
            case NORMAL_VIEW_TYPE:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_result_item, parent, false);
                SearchResultViewHolder vh = new SearchResultViewHolder(view);
                return vh;
        }

        Logger.logVerbose("SearchRecycleViewAdapter onCreateViewHolder " + viewType);
        // Any other type yields null; onBindViewHolder logs a null holder and skips it.
        return null;
    }

    public void setKeyword(String keyword) {
        this.keyword  = keyword;
    }

    /**
     * The passed list is copied, so later changes to it do not reach the adapter, and null simply
     * empties the list. No notify call is made here.
     */
    public void setUserList(List<User> userList) {
        this.userList.clear();
        if(userList != null) {
            this.userList.addAll(userList);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) {
            Logger.logVerbose("SearchRecycleViewAdapter onBindViewHolder holder == null");
        } else {
            if (viewHolder instanceof EmptyViewHolder) {
                // 空视图无需绑定数据
            } else if (viewHolder instanceof SearchResultViewHolder) {
                SearchResultViewHolder holder = (SearchResultViewHolder) viewHolder;
                bindUser(holder, position);
            } else {
                Logger.logVerbose("SearchRecycleViewAdapter onBindViewHolder unknown holder type");
            }
        }
    }

    /**
     * Positions without a user, such as the empty-state row, return without changing the holder.
     */
    public void bindUser(SearchResultViewHolder holder, int position) {
        User user = getUser(position);
        if (user == null)
            return;

        // The nickname is shown when set; otherwise the uid as text.
        String userName = "";

        if (!TextUtils.isEmpty(user.getNickname())) {
            userName = user.getNickname();
        } else {
            userName += user.getUid();
        }

        holder.signView.setVisibility(View.VISIBLE);
        String sign = user.getSign();
        // uid stays empty for a uid of 0 or below, so it can then match only an empty keyword.
        String uid = "";
        if (user.getUid() > 0){
            uid += user.getUid();
        }
        // A null keyword becomes empty. Since every string contains the empty string, an empty
        // keyword always takes the uid branch below.
        if (keyword == null) {
            keyword = "";
        }
        // Example: keyword 123 and uid 51234 match, so the name is shown plain and the sign view
        // shows the uid summary with 123 highlighted. Keyword Tom and uid 51234 fall to the else
        // branch, which highlights Tom in the name instead.
        if (uid != null && uid.contains(keyword)) {
            holder.nameView.setText(userName);
            String txt = ServiceLocator.getApplication().getString(R.string.search_summary_highlight, uid);
            // 高亮显示
            ServiceLocator.getIntentUtils().setHighlightText(
                    holder.signView,
                    txt,
                    keyword,
                    ServiceLocator.getApplication().getResources().getColor(R.color.text_color_e5aa1c));
        } else {
            // This branch also decides the signature line: it shows the sign text, or hides the
            // line when sign is empty.
            if (userName.contains(keyword)) {
                //高亮显示关键字
                ServiceLocator.getIntentUtils().setHighlightText(
                        holder.nameView,
                        userName,
                        keyword,
                        ServiceLocator.getApplication().getResources().getColor(R.color.text_color_e5aa1c));
            } else {
                holder.nameView.setText(userName);
            }
            if (!TextUtils.isEmpty(sign)) {
                holder.signView.setText(sign);
            } else {
                //如果没有签名, 则隐藏签名栏
                holder.signView.setVisibility(View.GONE);
            }
        }

        AccountInfo.LevelInfo levelInfo = UserLevelUtils.getLevelInfo(user.getLevel());

        // The level is shown as text, on the level drawable looked up above.
        holder.levelView.setText(String.valueOf(user.getLevel() + ""));
        holder.levelView.setBackgroundDrawable(levelInfo.levelDrawable);

        AvatarLoader.loadAvatar(holder.avatar, user.getUid(), user.getAvatar(), true);

        // The plain badge view is hidden in both branches; only a positive certification type
        // shows vipBadgeView with its drawable.
        if (user.getCertificationType() > 0) {
            holder.badgeView.setVisibility(View.GONE);
            holder.vipBadgeView.setVisibility(View.VISIBLE);
            holder.vipBadgeView.setImageDrawable(UserLevelUtils.getCertificationDrawable(user.getCertificationType()));
        } else {
            holder.badgeView.setVisibility(View.GONE);
            holder.vipBadgeView.setVisibility(View.GONE);
        }
        holder.genderView.setVisibility(View.VISIBLE);
        // Gender 1 and 2 choose the icons; any other value hides the gender view.
        if (user.getGender() == 1) {
            holder.genderView.setImageResource(R.drawable.all_man);
        } else if (user.getGender() == 2) {
            holder.genderView.setImageResource(R.drawable.all_women);
        } else {
            holder.genderView.setVisibility(View.GONE);
        }

        // The signed-in user's own row has no follow button. Mutual follow is checked before
        // one-way follow, and both disable the button, so a disabled button does not reach
        // FollowClickListener.
        if (user.getUid() != AccountManager2.getInstance().getUuidAsLong()) {
            holder.followButton.setVisibility(View.VISIBLE);
            if (user.isBothwayFollowing()) {
                holder.followButton.setEnabled(false);
                holder.followButton.setText(R.string.follow_both);
            } else if (user.isFocused()) {
                holder.followButton.setEnabled(false);
                holder.followButton.setText(R.string.already_followed);
            } else {
                holder.followButton.setEnabled(true);
                holder.followButton.setText(R.string.follow);
            }
        } else {
            holder.followButton.setVisibility(View.GONE);
        }

        // New listeners are made at each bind so they carry this row's position and user; a
        // recycled holder drops the listeners of its earlier row.
        holder.itemView.setOnClickListener(new SearchResultClickListener(this,position));
        holder.followButton.setOnClickListener(new FollowClickListener(this,user));
    }

    /**
     * Example: position 0 of an empty list passes the getItemCount check but fails the size check,
     * so null is returned.
     */
    public User getUser(int position) {
        // getItemCount() 在列表为空时返回 1 (空视图), 这里按真实列表大小判断
        if (position >= 0 && position < getItemCount() && position < userList.size()) {
            return userList.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row so the empty view is shown; getItemViewType keys on
        // the same condition.
        if (userList != null && userList.size() > 0) {
            return userList.size();
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (userList != null && userList.size() > 0) {
            return NORMAL_VIEW_TYPE;
        }
        return EMPTY_VIEW_TYPE;
    }

    /**
     * Holder for the empty-state layout; it binds nothing.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View v) {
            super(v);
        }
    }


    /**
     * Looks up the row's child views once at creation so bindUser can set them directly.
     */
    public static class SearchResultViewHolder extends RecyclerView.ViewHolder {
        public BaseImageView avatar;
        public TextView nameView;
        public ImageView genderView;
        public TextView signView;
        public TextView followButton;
        public TextView levelView;
        private ImageView badgeView;
        private ImageView vipBadgeView;


        public SearchResultViewHolder(View v) {
            super(v);

            avatar = (BaseImageView) v.findViewById(R.id.user_list_avatar);
            nameView = (TextView) v.findViewById(R.id.txt_username);
            genderView = (ImageView) v.findViewById(R.id.img_gender);
            signView = (TextView) v.findViewById(R.id.txt_tip);
            levelView = (TextView) v.findViewById(R.id.level_tv);
            badgeView = (ImageView) v.findViewById(R.id.img_badge);
            vipBadgeView = (ImageView) v.findViewById(R.id.img_badge_vip);
            followButton = (TextView) v.findViewById(R.id.img_follow_state);
            // Made visible here; bindUser hides it again on the signed-in user's own row.
            followButton.setVisibility(View.VISIBLE);

        }
    }
}
