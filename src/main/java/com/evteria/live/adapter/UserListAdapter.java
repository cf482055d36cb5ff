/*
 * Backs the user picker of RecipientsSelectAnchorLinkFragment. The constructor sets up the
 * IndexableRecyclerView, and when the host activity is an InviteeAdapter.InviteeCallback it
 * preloads the ids already invited. setUsers and addUsers replace the full list, setFilteredUsers
 * shows a search result instead, and displayUsers always points at the list on screen.
 * onBindViewHolder fills each row and attaches a click action chosen by mode: 0 returns one user
 * to the caller, 1 toggles a multi-selection capped by maxCount, and 2 picks a single user.
 * getSelectedUsers and getSelectedUser read the choice back.
 */
package com.evteria.live.adapter;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.user.User;
import com.evteria.live.activity.RecipientsSelectActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.data.UserListData;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.RecipientsSelectAnchorLinkFragment;
import com.evteria.live.main.R;
import com.evteria.live.token_live.InviteeAdapter;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.UserLevelUtils;
import com.evteria.live.view.IndexableRecyclerView;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户列表
 */
public class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "bn";

    IndexableRecyclerView recyclerView;

    public EditText editText;

    private int maxCount; // 最多选择的个数

    private long activityId;

    // 进入的时候初始选中的用户的userIds
    private List<Long> initialUserIds = new ArrayList<>();

    protected boolean searching = false;

    protected String keyword = "";

    private RecipientsSelectAnchorLinkFragment fragment;

    /**
     * True when the host activity supplies invitee ids; in that case the title-bar button is not
     * updated after clicks in mode 1.
     */
    private boolean isTokenLive;

    private boolean showCertification = true;

    /**
     * Returned by getItemViewType for every user row; the bind switch handles the values 0, 1 and
     * 2.
     */
    private int viewType = 0;

    /**
     * Picks the click behaviour in onBindViewHolder: 0 single result, 1 multi-select, 2 single
     * pick.
     */
    private int mode = 2;

    /**
     * Full list from setUsers, stored by reference; addUsers replaces it with a new combined list.
     */
    private List<User> users = new ArrayList<>();

    private List<User> searchResult = new ArrayList<>();

    /**
     * Aliases either users or searchResult and is not a copy; every position lookup and the item
     * count go through it.
     */
    private List<User> displayUsers = new ArrayList<>();

    /**
     * Typed as Object but only ever given a User in mode 2, and it is cast back to User when
     * compared.
     */
    private Object selectedUser;

    /**
     * Uids toggled in mode 1; in token live it starts with the preloaded invitee ids.
     */
    private List<Long> selectedUserIds = new ArrayList<>();

    private int pageIndex = 0;

    /**
     * Read by UserListScrollListener together with whether the list can still scroll down.
     */
    boolean loadingMore = false;

    private boolean showLevel = true;

    private boolean showFlag = false;
    private View footerView;

    private boolean showGender = true;

    /**
     * One view shared by every loading-type holder, inflated on first use.
     */
    private View loadingView;

    private boolean indexerEnabled = true;

    public UserListAdapter(RecipientsSelectAnchorLinkFragment fragment, IndexableRecyclerView recyclerView) {
        activityId = AccountManager2.getInstance().getUuidAsLong();
        this.fragment = fragment;
        isTokenLive = this.fragment.getActivity() instanceof InviteeAdapter.InviteeCallback;

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new SpecialLinearLayoutManager(recyclerView.getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new UserListScrollListener(this));

        // Created here but installed on the view only by setUsers, and only while indexerEnabled
        // is true.
        this.indexer = new UserSectionIndexer();

        this.recyclerView = recyclerView;

        // Preloaded invitees go into both lists, so in mode 1 they are drawn checked and locked,
        // and they count toward the selection size.
        if (isTokenLive) {
            List<Long> ids = ((InviteeAdapter.InviteeCallback) this.fragment.getActivity()).getInviteeIds();
            if (ids != null) {
                initialUserIds.clear();
                initialUserIds.addAll(ids);
                selectedUserIds.addAll(initialUserIds);
            }
        }
    }

    public Object getSelectedUser() {
        return selectedUser;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setShowLevel(boolean showLevel) {
        this.showLevel = showLevel;
    }

    public void setShowFlag(boolean showFlag) {
        this.showFlag = showFlag;
    }

    public void setShowGender(boolean showGender) {
        this.showGender = showGender;
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    public void setIndexerEnabled(boolean indexerEnabled) {
        this.indexerEnabled = indexerEnabled;
    }

    class UserViewHolder extends RecyclerView.ViewHolder {

        BaseImageView avatarView;

        TextView tipView;

        TextView usernameView;

        TextView levelView;

        TextView onlineStatusView;

        ImageView genderView;

        ImageView badgeView;

        ImageView badgeVipView;

        View areaView;

        CheckBox checkBox;

        ImageView followStateView;

        UserViewHolder(View itemView) {
            super(itemView);
            // The loading layout has none of the user-row children, so for it every field stays
            // null; onBindViewHolder returns before using any of them for type 101.
            if (loadingView == itemView)
                return;
            avatarView = (BaseImageView) itemView.findViewById(R.id.user_list_avatar);

            usernameView = (TextView) itemView.findViewById(R.id.txt_username);

            tipView = (TextView) itemView.findViewById(R.id.txt_tip);

            levelView = (TextView) itemView.findViewById(R.id.level_tv);

            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);

            followStateView = (ImageView) itemView.findViewById(R.id.img_follow_state);

            badgeView = (ImageView) itemView.findViewById(R.id.img_badge);

            badgeVipView = (ImageView) itemView.findViewById(R.id.img_badge_vip);

            genderView = (ImageView) itemView.findViewById(R.id.img_gender);

            areaView = itemView.findViewById(R.id.btn_area);

            onlineStatusView = (TextView) itemView.findViewById(R.id.online_status);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // 101 is the loading-row type that getItemViewType gives the position just past the
            // last user.
            case 101:
                if (loadingView == null) {
                    loadingView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.private_live_invite_people_loading, parent, false);
                }
                return new UserViewHolder(loadingView);
            default:
                View itemView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.user_list_cell, parent, false);
                return new UserViewHolder(itemView);
        }
    }

    /**
     * Only entries of displayUsers are scanned, so a user selected while a filter hides them is
     * not returned, and only entries that are UserListData instances count.
     */
    public List<UserListData> getSelectedUsers() {
        List<UserListData> selectedUsers = new ArrayList<>();
        if (null != initialUserIds) {
            // This removes the preloaded ids from the selection itself and not just from the
            // result, so afterwards they no longer count toward the mode 1 limit.
            selectedUserIds.removeAll(initialUserIds);
        }
        for (Object o : this.displayUsers) {
            if (o != null && o instanceof UserListData) {
                UserListData user = (UserListData) o;
                if (selectedUserIds.contains(user.userId)) {
                    selectedUsers.add(user);
                }
            }
        }
        return selectedUsers;
    }

    /**
     * A null list is ignored; otherwise the caller's list is shown as is, the single-pick choice
     * is cleared, and the index bar is shown only for a non-empty list.
     */
    public void setUsers(List<User> users) {
        if (null != users) {
            this.users = users;
            this.displayUsers = this.users;
            selectedUser = null;
            if (indexerEnabled) {
                recyclerView.setSectionIndexer(indexer);
                if (users.size() > 0) {
                    recyclerView.showIndexBar();
                    recyclerView.setIndexBarEnabled(true);
                } else {
                    recyclerView.hideIndexBar();
                }
            }
            notifyDataSetChanged();
        }
    }

    public void addUsers(List<User> users) {
        if (null != users) {
            // A new list is built, so the list passed to setUsers is not changed; any active
            // filter is dropped because displayUsers is reset to the full list.
            List<User> newUsers = new ArrayList<>(this.users);
            newUsers.addAll(users);
            this.users = newUsers;
            this.displayUsers = this.users;
            notifyDataSetChanged();
        }
    }

    public User getUser(int position) {
        return displayUsers.get(position);
    }

    private int getUserCount() {
        return displayUsers.size();
    }

    public UserSectionIndexer indexer;

    @Override
    public int getItemCount() {
        return getUserCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the index equal to the user count maps to the loading type 101; every user row
        // returns viewType.
        if (position == getUserCount()) {
            return 101;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 101:
                return;
            default:
                if (!(holder instanceof UserViewHolder)) {
                    return;
                }
                break;
        }

        final UserViewHolder vh = (UserViewHolder) holder;

        final User user = getUser(position);
        // A null entry is logged and the row keeps whatever the recycled holder last showed.
        if (null == user) {
            Logger.logInfo("getData null");
            return;
        }
        AvatarLoader.loadAvatar(vh.avatarView, user.getUid(), user.getAvatar(), true);
        if (user.isLive()) {
            vh.onlineStatusView.setVisibility(View.VISIBLE);
        } else {
            vh.onlineStatusView.setVisibility(View.GONE);
        }
        // An empty nickname falls back to the uid, for example uid 12345 is shown as "12345".
        vh.usernameView.setText(TextUtils.isEmpty(user.getNickname()) ? String.valueOf(user.getUid()) : user.getNickname());

        vh.tipView.setVisibility(View.GONE);
        // With levels shown, gender 1 shows the man icon, 2 the woman icon and any other value
        // hides it; a certified user (type above 0) gets the certification icon and the plain
        // badge stays hidden.
        if (showLevel) {
            AccountInfo.LevelInfo levelInfo = UserLevelUtils.getLevelInfo(user.getLevel());
            vh.levelView.setText(String.valueOf("" + user.getLevel()));
            vh.levelView.setBackgroundDrawable(levelInfo.levelDrawable);
            vh.genderView.setVisibility(View.VISIBLE);
            if (user.getGender() == 1) {
                vh.genderView.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.all_man));
            } else if (user.getGender() == 2) {
                vh.genderView.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.all_women));
            } else {
                vh.genderView.setVisibility(View.GONE);
            }
            if (user.getCertificationType() > 0) {
                vh.badgeView.setVisibility(View.GONE);
                vh.badgeVipView.setVisibility(View.VISIBLE);
                vh.badgeVipView.setImageDrawable(UserLevelUtils.getCertificationIcon(user.getCertificationType()));
            } else {
                vh.badgeView.setVisibility(View.GONE);
                vh.badgeVipView.setVisibility(View.GONE);
            }
        } else {
            // Without levels, an uncertified user's level is shown as a badge icon instead of as
            // text.
            vh.levelView.setVisibility(View.GONE);
            vh.genderView.setVisibility(View.GONE);
            if (user.getCertificationType() > 0) {
                //用户显示认证icon
                vh.badgeView.setVisibility(View.GONE);
                vh.badgeVipView.setVisibility(View.VISIBLE);
                vh.badgeVipView.setImageDrawable(UserLevelUtils.getCertificationIcon(user.getCertificationType()));
            } else {
                vh.badgeView.setVisibility(View.VISIBLE);
                vh.badgeVipView.setVisibility(View.GONE);
                vh.badgeView.setImageDrawable(UserLevelUtils.getLevelIcon(user.getLevel()));
            }
        }

        // Switches on the viewType field, not the view type of this position; its three values all
        // share the mode logic below.
        switch (viewType) {
            case 0:
            case 1:
            case 2:
                if (mode == 0) {
                    vh.itemView.setOnClickListener(view -> {
                        Intent intent = new Intent();
                        // A new User is built from the chosen fields and returned as an extra; -1
                        // is Activity.RESULT_OK.
                        intent.putExtra("RESULT_SINGLE_USER", new User(user.getUid(), user.getNickname(), user.getLevel(), user.getAvatar(),
                                user.getCertificationType(), user.realNameCertificationStatus));
                        if (editText != null) {
                            KeyboardUtils.hideKeyboard(fragment.getActivity(), editText);
                        }
                        // Inside RecipientsSelectActivity the result finishes the activity
                        // directly; under any other host it is posted on the EventBus with the
                        // fragment's requestCode.
                        if (fragment.getActivity() instanceof RecipientsSelectActivity) {
                            fragment.getActivity().setResult(-1, intent);
                            fragment.getActivity().finish();
                        } else {
                            EventBus.getDefault().post(new EventClass.ActivityResultEvent(fragment.requestCode, -1, intent));
                        }
                    });
                } else if (mode == 1) {
                    vh.checkBox.setVisibility(View.VISIBLE);
                    // Preloaded invitees are disabled so they cannot be toggled off; they are
                    // marked with the selected state rather than the checked state.
                    if (initialUserIds.contains(user.getUid())) {
                        vh.itemView.setEnabled(false);
                        vh.checkBox.setSelected(true);
                    } else {
                        vh.itemView.setEnabled(true);
                        vh.checkBox.setSelected(false);
                        // The checked state is reapplied from selectedUserIds on every bind
                        // because holders are recycled between users.
                        vh.checkBox.setChecked(selectedUserIds.contains(user.getUid()));
                        vh.itemView.setOnClickListener(view -> {
                            if (fragment.getActivity() != null) {
                                KeyboardUtils.hideKeyboard(fragment.getActivity());
                            }
                            // Each toggle posts a TimeRangeEvent with the uid, the avatar and
                            // whether the user was added or removed.
                            if (selectedUserIds.contains(user.getUid())) {
                                // 已选择删除掉
                                EventBus.getDefault().post(new EventClass.TimeRangeEvent(user.getUid(), user.getAvatar(), false));
                                selectedUserIds.remove(user.getUid());
                                vh.checkBox.setChecked(false);
                            } else {
                                // Counts the host's invitee ids, or 0 when the host gives none.
                                int inviteeCount = fragment.getActivity() instanceof InviteeAdapter.InviteeCallback && ((InviteeAdapter.InviteeCallback) fragment.getActivity()).getInviteeIds() != null ? ((InviteeAdapter.InviteeCallback) fragment.getActivity()).getInviteeIds().size() : 0;
                                // The cap includes the invitees because selectedUserIds also holds
                                // them; for example, maxCount 5 with 3 preloaded invitees allows 8
                                // entries, which is 5 new picks.
                                if (selectedUserIds.size() < maxCount + inviteeCount) {
                                    EventBus.getDefault().post(new EventClass.TimeRangeEvent(user.getUid(), user.getAvatar(), true));
                                    // 未选择，并且可以继续增加
                                    selectedUserIds.add(user.getUid());
                                    vh.checkBox.setChecked(true);
                                } else {
                                    // The hint quotes maxCount alone, not the cap that includes
                                    // the invitees.
                                    ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), fragment.getActivity().getResources().getString(R.string.sel_count_hint, maxCount));
                                }
                            }
                            // Outside token live, the confirm button is enabled once one user is
                            // picked and shows the count against maxCount.
                            if (!isTokenLive && fragment != null) {
                                fragment.titleBar.getRightTextBtn().setEnabled(selectedUserIds.size() > 0);
                                fragment.titleBar.getRightTextBtn().setText(fragment.getActivity().getResources().getString(R.string.match_ok_btn, selectedUserIds.size(), UserListAdapter.this.maxCount));
                            }
                        });
                    }
                } else if (mode == 2) {
                    vh.checkBox.setVisibility(View.VISIBLE);
                    // Only the row whose uid equals the picked user's uid is checked.
                    if (selectedUser != null && user.getUid() == ((User) selectedUser).getUid()) {
                        vh.checkBox.setChecked(true);
                    } else {
                        vh.checkBox.setChecked(false);
                    }
                    vh.itemView.setOnClickListener(view -> {
                        // Tapping the picked row again keeps it picked; the full refresh moves the
                        // check mark to the new row.
                        if ((selectedUser == null) || (user.getUid() != ((User) selectedUser).getUid())) {
                            selectedUser = user;
                        }
                        notifyDataSetChanged();
                        if (fragment != null) {
                            fragment.titleBar.getRightTextBtn().setEnabled(true);
                        }
                    });
                }
                break;
        }
    }

    /**
     * 设置过滤出来的人
     */
    public void setFilteredUsers(List<User> result) {
        // Stored by reference and shown at once; users is kept, and setUsers or addUsers brings
        // back the full list.
        searchResult = result;
        displayUsers = searchResult;
        notifyDataSetChanged();
    }

    public void removeSelectedUser(long uuid) {
        // uuid is a long, which cannot narrow to an int index, so this boxes it and removes the
        // matching uid by value.
        selectedUserIds.remove(uuid);
        notifyDataSetChanged();
    }
}
