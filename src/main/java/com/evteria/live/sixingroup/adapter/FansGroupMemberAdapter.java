/*
 * Shows a fan group's members followed by one footer row, and manages selection in three modes. In
 * single-click mode a tap opens a profile, single-select keeps at most one member checked, and
 * multi-select toggles any number. The displayed list is derived afresh from listType and the
 * stored lists on every getDisplayedMembers call, and holder positions index that derived list.
 * Selection is kept in selectedMembers and reported to the MemberSelectionCallback. Role rules
 * block some taps, and similar rules hide the checkbox while binding.
 */
package com.evteria.live.sixingroup.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.sixingroup.model.FansGroupMember;
import com.evteria.live.main.R;
import com.evteria.live.proto.GroupCommon.FansGroupMemType;
import com.evteria.live.sixingroup.callback.MemberSelectionCallback;
import com.evteria.live.sixingroup.callback.SelectionCallback;
import com.evteria.live.sixingroup.fansgroup.MemberListViewHolder;
import com.evteria.live.sixingroup.fragment.FansGroupMemberFragment;
import com.evteria.live.sixingroup.view.GroupMemberLevelView;
import com.evteria.live.utils.AvatarLoader;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FansGroupMemberAdapter extends RecyclerView.Adapter<MemberListViewHolder> implements SelectionCallback {

    /**
     * Membership is tested with contains, that is with FansGroupMember.equals; in single-select it
     * holds at most one entry.
     */
    private List<FansGroupMember> selectedMembers = new ArrayList<>();  // 已选中的成员uuid

    /**
     * setAllMembers stores the caller's list itself, so addAllMembers grows that same list.
     */
    private List<FansGroupMember> allMembers = new ArrayList<>();
    private List<FansGroupMember> overrideMembers = new ArrayList<>();
    /**
     * Subtracted from allMembers for list type 3 and shown on its own for list type 4.
     */
    private List<FansGroupMember> excludedMembers = new ArrayList<>();
    private List<FansGroupMember> joinedMembers = new ArrayList<>();
    private List<FansGroupMember> filteredMembers = new ArrayList<>();

    /**
     * Scratch copy rebuilt for list types 0 and 3 on each getDisplayedMembers call.
     */
    private List<FansGroupMember> tempMembers = new ArrayList<>();

    /**
     * Inflated once and then reused by every footer holder this adapter creates.
     */
    private View footerView;

    /**
     * Values 0 to 4 pick the source list in getDisplayedMembers, and 3 also forbids acting on
     * managers. The initial -1 and any other value show allMembers.
     */
    private int listType = -1;   // 标识当前对应哪种成员列表

    private FansGroupMemType memberType;    // 当前获取列表的人所对应的身份

    private FansGroupMemberFragment.SELECT_MODE selectMode = FansGroupMemberFragment.SELECT_MODE.SINGLE_CLICK;   // 操作类型

    private MemberSelectionCallback callback;   // 回调listener

    private boolean useOverrideList = false;

    public FansGroupMemberAdapter(FansGroupMemType memType) {
        super();
        this.memberType = memType;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at the index equal to the displayed size, which getItemCount always
        // adds; every other row is type 1.
        if (position == getDisplayedMembers().size()) {
            return 0;
        }
        return 1;
    }

    @Override
    public MemberListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public MemberListViewHolder createHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            if (footerView == null) {
                footerView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.fans_group_member_footer_item, parent, false);
            }
            return new MemberListViewHolder(footerView, false);
        }
        View v = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.fans_group_member_normal_item, parent, false);
        return new MemberListViewHolder(v, true);
    }

    @Override
    public void onBindViewHolder(MemberListViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(MemberListViewHolder holder, int position) {
        // footer
        if (getItemViewType(position) == 0) {
            return;
        }

        // Listeners are detached first and reattached at the end of binding, so the holder is not
        // wired to this adapter while the row is refilled.
        holder.clearListener();

        // 头像和等级
        FansGroupMember member = getDisplayedMembers().get(position);
        // A null entry leaves the holder with cleared listeners and its previous contents.
        if (member == null) {
            return;
        }
        holder.nameText.setText(member.getNickname());

        AvatarLoader.loadAvatar(holder.avatar, member.getUuid(), member.getHeadTs(), true);

        bindCheckBox(holder, member);

        bindLevelAndBadge(holder, member.getMemType(), member);

        holder.setListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(MemberListViewHolder holder) {
        detachHolder(holder);
    }

    @Override
    public void onCountChanged(int position) {

        FansGroupMember selectedMember;
        List<FansGroupMember> tempListForAdapter;

        // Dispatches a tap by selectMode; only single-click skips the role checks.
        switch (selectMode) {

            case SINGLE_CLICK:
                tempListForAdapter = getDisplayedMembers();
                // Only null entries are filtered here; a position past the list end makes get
                // throw.
                if (tempListForAdapter == null || tempListForAdapter.get(position) == null) {
                    return;
                }
                selectedMember = tempListForAdapter.get(position);
                // callback is used without a null check, so setMemberListener must be called
                // before a tap in this mode.
                callback.openPersonInfo(selectedMember);
                break;
            case SINGLE_SELECT:
                tempListForAdapter = getDisplayedMembers();
                if (tempListForAdapter == null || tempListForAdapter.get(position) == null) {
                    return;
                }

                selectedMember = tempListForAdapter.get(position);
                if (selectedMember == null) {
                    return;
                }

                // 管理员不能操作群主和管理员
                if (memberType == FansGroupMemType.MANAGER) {
                    if (selectedMember.getMemType() == FansGroupMemType.ONWER || selectedMember.getMemType() == FansGroupMemType.MANAGER) {
                        ServiceLocator.getToastUtil().showToast(R.string.fans_group_member_manipulate_permission);
                        return;
                    }
                    // 群主不能操作群主
                } else if (memberType == FansGroupMemType.ONWER) {
                    if (selectedMember.getMemType() == FansGroupMemType.ONWER) {
                        ServiceLocator.getToastUtil().showToast(R.string.fans_group_member_manipulate_permission);
                        return;
                    }
                }

                // 设置管理员时不能再对管理员操作
                if (listType == 3 && selectedMember.getMemType() == FansGroupMemType.MANAGER) {
                    ServiceLocator.getToastUtil().showToast(R.string.fans_group_member_already_manager);
                    return;
                }

                // Example: with A selected, tapping B replaces A with B and redraws every row so
                // A's box clears. Tapping B again removes it, and only B's row redraws.
                if (selectedMembers.contains(selectedMember)) {
                    removeSelected(selectedMember);
                    notifyItemChanged(position);
                } else {
                    replaceSelected(selectedMember);
                    notifyDataSetChanged();
                }
                break;
            case MULTI_SELECT:
                tempListForAdapter = getDisplayedMembers();
                if (tempListForAdapter == null || tempListForAdapter.get(position) == null) {
                    return;
                }

                selectedMember = tempListForAdapter.get(position);
                if (selectedMember == null) {
                    return;
                }

                // 管理员不能操作群主和管理员
                if (memberType == FansGroupMemType.MANAGER) {

                    if (selectedMember.getMemType() == FansGroupMemType.ONWER || selectedMember.getMemType() == FansGroupMemType.MANAGER) {
                        ServiceLocator.getToastUtil().showToast(R.string.fans_group_member_manipulate_permission);
                        return;
                    }
                    // 群主不能操作群主
                } else if (memberType == FansGroupMemType.ONWER) {
                    if (selectedMember.getMemType() == FansGroupMemType.ONWER) {
                        ServiceLocator.getToastUtil().showToast(R.string.fans_group_member_manipulate_permission);
                        return;
                    }
                }

                // 设置管理员时不能再对管理员操作
                if (listType == 3 && selectedMember.getMemType() == FansGroupMemType.MANAGER) {
                    ServiceLocator.getToastUtil().showToast(R.string.fans_group_member_already_manager);
                    return;
                }

                // Multi-select toggles members independently, so only the tapped row needs
                // redrawing.
                if (selectedMembers.contains(selectedMember)) {
                    removeSelected(selectedMember);
                } else {
                    addSelected(selectedMember);
                }
                notifyItemChanged(position);
                break;
            default:
                break;
        }
    }

    /**
     * Receives the checkbox's new state. Unlike onCountChanged, this applies no role checks;
     * members blocked by role get no visible checkbox from bindCheckBox.
     */
    @Override
    public void onItemChecked(int position, boolean isChecked) {
        List<FansGroupMember> tempListForAdapter = getDisplayedMembers();
        if (tempListForAdapter == null || tempListForAdapter.get(position) == null) {
            return;
        }
        FansGroupMember selectedMember = tempListForAdapter.get(position);
        if (isChecked) {
            // In single-select, a check replaces the previous choice and every row is redrawn to
            // clear the old box; other modes just append.
            if (selectMode != FansGroupMemberFragment.SELECT_MODE.SINGLE_SELECT) {
                addSelected(selectedMember);
            } else {
                replaceSelected(selectedMember);
                notifyDataSetChanged();
            }
        } else {
            removeSelected(selectedMember);
        }
    }

    /**
     * Runs the superclass hook, then clears the holder's listeners until the next bind sets them
     * again.
     */
    public void detachHolder(MemberListViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.clearListener();
    }

    @Override
    public int getItemCount() {
        // Always counts one extra row for the footer, so an empty list still gives 1.
        List<FansGroupMember> tempListForAdapter = getDisplayedMembers();
        if (tempListForAdapter == null) {
            return 1;
        } else {
            return tempListForAdapter.size() + 1;
        }
    }

    /**
     * Returns null, not an empty Observable, when nothing is selected, so callers must check. The
     * list is built on subscription and keeps only selected members still displayed, in display
     * order. For example, displayed [A, B, C] with selection [C, A] emits [A, C].
     */
    public Observable<List<FansGroupMember>> getSelectedMembersObservable() {

        if (selectedMembers == null || selectedMembers.isEmpty()) {
            return null;
        }
        return Observable.create(new ObservableOnSubscribe<List<FansGroupMember>>() {
            @Override
            public void subscribe(ObservableEmitter<List<FansGroupMember>> emitter) throws Exception {
                List<FansGroupMember> tmpSelectedMemberList = new ArrayList<>();
                for (FansGroupMember selectedMember : getDisplayedMembers()) {
                    if (selectedMember != null && selectedMembers.contains(selectedMember)) {
                        tmpSelectedMemberList.add(selectedMember);
                    }
                }
                emitter.onNext(tmpSelectedMemberList);
                emitter.onComplete();
            }
        });
    }

    /**
     * Keeps the caller's list by reference; null is ignored and the previous list stays.
     */
    public void setAllMembers(List<FansGroupMember> members) {
        if (members != null) {
            allMembers = members;
        }
    }

    /**
     * Appends into allMembers, which after setAllMembers is the caller's own list.
     */
    public void addAllMembers(List<FansGroupMember> members) {
        if (members != null && allMembers != null) {
            allMembers.addAll(members);
        }
    }

    /**
     * Copies the contents, so later changes to the argument do not reach this adapter; null keeps
     * the old contents. The filtered and joined setters below work the same way.
     */
    public void setExcludedMembers(List<FansGroupMember> members) {
        if (members != null) {
            excludedMembers.clear();
            excludedMembers.addAll(members);
        }
    }

    public void setFilteredMembers(List<FansGroupMember> members) {
        if (members != null) {
            filteredMembers.clear();
            filteredMembers.addAll(members);
        }
    }

    public void addFilteredMembers(List<FansGroupMember> members) {
        if (members != null) {
            filteredMembers.addAll(members);
        }
    }

    public void setJoinedMembers(List<FansGroupMember> members) {
        if (members != null) {
            joinedMembers.clear();
            joinedMembers.addAll(members);
        }
    }

    public void addJoinedMembers(List<FansGroupMember> members) {
        if (members != null) {
            joinedMembers.addAll(members);
        }
    }

    public void setMemberListener(@NonNull MemberSelectionCallback callback) {
        this.callback = callback;
    }

    /**
     * Clears the selection first, so nothing chosen under the previous list type or mode carries
     * over, then redraws every row.
     */
    public void setSelectMode(int listType, FansGroupMemberFragment.SELECT_MODE selectMode, FansGroupMemType memberType) {
        selectedMembers.clear();
        this.listType = listType;
        this.selectMode = selectMode;
        this.memberType = memberType;
        notifyDataSetChanged();
    }

    private void bindCheckBox(MemberListViewHolder holder, FansGroupMember member) {
        if (holder == null || member == null) {
            return;
        }
        FansGroupMemType memberRole = member.getMemType();

        switch (selectMode) {
            case SINGLE_CLICK:
                holder.checkBox.setVisibility(View.GONE);
                break;
            // A manager sees checkboxes only on MASS members and an owner on everyone but owners.
            // List type 3 hides them on managers for any viewer.
            case SINGLE_SELECT:
                // 把群主设置为普通管理员是禁用的,把群主转让给普通管理员时,只能选择普通成员，
                // 管理员将不显示选中框
                // 设为管理员时,禁用所有管理员,群主把自己转让给自己时,也不必显示选中框
                if ((memberType == FansGroupMemType.MANAGER && memberRole != FansGroupMemType.MASS)
                        || (memberType == FansGroupMemType.ONWER && memberRole == FansGroupMemType.ONWER)
                        || (listType == 3 && memberRole == FansGroupMemType.MANAGER)) {
                    holder.checkBox.setVisibility(View.GONE);
                } else {
                    holder.checkBox.setVisibility(View.VISIBLE);
                    // Checked state is set on both branches because recycled holders would
                    // otherwise keep a previous row's state.
                    if (selectedMembers != null && selectedMembers.contains(member)) {
                        holder.checkBox.setChecked(true);
                    } else {
                        holder.checkBox.setChecked(false);
                    }
                }
                break;
            // Same visibility rules as single-select; only the tap handling differs.
            case MULTI_SELECT:
                if ((memberType == FansGroupMemType.MANAGER && memberRole != FansGroupMemType.MASS)
                        || (memberType == FansGroupMemType.ONWER && memberRole == FansGroupMemType.ONWER)
                        || (listType == 3 && memberRole == FansGroupMemType.MANAGER)) {
                    holder.checkBox.setVisibility(View.GONE);
                } else {
                    holder.checkBox.setVisibility(View.VISIBLE);
                    if (selectedMembers != null && selectedMembers.contains(member)) {
                        holder.checkBox.setChecked(true);
                    } else {
                        holder.checkBox.setChecked(false);
                    }
                }
                break;
        }
    }

    private void bindLevelAndBadge(MemberListViewHolder holder, FansGroupMemType memRole, FansGroupMember member) {
        GroupMemberLevelView levelView = holder.levelView;
        CheckBox checkBox = holder.checkBox;
        ImageView badge = holder.badge;
        if (levelView == null || checkBox == null) {
            return;
        }

        // A null role hides both level and badge and skips the honor text.
        if (memRole == null) {
            levelView.setVisibility(View.GONE);
            badge.setVisibility(View.GONE);
            return;
        }

        // Only the badge is decided here; for any non-null role the level view is set visible
        // after this switch.
        switch (memRole) {
            case NOONE:
                levelView.setVisibility(View.GONE);
                badge.setImageDrawable(null);
                badge.setVisibility(View.GONE);
                break;
            case MASS:
                levelView.setVisibility(View.VISIBLE);
                badge.setImageDrawable(null);
                badge.setVisibility(View.GONE);
                break;
            case MANAGER:
                badge.setImageResource(R.drawable.group_chat_administrator);
                badge.setVisibility(View.VISIBLE);
                break;
            case ONWER:
                badge.setImageResource(R.drawable.group_chat_master);
                badge.setVisibility(View.VISIBLE);
                break;
            default:
                badge.setImageDrawable(null);
                badge.setVisibility(View.GONE);
                break;
        }

        levelView.setVisibility(View.VISIBLE);
        // The honor is overwritten on the member object itself, so the group-owner text stays in
        // the stored list.
        if (member.getMemType() == FansGroupMemType.ONWER) {
            member.setHonor(ServiceLocator.getApplication().getResources().getString(R.string.group_owner));
        }
        levelView.bindLevel(member.getLevel(), member.getHonor(), member.getMedalId());
    }

    private List<FansGroupMember> getDisplayedMembers() {
        // Called from getItemCount, every bind and every tap, so positions always refer to the
        // current derived list. List types 0 and 3 allocate a fresh copy each call.
        List<FansGroupMember> targetList = allMembers;

        if (useOverrideList) {
            targetList = overrideMembers;
        } else {
            // Any other listType, including the initial -1, keeps allMembers.
            switch (listType) {
                case 0:
                    // all members; the current user is dropped only when listed first
                    tempMembers.clear();
                    tempMembers = new ArrayList<FansGroupMember>(allMembers);
                    Iterator<FansGroupMember> iterator = tempMembers.iterator();
                    // Example: [me, A, B] yields [A, B], while [A, me] stays [A, me]. An empty
                    // list skips the check.
                    if (iterator.hasNext()) {
                        FansGroupMember tempMember = iterator.next();
                        if (tempMember.getUuid() == MyUserInfoManager.getInstance().getUid()) {
                            tempMembers.remove(tempMember);
                        }
                    }
                    targetList = tempMembers;
                    break;
                case 1: // joined
                    targetList = joinedMembers;
                    break;
                case 2: // filtered
                    targetList = filteredMembers;
                    break;
                case 3: // all - exclude
                    tempMembers.clear();
                    tempMembers = new ArrayList<FansGroupMember>(allMembers);
                    // Each excluded entry removes the first equal member from the copy. For
                    // example, [A, B, C] minus excluded [B] shows [A, C], and an excluded member
                    // absent from allMembers changes nothing.
                    for (FansGroupMember excludeMember : excludedMembers) {
                        tempMembers.remove(excludeMember);
                    }
                    targetList = tempMembers;
                    break;
                case 4: // excluded
                    targetList = excludedMembers;
                    break;
            }
        }

        return targetList;
    }

    /**
     * Reports the member as deselected through the callback even if it was not in the list.
     */
    private void removeSelected(FansGroupMember member) {
        if (selectedMembers != null) {
            selectedMembers.remove(member);
            if (callback != null) {
                callback.updateSelection(member,false);
            }
        }
    }

    /**
     * Appends without checking for an existing equal entry, then reports the selection.
     */
    private void addSelected(FansGroupMember member) {
        if (selectedMembers != null) {
            selectedMembers.add(member);
            if (callback != null) {
                callback.updateSelection(member,true);
            }
        }
    }

    /**
     * Clears then adds, leaving one entry, and reports through resetSelection rather than
     * updateSelection.
     */
    private void replaceSelected(FansGroupMember member) {
        if (selectedMembers != null) {
            selectedMembers.clear();
            selectedMembers.add(member);
            if (callback != null) {
                callback.resetSelection(member, true);
            }
        }
    }
}
