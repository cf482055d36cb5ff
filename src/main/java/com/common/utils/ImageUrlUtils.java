/*
 * Appends size parameters to image URLs based on an image type code. It adds a thumbnail query for
 * one host marker and a style suffix for two others. URLs that are empty, don't start with http,
 * end in .gif or already contain '@style@' are returned unchanged.
 */
package com.common.utils;

import android.text.TextUtils;

import com.common.log.Logger;

public class ImageUrlUtils {

  public static boolean isGif(String url) {
    // The check is case-sensitive, so '.GIF' is not matched.
    return !TextUtils.isEmpty(url) ? url.endsWith(".gif") : false;
  }

  public static String getScaleParam(int imgType) {
    String scaleParam = "";
    // Types 1 to 4 map to fixed widths, 6 and 7 use the screen's shorter side, and any other value
    // yields an empty string.
    switch (imgType) {
      case 1:
        scaleParam = buildStyleSuffix(320);
        break;
      case 2:
        scaleParam = buildStyleSuffix(480);
        break;
      case 3:
        scaleParam = buildStyleSuffix(480);
        break;
      case 4:
        scaleParam = buildStyleSuffix(640);
        break;
      case 6:
      case 7:
        scaleParam = "@base@tag=imgScale&w=" + ServiceLocator.getDisplayInfo().getScreenMinSide();
        break;
    }
    return scaleParam;
  }

  public static String getThumbParam(int imgType) {
    String scaleParam = "";
    // Types 2 to 4 share a 320 box and type 1 uses 150; any other type returns an empty string.
    switch (imgType) {
      case 1:
        scaleParam = String.format("?thumb=%dx%d&scale=auto", 150, 150);
        break;
      case 2:
        scaleParam = String.format("?thumb=%dx%d&scale=auto", 320, 320);
        break;
      case 3:
        scaleParam = String.format("?thumb=%dx%d&scale=auto", 320, 320);
        break;
      case 4:
        scaleParam = String.format("?thumb=%dx%d&scale=auto", 320, 320);
        break;
    }
    return scaleParam;
  }

  public static String appendImageParam(String src, int imgType) {
    String dst = src;
    // Example: type 2 on a scale-host URL becomes the URL plus '@style@480', while the same URL
    // already holding '@style@' is returned as is.
    if (TextUtils.isEmpty(dst) || !dst.startsWith("http") || isGif(dst) || hasStylePart(dst)) {
      // do nothing
    } else if (dst.contains("img-thumb.example")) {
      dst += getThumbParam(imgType);
    } else if (dst.contains("img-scale.example") || dst.contains("img-live.example")) {
      dst += getScaleParam(imgType);
    }
    return dst;
  }

  private static boolean hasStylePart(String url) {
    if (TextUtils.isEmpty(url)) {
      return false;
    }
    if (url.contains("@style@")) {
      Logger.logWarnTagged(TAG, " hasAppendPart " + url);
      return true;
    }
    return false;
  }

  private static final String TAG = "az";

  public static final String[] SCHEMES = {
      "http",
      "https"
  };

  private static String buildStyleSuffix(int styleType) {
    StringBuilder sb = new StringBuilder();
    // A styleType of 0 yields an empty suffix.
    if (styleType == 0) {
      return "";
    }
    return sb.append("@style@").append(String.valueOf(styleType)).toString();
  }


}
