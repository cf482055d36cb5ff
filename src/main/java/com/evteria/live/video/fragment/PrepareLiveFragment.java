package com.evteria.live.video.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.eventbus.EventPoster;
import com.evteria.live.main.R;
import com.evteria.live.proto.Live2.BeginLiveInitReq;
import com.evteria.live.proto.Live2.BeginLiveInitRsp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Prepare screen of a camera live: title with topic picker, cover, tag and share choices. On start
 * it hands the live extras back through the result callback, like PrepareGameLiveFragment.
 */
public class PrepareLiveFragment extends BasePrepareLiveFragment {
    final String logTag = "PrepareLiveFragment";

    /**
     * Whether the anchor may start a ticket live; filled by BeginLiveObserver from the
     * zhibo.live.begininit answer.
     */
    boolean isTicketLive = false;
    boolean ticketLiveLoaded = false;

    ViewGroup topicContainer;
    View topicButton;

    @Override
    public void onClick(View v) {
        handleClick(v);
    }

    @Override
    protected int getLayoutRes() {
        // The prepare layout shared with PrepareGameLiveFragment holds every view the base binds.
        return R.layout.prepare_game_live_layout;
    }

    @Override
    protected void bindView() {
        super.bindView();
        rootView.findViewById(R.id.quality_cn_container).setVisibility(View.GONE);
        rootView.findViewById(R.id.quality_en_container).setVisibility(View.GONE);
        topicContainer = (ViewGroup) LayoutInflater.from(getActivity())
                .inflate(R.layout.topic_recommed_button, (ViewGroup) rootView, false);
        ((ViewGroup) rootView).addView(topicContainer);
        topicButton = topicContainer.findViewById(R.id.topic_recommend_bn);
        topicButton.setOnClickListener(v -> showTopicRecommend());
    }

    /**
     * Opens the topic picker; the container is hidden while it shows and PrepareTopicListener
     * brings it back when the picker finishes.
     */
    private void showTopicRecommend() {
        KeyboardUtils.hideKeyboard(getActivity());
        if (getActivity() instanceof BaseAppActivity) {
            topicContainer.setVisibility(View.GONE);
            TopicRecommendFragment.show((BaseAppActivity) getActivity(), new PrepareTopicListener(this));
        }
    }

    @Override
    protected void initPresenter() {
        RxUtils.execute(new PrepareLiveCallback(this));
        pullTicketLiveEnable();
        liveController.locate(0);
    }

    /**
     * Asks the server whether this anchor may start a ticket live; a missing or unreadable answer
     * reaches BeginLiveObserver.onError.
     */
    private void pullTicketLiveEnable() {
        Observable.fromCallable(() -> {
            BeginLiveInitReq req = new BeginLiveInitReq.Builder()
                    .setUuid(MyUserInfoManager.getInstance().getUid()).build();
            PacketData data = new PacketData();
            data.setCommand("zhibo.live.begininit");
            data.setData(req.toByteArray());
            PacketData response = PacketSender.getInstance().sendSync(data, 10000);
            return BeginLiveInitRsp.parseFrom(response.getData());
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BeginLiveObserver(this));
    }

    @Override
    protected void onBeginLive() {
        if (resultCallback != null) {
            Bundle bundle = new Bundle();
            putLiveExtras(bundle);
            resultCallback.onResult(requestCode, Activity.RESULT_OK, bundle);
        }
        hideKeyboard();
    }

    @Override
    protected void onSnsChanged(boolean bChecked, int pos) {
        if (!bChecked) {
            return;
        }
        titleEdit.setHint("");
    }

    @Override
    protected void onTagEdit() {
        KeyboardUtils.hideKeyboard(getActivity());
        liveController.chooseTag(0);
    }

    @Override
    protected void refreshTagView() {
        if (selectedTag != null) {
            tagNameTv.setText(selectedTag.getTagName());
            tagNameTv.setSelected(true);
            if (!TextUtils.isEmpty(selectedTag.getIconUrl())) {
                EventPoster.postNameEvent(selectedTag.getIconUrl());
            }
        }
    }
}
