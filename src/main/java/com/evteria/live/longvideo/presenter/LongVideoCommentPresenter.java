/*
 * Runs the comment input bar under a long video: the text field, the smiley picker toggle and the
 * send button. A valid comment is not sent from here but posted on the event bus as a
 * UserTextEvent with the reply target, and a LongStringEvent arriving on the bus sets or clears
 * that target. The key, touch and text listeners made in initViews call back into this presenter,
 * so its view fields must be set first; the bus registration lasts until onDestroy3.
 */
package com.evteria.live.longvideo.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.ksyun.ks3.util.ThrowableUtils;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.common.smiley.SmileyPicker;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.longvideo.LongVideoDetailActivity;
import com.evteria.live.main.R;
import com.evteria.live.utils.AppCommonUtils;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LongVideoCommentPresenter extends BasePresenter {
    private View rootView;
    private View parentView;
    Context context;
    EditText commentEditText;
    private ImageView smileyButton;
    ImageView sendButton;
    private SmileyPicker smileyPicker;
    /**
     * Main-looper handler for the 100 ms delays that let the keyboard or picker start hiding
     * before the other is shown.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private String replyToName = "";
    /**
     * Id of the user being replied to; 0 means a plain comment, and it goes back to 0 after each
     * send.
     */
    private long replyToId;

    public LongVideoCommentPresenter(View rootView, Context context, View parentView) {
        this.rootView = rootView;
        this.context = context;
        this.parentView = parentView;
        // EventBus throws if a subscriber registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
    }

    private void initViews() {
        commentEditText = (EditText) rootView.findViewById(R.id.et_content);
        smileyButton = (ImageView) rootView.findViewById(R.id.iv_textExpression);
        sendButton = (ImageView) rootView.findViewById(R.id.tv_send);
        smileyPicker = (SmileyPicker) rootView.findViewById(R.id.smiley_picker);
        smileyPicker.setEditText(commentEditText);
        // throttleFirst keeps only the first click in each 300 ms window, so a double tap on send
        // posts one comment event.
        RxUtils.clicks(sendButton)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(click -> sendComment(), throwable -> Logger.logErrorTagged(
                        "LongVideoCommentPresent",
                        ThrowableUtils.getStackTraceString(throwable)
                ));
        RxUtils.clicks(smileyButton)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(click -> toggleSmileyPicker(), throwable -> Logger.logErrorTagged(
                        "LongVideoCommentPresent",
                        ThrowableUtils.getStackTraceString(throwable)
                ));
        RxUtils.clicks(commentEditText)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(click -> hideSmileyPicker(), throwable -> Logger.logErrorTagged(
                        "LongVideoCommentPresent",
                        ThrowableUtils.getStackTraceString(throwable)
                ));
        commentEditText.setOnKeyListener(new CommentEnterKeyListener(this));
        commentEditText.setOnTouchListener(new CommentTouchListener(this));
        commentEditText.addTextChangedListener(new CommentTextWatcher(this));
    }

    private void hideSmileyPicker() {
        if (smileyPicker.isShowing()) {
            smileyPicker.hide(null);
        }
    }

    private void toggleSmileyPicker() {
        if (smileyPicker.isShowing()) {
            smileyButton.setBackground(context.getResources().getDrawable(R.drawable.long_video_comment_smile_face));
            smileyPicker.hide(null);
            // Going back to the keyboard waits 100 ms and goes through CommentShowTask, which may
            // show a bind-phone dialog or toast instead.
            handler.postDelayed(new CommentShowTask(this), 100);
        } else {
            // The keyboard is hidden first and the picker shown 100 ms later, after the keyboard
            // has started to close.
            KeyboardUtils.hideKeyboard(context, commentEditText);
            handler.postDelayed(() -> {
                smileyPicker.show(0, null);
                smileyButton.setBackground(context.getResources().getDrawable(R.drawable.video_player_comment_keyboard_icon));
            }, 100);
        }
    }

    final void sendComment() {
        if (AppCommonUtils.isTourist()) {
            KeyboardUtils.hideKeyboard(context, commentEditText);
            // A tourist is sent to login once the keyboard hides, and nothing is posted.
            handler.postDelayed(() -> AppCommonUtils.startLoginIfTourist((Activity) context, 4), 100);
            return;
        }
        // Trimmed, so a comment of only spaces counts as empty and gets a toast instead of being
        // sent.
        String comment = commentEditText.getText().toString().trim();
        if (TextUtils.isEmpty(comment)) {
            ServiceLocator.getToastUtil().showToast(R.string.feeds_comment_can_not_empty);
        } else {
            EventBus.getDefault().post(new EventClass.UserTextEvent(replyToId, replyToName, comment));

            // Reply target, text and hint are reset after posting, so the next comment is a plain
            // one unless a new reply event arrives.
            replyToId = 0;
            replyToName = "";
            commentEditText.setText("");
            commentEditText.setHint(context.getString(R.string.smallvideo_input_hint));
            if (smileyPicker.isShowing()) {
                smileyPicker.hide(null);
            }
            KeyboardUtils.hideKeyboard(context, commentEditText);
            // Immersive mode comes back only when parentView is not on screen.
            if (!parentView.isShown()) {
                ((LongVideoDetailActivity) context).setImmersiveMode(true);
            }
        }
    }

    public void resetReply() {
        commentEditText.setHint(context.getString(R.string.smallvideo_input_hint));
        replyToId = 0;
        replyToName = "";
    }

    @Override
    public void onDestroy3() {
        super.onDestroy3();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventClass.LongStringEvent event) {
        if (event != null) {
            // The first event from another user sets the reply target and opens the keyboard;
            // another such event while a target is set clears it, and an event with the current
            // user's id only shows a toast.
            if (replyToId == 0 && event.id != AccountManager2.getInstance().getUuidAsLong()) {
                replyToId = event.id;
                replyToName = event.text;
                String hint = context.getString(R.string.recomment_text) + replyToName + ":";
                commentEditText.setHint(hint);
                KeyboardUtils.showKeyboard(context, commentEditText);
            } else if (event.id == AccountManager2.getInstance().getUuidAsLong()) {
                ServiceLocator.getToastUtil().showToast(R.string.cannot_reply_self);
            } else {
                resetReply();
            }
        }
    }

    /**
     * Returns whether the picker was open and this call closed it, so the caller knows if the
     * action was consumed.
     */
    public boolean closeSmileyPicker() {
        if (smileyPicker.isShowing()) {
            smileyPicker.hide(null);
            return true;
        }
        return false;
    }
}
