/*
 * Base RecyclerView holder for chat message rows. It keeps the bound message item and the per-row
 * settings pushed in by the adapter in protected fields: listener, burn time, size, layout type,
 * burn callback and media adapter. Subclasses and the package-level listener classes read those
 * fields. bind stores the item through the overridable setItem and then refreshes an optional
 * debug label, while unbind is an empty hook that subclasses extend. Two nested interfaces carry
 * row events out: ChatItemListener for clicks, long presses, sound playback, resend and file data,
 * and BurnCallback for burn-after-reading read and expiry.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.ui.adapter.ChatMessageAdapter;
import com.evteria.live.communication.chat.common.ui.view.SoundPlayLayout;
import com.evteria.live.main.R;

public class BaseChatViewHolder extends RecyclerView.ViewHolder {

    /**
     * Burn-after-reading expiry as an epoch-millisecond time, compared against
     * System.currentTimeMillis by the countdown code; a value of 0 is treated as no countdown
     * started.
     */
    protected long burnTime;
    /**
     * Resolved once, when the class loads, from the application resources, so ServiceLocator must
     * already hold the application before this class is first used. The cast truncates the float
     * dimension to whole pixels, e.g. 8.6 becomes 8.
     */
    public static final int bubbleCornerPx = (int) ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_8);

    public static final float bubbleCornerRadius = ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_8);
    /**
     * Eight entries, an x and a y radius for each of the four corners, all equal, in the layout
     * that ChatImageLoader passes to Fresco as corner radii.
     */
    public static final float[] bubbleCornerRadii = {
            bubbleCornerRadius,
            bubbleCornerRadius,
            bubbleCornerRadius,
            bubbleCornerRadius,
            bubbleCornerRadius,
            bubbleCornerRadius,
            bubbleCornerRadius,
            bubbleCornerRadius};

    /**
     * Null until setListener is called. The listener classes in this package read it when a click
     * happens, not at bind time.
     */
    protected ChatItemListener listener = null;
    protected ChatMessageAdapter mediaCallback;

    protected int width;
    protected int height;
    protected int layoutType;
    protected BurnCallback callback;


    /**
     * The message currently shown by this row. It is replaced on each bind through setItem.
     */
    protected AbsChatMessageItem item = null;

    /**
     * Created lazily by refreshDebugText and appended as the last child of itemView.
     */
    TextView debugText;

    protected void setItem(AbsChatMessageItem item) {
        this.item = item;
    }

    public AbsChatMessageItem getItem() {
        return this.item;
    }

    public BaseChatViewHolder(View itemView) {
        super(itemView);
    }

    public void setListener(ChatItemListener listener) {
        this.listener = listener;
    }

    public void setBurnTime(long burnTime) {
        this.burnTime = burnTime;
    }

    public void setMediaCallback(ChatMessageAdapter adapter) {
        this.mediaCallback = adapter;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setLayoutType(int type) {
        this.layoutType = type;
    }

    public void setCallback(BurnCallback callback) {
        this.callback = callback;
    }

    /**
     * Static, so changing it affects every holder, but each row only reflects the change on its
     * next bind.
     */
    public static boolean showDebugInfo = false;

    /**
     * Subclasses override setItem rather than bind, so their view setup runs here before the debug
     * label is refreshed.
     */
    public void bind(AbsChatMessageItem item) {
        setItem(item);
        refreshDebugText();
    }

    public void unbind() {

    }

    /**
     * Creates the debug TextView on first need, and only when itemView is a ViewGroup; otherwise
     * nothing is shown. When the flag is off the label is hidden rather than removed, so it is
     * reused if the flag comes back on.
     */
    void refreshDebugText() {
        if (showDebugInfo) {
            if (debugText == null) {
                if (itemView instanceof ViewGroup) {
                    debugText = new TextView(itemView.getContext());
                    ((ViewGroup) itemView).addView(debugText);
                }
            }
            if (debugText != null && item != null) {
                debugText.setVisibility(View.VISIBLE);
                debugText.setText(item.toString());
            }
        } else {
            if (debugText != null) {
                debugText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Row events raised by holders and their listener classes. The item argument is the one the
     * holder has bound when the event fires.
     */
    public interface ChatItemListener {
        //对列表中不同type item的点击回调方法
        void onItemClick(AbsChatMessageItem item);

        void onItemViewClick(AbsChatMessageItem item, View v);

        //对列表中不同type item的长按回调方法
        void onItemLongClick(AbsChatMessageItem item);

        void onFastChatClick(AbsChatMessageItem item);

        void onSoundPlay(AbsChatMessageItem item, SoundPlayLayout soundPlayLayout);

        void onResendClick(AbsChatMessageItem item);

        /**
         * Receives order file details passed through unchanged, in the same order, by
         * FastChatReceiveViewHolder.sendPayChatOrder.
         */
        void onSendFileInfo(
                String filePath,
                long duration,
                String dentryId,
                long lastModify,
                String token,
                int fileType,
                String fileSize,
                String shortPath,
                String url,
                int sourceFrom);

        void onRevokeClick(AbsChatMessageItem item);

        void onDeleteClick(AbsChatMessageItem item);

        void onCancelClick(AbsChatMessageItem item);
    }

    /**
     * Burn-after-reading events keyed by message id. onBurnRead fires when an unread message is
     * tapped open, and onBurnExpired fires once the countdown passes burnTime.
     */
    public interface BurnCallback {
        void onBurnRead(long msgId);

        void onBurnExpired(long msgId);
    }
}
