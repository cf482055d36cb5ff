/*
 * Background music panel: it shows the chosen song on a label, lets the user pick a start section
 * and plays the song through the player supplied by a MusicClipCallback. initViews wires the
 * section, done and delete listeners, then shows the callback's current music, so the callback
 * must be set first. Showing music starts playback and a one-second ticker whose TickConsumer
 * keeps the playhead inside a 60-second window from the section start. Back, done, pause and
 * delete confirmation stop the ticker, and resume starts it again.
 */
package com.evteria.live.editor.recorder.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mi.live.engine.player.VideoPreloader;
import com.evteria.live.editor.component.view.BasePanel;
import com.evteria.live.editor.component.view.PresenterView;
import com.evteria.live.editor.component.view.ViewFinder;
import com.evteria.live.editor.music.SvSelectMusicFragment;
import com.evteria.live.editor.music.model.MusicItem;
import com.evteria.live.editor.music.view.MusicLabelView;
import com.evteria.live.editor.music.view.MusicProgressControlView;
import com.evteria.live.main.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 背景音乐面板UI层
 */
public class MusicSelectPanel extends BasePanel<RelativeLayout, RelativeLayout> implements
    PresenterView {
  /**
   * Log tag used by ErrorConsumer.
   */
  final String tag = "MusicSelectPanel";
  // 音乐标签样式
  MusicLabelView labelView;
  // 音乐选择指示器
  MusicProgressControlView progressView;
  // 完成按钮
  ImageView confirmButton;

  // 上下文感知
  MusicClipCallback callback;
  // 播放进度定时器
  Disposable tickSubscription;

  public interface MusicClipProxy extends ViewFinder {

    void showMusic(MusicItem musicItem);
  }

  /**
   * 接口状态回调
   */
  public interface MusicClipCallback {

    void setPlaying(boolean playing);

    void seekTo(int timeMs);

    VideoPreloader getPlayer();

    void startPlayback();

    void stopPlayback();

    MusicItem getMusicClip();
  }

  @Override
  public ViewFinder getViewProxy() {
    return createViewProxy();
  }

  @Override
  public void setPresenter(@Nullable Object presenter) {
    setCallback((MusicClipCallback) presenter);
  }

  public MusicSelectPanel(@NonNull RelativeLayout parentView) {
    super(parentView);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.record_music_clip_panel;
  }

  @Override
  protected void initViews() {
    super.initViews();
    labelView = (MusicLabelView) findView(R.id.music_label_view);
    progressView = (MusicProgressControlView) findView(R.id.music_progress_control_view);
    confirmButton = (ImageView) findView(R.id.confirm_btn);

    // The section, done and delete listeners all hold this panel and use its callback.
    progressView.setSectionChangeListener(new SectionChangeListener(this));
    confirmButton.setOnClickListener(new ConfirmClickListener(this));
    labelView.setCancelListener(new DeleteClickListener(this));

    // 在创建的时候就应该有背景音乐
    showMusic(callback.getMusicClip());
  }

  void showMusic(MusicItem music) {
    // Does nothing until initViews has found the label; the music must be non-null.
    if (labelView != null) {
      // 显示封面
      labelView.setCover(music.getCoverUrl(), 3);
      // 显示歌名
      labelView.setMusicName(music.getMName());
      // 显示歌曲时长
      progressView.setSongTotalTime(music.getPlayTime());
      // A new song always starts with the section at 0.
      progressView.setSectionBegin(0, true);

      callback.getPlayer().play();
      startTicker();
    }
  }

  private void startTicker() {
    // Keeps at most one live ticker: an undisposed subscription means one is already running.
    if (tickSubscription != null && !tickSubscription.isDisposed()) {
      return;
    }
    // Ticks every second and delivers them on the main thread, where TickConsumer updates the
    // progress view.
    tickSubscription =
        Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new TickConsumer(this), new ErrorConsumer(this));
  }

  void stopTicker() {
    if (tickSubscription != null) {
      // The field is nulled after disposing, so a repeat call does nothing and startTicker can
      // start a fresh ticker.
      tickSubscription.dispose();
      tickSubscription = null;
    }
  }

  @Override
  public boolean onBackPressed() {
    // Seeks to the section start held by the progress view, stops the ticker and returns true to
    // mark back as handled.
    callback.seekTo(progressView.getBeginTs());
    stopTicker();
    return true;
  }

  public MusicClipProxy createViewProxy() {
    return new MusicClipProxyImpl(this);
  }

  /**
   * The panel's own selection listener: newly selected music is shown on the label and played
   * from the start.
   */
  public SvSelectMusicFragment.MusicSelectCallback getListener() {
    return this::showMusic;
  }

  public void setCallback(@Nullable MusicClipCallback callback) {
    this.callback = callback;
  }

  public void pausePanel() {
    // Stops the ticker, then playback, then releases the player; resumePanel starts the ticker,
    // playback and the player in turn.
    stopTicker();
    callback.stopPlayback();
    callback.getPlayer().release();
  }

  public void resumePanel() {
    startTicker();
    callback.startPlayback();
    callback.getPlayer().play();
  }
}
