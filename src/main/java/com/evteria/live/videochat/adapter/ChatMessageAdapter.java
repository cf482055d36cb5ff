/*
 * Shows chat log entries in a RecyclerView, choosing a send or a receive layout for each entry by
 * comparing its record id with the current user's uid. Before binding, each holder is given this
 * adapter and its position, so it can later call dispatchAction, which passes the event to the
 * ActionListener supplied at construction. The list given to the constructor is used directly, and
 * addItem and removeItem change it and notify the view. The fragment is held weakly.
 */
package com.evteria.live.videochat.adapter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.main.R;
import com.evteria.live.videochat.model.ChatLogModel;
import com.evteria.live.videochat.view.VideoChatMessageReceiverHolder;
import com.evteria.live.videochat.view.VideoChatMessageSendViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ActionListener listener;

    public interface ActionListener {
        public void onAction(String action, long initiatorId, String EventMessage, long roomId, String roomName, int roomCapacity, String shareUrl, String actionMeta, String avatar, int friendship);
    }

    private static String TAG = "VideoChatMessageAdapter";

    /**
     * Replaced by the constructor's list. If that list is null, getItemCount returns 0, so nothing
     * is bound.
     */
    List<ChatLogModel> messages = new ArrayList<>();

    /**
     * Stays null until setFragment is called. The weak reference lets the fragment be collected
     * even while the adapter lives.
     */
    protected WeakReference<Fragment> fragment = null;

    public ChatMessageAdapter(List<ChatLogModel> p, ActionListener a) {
        this.messages = p;
        this.listener = a;
    }

    public void setFragment(Fragment f) {
        this.fragment = new WeakReference<Fragment>(f);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The values 101 and 102 come from getItemViewType. Any other type yields null, which
        // onBindViewHolder logs and skips.
        if (viewType == 101) {
            View w = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_message_item_send, parent, false);
            return new VideoChatMessageSendViewHolder(w);
        } else if (viewType == 102) {
            View w = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_message_item_receive, parent, false);
            return new VideoChatMessageReceiverHolder(w);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        if (holder == null) {
            Logger.logVerbose(TAG + " onBindViewHolder holder == null");
            return;
        }
        // The send holder takes the adapter as its listener, and the receive holder takes it
        // through setAdapter. Either way it can reach dispatchAction.
        if (holder instanceof VideoChatMessageSendViewHolder) {
            ((VideoChatMessageSendViewHolder) holder).setListener(this);
            ((VideoChatMessageSendViewHolder) holder).setPosition(pos);
            ((VideoChatMessageSendViewHolder) holder).bind(messages.get(pos));
        } else if (holder instanceof VideoChatMessageReceiverHolder) {
            ((VideoChatMessageReceiverHolder) holder).setAdapter(this);
            ((VideoChatMessageReceiverHolder) holder).setPosition(pos);
            ((VideoChatMessageReceiverHolder) holder).bind(messages.get(pos));
        }
    }

    // 101: message from the current user, 102: message from the other side
    @Override
    public int getItemViewType(int pos) {
        // For example, if an entry's record id equals the user's uid, the result is 101 and the
        // send layout is used.
        if (messages.get(pos).getRecordId() == MyUserInfoManager.getInstance().getUid()) {
            return 101;
        } else {
            return 102;
        }
    }

    public ChatLogModel getItem(int pos) {
        // An out-of-range index returns null instead of throwing. For example, pos equal to size()
        // with three items gives null.
        if (messages != null &&
                pos < messages.size() && pos >= 0) {
            return messages.get(pos);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        if (messages != null) {
            return messages.size();
        }
        return 0;
    }

    public void addItem(ChatLogModel p) {
        // contains uses equals, so an entry already present is skipped without notice. Otherwise
        // it is appended, for example at index 3 when three items exist.
        if (messages != null && !messages.contains(p)) {
            int pos = messages.size();
            messages.add(pos, p);
            notifyItemInserted(pos);
        }
    }

    public void removeItem(ChatLogModel p, int position) {
        if (messages == null) {
            return;
        }
        if (!messages.contains(p)) {
            Logger.logWarnTagged(TAG, "not exit fastChatMessageItem");
            return;
        }
        // The list removes the entry by object. The position is used only for notifications, so a
        // negative position leaves everything unchanged. The range change rebinds the rows from
        // that position, so each holder gets its shifted index.
        if (position >= 0) {
            messages.remove(p);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, messages.size());
        }
    }

    /**
     * When no listener was given, this does nothing.
     */
    public void dispatchAction(String action, long initiatorId, String EventMessage, long roomId, String roomName, int roomCapacity, String shareUrl, String actionMeta, String avatar, int friendship) {
        if (this.listener != null) {
            this.listener.onAction(action, initiatorId, EventMessage, roomId, roomName, roomCapacity, shareUrl, actionMeta, avatar, friendship);
        }
    }
}
