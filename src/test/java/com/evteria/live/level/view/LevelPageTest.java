package com.evteria.live.level.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evteria.live.task.ExpLevelTaskFactory;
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

/** The level page of my level (ShowMyLevelActivity), after a share has earned experience (ExpLevelTaskFactory). */
@RunWith(RobolectricTestRunner.class)
public class LevelPageTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
    }

    static void texts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void theExperienceOfAShareShowsOnMyLevelAndRaisesIt() throws InterruptedException {
        // What a finished WeChat share runs (WXEntryActivity).
        ExpLevelTaskFactory.createTask(AccountManager2.getInstance().getUuidAsLong(), 6, 1, null).run();

        LevelPage page = new LevelPage(RuntimeEnvironment.getApplication());
        page.loadExpInfo();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 1000 && !shown.contains("Level 2"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            shown.clear();
            texts(page, shown);
        }

        // A new user starts at level 1; the 10 experience of the share reach level 2, 20 short of level 3.
        assertEquals(shown.toString(), "2", shown.get(0));
        assertTrue(shown.toString(), shown.contains("Level 2") && shown.contains("Level 3"));
        assertTrue(shown.toString(), shown.contains("10") && shown.contains("20"));
    }
}
