/*
 * Opens app links as the system opens outside links and checks which screen SchemeActivity starts
 * and with which extras. setUp stores consent in LiveSettings and clears LauncherActivity's static
 * ctaNeverShow through reflection. The next read then takes the stored setting and ignores any
 * value a previous test cached. open resolves the link through the package manager, builds
 * SchemeActivity with the resolved intent, and polls the activities it starts until one matches
 * the target class. The tests rely on seeded anchors and the seeded ranking; one test begins and
 * ends its own password room.
 */
package com.evteria.live.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.mi.live.data.settings.LiveSettings;
import com.evteria.live.UserJourney;
import com.evteria.live.api.LiveListApi;
import com.evteria.live.api.request2.BeginLiveRequest;
import com.evteria.live.api.request2.EndLiveRequest;
import com.evteria.live.db.adapter.LiveTokenAdapter;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.LauncherActivity;
import com.evteria.live.main.R;
import com.evteria.live.proto.LiveShow.LiveShow;
import com.evteria.live.proto.LiveShow.TagShow;
import com.evteria.live.rank.AnchorRankActivity;
import com.evteria.live.video.WatchActivity;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Links from outside open through the scheme screen: a room link opens the room, a profile link the profile. */
@RunWith(RobolectricTestRunner.class)
public class SchemeActivityTest {

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        // Consent was given on an earlier start (LauncherActivity caches the choice).
        LiveSettings.putBoolean(app, "pref_key_cta_never_show", true);
        // The field is static, so it is set on a null instance; null clears the cached choice.
        Field cache = LauncherActivity.class.getDeclaredField("ctaNeverShow");
        cache.setAccessible(true);
        cache.set(null, null);
    }

    /**
     * Opens the link as the system opens a link from outside (a view intent resolved by the package
     * manager, which finds the scheme screen by its intent filter) and gives the screen of the given
     * class it starts.
     */
    static Intent open(String link, Class<? extends Activity> target) throws InterruptedException {
        // ACTION_VIEW with the BROWSABLE category matches a link opened from a browser;
        // resolveActivity then matches it against the manifest's intent filters.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        // The link is the failure message, so an unmatched link names itself.
        assertNotNull(link, found);
        // Makes the intent explicit for the activity that resolution found.
        view.setClassName(found.activityInfo.packageName, found.activityInfo.name);
        Activity scheme = Robolectric.buildActivity(SchemeActivity.class, view).setup().get();
        // Up to 200 rounds of idling the looper for 50 ms. Each round takes the next started
        // intent and skips intents for other classes, and the loop sleeps only when nothing was
        // started.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Intent started = shadowOf(scheme).getNextStartedActivity();
            if (started != null && target.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
            if (started == null) {
                Thread.sleep(50);
            }
        }
        // null tells the caller that the target screen was never started; every test asserts
        // against that.
        return null;
    }

    @Test
    public void aRoomLinkOpensTheWatchScreenOfThatRoom() throws Exception {
        LiveShow live = null;
        for (TagShow tag : LiveListApi.getTagLiveList(0, 0).getTagsList()) {
            for (LiveShow l : tag.getLivesList()) {
                // Picks the room of anchor 100002; if the anchor appears under several tags, the
                // last match is kept.
                if (l.getUser().getUId() == 100002L) {
                    live = l;
                }
            }
        }
        assertNotNull(live);

        // The link carries the player id and live id, which must come back as the watch screen's
        // extras.
        Intent watch = open("walilive://room/join?playerid=100002&liveid=" + live.getLiId(), WatchActivity.class);

        assertNotNull(watch);
        assertEquals(100002L, watch.getLongExtra("extra_owner_id", 0));
        assertEquals(live.getLiId(), watch.getStringExtra("extra_live_id"));
    }

    @Test
    public void anAnchorsLinkToTheirPasswordRoomOpensItWithThePasswordKeptOnThisPhone() throws Exception {
        // The anchor broadcasts a password room (type 2) from another phone.
        LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null).blockingFirst();
        // A new account signs in and begins a type 2 room protected by "123456"; that account is
        // the anchor.
        String liveId = new BeginLiveRequest(null, 2, null, true, "secret", null, null, null, null, "123456", 0, null,
                false, 0, null).execute().getLiveId();
        long anchor = AccountManager2.getInstance().getUuidAsLong();
        // On this phone the room's password was typed on an earlier visit (the token screen stores it).
        LiveTokenAdapter.getInstance().updateToken(liveId, "123456").blockingFirst();

        // The link adds query_room_info=true to the player and live ids.
        Intent watch = open("walilive://room/join?playerid=" + anchor + "&liveid=" + liveId + "&query_room_info=true",
                WatchActivity.class);
        // The live ends right after open returns and before the assertions, so a failed assertion
        // still leaves the room ended.
        new EndLiveRequest(liveId).execute();

        assertNotNull(watch);
        assertEquals(liveId, watch.getStringExtra("extra_live_id"));
        assertEquals(4, watch.getIntExtra("extra_live_type", 0));
        // The password comes from the token stored on this phone, because the link carries none.
        assertEquals("123456", watch.getStringExtra("extra_password"));
    }

    @Test
    public void aProfileLinkOpensThatUsersProfile() throws Exception {
        // The uuid in the link must come back as the profile's extra_user_uuid.
        Intent profile = open("walilive://user/info?uuid=100003", PersonInfoActivity.class);

        assertNotNull(profile);
        assertEquals(100003L, profile.getLongExtra("extra_user_uuid", 0));
    }

    @Test
    public void aRankLinkWhoseListIdsAreNotNumbersOpensTheAnchorRankingAtItsDefaultRank() throws Exception {
        // Both list ids are words rather than numbers.
        Intent started = open("walilive://ranklist/global?listid=gift&sublistid=week", AnchorRankActivity.class);
        assertNotNull(started);

        // Builds the ranking screen from the started intent to see which rank it shows.
        AnchorRankActivity rank = Robolectric.buildActivity(AnchorRankActivity.class, started).setup().get();
        // waitFor gives the first card's name view once it has text, and null until then.
        TextView first = UserJourney.waitFor(() -> {
            View card = rank.findViewById(R.id.single_card_bottom_info_1);
            TextView name = card == null ? null : card.findViewById(R.id.current_rank_txtUsername);
            return name == null || name.getText().length() == 0 ? null : name;
        });
        // The default rank shows, led by the seeded anchor with the most tickets received.
        assertNotNull(first);
        assertEquals("Li Hao", first.getText().toString());
    }
}
