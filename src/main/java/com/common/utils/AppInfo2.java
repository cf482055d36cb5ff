/*
 * Reads the app's version name from the package manager, using the package name of the application
 * held by ServiceLocator.
 */
package com.common.utils;

import android.content.pm.PackageManager;

import com.common.log.Logger;

public class AppInfo2 {

  String versionName;

  AppInfo2() {}

  public String getPackageName2() {
    return ServiceLocator.getApplication().getPackageName();
  }

  /**
   * On lookup failure it logs and returns the previously cached value, which is null if no lookup
   * has succeeded.
   */
  public String getVersionName() {
    try {
      versionName = ServiceLocator.getApplication().getPackageManager().getPackageInfo(getPackageName2(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
     Logger.logVerboseThrowable("AppInfoUtils",e);
    }
    return versionName;
  }
}
