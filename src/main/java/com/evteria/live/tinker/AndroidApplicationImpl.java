/*
 * Application class that exposes itself through the static getImpl and installs MultiDex when its
 * base context attaches. In onCreate it builds the presentation dependency component from an
 * AppModule wrapping this application. It also acts as an application-wide ViewModelStore owner.
 * On low memory it shows a non-cancelable dialog whose OK button kills the process.
 */
package com.evteria.live.tinker;

import android.app.Application;
import android.arch.lifecycle.ViewModelStore;
import android.arch.lifecycle.ViewModelStoreOwner;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Process;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;

import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.presentation.component.PresentationComponent;
import com.mi.live.presentation.component.PresentationComponentImpl;
import com.mi.live.presentation.di.modules.AppModule;
import com.evteria.live.main.R;

public class AndroidApplicationImpl extends Application implements ViewModelStoreOwner {

    /**
     * Created lazily on the first getViewModelStore call, so ViewModels kept in it last as long as
     * the process.
     */
    private ViewModelStore applicationViewModelStore;

    private PresentationComponent applicationComponent;
    /**
     * Set at the start of onCreate, so getImpl returns null before the application has been
     * created.
     */
    private static AndroidApplicationImpl instance;

    public static AndroidApplicationImpl getImpl() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Assigned before super.onCreate and the injector setup, so code running during those
        // calls can already reach getImpl.
        instance = this;
        super.onCreate();

        this.initializeInjector();
    }

    private void installTinker() {
    }

    /**
     * getApplicationComponent returns null until this has run in onCreate.
     */
    private void initializeInjector() {
        this.applicationComponent = PresentationComponentImpl.builder().setContextModule(new AppModule(this)).build();
    }

    /**
     * 可以使用这个instance获取到ApplicationComponent
     */
    public PresentationComponent getApplicationComponent() {
        return this.applicationComponent;
    }

    protected boolean isDebug() {
        // True only when the application's debuggable flag is set.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * 可以重写此方法来给内存检测工具传入自定义的忽略配置。
     */
    protected com.squareup.leakcanary.RefWatcher initializeLeakDetection() {
        return null;
    }

    /**
     * 内存不足时弹框提示，确认后结束当前进程
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // The dialog appears only while the app is in the foreground and not already exiting;
        // otherwise only the framework callback runs.
        if (ServiceLocator.getIntentUtils().isAppForeground(this)
                && !ServiceLocator.getIntentUtils().isAppExiting()) {
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setMessage(getString(R.string.low_memory_tips));
            builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                Process.killProcess(Process.myPid());
            });
            builder.create().show();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes from secondary dex files can be
        // loaded by the time onCreate runs.
        MultiDex.install(base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks callback) {
        super.registerActivityLifecycleCallbacks(callback);

    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        if (applicationViewModelStore == null) {
            applicationViewModelStore = new ViewModelStore();
        }
        return applicationViewModelStore;
    }
}
