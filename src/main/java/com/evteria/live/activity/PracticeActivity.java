/*
 * Plays a song for karaoke practice, showing its lyrics in the lyric panel. The song arrives as a
 * serializable intent extra set by launch; onCreate loads it into a new KaraOkController, binds
 * the panel and starts playback. onResume and onPause then resume and pause that controller and
 * switch keep-screen-on to match, and destroy detaches the panel and releases the controller. The
 * player exists only when a song was passed, so every playback helper checks it for null first.
 */
package com.evteria.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.dao.Song;
import com.evteria.live.main.R;
import com.evteria.live.video.karaok.KaraOkController;
import com.evteria.live.video.karaok.view.LyricController;
import com.evteria.live.video.karaok.view.LyricPanel;

public class PracticeActivity extends BaseAppActivity implements View.OnClickListener {

    @Override
    public boolean isStatusBarDark() {
        return false;
    }

    LyricPanel lyricPanel;
    TextView titleText;
    View titleBar;

    /**
     * Null when no song was passed or after stopMusic2 has released it; each helper below does
     * nothing while it is null.
     */
    private KaraOkController player;
    private Song song;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.practice_activity);

        titleBar = findViewById(R.id.title_bar);
        titleText = (TextView) findViewById(R.id.title_text);
        lyricPanel = (LyricPanel) findViewById(R.id.lyric_view);

        findViewById(R.id.back_btn).setOnClickListener(this);
        findViewById(R.id.sound_effect_btn).setOnClickListener(this);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleBar.getLayoutParams();
        // The title bar is pushed down by the status bar height only in profile mode; otherwise
        // its existing top margin is kept.
        params.topMargin += BaseAppActivity.isProfileMode() ? ServiceLocator.getDisplayInfo().getStatusBarHeight() : 0;
        Intent intent = getIntent();
        // A null song still reaches initMusic2 and startMusic2, which then do nothing because no
        // player is created.
        if (intent != null) {
            song = (Song) intent.getSerializableExtra("key_song_object");
            if (song != null) {
                titleText.setText(song.getSongName());
            }
            initMusic2(song);
            startMusic2();
        }
    }

    @Override
    public void onResume() {
        Logger.logVerboseTagged("Kara-PracticeActivity", "onResume()");
        super.onResume();
        // onResume also runs right after onCreate, so on first show resume is called just after
        // start.
        resumeMusic2();
    }

    @Override
    protected void onPause() {
        Logger.logVerboseTagged("Kara-PracticeActivity", "onPause()");
        super.onPause();
        // Despite its name, showEmpty pauses playback and lets the screen turn off while the
        // activity is not in the foreground.
        showEmpty();
    }

    @Override
    public void destroy() {
        Logger.logVerboseTagged("Kara-PracticeActivity", "destroy()");
        super.destroy();
        // Player teardown happens after the base class cleanup.
        stopMusic2();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            finish();
        } else if (id == R.id.sound_effect_btn) {
            // The sound effect button only shows a toast; no effect is applied.
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.practice_not_available_yet);
        }
    }

    private void initMusic2(Song song) {
        Logger.logVerboseTagged("Kara-PracticeActivity", "initMusic()");
        if (song != null) {
            player = new KaraOkController();
            player.loadSong(song);
        }
    }

    private void startMusic2() {
        Logger.logVerboseTagged("Kara-PracticeActivity", "startMusic()");
        if (player != null) {
            // The lyric panel is bound before playback starts.
            player.setLyricView(lyricPanel);
            player.start();
        }
    }

    private void resumeMusic2() {
        Logger.logVerboseTagged("Kara-PracticeActivity", "resumeMusic()");
        if (player != null) {
            player.resume();
            lyricPanel.setKeepScreenOn(true);
        }
    }

    private void showEmpty() {
        Logger.logVerboseTagged("Kara-PracticeActivity", "pauseMusic()");
        if (player != null) {
            player.pause();
            lyricPanel.setKeepScreenOn(false);
        }
    }

    private void stopMusic2() {
        Logger.logVerboseTagged("Kara-PracticeActivity", "stopMusic()");
        if (player != null) {
            // The lyric view is detached and the panel stopped before the player is stopped and
            // destroyed; nulling the field turns later pause and resume calls into no-ops.
            player.setLyricView((LyricController) null);
            player.stopLyricPanel(lyricPanel);
            player.stop();
            player.destroy();
            player = null;
        }
    }


    /**
     * Passes the song under the same extra key that onCreate reads back.
     */
    public static void launch(BaseAppActivity activity, Song song) {
        Intent intent = new Intent(activity, PracticeActivity.class);
        intent.putExtra("key_song_object", song);
        activity.startActivity(intent);
    }
}
