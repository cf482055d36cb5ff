/*
 * Shows a list of users, one cell each, loaded from one of two relation queries chosen by the list
 * type. loadUsers runs the query on an I/O thread and hands the result to UserListObserver on the
 * main thread, which clears the loading flag, stores non-empty results through setItems and calls
 * updateEmptyState. The shared loading flag stops a second load from starting while one runs and
 * decides whether the container shows its loading or its empty view. The subscription is bound to
 * the activity and ends when the activity is destroyed.
 */
package com.evteria.live.video.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.level.AccountInfo;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.data.UserListData;
import com.evteria.live.main.R;
import com.evteria.live.proto.Relation.MicUserListResponse;
import com.evteria.live.proto.Relation.PkUserListResponse;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.UserLevelUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "e";
    private BaseActivity activity;
    /**
     * User whose cell shows the selected icon; 0 or less marks none.
     */
    private long currentUserId;
    private OnUserClickListener userClickListener;
    /**
     * Optional parent holding the loading and empty views; without it updateEmptyState changes
     * nothing.
     */
    private View containerView;

    /**
     * Read once when the adapter is built; refresh loads the list for this user.
     */
    private long myUserId = AccountManager2.getInstance().getUuidAsLong();
    /**
     * 0 picks the PK user list and its state texts, 1 the mic user list with both state texts
     * hidden.
     */
    private int listType;
    /**
     * Sent only with the mic list query.
     */
    private String cursor = "";
    /**
     * Replaced as a whole by setItems, never appended to.
     */
    private List<Object> items = new ArrayList<Object>();
    /**
     * Package-visible so UserListObserver can clear it when a load ends.
     */
    boolean loading = false;

    public UserListAdapter(BaseActivity activity, int listType) {
        this.activity = activity;
        this.listType = listType;
    }

    public void setContainerView(View containerView) {
        this.containerView = containerView;
    }

    public void setCurrentUserId(long userId) {
        this.currentUserId = userId;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the application context; every position uses the same cell.
        View view = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.live_line_list_cell, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UserViewHolder) {
            final UserViewHolder userViewHolder = (UserViewHolder) holder;
            // getItem returns null outside the range, and then nothing is bound.
            final UserListData userListData = (UserListData) getItem(position);

            if (userListData == null) {
                Logger.logInfo("getData null");
                return;
            }

            AvatarLoader.loadAvatar(
                    userViewHolder.avatar,
                    userListData.userId,
                    userListData.avatar,
                    false);
            // An empty nickname falls back to the numeric user id, so id 1234 shows as "1234".
            String nickname = TextUtils.isEmpty(userListData.userNickname) ? String.valueOf(userListData.userId) : userListData.userNickname;
            userViewHolder.username.setText(nickname);

            AccountInfo.LevelInfo levelInfo = UserLevelUtils.getLevelInfo(userListData.level);
            userViewHolder.level.setText(String.valueOf("" + userListData.level));
            userViewHolder.level.setBackgroundDrawable(levelInfo.levelDrawable);

            userViewHolder.genderIcon.setVisibility(View.VISIBLE);
            // Gender 1 and 2 pick an icon; any other value hides it.
            if (userListData.gender == 1) {
                userViewHolder.genderIcon.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.all_man));
            } else if (userListData.gender == 2) {
                userViewHolder.genderIcon.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.all_women));
            } else {
                userViewHolder.genderIcon.setVisibility(View.GONE);
            }

            // Any positive certification type shows its badge in the VIP slot; the plain badge is
            // hidden in both branches.
            if (userListData.certificationType > 0) {
                userViewHolder.badge.setVisibility(View.GONE);
                userViewHolder.vipBadge.setVisibility(View.VISIBLE);
                userViewHolder.vipBadge.setImageDrawable(UserLevelUtils.getCertificationDrawable(userListData.certificationType));
            } else {
                userViewHolder.badge.setVisibility(View.GONE);
                userViewHolder.vipBadge.setVisibility(View.GONE);
            }

            // List type 0 shows either the PK label or the viewer count with its second text; type
            // 1 hides both texts, and other types leave them untouched.
            if (listType == 0) {
                if (userListData.mIsPking) {
                    userViewHolder.stateText1.setText(R.string.select_live_line_pking);
                    userViewHolder.stateText1.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_black_trans_90));
                    userViewHolder.stateText2.setVisibility(View.GONE);
                } else {
                    userViewHolder.stateText1.setText(userListData.mViewerNum + "");
                    userViewHolder.stateText1.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_cfa150));
                    userViewHolder.stateText2.setVisibility(View.VISIBLE);
                }
            } else if (listType == 1) {
                userViewHolder.stateText1.setVisibility(View.GONE);
                userViewHolder.stateText2.setVisibility(View.GONE);
            }

            // Requires a positive id so the default 0 marks no row.
            if (currentUserId > 0 && currentUserId == userListData.userId) {
                userViewHolder.selectedIcon.setVisibility(View.VISIBLE);
            } else {
                userViewHolder.selectedIcon.setVisibility(View.GONE);
            }

            // The listener is read at tap time, so it may be set after binding.
            userViewHolder.itemView.setOnClickListener((View v) -> {
                if (userClickListener != null)
                    userClickListener.onUserClick(userListData);
            });
        }
    }

    public void refresh() {
        // Starts a load with myUserId unless one is already running; the notify and empty-state
        // calls then show the current items and, with none, the loading view.
        loadUsers(myUserId);
        notifyDataSetChanged();
        updateEmptyState();
    }

    public void setCursor(String s) {
        this.cursor = s;
    }

    /**
     * Null or empty results are ignored, so a load that finds nobody keeps the previous items. The
     * list is stored by reference.
     */
    public void setItems(List<Object> items) {
        if (items != null && !items.isEmpty()) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    public Object getItem(int position) {
        if (position >= 0 && position < getItemCount()) {
            return this.items.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void loadUsers(long uuid) {
        // A call made while loading is dropped, not queued.
        if (!loading) {
            loading = true;
            // With no items yet, this shows the loading view.
            updateEmptyState();
            // observeOn moves everything below it, including the query in flatMap, onto the I/O
            // scheduler.
            Observable.just("").observeOn(io.reactivex.schedulers.Schedulers.io()).flatMap(o -> {
                switch (listType) {
                    case 0:
                        PkUserListResponse pkResponse = RelationManager.getPkUserList(uuid);
                        // Only a non-null response with code 0 is parsed; any other case,
                        // including an unknown list type, ends in an error that UserListObserver
                        // handles by clearing the loading flag.
                        if (pkResponse != null && pkResponse.getCode() == 0) {
                            return Observable.just(UserListData.parseUserList(pkResponse));
                        }
                        break;
                    case 1:
                        MicUserListResponse response = RelationManager.getMicUserList(uuid, cursor);
                        if (response != null && response.getCode() == 0) {
                            return Observable.just(UserListData.parseUserList(response));
                        }
                        break;
                }
                return Observable.error(new Exception("load data failed"));
            }).observeOn(AndroidSchedulers.mainThread()).compose(activity.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new UserListObserver(this));

        }
    }

    final void updateEmptyState() {
        // The loading view shows while loading with no items, the empty view when not loading with
        // no items; with items both are INVISIBLE and keep their layout space.
        final boolean showLoadingMore = loading && getItemCount() == 0;
        final boolean showEmpty = !loading && getItemCount() == 0;

        if (containerView != null) {
            // Looked up on each call, and either view may be missing from the container.
            View loadingView = containerView.findViewById(R.id.loading);
            View emptyView = containerView.findViewById(R.id.empty);
            if (loadingView != null) {
                if (showLoadingMore) {
                    loadingView.setVisibility(View.VISIBLE);
                } else {
                    loadingView.setVisibility(View.INVISIBLE);
                }
            }

            if (emptyView != null) {
                if (showEmpty) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    public void setUserClickListener(OnUserClickListener userClickListener) {
        this.userClickListener = userClickListener;
    }

    public interface OnUserClickListener {
        void onUserClick(UserListData userListData);
    }

    public static class UserViewHolder extends RecyclerView.ViewHolder {
        BaseImageView avatar;
        TextView username;
        ImageView badge;
        ImageView vipBadge;
        /**
         * 性别按钮
         */
        ImageView genderIcon;
        TextView level;
        TextView stateText1;
        TextView stateText2;
        View btnArea;
        ImageView selectedIcon;

        UserViewHolder(View itemView) {
            super(itemView);
            avatar = (BaseImageView) itemView.findViewById(R.id.user_list_avatar);
            username = (TextView) itemView.findViewById(R.id.txt_username);
            level = (TextView) itemView.findViewById(R.id.level_tv);
            badge = (ImageView) itemView.findViewById(R.id.img_badge);
            vipBadge = (ImageView) itemView.findViewById(R.id.img_badge_vip);
            genderIcon = (ImageView) itemView.findViewById(R.id.img_gender);
            stateText1 = (TextView) itemView.findViewById(R.id.stateTv1);
            stateText2 = (TextView) itemView.findViewById(R.id.stateTv2);
            btnArea = itemView.findViewById(R.id.btn_area);
            selectedIcon = (ImageView) itemView.findViewById(R.id.sel_state);
        }
    }
}
