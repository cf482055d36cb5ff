package com.evteria.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.evteria.live.main.R;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Password recovery from the sign-in screen: the recovery screen (which starts the Facebook SDK) opens. */
@RunWith(RobolectricTestRunner.class)
public class FindAccountPwdActivityTest {

    @Test
    public void forgotPasswordInAccountModeOpensPasswordRecovery() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        Activity login = Robolectric.buildActivity(LoginByPhoneActivity.class).setup().get();

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the user takes a second for each tap
        login.findViewById(R.id.account_login_btn).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        login.findViewById(R.id.forget_pwd_tv).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();

        assertEquals(FindAccountPwdActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(FindAccountPwdActivity.class, next).setup().get().isFinishing());
    }
}
