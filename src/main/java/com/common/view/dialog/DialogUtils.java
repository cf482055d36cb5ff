/*
 * Static helpers that build common dialogs from string resources or text. The showDialog family
 * resolves title and message strings, then defers building to the main thread through a one-item
 * Observable bound to the activity's lifecycle, where ShowDialogConsumer calls showDialogNow.
 * showDialogNow uses the ResetFlag listeners with dismiss-on-click on and updates the shared
 * dialogShowing flag; createDialog shows at once, non-cancelable, with Dismiss listeners that
 * close the dialog themselves and dismiss-on-click off.
 */
package com.common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.common.base.BaseActivity;
import com.common.utils.ServiceLocator;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.lang.ref.WeakReference;

public class DialogUtils {
    /**
     * Set true when a show is requested and again once shown; the ResetFlag button listeners set
     * it back to false after a click, and a dialog closed any other way leaves it true.
     */
    public static boolean dialogShowing = false;

    public static void showDialog(final Activity activity, int stringTitle, int stringDialog, int stringPositiveButton, int stringNegativeButton, DialogClickAction positiveAction, DialogClickAction negativeAction) {
        showDialogWithCallback(activity, stringTitle, stringDialog, stringPositiveButton, stringNegativeButton, positiveAction, negativeAction, null);
    }

    public static void showDialogWithCallback(final Activity activity, int stringTitle, int stringDialog,
                                       int stringPositiveButton, int stringNegativeButton, DialogClickAction positiveAction,
                                       DialogClickAction negativeAction, CommonAlertDialog.DismissCallback callback) {
        String title = "";
        String dialog = "";
        // Ids of 0 or less are not resolved, so that text stays an empty string.
        if (stringTitle > 0) {
            title = ServiceLocator.getApplication().getString(stringTitle);
        }
        if (stringDialog > 0) {
            dialog = ServiceLocator.getApplication().getString(stringDialog);
        }
        showTextDialogWithCallback(activity, title, dialog, stringPositiveButton, stringNegativeButton, positiveAction, negativeAction, callback);
    }

    public static void showSimpleDialog(final Activity activity, int stringTitle, int stringDialog,
                                        int stringPositiveButton, DialogClickAction positiveAction) {
        // A negative id of 0 means showDialogNow adds no negative button.
        showDialogWithCallback(activity, stringTitle, stringDialog, stringPositiveButton, 0, positiveAction, null, null);
    }

    public static void showTextDialog(final Activity activity, final String title, final String dialog,
                                      int stringPositiveButton, int stringNegativeButton, DialogClickAction positiveAction, DialogClickAction negativeAction) {
        showTextDialogWithCallback(activity, title, dialog, stringPositiveButton, stringNegativeButton, positiveAction, negativeAction, null);
    }

    public static void showTextDialogWithCallback(final Activity activity, final String title, final String dialog, int stringPositiveButton, int stringNegativeButton, DialogClickAction positiveAction, DialogClickAction negativeAction, CommonAlertDialog.DismissCallback callback) {
        // A null activity drops the request without touching dialogShowing; any other activity
        // must be a BaseActivity, or the cast below throws ClassCastException.
        if (activity == null) {
            return;
        }
        // Raised before the dialog exists, so it stays true if the activity is destroyed before
        // the main-thread step runs.
        dialogShowing = true;
        // Builds the dialog on the main thread, dropped once the activity is destroyed.
        Observable.create(new EmptyStringEmitter()).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).compose(((BaseActivity) activity).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ShowDialogConsumer(activity, title, dialog, stringPositiveButton, stringNegativeButton, positiveAction, negativeAction, callback));
    }

    static void showDialogNow(Activity activity, String title, String dialog, int stringPositiveButton, int stringNegativeButton, DialogClickAction positiveAction, DialogClickAction negativeAction, CommonAlertDialog.DismissCallback callback) {
        // get() returns null only when activity itself is null, since the parameter holds a strong
        // reference for the whole call.
        WeakReference<Activity> reference = new WeakReference<>(activity);
        if (reference.get() != null) {
            CommonAlertDialog.Builder build = new CommonAlertDialog.Builder(reference.get());
            build.setTitle3(title);
            build.setMessage(dialog);
            // Button ids of 0 or less add no button; each listener runs its action and then clears
            // dialogShowing.
            if (stringPositiveButton > 0) {
                build.setPositiveButton(stringPositiveButton, new ResetFlagClickListener(positiveAction));
            }
            if (stringNegativeButton > 0) {
                build.setNegativeButton(stringNegativeButton, new ResetFlagButtonListener(negativeAction));
            }
            if (callback != null) {
                build.setDismissCallback(callback);
            }
            // Dismiss-on-click is set on the params before show2 creates and shows the dialog.
            build.setDismissOnClick(true).show2();
            dialogShowing = true;
        }
    }

    /**
     * Builds and shows right away on the calling thread and never touches dialogShowing; as the
     * dialog is not cancelable, neither back nor an outside touch closes it.
     */
    public static CommonAlertDialog createDialog(Context context, String title, String dialog, int stringPositiveButton, int stringNegativeButton, DialogClickAction positiveAction, DialogClickAction negativeAction) {
        CommonAlertDialog.Builder build = new CommonAlertDialog.Builder(context);
        build.setTitle3(title);
        build.setCancelable(false);
        build.setMessage(dialog);
        if (stringPositiveButton > 0) {
            build.setPositiveButton(stringPositiveButton, new DismissClickListener(positiveAction));
        }
        if (stringNegativeButton > 0) {
            build.setNegativeButton(stringNegativeButton, new DismissButtonListener(negativeAction));
        }
        // Dismiss-on-click is off because each button listener dismisses the dialog itself after
        // its action.
        return build.setDismissOnClick(false).show2();
    }

    public interface DialogClickAction {
        /**
         * id is the which value of the click, such as DialogInterface.BUTTON_POSITIVE.
         */
        void process(DialogInterface dialog, int id);
    }

    public static CommonAlertDialog showMessageDialog(Activity activity, CharSequence title, CharSequence message, CharSequence applyButton) {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(activity);
        builder.setTitle3(title);
        builder.setMessage(message);
        // A null listener gives a button with no click action of its own.
        builder.setPositiveButton(applyButton, null);
        CommonAlertDialog dialog = builder.create();
        // Uses create and show instead of show2; show() applies the same full-width sizing when it
        // displays.
        dialog.show();
        return dialog;
    }
}
