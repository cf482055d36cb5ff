/*
 * On each unread-count emission, ignores the count and asks SyncManager to resync the owner info.
 */
package com.evteria.live.message;

import com.evteria.live.init.SyncManager;

class MessageRefreshConsumer implements io.reactivex.functions.Consumer<Integer> {

	@Override
	public void accept(Integer unreadMsgCount) throws Exception {
		SyncManager.getInstance().syncMyOwnerInfo();
	}
}
