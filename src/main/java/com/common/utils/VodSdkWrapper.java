/*
 * Instance wrapper that forwards each call to the static methods of the imported VOD SDK class and
 * returns their results unchanged; callers obtain it through ServiceLocator.getVodSdk.
 */
package com.common.utils;

import com.onething.xyvod.XYVodSDK;

public class VodSdkWrapper {

  VodSdkWrapper() {}

  public int getSdkStatus() {
    return XYVodSDK.getStatus();
  }

  public int startDownload(String url, long fileSize, long editKey) {
    return XYVodSDK.startDownload(url, fileSize, editKey);
  }

  public String getLocalUrl(String url, int errCode) {
    return XYVodSDK.getLocalUrl(url, errCode);
  }
  public int stopTask(String url){
    return XYVodSDK.stopTask(url);
  }
  public int getSdkVersion() {
    return XYVodSDK.getVersion();
  }
}
