/*
 * Signs in twice to get two accounts. The first creates a forecast two hours ahead and the second
 * follows it, so the notice page, loaded as the second account, should show that forecast as
 * booked. The order follows signIn, which leaves the new account current: the forecast is made as
 * the anchor, while the follow and loadNotices run as the fan. NoticePresenter reports through
 * showNotices into a volatile field, which the test polls while idling the main looper.
 */
package com.evteria.live.minotice.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evteria.live.fornotice.service.request.FornoticeRequests;
import com.evteria.live.michannel.viewmodel.BaseViewModel;
import com.evteria.live.minotice.viewmodel.NoticeViewModel;
import com.evteria.live.relation.RelationManager;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notice page (NoticePageActivity): the coming live forecasts, booked where the viewer follows. */
@RunWith(RobolectricTestRunner.class)
public class NoticePresenterTest implements NoticeView {
    private volatile List<? extends BaseViewModel> shown;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
    }

    /**
     * Signs in a brand-new account with a time-based code and returns its uuid, read after the
     * login.
     */
    private static long signIn() {
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        return AccountManager2.getInstance().getUuidAsLong();
    }

    @Test
    public void aForecastShowsOnTheNoticePageOfAFollower() throws Exception {
        long anchor = signIn();
        // nanoTime makes the title unique, so the lookup below finds only this forecast.
        String title = "notice page show " + System.nanoTime();
        // 7,200,000 ms is two hours from now.
        long begin = System.currentTimeMillis() + 7_200_000L;
        // Created while the anchor is still the signed-in account; error code 0 is expected.
        assertEquals(0, (int) FornoticeRequests.createFornotice(anchor, begin, title, null).blockingFirst().getErrCode());
        long fan = signIn();
        // The follow must return a non-negative result.
        assertTrue(RelationManager.follow(fan, anchor) >= 0);

        new NoticePresenter(this).loadNotices();
        long until = System.currentTimeMillis() + 20_000;
        while (shown == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        NoticeViewModel notice = null;
        // Each shown model is cast to NoticeViewModel, and the forecast is picked out by its
        // unique title.
        for (BaseViewModel m : shown) {
            if (title.equals(((NoticeViewModel) m).getTitle())) {
                notice = (NoticeViewModel) m;
            }
        }
        assertNotNull(notice);
        assertEquals(anchor, notice.getUid());
        assertEquals(begin, notice.getBeginTime());
        // The viewer follows the anchor, so the forecast must be booked.
        assertTrue(notice.isBooked());
    }

    @Override
    public void showNotices(List<? extends BaseViewModel> notices) {
        shown = notices;
    }

    @Override
    public void onLoadFinished() {
    }
}
