/*
 * Fetches room info once per fetchRoomInfo call and passes the outcome to RoomInfoSuccessHandler
 * or RoomInfoErrorHandler.
 */
package com.evteria.live.video.presenter;

import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.evteria.live.api.request2.RoomInfoRequest;
import com.evteria.live.video.WatchActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 拉取房间信息，结果通过事件发出
 */

public class RoomInfoPresenter extends BasePresenter {

	public void fetchRoomInfo(WatchActivity activity, long ownerId, String roomId) {

		// The dummy 0 only triggers the map, so the blocking request runs on the io scheduler and
		// the result is handled on the main thread. The subscription is disposed when the
		// presenter reaches DESTROY, so a late reply posts nothing.
		Observable.just(0)
				.map(empty -> new RoomInfoRequest(ownerId, roomId, null).execute())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(this.bindUntilEvent2(PresenterEvent.DESTROY))
				.subscribe(new RoomInfoSuccessHandler(this), new RoomInfoErrorHandler(this));

	}

	@Override
	public void onStop4() {
		super.onStop4();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onPause4() {
		super.onPause4();
	}

	@Override
	public void onDestroy3() {
		super.onDestroy3();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
