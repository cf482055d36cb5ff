/*
 * Shows a post-call summary screen for a dating video chat. It binds the peer's name and avatar
 * from the arguments, wires the report, return and close actions, and asks FastChatOrderManager on
 * a background thread to check the order for the session. The answer goes to DatingEndPayConsumer
 * on the main thread. EventBus registration happens when the view is inflated and is undone when
 * the view is destroyed, which also finishes the hosting activity.
 */
package com.evteria.live.videochat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.rx.RxUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.fragment.NewReportFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.videochat.api.FastChatOrderManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DatingEndChatFragment extends MyRxFragment implements View.OnClickListener {
    private static final String TAG = "DatingEndChatFragment";

    BaseImageView guestIcon;
    TextView guestName;
    TextView videoDuration;
    TextView chatIncome;
    TextView giftIncome;
    TextView reportButton;
    TextView returnButton;
    ImageView closeButton;

    /**
     * Kept as a field rather than a local because the report click handler reads it after initData
     * has returned.
     */
    long fromUid;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup viewGroup) {
        rootView = inflater.inflate(R.layout.report_dating_guest_dialog_layout, viewGroup, false);
        // Registered here and unregistered in onDestroyView, so the subscription lives exactly as
        // long as the view.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public boolean hasTitleBar(){
        return false;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // Without arguments nothing is looked up or bound, so the layout keeps its default content
        // and no order check runs.
        if (bundle == null) {
            return;
        }
        long uid = bundle.getLong("uid");
        long avater = bundle.getLong("user_avater");
        String nickname = bundle.getString("user_nick_name");
        fromUid = bundle.getLong("from");
        long toUid = bundle.getLong("to");
        String sessionKey = bundle.getString("session_key");


        guestIcon = (BaseImageView) rootView.findViewById(R.id.iv_dating_guest_icon);
        guestName = (TextView) rootView.findViewById(R.id.tv_dating_guest_name);
        videoDuration = (TextView) rootView.findViewById(R.id.tv_video_duration);
        chatIncome = (TextView) rootView.findViewById(R.id.tv_dating_chat_income);
        giftIncome = (TextView) rootView.findViewById(R.id.tv_dating_gift_income);

        reportButton = (TextView) rootView.findViewById(R.id.tv_dating_report);
        returnButton = (TextView) rootView.findViewById(R.id.tv_return);
        closeButton = (ImageView) rootView.findViewById(R.id.tv_close);

        guestName.setText(nickname);

        AvatarLoader.loadAvatar(guestIcon, uid, avater, true);

        // The report targets fromUid from the arguments, not the uid whose avatar is shown.
        RxUtils.clicks(reportButton).subscribe(ignored -> {
            NewReportFragment.openReport((BaseActivity) getActivity(), fromUid, "", "", "yuewan", "anchor");
        });
        RxUtils.clicks(returnButton).subscribe(ignored -> {
            getActivity().finish();
        });
        RxUtils.clicks(closeButton).subscribe(ignored -> {
            getActivity().finish();
        });

        // checkOrder is a blocking call, so it runs on the io scheduler. In RxJava 2 a null result
        // passed to onNext reaches the error consumer as a NullPointerException and is only
        // logged.
        io.reactivex.Observable.<com.evteria.live.proto.VideoChat.PayChatCheckRsp>create(emitter -> {
                    emitter.onNext(FastChatOrderManager.getInstance().checkOrder(fromUid, toUid, sessionKey));
                    emitter.onComplete();
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DatingEndPayConsumer(this), throwable -> Logger.logErrorTagged(TAG, throwable.getMessage()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Finishing the activity here means any destruction of this fragment's view, not just the
        // button taps, closes the whole screen.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        getActivity().finish();
    }


    @Override
    public void onClick(View v) {
    }


    @Override
    public int getStatisticsPage() {
        return 0;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventClass.SignalEventAh event) {
    }

}
