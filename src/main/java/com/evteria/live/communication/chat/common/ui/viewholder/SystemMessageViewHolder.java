/*
 * Holder for centred system tip rows. The text view is looked up and centred once in the
 * constructor, and each bind copies the body of a CustomizeTipsChatMessageItem into it.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.common.log.MyLog;
import com.common.view.widget.MLTextView;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.bean.CustomizeTipsChatMessageItem;
import com.evteria.live.main.R;

public class SystemMessageViewHolder extends BaseChatViewHolder {
    protected MLTextView contentText;

    public SystemMessageViewHolder(View itemView) {
        super(itemView);
        // The item layout must contain R.id.content as an MLTextView, or the cast or the
        // setGravity call fails at construction.
        contentText = (MLTextView) itemView.findViewById(R.id.content);
        contentText.setGravity(Gravity.CENTER);
    }

    @Override
    public void setItem(AbsChatMessageItem item) {
        super.setItem(item);
        if (item instanceof CustomizeTipsChatMessageItem) {
            CustomizeTipsChatMessageItem msg = (CustomizeTipsChatMessageItem) item;
            // An empty body, or an item of another type, leaves the previous text in place.
            if (!TextUtils.isEmpty(msg.getBody())) {
                contentText.setText(msg.getBody());
            }
        } else {
            MyLog.v("GroupSysMessageViewHolder bind item not instanceof GroupSysMessageItem");
        }
    }

}
