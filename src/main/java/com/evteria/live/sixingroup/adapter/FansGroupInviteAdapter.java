/*
 * Lists group members and, when the footer is enabled, adds one trailing row that shows a
 * placeholder member with uuid -1 and the invite label. Each holder reports taps through
 * onPositionChanged. That method maps the footer row to onSelectAll and any other row to
 * onMemberRemoved for that member. setMembers and setShowFooter replace state and redraw
 * everything. setListener has to be called before any row is tapped, since the listener is used
 * without a null check.
 */
package com.evteria.live.sixingroup.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;
import com.mi.live.data.sixingroup.model.FansGroupMember;
import com.evteria.live.main.R;
import com.evteria.live.sixingroup.callback.IndexCallback;
import com.evteria.live.sixingroup.callback.MemberActionCallback;
import com.evteria.live.sixingroup.fansgroup.FansGroupMemberViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FansGroupInviteAdapter extends RecyclerView.Adapter<FansGroupMemberViewHolder> implements IndexCallback {

    /**
     * Read from application resources once, when the class is first loaded; later resource changes
     * do not update it.
     */
    public static final String inviteText = ServiceLocator.getApplication().getString(R.string.fans_group_detail_member_invite);

    private boolean showFooter;
    /**
     * setMembers replaces this reference with the caller's list, so later outside changes to that
     * list show on the next redraw.
     */
    private List<FansGroupMember> members = new ArrayList<>(1);
    private MemberActionCallback listener;

    private final FansGroupMember placeholderMember = new FansGroupMember();

    public FansGroupInviteAdapter() {
        super();
        placeholderMember.setUuid(-1L);
        placeholderMember.setNickname(inviteText);
    }

    @Override
    public FansGroupMemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public FansGroupMemberViewHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fans_group_detail_member_item, parent, false);
        return new FansGroupMemberViewHolder(v, this);
    }

    @Override
    public void onBindViewHolder(FansGroupMemberViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(FansGroupMemberViewHolder holder, int position) {
        // A position equal to members.size() is the footer slot, which exists only when showFooter
        // adds it to the count.
        if (position == members.size()) {
            holder.bindMember(placeholderMember);
        } else {
            FansGroupMember member = members.get(position);
            if (member != null) {
                holder.bindMember(member);
            }
        }
    }

    @Override
    public void onPositionChanged(int indexInAdapter) {
        if (indexInAdapter < 0) {
            return;
        }
        // Example: with 3 members, index 3 is the footer and triggers onSelectAll, while index 1
        // reports the second member as removed.
        if (indexInAdapter == members.size()) {
            listener.onSelectAll();
        } else {
            listener.onMemberRemoved(members.get(indexInAdapter));
        }
    }

    public void setMembers(List<FansGroupMember> members) {
        this.members = members;
        notifyDataSetChanged();
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return showFooter ? members.size() + 1 : members.size();
    }

    public void setListener(MemberActionCallback listener) {
        this.listener = listener;
    }
}
