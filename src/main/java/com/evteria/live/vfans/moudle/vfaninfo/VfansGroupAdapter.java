/*
 * Keeps a header state (own group or create row), a list of member groups that grows page by page,
 * and a footer flag, and works out the row count and row types from them. replacePage rebuilds
 * everything from a first page, appendPage only adds groups, and setFooterVisible toggles the
 * footer. Every row is a plain TextView whose click goes to OnGroupActionListener: the create row
 * asks to create a group, and a group row passes the zuid of the group to open.
 */
package com.evteria.live.vfans.moudle.vfaninfo;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.repository.model.GroupInfoResult;
import com.mi.live.data.repository.model.MemGroupModel;
import com.mi.live.data.repository.model.MyGroupModel;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the fan group list: the user's own group (or, when the server allows it and there is
 * none, a row to create one), the groups the user belongs to, and a loading footer.
 */
public class VfansGroupAdapter extends RecyclerView.Adapter<VfansGroupAdapter.GroupHolder> {
    /**
     * View types. Rows appear in this order: header (own group or create row), member groups,
     * footer.
     */
    private static final int TYPE_CREATE = 0;
    private static final int TYPE_MY_GROUP = 1;
    private static final int TYPE_MEM_GROUP = 2;
    private static final int TYPE_FOOTER = 3;

    public interface OnGroupActionListener {
        void onCreateGroupClick();

        void onGroupClick(long zuid);
    }

    /**
     * True only when the page is flagged and the user has no own group. The header is then the
     * create row.
     */
    private boolean showCreate;
    private MyGroupModel myGroup;
    private final List<MemGroupModel> memGroups = new ArrayList<>();
    private boolean footerVisible;
    private OnGroupActionListener listener;

    public void setListener(OnGroupActionListener listener) {
        this.listener = listener;
    }

    /**
     * The header is set only from this first page, and appendPage leaves myGroup and showCreate as
     * they are.
     */
    public void replacePage(GroupInfoResult result) {
        memGroups.clear();
        myGroup = null;
        showCreate = false;
        if (result != null) {
            myGroup = result.getMyGroup();
            // For example, a flagged page without an own group gives the create row. A flagged
            // page with an own group gives the own group row. A page that is not flagged and has
            // no own group gives no header.
            showCreate = result.isFlagged() && myGroup == null;
        }
        appendGroups(result);
        notifyDataSetChanged();
    }

    public void appendPage(GroupInfoResult result) {
        appendGroups(result);
        notifyDataSetChanged();
    }

    private void appendGroups(GroupInfoResult result) {
        if (result != null && result.getMemGroups() != null) {
            memGroups.addAll(result.getMemGroups());
        }
    }

    /** Shows or hides the loading footer; notify is false while the list computes its layout. */
    public void setFooterVisible(boolean visible, boolean notify) {
        // Returns without notifying when nothing changes, so repeated calls do not rebind the
        // list.
        if (footerVisible == visible) {
            return;
        }
        footerVisible = visible;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /**
     * There is at most one header row, and the own group takes precedence over the create row.
     */
    private int headerCount() {
        return (showCreate || myGroup != null) ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // For example, an own group, 3 member groups and a visible footer give 1 + 3 + 1 = 5 rows.
        return headerCount() + memGroups.size() + (footerVisible ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return myGroup != null ? TYPE_MY_GROUP : TYPE_CREATE;
        }
        // With a header and 3 groups, positions 1 to 3 are groups and position 4 is the footer.
        if (position - headerCount() < memGroups.size()) {
            return TYPE_MEM_GROUP;
        }
        return TYPE_FOOTER;
    }

    @Override
    public GroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        int padding = ServiceLocator.getDisplayInfo().dpToPx(15f);
        view.setPadding(padding, padding, padding, padding);
        // The create row and the footer are centered, while group rows keep their text at the
        // start and centered vertically.
        view.setGravity(viewType == TYPE_FOOTER || viewType == TYPE_CREATE ? Gravity.CENTER : Gravity.CENTER_VERTICAL);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new GroupHolder(view);
    }

    @Override
    public void onBindViewHolder(GroupHolder holder, int position) {
        TextView view = (TextView) holder.itemView;
        switch (getItemViewType(position)) {
            case TYPE_CREATE:
                view.setText(R.string.create_group_title);
                view.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onCreateGroupClick();
                    }
                });
                break;
            case TYPE_MY_GROUP:
                view.setText(myGroup.getGroupName() + "  Lv." + myGroup.getCharmLevel());
                view.setOnClickListener(v -> {
                    if (listener != null) {
                        // The own group row passes the current user's uid, whereas member group
                        // rows pass the group's zuid.
                        listener.onGroupClick(MyUserInfoManager.getInstance().getUid());
                    }
                });
                break;
            case TYPE_MEM_GROUP:
                // Subtracting the header count gives the index in memGroups. The lambda captures
                // this group, so a click reports the zuid of the row as it was bound.
                MemGroupModel group = memGroups.get(position - headerCount());
                view.setText(group.getGroupName() + "  " + group.getMedalValue() + "  Lv." + group.getPetLevel());
                view.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onGroupClick(group.getZuid());
                    }
                });
                break;
            default:
                view.setText(R.string.loading_more);
                // Clears any listener left on a recycled view by another row type.
                view.setOnClickListener(null);
                break;
        }
    }

    static class GroupHolder extends RecyclerView.ViewHolder {
        GroupHolder(View itemView) {
            super(itemView);
        }
    }
}
