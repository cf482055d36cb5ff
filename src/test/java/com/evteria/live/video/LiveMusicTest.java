package com.evteria.live.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evteria.live.UserJourney;
import com.evteria.live.dao.Song;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.search.PullToRefreshRecycleView;
import com.evteria.live.video.fragment.BaseSongSearchFragment;
import com.evteria.live.video.fragment.MusicFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** Music in a live: the live screen's plus panel, a song found by search, downloaded and sung with its lyric. */
@RunWith(RobolectricTestRunner.class)
public class LiveMusicTest {
    @Test
    public void aSongFoundBySearchIsSungWithItsLyric() throws Exception {
        UserJourney.prepareHost();
        LiveActivity.isLiveActive = false;
        LiveMainActivity main = UserJourney.launchMain();
        UserJourney.signIn("singer" + System.nanoTime() % 100_000);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the songs are kept on the phone's storage
        UserJourney.tap(main.findViewById(R.id.main_start_live));
        UserJourney.tap(main.findViewById(R.id.tv_dialog_live));
        allow(main, 1);
        UserJourney.tap(main.findViewById(R.id.tv_dialog_live));
        allow(main, 2);
        LiveActivity live = UserJourney.follow(main, LiveActivity.class);
        allow(live, 1);
        ((EditText) live.findViewById(R.id.title_input)).setText("Songs");
        UserJourney.tap(live.findViewById(R.id.begin_btn));
        assertNotNull(UserJourney.waitFor(() -> LiveActivity.isLiveActive ? true : null));

        UserJourney.tap(live.findViewById(R.id.plus_ctrl_btn));
        UserJourney.tap(UserJourney.waitFor(() -> tagged(live.getWindow().getDecorView(), 3))); // the music item
        UserJourney.tap(top(live, MusicFragment.class).getView().findViewById(R.id.search_area));
        View search = top(live, BaseSongSearchFragment.class).getView();
        ((EditText) search.findViewById(R.id.search_input_edit_text)).setText("moon");
        ViewGroup found = ((PullToRefreshRecycleView) search.findViewById(R.id.song_search_pull_list_view)).getRefreshableView();
        View row = UserJourney.waitFor(() -> found.getChildCount() > 0 ? found.getChildAt(0) : null);
        assertEquals("Moonlight Road", ((TextView) row.findViewById(R.id.song_name_tv)).getText().toString());
        assertEquals(live.getString(R.string.download), ((TextView) row.findViewById(R.id.start_sing_btn)).getText().toString());
        // Pulled up for more, the list ends its refresh when no more songs come, ready for the next pull.
        PullToRefreshRecycleView pull = search.findViewById(R.id.song_search_pull_list_view);
        pullUp(pull);
        assertTrue(pull.isRefreshing());
        assertNotNull("the list stays refreshing after a page with no songs", UserJourney.waitFor(() -> pull.isRefreshing() ? null : true));
        UserJourney.tap(row.findViewById(R.id.start_sing_btn)); // the song and its lyric file are fetched
        View sing = UserJourney.waitFor(() -> {
            TextView button = found.getChildAt(0).findViewById(R.id.start_sing_btn);
            return live.getString(R.string.start_sing).equals(button.getText().toString()) ? button : null;
        });
        UserJourney.tap(sing);

        assertNotNull(UserJourney.waitFor(() -> live.isMusicPlaying ? true : null));
        assertEquals(View.VISIBLE, live.musicPanel.getVisibility());
        Song song = live.karaokeManager.getSong();
        assertEquals("Moonlight Road", song.getSongName());
        assertTrue(new File(song.getLocalPath()).exists());
        String lyric = new String(song.getLyric(), StandardCharsets.UTF_8); // from zhibo.music.lyric, for the lyric bar
        assertTrue(lyric, lyric.contains("The moon walks with me"));
    }

    /** Pulls the list up from low in it as a finger does: down, moves up by half its height, up. */
    private static void pullUp(View list) {
        float x = list.getWidth() / 2f;
        float y = list.getHeight() * 3 / 4f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 30; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y - list.getHeight() / 2f * step / 30, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 310, MotionEvent.ACTION_UP, x, y - list.getHeight() / 2f, 0));
    }

    /** The page on top of the live screen once it is of the type. */
    private static <F extends Fragment> F top(LiveActivity live, Class<F> type) {
        return UserJourney.waitFor(() -> {
            Fragment f = live.getSupportFragmentManager().findFragmentById(R.id.main_act_container);
            return type.isInstance(f) && f.getView() != null ? type.cast(f) : null;
        });
    }

    /** The shown view carrying the tag (the plus panel tags its items with their kind). */
    private static View tagged(View in, Object tag) {
        if (tag.equals(in.getTag()) && in.isShown()) {
            return in;
        }
        for (int i = 0; in instanceof ViewGroup && i < ((ViewGroup) in).getChildCount(); i++) {
            View found = tagged(((ViewGroup) in).getChildAt(i), tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Answers the next n permission dialogs the screen opens, as a device's dialog does when the user allows. */
    private static void allow(Activity screen, int n) {
        for (int i = 0; i < n; i++) {
            Intent ask = UserJourney.waitFor(() -> {
                Intent next = shadowOf(screen).peekNextStartedActivity();
                return next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())
                        ? shadowOf(screen).getNextStartedActivity() : null;
            });
            String[] asked = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            shadowOf(screen.getApplication()).grantPermissions(asked);
            shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[asked.length]));
        }
    }
}
