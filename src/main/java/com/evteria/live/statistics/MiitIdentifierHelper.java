/*
 * Gets device advertising identifiers through MdidSdkHelper. initIdentifier starts the SDK with
 * this singleton as its listener, and the SDK later calls OnSupport. OnSupport caches the
 * identifiers in static fields, which getOaid reads.
 */
package com.evteria.live.statistics;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class MiitIdentifierHelper implements IIdentifierListener {
    /**
     * These stay empty until OnSupport runs with a non-null supplier, so getOaid returns an empty
     * string before then.
     */
    private static String oaid = "";
    private static String vaid = "";
    private static String aaid = "";

    private MiitIdentifierHelper() {
    }

    public static MiitIdentifierHelper getInstance() {
        return MiitIdentifierHelper.Holder.INSTANCE;
    }

    public void initIdentifier(Context context) {
        try {
            int code = this.initSdk(context);
            // Each recognized return code only writes a log line. No code changes state or
            // retries, and unrecognized codes are ignored.
            if (code == 1008612) {
                Log.i("MiitHelper", "不支持的设备");
            } else if (code == 1008613) {
                Log.i("MiitHelper", "加载配置文件出错");
            } else if (code == 1008611) {
                Log.i("MiitHelper", "不支持的设备厂商");
            } else if (code == 1008614) {
                Log.i("MiitHelper", "获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程");
            } else if (code == 1008615) {
                Log.i("MiitHelper", "反射调用出错");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int initSdk(Context context) {
        boolean isLog = true;
        return MdidSdkHelper.InitSdk(context, isLog, this);
    }

    @Override
    public void OnSupport(boolean isSupported, IdSupplier supplier) {
        // A null supplier keeps whatever identifiers were cached before.
        if (supplier == null) {
            return;
        }
        // Null identifiers are stored as empty strings, so readers never get null.
        oaid = supplier.getOAID() == null ? "" : supplier.getOAID();
        vaid = supplier.getVAID() == null ? "" : supplier.getVAID();
        aaid = supplier.getAAID() == null ? "" : supplier.getAAID();
        Log.i("MiitHelper", String.format("OnSupport oaid:%s , vaid:%s , aaid:%s", oaid, vaid, aaid));
    }

    public static String getOaid() {
        return oaid;
    }

    private static class Holder {
        /**
         * Holder idiom: the instance is built on the first getInstance call.
         */
        private static final MiitIdentifierHelper INSTANCE = new MiitIdentifierHelper();
    }
}
