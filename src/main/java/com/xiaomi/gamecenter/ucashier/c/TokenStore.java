/*
 * Keeps a service token as an encrypted file and parses it into a cached ServiceToken. saveToken
 * encrypts text with a key derived from the device id and writes it. readToken decrypts it and
 * deletes the file when decryption throws. loadServiceToken reads and parses it on first use and
 * caches the result in the singleton; saveToken does not touch cachedToken, so a loaded token
 * stays in use for the life of the singleton.
 */
package com.xiaomi.gamecenter.ucashier.c;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.xiaomi.gamecenter.ucashier.f.CipherUtils;
import com.xiaomi.gamecenter.ucashier.f.HashUtils;
import com.xiaomi.gamecenter.ucashier.f.StorageUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Token文件存储
 */
public class TokenStore {

    //私有构造
    private TokenStore() {
    }

    //Token文件名称
    private static final String TOKEN_FILE_NAME = ".huyugamepaytoken_security";
    //单例实例缓存
    private static volatile TokenStore instance;
    //缓存的Token
    private ServiceToken cachedToken;

    /**
     * 获取单例实例
     */
    public static TokenStore getInstance() {
        // Double-checked locking: the volatile field makes the second check see a fully built
        // instance, and the lock stops two threads from each creating one.
        if (instance == null) {
            synchronized (TokenStore.class) {
                if (instance == null) {
                    instance = new TokenStore();
                }
            }
        }
        return instance;
    }

    /**
     * 是否存在Token文件
     *
     * @param context 上下文
     * @return 是否存在
     */
    public boolean hasTokenFile(Context context) {
        File file = new File(context.getFilesDir(), TOKEN_FILE_NAME);
        return file.exists();
    }

    /**
     * 保存
     *
     * @param context      上下文
     * @param encryptToken 待保存的Token，写入前用设备key加密
     * @return 保存结果
     */
    public boolean saveToken(Context context, String encryptToken) {
        // Saving and reading both derive the key through getDeviceKey, so the file only decrypts
        // while that method returns the same value.
        encryptToken = CipherUtils.encrypt(getDeviceKey(context), encryptToken);
        boolean isSave = StorageUtils.writeFile(context, TOKEN_FILE_NAME, encryptToken);
        return isSave;
    }

    /**
     * 读取，解密失败时删除Token文件
     *
     * @param context 上下文
     * @return 读取结果
     */
    public String readToken(Context context) {
        String token = StorageUtils.readFile(context, TOKEN_FILE_NAME);
        try {
            token = CipherUtils.decrypt(getDeviceKey(context), token);
        } catch (Exception e) {
            // Any exception from decryption, not only a wrong key, removes the file, so the next
            // hasTokenFile returns false.
            StorageUtils.deleteFile(context, TOKEN_FILE_NAME);
            e.printStackTrace();
            token = null;
        }

        return token;
    }

    /**
     * 加载服务Token【第一次会从文件中加载，后续则从缓存中获取】
     *
     * @param context 上下文
     * @return 服务Token
     */
    public ServiceToken loadServiceToken(Context context) {
        //缓存存在则取缓存
        if (cachedToken != null) {
            return cachedToken;
        }
        //不存在缓存，则加载文件
        boolean hasTokenFile = hasTokenFile(context);
        if (hasTokenFile) {
            String token = readToken(context);
            // Reached only while cachedToken is still null, so an empty or failed read returns
            // null.
            if (TextUtils.isEmpty(token)) {
                return cachedToken;
            }
            try {
                JSONObject object = new JSONObject(token);
                object.optString("errcode");
                String result = object.optString("result");
                // The token text must carry a result field whose value is itself a JSON string;
                // when it is missing, optString gives an empty string and this constructor throws
                // JSONException.
                JSONObject data = new JSONObject(result);
                cachedToken = new ServiceToken();
                cachedToken.setAkey(data.optString("akey"));
                cachedToken.setKey(data.optString("key"));
                cachedToken.setMiid(data.optString("miid"));
                cachedToken.setUid(data.optString("uid"));
                cachedToken.setTicket(data.optString("t"));
                cachedToken.setSession(data.optString("session"));

            } catch (JSONException e) {
                // On a parse error cachedToken stays null, so the next call reads and parses the
                // file again.
                e.printStackTrace();
            }
        }

        return cachedToken;
    }

    /**
     * 得到设备key
     *
     * @param context 上下文
     * @return 设备key
     */
    private String getDeviceKey(Context context) {
        String did = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(did)) {
            did = ((TelephonyManager) (context.getSystemService(Context.TELEPHONY_SERVICE))).getDeviceId();
        }

        // Hashes the identifier's bytes in the platform default charset; ANDROID_ID is preferred,
        // and the telephony device id is used only when it is empty.
        return HashUtils.hash(did.getBytes());
    }
}
