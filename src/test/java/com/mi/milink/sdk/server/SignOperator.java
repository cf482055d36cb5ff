package com.mi.milink.sdk.server;

/** The daily sign-in's past in the server stand-in's World: days a user signed in before the test. */
public final class SignOperator {
    private SignOperator() {
    }

    /** The user signed in each day up to yesterday, the given number of days in a row. */
    public static void signedUpToYesterday(long uid, int days) {
        LiveServer s = LiveServer.getInstance();
        synchronized (s.lock()) {
            World.User u = s.world().user(uid);
            u.signDays = days;
            u.signDay = SignInService.today() - 1;
        }
    }
}
