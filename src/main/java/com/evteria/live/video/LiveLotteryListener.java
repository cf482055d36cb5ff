/*
 * Lottery view callbacks that reach LiveActivity through BottomActionListener's activity: closing
 * drops the lottery group and clears it from the attach helper, show-list opens the lottery list,
 * and restore hides the keyboard.
 */
package com.evteria.live.video;

import com.common.log.Logger;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.lottery.view.LotteryViewGroup;

class LiveLotteryListener implements LotteryViewGroup.LotteryListener {
	final LiveActivity.BottomActionListener listener;

	LiveLotteryListener(LiveActivity.BottomActionListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClose() {
		// Both references are cleared together, so neither the activity nor the attach helper
		// keeps the closed lottery view.
		listener.activity.lotteryGroup = null;
		listener.activity.mAttachHelper.setLotteryView(null);
	}

	@Override
	public void onShowList() {
		Logger.logWarnTagged(listener.activity.logTag, "onShowLotteryList");
		listener.activity.showLotteryList();
	}

	@Override
	public void onRestore() {
		KeyboardUtils.hideKeyboard(listener.activity);
	}
}
