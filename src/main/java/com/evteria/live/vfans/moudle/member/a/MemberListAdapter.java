/*
 * Backs the plain member list, where each MemberModel's ranking doubles as its view type. Type 0
 * is a member row bound through FansMemberHolder, and type 1 is a footer row from the foot layout.
 * setItems and addItems replace or append rows, addSelfItem and removeSelfItem manage the footer
 * entry, and updateFollowState flips one member's following flag in place.
 */
package com.evteria.live.vfans.moudle.member.a;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;
import com.mi.live.data.repository.model.MemberModel;
import com.evteria.live.main.R;
import com.evteria.live.vfans.moudle.member.holder.FansMemberHolder;
import com.evteria.live.vfans.moudle.member.holder.PlaceholderHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * MemberView Adapter
 */
public class MemberListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MemberModel> items;

    /**
     * Read only in onBindViewHolder; setMode does not notify, so visible rows show a new mode only
     * after their next bind.
     */
    private int mode;

    /**
     * Created once and reused, so removeSelfItem can find this same object with contains.
     */
    MemberModel selfEntry;

    FansMemberHolder.MemberActionListener clickListener;

    public void setItemClickListener(FansMemberHolder.MemberActionListener listener){
       clickListener = listener;
    }

    public MemberListAdapter() {
        this.items = new ArrayList();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) {
            View itemView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.vfans_member_foot_item, parent, false);
            holder = new PlaceholderHolder(itemView);
        } else if (viewType == 0) {
            View itemView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.vfans_member_list_item, parent, false);
            holder = new FansMemberHolder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FansMemberHolder) {
            FansMemberHolder viewHolder = (FansMemberHolder) holder;
            MemberModel user = items.get(position);
            viewHolder.bind(user, clickListener, mode);
            // A new click listener on each bind keeps a recycled row's click tied to the member it
            // currently shows.
            holder.itemView.setOnClickListener(new MemberItemClickListener(this, user));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a member with ranking 0 gets a FansMemberHolder, while the footer entry, with
        // ranking 1, gets a PlaceholderHolder.
        return items.get(position).getRanking();
    }

    public void setItems(List<MemberModel> list) {
        // A null list is ignored and keeps the current rows, while an empty list clears them.
        if (list != null) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void addItems(List<MemberModel> members) {
        if(members != null) {
            items.addAll(members);
            notifyDataSetChanged();
        }
    }

    public void addSelfItem() {
        if (selfEntry == null) {
            selfEntry = new MemberModel();
            selfEntry.setRanking(1);
        }
        // The entry is appended with no membership check, so a second call without removeSelfItem
        // adds the same object again.
        items.add(selfEntry);
        // After the add, size() is one past the new index; with 3 rows the footer sits at 3, so
        // size() - 1 is reported.
        notifyItemInserted(items.size() - 1);
    }

    public void removeSelfItem() {
        if (selfEntry != null && items.contains(selfEntry)) {
            items.remove(selfEntry);
            notifyDataSetChanged();
        }
    }

    public void updateFollowState(long uuid, boolean newFollowState){
        int position = 0;
        MemberModel find = null;
        int size = items.size();
        // Stops at the first row with a matching uuid; if none matches, nothing changes and no row
        // is notified.
        for(int i = 0; i < size; ++i){
            if(items.get(i).getUuid() == uuid){
                find = items.get(i);
                position = i;
                break;
            }
        }
        if(find != null){
            find.setFollowing(newFollowState);
            notifyItemChanged(position);
        }
    }

    public void setMode(int mode){
        this.mode = mode;
    }

}
