/*
 * Takes the server's reply to a chat-message settings update, copies it into local preferences,
 * and then redraws the settings screen from those preferences. MessageSettingFragment.saveSettings
 * subscribes it on the main thread, so onNext runs where the fragment's switches and level text
 * can be touched. Subscription, error and completion events are ignored, so a failed request
 * changes nothing here.
 */
package com.evteria.live.main.fragment;

import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.proto.LiveMessage.ChatMsgSetting;
import com.evteria.live.proto.LiveMessage.SetChatMsgSettingResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ChatSettingObserver implements Observer {
    final MessageSettingFragment fragment;

    ChatSettingObserver(MessageSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object response) {
        applySetting((SetChatMsgSettingResponse) response);
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }

    /**
     * Preferences are written only when the reply carries a setting. The views are refreshed
     * either way, so a reply without a setting redraws them from the values already stored.
     */
    public void applySetting(SetChatMsgSettingResponse rsp) {
        if (rsp.hasSetting()) {
            ChatMsgSetting settings = rsp.getSetting();
            PreferenceUtils.setSettingBoolean(ServiceLocator.getApplication(), "pref_key_msg_recv_unfollow",
                    settings.getRecvUnfollowEnable().booleanValue());
            PreferenceUtils.setSettingInt("pref_key_msg_recv_unfollow_level",
                    settings.getRecvUnfollowLevel().intValue());
            PreferenceUtils.setSettingBoolean(ServiceLocator.getApplication(), "pref_key_interaction_notify_enable",
                    settings.getInteractionNotify().booleanValue());
            PreferenceUtils.setSettingBoolean(ServiceLocator.getApplication(), "pref_key_befollowed_notify_enable",
                    settings.getBefollowedNotify().booleanValue());
        }

        // Each switch defaults to on when its key has never been stored.
        this.fragment.receiveMessageSwitch.setChecked(PreferenceUtils.getSettingBoolean(fragment.getContext(),
                "pref_key_msg_recv_unfollow",
                true));
        // The level falls back to 15 when unset and is shown with the 级 suffix, so 15 becomes
        // "15级".
        this.fragment.minLevelText.setText(PreferenceUtils.getSettingInt("pref_key_msg_recv_unfollow_level", 15) + "级");
        this.fragment.commentRemindSwitch.setChecked(PreferenceUtils.getSettingBoolean(fragment.getContext(),
                "pref_key_interaction_notify_enable",
                true));
        this.fragment.followRemindSwitch.setChecked(PreferenceUtils.getSettingBoolean(fragment.getContext(),
                "pref_key_befollowed_notify_enable",
                true));
    }
}
