/*
 * Binds MemberItem entries for a multitype RecyclerView list as fixed-width cells, each with an
 * avatar and an optional role label. The width is computed once in the constructor and applied to
 * each cell on bind. The member is kept in the root view's tag, so a click can hand it to the
 * listener.
 */
package com.evteria.live.tianteam.detail.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.main.R;
import com.evteria.live.tianteam.detail.bean.MemberItem;
import com.evteria.live.utils.AvatarLoader;

public class MemberAdapter extends me.drakeet.multitype.ItemViewBinder {
    private OnMemberClickListener listener;
    private int itemWidth;

    public interface OnMemberClickListener {
        void onMemberClick(MemberItem item);
    }

    public MemberAdapter(OnMemberClickListener listener) {
        this.listener = listener;
        // fit 4.5 items into the width left beside the fixed margins
        int width = ServiceLocator.getDisplayInfo().getScreenWidth() - 80 - 40 - 428;
        itemWidth = (int) (width / 4.5);
    }

    @NonNull
    protected MemberViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With no parent given, the root has no layout params until bindViewHolder adds them.
        View itemView = inflater.inflate(R.layout.layout_tian_team_detail_member_item, null);
        return new MemberViewHolder(itemView);
    }

    protected void bindViewHolder(@NonNull MemberViewHolder viewHolder, @NonNull MemberItem data) {
        bindMemberData(data, viewHolder);
        // -2 is WRAP_CONTENT. Params that already exist are updated in place, not replaced.
        if (viewHolder.rootView.getLayoutParams() == null) {
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(itemWidth, -2);
            viewHolder.rootView.setLayoutParams(params);
        } else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) (viewHolder.rootView.getLayoutParams());
            params.width = itemWidth;
            params.height = -2;
        }
    }

    private void bindMemberData(MemberItem item, MemberViewHolder holder) {
        AvatarLoader.loadAvatar(holder.avatarView, item.member, item.avatar, true);
        String text = "";
        // Roles 1 and 2 each get a fixed label. Any other role leaves the text empty.
        switch (item.role) {
            case 1:
                text = "团长";
                break;
            case 2:
                text = "副团长";
                break;
            default:
                break;
        }
        holder.jobView.setText(text);
        // An empty label is set to GONE, so it takes no space in the cell.
        holder.jobView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);

        // Set on every bind so a recycled view reports its current member when clicked.
        holder.rootView.setTag(item);
    }

    public void onItemClick(View view) {
        MemberItem item = (MemberItem) view.getTag();
        // A view without a tag has not been bound yet, so the click is dropped.
        if (item == null) {
            return;
        }
        listener.onMemberClick(item);
    }

    class MemberViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public SimpleDraweeView avatarView;
        public TextView jobView;

        public MemberViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            avatarView = (SimpleDraweeView) itemView.findViewById(R.id.iv_avatar);
            jobView = (TextView) itemView.findViewById(R.id.tv_team_job);
            rootView.setOnClickListener(MemberAdapter.this::onItemClick);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Items registered for this binder must be MemberItem, or this cast fails.
        bindViewHolder((MemberViewHolder) holder, (MemberItem) item);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }
}
