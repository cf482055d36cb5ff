/*
 * Maps touch gestures on the watch screen to view changes. Opening and closing the drawer swaps
 * the watch views with the info and bottom areas, unless gestures are blocked. Taps and presses
 * expand the bottom area, hide the keyboard or forward the touch to open panels. A scroll moves
 * the views, and scroll end or cancel puts them back. onDown posts a touch-state event of true,
 * and scroll end posts false.
 */
package com.evteria.live.video;

import com.common.utils.ServiceLocator;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.video.gesture.TouchDelegateHelper.GestureCallback;
import com.evteria.live.video.presenter.WatchEvents;

import org.greenrobot.eventbus.EventBus;

class GestureListener implements GestureCallback {
    final WatchActivity activity;

    @Override
    public void onDoubleTap() {
    }

    GestureListener(WatchActivity watchActivity) {
        this.activity = watchActivity;
    }

    @Override
    public void onDrawerOpened() {
        if (!this.activity.isGestureBlocked()) {
            this.activity.showWatchViews();
            this.activity.roomData.isGameMode();
            WatchActivity.setHideIcon(this.activity, this.activity.roomData.getHideIcon());
            if (this.activity.liveInfoController != null) {
                this.activity.liveInfoController.setInfoVisible(false);
            }
            this.activity.bottomArea.hideBottomView();
        }
    }

    @Override
    public void onDrawerClosed() {
        if (!this.activity.isGestureBlocked()) {
            this.activity.hideWatchViews();
            if (this.activity.liveInfoController != null) {
                this.activity.liveInfoController.setInfoVisible(true);
            }
            // Visibility 0 is View.VISIBLE; it is set before showBottomView is called.
            this.activity.bottomArea.setVisibility(0);
            this.activity.bottomArea.showBottomView();
        }
    }

    @Override
    public void onSingleTap() {
        // Only the first matching branch acts. A collapsed bottom area expands. With the side
        // drawer shown, open effect or gift panels get the tap, otherwise the keyboard hides. With
        // no visible sideDrawer, game mode during PK toggles. Otherwise the keyboard hides and the
        // drawer is closed.
        if (!this.activity.bottomArea.isExpanded()) {
            this.activity.bottomArea.expand();
        } else if (this.activity.isSideDrawerShown()) {
            if (this.activity.isEffectPanelShown() || this.activity.isGiftPanelShown()) {
                this.activity.reportTouchEvent("onSingleTap");
            } else {
                KeyboardUtils.hideKeyboard(this.activity);
            }
        } else if (this.activity.sideDrawer == null || !this.activity.sideDrawer.isShown()) {
            if (this.activity.roomData.isGameMode() && this.activity.isPkActive()) {
                // gameModeToggled records the direction of the last tap, so successive taps
                // alternate between start and stop.
                if (this.activity.gameModeToggled) {
                    this.activity.gameModeToggled = false;
                    this.activity.stopGameMode();
                    return;
                }
                this.activity.gameModeToggled = true;
                this.activity.startGameMode();
            }
        } else {
            KeyboardUtils.hideKeyboard(this.activity);
            this.activity.sideDrawer.setShown(false);
            EventBus.getDefault().post(new WatchEvents.BooleanEvent(true));
        }
    }

    @Override
    public void onDown() {
        // The panel and keyboard handling is skipped while the IntentUtils service reports
        // isRunning.
        if (this.activity.isSideDrawerShown() && !ServiceLocator.getIntentUtils().isRunning()) {
            if (this.activity.isEffectPanelShown() || this.activity.isGiftPanelShown()) {
                this.activity.reportTouchEvent("onDown");
            } else {
                KeyboardUtils.hideKeyboard(this.activity);
            }
        }
        this.activity.bottomArea.expand();
        // The touch-state true posted here is followed by false from onScrollEnd or
        // onScrollCancel.
        EventBus.getDefault().post(new EventClass.TouchStateEvent(true));
        int[] location = new int[2];
        int x = location[0];
        int y = location[1];
    }

    @Override
    public void onScroll(float f) {
        // Views follow the scroll offset except in game mode with PK active, and never in radio
        // rooms.
        if (!this.activity.roomData.isGameMode() || !this.activity.isPkActive()) {
            if (!this.activity.roomData.isRadio()) {
                this.activity.translateViews(f);
            }
        }
    }

    @Override
    public void onScrollEnd() {
        EventBus.getDefault().post(new EventClass.TouchStateEvent(false));
        this.activity.resetTranslations();
    }

    @Override
    public void onScrollCancel() {
        // A cancel behaves exactly like an end, so the views return to rest and the touch state
        // clears either way.
        onScrollEnd();
    }
}
