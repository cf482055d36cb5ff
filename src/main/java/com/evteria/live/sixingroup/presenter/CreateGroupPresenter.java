/*
 * Creates a fans group for the signed-in account. createGroup fills the presenter's single
 * SixinGroup with the avatar and description. saveGroup then names the group, sets its owner and
 * local user, and sends it through the repository on an io thread. The result comes back on the
 * main thread, where the view's progress is cleared and a toast reports success or failure; on
 * success the group also goes to the view and is posted on the EventBus as a SixinGroupEvent. The
 * creating flag allows only one save at a time.
 */
package com.evteria.live.sixingroup.presenter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.repository.GroupManagerRepository;
import com.evteria.live.dao.SixinGroup;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.sixingroup.view.SixinGroupCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

public class CreateGroupPresenter implements CreateGroupPresenterContract {
    /**
     * Set before a save starts and cleared in both the result and error handlers; while true,
     * createGroup still updates the group's fields but sends nothing.
     */
    private boolean creating = false;
    private GroupManagerRepository groupRepository;
    private SixinGroupCallback view;
    /**
     * One instance per presenter, changed on every createGroup call, so a second save resends the
     * same object with fresh fields.
     */
    private SixinGroup group;

    public CreateGroupPresenter(GroupManagerRepository groupRepository) {
        this.groupRepository = groupRepository;
        this.group = new SixinGroup();
    }

    @Override
    public void setView(SixinGroupCallback view) {
        this.view = view;
    }

    @Override
    public void showAvatar(String avatar) {
        if (view != null) {
            view.onError(avatar);
        }
    }

    @Override
    public void createGroup(String avatar, @Nullable String description) {
        group.setAvatar(avatar);
        // TextUtils.isEmpty treats null and an empty string alike, so both end as an empty
        // description rather than null.
        if (!TextUtils.isEmpty(description)) {
            group.setDescription(description);
        } else {
            group.setDescription("");
        }
        saveGroup();
    }

    private void saveGroup() {
        if (creating) {
            return;
        }
        creating = true;

        Observable.just(group).map(new Function<SixinGroup, Boolean>() {
            @Override
            public Boolean apply(SixinGroup sixinGroup) throws Exception {
                if (sixinGroup == null || groupRepository == null) {
                    return false;
                }

                long uid = AccountManager2.getInstance().getUuidAsLong();
                String title = MyUserInfoManager.getInstance().getNickname();
                // The title falls back to the account uid when the nickname is empty and then goes
                // into the group_name format string; for example, uid 12345 with no nickname is
                // formatted from "12345".
                if (TextUtils.isEmpty(title)) {
                    title = String.valueOf(uid);
                }
                title = String.format(ServiceLocator.getApplication().getString(R.string.group_name), title);
                sixinGroup.setName(title);
                sixinGroup.setOwnerId(uid);
                sixinGroup.setLocalUserId(AccountManager2.getInstance().getUuidAsLong());
                // Returns the repository's success flag; the null checks above turn a missing
                // group or repository into a plain failure toast rather than an error.
                return groupRepository.createFansGroup2(sixinGroup);
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) {
                        // Reset first, so another createGroup can start once this result is
                        // handled.
                        creating = false;
                        view.onClear();
                        if (result) {
                            ServiceLocator.getToastUtil().showToast(R.string.create_group_success);
                            view.onGroupLoaded(group);
                            EventBus.getDefault().post(new EventClass.SixinGroupEvent(group));
                        } else {
                            ServiceLocator.getToastUtil().showToast(R.string.create_group_faild);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors are only logged and no toast is shown, but the flag is still
                        // reset so the user can try again.
                        creating = false;
                        view.onClear();
                        Logger.logMiLiveThrowable(throwable);
                    }
                });
    }

    @Override
    public void onStart() {
    }

    @Override
    public void hideProgress() {
        if (view != null) {
            view.onClear();
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause4() {
    }

    @Override
    public void onStop4() {
    }

    @Override
    public void onDestroy3() {
    }
}
