/*
 * Settings screen with three switches and a minimum-level value that are stored as preferences and
 * synchronised with the server. bindView fills the switches and the level label from stored
 * preferences and wires the level row to a LevelPickDialog. Only after that does it register
 * itself as the switches' change listener. Every switch change sends the full current setting set
 * to the server on an IO thread. ChatSettingObserver then takes the reply on the main thread,
 * stores it in preferences and refreshes the views. canLoadMore decides back handling by looking
 * at the top back-stack entry.
 */
package com.evteria.live.main.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.MyLog;
import com.common.utils.PreferenceUtils;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.common.listener.LoadMoreListener;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.main.R;
import com.evteria.live.proto.LiveMessage.ChatMsgSetting;
import com.evteria.live.proto.LiveMessage.SetChatMsgSettingRequest;
import com.evteria.live.proto.LiveMessage.SetChatMsgSettingResponse;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.LevelPickDialog;
import com.evteria.live.view.SwitchButton;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;

/**
 * 信息设置页面
 */
public class MessageSettingFragment extends MyRxFragment implements
        View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    BackTitleBar titleBar;
    protected View rootView;

    SwitchButton receiveMessageSwitch;
    SwitchButton commentRemindSwitch;
    SwitchButton followRemindSwitch;
    TextView minLevelText;
    RelativeLayout minLevelLayout;
    /**
     * Read once from preferences in bindView, defaulting to 15, and sent as the level on every
     * switch-triggered save.
     */
    int recvUnfollowLevel;

    /**
     * Created in bindView with the stored level as its initial pick. MinLevelClickListener shows
     * it, and MessageSettingLevelListener is given to it as the level callback.
     */
    LevelPickDialog minLevelDialog;
    private LevelPickDialog.OnLevelPickedListener levelCallback;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.message_setting, container, false);
        return rootView;
    }

    @Override
    protected void bindView() {
        titleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.setting);
        titleBar.getBackBtn().setOnClickListener(new MessageSettingClickListener(this));

        receiveMessageSwitch = (SwitchButton) rootView.findViewById(R.id.message_setting_switchReceiveMessage);
        commentRemindSwitch = (SwitchButton) rootView.findViewById(R.id.message_setting_switchCommentRemind);
        followRemindSwitch = (SwitchButton) rootView.findViewById(R.id.message_setting_switchFollowRemind);
        minLevelText = (TextView) rootView.findViewById(R.id.message_setting_txtMessageMinLevel);
        minLevelLayout = (RelativeLayout) rootView.findViewById(R.id.message_setting_rlytMessageMinLevel);
        levelCallback = new MessageSettingLevelListener(this);
        recvUnfollowLevel = PreferenceUtils.getSettingInt("pref_key_msg_recv_unfollow_level", 15);
        minLevelDialog = new LevelPickDialog(getActivity(), levelCallback, recvUnfollowLevel);
        // Tapping outside the dialog does not close it.
        minLevelDialog.setCanceledOnTouchOutside(false);
        minLevelLayout.setOnClickListener(new MinLevelClickListener(this));

        receiveMessageSwitch.setChecked(PreferenceUtils.getSettingBoolean(getContext(), "pref_key_msg_recv_unfollow",
                true));
        // The level row is tappable only while the receive switch is on. onCheckedChanged keeps
        // this in step afterwards.
        if (!receiveMessageSwitch.isChecked()) {
            minLevelLayout.setEnabled(false);
        } else {
            minLevelLayout.setEnabled(true);
        }
        minLevelText.setText(recvUnfollowLevel + "级");

        commentRemindSwitch.setChecked(PreferenceUtils.getSettingBoolean(getContext(), "pref_key_interaction_notify_enable",
                true));
        followRemindSwitch.setChecked(PreferenceUtils.getSettingBoolean(getContext(), "pref_key_befollowed_notify_enable",
                true));

        // Listeners are attached only after the switches hold their stored values, so the initial
        // setChecked calls above reach no listener here.
        receiveMessageSwitch.setOnCheckedChangeListener(this);
        commentRemindSwitch.setOnCheckedChangeListener(this);
        followRemindSwitch.setOnCheckedChangeListener(this);
    }

    /**
     * Returns false when the back stack is empty or its top entry has no name. If the top fragment
     * is a different LoadMoreListener that itself answers true, that answer stands and nothing is
     * popped. Otherwise the top entry is popped and true is returned.
     */
    @Override
    public boolean canLoadMore() {
        FragmentManager manager = getActivity().getSupportFragmentManager();
        String fragmentName;
        Fragment fragment;
        if (manager.getBackStackEntryCount() > 0) {
            fragmentName = manager.getBackStackEntryAt(
                    manager.getBackStackEntryCount() - 1).getName();
            if (!TextUtils.isEmpty(fragmentName)) {
                fragment = manager.findFragmentByTag(fragmentName);
                MyLog.w(TAG, "fragment name=" + fragmentName + ", fragment=" + fragment);
                if (!this.equals(fragment) && shouldHandleBack(fragment)) {
                    return true;
                }
                // A failed pop is logged and still counts as handled.
                try {
                    FragmentUtils.popBackStackSafe(getActivity());
                } catch (Exception e) {
                    MyLog.e(e);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Null fragments and fragments that are not a LoadMoreListener count as not handling back.
     */
    private boolean shouldHandleBack(Fragment fragment) {
        return fragment != null
                && fragment instanceof LoadMoreListener
                && (((LoadMoreListener) fragment).canLoadMore());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // All three switches share this listener, but only the receive switch gates the level row.
        if (buttonView.getId() == R.id.message_setting_switchReceiveMessage) {
            if (!isChecked) {
                minLevelLayout.setEnabled(false);
            } else {
                minLevelLayout.setEnabled(true);
            }
        }
        // Sends the whole setting set, not just the changed switch: the current state of each
        // switch plus the stored level.
        saveSettings(receiveMessageSwitch.isChecked(), recvUnfollowLevel, commentRemindSwitch.isChecked(), followRemindSwitch.isChecked());
    }

    /**
     * 上传修改后的设置到服务器保存和通知其他页面
     */
    final void saveSettings(boolean enable, int level, boolean interactionNotify, boolean beFollowedNotify) {
        // The request runs synchronously inside create on an IO thread. The stream then passes
        // through the fragment's bindUntilEvent transformer before being observed on the main
        // thread by ChatSettingObserver.
        Observable.create(e -> {
            ChatMsgSetting settings = new ChatMsgSetting.Builder().setRecvUnfollowLevel(level)
                    .setBefollowedNotify(beFollowedNotify)
                    .setInteractionNotify(interactionNotify).setRecvUnfollowEnable(enable).build();
            SetChatMsgSettingRequest request = new SetChatMsgSettingRequest.Builder()
                    .setUuid(MyUserInfoManager.getInstance().getUid())
                    .setSetting(settings).build();
            PacketData sendData = new PacketData();
            sendData.setCommand("zhibo.set.chatMsgSetting");
            sendData.setData(request.toByteArray());
            MyLog.v(TAG + " SetChatMsgSettingRequest request : \n" + request.toString());
            // Blocks for up to 10000 ms waiting for the reply.
            PacketData data = PacketSender.getInstance().sendSync(sendData, 10000);
            // Only a non-null reply that parses emits onNext and then onComplete. A null reply or
            // a parse failure emits nothing, so the observer gets no event.
            if (data != null) {
                try {
                    SetChatMsgSettingResponse rsp = SetChatMsgSettingResponse.parseFrom(data.getData());
                    MyLog.v(TAG + " SetChatMsgSettingResponse rsp : \n" + rsp.toString());
                    e.onNext(rsp);
                    e.onComplete();
                } catch (IOException exp) {
                    exp.printStackTrace();
                }
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).compose(this.bindUntilEvent()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChatSettingObserver(this));
    }

    @Override
    public int getFragmentType() {
        return 0;
    }
}
