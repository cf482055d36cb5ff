/*
 * Wraps a landing-page service that lives in another package behind one shared instance per
 * process. Each public call first asks the package manager whether a service for the landing-page
 * action exists in the package that AdSolutionChecker names, and returns a fallback (-1, false, or
 * nothing) if not. Otherwise it builds the same targeted intent again and gives a one-off
 * RemoteMethodInvoker subclass the single service call to make. Commands go through invokeAsync
 * and discard the result, while queries block on invoke and map a null result to the fallback. The
 * only shared state is the context captured when the instance is first created.
 */
package com.miui.systemAdSolution.landingPage;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;

import com.miui.msa.systemcheck.AdSolutionChecker;
import com.miui.systemAdSolution.remoteMethodInvoker.RemoteMethodInvoker;

import java.util.List;

public class LandingPageManager {
    private static final String TAG = "LandingPageManager";
    private static final String action = "miui.intent.action.ad.LANDING_PAGE_SERVICE";
    /**
     * Volatile is required for the double-checked locking in getInstance, so that other threads
     * never see a partly constructed instance.
     */
    private static volatile LandingPageManager sManager;
    private Context mContext;

    private LandingPageManager(Context context) {
        // The application context is preferred so the long-lived instance does not keep a
        // shorter-lived context; the passed context is kept only if getApplicationContext returns
        // null.
        mContext = context.getApplicationContext();
        if (mContext == null) {
            mContext = context;
        }
    }

    /**
     * Once the instance exists, the context passed to later calls is ignored; only the first
     * caller's context is used.
     */
    public static LandingPageManager getInstance(Context context) {
        if (sManager == null) {
            synchronized (LandingPageManager.class) {
                if (sManager == null) {
                    sManager = new LandingPageManager(context);
                }
            }
        }
        return sManager;
    }

    private Intent buildIntent() {
        // A new intent is built on every call, and setPackage restricts matching to the solution
        // package's service.
        Intent intent = new Intent(action);
        intent.setPackage(AdSolutionChecker.getSolutionPackage(mContext));
        return intent;
    }

    private boolean isSupported() {
        //检查系统服务
        Intent intent = buildIntent();
        // Flags 0 means no extra query options; this lookup runs again before every public call.
        List<ResolveInfo> resolveInfos = mContext.getPackageManager().queryIntentServices(intent, 0);
        // Returns true when at least one matching service resolves; a null or empty list counts as
        // unsupported.
        return !(resolveInfos == null || resolveInfos.isEmpty());
    }

    /**
     * 拉起应用
     *
     * @param appInfoJsonStr 应用 AppInfo
     * @param data 附加数据
     */
    public void deeplinkStartApp(String appInfoJsonStr, Bundle data) {
        if (!isSupported()) return;
        // Fire-and-forget: innerInvoke's null return is discarded, so the caller cannot learn
        // whether the remote call succeeded.
        new RemoteMethodInvoker<Void, ILandingPageService>(mContext, ILandingPageService.class) {
            @Override
            public Void innerInvoke(ILandingPageService service) throws Exception {
                service.deeplinkStartApp(appInfoJsonStr, data);
                return null;
            }
        }.invokeAsync(buildIntent());
    }

    /**
     * 查询应用状态
     *
     * @param appInfoJsonStr 应用 AppInfo
     * @return 返回应用的状态
     * 默认无法识别是 -1
     */
    public int getPackageInstallationStatus(String appInfoJsonStr) {
        // Returns -1 without binding when no matching service is present.
        if (!isSupported()) return -1;
        Integer status = new RemoteMethodInvoker<Integer, ILandingPageService>(mContext, ILandingPageService.class) {
            @Override
            public Integer innerInvoke(ILandingPageService service) throws Exception {
                return service.getPackageInstallationStatus(appInfoJsonStr);
            }
        }.invoke(buildIntent());
        // The null check comes before auto-unboxing, so a null from invoke yields -1 instead of a
        // NullPointerException.
        return status != null ? status : -1;
    }

    /**
     * 拉起全屏的应用详情页面
     *
     * @param appInfoJsonStr 应用 AppInfo
     * @param data 附加数据
     */
    public void showAppDetailCard(String appInfoJsonStr, Bundle data) {
        if (!isSupported()) return;
        new RemoteMethodInvoker<Void, ILandingPageService>(mContext, ILandingPageService.class) {
            @Override
            public Void innerInvoke(ILandingPageService service) throws Exception {
                service.showAppDetailCard(appInfoJsonStr, data);
                return null;
            }
        }.invokeAsync(buildIntent());
    }

    /**
     * 开始下载应用
     *
     * @param appInfoJsonStr 应用 AppInfo
     * @param data 附加数据
     */
    public void startDownload(String appInfoJsonStr, Bundle data) {
        if (!isSupported()) return;
        new RemoteMethodInvoker<Void, ILandingPageService>(mContext, ILandingPageService.class) {
            @Override
            public Void innerInvoke(ILandingPageService service) throws Exception {
                service.startDownload(appInfoJsonStr, data);
                return null;
            }
        }.invokeAsync(buildIntent());
    }

    /**
     * 取消应用下载
     *
     * @param packageName 应用包名
     * @return true表示取消成功了
     */
    public boolean cancelDownload(String packageName) {
        if (!isSupported()) return false;
        Boolean result = new RemoteMethodInvoker<Boolean, ILandingPageService>(mContext, ILandingPageService.class) {
            @Override
            public Boolean innerInvoke(ILandingPageService service) throws Exception {
                return service.cancelDownload(packageName);
            }
        }.invoke(buildIntent());
        // A null result, as well as an unsupported service, is reported as false, the same as an
        // unsuccessful cancel.
        return result != null ? result : false;
    }

    /**
     * 注册 ILandingPageListener
     *
     * @param appInfoJsonStr 应用 AppInfo
     * @param listener 监听器对象
     */
    public void registerListener(String appInfoJsonStr, ILandingPageListener listener) {
        if (!isSupported()) return;
        new RemoteMethodInvoker<Void, ILandingPageService>(mContext, ILandingPageService.class) {
            @Override
            public Void innerInvoke(ILandingPageService service) {
                // Unlike the earlier commands, the remote exception is caught and logged inside
                // innerInvoke, so it never reaches RemoteMethodInvoker.
                try {
                    service.registerListener(appInfoJsonStr, listener);
                } catch (Exception e) {
                    Log.e(TAG, "registerListener : ", e);
                }
                return null;
            }
        }.invokeAsync(buildIntent());
    }

    /**
     * 获取服务版本
     *
     * @return 服务版本，失败时返回 -1
     */
    public int getServiceVersion() {
        if (!isSupported()) return -1;
        Integer version = new RemoteMethodInvoker<Integer, ILandingPageService>(mContext, ILandingPageService.class) {
            @Override
            public Integer innerInvoke(ILandingPageService service) {
                try {
                    return service.getServiceVersion();
                } catch (Exception e) {
                    Log.e(TAG, "getServiceVersion : ", e);
                    // A remote failure returns -1 here directly, so the null check below only
                    // covers a null coming from invoke itself.
                    return -1;
                }
            }
        }.invoke(buildIntent());
        return version != null ? version : -1;
    }

    /**
     * 获取下载编号
     *
     * @param packageName 应用包名
     * @return 返回下载编号，-1为失败
     */
    public long getDownloadId(String packageName) {
        if (!isSupported()) return -1;
        Long downloadId = new RemoteMethodInvoker<Long, ILandingPageService>(mContext, ILandingPageService.class) {
            @Override
            public Long innerInvoke(ILandingPageService service) {
                try {
                    return service.getDownloadId(packageName);
                } catch (Exception e) {
                    Log.e(TAG, "getDownloadId : ", e);
                    // Null is returned here instead of -1, and the check below turns it into -1.
                    return null;
                }
            }
        }.invoke(buildIntent());
        // The int -1 widens to the long -1L. For example, a failed lookup gives null from
        // innerInvoke and ends as -1L here.
        return downloadId != null ? downloadId : -1;
    }

    /**
     * 取消注册的 ILandingPageListener
     *
     * @param appInfoJsonStr 应用 AppInfo
     * @param listener 监听器对象
     */
    public void unregisterListener(String appInfoJsonStr, ILandingPageListener listener) {
        // As with registerListener, this call is asynchronous and its failures are only logged, so
        // callers cannot confirm that the listener was removed.
        if (!isSupported()) return;
        new RemoteMethodInvoker<Void, ILandingPageService>(mContext, ILandingPageService.class) {
            @Override
            public Void innerInvoke(ILandingPageService service) {
                try {
                    service.unregisterListener(appInfoJsonStr, listener);
                } catch (Exception e) {
                    Log.e(TAG, "unregisterListener : ", e);
                }
                return null;
            }
        }.invokeAsync(buildIntent());
    }
}
