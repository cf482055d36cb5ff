/*
 * Stand-in for the MIUI ad SDK (not served by any registry): a v3 ad server answer with a ret code
 * (0 is success) and a message.
 */
package com.xiaomi.ad.entity.contract;

public interface IResponseEntityV30 {
    int getRet();

    boolean isSuccessful();

    String getErrorMessage();
}
