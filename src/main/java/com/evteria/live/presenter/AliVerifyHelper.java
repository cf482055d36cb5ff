/*
 * Drives a real-name check that runs through the Alipay app. ensureRealNameVerified opens the
 * apply fragment for users who are not yet verified. applyZhimaCertification sends the name and
 * number to the server and passes the returned certification URL to ZhimaApplyObserver.
 * launchAlipayVerify opens a URL in Alipay or offers to install it. queryZhimaCertification asks
 * the server for the current certification result and hands the whole response to
 * ZhimaCertObserver. Both network calls block inside Observables on io threads and deliver results
 * on the main thread.
 */
package com.evteria.live.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.user.User;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.base.Global;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.account.ApplyAliVerifyFragment;
import com.evteria.live.fragment.account.InputAliVerifyFragment;
import com.evteria.live.proto.User.ApplyZhimCertificationRsp;
import com.evteria.live.proto.User.ApplyZhimaCertificationReq;
import com.evteria.live.proto.User.QueryZhimaCertReq;
import com.evteria.live.proto.User.QueryZhimaCertRsp;
import com.evteria.live.utils.FragmentUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AliVerifyHelper {
    /**
     * Returns true when no user is loaded, so the caller proceeds. Otherwise only status 2 counts
     * as verified. Any other status opens ApplyAliVerifyFragment with the from value under the key
     * "AliVerify" and returns false.
     */
    public static boolean ensureRealNameVerified(FragmentActivity actvity, String from) {
        User user = MyUserInfoManager.getInstance().getUser();
        if (user == null) {
            return true;
        }
        boolean verified = MyUserInfoManager.getInstance().getUser().realNameCertificationStatus == 2;
        if (!verified) {
            Bundle bundle = new Bundle();
            bundle.putString("AliVerify", from);
            FragmentUtils.addFragment(actvity, ApplyAliVerifyFragment.class, bundle, true, false, true);
        }
        return verified;
    }

    public static void openInputAliVerify(FragmentActivity actvity) {
        FragmentUtils.addFragment(actvity, InputAliVerifyFragment.class, null, true, false, true);
    }

    /**
     * Sends the certification request on an io thread and hands the returned certification URL to
     * ZhimaApplyObserver on the main thread; bindToLifecycle ties the stream to the activity.
     */
    public static void applyZhimaCertification(String certName, String certNo, BaseActivity activity) {
        // The lambda runs on the io scheduler because of subscribeOn, so the blocking sendSync
        // below stays off the main thread.
        Observable.create(emitter -> {
            ApplyZhimaCertificationReq request = new ApplyZhimaCertificationReq.Builder()
                    .setCertName(certName)
                    .setCertNo(certNo)
                    .setZuid(MyUserInfoManager.getInstance().getUid())
                    .setRetUrl("walilive://ali_zhima_verify")
                    .build();
            PacketData data = new PacketData();
            data.setCommand("zhibo.user.applyzhimacertification");
            data.setData(request.toByteArray());
            Logger.logVerboseTagged("AliVerify", "verify request:" + request.toString());
            // Blocks for the reply; this call passes 2000 as its timeout argument, while the query
            // call passes 10000.
            PacketData packetData = PacketSender.getInstance().sendSync(data, 2000);
            try {
                ApplyZhimCertificationRsp rsp = ApplyZhimCertificationRsp.parseFrom(packetData.getData());
                if (rsp == null) {
                    emitter.onError(new Exception("verify rsp = null "));
                }
                Logger.logDebugTagged("AliVerify", "verify response:" + rsp);
                // Only retCode 0 reaches onNext with the certification URL; any other code is
                // logged and emitted as an error.
                if (rsp.getRetCode() != 0) {
                    Logger.logVerboseTagged("AliVerify", "verify ret : " + rsp.getRetCode());
                    emitter.onError(new Exception("参数错误"));
                } else {
                    emitter.onNext(rsp.getCertUrl());
                }
                emitter.onComplete();
            } catch (IOException e) {
                // Parse failures are reported under a fixed message, and the caught exception is
                // not attached.
                emitter.onError(new Exception("InvalidProtocolBufferException"));
            }
        })
                .compose(activity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZhimaApplyObserver(activity));
    }

    /**
     * Opens certUrl inside Alipay through its alipays scheme, with certUrl URL-encoded as the url
     * query parameter. If nothing handles that scheme, it posts AliVerifyStatusEvent(-1) and shows
     * a dialog whose buttons go to AlipayClickListener and DismissClickListener.
     */
    static void launchAlipayVerify(Activity activity, String certUrl) {
        if (isAlipayInstalled()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            StringBuilder sb = new StringBuilder();
            sb.append("alipays://platformapi/startapp?appId=20000067&url=");
            sb.append(URLEncoder.encode(certUrl));
            String url = sb.toString();
            Logger.logVerboseTagged("AliVerify", "doVerify url: " + url);
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
        } else {
            // Listeners receive status -1 as soon as Alipay is found missing, before the user
            // answers the dialog.
            EventBus.getDefault().post(new EventClass.AliVerifyStatusEvent(-1));
            new AlertDialog.Builder(activity)
                    .setMessage("是否下载并安装支付宝完成认证?")
                    .setPositiveButton("好的", new AlipayClickListener(activity))
                    .setNegativeButton("算了", new DismissClickListener())
                    .show();
        }
    }

    /**
     * Treats Alipay as installed when at least one activity resolves a VIEW intent for the bare
     * alipays scheme; a null or empty result means it is not installed.
     */
    private static boolean isAlipayInstalled() {
        PackageManager manager = Global.getPackageManager();
        boolean isInstall = false;
        Intent action = new Intent(Intent.ACTION_VIEW);
        action.setData(Uri.parse("alipays://"));
        List<ResolveInfo> list = manager.queryIntentActivities(action, PackageManager.GET_RESOLVED_FILTER);
        if (list != null && list.size() > 0) {
            isInstall = true;
        }
        return isInstall;
    }

    public static void queryZhimaCertification() {
        // While the query is in flight the cached status reads 1, which ensureRealNameVerified
        // still treats as unverified.
        MyUserInfoManager.getInstance().getUser().realNameCertificationStatus = 1;
        // Unlike the apply call, this stream is not bound to an activity lifecycle.
        Observable.create(emitter -> {
            QueryZhimaCertReq request = new QueryZhimaCertReq.Builder()
                    .setZuid(MyUserInfoManager.getInstance().getUid()).build();
            PacketData data = new PacketData();
            data.setCommand("zhibo.user.queryzhimacertification");
            data.setData(request.toByteArray());
            Logger.logVerboseTagged("AliVerify", "query request:" + request.toString());
            PacketData packetData = PacketSender.getInstance().sendSync(data, 10000);
            try {
                QueryZhimaCertRsp rsp = QueryZhimaCertRsp.parseFrom(packetData.getData());
                if (rsp == null) {
                    emitter.onError(new Exception("verify rsp = null "));
                } else {
                    Logger.logDebugTagged("AliVerify", "query response:" + rsp);
                    // The whole response is passed on, so ZhimaCertObserver interprets the result.
                    emitter.onNext(rsp);
                }
                emitter.onComplete();
            } catch (IOException e) {
                emitter.onError(new Exception("InvalidProtocolBufferException"));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZhimaCertObserver());
    }

}
