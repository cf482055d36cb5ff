package com.common.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import com.common.log.Logger;

import java.util.ArrayDeque;

/**
 * Checks and requests runtime permissions. A request goes through a headless fragment added to
 * the activity, so the result comes back to the given callback: okProcess when granted, onDenied
 * otherwise (forever when the system will no longer ask).
 */
public class PermissionUtils {
    private static final String TAG = "PermissionUtils";
    private static final String FRAGMENT_TAG = "com.common.permission.PermissionUtils.request";
    private static final int REQUEST_CODE = 0x5EED;

    public enum PermissionType {
        CAMERA(Manifest.permission.CAMERA),
        RECORD_AUDIO(Manifest.permission.RECORD_AUDIO),
        WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
        READ_PHONE_STATE(Manifest.permission.READ_PHONE_STATE),
        ACCESS_COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION),
        ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
        SYSTEM_ALERT_WINDOW(Manifest.permission.SYSTEM_ALERT_WINDOW);

        private final String permission;

        PermissionType(String permission) {
            this.permission = permission;
        }

        public String getPermission() {
            return permission;
        }
    }

    /**
     * Told the outcome of a request.
     */
    public interface IPermissionCallback {
        void okProcess();

        default void onDenied(boolean forever) {
        }
    }

    /**
     * A screen that explains why a permission is asked while the system dialog is up.
     */
    public interface IPermissionPurposeView {
        void onShowPermissionPurposeView(PermissionType permissionType, long delayMillis);

        void onHidePermissionPurposeView();
    }

    // <editor-fold desc="checks">
    public static boolean checkPermission(Context context, String permission) {
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkPermissionWithType(Context context, PermissionType type) {
        if (type == PermissionType.SYSTEM_ALERT_WINDOW) {
            return checkSystemAlertWindow(context);
        }
        return checkPermission(context, type.getPermission());
    }

    public static boolean checkCamera(Context context) {
        return checkPermission(context, Manifest.permission.CAMERA);
    }

    public static boolean checkRecordAudio(Context context) {
        return checkPermission(context, Manifest.permission.RECORD_AUDIO);
    }

    public static boolean checkAccessLocation(Context context) {
        return checkPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                || checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static boolean checkReadPhoneState(Context context) {
        return checkPermission(context, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Whether the app may write to external storage.
     */
    public static boolean checkSdcardAlertWindow(Context context) {
        return checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean checkSystemAlertWindow(Context context) {
        if (context == null) {
            return false;
        }
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
    // </editor-fold>

    // <editor-fold desc="requests">

    /**
     * Runs the callback at once when the permission is held, else asks for it.
     */
    public static void checkPermissionByType(Activity activity, PermissionType type, @Nullable IPermissionCallback callback) {
        request(activity, type, callback, false);
    }

    /**
     * Like checkPermissionByType, and a purpose-view screen shows why the permission is asked
     * while the system dialog is up.
     */
    public static void requestPermissionDialog(Activity activity, PermissionType type, @Nullable IPermissionCallback callback) {
        request(activity, type, callback, true);
    }

    private static void request(Activity activity, PermissionType type, @Nullable IPermissionCallback callback, boolean showPurpose) {
        if (activity == null || type == null) {
            return;
        }
        if (checkPermissionWithType(activity, type)) {
            if (callback != null) {
                callback.okProcess();
            }
            return;
        }
        if (type == PermissionType.SYSTEM_ALERT_WINDOW) {
            // Overlay permission is granted in system settings, not through a dialog.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                Logger.logThrowable(TAG, e);
            }
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        if (activity instanceof FragmentActivity) {
            // Asked from the main loop: a screen may ask before its own onCreate or while one of
            // its fragments is being added, when no fragment can be added.
            new Handler(Looper.getMainLooper()).post(() -> ask((FragmentActivity) activity, type, callback, showPurpose));
        } else {
            if (showPurpose && activity instanceof IPermissionPurposeView) {
                ((IPermissionPurposeView) activity).onShowPermissionPurposeView(type, 0);
            }
            ActivityCompat.requestPermissions(activity, new String[]{type.getPermission()}, REQUEST_CODE);
        }
    }

    private static void ask(FragmentActivity activity, PermissionType type, @Nullable IPermissionCallback callback, boolean showPurpose) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        }
        fragment.request(type, callback, showPurpose);
    }

    /**
     * Opens the app's page in system settings, where permissions are managed.
     */
    public static void startPermissionManager(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.logThrowable(TAG, e);
        }
    }
    // </editor-fold>

    /**
     * Headless fragment that asks for one permission at a time and reports the result.
     */
    public static class RequestFragment extends Fragment {
        /** Requests in the order asked; the first is the one the system dialog shows. */
        private final ArrayDeque<Object[]> pending = new ArrayDeque<>();

        void request(PermissionType type, IPermissionCallback callback, boolean showPurpose) {
            pending.add(new Object[]{type, callback, showPurpose});
            if (pending.size() == 1) {
                askNext();
            }
        }

        /** Asks the first pending request; one granted meanwhile (asked twice) is told at once. */
        private void askNext() {
            while (!pending.isEmpty()) {
                PermissionType type = (PermissionType) pending.peek()[0];
                if (!checkPermissionWithType(getActivity(), type)) {
                    if ((Boolean) pending.peek()[2] && getActivity() instanceof IPermissionPurposeView) {
                        ((IPermissionPurposeView) getActivity()).onShowPermissionPurposeView(type, 0);
                    }
                    requestPermissions(new String[]{type.getPermission()}, REQUEST_CODE);
                    return;
                }
                IPermissionCallback cb = (IPermissionCallback) pending.poll()[1];
                if (cb != null) {
                    cb.okProcess();
                }
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || pending.isEmpty()) {
                return;
            }
            Object[] asked = pending.poll();
            PermissionType requested = (PermissionType) asked[0];
            IPermissionCallback cb = (IPermissionCallback) asked[1];
            Activity activity = getActivity();
            if ((Boolean) asked[2] && activity instanceof IPermissionPurposeView) {
                ((IPermissionPurposeView) activity).onHidePermissionPurposeView();
            }
            if (cb != null) {
                boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (granted) {
                    cb.okProcess();
                } else {
                    boolean forever = activity != null
                            && !ActivityCompat.shouldShowRequestPermissionRationale(activity, requested.getPermission());
                    cb.onDenied(forever);
                }
            }
            askNext();
        }
    }
}
