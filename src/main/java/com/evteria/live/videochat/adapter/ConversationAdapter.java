/*
 * Lists chat records in a RecyclerView and edits them in place. The adapter keeps the caller's
 * list itself, so prepend, update and remove change that same list and then notify the
 * RecyclerView. Each bind attaches click and long-click listeners that capture the row position,
 * and inserts and removals rebind the rows after them so those positions move along. A click opens
 * the record's message view through ConversationClickListener.
 */
package com.evteria.live.videochat.adapter;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.evteria.live.main.R;
import com.evteria.live.videochat.model.ChatRecordModel;
import com.evteria.live.videochat.view.VideoChatConversationViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static String TAG = "VideoChatConversationAdapter";

    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Replaced by the constructor argument, which may be null; every method here checks for null
     * before using it.
     */
    List<ChatRecordModel> conversations = new ArrayList<>();

    protected WeakReference<Fragment> fragmentRef = null;

    public void setFragment(Fragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
    }

    OnConversationActionListener actionListener;


    public ConversationAdapter(List<ChatRecordModel> messageInfos, OnConversationActionListener actionListener) {
        // The list is stored by reference, not copied, so edits made here are visible to the
        // caller and the other way round.
        this.conversations = messageInfos;
        this.actionListener = actionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.video_chat_conversation_list_item, parent, false);
        RecyclerView.ViewHolder holder = new VideoChatConversationViewHolder(itemView);
        return holder;
    }

    @Override
    public int getItemCount() {
        if (conversations != null) {
            return conversations.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For an empty list the row is not bound, but its listeners are still set.
        if(conversations!=null&&conversations.size()>0){
            ((VideoChatConversationViewHolder)holder).bindOrder(conversations.get(position));
        }

        // Both listeners capture the position at bind time, and they stay current only as long as
        // rows are rebound after shifts.
        holder.itemView.setOnClickListener(new ConversationClickListener(this,position));
        holder.itemView.setOnLongClickListener(new MessageLongClickListener(this,position));
    }

    public void prependConversation(ChatRecordModel conversationModel) {
        if(this.conversations!=null){
            this.conversations.add(0, conversationModel);
            // notifyDataSetChanged rebinds every row, because inserting at 0 shifts all positions
            // and the positions captured in the row listeners must move with them.
            notifyDataSetChanged();
        }

    }

    public void updateConversation(ChatRecordModel conversationModel){
        if(this.conversations!=null){

            // Matches on note equality and replaces every match, scanning from the end; each
            // existing item needs a non-null note.
            for (int i = this.conversations.size() - 1; i >= 0; i--) {
                if (this.conversations.get(i).getNote().equals(conversationModel.getNote())) {
                    this.conversations.set(i, conversationModel);
                    notifyItemChanged(i);
                }
            }

        }
    }

    public void removeConversation(ChatRecordModel conversationModel, int position) {
        if (this.conversations != null) {
            if(this.conversations.contains(conversationModel)){

                // Removal needs the record to be present and position to be non-negative;
                // remove(Object) drops the first equal element, so position must be that element's
                // index. notifyItemRangeChanged then rebinds the rows from position on, which
                // refreshes their captured positions.
                if (position >= 0) {
                    this.conversations.remove(conversationModel);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, this.conversations.size());
                }
            }else{
                Logger.logWarnTagged(TAG, "not exit fastChatMessageItem");
            }
        }
    }

    /**
     * Callback that receives a record together with its row position.
     */
    public interface OnConversationActionListener {
        void onConversationAction(ChatRecordModel conversation, int pos);
    }
}
