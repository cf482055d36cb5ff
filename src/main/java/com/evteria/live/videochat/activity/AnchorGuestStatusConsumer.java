/*
 * Applies a guest-position update to the activity's line panel from a two-item string array. Item
 * 0 is compared with the current user's uid, and item 1 is parsed as the id passed to the panel.
 * Both items must be numeric text, or Long.parseLong throws.
 */
package com.evteria.live.videochat.activity;

import com.mi.live.data.account.MyUserInfoManager;

import io.reactivex.functions.Consumer;

class AnchorGuestStatusConsumer implements Consumer
{
    final AnchorChatActivity activity;

    final String[] messages;

    AnchorGuestStatusConsumer(AnchorChatActivity activity, String[] messages)
    {
        this.activity = activity;
        this.messages = messages;
    }

    @Override
    public void accept(Object value) throws Exception
    {
        Long apiAckPushId = (Long) value;
        updateGuestStatus(apiAckPushId);
    }

    public void updateGuestStatus(Long apiAckPushId)
    {
        // For the current user, slots "0" and "1" are both updated with true; for anyone else only
        // slot "1" is updated, with false.
        if (MyUserInfoManager.getInstance().getUid() == Long.parseLong(messages[0]))
        {
            activity.linePanel.updateExtraPosition(true, Long.parseLong(messages[1]), "0");
            activity.linePanel.updateExtraPosition(true, Long.parseLong(messages[1]), "1");
        } else
        {
            activity.linePanel.updateExtraPosition(false, Long.parseLong(messages[1]), "1");
        }
    }
}
