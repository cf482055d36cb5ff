/*
 * Chat input bar: a text editor with send, audio, camera, picture, emoji, game and add buttons
 * above three panels (keyboard spacer, audio recorder, smiley picker) that share one height.
 * Button clicks and EventBus keyboard events drive switchPanel, which leaves at most one panel
 * visible and one panel button selected, records panelMode and notifies the listener. The panel
 * height follows the measured soft keyboard and is saved in settings. Users whose phone is unbound
 * or blocked get a bind dialog or a toast instead of input.
 */
package com.evteria.live.communication.chat.common.ui.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.utils.KeyboardEvent;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.settings.LiveSettings;
import com.evteria.live.common.a.AudioPlayer;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.common.smiley.SmileyManager;
import com.evteria.live.common.smiley.SmileyPicker;
import com.evteria.live.communication.chat.common.ui.view.audiorecorder.AudioRecorderView;
import com.evteria.live.dialog.BindPhoneNumberDialog;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.BindPhoneInfo;
import com.evteria.live.utils.StringUtils;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.view.talkpickbox.TalkItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 底部操作栏
 */
public class ChatInputBar extends LinearLayout implements View.OnClickListener {

    /**
     * Panel modes used by switchPanel and stored in panelMode. KEYBOARD hides the keyboard and
     * every panel; KEYBOARD_BLANK leaves the keyboard up with only the blank spacer shown beneath
     * it.
     */
    private static final int KEYBOARD = 0;
    private static final int KEYBOARD_BLANK = 1;
    private static final int AUDIO = 2;
    private static final int GAME = 3;
    private static final int EMOJI = 4;
    private static final int ADD = 5;

    /**
     * Current mode; hidePanel treats any value other than KEYBOARD as an open panel.
     */
    private int panelMode = KEYBOARD;
    /**
     * Shared pixel height of the spacer, recorder and smiley panels. It starts at 0, so the
     * constructor's first setPanelHeight call applies the saved value unless that value is also 0.
     */
    private int panelHeight = 0;

    TextView sendButton;
    private ImageView audioButton;
    private ImageView picButton;
    private ImageView cameraButton;
    private ImageView emojiButton;
    EditText textEditor;

    //////game button
    private ImageView gameButton;

    //////add button
    private ImageView addButton;

    /**
     * Holds a copy of the latest items given to setTalkPickItems and is cleared on every call.
     */
    private List<TalkItem> talkPickItems = new ArrayList<TalkItem>();
    private View keyboardBlankView;
    private AudioRecorderView audioRecorderView;
    private TextView hideHintText;
    private SmileyPicker smileyPicker;

    /**
     * Receives text sends, camera, picture and add clicks, and panel changes. It may be null, and
     * each call to it is guarded by a null check.
     */
    private ChatInputBarListener listener;

    public ChatInputBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_chat_input_bar_layout, this);

        textEditor = (EditText) findViewById(R.id.text_editor);

        // For an unbound (0) or blocked (2) phone, the editor stops taking focus by touch, and a
        // click shows the bind dialog or the block toast instead. An EventBus event with flag true
        // undoes this.
        BindPhoneInfo bindPhoneInfo = MyUserInfoManager.getInstance().getUser().getPhoneInfo();
        if (bindPhoneInfo != null &&
                bindPhoneInfo.hasIsBind() &&
                (bindPhoneInfo.isBind.intValue() == 0 // 需要绑定
                        || bindPhoneInfo.isBind.intValue() == 2)) {//不能绑定的封禁
            textEditor.setFocusableInTouchMode(false);
            textEditor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bindPhoneInfo.isBind.intValue() == 0) {
                        // The context is cast to FragmentActivity, so the bar must be inflated
                        // inside one for this dialog to open.
                        BindPhoneNumberDialog.showDialog(((FragmentActivity) context).getSupportFragmentManager());
                    } else {
                        //封禁通知
                        ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
                    }
                }
            });
        }
        textEditor.addTextChangedListener(new BottomViewCallback(this));
        sendButton = (TextView) findViewById(R.id.send_btn);
        sendButton.setOnClickListener(this);
        sendButton.setVisibility(View.INVISIBLE);
        audioButton = (ImageView) findViewById(R.id.audio_btn);
        audioButton.setOnClickListener(this);
        cameraButton = (ImageView) findViewById(R.id.camera_btn);
        cameraButton.setOnClickListener(this);
        gameButton = (ImageView) findViewById(R.id.game_btn);
        gameButton.setOnClickListener(this);
        gameButton.setVisibility(View.GONE);
        picButton = (ImageView) findViewById(R.id.pic_btn);
        picButton.setOnClickListener(this);
        emojiButton = (ImageView) findViewById(R.id.emoji_btn);
        emojiButton.setOnClickListener(this);
        addButton = (ImageView) findViewById(R.id.add_btn);
        addButton.setOnClickListener(this);
        addButton.setVisibility(View.GONE);

        hideHintText = (TextView) findViewById(R.id.hide_btn_hint);
        keyboardBlankView = findViewById(R.id.key_board_blank_view);
        audioRecorderView = (AudioRecorderView) findViewById(R.id.audio_recorder_page);
        audioRecorderView.setHintView(hideHintText);
        smileyPicker = (SmileyPicker) findViewById(R.id.smiley_picker);

        // Called so that the smiley manager instance exists before the picker is given the editor
        // and initialised.
        SmileyManager.getInstance();

        smileyPicker.setEditText(textEditor);
        smileyPicker.init();

        // Restores the last saved keyboard height. The panels must already be found, since
        // setPanelHeight resizes them.
        setPanelHeight(LiveSettings.getKeyboardHeight(true));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration happens on attach and is checked first, because EventBus rejects a second
        // register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Fast repeated taps on any button are dropped here.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.send_btn) {
            String text = textEditor.getText().toString();
            // Length is measured as display length, not char count. Over 666, the text stays in
            // the editor and a toast shows the current count.
            if (StringUtils.getDisplayLength(text) > 666) {
                ServiceLocator.getToastUtil().showToast(String.format("文字太多了,限制666个字符,当前%s个", StringUtils.getDisplayLength(text)));
            } else {
                // 发送文字
                if (listener != null) {
                    // The text is read again and run through the smiley converter before it
                    // reaches the listener.
                    String inputString = SmileyManager.getInstance().convertSmileys(textEditor.getText().toString(), 1).toString();
                    listener.onSendText(inputString);
                }
                textEditor.setText(null);
            }
        } else if (id == R.id.audio_btn) {
            // Audio needs record permission first; without it, the permission dialog is shown and
            // no panel changes. While live, voice is refused with a toast.
            if (PermissionUtils.checkRecordAudio((BaseActivity) getContext())) {
                if (LiveActivity.isLiving) {
                    ServiceLocator.getToastUtil().showToast(R.string.live_avoid_voice);
                } else {
                    BindPhoneInfo bindPhoneInfo = MyUserInfoManager.getInstance().getUser().getPhoneInfo();
                    // Phone checks: unbound (0) opens the bind dialog and blocked (2) shows a
                    // toast, and either returns before any panel or listener call. Null phone info
                    // lets the action go ahead. Camera, picture and emoji repeat the same checks.
                    if (bindPhoneInfo != null) {
                        if (bindPhoneInfo.hasIsBind() && bindPhoneInfo.isBind.intValue() == 0 && getContext() != null) {
                            BindPhoneNumberDialog.showDialog(((FragmentActivity) getContext()).getSupportFragmentManager());
                            return;
                        }
                        if (bindPhoneInfo.hasIsBind() && bindPhoneInfo.isBind.intValue() == 2) {
                            ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
                            return;
                        }
                    }
                    switchPanel(AUDIO);
                }
            } else {
                PermissionUtils.requestPermissionDialog(
                        (BaseActivity) getContext(),
                        PermissionUtils.PermissionType.RECORD_AUDIO, null);
            }
        } else if (id == R.id.camera_btn) {
            BindPhoneInfo bindPhoneInfo = MyUserInfoManager.getInstance().getUser().getPhoneInfo();
            if (bindPhoneInfo != null) {
                if (bindPhoneInfo.hasIsBind() && bindPhoneInfo.isBind.intValue() == 0 && getContext() != null) {
                    BindPhoneNumberDialog.showDialog(((FragmentActivity) getContext()).getSupportFragmentManager());
                    return;
                }
                if (bindPhoneInfo.hasIsBind() && bindPhoneInfo.isBind.intValue() == 2) {
                    ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
                    return;
                }
            }
            // The keyboard is hidden before the camera callback, and panelMode is left unchanged.
            KeyboardUtils.hideKeyboard(getContext(), textEditor);
            if (listener != null) {
                listener.onCameraClick();
            }
        } else if (id == R.id.game_btn) {
            switchPanel(GAME);
        } else if (id == R.id.pic_btn) {
            BindPhoneInfo bindPhoneInfo = MyUserInfoManager.getInstance().getUser().getPhoneInfo();
            if (bindPhoneInfo != null) {
                if (bindPhoneInfo.hasIsBind() && bindPhoneInfo.isBind.intValue() == 0 && getContext() != null) {
                    BindPhoneNumberDialog.showDialog(((FragmentActivity) getContext()).getSupportFragmentManager());
                    return;
                }
                if (bindPhoneInfo.hasIsBind() && bindPhoneInfo.isBind.intValue() == 2) {
                    ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
                    return;
                }
            }
            if (listener != null) {
                listener.onPicClick();
            }
        } else if (id == R.id.emoji_btn) {
            BindPhoneInfo bindPhoneInfo = MyUserInfoManager.getInstance().getUser().getPhoneInfo();
            if (bindPhoneInfo != null) {
                if (bindPhoneInfo.hasIsBind() && bindPhoneInfo.isBind.intValue() == 0 && getContext() != null) {
                    BindPhoneNumberDialog.showDialog(((FragmentActivity) getContext()).getSupportFragmentManager());
                    return;
                }
                if (bindPhoneInfo.hasIsBind() && bindPhoneInfo.isBind.intValue() == 2) {
                    ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
                    return;
                }
            }
            switchPanel(EMOJI);
        } else if (id == R.id.add_btn) {
            switchPanel(ADD);
        }
    }

    /**
     * Applies a new height to all three panels and saves it; an unchanged height does nothing.
     * Only visible panels are asked to lay out again, while hidden ones use the new height when
     * they are next shown.
     */
    private void setPanelHeight(int height) {
        if (panelHeight != height) {
            panelHeight = height;
            LiveSettings.saveKeyboardHeight(panelHeight);
            keyboardBlankView.getLayoutParams().height = panelHeight;
            if (keyboardBlankView.getVisibility() == VISIBLE) {
                keyboardBlankView.requestLayout();
            }
            audioRecorderView.getLayoutParams().height = panelHeight;
            if (audioRecorderView.getVisibility() == VISIBLE) {
                audioRecorderView.requestLayout();
            }
            smileyPicker.getLayoutParams().height = panelHeight;
            if (smileyPicker.getVisibility() == VISIBLE) {
                smileyPicker.requestLayout();
            }
        }
    }

    private void deselectPanelButtons() {
        audioButton.setSelected(false);
        gameButton.setSelected(false);
        emojiButton.setSelected(false);
        addButton.setSelected(false);
    }

    private void hidePanels() {
        keyboardBlankView.setVisibility(GONE);
        audioRecorderView.setVisibility(GONE);
        smileyPicker.setVisibility(GONE);
    }

    /**
     * Moves to a mode. KEYBOARD hides everything, and KEYBOARD_BLANK shows only the spacer. For
     * AUDIO, GAME, EMOJI and ADD, the button acts as a toggle: the first press hides the keyboard
     * and selects the button, and a second press shows the spacer and the keyboard again. In every
     * case panelMode becomes the requested mode and the listener hears onPanelChanged, so pressing
     * emoji twice leaves panelMode at EMOJI with the keyboard requested.
     */
    private void switchPanel(int mode) {
        switch (mode) {
            case KEYBOARD:
                KeyboardUtils.hideKeyboard(getContext(), textEditor);
                deselectPanelButtons();
                hidePanels();
                break;
            case KEYBOARD_BLANK:
                deselectPanelButtons();
                hidePanels();
                keyboardBlankView.setVisibility(VISIBLE);
                break;
            case AUDIO:
                if (!audioButton.isSelected()) {
                    KeyboardUtils.hideKeyboard(getContext(), textEditor);
                    deselectPanelButtons();
                    audioButton.setSelected(true);
                    hidePanels();
                    audioRecorderView.setVisibility(VISIBLE);
                } else {
                    deselectPanelButtons();
                    hidePanels();
                    keyboardBlankView.setVisibility(VISIBLE);
                    // A zero delay asks for the keyboard at once; when the keyboard-shown event
                    // arrives, onEventMainThread moves the mode to KEYBOARD_BLANK.
                    KeyboardUtils.showKeyboard(getContext(), textEditor, 0);
                }
                break;
            case GAME:
                if (!gameButton.isSelected()) {
                    KeyboardUtils.hideKeyboard(getContext(), textEditor);
                    deselectPanelButtons();
                    gameButton.setSelected(true);
                    hidePanels();
                } else {
                    deselectPanelButtons();
                    hidePanels();
                    keyboardBlankView.setVisibility(VISIBLE);
                    KeyboardUtils.showKeyboard(getContext(), textEditor, 0);
                }
                break;
            case EMOJI:
                if (!emojiButton.isSelected()) {
                    KeyboardUtils.hideKeyboard(getContext(), textEditor);
                    deselectPanelButtons();
                    emojiButton.setSelected(true);
                    hidePanels();
                    smileyPicker.setVisibility(VISIBLE);
                } else {
                    deselectPanelButtons();
                    hidePanels();
                    keyboardBlankView.setVisibility(VISIBLE);
                    KeyboardUtils.showKeyboard(getContext(), textEditor, 0);
                }
                break;
            case ADD:
                if (!addButton.isSelected()) {
                    KeyboardUtils.hideKeyboard(getContext(), textEditor);
                    deselectPanelButtons();
                    addButton.setSelected(true);
                    hidePanels();
                } else {
                    deselectPanelButtons();
                    hidePanels();
                    keyboardBlankView.setVisibility(VISIBLE);
                    KeyboardUtils.showKeyboard(getContext(), textEditor, 0);

                    // Of the toggles, only the add button's second press calls the listener's
                    // onAddClick.
                    if (listener != null) {
                        listener.onAddClick();
                    }
                }
                break;
            default:
                break;
        }
        panelMode = mode;
        if (listener != null) {
            listener.onPanelChanged();
        }
    }

    public EditText getTextEditor() {
        return textEditor;
    }

    /**
     * Replaces the stored list with a copy of the given items; null or empty input leaves it
     * empty.
     */
    public void setTalkPickItems(List<TalkItem> items) {
        talkPickItems.clear();
        if (items != null && !items.isEmpty()) {
            talkPickItems.addAll(items);
            if (panelHeight != 0 && !talkPickItems.isEmpty()) {
            }
        }
    }

    /**
     * Passes null to the picker's hide method and leaves panelMode as it is.
     */
    public void hideSmileyPicker() {
        if (smileyPicker != null) {
            smileyPicker.hide(null);
        }
    }

    public interface ChatInputBarListener {
        void onSendText(CharSequence text);

        void onCameraClick();

        void onPicClick();

        void onAddClick();

        void onExtraEvent(int eventType, String data);

        void onPanelChanged();
    }

    /**
     * The audio recorder view gets the same listener, so recorder events and bar events reach one
     * object.
     */
    public void setListener(ChatInputBarListener listener) {
        this.listener = listener;
        audioRecorderView.setListener(this.listener);
    }

    public CharSequence getText() {
        return textEditor.getText();
    }

    public void setText(CharSequence text) {
        textEditor.setText(text);
    }

    /**
     * Focus is requested before the cursor is placed. The selection must not exceed the new text's
     * length, or EditText throws.
     */
    public void setTextAndSelection(CharSequence text, int selection) {
        textEditor.setText(text);
        textEditor.requestFocus();
        textEditor.setSelection(selection);
    }

    public void focusInputDelayed(Activity activity, long delayMillis) {
        KeyboardUtils.showKeyboard(activity, textEditor, delayMillis);
    }

    /**
     * An event with flag true gives the editor back touch focus and removes the bind-or-block
     * click handler set in the constructor. False and null events change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.BooleanEventP event) {
        if (event == null) {
            return;
        }
        if (event.flag) {
            textEditor.setFocusableInTouchMode(true);
            textEditor.setOnClickListener(null);
        }
    }

    /**
     * Keyboard events are ignored while the bar is not visible. Type 0 carries the keyboard
     * height, which resizes the panels before the spacer is shown. Type 1 returns to KEYBOARD only
     * from KEYBOARD_BLANK; otherwise only the spacer is hidden, so an open panel stays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyboardEvent keyboardEvent) {
        Logger.logDebugTagged("ChatInputBar", "KeyBoardEvent height:" + keyboardEvent.payload);
        Logger.logDebugTagged("ChatInputBar", "KeyBoardEvent eventType:" + keyboardEvent.eventType);
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        switch (keyboardEvent.eventType) {
            case 0: // keyboard shown
                if (keyboardEvent.payload != null) {
                    // The payload is turned into text and parsed, so it must be a decimal integer
                    // or parseInt throws.
                    setPanelHeight(Integer.parseInt(String.valueOf(keyboardEvent.payload)));
                }
                switchPanel(KEYBOARD_BLANK);
                break;
            case 1: // keyboard hidden
                if (panelMode == KEYBOARD_BLANK) {
                    switchPanel(KEYBOARD);
                } else {
                    keyboardBlankView.setVisibility(GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Closes any panel, stops playback, stops a running recording, releases the shared player and
     * resets the recorder view. The player is fetched through its application-wide instance each
     * time.
     */
    public void resetAudioState() {
        hidePanel();
        AudioPlayer.getInstance(ServiceLocator.getApplication()).stopPlay();
        if (AudioPlayer.getInstance(ServiceLocator.getApplication()).isRecording()) {
            AudioPlayer.getInstance(ServiceLocator.getApplication()).stopRecord();
        }
        AudioPlayer.getInstance(ServiceLocator.getApplication()).release();
        audioRecorderView.reset(true);
    }

    /**
     * Returns true when it closed a panel or spacer by switching to KEYBOARD, and false when the
     * mode was already KEYBOARD.
     */
    public boolean hidePanel() {
        if (panelMode != KEYBOARD) {
            switchPanel(KEYBOARD);
            return true;
        }
        return false;
    }
}
