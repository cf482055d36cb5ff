/*
 * Stand-in for the MIUI ad SDK (not served by any registry): a v3 ad server answer carrying a list
 * of ads.
 */
package com.xiaomi.ad.entity.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class AdResponseEntityBaseV30<T extends AdInfoEntityBase> extends ResponseEntityBaseV30 {
    @Expose
    @SerializedName("adInfos")
    protected List<T> adInfos;

    public List<T> getAdInfos() {
        return adInfos;
    }
}
