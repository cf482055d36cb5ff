/*
 * Handles LinkPKView's PK messages on a Handler. What 1 ends the PK and resets the view, 2 fades
 * out and hides the victory box, and 3 stops the PK. Every message, including unknown ones, is
 * reported as handled.
 */
package com.evteria.live.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

class PkMessageHandler implements Handler.Callback {

    final LinkPKView club;

    PkMessageHandler(LinkPKView linkPKView) {
        this.club = linkPKView;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // Hides the view and posts the end events with arg1 as the end state. It then clears
            // scores, the progress bar and every supporter avatar on both sides.
            case 1:  //pk结束
                club.setVisibility(View.GONE);
                EventBus.getDefault().post(new EventClass.PkEndEvent());
                EventBus.getDefault().post(new EventClass.PkEndStateEvent(msg.arg1));

                club.updateScore(0, 0, null, null, club.allTicket);
                club.pkProgress.reset();  //更新进度条
                for (PKSupporterView view : club.orangeSupporters) {
                    view.resetAvatarUid();
                }

                for (PKSupporterView view : club.blueSupporters) {
                    view.resetAvatarUid();
                }

                // Resets MvpListView's static session id to 0 and posts IntFlagEvent with 0 and
                // false.
                MvpListView.sessionId = 0;
                EventBus.getDefault().post(new EventClass.IntFlagEvent(0, false));
                break;
            case 2:
                club.victoryBoxContainer.startAnimation(club.fadeOut);
                club.victoryBoxContainer.setVisibility(View.GONE);
                break;
            case 3:
                // Passes 30 * 1000, that is 30000, as the third argument of stopPk.
                club.stopPk(false, 0, 30 * 1000);
                break;
            default:
                break;
        }
        return true;
    }
}
