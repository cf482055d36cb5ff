/*
 * A chat input bar that switches between a typing mode and a hold-to-talk mode. The constructor
 * inflates the layout, wires up the child views and loads the two send-button backgrounds. setMode
 * swaps which of the editor, record button and smiley button are visible and changes the switch
 * icon. A text watcher calls updateSendButton after each edit, so the send button shows the send
 * label on the round background only in text mode with non-empty text; otherwise it shows the add
 * icon with no label.
 */
package com.evteria.live.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.common.smiley.SmileyLengthFilter;
import com.evteria.live.main.R;

public class InputPanneView extends RelativeLayout {

    public final static int MODE_TEXT = 0;
    public final static int MODE_AUDIO = 1;
    /**
     * Starts in text mode; changed only by setMode.
     */
    int mode = MODE_TEXT;

    /**
     * While true, setMode(MODE_AUDIO) is ignored and the bar stays in its current mode.
     */
    boolean recording;
    ImageView audioSwitchBtn;
    //长按说话 的文本
    TextView recordAudioBtn;
    //输入框
    EditText textEditor;
    //笑脸
    ImageView showSmileyBtn;
    //putong 发送 ，文本发送
    TextView sendBtn;
    //切换输入框 iv
    ImageView switchIv;
    //长按说话 后的touch
    OnTouchListener audioBtnTouchListener;
    Runnable pendingRunnable;
    // True while voice input is forbidden; switching to audio mode then only shows a toast.
    boolean voiceForbidden;

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSendButton();
        }

    };

    /**
     * Loaded once in the constructor and reused each time the send button swaps backgrounds.
     */
    Drawable addIconDrawable;
    Drawable sendBgDrawable;

    public InputPanneView(Context context) {
        this(context, null);
    }

    public InputPanneView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputPanneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Drawables come from the application's resources, not from the view's context.
        addIconDrawable = ServiceLocator.getApplication().getResources().getDrawable(R.drawable.icon_chat_add_selector);
        sendBgDrawable = ServiceLocator.getApplication().getResources().getDrawable(R.drawable.input_send_round_bg);
        initViews(context);
    }

    public ImageView getmSwitchIv() {
        return switchIv;
    }

    public void initViews(Context context) {
        // Inflates the layout as children of this view; the findViewById calls below depend on it
        // having run first.
        inflate(context, R.layout.input_pannel_views, this);
        this.setOnTouchListener(new NoopTouchListener(this));
        audioSwitchBtn = (ImageView) this.findViewById(R.id.audio_switch_btn);
        recordAudioBtn = (TextView) this.findViewById(R.id.recode_audio_btn);
        textEditor = (EditText) this.findViewById(R.id.text_editor);
        showSmileyBtn = (ImageView) this.findViewById(R.id.show_smiley_btn);
        sendBtn = (TextView) this.findViewById(R.id.send_btn);
        switchIv = (ImageView) this.findViewById(R.id.switch_iv);
        audioSwitchBtn.setOnClickListener(new PhoneBindClickListener(this));
        this.textEditor.setFilters(new InputFilter[]{new SmileyLengthFilter(textEditor.getTextSize())});
        this.textEditor.addTextChangedListener(textWatcher);
        recordAudioBtn.setOnTouchListener(new VoiceTouchListener(this));

    }

    public void setMode(int mode) {
        // Requesting the current mode does nothing.
        if (mode != this.mode) {
            switch (mode) {
                case MODE_AUDIO:
                    if (!recording) {
                        this.mode = mode;
                        textEditor.setVisibility(GONE);
                        recordAudioBtn.setVisibility(VISIBLE);
                        showSmileyBtn.setVisibility(GONE);
                        audioSwitchBtn.setImageResource(R.drawable.chat_bottom_menu_btn);
                        recordAudioBtn.setText(R.string.sixin_input_audio_cancle);
                        recordAudioBtn.setText(R.string.sixin_input_audio_talk);
                        sendBtn.setBackground(addIconDrawable);
                        this.sendBtn.setText("");
                    }
                    break;
                case MODE_TEXT:
                    // Switching to text mode is never blocked by recording.
                    this.mode = mode;
                    textEditor.setVisibility(VISIBLE);
                    recordAudioBtn.setVisibility(GONE);
                    showSmileyBtn.setVisibility(VISIBLE);
                    audioSwitchBtn.setImageResource(R.drawable.chat_bottom_voice_btn);
                    recordAudioBtn.setText(R.string.sixin_input_audio_talk);
                    // The send button is rebuilt from the current text, since the watcher only
                    // fires on edits.
                    if (this.textEditor.getText().length() > 0) {
                        this.sendBtn.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white));
                        this.sendBtn.setText(R.string.send);
                        this.sendBtn.setBackground(sendBgDrawable);
                    } else {
                        this.sendBtn.setText("");
                        this.sendBtn.setBackground(addIconDrawable);
                    }
                    break;
            }
        }
    }


    public EditText getTextEditor() {
        return textEditor;
    }

    public void updateSendButton() {
        // An empty editor gets the compose hint back.
        if (TextUtils.isEmpty(textEditor.getText().toString())) {
            this.textEditor.setHint(ServiceLocator.getApplication().getString(R.string.type_to_compose_text_enter_to_send));
        }

        // Audio mode always shows the add icon, even if text remains in the hidden editor.
        if (TextUtils.isEmpty(textEditor.getText().toString()) || mode == MODE_AUDIO) {
            this.sendBtn.setText("");
            sendBtn.setBackground(addIconDrawable);
        } else {
            // Compares the current label with the send string so colour, text and background are
            // reset only when the button changes state, not on every keystroke.
            if (!this.sendBtn.getText().toString().equals(ServiceLocator.getApplication().getString(R.string.send))) {
                this.sendBtn.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white));
                this.sendBtn.setText(R.string.send);
                sendBtn.setBackground(sendBgDrawable);
            }
        }
    }

    public void setOnAudioBtnTouchListener(OnTouchListener onAudioBtnTouchListener) {
        audioBtnTouchListener = onAudioBtnTouchListener;
    }

    /**
     * Returns MODE_TEXT or MODE_AUDIO as last applied by setMode.
     */
    public int getCurrentMode() {
        return mode;
    }

}
