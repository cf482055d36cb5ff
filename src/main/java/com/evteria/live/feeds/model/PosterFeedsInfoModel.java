/*
 * Feed info variant whose getFeedsInfoType always returns 1.
 */
package com.evteria.live.feeds.model;

public class PosterFeedsInfoModel extends BaseFeedsInfoModel {
    @Override
    public long getFeedsInfoType() {
        return 1L;
    }
}
