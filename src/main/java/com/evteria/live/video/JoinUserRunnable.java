/*
 * Loads the user who joins a mic link, using the id that CallStateManager returns from
 * getStartTime. If the user is null, the room is marked as not linked and the call is left.
 * Otherwise the user gets the room id and is handed to linkMicController, and JoinUserPostRunnable
 * is posted on mainHandler to update the UI.
 */
package com.evteria.live.video;

import com.common.log.Logger;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.user.User;
import com.mi.live.engine.talker.CallStateManager;
import com.evteria.live.call.CallManager;

class JoinUserRunnable implements Runnable{
    final LiveActivity activity;

    JoinUserRunnable(LiveActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        User joinUser = UserRepository.loadUser(CallStateManager.getInstance().getStartTime(), true);
        if (joinUser == null) {
            Logger.logVerboseTagged(activity.logTag, "JoinUser is null, joinUser id is:" + CallStateManager.getInstance().getStartTime());
            activity.roomData.setIsLine(false);
            CallManager.leaveCall(true);
        } else {
            joinUser.setRoomId(activity.roomData.getRoomId());

            activity.linkMicController.setUser(joinUser);
            this.activity.mainHandler.post(new JoinUserPostRunnable(this, joinUser));
        }

    }
}
