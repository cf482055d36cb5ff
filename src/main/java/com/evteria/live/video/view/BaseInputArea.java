/*
 * A LinearLayout for the chat and barrage input row: an EditText, a send button, a three-state
 * barrage selector and a lazily inflated smiley picker, above a placeholder sized to the keyboard.
 * setup loads the saved keyboard height, binds an InputMode and subscribes to KeyboardEvent. setup
 * must come before showing or hiding, which use bottomArea. isInputMode and isSmileyPickerShown
 * track three cases: keyboard open, picker open, or hidden. KeyboardEvent messages and the
 * show/hide calls move between them and report each change through InputAreaListener2. Sending
 * passes the trimmed text and selector state to the listener, and @-mentions go through
 * AtMentionHelper.
 */
package com.evteria.live.video.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.mvp.LifecycleListener;
import com.common.utils.KeyboardEvent;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.settings.LiveSettings;
import com.evteria.live.barrage.view.BarrageSelectButton;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.common.smiley.MaxLengthInputFilter;
import com.evteria.live.common.smiley.SmileyLengthFilter;
import com.evteria.live.common.smiley.SmileyPicker;
import com.evteria.live.dao.Gift;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.listener.BarrageTextWatcher;
import com.evteria.live.main.R;
import com.evteria.live.video.presenter.AtMentionHelper;
import com.evteria.live.video.view.bottom.BottomArea;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseInputArea extends LinearLayout implements View.OnClickListener, LifecycleListener {
    private static final String TAG = "BaseInputArea";
    /**
     * This is the minimum height in portrait. In landscape it is replaced by padding (see
     * onOrientationChanged).
     */
    private static final int minHeight = ServiceLocator.getDisplayInfo().dpToPx(44.67f);
    private static final int padding = ServiceLocator.getDisplayInfo().dpToPx(6.67F);

    private BottomArea.BottomAreaDataProvider bottomArea;
    private InputAreaListener2 inputListener;

    View inputContainer;
    View placeHolderView;

    EditText inputEditText;
    TextView sendButton;
    BarrageSelectButton barrageSelectButton;
    ImageView showSmileyButton;
    SmileyPicker smileyPicker;

    /**
     * This is true from showInputView until hideInputViewDirectly. It stays true while the smiley
     * picker replaces the keyboard.
     */
    boolean isInputMode = false;
    /**
     * While this is true, the keyboard was hidden on purpose to show the picker. The
     * keyboard-closed event must then not collapse the input.
     */
    boolean isSmileyPickerShown = false;

    private boolean isLandscape = false;
    private int softKeyboardHeight = 0;

    private InputMode inputMode;

    private AtMentionHelper textHelper;

    /**
     * Horn counters come from setBarrageHornInfo and updateHornHint. The number of free horns left
     * is freeHornLimit - sentHornCount.
     */
    private int sentHornCount = 0;
    private int hornCount = 0;
    private int freeHornLimit = 0;
    private int barrageLimit = 0;

    public BaseInputArea(Context context) {
        this(context, null);
    }

    public BaseInputArea(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseInputArea(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * The send button gets its own BaseInputAreaClickListener. This view also registers itself as
     * click listener, but onClick acts only on the send_btn id. Sound effects are turned off for
     * taps on the row.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.base_input_area, this);

        this.inputContainer = findViewById(R.id.input_container);
        this.placeHolderView = findViewById(R.id.place_holder_view_container);
        this.inputEditText = (EditText) findViewById(R.id.input_et);
        this.sendButton = (TextView) findViewById(R.id.send_btn);
        this.barrageSelectButton = (BarrageSelectButton) findViewById(R.id.barrage_select_btn);
        this.showSmileyButton = (ImageView) findViewById(R.id.show_smiley_btn);
        findViewById(R.id.send_btn).setOnClickListener(new BaseInputAreaClickListener(this));
        setMinimumHeight(minHeight);
        setOnClickListener(this);
        setSoundEffectsEnabled(false);
        this.textHelper = AtMentionHelper.create(inputEditText);
    }

    @Override
    public void onAttach() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDetach() {

    }

    @Override
    public void onClick(View v) {
        // Only the send button id triggers a send. Any other view routed here is ignored.
        if (v.getId() == R.id.send_btn) {
            sendInput();
        }
    }

    /**
     * setBarrageHornInfo should run before this so that the free-horn hint sees real counts. For
     * example, with a limit of 3, 1 sent and the selector in state 2, the free_horn_barrage_hint
     * is formatted with 2. With both counters still 0, no hint is set.
     */
    public void setup(@NonNull InputMode inputMode, @NonNull BottomArea.BottomAreaDataProvider bottomArea, InputAreaListener2 listener) {
        this.softKeyboardHeight = LiveSettings.getKeyboardHeight(!this.isLandscape);
        this.bottomArea = bottomArea;
        this.inputListener = listener;
        this.inputMode = inputMode;
        this.inputMode.bindInput(getContext());
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (freeHornLimit - sentHornCount > 0 && barrageSelectButton.getCurrentState() == 2) {
            inputEditText.setHint(String.format(getContext().getString(R.string.free_horn_barrage_hint), freeHornLimit - sentHornCount));
        }
    }

    /**
     * The hornLimit argument is stored in hornCount, while freeHornLimit decides the free-horn
     * hints.
     */
    public void setBarrageHornInfo(int sentHorn, int hornLimit, int freeHornLimit, int barrageLimit) {
        this.sentHornCount = sentHorn;
        this.freeHornLimit = freeHornLimit;
        this.hornCount = hornLimit;
        this.barrageLimit = barrageLimit;
    }

    /**
     * The hint changes only when the selector is in state 2. Free horns left and a VIP that is not
     * frozen give the free-count hint. For example, a limit of 3 with 1 sent shows 2. Otherwise,
     * say with a limit of 3 and 3 sent, the paid hint with the gift price is shown.
     */
    public void updateHornHint(int sentHorn, int hornLimit) {
        this.sentHornCount = sentHorn;
        this.hornCount = hornLimit;

        if (barrageSelectButton.getCurrentState() == 2) {
            if (freeHornLimit - sentHorn > 0 && !MyUserInfoManager.getInstance().isVipFrozen()) {
                inputEditText.setHint(String.format(getContext().getString(R.string.vip_free_horn_hint), freeHornLimit - sentHorn));
            } else {
                inputEditText.setHint(String.format(getContext().getString(R.string.horn_barrage_hint), getPayBarrageGift().getPrice()));
            }
        }
    }

    /**
     * Text that is empty after trimming sends nothing and leaves the mention state alone. The
     * listener gets the trimmed text, while finishMention gets the raw text. The field is not
     * cleared here.
     */
    private void sendInput() {
        String text = this.inputEditText.getText().toString();
        String trimText = text.trim();
        if (!TextUtils.isEmpty(trimText)) {
            if (this.inputListener != null) {
                this.inputListener.onSendText(trimText, barrageSelectButton.getCurrentState());
            }
            this.textHelper.finishMention(text);
        }
    }

    /**
     * This only starts the mention in the text helper. It does not open the input view.
     */
    public void showInputWithAt(@NonNull String name, long uid) {
        this.textHelper.startMention(name, uid);
    }

    /**
     * If the current gift id has no gift, a new Gift priced 5 is built on every call, so the paid
     * hint still shows a price.
     */
    private Gift getPayBarrageGift() {
        int currentId = GiftManager.getCurrentGiftId();
        Gift gift = GiftManager.getGiftById(currentId);
        if (gift == null) {
            gift = new Gift();
            gift.setPrice(5);
        }
        return gift;
    }

    /**
     * 调焦placeHolderContainer以抵消键盘占位
     *
     * @param softKeyboardHeight 抵消高度
     */
    private void adjustPlaceHolderContainer(int softKeyboardHeight) {
        Logger.logWarnTagged(TAG, "adjustPlaceHolderContainer softKeyboardHeight=" + softKeyboardHeight);

        // For example, a decor view whose top is at 72 on screen and a keyboard of 800 give a
        // placeholder of 872. InputAreaHeightAdjuster then runs 100 ms later with the keyboard
        // height.
        if (getContext() instanceof BaseActivity) {
            View decorView = ((BaseActivity) getContext()).getWindow().getDecorView();
            int[] location = new int[2];
            decorView.getLocationOnScreen(location);

            ViewGroup.LayoutParams layoutParams = this.placeHolderView.getLayoutParams();
            layoutParams.height = location[1] + softKeyboardHeight;
            this.placeHolderView.setLayoutParams(layoutParams);

            postDelayed(new InputAreaHeightAdjuster(this, softKeyboardHeight), 100L);
        } else {
            ViewGroup.LayoutParams layoutParams = this.placeHolderView.getLayoutParams();
            layoutParams.height = softKeyboardHeight;
            this.placeHolderView.setLayoutParams(layoutParams);
        }
    }

    /**
     * needSelectBarrage decides whether the selector is shown. The smiley button is reset to the
     * expression icon because opening always starts with the keyboard, not the picker.
     */
    public void showInputView(boolean needSelectBarrage) {
        if (this.isInputMode) {
            Logger.logVerboseTagged(TAG, "showInputView, but mIsInputMode is true");
            return;
        }

        Logger.logVerboseTagged(TAG, "showInputView mSoftKeyboardHeight=" + this.softKeyboardHeight);
        this.isInputMode = true;
        this.inputContainer.setVisibility(VISIBLE);
        if (needSelectBarrage) {
            this.barrageSelectButton.setVisibility(VISIBLE);
        } else {
            this.barrageSelectButton.setVisibility(GONE);
        }
        this.placeHolderView.setVisibility(VISIBLE);
        adjustPlaceHolderContainer(this.softKeyboardHeight);

        this.showSmileyButton.setImageResource(R.drawable.chat_bottom_enter_expression_btn_2);

        this.inputEditText.requestFocus();
        if (this.isLandscape) {
            KeyboardUtils.showSoftInput(this.bottomArea.getLiveActivity(), this.inputEditText, 50L);
        } else {
            KeyboardUtils.showSoftInput(getContext());
        }

        if (this.inputListener != null) {
            this.inputListener.onInputShown(this.softKeyboardHeight);
        }
    }

    /**
     * With the picker open, the keyboard is already down, so the picker is hidden and the row
     * collapsed right away. Otherwise only the keyboard is asked to hide, and the keyboard-closed
     * event (type 1) collapses the row through hideInputViewDirectly.
     */
    public void hideInputView() {
        if (!this.isInputMode) {
            Logger.logVerboseTagged(TAG, "hideInputView, but mIsInputMode is false");
            return;
        }

        Logger.logVerboseTagged(TAG, "hideInputView");
        if (this.isSmileyPickerShown) {
            hideSmileyPicker();
            hideInputViewDirectly();
        } else {
            KeyboardUtils.hideSoftInput(this.bottomArea.getLiveActivity());
        }
    }

    /**
     * The flag is cleared before the keyboard is hidden, so a later keyboard-closed event stops at
     * the guard and onInputHidden fires once.
     */
    private void hideInputViewDirectly() {
        if (!this.isInputMode) {
            return;
        }
        Logger.logVerboseTagged(TAG, "hideInputViewDirectly");
        this.isInputMode = false;
        KeyboardUtils.hideSoftInput(this.bottomArea.getLiveActivity());

        this.inputContainer.setVisibility(GONE);
        this.placeHolderView.setVisibility(GONE);

        if (this.inputListener != null) {
            this.inputListener.onInputHidden();
        }
    }

    /**
     * The flag is set before the keyboard is hidden. The resulting type-1 event then sees the
     * picker as shown and leaves the input open. The button switches to the keyboard icon so the
     * next tap returns to the keyboard.
     */
    private void showSmileyPicker() {
        Logger.logVerboseTagged(TAG, "showSmileyPicker");
        ensureSmileyPicker();
        this.isSmileyPickerShown = true;
        KeyboardUtils.hideSoftInput(bottomArea.getLiveActivity());
        showSmileyButton.setImageResource(R.drawable.chat_bottom_enter_expression_keyboard_btn);
        smileyPicker.show(0, null);
    }

    /**
     * The button icon is not reset here. showInputView restores it the next time the input opens.
     */
    private void hideSmileyPicker() {
        Logger.logVerboseTagged(TAG, "hideSmileyPicker");
        this.isSmileyPickerShown = false;
        if (smileyPicker != null) {
            smileyPicker.hide(null);
        }
    }

    /**
     * Does nothing unless the picker is showing. The keyboard is requested before the picker is
     * hidden, so the row is not left without either. The animation listener receives the end of
     * the hide.
     */
    private void hideSmileyPickerAndShowInputSoft() {
        if (!isSmileyPickerShown) {
            return;
        }
        Logger.logVerboseTagged(TAG, "hideSmileyPickerAndShowInputSoft");
        isSmileyPickerShown = false;
        showSmileyButton.setImageResource(R.drawable.chat_bottom_enter_expression_btn_2);
        KeyboardUtils.showSoftInput(getContext());
        if (smileyPicker != null) {
            smileyPicker.hide(new InputAreaAnimationListener(this));
        }
    }


    /**
     * On a real orientation change, the keyboard height is reloaded for the new orientation and
     * any open input is closed. The minimum height is swapped, and an open selector popup is
     * dismissed.
     */
    public void onOrientationChanged(boolean newOrientation) {
        if (this.isLandscape == newOrientation) {
            return;
        }

        Logger.logVerboseTagged(TAG, "onOrientation isLandscape=" + newOrientation);
        this.isLandscape = newOrientation;
        this.softKeyboardHeight = LiveSettings.getKeyboardHeight(!this.isLandscape);

        hideInputView();
        setMinimumHeight(this.isLandscape ? padding : minHeight);
        if (this.barrageSelectButton != null) {
            this.barrageSelectButton.dismissPopup();
        }
    }

    /**
     * A height event (type 0) means the keyboard is up, so afterwards any open picker is closed
     * and its icon reset, even when the height did not change. A close event (type 1) is ignored
     * while the picker is open, because showSmileyPicker closed the keyboard itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyboardEvent event) {
        Logger.logVerboseTagged(TAG, "KeyboardEvent eventType=" + event.eventType);
        switch (event.eventType) {
            case 0:
                int keyboardHeight = 0;
                try {
                    keyboardHeight = Integer.parseInt(String.valueOf(event.payload));
                } catch (NumberFormatException e) {
                    Logger.logVerboseThrowable(TAG, e);
                    return;
                }

                // In landscape, a reported height larger than the screen height is dropped without
                // changing anything.
                if (this.isLandscape && keyboardHeight > ServiceLocator.getDisplayInfo().getScreenHeight()) {
                    return;
                }

                // A changed height is kept in memory. Only during input is it also saved for the
                // current orientation, the placeholder resized and the listener told. For example,
                // a stored 800 and an event of 760 while typing save 760 and resize.
                if (this.softKeyboardHeight != keyboardHeight) {
                    softKeyboardHeight = keyboardHeight;
                    Logger.logWarnTagged(TAG, "onEventMainThread mSoftKeyboardHeight=" + softKeyboardHeight);
                    if (this.isInputMode) {
                        LiveSettings.saveKeyboardHeightFor(this.softKeyboardHeight, !this.isLandscape);
                        adjustPlaceHolderContainer(this.softKeyboardHeight);
                        if (this.inputListener != null) {
                            inputListener.onHeightChanged();
                        }
                    }
                }

                hideSmileyPickerAndShowInputSoft();
                break;
            case 1:
                if (!this.isSmileyPickerShown) {
                    hideInputViewDirectly();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true when the back press closed the input, so the caller should stop handling it.
     */
    public boolean processBack() {
        Logger.logVerboseTagged(TAG, "onProcessBack mIsInputMode=" + this.isInputMode);
        if (this.isInputMode) {
            hideInputView();
            return true;
        } else {
            return false;
        }
    }

    /**
     * InputAreaListener is an inner class, so the returned mode is tied to this view's fields.
     */
    public InputMode createInputMode() {
        return new InputAreaListener();
    }

    /**
     * Wires the EditText to the selector. Mode 0 allows long text; modes 1 and 2 use the short
     * limit, and mode 2 also picks a horn hint. The smiley button toggles between keyboard and
     * picker.
     */
    public class InputAreaListener extends InputMode {
        InputFilter[] longTextFilters;
        InputFilter[] shortTextFilters;

        @Override
        public void bindInput(Context context) {
            BarrageTextWatcher bw = new BarrageTextWatcher(
                    context,
                    inputEditText,
                    sendButton,
                    getResources().getString(R.string.empty_edittext_hint),
                    null);
            bw.setListener(new InputAreaTextWatcher(this));
            inputEditText.addTextChangedListener(bw);
            // These limits are passed to MaxLengthInputFilter: 120 for selector state 0 and 50 for
            // states 1 and 2. Each array also holds a SmileyLengthFilter sized to the text.
            int maxLen = 120;
            int shortMaxLen = 50;
            longTextFilters = new InputFilter[]{
                    new SmileyLengthFilter(inputEditText.getTextSize()),
                    new MaxLengthInputFilter(inputEditText, maxLen)
            };
            shortTextFilters = new InputFilter[]{
                    new SmileyLengthFilter(inputEditText.getTextSize()),
                    new MaxLengthInputFilter(inputEditText, shortMaxLen)
            };
            // The long filters are set first, which matches selector state 0.
            inputEditText.setFilters(longTextFilters);
            inputEditText.setOnEditorActionListener(new InputAreaEditorActionListener(this));
            barrageSelectButton.setBarrageSelectButtonChangeListener((currentState) -> {
                switch (currentState) {
                    case 0:
                        inputEditText.setFilters(longTextFilters);
                        inputEditText.setHint(R.string.empty_edittext_hint);
                        break;
                    case 1:
                        inputEditText.setFilters(shortTextFilters);
                        inputEditText.setHint(R.string.empty_edittext_hint);
                        break;
                    // The hint is chosen in this order. A frozen VIP gets the paid hint. With no
                    // horn sent yet and a free limit, the VIP intro shows the level and limit.
                    // With free horns left, the count is shown; for example, a limit of 3 and 1
                    // sent shows 2. Otherwise the paid hint is shown.
                    case 2:
                        inputEditText.setFilters(shortTextFilters);
                        if (MyUserInfoManager.getInstance().isVipFrozen()) {
                            inputEditText.setHint(String.format(getContext().getString(R.string.horn_barrage_hint), getPayBarrageGift().getPrice()));
                            break;
                        }
                        if (sentHornCount == 0 && freeHornLimit > 0) {
                            CharSequence tip = ServiceLocator.getIntentUtils()
                                    .getString(R.string.vip_horn_hint, MyUserInfoManager.getInstance().getVipLevel(), freeHornLimit);
                            inputEditText.setHint(tip.toString());
                            break;
                        }
                        if (freeHornLimit - sentHornCount > 0) {
                            inputEditText.setHint(String.format(getContext().getString(R.string.vip_free_horn_hint), freeHornLimit - sentHornCount));
                            break;
                        }
                        inputEditText.setHint(String.format(getContext().getString(R.string.horn_barrage_hint), getPayBarrageGift().getPrice()));
                        break;
                }
            });

            barrageSelectButton.setVisibility(VISIBLE);
            // throttleFirst lets only the first tap in each 500 ms window through, so a double tap
            // does not toggle twice. Toggling works only in input mode and after the picker has
            // been inflated.
            RxUtils.clicks(showSmileyButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe((o) -> {
                ensureSmileyPicker();
                if (smileyPicker != null && isInputMode) {
                    if (smileyPicker.isShowing()) {
                        hideSmileyPickerAndShowInputSoft();
                    } else {
                        showSmileyPicker();
                    }
                }
            });
        }
    }

    /**
     * Returns the selector state (0, 1 or 2, as handled in bindInput), or -1 when no selector was
     * found.
     */
    public int getCurrentState() {
        if (barrageSelectButton != null) {
            return barrageSelectButton.getCurrentState();
        }
        return -1;
    }

    /**
     * The result may be null, as the annotation allows.
     */
    @Nullable
    public BarrageMsg.MsgExt checkBarrage(@NonNull String senderName, @NonNull String msgText) {
        return this.textHelper.buildAtMessage(senderName, msgText);
    }

    @NonNull
    public String filterText(@NonNull String ownerName, @NonNull String text) {
        return this.textHelper.replaceAtInText(ownerName, text);
    }

    /**
     * The picker is inflated at most once and then cached. If the stub cannot be found,
     * smileyPicker stays null, and callers such as the click handler check for that.
     */
    public void ensureSmileyPicker() {
        if (smileyPicker == null) {
            ViewStub vs = ((ViewStub) findViewById(R.id.smiley_picker));
            if (vs != null) {
                smileyPicker = (SmileyPicker) vs.inflate();
                smileyPicker.setEditText(inputEditText);
                if (!smileyPicker.isInited()) {
                    smileyPicker.init();
                }
            }
        }
    }

    /**
     * An inner abstract class, so each mode is bound to one BaseInputArea and can reach its views
     * in bindInput.
     */
    public abstract class InputMode {
        public abstract void bindInput(Context context);
    }

    /**
     * state is the barrage selector state at send time; AnnouncementInputArea always passes 0.
     * onInputShown receives the keyboard height used for the placeholder.
     */
    public interface InputAreaListener2 {
        void onSendText(String text, int state);

        void onInputShown(int softKeyboardHeight);

        void onInputHidden();

        void onHeightChanged();
    }
}
