/*
 * Applies a loaded User's follow state to the gift view for the radio entity given at
 * construction. A null user or a missing gift view is skipped, so neither case throws here.
 */
package com.evteria.live.gift.operation;

import com.mi.live.data.user.User;
import com.evteria.live.radio.entity.RadioUser;

import io.reactivex.functions.Consumer;

class FocusUpdateConsumer implements Consumer<User> {
    final GiftOperation owner;
    final RadioUser radioEntity;

    FocusUpdateConsumer(GiftOperation owner, RadioUser radioEntity) {
        this.owner = owner;
        this.radioEntity = radioEntity;
    }

    @Override
    public void accept(User user) throws Exception {
        updateFocus(user);
    }

    private void updateFocus(User user) throws Exception {
        if (user != null) {
            if (owner.giftView != null) {
                owner.giftView.updateFollowState(radioEntity, user.isFocused());
            }
        }
    }
}
