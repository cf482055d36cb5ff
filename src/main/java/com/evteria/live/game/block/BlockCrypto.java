/*
 * Obscures strings by XOR-ing their bytes with a fixed repeating key and Base64-encoding the
 * result; decodeString reverses encodeString because XOR with the same key undoes itself. It also
 * derives a random slice of an MD5 digest of joined user, topic and time values.
 */
package com.evteria.live.game.block;

import android.text.TextUtils;

import com.evteria.gamecenter.report.utils.Base64;
import com.evteria.gamecenter.report.utils.MD5;

import java.security.SecureRandom;

public class BlockCrypto {
    /**
     * Key bytes shared by encodeString and decodeString through xorWithKey, so changing them stops
     * earlier output from decoding.
     */
    private static final byte[] xorKey = "XOR_KEY_PLACEHOLDER".getBytes();

    /**
     * Null or empty input yields an empty string, not null.
     */
    public static String encodeString(String plainText) {
        if (TextUtils.isEmpty(plainText)) {
            return "";
        }
        byte[] cipherData = plainText.getBytes();
        byte[] cipher = xorWithKey(cipherData);
        return Base64.encode(cipher);
    }

    public static byte[] xorBytes(byte[] src, byte[] key) {
        if (src == null) {
            return null;
        }

        if (key == null) {
            // A null key returns the same src array, not a copy.
            return src;
        }

        int keyLen = key.length;
        int srcLen = src.length;
        byte[] result = new byte[srcLen];
        // The key repeats every keyLen bytes: with a 5-byte src and 2-byte key, blocks start at 0,
        // 2 and 4, and the last block breaks after one byte.
        for (int i = 0; i < srcLen; i += keyLen) {

            for (int j = 0; j < keyLen; j++) {
                if (i + j >= srcLen) {
                    break;
                }
                result[i + j] = (byte) (src[i + j] ^ key[j]);
            }
        }
        return result;
    }

    static byte[] xorWithKey(byte[] src) {
        return xorBytes(src, xorKey);
    }

    public static String decodeString(String encodedString) {
        byte[] encodedData = Base64.decode(encodedString);
        byte[] plain = xorWithKey(encodedData);
        return new String(plain);
    }

    /**
     * 将非空参数用_拼接后取md5 并随机截取md5中的一段字符 返回该段及"起点.长度"
     *
     * @return  token
     */
    public static String[] generateToken(String userId, String topicId, String joinTime) {
        StringBuilder strBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(userId)) {
            strBuilder.append(userId);
            strBuilder.append("_");
        }
        if (!TextUtils.isEmpty(topicId)) {
            strBuilder.append(topicId);
            strBuilder.append("_");
        }
        if (!TextUtils.isEmpty(joinTime)) {
            strBuilder.append(joinTime);
            strBuilder.append("_");
        }

        // Drops the trailing separator, so "u1" and "t1" join as "u1_t1".
        if (strBuilder.length() > 0) {
            strBuilder.deleteCharAt(strBuilder.length() - 1);
        }
        String detail = strBuilder.toString();

        if (detail.length() == 0) {
            return null;
        }
        try {
            byte[] bytes = detail.getBytes("UTF-8");
            if (bytes != null && bytes.length > 0) {
                String token = MD5.getMD5(bytes);
                if (!TextUtils.isEmpty(token)) {
                    int len = token.length();
                    SecureRandom random = new SecureRandom();
                    // start ranges 0 to len-4 and end from start+1 to len-1, so the slice never
                    // includes the last character; a digest of 3 or fewer characters makes nextInt
                    // throw, which is caught below and returns null.
                    int start = random.nextInt(len - 3);
                    int end = start + 1 + random.nextInt(len - start - 1);
                    String token16 = token.substring(start, end);
                    return new String[]{token16, start + "." + (end - start)};
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
