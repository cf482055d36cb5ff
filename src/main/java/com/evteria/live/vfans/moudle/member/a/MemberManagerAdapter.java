/*
 * Backs the member manager list, where each row's ranking picks its view type: 0 is a member row,
 * 1 a footer, and 2 to 5 and 7 a group title. The row at index 1 is always forced to type 6.
 * Member rows are MemberViewHolder instances that receive the weak view reference and this
 * adapter. selectedMembers holds the selection the delete button acts on and is emptied whenever
 * setMode runs.
 */
package com.evteria.live.vfans.moudle.member.a;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;
import com.mi.live.data.repository.model.MemberModel;
import com.evteria.live.main.R;
import com.evteria.live.vfans.moudle.member.VFansMemberManagerView;
import com.evteria.live.vfans.moudle.member.holder.GroupTitleHolder;
import com.evteria.live.vfans.moudle.member.holder.MemberViewHolder;
import com.evteria.live.vfans.moudle.member.holder.PlaceholderHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * MemberView Adapter
 */
public class MemberManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MemberModel> items;

    /**
     * Held weakly and shared with every MemberViewHolder, so neither the adapter nor its holders
     * keep the view reachable.
     */
    private WeakReference<VFansMemberManagerView> presenterRef;

    private int mode;


    MemberModel selfEntry;

    /**
     * Public so the delete listener can read it. Each MemberViewHolder receives this adapter, so
     * selection state can be reached from the rows.
     */
    public Map<Long, MemberModel> selectedMembers;

    public MemberManagerAdapter(VFansMemberManagerView presenter) {
        this.items = new ArrayList();
        mode = 0;
        selectedMembers = new HashMap(10);
        presenterRef = new WeakReference<>(presenter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) {
            View itemView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.vfans_member_foot_item, parent, false);
            holder = new PlaceholderHolder(itemView);
        } else if (viewType == 0) {
            View itemView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.vfans_member_manager_list_item, parent, false);
            // The false here and the true for type 6 are the only difference between the two
            // member row kinds.
            holder = new MemberViewHolder(false, itemView, presenterRef,this);
        } else if (viewType == 2 || viewType == 3 || viewType == 4 || viewType == 5 || viewType == 7) {
            View itemView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.vfans_member_group_item, parent, false);
            holder = new GroupTitleHolder(itemView);
        } else if (viewType == 6) {
            View itemView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.vfans_member_manager_list_item, parent, false);
            holder = new MemberViewHolder(true, itemView, presenterRef, this);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MemberViewHolder) {
            MemberViewHolder viewHolder = (MemberViewHolder) holder;
            viewHolder.bind(items.get(position), mode);
        } else if (holder instanceof GroupTitleHolder) {
            GroupTitleHolder groupTitleHolder = (GroupTitleHolder) holder;
            // Title rows reuse the ranking as a marker: 2 shows vfans_owner, 3 vfans_admin, 4
            // vfans_deput_admin, 5 vfans_mass and 7 vip_group_mem. Any other ranking leaves the
            // title unchanged.
            int type = items.get(position).getRanking();
            switch (type) {
                case 2:
                    groupTitleHolder.setTitle(ServiceLocator.getApplication().getResources().getString(R.string.vfans_owner));
                    break;
                case 3:
                    groupTitleHolder.setTitle(ServiceLocator.getApplication().getResources().getString(R.string.vfans_admin));
                    break;
                case 4:
                    groupTitleHolder.setTitle(ServiceLocator.getApplication().getResources().getString(R.string.vfans_deput_admin));
                    break;
                case 5:
                    groupTitleHolder.setTitle(ServiceLocator.getApplication().getResources().getString(R.string.vfans_mass));
                    break;
                case 7:
                    groupTitleHolder.setTitle(ServiceLocator.getApplication().getResources().getString(R.string.vip_group_mem));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Index 1 ignores its ranking, so that row is always a MemberViewHolder created with true,
        // even if its ranking would make it a title. Example: rankings [2, 0, 0] give view types
        // 2, 6, 0.
        if (position == 1) {
            return 6;
        } else {
            return items.get(position).getRanking();
        }
    }

    public void setItems(List<MemberModel> list) {
        // Null is ignored and an empty list clears the rows; the selection map is not touched
        // here.
        if (list != null) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void addSelfItem() {
        // Ranking 1 makes onCreateViewHolder inflate the footer layout for this entry.
        if (selfEntry == null) {
            selfEntry = new MemberModel();
            selfEntry.setRanking(1);
        }
        items.add(selfEntry);
        // The footer is appended last, so the reported position is the footer's index.
        notifyItemInserted(items.size() - 1);
    }

    public void removeSelfItem() {
        // The contains check means a call with no footer in the list skips the full refresh.
        if (selfEntry != null && items.contains(selfEntry)) {
            items.remove(selfEntry);
            notifyDataSetChanged();
        }
    }

    public void setMode(int mode){
        this.mode = mode;
        // Clearing here keeps earlier selections from carrying into the new mode;
        // notifyDataSetChanged then rebinds every visible row with the new mode.
        selectedMembers.clear();
        notifyDataSetChanged();
    }

}
