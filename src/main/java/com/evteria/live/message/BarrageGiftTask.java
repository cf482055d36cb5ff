/*
 * Shows a barrage gift only when a boolean user preference allows it: doInBackground reads the
 * flag, onResult passes the message to GiftManager when the flag is true, and onError hands
 * failures to IgnoreErrorHandler.
 */
package com.evteria.live.message;

import com.common.utils.rx.IgnoreErrorHandler;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.settings.UserPreferences;
import com.evteria.live.gift.play.GiftManager;

class BarrageGiftTask implements RxUtils.ErrorIgnoringCallback<Boolean> {

	final long msgId;
	final BarrageMsg msg;

	BarrageGiftTask(long msgId, BarrageMsg msg) {
		this.msgId = msgId;
		this.msg = msg;
	}

	@Override
	public Boolean doInBackground() {
		return UserPreferences.getBoolean2("setting_noti_no_yy", true);
	}

	@Override
	public void onResult(Boolean enable) {
		if (enable) {
			// The cast requires the message's extension to be a GiftMsgExt.
			GiftManager.showBarrageGift(msgId, msg, (BarrageMsg.GiftMsgExt) msg.getMsgExt());
		}
	}

	@Override
	public boolean onError(Throwable throwable) {
		return IgnoreErrorHandler.handleIgnoredError(this, throwable);
	}
}
