/*
 * Signs in a fresh account before each test and reads profiles through
 * LiveTasks.createUserInfoTask, passing a RoomBaseDataModel that carries only a uid. profileOf
 * returns the task's user when loadInBackground succeeds and null otherwise. One test follows
 * ANCHOR through RelationManager and reads the profile again. The other asks for a uid that is
 * expected to be unknown.
 */
package com.evteria.live.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evteria.live.relation.RelationManager;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.data.user.User;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Viewing a user's profile card (the user info task the room screens run, LiveTasks.createUserInfoTask). */
@RunWith(RobolectricTestRunner.class)
public class GetUserInfoTaskTest {
    /** The first user the server starts with (an anchor). */
    private static final long ANCHOR = 100001L;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
    }

    private User profileOf(long uid) {
        // Only the uid is set on the model; the task is given nothing else about the user.
        RoomBaseDataModel model = new RoomBaseDataModel("");
        model.setUid(uid);
        GetUserInfoTask task = (GetUserInfoTask) LiveTasks.createUserInfoTask(model, null);
        return task.loadInBackground() ? task.user : null;
    }

    @Test
    public void anAnchorsProfileShowsItsNameAndAFollowJustMade() {
        User before = profileOf(ANCHOR);
        assertEquals(ANCHOR, before.getUid());
        assertEquals("Lin Xiao", before.getNickname());
        // The signed-in account is new, so it cannot have followed the anchor yet.
        assertFalse(before.isFocused());

        RelationManager.follow(AccountManager2.getInstance().getUuidAsLong(), ANCHOR);

        User after = profileOf(ANCHOR);
        assertTrue(after.isFocused());
        // The check compares against the count read just before, so it holds however many fans
        // earlier runs left; each run's new account adds exactly one.
        assertEquals(before.getFansNum() + 1, after.getFansNum());
    }

    @Test
    public void aUserTheServerDoesNotKnowHasNoProfile() {
        RoomBaseDataModel model = new RoomBaseDataModel("");
        model.setUid(999_999_999L);
        // Failure shows only as loadInBackground returning false.
        assertFalse(((GetUserInfoTask) LiveTasks.createUserInfoTask(model, null)).loadInBackground());
    }
}
