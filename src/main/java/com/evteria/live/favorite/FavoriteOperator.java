/*
 * Builds a broadcast that asks an external favorites package to save a user's profile as a
 * favorite, and sends it only to receivers that hold that package's permission. The user's uid
 * becomes a deep-link URI, and the gender picks one of two localized title templates, which is
 * filled with the nickname. The avatar URL is derived from the uid and the user's update time.
 */
package com.evteria.live.favorite;

import android.content.Intent;
import android.os.Bundle;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.user.User;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;

public class FavoriteOperator {
    /**
     * Action, target package and permission of the receiving app; the intent is addressed to
     * PACKAGE and delivered only to receivers granted PERMISSION.
     */
    private static final class MiuiFavoriteConstants {
        public static String ACTION = "com.miui.personalassistant.action.FAVORITE";
        public static String PACKAGE = "com.miui.personalassistant";
        public static String PERMISSION = "com.miui.personalassistant.permission.FAVORITE";
    }

    public static void addUserToMiuiFavorites(User user) {
        // A null user is logged and nothing is sent.
        if (user == null) {
            Logger.logVerbose("FavoriteOperator doFavoriteToMiui user == null");
            return;
        }

        long uid = user.getUid();
        int sex = user.getGender();
        String name = user.getNickname();
        String uristr = String.format("walilive://user/info?uuid=%d", uid);
        String targetTitle;
        // Gender 0 or 1, or any negative value, selects the male title template; 2 and above
        // select the female one.
        if (sex <= 1) {
            targetTitle = String.format(ServiceLocator.getApplication().getResources().getString(R.string.favorite_title_male), name);
        } else {
            targetTitle = String.format(ServiceLocator.getApplication().getResources().getString(R.string.favorite_title_female), name);
        }
        String targetImage = AvatarLoader.getAvatarUrl(uid, user.getUpdateTime());

        Intent intent = new Intent(MiuiFavoriteConstants.ACTION);
        Bundle bundle = new Bundle();
        bundle.putString("matchComponent", "com.evteria.live/com.evteria.live.main.LiveMainActivity");
        // targetUrl is put explicitly as null; the profile link travels in targetData instead.
        bundle.putString("targetUrl", null);
        bundle.putString("targetData", uristr);
        bundle.putString("targetTitle", targetTitle);
        bundle.putString("targetImage", targetImage);
        intent.putExtras(bundle);
        intent.setPackage(MiuiFavoriteConstants.PACKAGE);
        ServiceLocator.getApplication().sendBroadcast(intent, MiuiFavoriteConstants.PERMISSION);
    }
}
