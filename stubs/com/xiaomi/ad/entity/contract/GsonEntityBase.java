/*
 * Stand-in for the MIUI ad SDK (not served by any registry): the base of its JSON entities, each
 * of which names the tag it logs under.
 */
package com.xiaomi.ad.entity.contract;

import java.io.Serializable;

public abstract class GsonEntityBase implements Serializable {
    protected abstract String getTag();
}
