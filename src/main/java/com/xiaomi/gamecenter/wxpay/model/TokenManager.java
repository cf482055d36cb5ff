/*
 * Keeps the session token in a process-wide singleton and stores it on disk as an AES-encrypted
 * file in the app's private files directory. The key comes from a digest of the device id.
 * save2File encrypts and writes the JSON. getToken reads, decrypts and parses the file only the
 * first time, then returns the cached ServiceToken. deleteToken drops the file, the cache and the
 * singleton together, so the next getInstance starts empty.
 */
package com.xiaomi.gamecenter.wxpay.model;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.xiaomi.gamecenter.wxpay.utils.AesUtils;
import com.xiaomi.gamecenter.wxpay.utils.PrivateFileUtils;
import com.xiaomi.gamecenter.wxpay.utils.DigestUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenManager {

    private static final String FILENAME = ".huyugamepaytoken_security";

    /**
     * volatile lets the double-checked locking in getInstance hand out a fully built object to
     * other threads without taking the lock on every call.
     */
    private static volatile TokenManager instance;

    /**
     * In-memory cache: once getToken has parsed a token, later calls return it without touching
     * the file.
     */
    private ServiceToken serviceToken;

    private TokenManager() {
    }

    public static TokenManager getInstance() {
        if (instance == null) {
            synchronized (TokenManager.class) {
                if (instance == null) {
                    instance = new TokenManager();
                }
            }
        }
        return instance;
    }

    public boolean isExist(Context context) {
        File file = new File(context.getFilesDir(), FILENAME);
        return file.exists();
    }

    /**
     * 保存数据到磁盘
     */
    public boolean save2File(Context context, String saveJson) {
        // saveJson must have the shape getToken expects, a top-level "result" entry holding the
        // token fields, or the saved file will never parse back.
        return PrivateFileUtils.write(context, FILENAME, AesUtils.encrypt(getAESKey(context), saveJson));
    }

    public String readToken(Context context) {
        String encrypted = PrivateFileUtils.read(context, FILENAME);
        String serviceToken = null;
        try {
            // A decrypt failure, for example after the device id changes and so the key changes,
            // deletes the file so it is not retried, and the method returns null.
            serviceToken = AesUtils.decrypt(getAESKey(context), encrypted);
        } catch (Exception e) {
            PrivateFileUtils.delete(context, FILENAME);
            e.printStackTrace();
        }
        return serviceToken;
    }

    /**
     * Returns null when there is no file, when the decrypted text is empty, or when it is not
     * valid JSON. In the JSON case the exception is only printed and nothing is cached.
     */
    public ServiceToken getToken(Context context) {
        if (serviceToken == null) {
            if (isExist(context)) {
                String token = readToken(context);
                if (!TextUtils.isEmpty(token)) {
                    try {
                        JSONObject serviceTokenObj = new JSONObject(token);
                        serviceTokenObj.optString("errcode");
                        String result = serviceTokenObj.optString("result");
                        
                        // The "result" value is read as a string and parsed again as its own JSON
                        // object holding the six token fields.
                        JSONObject json = new JSONObject(result);
                        
                        serviceToken = new ServiceToken();
                        serviceToken.setAkey(json.optString("akey"));
                        serviceToken.setKey(json.optString("key"));
                        serviceToken.setMiid(json.optString("miid"));
                        
                        serviceToken.setUid(json.optString("uid"));
                        serviceToken.setT(json.optString("t"));
                        serviceToken.setSession(json.optString("session"));
                        
                        return serviceToken;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return serviceToken;
    }

    public boolean deleteToken(Context context) {
        // Clearing the static instance makes the next getInstance build a new object. This
        // object's cache is cleared too, since callers may still hold a reference to it.
        instance = null;
        serviceToken = null;
        return context.deleteFile(FILENAME);
    }

    private String getAESKey(Context context) {
        // The key rests on ANDROID_ID. The telephony device id is used only when that is empty, so
        // the same device always gives the same key and the file cannot be decrypted with another
        // device's key.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String imei = androidId;
        if (TextUtils.isEmpty(imei))
            imei = ((TelephonyManager) context.getSystemService("phone")).getDeviceId();
        return DigestUtils.digest(imei.getBytes());
    }

}
