/*
 * Binds a group system notice row made of a timestamp line and a left-aligned hint text. setItem
 * first lets the base holder bind. It then decides whether the timestamp shows, and finally either
 * shows the hint or hides the whole row. The timestamp is hidden for a zero send time, or when the
 * item the media callback returns for index layoutType - 1 was sent within three minutes as
 * ChatUtils judges it.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.TimeUtils;
import com.common.view.widget.MLTextView;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.bean.GroupSysMessageItem;
import com.evteria.live.communication.chat.common.utils.ChatUtils;
import com.evteria.live.main.R;

/**
 * 群聊系统消息。
 */
public class GroupSysChatMessageViewHolder extends BaseChatViewHolder {
    protected MLTextView timeStampView;
    protected MLTextView contentView;
    protected View rootView;

    public GroupSysChatMessageViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;

        timeStampView = (MLTextView) itemView.findViewById(R.id.time_stamp);

        contentView = (MLTextView) itemView.findViewById(R.id.content);
        // Gravity is fixed once here, because binds only change text and visibility.
        contentView.setGravity(Gravity.LEFT);
    }

    @Override
    public void setItem(AbsChatMessageItem item) {
        super.setItem(item);
        long createTime = item.getSendTime();
        // With a send time of 0 the label is hidden and no neighbouring item is looked up.
        if (createTime == 0) {
            timeStampView.setVisibility(View.GONE);
        } else {
            AbsChatMessageItem preItem = mediaCallback.getItem(layoutType - 1);

            if (preItem != null && ChatUtils.isWithinThreeMinutes(createTime, preItem.getSendTime())) {
                timeStampView.setVisibility(View.GONE);
            } else {
                timeStampView.setVisibility(View.VISIBLE);
                timeStampView.setText(TimeUtils.formatRelativeDateTime(ServiceLocator.getApplication(), createTime));
            }
        }

        if (item instanceof GroupSysMessageItem) {
            String tip = ((GroupSysMessageItem) item).getHintContentStr();
            if (!TextUtils.isEmpty(tip)) {
                rootView.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.VISIBLE);
                contentView.setText(tip);
            } else {
                // An empty hint hides the whole row, not just the text. A later bind with a
                // non-empty hint sets it back to VISIBLE.
                rootView.setVisibility(View.GONE);
            }
        } else {
            // Any other item type keeps the timestamp decision above, but the hint text and row
            // visibility stay as the last bind left them.
            Logger.logVerbose("GroupSysMessageViewHolder bind item not instanceof GroupSysMessageItem");
        }
    }

}
