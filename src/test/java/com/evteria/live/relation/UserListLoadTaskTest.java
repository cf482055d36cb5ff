/*
 * Signs in a new account and builds a UserListAdapter on a RecyclerView to host UserListLoadTask.
 * It follows two seeded anchors through RelationManager and calls loadUsers directly, so each load
 * runs on the test thread. As the assertions show, a second constructor argument of 0 lists whom
 * the given user follows, and 1 lists that user's followers.
 */
package com.evteria.live.relation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.evteria.live.data.UserListData;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The following and followers tabs of the user list screen (UserListAdapter's load task). */
@RunWith(RobolectricTestRunner.class)
public class UserListLoadTaskTest {
    /** Users the server starts with (anchors). */
    private static final long ANCHOR = 100001L;
    /**
     * A second seeded anchor, so the following list has two distinct rows to check.
     */
    private static final long OTHER_ANCHOR = 100003L;

    private UserListAdapter host;
    private long me;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        me = AccountManager2.getInstance().getUuidAsLong();
        // The adapter gets null as its first argument and a fresh RecyclerView; it serves only as
        // the tasks' host.
        host = new UserListAdapter(null, new RecyclerView(app));
    }

    /**
     * Casts each row to UserListData; a row of any other type throws ClassCastException.
     */
    private static List<Long> ids(List<Object> rows) {
        List<Long> out = new ArrayList<>();
        for (Object row : rows) {
            out.add(((UserListData) row).userId);
        }
        return out;
    }

    @Test
    public void theUsersIFollowAreMyFollowingAndIAmAmongTheirFollowers() {
        RelationManager.follow(me, ANCHOR);
        RelationManager.follow(me, OTHER_ANCHOR);

        // loadUsers runs synchronously here with an empty argument array, and returns up to 20
        // rows starting at 0.
        List<Object> following = new UserListLoadTask(host, 0, me, 0, 20).loadUsers(new Object[0]);
        assertEquals(2, following.size());
        assertTrue(ids(following).contains(ANCHOR) && ids(following).contains(OTHER_ANCHOR));
        // Rows in my following list are marked as followed.
        assertTrue(((UserListData) following.get(0)).isFollowing);

        List<Object> followers = new UserListLoadTask(host, 1, ANCHOR, 0, 20).loadUsers(new Object[0]);
        assertTrue(ids(followers).contains(me));
        // No one follows the new account, so its followers list is empty.
        assertTrue(new UserListLoadTask(host, 1, me, 0, 20).loadUsers(new Object[0]).isEmpty());
    }
}
