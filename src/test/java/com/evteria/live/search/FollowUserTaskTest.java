/*
 * Checks following a user with FollowUserTask.followUser against the account held by the
 * AccountManager2 singleton. setUp starts every test signed out. The guest test takes its follower
 * id from getUuidAsLong and expects a negative result, an unfocused User and no stored
 * RelationAdapter relation. The signed-in test must finish passwordLogin before building the task,
 * because the follower id is read from the account only after the login.
 */
package com.evteria.live.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evteria.live.db.adapter.RelationAdapter;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.user.User;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Following a user from search (FollowUserTask). */
@RunWith(RobolectricTestRunner.class)
public class FollowUserTaskTest {
    /** The first user the server starts with (an anchor). */
    private static final long ANCHOR = 100001L;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Points the app's native library directory at a "lib" folder beside its files directory,
        // so code that resolves paths from nativeLibraryDir gets a path inside the test app's data
        // directory.
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        // Clearing right after initAccount2 drops any account left signed in, so getUuidAsLong
        // then yields a guest id.
        AccountManager2.getInstance().clearAccount();
    }

    @Test
    public void followingWhileSignedOutIsRefusedAndNothingIsSaved() {
        User anchor = new User();
        // ANCHOR + 1 is 100002, a different uid from the one the other test follows, so a relation
        // saved there cannot make this findRelation non-null.
        anchor.setUid(ANCHOR + 1);
        long guest = AccountManager2.getInstance().getUuidAsLong();

        int result = new FollowUserTask(guest, ANCHOR + 1, anchor, null).followUser();

        assertTrue(result < 0);
        assertFalse(anchor.isFocused());
        assertNull(RelationAdapter.getInstance().findRelation(ANCHOR + 1));
    }

    @Test
    public void aSignedInUserFollowsAnAnchorAndTheRelationIsSaved() {
        // The nanoTime suffix gives each run a new code; the login must report code 0 before the
        // uuid is read below, or the follow would run as a guest.
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        User anchor = new User();
        anchor.setUid(ANCHOR);

        int result = new FollowUserTask(AccountManager2.getInstance().getUuidAsLong(), ANCHOR, anchor, null)
                .followUser();

        assertEquals(0, result); // one way: the anchor does not follow the new user
        assertTrue(anchor.isFocused());
        assertNotNull(RelationAdapter.getInstance().findRelation(ANCHOR));
    }
}
