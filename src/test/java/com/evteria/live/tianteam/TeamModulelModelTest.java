/*
 * Runs the team model against the server that TeamOperator also drives, and signs in new accounts
 * between calls so that each request acts for the account signed in last. Every model call returns
 * LiveData holding a Resource, and await pumps the main looper until that Resource settles. The
 * first test creates a team, finds it in the rank list, and asks to join it as a second account.
 * That account becomes a member only after TeamOperator approves the request. The second test
 * checks that a user who leads one team is refused when joining another.
 */
package com.evteria.live.tianteam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.Looper;

import com.evteria.live.tianteam.bean.TeamInfo;
import com.evteria.live.tianteam.detail.bean.MemberItem;
import com.evteria.live.tianteam.detail.bean.MemberListBean;
import com.evteria.live.tianteam.detail.bean.TeamDetailBean;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.mi.milink.sdk.server.TeamOperator;
import com.xiaomi.http.Resource;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Creating a team (TianTeamActivity), asking to join it (TeamsFragment; the team approves) and reading its members
 * (TeamMemberListFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class TeamModulelModelTest {
    /**
     * One instance serves every call in a test; which user a call acts for follows from the signIn
     * made last before it.
     */
    private final TeamModulelModel model = new TeamModulelModel();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Gives the app a native library directory under its data folder before the account
        // manager is initialised below.
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
    }

    private static long signIn() {
        // A login code built from nanoTime signs in a new account on each call, and code 0 is
        // asserted as success. The account's uuid is returned so that owners and members can be
        // compared by id.
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        return AccountManager2.getInstance().getUuidAsLong();
    }

    private static <T> Resource<T> await(LiveData<Resource<T>> live) throws InterruptedException {
        // Polls for at most 20 seconds, and each round runs queued main looper tasks and then
        // sleeps 20 ms. It stops once a value exists that is not loading. On timeout it returns
        // whatever is there, which may be null or still loading.
        long until = System.currentTimeMillis() + 20_000;
        while ((live.getValue() == null || live.getValue().loading()) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return live.getValue();
    }

    @Test
    public void aCreatedTeamIsListedAndAJoinedUserIsInItsMemberList() throws Exception {
        long leader = signIn();
        String name = "Team " + System.nanoTime();
        TeamInfo team = await(model.createTeam(name, "", "Together")).data;
        assertEquals(name, team.name);
        assertEquals(leader, team.owner);
        // With null filters and zero arguments, the rank list must hold the new team with exactly
        // one member, its leader.
        assertTrue(await(model.getRankList(null, null, 0, 0)).data.rank.groupDetails.stream()
                .anyMatch(t -> t.gid == team.gid && t.currentNum == 1));

        // From here the same model acts for the second account, the one asking to join.
        long member = signIn();
        assertTrue(await(model.joinTeam(team.gid)).success());
        // The request waits for the team: not a member yet, the request shown as such.
        assertEquals(0, await(model.getMemberList(team.gid)).data.role);
        assertEquals(1, await(model.getTeamDetail(team.gid)).data.joinGroupStatus);
        // Approves the member's pending request on the server; the member list and the count
        // change only after this.
        assertTrue(TeamOperator.approve(member));

        MemberListBean list = await(model.getMemberList(team.gid)).data;
        assertEquals(3, list.role); // the viewer is a member now
        // Items are built from a uid alone, so these checks rely on MemberItem equality matching
        // on that id.
        assertTrue(list.members.contains(new MemberItem(leader)));
        assertTrue(list.members.contains(new MemberItem(member)));
        TeamDetailBean detail = await(model.getTeamDetail(team.gid)).data;
        assertEquals(2, detail.groupInfo.currentNum);
        assertEquals(name, detail.groupInfo.name);
    }

    @Test
    public void aUserAlreadyInATeamCannotJoinAnother() throws Exception {
        signIn();
        TeamInfo first = await(model.createTeam("First " + System.nanoTime(), "", "")).data;
        // The second account now leads its own team and stays signed in, so the join below is made
        // by a team leader.
        signIn();
        TeamInfo second = await(model.createTeam("Second " + System.nanoTime(), "", "")).data;

        Resource<Void> join = await(model.joinTeam(first.gid));

        // The refusal leaves both teams as they were: the first still lists only its leader, and
        // the second still counts one.
        assertTrue(join.failed());
        assertEquals(1, await(model.getMemberList(first.gid)).data.members.size());
        assertEquals(1, await(model.getTeamDetail(second.gid)).data.groupInfo.currentNum);
    }
}
