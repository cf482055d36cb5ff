/*
 * Shows a list of UserDevice accounts in a RecyclerView, one row per account inflated from
 * item_add_account. The host sets the list through setAccounts and toggles setEditMode, and each
 * call redraws every row. bindAccount fills each row. The first row gets the mark icon outside
 * guest mode and never shows the remove icon. Edit mode moves the other avatars right to make room
 * for the remove icon. Clicks on a row or its remove icon go to the OnAccountActionListener with
 * the row's position. A missing email starts a NicknameLoader through MainThreadHandler.
 */
package com.evteria.live.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.dao.UserDevice;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;

import java.util.List;

/**
 * 账号列表适配器
 */

public class AccountListAdapter extends RecyclerView.Adapter<AccountListAdapter.AccountViewHolder> {

    /**
     * Null until setAccounts is called, and getItemCount reports 0 until then; the list is kept by
     * reference, not copied.
     */
    private List<UserDevice> accounts;

    /**
     * When true, every row except the first shows the remove icon and indents the avatar by
     * 61.67dp instead of 13dp.
     */
    private boolean editMode;

    /**
     * Package-private and may stay null; both click handlers in bindAccount check it before
     * calling.
     */
    OnAccountActionListener listener;


    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        return createAccountViewHolder(viewGroup, type);
    }

    @Override
    public void onBindViewHolder(AccountViewHolder accountViewHolder, int position) {
        bindAccount(accountViewHolder, position);
    }

    /**
     * Replaces the whole list and redraws all rows, with no per-item change notifications.
     */
    public void setAccounts(List<UserDevice> accounts) {
        this.accounts = accounts;
        notifyDataSetChanged();
    }

    public AccountViewHolder createAccountViewHolder(ViewGroup viewGroup, int type) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_add_account, viewGroup, false);

        return new AccountViewHolder(v);
    }

    /**
     * Reads accounts at position, so the list must be set and hold more than position entries;
     * RecyclerView only asks for positions below getItemCount.
     */
    public void bindAccount(AccountViewHolder holder, int position) {
        // 只有第一个账号显示标记，游客模式除外
        if (position != 0 || PacketSender.getInstance().isGuestMode()) {
            holder.markIcon.setVisibility(View.GONE);
        } else {
            holder.markIcon.setVisibility(View.VISIBLE);
        }

        UserDevice account = accounts.get(position);
        // A null email starts an asynchronous nickname load for this row's text view, and the
        // email is still written to that view just below.
        if (account.getEmail() == null) {
            fetchNickname(account, position, holder.nickname);
        }
        holder.nickname.setText(account.getEmail());
        // The live_account string is a format pattern filled with the uuid. The uuid is also
        // parsed as a long for the avatar, so a non-numeric uuid makes Long.parseLong throw
        // NumberFormatException.
        String liveID = String.format(ServiceLocator.getApplication().getString(R.string.live_account),
                account.getUuid());
        holder.liveId.setText(liveID);
        AvatarLoader.loadAvatar(holder.avatar, Long.parseLong(account.getUuid()), true);

        // Every branch sets both the remove icon visibility and the avatar margin, because a
        // recycled holder keeps the values from its previous bind.
        if (editMode) {
            // 第一个账号不允许删除
            if (position == 0) {
                holder.removeIcon.setVisibility(View.GONE);
                ((ViewGroup.MarginLayoutParams) holder.avatar.getLayoutParams()).leftMargin =
                        ServiceLocator.getDisplayInfo().dpToPx(13.0f);
            } else {
                ((ViewGroup.MarginLayoutParams) holder.avatar.getLayoutParams()).leftMargin =
                        ServiceLocator.getDisplayInfo().dpToPx(61.67f);
                holder.removeIcon.setVisibility(View.VISIBLE);
            }
        } else {
            holder.removeIcon.setVisibility(View.GONE);
            ((ViewGroup.MarginLayoutParams) holder.avatar.getLayoutParams()).leftMargin = ServiceLocator
                    .getDisplayInfo().dpToPx(13.0f);
        }

        setAccountTypeIcon(holder.accountType, account);

        // 最后一个账号不显示分割线
        if (position == accounts.size()-1) {
            holder.bottomLine.setVisibility(View.GONE);
        } else {
            holder.bottomLine.setVisibility(View.VISIBLE);
        }

        // The lambdas capture this bind's position and pass it to the listener when clicked.
        holder.removeIcon.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemRemove(position);
            }
        });

        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });

    }

    /**
     * Hands this adapter, the account, its position and the target text view to a NicknameLoader
     * run through MainThreadHandler.
     */
    private void fetchNickname(UserDevice account, int position, TextView tv) {
        MainThreadHandler.execute(new NicknameLoader(this, account, position, tv));
    }

    /**
     * Picks the badge from the account level. Null gets the phone drawable, 4 and 101 share one
     * drawable, and 1, 2, 3 and 20 each have their own. Any other level sets nothing, so the view
     * keeps whatever background a recycled row left.
     */
    private void setAccountTypeIcon(ImageView iv, UserDevice account) {
        Integer level = account.getLevel();
        if (level == null) {
            iv.setBackgroundResource(R.drawable.account_type_phone);
            return;
        }
        switch (level){
            case 4:
                iv.setBackgroundResource(R.drawable.account_type_xiaomi);
                break;
            case 101:
                iv.setBackgroundResource(R.drawable.account_type_xiaomi);
                break;
            case 1:
                // 微信
                iv.setBackgroundResource(R.drawable.account_type_weixin);
                break;
            case 2:
                // QQ
                iv.setBackgroundResource(R.drawable.account_type_qq);
                break;
            case 3:
                // 微博
                iv.setBackgroundResource(R.drawable.account_type_weibo);
                break;
            case 20:
                iv.setBackgroundResource(R.drawable.account_type_yy);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Null-safe so the adapter can be attached before setAccounts is called.
        return accounts == null ? 0 : accounts.size();
    }

    /**
     * Redraws all rows because edit mode changes the remove icon and avatar margin on each one.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public void setListener(OnAccountActionListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive the position captured when the row was last bound.
     */
    public interface OnAccountActionListener{
        void onItemRemove(int position);

        void onItemClick(int position);
    }

    /**
     * Holds the row's views, looked up once per inflated row so binding needs no findViewById
     * calls.
     */
    public class AccountViewHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView avatar;
        private TextView nickname;
        private TextView liveId;
        private ImageView accountType;
        private ImageView markIcon;
        private ImageView removeIcon;
        private View bottomLine;

        public AccountViewHolder(View v) {
            super(v);

            avatar = (SimpleDraweeView) v.findViewById(R.id.avatar_iv);
            nickname = (TextView) v.findViewById(R.id.nickname_tv);
            liveId = (TextView) v.findViewById(R.id.live_id_tv);
            accountType = (ImageView) v.findViewById(R.id.account_type_iv);
            markIcon = (ImageView) v.findViewById(R.id.iv_mark);
            removeIcon = (ImageView) v.findViewById(R.id.iv_remove);
            bottomLine = v.findViewById(R.id.bottom_line);
        }
    }

}
