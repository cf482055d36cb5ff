/*
 * Hosts the person information screen. onCreate copies launch extras into arguments for a
 * PersonInformationFragment added to the root container, and the activity then serves as that
 * fragment's action listener, opening chat, edit, avatar, wallpaper and live-room screens. Results
 * from edit (101), avatar (102) and wallpaper (103) make the fragment reload its info only when
 * the result reports a change; other request codes go to the fragment. Static helpers build the
 * launch intent, and the openUserPage variants first load a User on an IO thread. OpenEvent and
 * CloseEvent posted on EventBus drive the counter in the two @Subscribe handlers.
 */
package com.evteria.live.infomation.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.user.User;
import com.mi.live.presentation.component.MiscComponent;
import com.mi.live.presentation.component.MiscComponentImpl;
import com.mi.live.presentation.di.modules.EmptyModuleOne;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.activity.EditInfoActivity;
import com.evteria.live.activity.LookupBigAvatarActivity;
import com.evteria.live.activity.WallpaperSelectActivity;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.listener.LoadMoreListener;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.communication.chat.common.ui.activity.ChatMessageActivity;
import com.evteria.live.data.LiveShow;
import com.evteria.live.infomation.fragment.PersonInformationFragment;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.scheme.SchemeActivity;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.video.WatchActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonInfoActivity extends BaseAppActivity implements PersonInformationFragment.PersonInfoActionListener {
    /**
     * Set only by onUserUpdated from the fragment. onSixinClicked reads its focus flag, so the
     * fragment must report a user before chat is opened.
     */
    private User user;
    private long userUuid = 0L;
    private int certificationType = 0;
    private String showWhichTab = "";

    private PersonInformationFragment infoFragment = null;
    /**
     * Raised by each OpenEvent and lowered by each CloseEvent received, never below zero. Reaching
     * 3 finishes this page.
     */
    private int openCount = 0;

    private int tabIndex = 0;

    /**
     * Stays "anchor_page" unless the launch intent carries a non-empty extra_from.
     */
    private String from = "anchor_page";// source from

    MiscComponent component;

    public static class OpenEvent {
    }

    public static class CloseEvent {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The DI component is built before super.onCreate runs.
        showEmpty();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        setProfileMode();
        KeyboardUtils.hideKeyboard(this);
        String fromExtra = "";
        if (getIntent() != null) {
            userUuid = getIntent().getLongExtra("extra_user_uuid", 0);
            certificationType = getIntent().getIntExtra("extra_user_certification_type", 0);
            showWhichTab = getIntent().getStringExtra("showWhichTab");
            tabIndex = getIntent().getIntExtra("extra_tab_index", 0);
            Logger.logInfo("PersonInfoActivity onCreate mUuidFromBundle == " + userUuid);
            String fromIntent = getIntent().getStringExtra("extra_from");
            if (!TextUtils.isEmpty(fromIntent)) {
                from = fromIntent;
            }
            // May be null when the extra is absent; the isEmpty check below treats null the same
            // as an empty string.
            fromExtra = getIntent().getStringExtra("extra_from_extra");
        }
        Bundle args = new Bundle();
        args.putLong("extra_user_uuid", userUuid);
        args.putInt("extra_user_certification_type", certificationType);
        // The intent's "showWhichTab" is forwarded under the key "extra_showWhichTab". It may be
        // null when the launcher did not set it.
        args.putString("extra_showWhichTab", showWhichTab);
        // from always starts non-empty and is only replaced by a non-empty value, so this put
        // always happens.
        if (!TextUtils.isEmpty(from)) {
            args.putString("extra_from", from);
        }
        if (!TextUtils.isEmpty(fromExtra)) {
            args.putString("extra_from_extra", fromExtra);
        }
        infoFragment = FragmentUtils.addFragment(this, R.id.root,
                PersonInformationFragment.class, args, false, false, true);
        // If addFragment returns null, no action listener is attached and the fragment's callbacks
        // never reach this activity.
        if (infoFragment != null && infoFragment instanceof PersonInformationFragment) {
            infoFragment.setActionListener(this);
        }
        // Every subscribed instance counts this event, and since the mode is POSTING the handlers
        // run synchronously here. For example, three successive OpenEvents with no CloseEvent take
        // a counter through 1, 2, 3, and that instance finishes on the third.
        EventBus.getDefault().post(new OpenEvent());

    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OpenEvent openEvent) {
        openCount++;
        if (openCount > 2) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(CloseEvent closeEvent) {
        openCount--;
        // The floor keeps the count at zero when more CloseEvents than OpenEvents have been
        // received.
        if (openCount < 0) {
            openCount = 0;
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Posted after the base teardown so the other subscribed profile pages can lower their
        // counts.
        EventBus.getDefault().post(new CloseEvent());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These codes match the startActivityForResult calls below: 101 from onEditClicked, 102
        // from onUserLoaded, and 103 from onOpen.
        if (requestCode == 101) {
            handleEditInfoResult(resultCode, data);

        } else if (requestCode == 102) {
            handleAvatarResult(resultCode, data);
        } else if (requestCode == 103) {
            handleWallpaperResult(resultCode, data);
        } else if (infoFragment != null
                && infoFragment instanceof PersonInformationFragment) {
            infoFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // With no back-stack entries, back closes the activity. Otherwise the top entry's name is
        // used as the fragment tag.
        int count = fm.getBackStackEntryCount();
        if (count > 0) {
            String name = fm.getBackStackEntryAt(count - 1).getName();
            // An unnamed top entry makes back do nothing at all: nothing is popped and the
            // activity stays open.
            if (TextUtils.isEmpty(name)) {
                return;
            }

            Fragment fragment = fm.findFragmentByTag(name);
            Logger.logVerboseTagged(getTAG(), "fragment name=" + name + ", fragment=" + fragment);

            // A fragment that is a LoadMoreListener and reports canLoadMore swallows back; any
            // other fragment causes the stack to pop.
            if (isBackHandled(fragment)) {
                return;
            }
            FragmentUtils.popBackStack2(this);
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    private boolean isBackHandled(Fragment f) {
        return f != null && f instanceof LoadMoreListener && ((LoadMoreListener) f).canLoadMore();
    }

    /**
     * Reads the "info_changed" key, whereas the avatar and wallpaper handlers read "changed_info".
     * Reload happens only on RESULT_OK with data and a true flag.
     */
    private void handleEditInfoResult(int resultCode, Intent data) {
        Logger.logInfo("PersonInfoActivity handlerRequestCodeEditInfo resultCode == " + resultCode);
        boolean infoChanged = false;
        if (resultCode == Activity.RESULT_OK && data != null) {
            infoChanged = data.getBooleanExtra("info_changed", false);
            if (!infoChanged) {
                return;
            }
            if (infoFragment != null && infoFragment instanceof PersonInformationFragment) {
                infoFragment.loadVfansInfo();
            }
        }
    }

    /**
     * A cancelled result, missing data or a false "changed_info" leaves the fragment as it is.
     */
    private void handleAvatarResult(int resultCode, Intent data) {
        Logger.logInfo("PersonInfoActivity handleRequestCodeLookuBigAvatar resultCode == " + resultCode);
        if (resultCode == Activity.RESULT_OK && data != null) {
            boolean infoChanged = data.getBooleanExtra("changed_info", false);
            if (!infoChanged) {
                return;
            }
            if (infoFragment != null && infoFragment instanceof PersonInformationFragment) {
                infoFragment.loadVfansInfo();
            }
        }
    }

    /**
     * Uses the same rule as the avatar result: the fragment reloads only when an OK result carries
     * changed_info set to true.
     */
    private void handleWallpaperResult(int resultCode, Intent data) {
        Logger.logInfo("PersonInfoActivity handleRequestCodeWallpaper resultCode == " + resultCode);
        if (resultCode == Activity.RESULT_OK && data != null) {
            boolean infoChanged = data.getBooleanExtra("changed_info", false);
            if (!infoChanged) {
                return;
            }
            if (infoFragment != null && infoFragment instanceof PersonInformationFragment) {
                infoFragment.loadVfansInfo();
            }
        }
    }

    /**
     * Does nothing for a null activity or a uuid of 0 or below. The user is loaded on the IO
     * scheduler and delivered on the main thread to UserOpenObserver, which opens the page on the
     * feeds tab. Both lifecycle bindings require the activity to be a BaseActivity, or the cast
     * throws.
     */
    public static void openUserPage(final Activity activity, final long uuid) {
        if (activity == null || uuid <= 0) {
            return;
        }
        Observable
                .<User>create(emitter -> {
                    emitter.onNext(UserRepository.loadUser(uuid));
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .compose(((BaseActivity) activity).bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((BaseActivity) activity).bindUntilEvent())
                .subscribe(new UserOpenObserver(activity));
    }

    //带有tab名称的
    public static void openUserPageWithTab(final Activity activity, final long uuid, final String showTabName) {
        if (activity == null || uuid <= 0) {
            return;
        }
        Observable
                .<User>create(emitter -> {
                    emitter.onNext(UserRepository.loadUser(uuid));
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .compose(((BaseActivity) activity).bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((BaseActivity) activity).bindUntilEvent())
                .subscribe(new UserTabOpenObserver(activity,showTabName));
    }

    /**
     * For example, start(ctx, 5, 0) becomes startWithExtras(ctx, 5, 0, "", "", "").
     */
    public static void start(Context context, long uuid, int type) {
        start(context, uuid, type, "", "");
    }

    public static void start(Context context, long uuid, int type, String from, String fromExtra) {
        startWithExtras(context, uuid, type, "", from, fromExtra);
    }

    public static void start(Context context, long uuid, int type, String showWhichTab) {
        startWithExtras(context, uuid, type, showWhichTab, "", "");
    }

    /**
     * Ignored for a null context or a uuid of 0 or below. from and fromExtra are always put even
     * when empty, and an empty from leaves onCreate's "anchor_page" in place. showWhichTab is
     * added only when non-empty, so the works default applies downstream.
     */
    public static void startWithExtras(Context context, long uuid, int type, String showWhichTab, String from, String fromExtra) {
        if (context != null && uuid > 0) {
            Intent personInfoIntent = new Intent(context, PersonInfoActivity.class);
            personInfoIntent.putExtra("extra_user_uuid", uuid);
            personInfoIntent.putExtra("extra_user_certification_type", type);
            personInfoIntent.putExtra("extra_from", from);
            personInfoIntent.putExtra("extra_from_extra", fromExtra);
            if (!TextUtils.isEmpty(showWhichTab)) {
                personInfoIntent.putExtra("showWhichTab", showWhichTab);
            }
            context.startActivity(personInfoIntent);
        }
    }

    public static void startForUser(Context context, User user) {
        startForUserWithTab(context, user,"feeds");
    }

    /**
     * Both checks log and return without starting anything. The user's uid and certification type
     * fill the same extras that onCreate reads.
     */
    public static void startForUserWithTab(Context context, User user,String showTabName) {
        if (context == null) {
            Logger.logVerbose("PersonInfoActivity openActivity activity == null ");
            return;
        }
        if (user == null) {
            Logger.logVerbose("PersonInfoActivity openActivity user == null ");
            return;
        }
        long uuid = user.getUid();
        Intent personInfoIntent = new Intent(context, PersonInfoActivity.class);
        personInfoIntent.putExtra("extra_user_uuid", uuid);
        personInfoIntent.putExtra("extra_user_certification_type", user.getCertificationType());
        personInfoIntent.putExtra("showWhichTab", showTabName);
        // The range is inclusive: uids 400000 and 430000 qualify, 430001 does not. Matching users
        // also carry their nickname.
        if (uuid >= 400000 && uuid <= 430000) {
            personInfoIntent.putExtra("isZombie", true);
            personInfoIntent.putExtra("userName", user.getNickname());
        }
        context.startActivity(personInfoIntent);
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void onUserLoaded(User myUser) {
        if (myUser == null) {
            Logger.logInfo("PersonInfoActivity onClickMyIcon mMyUser is null");
            return;
        }
        Intent openAvatarIntent = new Intent(this, LookupBigAvatarActivity.class);
        openAvatarIntent.putExtra("uuid", myUser.getUid());
        startActivityForResult(openAvatarIntent, 102);
    }

    @Override
    public void onSixinClicked(User player) {
        if (player != null) {
            ChatMessageActivity.DataHolder holder = new ChatMessageActivity.DataHolder();
            holder.uuid = player.getUid();
            holder.toUserName = player.getNickname();
            holder.certificationType = player.getCertificationType();
            // Recipient details come from player, but the focus flag comes from the user field set
            // by onUserUpdated.
            ChatMessageActivity.openWithSource(holder, from, user.isFocused());
        } else {
            Logger.logErrorTagged("PersonInfoActivity", "onClickSixinButton mUser is null");
        }
    }

    @Override
    public void onEditClicked(User user) {
        if (user == null) {
            return;
        }

        // Editing is refused with a toast while LiveActivity.isLiving is set.
        if (LiveActivity.isLiving) {
            ServiceLocator.getToastUtil().showToast(this.getString(R.string.edit_deny));
            return;
        }

        long mUserUuid = user.getUid();
        Intent intent = new Intent(this, EditInfoActivity.class);
        intent.putExtra("uuid", mUserUuid);
        startActivityForResult(intent, 101);
    }

    @Override
    public void onLiveClicked(User player) {
        if (player == null) {
            return;
        }

        // App type 4 opens through the scheme handler with a source tag: uid 123 and room id 456
        // give "personalpage-123-456". Every other type builds a LiveShow and opens WatchActivity
        // with a channel whose from value is 2.
        if (player.getmAppType() == 4){
            String sourceTag = String.format(
                    "personalpage-%s-%s",
                    player.getUid(),
                    player.getRoomId());
            SchemeActivity.openLiveRoom(this,player.getUid(),player.getRoomId(),sourceTag);
            return;
        }

        LiveShow liveShow = new LiveShow();
        liveShow.setLiveId(player.getRoomId());
        liveShow.setUid(player.getUid());
        liveShow.setUrl(player.getViewUrl());
        liveShow.setNickname(player.getNickname());
        liveShow.setLiveType(AppCommonUtils.toServerAccountType(player.getRoomType()));
        ChannelParam channelParam = new ChannelParam(0L, 0L);
        channelParam.setFrom(2);
        WatchActivity.open(this,liveShow,channelParam);
    }

    @Override
    public void onOpen() {
        // The wallpaper picker's result returns as code 103 to handleWallpaperResult.
        startActivityForResult(new Intent(this, WallpaperSelectActivity.class), 103);
    }

    @Override
    public void onUserUpdated(User user) {
        this.user = user;
    }

    @Override
    public String getTAG() {
        return "PersonInfoActivity";
    }

    /**
     * Builds the MiscComponent from the application component and the activity module. onCreate
     * calls it before super.onCreate.
     */
    private void showEmpty() {
        component = MiscComponentImpl.builder().setPresentationComponent(getApplicationComponent())
                .setActivityModule(getActivityModule())
                .setEmptyModuleOne(new EmptyModuleOne()).build();
    }
}
