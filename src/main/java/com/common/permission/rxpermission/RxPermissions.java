package com.common.permission.rxpermission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.common.utils.ServiceLocator;

import io.reactivex.Observable;

/**
 * Permission checks as an Observable of {@link Permission}, one per requested name. The grant state
 * is read when the Observable is subscribed; the rationale flag comes from the top activity.
 */
public class RxPermissions {
    private static RxPermissions instance;

    private final Context context;

    private RxPermissions(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized RxPermissions getInstance(Context context) {
        if (instance == null) {
            instance = new RxPermissions(context);
        }
        return instance;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Permission> requestEach(String... permissions) {
        return Observable.fromArray(permissions).map(name -> {
            boolean granted = isGranted(name);
            Activity top = ServiceLocator.getSharedPrefs().getTopActivity();
            boolean rationale = !granted && top != null
                    && ActivityCompat.shouldShowRequestPermissionRationale(top, name);
            return new Permission(name, granted, rationale);
        });
    }
}
