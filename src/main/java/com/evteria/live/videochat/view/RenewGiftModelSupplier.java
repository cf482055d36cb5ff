package com.evteria.live.videochat.view;

/**
 * Gives the renew gift view the number of renewals its group has counted.
 */
class RenewGiftModelSupplier implements DatingChatRenewViewGroup.CountProvider {
    final DatingChatRenewViewGroup group;

    RenewGiftModelSupplier(DatingChatRenewViewGroup group) {
        this.group = group;
    }

    @Override
    public int getMessageCount() {
        return group.messageCount;
    }
}
