/*
 * Wraps one Wire message describing a decoration, with itemType choosing the message class. Type 1
 * is EffectInfo, types 2 and 3 are Medal, and type 4 is BulletScreen. The wrapped message's isUse
 * or isSelected flag gives the starting value of active.
 */
package com.evteria.live.data;

import com.squareup.wire.Message;
import com.evteria.live.proto.User.BulletScreen;
import com.evteria.live.proto.User.EffectInfo;
import com.evteria.live.proto.User.Medal;

public class DecorationItem {

    private int itemType;
    private boolean active;
    private EffectInfo effectInfo;
    private Medal medal;
    private BulletScreen bulletScreen;

    /**
     * itemType must be assigned before bindMessage, because bindMessage branches on it.
     */
    public DecorationItem(Message msg, int itemType) {
        this.itemType = itemType;
        bindMessage(msg);
    }

    // 1 特效, 2 和 3 勋章, 4 弹幕
    private void bindMessage(Message msg) {
        // A msg whose class does not match itemType throws ClassCastException. A type outside 1–4
        // leaves every message field null and active false.
        if (itemType == 1) {
            effectInfo = (EffectInfo) msg;
            active = effectInfo.isUse == 1;
        } else if (itemType == 2) {
            medal = (Medal) msg;
            active = medal.isSelected == 1;
        } else if (itemType == 3) {
            medal = (Medal) msg;
            active = medal.isSelected == 1;
        } else if (itemType == 4) {
            bulletScreen = (BulletScreen) msg;
            active = bulletScreen.isUse == 1;
        }
    }

    public EffectInfo getEffectInfo() {
        return effectInfo;
    }

    public Medal getMedal() {
        return medal;
    }

    public BulletScreen getBulletScreen() {
        return bulletScreen;
    }

    public int getItemType() {
        return itemType;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Changes only this local flag; the wrapped message's isUse or isSelected value is left as it
     * was.
     */
    public void setActive(boolean usingItem) {
        this.active = usingItem;
    }

    /**
     * Mirrors the branches in bindMessage, so an unknown itemType yields null.
     */
    public Message getMessage() {
        if (itemType == 1) {
            return effectInfo;
        } else if (itemType == 2) {
            return medal;
        } else if (itemType == 3) {
            return medal;
        } else if (itemType == 4) {
            return bulletScreen;
        }
        return null;
    }
}
