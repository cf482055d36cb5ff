/*
 * Drives the anchor application straight through the page's task classes, with no views involved.
 * Each test signs in a new account and then loads the user-center answer. That answer fills the
 * static QuickInfoFragment.info, which every assertion reads. The screen's fields (the media URLs
 * and selectedPriceId) are the inputs that the submit, fee and status tasks send. Nothing updates
 * info after those calls until the next user-center answer is applied.
 */
package com.evteria.live.videochat.information;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.evteria.live.proto.VideoChat.FeeInfo;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Becoming a video-chat anchor on QuickInfoFragment: apply, pick a price, take calls; read back. */
@RunWith(RobolectricTestRunner.class)
public class QuickInfoFragmentTest {
    private final QuickInfoFragment screen = new QuickInfoFragment();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Points the app's native-library directory at a lib folder beside its files directory,
        // taken from the application's own data location.
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        // A fresh code for each run signs in a new account, so the anchor state starts unapplied
        // (status 0).
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        UserCenterTask center = new UserCenterTask();
        // Applying the answer is what sets QuickInfoFragment.info. The first test reads it at
        // once, so setUp must run both calls.
        center.onUserCenterResponse(center.requestUserCenter());
    }

    @Test
    public void anAppliedAnchorsPriceAndAvailabilityAreReadBack() {
        assertEquals(0, QuickInfoFragment.info.applyAnchorStatus);
        // ProfileSubmitTask reads these three URLs from the screen. The cover is read back
        // unchanged after the reload.
        screen.coverUrl = "http://localhost/cover.jpg";
        screen.videoUrl = "http://localhost/show.mp4";
        screen.auditVideoUrl = "http://localhost/audit.mp4";
        assertEquals(0, (int) new ProfileSubmitTask(screen).submitProfile());

        // Takes the second entry of the server's fee list, so the list must hold at least two.
        FeeInfo price = new FeeListTask().requestFeeList().getFeeList().getFeeInfosList().get(1);
        screen.selectedPriceId = price.getFeeId();
        assertEquals(0, (int) new FeeSettingTask(screen).requestSetFee().getRetCode());
        // The argument 1 asks to take calls. It succeeds here only because the profile was
        // submitted first.
        assertEquals(0, new P2pStatusTask(screen, 1).requestSetStatus().getRetCode());

        UserCenterTask center = new UserCenterTask();
        // A fresh user-center answer is needed here. Without it, info would still hold setUp's
        // data and every read-back would fail.
        center.onUserCenterResponse(center.requestUserCenter());
        assertEquals(2, QuickInfoFragment.info.applyAnchorStatus); // under review
        assertEquals(screen.coverUrl, QuickInfoFragment.info.profile.coverUrl);
        assertEquals(price.getFeeId().intValue(), QuickInfoFragment.info.feeInfo.feeId);
        assertEquals(price.getGemCnt().intValue(), QuickInfoFragment.info.feeInfo.gemCnt);
        assertEquals(1, QuickInfoFragment.info.availStatus);
    }

    @Test
    public void aUserWhoNeverAppliedCannotTakeCalls() {
        // The page saves the price before the application; the price alone makes no video-chat anchor.
        screen.selectedPriceId = new FeeListTask().requestFeeList().getFeeList().getFeeInfosList().get(0).getFeeId();
        // The fee is accepted even though no application exists.
        assertEquals(0, (int) new FeeSettingTask(screen).requestSetFee().getRetCode());

        // Availability is refused to an account that never applied.
        assertEquals(15013, new P2pStatusTask(screen, 1).requestSetStatus().getRetCode()); // not a video-chat anchor
        UserCenterTask center = new UserCenterTask();
        center.onUserCenterResponse(center.requestUserCenter());
        assertEquals(0, QuickInfoFragment.info.applyAnchorStatus);
        // The refused request left availability at 0.
        assertEquals(0, QuickInfoFragment.info.availStatus);
    }
}
