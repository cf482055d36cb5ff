/*
 * Builds and shows an alert dialog whose views and button wiring live in a MyAlertController. The
 * nested Builder gathers settings in an AlertParams; create() makes a dialog, which already owns a
 * controller bound to its window, and applies those params to that controller. The dialog passes
 * its content and style setters and its key events to the controller, and installs the
 * controller's content in onCreate on the first show, with Gravity.BOTTOM and a fixed animation.
 * show() displays only for an Activity that is not finishing, then sizes the window full width.
 * dismiss() is wrapped by an optional start and end callback.
 */
package com.common.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.common.base.R;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;

public class CommonAlertDialog extends Dialog implements DialogInterface {
    /**
     * Created in the constructor, before any Builder params are applied, so the forwarding setters
     * below can use it at once.
     */
    private MyAlertController alertController;
    /**
     * The context given at construction; show() displays only when it is an Activity, and
     * hideKeyboard and setMessageRes get services and text through it.
     */
    private Context context;
    private DismissCallback dismissCallback;
    /**
     * Copied from the builder's params in create(); null when no item list was set.
     */
    public CharSequence[] items;

    /**
     * Each setter overwrites the matching AlertParams field and returns this, so a second call to
     * the same setter replaces the first.
     */
    public static class Builder {
        private Context context;
        /**
         * One params object backs every dialog this builder creates, since create() applies the
         * same instance each time.
         */
        private final MyAlertController.AlertParams params;

        public Builder(Context context) {
            this.context = context;
            this.params = new MyAlertController.AlertParams(context);
        }

        /**
         * Casts whatever custom view was set last, so it throws ClassCastException unless that
         * view is an EditText, and returns null before any custom view is set.
         */
        public EditText getEditText() {
            return (EditText) this.params.customViewAlt;
        }

        /**
         * Resolves the resource at call time through the params context; an unknown id throws
         * Resources.NotFoundException.
         */
        public Builder setTitle2(int titleId) {
            this.params.title = this.params.context.getText(titleId);
            return this;
        }

        public Builder setTitle3(CharSequence title) {
            this.params.title = title;
            return this;
        }

        public Builder setMessage(@StringRes int messageId) {
            this.params.message = this.params.context.getText(messageId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.params.message = message;
            return this;
        }

        public Builder setIcon(int iconId) {
            this.params.iconId = iconId;
            return this;
        }

        public Builder setPositiveButton(int textId, OnClickListener listener) {
            this.params.positiveButtonText = this.params.context.getText(textId);
            this.params.positiveButtonListener = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, OnClickListener listener) {
            this.params.positiveButtonText = text;
            this.params.positiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, OnClickListener listener) {
            this.params.negativeButtonText = this.params.context.getText(textId);
            this.params.negativeButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, OnClickListener listener) {
            this.params.negativeButtonText = text;
            this.params.negativeButtonListener = listener;
            return this;
        }

        public Builder setNeutralButton(int textId, OnClickListener listener) {
            this.params.neutralButtonText = this.params.context.getText(textId);
            this.params.neutralButtonListener = listener;
            return this;
        }

        public Builder setNeutralButton(CharSequence text, OnClickListener listener) {
            this.params.neutralButtonText = text;
            this.params.neutralButtonListener = listener;
            return this;
        }

        /**
         * A color of 0 counts as unset and keeps the previous buttonTextColor, so fully
         * transparent black cannot be set here; the value is logged either way.
         */
        public Builder setPositiveButtonColor(int color) {
            Logger.logInfo("MyAlertDialog setPositiveButtonTextColor color == " + color);
            if (color != 0) {
                this.params.buttonTextColor = color;
            }
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.params.cancelable = cancelable;
            return this;
        }

        /**
         * Takes effect only when the dialog is cancelable; create() forces it off otherwise.
         */
        public Builder setCanceledOnTouchOutside(boolean canceledOutside) {
            this.params.canceledOnTouchOutside = canceledOutside;
            return this;
        }

        public Builder setOnCancelListener(OnCancelListener onCancelListener) {
            this.params.cancelListener = onCancelListener;
            return this;
        }

        /**
         * Sets hasItems; setSingleChoiceItems sets isSingleChoice instead, and neither resets the
         * other's flag, so calling both leaves both set.
         */
        public Builder setItems(CharSequence[] items, OnClickListener listener) {
            this.params.items = items;
            this.params.itemClickListener = listener;
            this.params.hasItems = true;
            return this;
        }

        /**
         * StyledArrayAdapter reads colors by position as color resource ids, where 0 or a missing
         * entry keeps the default text color.
         */
        public Builder setItemsWithColors(CharSequence[] items, int[] colors, OnClickListener listener) {
            this.params.items = items;
            this.params.itemColors = colors;
            this.params.itemClickListener = listener;
            this.params.hasItems = true;
            return this;
        }

        /**
         * StyledArrayAdapter checks the row whose position equals checkedItem, so a value outside
         * the list, such as -1, checks nothing.
         */
        public Builder setSingleChoiceItems(int itemsId, int checkedItem, OnClickListener listener) {
            this.params.items = this.params.context.getResources().getTextArray(itemsId);
            this.params.itemClickListener = listener;
            this.params.checkedItem = checkedItem;
            this.params.isSingleChoice = true;
            return this;
        }

        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem, OnClickListener listener) {
            this.params.items = items;
            this.params.itemClickListener = listener;
            this.params.checkedItem = checkedItem;
            this.params.isSingleChoice = true;
            return this;
        }

        /**
         * StyledArrayAdapter loads these entries as image URLs for single-choice rows; a missing
         * or empty entry hides that row's image.
         */
        public Builder setItemImages(CharSequence[] images) {
            this.params.itemImages = images;
            return this;
        }

        /**
         * 0 keeps the layout's own check mark in StyledArrayAdapter.
         */
        public Builder setSelectedIcon(int iconId) {
            this.params.selectedIcon = iconId;
            return this;
        }

        /**
         * Shares customViewAlt with setInputView and setViewWithPadding, so whichever is called
         * last wins; this one turns the spacing off.
         */
        public Builder setCustomView(View customView) {
            this.params.customViewAlt = customView;
            this.params.customViewHasSpacing = false;
            return this;
        }

        /**
         * Inflates the input layout and sets it as the custom view with 15dp, converted to pixels,
         * on the left and right and nothing above or below.
         */
        public Builder setInputView() {
            View v = View.inflate(this.context, R.layout.my_alert_dialog_input_view, null);
            setViewWithPadding(v, ServiceLocator.getDisplayInfo().dpToPx(15.0f), 0, ServiceLocator.getDisplayInfo().dpToPx(15.0f), 0);
            return this;
        }

        /**
         * Stored in params.recycleConfig and passed to the dialog by create().
         */
        public Builder setDismissCallback(DismissCallback callback) {
            this.params.recycleConfig = callback;
            return this;
        }

        public Builder setViewWithPadding(View view, int viewSpacingLeft, int viewSpacingTop, int viewSpacingRight, int viewSpacingBottom) {
            this.params.customViewAlt = view;
            this.params.customViewHasSpacing = true;
            this.params.viewSpacingLeft = viewSpacingLeft;
            this.params.viewSpacingTop = viewSpacingTop;
            this.params.viewSpacingRight = viewSpacingRight;
            this.params.viewSpacingBottom = viewSpacingBottom;
            return this;
        }

        public Builder setShowTitle(boolean isShowTitle) {
            this.params.titleEnabled = isShowTitle;
            return this;
        }

        public Builder setDismissOnClick(boolean dismissOnClick) {
            this.params.dismissOnClick = dismissOnClick;
            return this;
        }

        /**
         * Each call builds a new dialog from the same params; params.apply wires buttons, items
         * and views into the new dialog's controller before the window flags below are set.
         */
        public CommonAlertDialog create() {
            CommonAlertDialog dialog = new CommonAlertDialog(this.params.context);
            dialog.items = this.params.items;
            this.params.apply(dialog.alertController);
            dialog.setCancelable(this.params.cancelable);
            // A non-cancelable dialog always ignores outside touches, whatever
            // setCanceledOnTouchOutside asked for.
            if (this.params.cancelable) {
                dialog.setCanceledOnTouchOutside(this.params.canceledOnTouchOutside);
            } else {
                dialog.setCanceledOnTouchOutside(false);
            }
            dialog.setOnCancelListener(this.params.cancelListener);
            // Replaces the dialog's key listener only when params hold one.
            if (this.params.keyListener != null) {
                dialog.setOnKeyListener(this.params.keyListener);
            }
            dialog.setDismissCallback(this.params.recycleConfig);
            return dialog;
        }

        /**
         * Returns the dialog even when show() declined to display it because the context is not a
         * live Activity; the window size below is set in both cases.
         */
        public CommonAlertDialog show2() {
            CommonAlertDialog dialog = create();
            dialog.show();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: full width, content height, the same
            // sizing show() applies.
            lp.width = -1;
            lp.height = -2;
            dialog.getWindow().setAttributes(lp);
            return dialog;
        }
    }

    /**
     * onDismissStart runs before the keyboard is hidden and the window is removed, onDismissEnd
     * after; both run on every dismiss() call, even when the dialog is not showing.
     */
    public interface DismissCallback {
        void onDismissEnd();

        void onDismissStart();
    }

    protected CommonAlertDialog(Context context) {
        this(context, R.style.MyAlertDialog);
    }

    protected CommonAlertDialog(Context context, int theme) {
        super(context, theme);
        // The controller is bound to this dialog's window at construction, so Builder.create can
        // apply params before onCreate installs the content.
        this.alertController = new MyAlertController(context, this, getWindow());
        this.context = context;
    }

    public void setContentPadding(int viewSpacingLeft, int viewSpacingTop, int viewSpacingRight, int viewSpacingBottom) {
        this.alertController.setContentPadding(viewSpacingLeft, viewSpacingTop, viewSpacingRight, viewSpacingBottom);
    }

    public void setMessageTextColor(int color) {
        this.alertController.setMessageColor(color);
    }

    /**
     * Moves the dialog window to the top of the screen, offset down by the given pixels.
     */
    public void setTopOffset(int offset) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = android.view.Gravity.TOP;
        // With gravity TOP, y counts pixels down from the top edge; for example, 100 places the
        // window 100px below the top.
        lp.y = offset;
        getWindow().setAttributes(lp);
    }

    /**
     * Replaces the default dim behind the dialog with the given mask color.
     */
    public void setMaskColor(@ColorInt int color) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().getDecorView().setBackgroundColor(color);
    }

    public void setButtonPadding(int viewSpacingLeft, int viewSpacingTop, int viewSpacingRight, int viewSpacingBottom) {
        this.alertController.setButtonPadding(viewSpacingLeft, viewSpacingTop, viewSpacingRight, viewSpacingBottom);
    }

    /**
     * Resolves the string through the dialog's context at call time.
     */
    public void setMessageRes(int resId) {
        this.alertController.setMessage(this.context.getText(resId));
    }

    public void setMessageColor(@ColorInt int color) {
        this.alertController.setMessageColor(color);
    }

    public void setIconRes(@DrawableRes int id) {
        this.alertController.setIconId(id);
    }

    public void setBackgroundColor(@ColorInt int color) {
        this.alertController.setBackgroundColor(color);
    }

    public void setMessageTextSize(float textSize) {
        this.alertController.setMessageTextSize(textSize);
    }

    public void setTypeface(Typeface typeface) {
        this.alertController.setMessageTypeface(typeface);
    }

    public void setAnimationStyle(int resId) {
        this.alertController.setWindowAnimations(resId);
    }

    /**
     * whichButton takes the DialogInterface constants, for example BUTTON_POSITIVE, which is -1.
     */
    public TextView getButton(int whichButton) {
        return this.alertController.getButton(whichButton);
    }

    /**
     * Uses the custom view's window token; with no custom view nothing is hidden, so an input
     * field placed elsewhere keeps its keyboard.
     */
    private void hideKeyboard() {
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
        if (this.alertController.getCustomView() != null) {
            ((InputMethodManager) this.context.getSystemService("input_method")).hideSoftInputFromWindow(this.alertController.getCustomView().getWindowToken(), 0);
        }
    }

    @Override
    public void dismiss() {
        if (this.dismissCallback != null) {
            this.dismissCallback.onDismissStart();
        }
        hideKeyboard();
        // super.dismiss() is skipped when not showing, and an exception from it is logged rather
        // than thrown, so onDismissEnd still runs.
        if (isShowing()) {
            try {
                super.dismiss();
            } catch (Exception e) {
                Logger.logVerboseThrowable("MyAlertDialog", e);
            }
        }
        if (this.dismissCallback != null) {
            this.dismissCallback.onDismissEnd();
        }
    }

    public void setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        this.alertController.setTitle(title);
    }

    public void setTitleTextSize(float textSize) {
        this.alertController.setTitleTextSize(textSize);
    }

    @Override
    public void show() {
        // A non-Activity context or a finishing Activity makes this do nothing: no window is shown
        // and no size is set.
        if ((this.context instanceof Activity) && !((Activity) this.context).isFinishing()) {
            super.show();
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // The size is set after super.show() so it applies to the window as shown.
            lp.width = -1;
            lp.height = -2;
            getWindow().setAttributes(lp);
        }
    }

    public void setMessage(CharSequence message) {
        this.alertController.setMessage(message);
    }

    public void setMessageText(CharSequence message, int flag) {
        // flag is passed to the controller as the message gravity.
        this.alertController.setMessageAndGravity(message, flag);
    }

    public void setCustomView(View view) {
        this.alertController.setView(view);
    }

    public void setButton(int whichButton, CharSequence text, OnClickListener listener) {
        this.alertController.setButton(whichButton, text, listener, null);
    }

    public void setPositiveButtonColor(int color) {
        // Returns when there is no controller; a null button is likewise ignored rather than
        // colored.
        if (this.alertController == null) {
            return;
        }
        TextView positiveButton = this.alertController.getButton(-1);
        if (positiveButton != null) {
            positiveButton.setTextColor(color);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs on the first show, so the content is installed only after Builder.create has
        // applied its params to the controller.
        this.alertController.installContent();
        this.alertController.setGravity(80);
        // Comes after any setAnimationStyle call made before the first show, so a custom style set
        // before then is followed by this fixed one; set it after showing to keep it.
        this.alertController.setWindowAnimations(R.style.MyDialogAnimation);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The controller sees each key first; the default Dialog handling runs only when the
        // controller does not consume the event.
        if (this.alertController.handleKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (this.alertController.handleKeyUp(keyCode, event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
