/*
 * Keeps three notification switches (disturb, message voice, message vibrate) in step with stored
 * preferences and UserRepository. The constructor loads the stored values and shows them. It then
 * syncs settings on an io thread, reloads the values and shows them again. User toggles arrive
 * through onCheckedChanged and go to toggleSetting, which updates one setting off the main thread
 * and then sets the field and the switch to the value that was actually stored. The busy flag
 * allows only one toggle in flight at a time.
 */
package com.mi.live.presentation.presenters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.CompoundButton;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.UserRepository;
import com.mi.live.presentation.view.NotificationSettingView;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.main.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NotificationSettingPresenter implements CompoundButton.OnCheckedChangeListener {

    private NotificationSettingView view;
    private Context context;
    private boolean disturbEnabled;
    private boolean voiceEnabled;
    private boolean vibrateEnabled;
    private boolean busy = false;

    public NotificationSettingPresenter(@NonNull NotificationSettingView view) {
        this.view = view;
        this.context = view.getViewContext();
        loadSettings();
        applyToView();
        subscribeToChanges();
    }

    private void loadSettings() {
        // Defaults when nothing is stored: disturb off, voice and vibrate on.
        disturbEnabled = PreferenceUtils.getBoolean(context, "setting_noti_no_disturb", false);
        voiceEnabled = PreferenceUtils.getBoolean(context, "preference_open_message_voice", true);
        vibrateEnabled = PreferenceUtils.getBoolean(context, "preference_open_message_vibrate", true);
    }

    private void subscribeToChanges() {
        Observable.create(e -> {
                UserRepository.syncSettings();
                // Reloading after the sync lets the fields pick up whatever syncSettings left in
                // the preferences.
                loadSettings();
                e.onNext("");
                e.onComplete();
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(view.getRxFragment().bindUntilEvent())
            .subscribe(__ -> {
                applyToView();
            });
    }

    private void applyToView() {
        view.setDisturbChecked(disturbEnabled);
        view.setVoiceChecked(voiceEnabled);
        view.setVibrateChecked(vibrateEnabled);
    }

    private void toggleSetting(boolean value, final String key) {
        // While one update is pending, another toggle is refused and applyToView flips the switch
        // back to the stored value.
        if (busy) {
            ServiceLocator.getToastUtil().showToast(context.getString(R.string.please_wait));
            applyToView();
        } else {
            busy = true;
            // value is the stored state before the change, so the repository is asked to save its
            // opposite. The map emits that opposite only when updateSetting reports success, and
            // otherwise emits the unchanged value.
            Observable.just(value)
                    .map(newValue -> {
                        if (UserRepository.updateSetting(key, !newValue)) {
                            return !newValue;
                        }
                        return newValue;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(view.getRxFragment().bindUntilEvent())
                    .subscribe(newValue -> {
                        switch (key) {
                            case "setting_noti_no_disturb":
                                // A value equal to the stored one means updateSetting failed, so
                                // an error toast replaces the statistics report. For this key the
                                // suffix is 0 when turning on, unlike the other two keys.
                                if (disturbEnabled == newValue) {
                                    ServiceLocator.getToastUtil().showToast(context.getString(R.string.toggle_setting_state_error));
                                } else {
                                    StatisticsManager.getInstance().reportEvent("ml_app","key","disturb_control-" + (newValue ? "0" : "1"), "times", String.valueOf(System.currentTimeMillis()));
                                }
                                disturbEnabled = newValue;
                                view.setDisturbChecked(disturbEnabled);
                                break;
                            case "preference_open_message_voice":
                                // Example: voiceEnabled is true and the user unchecks, so
                                // toggleSetting(true, key) asks to store false. On success false
                                // arrives, sound_control-0 is reported and the switch stays off.
                                // On failure true arrives, the error toast shows and the switch is
                                // set back on.
                                if (voiceEnabled == newValue) {
                                    ServiceLocator.getToastUtil().showToast(context.getString(R.string.toggle_setting_state_error));
                                } else {
                                    StatisticsManager.getInstance().reportEvent("ml_app", "key", "sound_control-" + (newValue ? "1" : "0"), "times", String.valueOf(System.currentTimeMillis()));
                                }
                                voiceEnabled = newValue;
                                view.setVoiceChecked(voiceEnabled);
                                break;
                            case "preference_open_message_vibrate":
                                if (vibrateEnabled == newValue) {
                                    ServiceLocator.getToastUtil().showToast(context.getString(R.string.toggle_setting_state_error));
                                } else {
                                    StatisticsManager.getInstance().reportEvent("ml_app","key","vibration_control-" + (newValue ? "1" : "0"), "times", String.valueOf(System.currentTimeMillis()));
                                }
                                vibrateEnabled = newValue;
                                view.setVibrateChecked(vibrateEnabled);
                                break;
                            default:
                                break;
                        }
                        busy = false;
                    }, throwable -> {
                        // On error, busy is cleared so later toggles work, but the fields and
                        // switches are not touched.
                        busy = false;
                        Logger.logMiLiveThrowable(throwable);
                    });
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        if (id == R.id.switch_btn_open_message_disturb) {
            // A switch event that agrees with the stored field is ignored, so only a change away
            // from the stored state starts an update.
            if (isChecked == disturbEnabled) {
                return;
            }
            toggleSetting(disturbEnabled, "setting_noti_no_disturb");
        } else if (id == R.id.switch_btn_open_message_voice) {
            if (isChecked == voiceEnabled) {
                return;
            }
            toggleSetting(voiceEnabled, "preference_open_message_voice");
        } else if (id == R.id.switch_btn_open_message_vibrate) {
            if (isChecked == vibrateEnabled) {
                return;
            }
            toggleSetting(vibrateEnabled, "preference_open_message_vibrate");
        }
    }
}
