package com.evteria.live.gift.model;

import android.content.Intent;

/**
 * What the floating global-gift tip shows: its text, the kind of tip, the sender (uid and
 * avatar timestamp) and the intent opened from it.
 */
public class GlobalGiftShowInfo {
    protected final Intent intent;
    protected final String msgBody;
    protected final long avatarUrl;
    protected final long senderUid;
    protected final int type;

    protected GlobalGiftShowInfo(Intent intent, String msgBody, long avatarUrl, long senderUid, int type) {
        this.intent = intent;
        this.msgBody = msgBody;
        this.avatarUrl = avatarUrl;
        this.senderUid = senderUid;
        this.type = type;
    }

    public Intent getIntent() {
        return intent;
    }

    public String getMsgBody() {
        return msgBody;
    }

    /**
     * The avatar timestamp of the sender, from which the avatar URL is built.
     */
    public long getAvatarUrl() {
        return avatarUrl;
    }

    public long getSenderUid() {
        return senderUid;
    }

    public int getType() {
        return type;
    }
}
