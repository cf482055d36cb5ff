/*
 * Stand-in for the MIUI ad SDK (not served by any registry): an ad server answer with a status (0
 * is success) and a message.
 */
package com.xiaomi.ad.entity.contract;

public interface IResponseEntity {
    int getStatus();

    boolean isSuccessful();

    String getErrorMessage();
}
