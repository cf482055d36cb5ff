/*
 * Exercises fans chat groups through CreateGroupPresenter and GroupManagerRepository against the
 * app's server. setUp gives the app a native library directory and initialises AccountManager2.
 * signIn logs in a new account on each call and syncs its owner info. createGroup drives the
 * presenter with a Screen callback and polls until onGroupLoaded delivers a group. The tests then
 * check the owner's group listing, the rules for applying to join, membership, and disbanding one
 * of two groups.
 */
package com.evteria.live.sixingroup.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evteria.live.dao.SixinGroup;
import com.evteria.live.init.SyncManager;
import com.evteria.live.proto.GroupCommon.FansGroupInfo;
import com.evteria.live.proto.GroupCommon.FansGroupMemType;
import com.evteria.live.proto.GroupCommon.JoinFGItentionType;
import com.evteria.live.sixingroup.view.SixinGroupCallback;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.repository.GroupManagerRepository;
import com.mi.live.data.repository.datasource.FansGroupRemoteDataSource;
import com.mi.live.data.sixingroup.model.FansGroupMember;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Fans chat groups: an anchor creates one, it shows as theirs, and a fan who applies is a member. */
@RunWith(RobolectricTestRunner.class)
public class CreateGroupPresenterTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the application's nativeLibraryDir to a "lib" folder beside the files directory
        // before AccountManager2 is initialised.
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
    }

    private static long signIn() {
        // Each call uses a new "code-" plus nanoTime, which yields a new account. Code 0 means the
        // login succeeded, and the owner info sync must succeed before the uuid is read.
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        assertTrue(SyncManager.getInstance().syncMyOwnerInfo());
        return AccountManager2.getInstance().getUuidAsLong();
    }

    /** The group the create screen was given. */
    static final class Screen implements SixinGroupCallback {
        /**
         * Stays null until onGroupLoaded runs; the polling loop in createGroup reads it to know
         * when to stop.
         */
        SixinGroup created;

        public void onClear() {
        }

        public void onGroupLoaded(SixinGroup bean) {
            created = bean;
        }

        public void onError(String message) {
        }
    }

    /** Creates a group from the create screen and waits until the server has given it an id. */
    private static long createGroup(String description) throws InterruptedException {
        Screen screen = new Screen();
        CreateGroupPresenter presenter = new CreateGroupPresenter(new GroupManagerRepository());
        presenter.setView(screen);
        presenter.createGroup("", description);
        // Polls at most 100 times, each round a 50 ms sleep plus 100 ms of looper time, so it
        // waits about 5 s of real time before assertNotNull fails.
        for (int i = 0; i < 100 && screen.created == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertNotNull(screen.created);
        return screen.created.getGroupId();
    }

    @Test
    public void aCreatedGroupIsListedAsMineAndAnApplicantBecomesAMember() throws InterruptedException {
        long owner = signIn();
        long groupId = createGroup("Songs every night");

        // The owner's profile lists the groups they own.
        List<Long> owned = new ArrayList<>();
        // Ownership is checked on the server's own-group list, not the local store, using each
        // FansGroupInfo's fgId.
        for (FansGroupInfo g : new FansGroupRemoteDataSource().getOwnGroup(owner).getGroupInfoList()) {
            owned.add(g.getFgId());
        }
        assertTrue(owned.contains(groupId));

        // Signing in again makes a new fan the current account, so the repository calls below act
        // as the fan.
        long fan = signIn();
        GroupManagerRepository repository = new GroupManagerRepository();
        assertTrue(repository.applyJoinFansGroup(groupId, FansGroupMemType.MASS, JoinFGItentionType.ACTIVE, "hi"));
        // The second application by the same fan returns false, so a repeat application is refused
        // rather than added.
        assertFalse(repository.applyJoinFansGroup(groupId, FansGroupMemType.MASS, JoinFGItentionType.ACTIVE, "again"));

        List<Long> members = new ArrayList<>();
        // The first page of up to 20 members is enough, because a new group holds only the owner
        // and this fan.
        for (FansGroupMember m : repository.fetchFansGroupMembers(groupId, 0, 20)) {
            members.add(m.getUuid());
        }
        assertTrue(members.contains(owner));
        assertTrue(members.contains(fan));
        // fetchMemberType reads the current account's membership, which is the fan's, and it
        // matches the MASS type applied with.
        assertEquals(FansGroupMemType.MASS, repository.fetchMemberType(groupId));
    }

    @Test
    public void disbandingOneOfTwoGroupsLeavesTheOtherInMyGroupList() throws InterruptedException {
        long owner = signIn();
        long kept = createGroup("Songs every night");
        long disbanded = createGroup("Morning talk");
        GroupManagerRepository repository = new GroupManagerRepository();
        // A new owner has no other groups, so a count of exactly 2 means both creations reached
        // the local store.
        assertEquals(2, repository.getLocalStore().getGroupList(owner).size());

        // The disband action on the manage-group screen calls quitFansGroup with the group's id.
        assertTrue(repository.quitFansGroup(disbanded));

        List<Long> mine = new ArrayList<>();
        // Re-reads the local store after the quit, showing that the repository also removed the
        // disbanded group locally.
        for (SixinGroup g : repository.getLocalStore().getGroupList(owner)) {
            mine.add(g.getGroupId());
        }
        assertFalse(mine.contains(disbanded));
        assertTrue(mine.contains(kept));
    }
}
