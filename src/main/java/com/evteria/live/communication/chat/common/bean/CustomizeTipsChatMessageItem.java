/*
 * A chat message item with no fields beyond those of AbsChatMessageItem; it reports type code 50,
 * and its Builder creates new instances.
 */
package com.evteria.live.communication.chat.common.bean;

public class CustomizeTipsChatMessageItem extends AbsChatMessageItem {

    private static final String TAG = "CustomizeTipsChatMessageItem";

    @Override
    public int getMsgType() {
        return 50;
    }


    public final static class Builder extends AbsChatMessageItem.Builder<AbsChatMessageItem, CustomizeTipsChatMessageItem.Builder> {
        @Override
        public CustomizeTipsChatMessageItem createItem() {
            return new CustomizeTipsChatMessageItem();
        }
    }
}
