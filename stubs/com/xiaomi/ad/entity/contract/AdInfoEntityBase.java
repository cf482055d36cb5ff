/*
 * Stand-in for the MIUI ad SDK (not served by any registry): the base of one ad's info.
 */
package com.xiaomi.ad.entity.contract;

public abstract class AdInfoEntityBase extends GsonEntityBase {
}
