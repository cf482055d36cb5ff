package com.evteria.live.video.view.bottom.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.main.R;

/**
 * The barrage (comment) button over the video. It stays hidden while its screen says it should
 * not show (game mode in landscape); a red dot is the tip that asks for a first barrage.
 */
public class BarrageBtnView extends IconBtnView {
    private boolean shouldShow = true;
    private RoomBaseDataModel roomData;

    public BarrageBtnView(Context context) {
        this(context, null);
    }

    public BarrageBtnView(Context context, AttributeSet attrs) {
        super(context, attrs, R.drawable.live_icon_comment_btn);
    }

    public void setRoomBaseDataModel(RoomBaseDataModel roomData) {
        this.roomData = roomData;
    }

    /**
     * False keeps the button hidden whatever visibility is asked for later.
     */
    public void setShouldShow(boolean shouldShow) {
        this.shouldShow = shouldShow;
        if (!shouldShow) {
            super.setVisibility(View.GONE);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(shouldShow ? visibility : View.GONE);
    }

    /**
     * Shows the tip dot.
     */
    public void showTip() {
        setDotShown(true);
    }

    /**
     * Brings the button in line with the room: the tip goes when asked to, and a room gone to
     * game mode hides the button.
     */
    public void updateState(boolean clearTip) {
        if (clearTip) {
            setDotShown(false);
        }
        if (roomData != null && roomData.isGameMode() && !shouldShow) {
            super.setVisibility(View.GONE);
        }
    }
}
