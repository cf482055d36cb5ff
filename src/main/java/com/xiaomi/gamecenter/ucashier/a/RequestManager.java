/*
 * Sets up one shared Volley queue and sends form requests through it, reporting each through a
 * RequestCallback. init builds the queue over a HurlStack given a TLS socket factory, and post and
 * get read the static requestQueue, so init must run first. Both call onStart, wrap the callback
 * in the matching success and error listeners, and set a 12500 ms timeout with 0 retries, so a
 * request gets one attempt and the 1.0 backoff multiplier never applies. Every request is tagged
 * with this class, so cancelAll with that tag stops all pending ones.
 */
package com.xiaomi.gamecenter.ucashier.a;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.evteria.gamecenter.report.utils.ZSIMInfo;
import com.xiaomi.gamecenter.ucashier.f.AppInfoUtils;
import com.xiaomi.gamecenter.ucashier.f.StorageUtils;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * 统一的GET、POST请求
 */
public class RequestManager {
    /**
     * Assigned only by init; a RequestManager built directly with new leaves this field unchanged.
     */
    private static volatile RequestManager instance;
    //上下文
    private static Context appContext;
    //消息队列
    public static RequestQueue requestQueue;

    public static void init(Context context) {
        // Only the first call that finds instance null builds a manager; later calls do nothing,
        // even when given a different context.
        if (instance == null) {
            instance = new RequestManager(context);
        }
    }

    public RequestManager(Context context) {
        // Stores the context in a static field and replaces the static requestQueue, so any
        // constructor call, including a direct one, swaps the queue that post and get use.
        appContext = context;
        //创建消息队列
        requestQueue = Volley.newRequestQueue(appContext, (HttpStack) new HurlStack(null, createSslSocketFactory()));
        //开启调试模式，会打印volley相关的log日志
        VolleyLog.DEBUG = true;
    }

    public RequestManager getInstance() {
        return instance;
    }

    /**
     * 发起POST请求
     *
     * @param url      请求地址
     * @param params   请求数据
     * @param callBack 请求回调
     */
    public static void post(String url, Map<String, String> params, final RequestCallback callBack) {
        //回调开始请求
        callBack.onStart();
        //创建请求
        //Response.Listener成功回调
        //Response.ErrorListener失败回调
        StringRequest request = new PostRequest(StringRequest.Method.POST, url, new PostSuccessListener(callBack), new PostErrorListener(callBack), params);
        //设置请求超时时间
        //参数一：超时时间(毫秒)
        //参数二：失败重新请求的次数
        //参数三：退避乘数
        request.setRetryPolicy(new DefaultRetryPolicy(12500, 0, 1.0F));
        //设置请求的Tag标签，请注意这个标签可作为取消请求的标志
        request.setTag(RequestManager.class);
        //开始执行请求
        requestQueue.add(request);
    }

    /**
     * 发起HTTP GET请求
     *
     * @param url      请求地址
     * @param params   请求数据
     * @param callBack 请求回调
     */
    public static void get(String url, Map<String, String> params, final RequestCallback callBack) {
        //回调开始请求
        callBack.onStart();
        //创建请求
        //Response.Listener成功回调
        //Response.ErrorListener失败回调
        StringRequest request = new GetRequest(StringRequest.Method.GET, url, new GetSuccessListener(callBack), new GetErrorListener(callBack), params);
        //设置请求超时时间
        //参数一：超时时间(毫秒)
        //参数二：失败重新请求的次数
        //参数三：退避乘数
        request.setRetryPolicy(new DefaultRetryPolicy(12500, 0, 1.0F));
        //设置请求的Tag标签，请注意这个标签可作为取消请求的标志
        request.setTag(RequestManager.class);
        //开始执行请求
        requestQueue.add(request);
    }

    /**
     * 公用参数
     *
     * @param context 上下文
     * @return 公用参数
     */
    public static Map<String, Object> buildCommonParams(Context context) {
        // A new map is built on each call, so nonceStr and timeStamp differ between calls; values
        // from the helper classes are stored as returned, and HashMap accepts null values.
        Map<String, Object> commonParams = new HashMap<String, Object>();
        commonParams.put("imei", ZSIMInfo.getSha1DeviceID(context));//设备ID的SHA1
        commonParams.put("imsi", ZSIMInfo.getIMSI(context));// SIM的IMSI码:
        commonParams.put("mac", ZSIMInfo.getMacAddress(context));//获取设备MAC 地址：
        commonParams.put("ua", AppInfoUtils.getUserAgent(context));//UA
        commonParams.put("clientType", "android");//客户端类型，默认是android
        commonParams.put("carrierInfo", ZSIMInfo.getSIMOperator(context));//运营商
        commonParams.put("channelId", StorageUtils.getChannelId(context));//渠道号
        commonParams.put("sdkVersion", "SDK_UCASHIER_1.0.7");//SDK的版本号，固定
        // A fresh random UUID per call, as a 36-character hyphenated string.
        commonParams.put("nonceStr", UUID.randomUUID().toString());//随机数,UUID
        // Milliseconds since the epoch, converted to its decimal String form.
        commonParams.put("timeStamp", "" + System.currentTimeMillis());//时间戳
        commonParams.put("publishChannel", "app");//发布渠道
        return commonParams;
    }

    /**
     * 创建SslSocketFactory，失败时返回null
     */
    private static SSLSocketFactory createSslSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key and trust managers make the context use the platform defaults; the
            // SecureRandom supplies randomness for handshakes.
            sslContext.init(null, null, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        // Reached only after one of the two exceptions was caught; this null result goes straight
        // into the HurlStack built in the constructor.
        return null;
    }
}
