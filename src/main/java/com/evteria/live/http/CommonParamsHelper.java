/*
 * Appends a fixed set of identity, app and device query parameters to every outgoing OkHttp
 * request, then rebuilds the request with the extended URL. Version name, version code and channel
 * are read once into static fields at class load. The uid, pass token, open id, device id and
 * network name are read again on every call. The device id prefers the OAID and otherwise falls
 * back to a lazily built id that is cached for the process.
 */
package com.evteria.live.http;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.common.utils.BuildConfigInfo;
import com.common.utils.DeviceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.user.User;
import com.mi.milink.sdk.base.os.info.DeviceDash;
import com.tencent.matrix.util.DeviceUtil;
import com.evteria.live.main.LauncherActivity;
import com.evteria.live.pack.CurrentPack;
import com.evteria.live.statistics.MiitIdentifierHelper;
import com.evteria.live.utils.AppCommonUtils;
import com.lanmera.baseutil.DeviceInfo;
import com.lanmera.baseutil.NetworkUtil2;
import com.lanmera.baseutil.app.PackageUtil;
import com.xiaomi.http.multibaseurl.AbsAddCommonParamsHelper;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class CommonParamsHelper extends AbsAddCommonParamsHelper {

    /**
     * Shared by all instances and built only on the first fallback. It is kept even if an OAID
     * appears later, but in that case the OAID is returned instead.
     */
    private static String cachedDeviceId;

    private static final String appVersion = PackageUtil.getCachedVersionName();
    private static final int appVersionCode = PackageUtil.getAppVersionCode(ServiceLocator.getApplication());
    private static final String channel = BuildConfigInfo.getChannel();

    private static String platform = DeviceUtil.is64BitRuntime() ? "ANDROID64" : "ANDROID";

    public CommonParamsHelper(Context context) {
        super(context);
    }

    @Override
    public Request add(Request request) {
        // For tourists the st parameter gets a null value, which OkHttp writes as the bare name
        // with no '='. uuid and mid carry the same value, as do mdeviceid and odeviceid, and each
        // getDeviceId call repeats the OAID lookup.
        HttpUrl headers = request.url().newBuilder()
                .addQueryParameter("uuid", "" + getUuid())
                .addQueryParameter("st", AppCommonUtils.isTourist() ? null : getPassToken())
                .addQueryParameter("app_ver", appVersion)
                .addQueryParameter("app_ver_code", appVersionCode + "")
                .addQueryParameter("pkg", CurrentPack.getCurPackageName())
                .addQueryParameter("channel", channel)
                .addQueryParameter("platform", platform)
                .addQueryParameter("os", "ANDROID")
                .addQueryParameter("oaid", MiitIdentifierHelper.getOaid())
                .addQueryParameter("os_ver", Build.VERSION.RELEASE)
                .addQueryParameter("model", DeviceInfo.getModel())
                .addQueryParameter("mfrs", DeviceInfo.getManufacturer())
                .addQueryParameter("mid", "" + getUuid())
                .addQueryParameter("oid", getOpenId())
                .addQueryParameter("mdeviceid", getDeviceId())
                .addQueryParameter("odeviceid", getDeviceId())
                .addQueryParameter("net", NetworkUtil2.getCurrentNetworkName().toLowerCase())
                .build();
        return request.newBuilder().url(headers).build();
    }

    private String getOpenId() {
        User user = MyUserInfoManager.getInstance().getUser();
        return user != null ? user.getOpenId() : "";
    }

    private String getDeviceId() {
        // While LauncherActivity.shouldShowCta() is true, an empty id is returned before any
        // device identifier is read.
        if (LauncherActivity.shouldShowCta()) {
            return "";
        }
        String oaid = MiitIdentifierHelper.getOaid();
        if (TextUtils.isEmpty(oaid)) {
            // The fallback joins the two device ids with '-', so parts A and B give "A-B".
            if (TextUtils.isEmpty(cachedDeviceId)) {
                cachedDeviceId = DeviceDash.getInstance().getMIUIDeviceId()
                        + "-"
                        + DeviceUtils.getDeviceId2();
            }
            return cachedDeviceId;
        }
        return oaid;
    }

    public long getUuid() {
        // Outside guest mode the account uid is sent. In guest mode the hash of the device id
        // string is sent instead; it is an int widened to long, so it can be negative.
        if (!PacketSender.getInstance().isGuestMode()) {
            return MyUserInfoManager.getInstance().getUid();
        } else {
            return getDeviceId().hashCode();
        }
    }

    public String getPassToken() {
        return AccountManager2.getInstance().getPassToken();
    }
}
