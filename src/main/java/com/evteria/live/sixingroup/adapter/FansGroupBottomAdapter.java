/*
 * Shows one avatar per member from a list the adapter owns. Callers add, remove or clear members
 * directly. None of these methods notifies the RecyclerView, so the caller has to trigger a redraw
 * after changing the list.
 */
package com.evteria.live.sixingroup.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;
import com.mi.live.data.sixingroup.model.FansGroupMember;
import com.evteria.live.main.R;
import com.evteria.live.sixingroup.fansgroup.MemberAvatarViewHolder;
import com.evteria.live.utils.AvatarLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 群成员选择列表底部的Adapter
 */
public class FansGroupBottomAdapter extends RecyclerView.Adapter<MemberAvatarViewHolder> {
    private List<FansGroupMember> members = new ArrayList<>();

    public FansGroupBottomAdapter() {
        super();
    }

    @Override
    public MemberAvatarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public MemberAvatarViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflates with the application context rather than the parent's, so the item is styled by
        // the application theme, not the hosting activity's.
        View v = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.fans_group_member_bottom_item, parent, false);
        return new MemberAvatarViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MemberAvatarViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(MemberAvatarViewHolder holder, int position) {
        FansGroupMember member = members.get(position);
        if(member != null){
            // Passes 0L as the timestamp argument. A null entry skips loading and leaves the
            // recycled holder's previous avatar in place.
            AvatarLoader.loadAvatar(holder.avatar, member.getUuid(), 0L, true);
        }
    }

    @Override
    public int getItemCount() {
        return members == null ? 0 : members.size();
    }

    public void addMember(@NonNull FansGroupMember member) {
        members.add(member);
    }

    public void removeMember(@NonNull FansGroupMember member) {
        // Matching uses equals and removes the first equal entry; a member not in the list is
        // ignored.
        if (members.contains(member)) {
            members.remove(member);
        }
    }

    public void clearMembers() {
        members.clear();
    }
}
