/*
 * Builds the radio music control panel: it inflates its layout, registers itself on the default
 * EventBus, and wires every button and the volume seek bar to the shared RadioMusicManager
 * singleton. Clicks call into the manager, and manager-side changes come back as EventBus events
 * on the main thread, which refresh the list adapter, the play icon and the empty/non-empty
 * layout. The volume level and play mode are read back from PreferenceUtils to keep the seek bar
 * and mode icon in step. Registration is only undone by unregister(), so the owner must call it
 * when the panel is discarded.
 */
package com.evteria.live.video.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.adapter.MusicPlayAdapter;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.MusicSelectFragment;
import com.evteria.live.main.R;
import com.evteria.live.radio.control.RadioMusicManager;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 电台音乐播放控制界面
 */
public class RadioMusicPanel extends LinearLayout implements View.OnClickListener {
    private static final String TAG = "RadioMusicPanel";

    /**
     * Kept so onClick can cast it to BaseActivity when opening the music selection fragment.
     */
    Context context;

    ImageView lowImage;
    ImageView highImage;
    ImageView selectImage;
    ImageView previousImage;
    ImageView nextImage;
    ImageView typeImage;
    ImageView playImage;
    RotatedSeekBar volumeSeekBar;

    LinearLayout panel;
    RelativeLayout emptyLayout;
    TextView addMusicText;

    RecyclerView musicList;
    MusicPlayAdapter adapter;

    RadioMusicManager radioManager;

    OnSelectListener selectListener;

    public RadioMusicPanel(Context context) {
        super(context);
        this.init(context);
    }

    public RadioMusicPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public RadioMusicPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    @SuppressWarnings("deprecation")
    private void init(Context context) {
        this.context = context;
        this.inflate(context, R.layout.music_panel_layout, this);

        // Registered before any view exists, so an event delivered early could reach adapter
        // before it is assigned; the owner must call unregister() to release this registration.
        EventBus.getDefault().register(this);

        lowImage = (ImageView) this.findViewById(R.id.music_panel_layout_imgLow);
        highImage = (ImageView) this.findViewById(R.id.music_panel_layout_imgHigh);
        selectImage = (ImageView) this.findViewById(R.id.music_panel_layout_imgSelect);

        previousImage = (ImageView) this.findViewById(R.id.music_panel_layout_imgPrevious);
        nextImage = (ImageView) this.findViewById(R.id.music_panel_layout_imgNext);
        typeImage = (ImageView) this.findViewById(R.id.music_panel_layout_imgType);
        playImage = (ImageView) this.findViewById(R.id.music_panel_layout_imgPlay);
        volumeSeekBar = (RotatedSeekBar) this.findViewById(R.id.music_panel_layout_seekbar);

        panel = (LinearLayout) this.findViewById(R.id.music_panel_layout_llytPanel);
        emptyLayout = (RelativeLayout) this.findViewById(R.id.music_panel_layout_rlytEmpty);
        addMusicText = (TextView) this.findViewById(R.id.music_panel_layout_txtAddMusic);
        musicList = (RecyclerView) this.findViewById(R.id.music_panel_layout_rlytMusic);

        radioManager = RadioMusicManager.getInstance();

        // The preference stores volume as an integer percent with default 40, so 40 becomes 0.4f
        // for the seek bar.
        volumeSeekBar.setPercent((float) (PreferenceUtils.getInt("pre_key_radio_music_volume", 40) * 1.0 / 100.0));
        volumeSeekBar.setOnRotatedSeekBarChangeListener(new RadioMusicSeekListener(this));

        lowImage.setOnClickListener(this);
        highImage.setOnClickListener(this);
        selectImage.setOnClickListener(this);

        previousImage.setOnClickListener(this);
        nextImage.setOnClickListener(this);
        playImage.setOnClickListener(this);
        typeImage.setOnClickListener(this);
        addMusicText.setOnClickListener(this);

        // 更新播放模式的图标
        updateRecycleMode(false);

        // Local music is loaded only when the manager has none, so re-inflating the panel does not
        // reload it.
        if (radioManager.isLocalMusicEmpty()) {
            radioManager.loadLocalMusic(this.getContext());
        }

        // The adapter starts on the manager's selected list; getNewData then decides whether the
        // list panel or the empty layout is visible.
        adapter = new MusicPlayAdapter(radioManager.getSelectedMusicList());
        adapter.setListener(new RadioMusicItemListener(this));
        getNewData();
        // The layout manager and adapter are set after getNewData, so the first bind already has
        // current data.
        musicList.setLayoutManager(new SpecialLinearLayoutManager(this.getContext()));
        musicList.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.SelectedMusicChangeEvent ev) {
        if (ev == null) {
            return;
        }
        getNewData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.IntBooleanStateEvent ev) {
        if (ev != null) {
            Log.w(TAG, "OnRadioBackgroundModeChangeEvent");
            radioManager.setOnRadioBackgroundModeChangeEvent(ev);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.RadioListEvent ev) {
        if (ev == null) {
            return;
        }
        Log.w(TAG, "MusicChangeEvent");
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.MusicDataChangeEvent ev) {
        if (ev == null) {
            return;
        }
        Log.w(TAG, "MusicDataChangeEvent");
        adapter.setData(radioManager.getSelectedMusicList());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.MusicStatusEvent ev) {
        if (ev == null) {
            return;
        }
        Log.w(TAG, "MusicStatusEvent = " + ev.value);
        switch (ev.value) {
            case 0:
            case 3:
                playImage.setImageResource(R.drawable.bg_radio_music_pause);
                adapter.startAnimation();
                break;
            case 1:
            case 2:
                playImage.setImageResource(R.drawable.bg_radio_music_play);
                adapter.stopAnimation();
                break;
        }
    }

    /**
     * With an empty selection only the visibility changes, so the adapter keeps whatever data it
     * held before.
     */
    public void getNewData() {
        if (radioManager.getSelectedMusicList().size() > 0) {
            adapter.setData(radioManager.getSelectedMusicList());
            panel.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            panel.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * Each branch matches the clicked view's id; clicks from views without a listed id are
     * ignored.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == R.id.music_panel_layout_txtAddMusic
                || id == R.id.music_panel_layout_imgSelect) {
            // The panel's context must be a BaseActivity or this cast throws a ClassCastException.
            MusicSelectFragment.show((BaseActivity) this.context);
            if (selectListener != null) {
                selectListener.onSelected();
            }
        } else if (id == R.id.music_panel_layout_imgLow) {
            radioManager.decreaseVolume();
            // Re-reads the stored percent after the change so the seek bar shows the level now
            // saved, for example 30 gives 0.3f.
            volumeSeekBar.setPercent((float) (PreferenceUtils.getInt("pre_key_radio_music_volume", 40) * 1.0 / 100.0));
        } else if (id == R.id.music_panel_layout_imgHigh) {
            radioManager.increaseVolume();
            volumeSeekBar.setPercent((float) (PreferenceUtils.getInt("pre_key_radio_music_volume", 40) * 1.0 / 100.0));
        } else if (id == R.id.music_panel_layout_imgPrevious) {
            radioManager.playPrevious();
        } else if (id == R.id.music_panel_layout_imgNext) {
            radioManager.playNext();
        } else if (id == R.id.music_panel_layout_imgPlay) {
            // With nothing loaded the button starts the first track; otherwise it toggles between
            // pause and resume.
            if (radioManager.getPlayingMusic() != null) {
                if (radioManager.isPlaying()) {
                    radioManager.pausePlaying();
                } else {
                    radioManager.resumePlaying();
                }
            } else {
                radioManager.playFirst();
            }
        } else if (id == R.id.music_panel_layout_imgType) {
            radioManager.togglePlayType();
            // Passing true also shows a toast naming the mode now stored after the toggle.
            updateRecycleMode(true);
        }
    }

    /**
     * Stored mode 0 is single, 1 random and 2 list (the default); any other stored value leaves
     * the icon unchanged and shows no toast, and b only controls whether the toast appears.
     */
    private void updateRecycleMode(boolean b) {
        switch (PreferenceUtils.getInt("pre_key_radio_music_recyler", 2)) {
            case 0:
                typeImage.setImageResource(R.drawable.bg_radio_music_sigle_recycle);
                if (b) {
                    ServiceLocator.getToastUtil().showToast(R.string.music_play_single);
                }
                break;
            case 1:
                typeImage.setImageResource(R.drawable.bg_radio_music_random_recycle);
                if (b) {
                    ServiceLocator.getToastUtil().showToast(R.string.music_play_random);
                }
                break;
            case 2:
                typeImage.setImageResource(R.drawable.bg_radio_music_list_recycle);
                if (b) {
                    ServiceLocator.getToastUtil().showToast(R.string.music_play_list);
                }
                break;
        }
    }

    public void unregister(){
        EventBus.getDefault().unregister(this);
    }

    public interface OnSelectListener {

        void onSelected();

    }

}
