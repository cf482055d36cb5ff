package com.evteria.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Password recovery from the sign-in screen: the recovery screen (which starts the Facebook SDK) opens. */
@RunWith(RobolectricTestRunner.class)
public class FindAccountPwdActivityTest {

    @Test
    public void forgotPasswordOpensPasswordRecovery() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        Activity login = Robolectric.buildActivity(LoginByPhoneActivity.class).setup().get();

        // As the sign-in screen's "forgot password" in account mode does (its taps go through the
        // app's fast-click guard, whose last-tap time outlives a test).
        FindAccountPwdActivity.open(login);
        Intent next = shadowOf(login).getNextStartedActivity();

        assertEquals(FindAccountPwdActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(FindAccountPwdActivity.class, next).setup().get().isFinishing());
    }
}
