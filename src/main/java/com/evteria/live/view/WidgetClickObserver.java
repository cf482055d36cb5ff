/*
 * Observer for the response to a widget vote click. On a response or an error it sets the room
 * view's voteClickable back to true. Return code 0 runs the success path, which ends by binding
 * the vote click again with the same item, views, title and toast text. Codes 21702 and 21703 show
 * the vote_finish and vote_max toasts, and any other code shows the no_net toast.
 */
package com.evteria.live.view;

import android.text.TextUtils;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.proto.Live.WidgetClickRsp;
import com.evteria.live.proto.LiveCommon.NewWidgetItem;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class WidgetClickObserver implements Observer {
	final RoomWidgetView roomView;
	final TextView counter;
	final SupportWidgetView widgetView;
	final String toastText;
	final NewWidgetItem widgetItem;
	final String title;

	WidgetClickObserver(RoomWidgetView roomView, TextView counter, SupportWidgetView widgetView, String toastText, NewWidgetItem widgetItem, String title) {
		this.roomView = roomView;
		this.counter = counter;
		this.widgetView = widgetView;
		this.toastText = toastText;
		this.widgetItem = widgetItem;
		this.title = title;
	}

	@Override
	public void onNext(Object next) {
		// Each item is cast to WidgetClickRsp. The raw Observer type gives no compile-time check
		// of this.
		this.handleClickResult((WidgetClickRsp) next);
	}

	@Override
	public void onSubscribe(Disposable d) {}

	@Override
	public void onError(Throwable e) {
		// An error only re-enables clicking and shows no message.
		this.roomView.voteClickable = true;
	}

	@Override
	public void onComplete() {}

	public void handleClickResult(WidgetClickRsp rsp) {
		this.roomView.voteClickable = true;
		if (rsp.getRetCode().intValue() == 0) {
			// counter may be null, in which case only the counter text update is skipped.
			if (this.counter != null) {
				this.counter.setText(rsp.getCounterText());
			}

			this.widgetView.lockButton();
			// A null or empty toastText skips the toast.
			if (!TextUtils.isEmpty(this.toastText)) {
				ServiceLocator.getToastUtil().showToast(this.toastText);
			}

			this.roomView.reportWidgetClick(this.widgetItem.getWidgetID().intValue(), "buttonClick");
			this.widgetView.playAnimation();
			// The event is posted only when the click item has a gift id. It carries id 22 and the
			// gift id from the response, not the one from the click item.
			if (this.widgetItem.getClickItem().hasGiftId()) {
				EventBus.getDefault().post(new EventClass.MultiObjectEvent(22, rsp.getGiftId(), null));
			}

			this.roomView.bindVoteClick(this.widgetItem, this.widgetView, this.counter, this.title, this.toastText);
		} else if (rsp.getRetCode().intValue() == 21702) {
			ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication().getApplicationContext(), this.roomView.getResources().getString(R.string.vote_finish_toast));
		} else if (rsp.getRetCode().intValue() == 21703) {
			ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication().getApplicationContext(), this.roomView.getResources().getString(R.string.vote_max_toast));
		} else {
			ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication().getApplicationContext(), this.roomView.getResources().getString(R.string.no_net));
		}

	}
}
