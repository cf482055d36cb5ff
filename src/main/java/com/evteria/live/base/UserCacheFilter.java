/*
 * Cache filter given to HttpInit: currentUserId returns the signed-in user's uid as a string, or
 * an empty string when no user is set, and excludeQueryParamsFromUrl returns null.
 */
package com.evteria.live.base;

import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.user.User;
import com.xiaomi.http.AbstractNetworkBoundResource;

class UserCacheFilter implements AbstractNetworkBoundResource.ICacheFilter {
   final LiveApplication application;

   UserCacheFilter(LiveApplication application) {
      this.application = application;
   }

   @Override
   public String currentUserId() {
      User user = MyUserInfoManager.getInstance().getUser();
      return user != null ? user.getUid() + "" : "";
   }

   @Override
   public String[] excludeQueryParamsFromUrl() {
      return null;
   }
}
