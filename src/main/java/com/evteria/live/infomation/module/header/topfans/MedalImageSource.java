/*
 * Runs on the io thread to find the user's first card medal, builds its URL from the medal URL
 * prefix plus the medal id, and loads the drawable into the arrays shared with the loader. The
 * current user's medal ids come from MyUserInfoManager. Any other user's medals come from a
 * homepage request. It emits no items and only signals completion; an exception thrown here
 * reaches the observer as an error.
 */
package com.evteria.live.infomation.module.header.topfans;

import android.graphics.drawable.Drawable;

import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.level.AccountInfo;
import com.evteria.live.proto.User.GetHomepageResp;
import com.evteria.live.proto.User.Medal;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class MedalImageSource implements ObservableOnSubscribe<Long> {
    final MedalImageLoader owner;
    final long uid;

    final String[] resultKeys;
    final Drawable[] mainDrawable;
    final Drawable[] listDrawables;
    final Drawable[] extraDrawables;

    List<String> badgeUrls;
    List<String> frameUrls;

    MedalImageSource(MedalImageLoader owner, long uid, String[] resultKeys, Drawable[] mainDrawable,
                     Drawable[] listDrawables, Drawable[] extraDrawables) {
        this.owner = owner;
        this.uid = uid;
        this.resultKeys = resultKeys;
        this.mainDrawable = mainDrawable;
        this.listDrawables = listDrawables;
        this.extraDrawables = extraDrawables;
    }

    @Override
    public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
        List<String> medals;
        int k;

        // When the requested uid is the logged-in user, locally held medal ids are used and no
        // network call is made.
        if (this.uid == MyUserInfoManager.getInstance().getUid()) {
            medals = MyUserInfoManager.getInstance().getUserCardMedalIds();
            if (medals != null && !medals.isEmpty()) {
                // Only the first medal id counts. With a null or empty list, resultKeys[0] is left
                // as it was.
                this.resultKeys[0] = String.valueOf(AccountInfo.getInstance().getMedalUrlPrefix() + medals.get(0));
            }
        } else {
            // This blocking request runs on the io scheduler. A null response, an empty medal list
            // or a null first medal leaves the URL unset.
            GetHomepageResp homepage = UserRepository.getHomepage(this.uid);
            if (homepage != null) {
                List<Medal> userMedals = homepage.getUserCardMedalList();
                if (userMedals != null && !userMedals.isEmpty()) {
                    Medal medal = userMedals.get(0);
                    if (medal != null) {
                        this.resultKeys[0] = String.valueOf(AccountInfo.getInstance().getMedalUrlPrefix() + medal.getPicId());
                    }
                }
            }
        }

        // A missing URL gives a null drawable here, because loadDrawable returns null for empty
        // input.
        this.mainDrawable[0] = this.owner.loadDrawable(this.resultKeys[0]);
        if (this.badgeUrls != null && !this.badgeUrls.isEmpty()) {
            for (k = 0; k < this.badgeUrls.size(); ++k) {
                // The badge URL at index k is loaded into slot k of listDrawables.
                this.listDrawables[k] = this.owner.loadDrawable(this.badgeUrls.get(k));
            }
        }
        if (this.frameUrls != null && !this.frameUrls.isEmpty()) {
            for (k = 0; k < this.badgeUrls.size(); ++k) {
                this.extraDrawables[k] = this.owner.loadDrawable(this.frameUrls.get(k));
            }
        }
        // Completion is delivered on the main thread, where ImageObserver passes mainDrawable[0]
        // to the callback.
        emitter.onComplete();
    }
}
