/*
 * Each test signs in a new account and works on ANCHOR's fan club through VFansRepository. The
 * first test joins the club and checks the member type before and after, a refused second join,
 * and the member list. The second test checks the task list: none for a non-member, then the
 * view-live task before and after the account enters one of ANCHOR's lives through
 * EnterLiveRequest.
 */
package com.mi.live.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evteria.live.api.LiveListApi;
import com.evteria.live.proto.LiveShow.LiveShow;
import com.evteria.live.proto.LiveShow.TagShow;
import com.evteria.live.proto.VFansComm.GroupJobStatus;
import com.evteria.live.proto.VFansComm.GroupJobType;
import com.evteria.live.proto.VFansComm.GroupMemType;
import com.evteria.live.proto.VFansComm.RankDateType;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.liverequest.EnterLiveRequest;
import com.mi.live.data.repository.model.GroupJobInfoModel;
import com.mi.live.data.repository.model.MemberModel;
import com.mi.live.data.repository.model.MemberRankType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Joining an anchor's fan club: the club's page shows me as a member and its member list holds me. */
@RunWith(RobolectricTestRunner.class)
public class VFansRepositoryTest {
    /** The first anchor the server starts with; it has a fan club. */
    private static final long ANCHOR = 100001L;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        // A fresh code per run means a new account, so the club starts with this user not in it.
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
    }

    @Test
    public void aFanWhoJoinsIsAMemberAndCannotJoinTwice() {
        long me = AccountManager2.getInstance().getUuidAsLong();
        VFansRepository repository = new VFansRepository();
        // A new account has no membership, so the type is NONE.
        assertEquals(GroupMemType.NONE.getValue(), repository.getGroupDetail(ANCHOR, me).getMemType());

        // What the join screen (GroupApplyPresenter) sends.
        assertEquals(0, (int) repository.applyJoinGroup(ANCHOR, me, "I love the songs", "").getErrCode());
        // A repeat application returns a non-zero error code instead of joining again.
        assertNotEquals(0, (int) repository.applyJoinGroup(ANCHOR, me, "again", "").getErrCode());

        assertEquals(GroupMemType.MASS.getValue(), repository.getGroupDetail(ANCHOR, me).getMemType());
        List<Long> members = new ArrayList<>();
        // Reads only the first page of up to 20 members, ordered by member type over the total
        // period, so the new member must rank within it.
        for (MemberModel m : repository.getMemberList(ANCHOR, me, 0, 20, MemberRankType.ORDER_BY_MEMTYPE,
                RankDateType.TOTAL_TYPE).getMembers()) {
            members.add(m.getUuid());
        }
        assertTrue(members.contains(me));
    }

    /** What the task screen (VfansTaskPresenter) loads: refused to a non-member; watching the anchor's live is done once entered. */
    @Test
    public void aMembersWatchTaskIsDoneOnceTheyEnterTheAnchorsLive() {
        long me = AccountManager2.getInstance().getUuidAsLong();
        VFansRepository repository = new VFansRepository();
        // Null rather than an empty list while the user is not a member.
        assertNull(repository.getGroupJobList(ANCHOR, me));
        assertEquals(0, (int) repository.applyJoinGroup(ANCHOR, me, "hi", "").getErrCode());
        // Right after joining, the watch task is only initialized.
        assertEquals(GroupJobStatus.INITIALIZE.getValue(), watchTask(repository.getGroupJobList(ANCHOR, me)).getJobStatus());

        // Walks every tag of the live list and enters each live whose anchor is ANCHOR. If no such
        // live is listed, nothing is entered and the final check fails.
        for (TagShow tag : LiveListApi.getTagLiveList(0, 0).getTagsList()) {
            for (LiveShow live : tag.getLivesList()) {
                if (live.getUser().getUId() == ANCHOR) {
                    EnterLiveRequest.EnterLiveBuilder.of(ANCHOR, live.getLiId()).build().execute();
                }
            }
        }
        // One entry into the anchor's live marks the task AVAILABLE_COMPLETE.
        assertEquals(GroupJobStatus.AVAILABLE_COMPLETE.getValue(),
                watchTask(repository.getGroupJobList(ANCHOR, me)).getJobStatus());
    }

    /**
     * Returns the first task of the VIEW_LIVE type. If there is none, it throws an AssertionError
     * that lists the tasks, so the failure says what was received.
     */
    private static GroupJobInfoModel watchTask(List<GroupJobInfoModel> tasks) {
        for (GroupJobInfoModel task : tasks) {
            if (task.getJobType() == GroupJobType.VIEW_LIVE.getValue()) {
                return task;
            }
        }
        throw new AssertionError("no watch task in " + tasks);
    }
}
