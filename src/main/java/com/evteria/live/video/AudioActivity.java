/*
 * A test screen that joins an audio room as host or guest and pulls a stream into an embedded
 * player. onCreate inflates the player into the container and builds the talker engine. Button
 * clicks then call joinRoom, leaveRoom or the player presenter. Engine payload events, delivered
 * on the main thread, turn a confirmed join into an open microphone and, for the host, a push. The
 * anchorRequested and guestJoined flags carry state from clicks to events, and streamUrl is the
 * address the user and guest buttons hand to the player.
 */
package com.evteria.live.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.engine.base.EngineEvents;
import com.mi.live.engine.talker.CallStateManager;
import com.mi.live.engine.talker.GalileoRadioTalker;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.video.widget.PlayerControls;
import com.evteria.live.video.widget.PlayerEventListener;
import com.evteria.live.video.widget.PlayerPresenter;
import com.evteria.live.video.widget.VideoPlayerTextureView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioActivity extends BaseAppActivity implements View.OnClickListener {
    TextView anchorButton, guestButton, userButton;
    EditText publishEdit;
    LinearLayout playerContainer;
    PlayerControls playerView;
    GalileoRadioTalker talkerEngine;
    PlayerPresenter playerPresenter;

    int retryCount = 0;

    /**
     * anchorRequested is set only by the anchor button, so once it is set every later join event
     * also starts a push. guestJoined records whether our own join has been confirmed and selects
     * what the guest button does next.
     */
    boolean anchorRequested, guestJoined = false;
    String streamUrl = "http://flv.test.stream.example/live/10000025.flv";

    /**
     * Empty argument list passed to every push started by startStream.
     */
    private String[] streamArgs = new String[]{};

    /**
     * Field initializers run in order, so this captures streamUrl's initial value; startStream
     * rebuilds the pull address from it.
     */
    private final String baseStreamUrl = streamUrl;


    /**
     * Handed to the player presenter in showEmpty.
     */
    private PlayerEventListener playerListener = new AudioActivityBridge(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audio_activity_layout);
        // initViews must run first, because showEmpty adds the player into playerContainer, which
        // initViews looks up.
        initViews();
        showEmpty();

        // The engine is keyed by the account uuid, and its bitrate comes from the
        // pref_key_line_bitrate setting, falling back to 600000 when that setting is unset.
        talkerEngine = new GalileoRadioTalker(
                AccountManager2.getInstance().getUuid(), PreferenceUtils.getSettingInt("pref_key_line_bitrate", 600000));

        // The same room id appears in the pull and push addresses used below.
        CallStateManager.getInstance().setRoomId(10000025L);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EngineEvents.PayloadEvent event) {
        if (event == null) {
            return;
        }

        // On a join event both roles open the microphone through onSpeaking3, but only a host,
        // marked by the anchor button, also starts pushing.
        switch (event.code) {
            case 23:
                // 加入房间
                guestJoined = true;
                if (anchorRequested) {
                    talkerEngine.onSpeaking3();
                    startStream();
                    ServiceLocator.getToastUtil().showToast("主播开始推流");
                } else {
                    talkerEngine.onSpeaking3();
                    ServiceLocator.getToastUtil().showToast("嘉宾加入房间 开启麦克风");
                }

                break;
            case 2:
                // 有人离开房间
                String leaveId = (String) event.data;
                // The payload must be a numeric id string, or Long.parseLong throws. Only a
                // departure carrying our own uid clears guestJoined.
                if (Long.parseLong(leaveId) == MyUserInfoManager.getInstance().getUid()) {
                    guestJoined = false;

                    ServiceLocator.getToastUtil().showToast("自己离开房间");
                } else {
                    ServiceLocator.getToastUtil().showToast("别人离开房间 " + leaveId);
                }

                break;
            default:
                break;
        }
    }




    private void initViews() {
        anchorButton = findViewById(R.id.anchor);
        guestButton = findViewById(R.id.guest);
        userButton = findViewById(R.id.user);
        publishEdit = findViewById(R.id.publish);
        playerContainer = findViewById(R.id.main_act_container);

        anchorButton.setOnClickListener(this);
        guestButton.setOnClickListener(this);
        userButton.setOnClickListener(this);
    }

    /**
     * Reached from a host's join event and from a publish click. It is the only place streamUrl
     * changes.
     */
    public void startStream() {
        Logger.logVerboseTagged(TAG, "doStartStream");

        String t = publishEdit.getText().toString();
        // Each call rebuilds the pull address from the initial value, so repeated publishes do not
        // accumulate suffixes; the push address below is unaffected by this text.
        streamUrl = baseStreamUrl + t + ".flv";
        talkerEngine.startStream("rtmp://rtmp.test.stream.example/live/10000025", streamArgs);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The host role is recorded before joining, so the join event that follows starts the
        // push.
        if (id == R.id.anchor) {
            anchorRequested = true;
            talkerEngine.joinRoom(true);

        } else if (id == R.id.guest) {
            // The guest button toggles. When not joined, it releases the player and joins as
            // guest. Once joined, it leaves and resumes pulling streamUrl.
            if (!guestJoined) {
                playerPresenter.release();
                talkerEngine.joinRoom(false);

            } else {
                talkerEngine.leaveRoom();
                playerPresenter.setDataSourceWithHeader(streamUrl, "");
                playerPresenter.setDataSource("audioActivity guest");

            }

        } else if (id == R.id.user) {
            // Pulls whatever streamUrl holds now, which is the initial address until a publish
            // rebuilds it.
            ServiceLocator.getToastUtil().showToast("开始拉流");
            publishEdit.getText().toString();
            playerPresenter.setDataSourceWithHeader(streamUrl, "");
            playerPresenter.setDataSource("audioActivity user");

        } else if (id == R.id.publish) {
            startStream();

        }
    }

    /**
     * The inflated root is cast to VideoPlayerTextureView, so the layout's root must be that view.
     * The presenter is then wired to playerListener and starts muted.
     */
    private void showEmpty() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        playerView = (VideoPlayerTextureView) LayoutInflater.from(this).inflate(R.layout.viewstub_video_player_texture_view_layout, null);
        playerView.setVideoTransMode(2);
        playerContainer.addView((VideoPlayerTextureView) playerView, 0, layoutParams);
        if (playerView == null) {
            return;
        }
        playerPresenter = playerView.getPlayerPresenter();
        playerPresenter.setRotation(1);
        playerPresenter.setPlayerListener(playerListener);
        playerPresenter.setMute(true);
    }


    @Override
    public void destroy() {
        super.destroy();

        // Runs after the parent teardown; the player is paused only when showEmpty created it.
        talkerEngine.disableFaceBeauty();

        if (playerView != null) {
            playerView.onActivityDestroy();
            playerPresenter.pause();
        }
    }
}
