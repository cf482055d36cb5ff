/*
 * Bottom button bar for the watch screen that switches between two button sets depending on
 * whether the room is a HiYa live room. setRoomData flips the hiYaLive flag and rebuilds the bar
 * through initView, which clears all children, lets the base class lay out buttons from the set
 * methods and then posts a ButtonRefreshTask to the main thread. In HiYa mode, unread-message and
 * task-done updates are dropped, and isBtnSupported accepts only the ids listed in that mode's
 * sets.
 */
package com.evteria.live.video.view.bottom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.video.view.bottom.button.PlusControlBtnView;

public class WatchBottomButton extends BaseBottomButtonView {
    /**
     * Starts false, so a first setRoomData with a non-HiYa room returns early without a rebuild;
     * only a change of the flag runs initView.
     */
    boolean hiYaLive = false;


    public WatchBottomButton(Context context) {
        super(context);
    }

    public WatchBottomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WatchBottomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setMsgUnreadState(int msgUnreadState) {
        super.setMsgUnreadState(msgUnreadState);
        // With no unread state, both anchor ids are set to 4 after the base class has applied the
        // state.
        if (msgUnreadState == 0) {
            portAnchorId = 4;
            landAnchorId = 4;
        }
    }

    @Override
    protected int[] getLeftBtnSetPort() {
        return new int[]{
                8,
        };
    }

    public void setRoomData(RoomBaseDataModel roomData) {
        if (hiYaLive == roomData.isHiYaLive()) {
            return;
        }
        hiYaLive = roomData.isHiYaLive();
        // Called with a null AttributeSet and style 0, since this rebuild happens after
        // construction.
        initView(getContext(), null, 0);
    }

    @Override
    public void setMsgUnreadCnt(int msgCount) {
        Logger.logWarnTagged(TAG, "setMsgUnreadCnt msgUnreadCnt=" + msgCount);
        if (hiYaLive) {
            return;
        }
        super.setMsgUnreadCnt(msgCount);
    }

    @Override
    public void setTaskDone(boolean isTaskDone) {
        Logger.logWarnTagged(TAG, "setMsgTaskDone =" + isTaskDone);
        if (hiYaLive) {
            return;
        }
        super.setTaskDone(isTaskDone);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Children are removed first so that a rebuild from setRoomData does not stack a second
        // set of buttons on top of the first.
        removeAllViews();
        super.initView(context, attrs, defStyleAttr);
        // Posted rather than run inline, so the refresh runs in a later main-thread message, after
        // initView has returned.
        MainThreadHandler.getHandler().post(new ButtonRefreshTask(this));
    }

    @Override
    protected int[] getRightBtnSetPort() {
        // Portrait right-side set: six ids for HiYa rooms, seven otherwise. The landscape bottom
        // set below matches it, except that its non-HiYa version also carries 8, which portrait
        // keeps in the left set.
        if (hiYaLive) {
            return new int[]{
                    25,
                    0,
                    10,
                    5,
                    8,
                    12,
            };
        }
        return new int[]{
                3,
                25,
                10,
                26,
                17,
                5,
                12,
        };
    }

    @Override
    protected int[] getBottomBtnSetLand() {
        if (hiYaLive) {
            return new int[]{
                    25,
                    0,
                    10,
                    5,
                    8,
                    12,
            };
        }
        return new int[]{
                3,
                25,
                10,
                26,
                17,
                5,
                8,
                12,
        };
    }

    @Override
    protected boolean isBtnSupported(int btnId) {
        // Accepts only the ids of the active mode's sets. For example, with hiYaLive true, id 3
        // falls through to false; with it false, id 0 does.
        if (hiYaLive) {
            switch (btnId) {
                case 25:
                case 0:
                case 10:
                case 5:
                case 8:
                case 12:
                    return true;
            }
        } else {
            switch (btnId) {
                case 3:
                case 25:
                case 10:
                case 26:
                case 17:
                case 5:
                case 8:
                case 12:
                    return true;
            }
        }

        return false;
    }

    @Override
    protected void setButtonVisibility(int btnId, int visibility) {
        // The base class applies the requested visibility first; the cases below may then override
        // it for two ids.
        super.setButtonVisibility(btnId, visibility);

        View view = getBtnView(btnId);

        switch (btnId) {
            case 5:
                // Id 5 keeps the visibility the base class gave it in portrait, and is forced to
                // GONE in landscape.
                view.setVisibility(!isLandscape ?
                        view.getVisibility() :
                        View.GONE);

                Logger.logWarnTagged(TAG, "setBtnVisibility ROTATE_BTN " + (view.getVisibility() == VISIBLE));
                break;
            case 8:
                // Id 8 stays GONE while its PlusControlBtnView reports idle, whatever visibility
                // was requested; the cast requires that view type.
                view.setVisibility(((PlusControlBtnView) view).isIdle() ?
                        GONE :
                        visibility);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getMsgAnchorType() {
        return 1;
    }
}
