package com.mi.milink.sdk.server;

/** What a phone receives from the server stand-in: the last code sent to a number by SMS. */
public final class SmsInbox {
    private SmsInbox() {
    }

    /** The code last sent to the number (as the app sends it, with or without its area code); null if none. */
    public static String codeSentTo(String phone) {
        LiveServer s = LiveServer.getInstance();
        synchronized (s.lock()) {
            return s.world().captchas.get(AccountService.phoneKey(phone));
        }
    }
}
