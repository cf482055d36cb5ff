/*
 * Uploads a region choice as an RxUtils task. doInBackground sends the country and source type
 * through MyUserInfoManager.uploadRegion, and onResult checks the response. On success it stores
 * the new region, posts its country in a TextEvent and refreshes account info after 1000. Errors
 * go to RxDefaultErrorHandler.
 */
package com.mi.live.data.account;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxDefaultErrorHandler;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.event.TextEvent;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.region.Region;
import com.evteria.live.proto.User.UploadUserPropertiesRsp;

import org.greenrobot.eventbus.EventBus;

class UploadPropertiesCallback implements RxUtils.RxTaskCallback {
    final MyUserInfoManager userInfoManager;
    final com.mi.live.data.user.CountryData regionInfo;
    final int sourceType;

    UploadPropertiesCallback(MyUserInfoManager manager, com.mi.live.data.user.CountryData countryData, int type) {
        userInfoManager = manager;
        regionInfo = countryData;
        sourceType = type;
    }

    @Override
    public Object doInBackground() {
        return upload();
    }

    @Override
    public void onResult(Object result) {
        handleUploadResult((UploadUserPropertiesRsp) result);
    }

    public UploadUserPropertiesRsp upload() {
        return userInfoManager.uploadRegion(regionInfo, sourceType);
    }

    public void handleUploadResult(UploadUserPropertiesRsp rsp) {
        // A null response fails for any source. Other codes besides 0 and 7026 fail only when
        // sourceType is 1, so sourceType 2 with code 5 goes on.
        if (rsp == null || (rsp.getRetCode().intValue() != 0 && rsp.getRetCode().intValue() != 7026 && sourceType == 1)) {
            Logger.logErrorTagged("MyUserInfoManager", "UploadUserProperties error:" + rsp);
            ServiceLocator.getToastUtil().showToast("上传失败，请重试 : " + rsp);
            return;
        }
        // The region is kept only when one already exists and the new sourceType is not higher.
        // For example, current 2 with new 1 saves, while new 3 returns.
        if (userInfoManager.user.getRegion() == null || sourceType > MyUserInfoManager.getInstance().getRegion().getSourceType()) {
            return;
        }
        userInfoManager.setRegion2(new Region(new com.evteria.live.proto.User.Region.Builder().setSourceType(Integer.valueOf(sourceType)).setCountry(regionInfo.countryName).setCountryCode(regionInfo.countryCode).build()));
        EventBus.getDefault().post(new TextEvent(userInfoManager.getRegion().getCountry()));
        AccountInfo.refresh(1000);
    }

    @Override
    public boolean onError(Throwable throwable) {
        return RxDefaultErrorHandler.handleUnimplementedError(this, throwable);
    }
}
