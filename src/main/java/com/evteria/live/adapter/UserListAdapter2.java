/*
 * Shows a RecyclerView of users to pick from: it loads pages of users on an IO thread, sorts list
 * types 0 and 1 by nickname, adds a trailing loading row, and lets rows be picked in the way set
 * by setMode. Loading goes through loadUsers and UserListSubscriber, which calls setData for a
 * first page or appendData for later ones. Filtering goes through setSearchKeyword, searchUsers
 * and SearchResultSubscriber, which fills searchResultList. The flags loading, pendingReload and
 * isSearching are shared with those subscribers and LoadMoreScrollListener and decide which list
 * is shown and whether another request may start.
 */
package com.evteria.live.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.GlobalData;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.repository.MultiOnlineUserRepository;
import com.mi.live.data.repository.datasource.MultiOnlineUserDataSource;
import com.mi.live.data.user.User;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.evteria.live.activity.RecipientsSelectActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.data.UserListData;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.RecipientsSelectFragment;
import com.evteria.live.main.R;
import com.evteria.live.proto.Relation.MicUserListResponse;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.search.SearchKeyUtils;
import com.evteria.live.token_live.InviteeAdapter;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.UserLevelUtils;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.video.WatchActivity;
import com.evteria.live.view.IndexableRecyclerView;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UserListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "bs";

    private List<Object> dataList;
    /**
     * Subset of dataList shown in its place while isSearching is true; each search result replaces
     * it.
     */
    List<Object> searchResultList;

    /**
     * Ids ticked in multi-select mode; in token-live mode it starts with the invitee ids, and its
     * size is what the selection cap is checked against.
     */
    private List<Long> selectedUserIds;
    /**
     * Ids chosen before this screen opened; their rows are shown selected and disabled, and
     * getSelectedUsers strips them from selectedUserIds.
     */
    private List<Long> preselectedIds;

    /**
     * When set, a pick in selectMode 0 hides the keyboard from this field first.
     */
    public EditText searchEditText;

    /**
     * Parent of the loading and empty views; while it is null updateEmptyView does nothing.
     */
    private View rootView;
    private View loadingView;
    RecipientsSelectFragment fragment;
    IndexableRecyclerView recyclerView;

    /**
     * Picks the source in loadUsers and the click behaviour in onBindViewHolder; only 0, 1 and 2
     * are handled there, other values load an empty list and bind no click handler. It also serves
     * as the row view type.
     */
    int listType;
    private int selectMode; // 选择模式：0 直接返回; 1 多选; 2 单选
    private int selectLimit; // 可选择的最大个数
    private Object selectedUser; // The only selected user when selectMode is single mode

    /**
     * Sent with the mic user list request for list type 2.
     */
    private String keyword;

    protected String searchKeyword;
    protected boolean isSearching;
    /**
     * True while a load or search is in flight; loadUsers returns at once while it is set and
     * searchUsers defers through pendingReload. The subscribers clear it.
     */
    boolean loading;
    /**
     * Set when a search is asked for during a load or search; whichever subscriber finishes next
     * clears it and runs searchUsers again.
     */
    boolean pendingReload;

    private boolean showLevel; // 是否显示level
    private boolean showOnline; // 是否显示在线状态
    /**
     * Passed to RelationManager for list type 0 only.
     */
    private boolean includeFollowing;
    /**
     * When false, setData leaves the index bar alone.
     */
    private boolean enableIndexer;
    /**
     * True when the host activity implements InviteeCallback; selection then starts from its
     * invitee ids and clicks do not update the title button.
     */
    private boolean isTokenLive;

    /**
     * Uid whose user list loadUsers requests.
     */
    private long currentUserId;

    /**
     * Paging state written by UserListSubscriber: loadedCount is the offset of the next page, and
     * totalCount stays -1 until loadUsers stores the count from RelationManager. For list type 2
     * it is never set, so hasMore turns false after the first response (offset plus size is never
     * below -1) and no footer shows.
     */
    boolean hasMore;
    int loadedCount;
    int totalCount;

    /**
     * Receives each new dataList from setData and appendData; it is never given the search result.
     */
    public UserSectionIndexer sectionIndexer;

    public UserListAdapter2(RecipientsSelectFragment fragment, IndexableRecyclerView recyclerView) {
        dataList = new ArrayList<>();
        searchResultList = new ArrayList<>();
        selectedUserIds = new ArrayList<>();
        selectMode = 0;
        searchKeyword = "";
        currentUserId = AccountManager2.getInstance().getUuidAsLong();
        preselectedIds = new ArrayList<>();
        totalCount = -1;
        hasMore = true;
        showLevel = true;
        includeFollowing = true;
        enableIndexer = true;
        this.fragment = fragment;
        isTokenLive = (fragment.getActivity() instanceof InviteeAdapter.InviteeCallback);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new SpecialLinearLayoutManager(recyclerView.getContext()));
        recyclerView.setHasFixedSize(true);
        // This listener is what drives paging as the user scrolls to the bottom.
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));

        sectionIndexer = new UserSectionIndexer();

        this.recyclerView = recyclerView;

        if (isTokenLive) {
            List<Long> ids = ((InviteeAdapter.InviteeCallback) this.fragment.getActivity())
                    .getInviteeIds();
            if (ids != null) {
                preselectedIds.clear();
                preselectedIds.addAll(ids);
                // Invitees enter selectedUserIds so they show as picked; the click handler adds
                // their count to the cap, so they do not use up selectLimit.
                selectedUserIds.addAll(preselectedIds);
            }
        }
    }

    public Object getSelectedUser() {
        return selectedUser;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public void setShowLevel(boolean showLevel) {
        this.showLevel = showLevel;
    }

    public void setShowOnline(boolean showOnline) {
        this.showOnline = showOnline;
    }

    public void setIncludeFollowing(boolean includeFollowing) {
        this.includeFollowing = includeFollowing;
    }

    public void setParentView(View v) {
        rootView = v;
    }

    public void setEnableIndexer(boolean enable) {
        enableIndexer = enable;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 101 is the loading footer shown below the list
        if (viewType == 101) {
            // Each footer holder gets its own inflated view. UserViewHolder compares against it to
            // skip the lookups for the cell's child views.
            loadingView = LayoutInflater.from(GlobalData.app()).inflate(R.layout.private_live_invite_people_loading, parent, false);
            return new UserViewHolder(loadingView);
        } else {
            View view = LayoutInflater.from(GlobalData.app()).inflate(R.layout.user_list_cell, parent, false);
            return new UserViewHolder(view);
        }
    }

    /**
     * Returns the users of dataList, in list order, whose ids are selected; nulls and
     * non-UserListData items are skipped. It first removes the preselected ids from
     * selectedUserIds for good, so those users are never returned and no longer counted toward the
     * cap afterwards.
     */
    public List<UserListData> getSelectedUsers() {
        List<UserListData> selectedUsers = new ArrayList<>();
        if (preselectedIds != null) {
            selectedUserIds.removeAll(preselectedIds);
        }
        for (Object item : dataList) {
            if (item == null) {
                continue;
            }
            if (!(item instanceof UserListData)) {
                continue;
            }
            UserListData user = (UserListData) item;
            if (selectedUserIds.contains(user.userId)) {
                selectedUsers.add(user);
            }
        }
        return selectedUsers;
    }

    /**
     * Must be called to start the list: it sets the source, the selection mode and the mic-list
     * keyword, then loads or redraws.
     */
    public void setMode(int type, int selectMode, String keyword) {
        listType = type;
        this.selectMode = selectMode;
        this.keyword = keyword;

        loadOrRefresh();
    }

    /**
     * getDataSize measures the list currently shown; when it is empty the page at loadedCount is
     * requested, otherwise only the rows and the loading and empty views are refreshed.
     */
    private void loadOrRefresh() {
        if (getDataSize() == 0) {
            loadUsers(currentUserId, 15, loadedCount);
        } else {
            notifyDataSetChanged();
            updateEmptyView();
        }
    }

    /**
     * Used by the scroll listener and after an empty page; does nothing once the server reports no
     * more rows or while a keyword is active.
     */
    final void loadMore() {
        if (canLoadMore()) {
            loadUsers(currentUserId, 15, loadedCount);
        }
    }

    /**
     * Paging is off during a search, which also hides the footer row.
     */
    private boolean canLoadMore() {
        return hasMore && !isSearching;
    }

    /**
     * Sorts in place by nickname for list types 0 to 2 and returns the same list object; other
     * types come back unchanged. Each element must be a UserListData.
     */
    public List<Object> sortUsers(List<Object> list) {
        if ((listType == 0 || listType == 1 || listType == 2)) {
            final List<UserListData> sortUserListData = new ArrayList<>();
            for (Object o : list) {
                sortUserListData.add((UserListData) o);
            }

            Collections.sort(sortUserListData, new NicknameComparator(this));
            list.clear();
            list.addAll(sortUserListData);
        }

        return list;
    }

    /**
     * Replaces the whole list with the passed list itself, not a copy, so removeUser later changes
     * that same object. A null list is ignored.
     */
    public void setData(List<Object> list) {
        if (list == null) {
            return;
        }
        dataList = list;
        sectionIndexer.setData(dataList);


        // The index bar shows only for a non-empty list; with the indexer disabled the bar is left
        // as it was.
        if (enableIndexer) {
            recyclerView.setSectionIndexer(sectionIndexer);
            if (list.size() > 0) {
                recyclerView.showIndexBar();
                recyclerView.setIndexBarEnabled(true);
            } else {
                recyclerView.hideIndexBar();
            }
        }


        notifyDataSetChanged();
        // An empty first page asks for the next one. Example: for list type 1 a 300-row page whose
        // users are all dropped as anchors leaves the list empty; with a total of 450 hasMore
        // stays true, so the page at offset 300 is requested.
        if (getDataSize() == 0) {
            loadMore();
        }
    }

    /**
     * Builds a new list from the old rows plus the new page instead of adding in place, then
     * re-feeds the section indexer; index bar visibility is not touched here.
     */
    public void appendData(List<Object> list) {
        if (list == null) {
            return;
        }

        List<Object> temp = new ArrayList<>(dataList);
        temp.addAll(list);

        dataList = temp;
        sectionIndexer.setData(dataList);
        notifyDataSetChanged();
        if (getDataSize() == 0) {
            loadMore();
        }
    }

    /**
     * Reads from the search result while searching, otherwise from dataList; the footer position,
     * equal to the data size, and any out-of-range index give null.
     */
    public Object getItem(int position) {
        if (position < 0 || position >= getDataSize()) {
            return null;
        }
        if (!isSearching) {
            return dataList.get(position);
        } else {
            return searchResultList.get(position);
        }
    }

    private int getDataSize() {
        if (!isSearching) {
            return dataList.size();
        } else {
            return searchResultList.size();
        }
    }

    /**
     * One footer row is added only when not searching, more pages exist and at least one row is
     * loaded. Example: 300 rows with hasMore true give 301 items, position 300 being the footer.
     */
    @Override
    public int getItemCount() {
        int addCount = canLoadMore() && getDataSize() > 0 ? 1 : 0;
        if (!isSearching) {
            return addCount + getDataSize();
        } else {
            return getDataSize();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The row at index getDataSize(), just after the data, is the footer type 101; the others
        // use listType, so listType must differ from 101.
        int type = listType;
        if (position == getDataSize()) {
            type = 101;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The type is recomputed from the position so the footer, whose holder has no child views,
        // is never bound.
        int type = getItemViewType(position);

        if (type == 101) {
            return;
        }

        if (!(viewHolder instanceof UserViewHolder)) {
            return;
        }

        final UserViewHolder holder = (UserViewHolder) viewHolder;
        final UserListData data = (UserListData) getItem(position);

        if (data == null) {
            Logger.logInfo("getData null");
            return;
        }

        AvatarLoader.loadAvatar(holder.avatarView, data.userId, data.avatar, true);

        if (data.mOnlineStatus && showOnline) {
            holder.onlineStatusView.setVisibility(View.VISIBLE);
        } else {
            holder.onlineStatusView.setVisibility(View.GONE);
        }

        // An empty or null nickname is replaced by the numeric id.
        holder.nicknameView.setText(!TextUtils.isEmpty(data.userNickname) ? data.userNickname : String.valueOf(data.userId));
        holder.tipView.setVisibility(View.GONE);

        // With levels shown: level text and drawable, a gender icon (1 man, 2 woman, otherwise
        // hidden) and a certification badge if any, with the plain level badge always hidden.
        // Without levels: level and gender are hidden and the plain level badge shows unless the
        // user is certified.
        if (showLevel) {
            AccountInfo.LevelInfo levelInfo = UserLevelUtils.getLevelInfo(data.level);
            holder.levelView.setText(String.valueOf("" + data.level));
            holder.levelView.setBackgroundDrawable(levelInfo.levelDrawable);
            holder.genderView.setVisibility(View.VISIBLE);

            if (data.gender == 1) {
                holder.genderView.setImageDrawable(GlobalData.app().getResources().getDrawable(R.drawable.all_man));
            } else if (data.gender == 2) {
                holder.genderView.setImageDrawable(GlobalData.app().getResources().getDrawable(R.drawable.all_women));
            } else {
                holder.genderView.setVisibility(View.GONE);
            }

            // A certification type above 0 shows its badge in place of the level badge.
            if (data.certificationType > 0) {
                holder.badgeView.setVisibility(View.GONE);
                holder.badgeVipView.setVisibility(View.VISIBLE);
                holder.badgeVipView.setImageDrawable(UserLevelUtils.getCertificationDrawable(data.certificationType));
            } else {
                holder.badgeView.setVisibility(View.GONE);
                holder.badgeVipView.setVisibility(View.GONE);
            }
        } else {
            holder.levelView.setVisibility(View.GONE);
            holder.genderView.setVisibility(View.GONE);

            if (data.certificationType > 0) {
                holder.badgeView.setVisibility(View.GONE);
                holder.badgeVipView.setVisibility(View.VISIBLE);
                holder.badgeVipView.setImageDrawable(UserLevelUtils.getCertificationDrawable(data.certificationType));
            } else {
                holder.badgeView.setVisibility(View.VISIBLE);
                holder.badgeVipView.setVisibility(View.GONE);
                holder.badgeView.setImageDrawable(UserLevelUtils.getLevelBadgeDrawable(data.level));
            }
        }

        switch (listType) {
            case 0:
            case 1:
            case 2:
                if (selectMode == 0) {
                    // The pick is returned at once as a User extra named RESULT_SINGLE_USER: as
                    // the activity result under RecipientsSelectActivity, otherwise as an EventBus
                    // SelectResultEvent carrying the fragment's requestCode, with the fragment
                    // removed first inside LiveActivity or WatchActivity.
                    holder.itemView.setOnClickListener(v -> {
                        Intent intent = new Intent();
                        intent.putExtra("RESULT_SINGLE_USER", new User(data.userId,
                                data.userNickname, data.level, data.avatar, data.certificationType));
                        if (searchEditText != null) {
                            KeyboardUtils.hideKeyboard(fragment.getActivity(), searchEditText);
                        }
                        if (fragment.getActivity() instanceof RecipientsSelectActivity) {
                            fragment.getActivity().setResult(Activity.RESULT_OK, intent);
                            fragment.getActivity().finish();
                        } else if (fragment.getActivity() instanceof LiveActivity ||
                                fragment.getActivity() instanceof WatchActivity) {
                            FragmentUtils.removeFragment(fragment);
                            EventBus.getDefault().post(new EventClass.SelectResultEvent(fragment.requestCode, Activity.RESULT_OK, intent));
                        } else {
                            EventBus.getDefault().post(new EventClass.SelectResultEvent(fragment.requestCode, Activity.RESULT_OK, intent));
                        }
                    });
                } else if (selectMode == 1) {
                    holder.checkBox.setVisibility(View.VISIBLE);
                    // Preselected users are marked with setSelected on a disabled row and get no
                    // new click handler here; other rows use setChecked from selectedUserIds.
                    if (preselectedIds.contains(data.userId)) {
                        holder.itemView.setEnabled(false);
                        holder.checkBox.setSelected(true);
                    } else {
                        holder.itemView.setEnabled(true);
                        holder.checkBox.setSelected(false);
                        holder.checkBox.setChecked(selectedUserIds.contains(data.userId));
                        holder.itemView.setOnClickListener(v -> {
                            if (fragment.getActivity() != null) {
                                KeyboardUtils.hideSoftInput(fragment.getActivity());
                            }

                            // A tap toggles the user and posts a TimeRangeEvent with its id,
                            // avatar and whether it was added.
                            if (selectedUserIds.contains(data.userId)) {
                                EventBus.getDefault().post(new EventClass.TimeRangeEvent(data.userId, data.avatar, false));
                                selectedUserIds.remove(data.userId);
                                holder.checkBox.setChecked(false);
                            } else {
                                // The cap is selectLimit plus the current invitee count, since
                                // selectedUserIds began with those ids. Example: limit 5 with 2
                                // invitees allows 7 entries, so 5 new picks are accepted and a
                                // sixth shows the count hint.
                                int preCount = 0;
                                if (fragment.getActivity() instanceof InviteeAdapter.InviteeCallback && ((InviteeAdapter.InviteeCallback) fragment.getActivity()).getInviteeIds() != null) {
                                    preCount = ((InviteeAdapter.InviteeCallback) fragment.getActivity()).getInviteeIds().size();
                                }
                                if (selectedUserIds.size() < selectLimit + preCount) {
                                    EventBus.getDefault().post(new EventClass.TimeRangeEvent(data.userId, data.avatar, true));
                                    selectedUserIds.add(data.userId);
                                    holder.checkBox.setChecked(true);
                                } else {
                                    GlobalData.getToastUtils().showContextToast(GlobalData.app(), fragment.getActivity().getResources().getString(R.string.sel_count_hint, selectLimit));
                                }
                            }
                            // Outside token-live mode the title's right button is enabled only
                            // with at least one pick and shows the pick count against the limit.
                            if (!isTokenLive && fragment != null) {
                                fragment.titleBar.getRightTextBtn().setEnabled(selectedUserIds.size() > 0);
                                fragment.titleBar.getRightTextBtn().setText(fragment.getActivity().getResources().getString(R.string.match_ok_btn, selectedUserIds.size(), selectLimit));
                            }
                        });
                    }
                } else if (selectMode == 2) {
                    // Single mode: a row is checked when its id equals the selected user's id.
                    if (listType == 2) {
                        holder.checkBox.setVisibility(View.VISIBLE);
                        if (selectedUser != null && data.userId == ((UserListData) selectedUser).userId) {
                            holder.checkBox.setChecked(true);
                        } else {
                            holder.checkBox.setChecked(false);
                        }

                        holder.itemView.setOnClickListener(v -> {
                            // Tapping the selected row keeps it selected, and tapping another row
                            // replaces the selection; a full redraw clears the old tick, then the
                            // confirm button is enabled.
                            if (selectedUser == null || (data.userId != ((UserListData) selectedUser).userId)) {
                                selectedUser = data;
                            }
                            notifyDataSetChanged();
                            if (fragment != null) {
                                fragment.titleBar.getRightTextBtn().setEnabled(true);
                            }
                        });
                    } else {
                        holder.checkBox.setVisibility(View.VISIBLE);
                        if (selectedUser != null && data.userId == ((UserListData) selectedUser).userId) {
                            holder.checkBox.setChecked(true);
                        } else {
                            holder.checkBox.setChecked(false);
                        }

                        holder.itemView.setOnClickListener(v -> {
                            if (selectedUser == null || (data.userId != ((UserListData) selectedUser).userId)) {
                                selectedUser = data;
                            }
                            notifyDataSetChanged();
                            if (fragment != null) {
                                fragment.titleBar.getRightTextBtn().setEnabled(true);
                            }
                        });
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Ignored while another load runs. Setting loading before updateEmptyView makes the spinner
     * show when the list is still empty. The request runs on Schedulers.io, results return on the
     * main thread to UserListSubscriber with this offset, and the stream is bound to the
     * fragment's DESTROY_VIEW event.
     */
    public void loadUsers(long uid, int requestCount, int offset) {
        if (loading) {
            return;
        }
        loading = true;
        updateEmptyView();

        Observable.just("")
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(s -> {
                    switch (listType) {
                        case 0: {
                            List<Object> userList = new ArrayList<>();
                            // Types 0 and 1 fetch 300 rows from the offset; totalCount is written
                            // here on the IO thread and read later by UserListSubscriber on the
                            // main thread.
                            totalCount = RelationManager.loadUserList(uid, 300, offset, userList, includeFollowing);
                            fillOnlineStatus(userList);
                            return Observable.just(sortUsers(userList));
                        }
                        case 1: {
                            List<Object> userList = new ArrayList<>();
                            // Type 1 leaves out following, and marks online users only when
                            // showOnline is set, while type 0 always marks them.
                            totalCount = RelationManager.loadUserList(uid, 300, offset, userList, false);
                            if (showOnline) {
                                fillOnlineStatus(userList);
                            }
                            return Observable.just(sortUsers(userList));
                        }
                        case 2: {
                            MicUserListResponse response = RelationManager.getMicUserList(uid, keyword);
                            if (response != null && response.getCode() == 0) {
                                return Observable.just(UserListData.parseUserList(response));
                            }
                        }
                    }
                    // Reached for type 2 when the response is missing or its code is not 0, and
                    // for any other list type.
                    return Observable.just(Collections.emptyList());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindToEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new UserListSubscriber(this, offset));
    }

    /**
     * Filters the loaded dataList on an IO thread by searchKeyword; nothing is fetched from the
     * server. With nothing loaded it only updates the empty view. The result goes to
     * SearchResultSubscriber, bound to the activity's DESTROY event, so the host activity must be
     * a BaseActivity.
     */
    protected void searchUsers() {
        if (loading) {
            pendingReload = true;
            return;
        }
        if (dataList == null || dataList.size() <= 0) {
            updateEmptyView();
            return;
        }

        loading = true;
        Observable.just("")
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(s -> {
                    List<Object> userList = new ArrayList<>();
                    for (Object o : dataList) {
                        // Every element of dataList is taken to be a UserListData.
                        UserListData data = (UserListData) o;
                        // Matches by substring of the id, of the nickname, or of the nickname's
                        // search key. A null nickname matches by id only.
                        if (("" + data.userId).contains(searchKeyword)
                                || (data.userNickname != null && (data.userNickname.contains(searchKeyword)
                                || SearchKeyUtils.getSearchKey(data.userNickname).contains(searchKeyword)))) {
                            userList.add(o);
                        }
                    }
                    return Observable.just(userList);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((BaseActivity) fragment.getActivity()).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SearchResultSubscriber(this));
    }

    /**
     * Replaces the shown search result directly, without changing isSearching.
     */
    public void setSearchResult(List<Object> list) {
        searchResultList = list;
        notifyDataSetChanged();
    }

    /**
     * An empty or null keyword leaves search mode and drops any deferred search, showing dataList
     * again with its footer; any other keyword enters search mode and starts filtering.
     */
    public void setSearchKeyword(String keyword) {
        searchKeyword = keyword;
        if (TextUtils.isEmpty(searchKeyword)) {
            isSearching = false;
            pendingReload = false;
            notifyDataSetChanged();
        } else {
            isSearching = true;
            searchUsers();
        }
    }

    /**
     * Holds the child views of one user cell; for the footer holder every field stays null, so it
     * must never be bound as a user row.
     */
    class UserViewHolder extends RecyclerView.ViewHolder {
        View areaView;
        BaseImageView avatarView;
        CheckBox checkBox;

        ImageView badgeView;
        ImageView badgeVipView;
        ImageView genderView;

        ImageView followStateView;
        TextView levelView;
        TextView nicknameView;
        TextView onlineStatusView;

        TextView tipView;

        UserViewHolder(View itemView) {
            super(itemView);
            if (loadingView == itemView) {
                return;
            }

            avatarView = (BaseImageView) itemView.findViewById(R.id.user_list_avatar);
            nicknameView = (TextView) itemView.findViewById(R.id.txt_username);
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

    /**
     * Sizes come from the list currently shown. The loading view is visible only while a request
     * runs with nothing shown, and the empty view only when idle with nothing shown; otherwise
     * both become INVISIBLE and keep their space.
     */
    final void updateEmptyView() {
        int loadingStatus = loading && getDataSize() == 0 ? 1 : 0;
        int emptyStatus = (!loading && getDataSize() == 0) ? 1 : 0;

        if (rootView != null) {
            View loading = rootView.findViewById(R.id.loading);
            View empty = rootView.findViewById(R.id.empty);

            if (loading != null) {
                if (loadingStatus != 0) {
                    loading.setVisibility(View.VISIBLE);
                } else {
                    loading.setVisibility(View.INVISIBLE);
                }
            }

            if (empty != null) {
                if (emptyStatus != 0) {
                    empty.setVisibility(View.VISIBLE);
                } else {
                    empty.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    public void removeSelectedUser(long uuid) {
        // uuid is a long, so this boxes it and calls remove(Object), removing that id rather than
        // an index.
        selectedUserIds.remove(uuid);
        notifyDataSetChanged();
    }

    /**
     * Removes the first row with this id from dataList in place and redraws.
     */
    public void removeUser(long userID) {
        if (dataList == null || dataList.size() == 0) {
            return;
        }

        for (Object o : dataList) {
            UserListData data = (UserListData) o;

            if (data.userId == userID) {
                dataList.remove(o);
                // Stopping right after the removal keeps the for-each from going on over the
                // changed list.
                break;
            }
        }

        notifyDataSetChanged();
    }

    // Marks the users reported online by the repository
    private static void fillOnlineStatus(List<Object> userList) {
        if (userList != null && userList.size() > 0) {
            Map<Long, UserListData> map;
            // The map links each returned id back to its row; android.util.ArrayMap exists only
            // from API 19, so older devices use HashMap.
            if (Build.VERSION.SDK_INT < 19) {
                map = new HashMap<>();
            } else {
                map = new ArrayMap<>();
            }
            List<Long> uids = new ArrayList<>();
            for (Object item: userList) {
                if (item instanceof UserListData) {
                    UserListData user = (UserListData) item;
                    long uid = user.userId;
                    uids.add(uid);
                    map.put(uid, user);
                }
            }

            MultiOnlineUserRepository repo = new MultiOnlineUserRepository(new MultiOnlineUserDataSource());
            List<Long> list = repo.getOnlineUserIds(uids);
            if (list != null && list.size() > 0) {
                for (Long uid: list) {
                    // Returned ids that are not in this page are ignored.
                    if (map.containsKey(uid)) {
                        map.get(uid).mOnlineStatus = true;
                    }
                }
            }
        }
    }
}
