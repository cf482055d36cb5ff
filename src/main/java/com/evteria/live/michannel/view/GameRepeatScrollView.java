package com.evteria.live.michannel.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.evteria.live.michannel.game.viewmodel.GameInfoViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Rolls through a list of games one row at a time: the shown row moves out at the top while the
 * next one moves in from below, and after a short pause the next roll starts. With fewer than two
 * games nothing rolls.
 */
public class GameRepeatScrollView extends FrameLayout {
    private static final long SCROLL_DURATION = 500;

    GameRepeatScrollItemView currentItemView;
    GameRepeatScrollItemView nextItemView;
    /**
     * The height of a row: how far the next row waits below the shown one.
     */
    float offset;

    private final List<GameInfoViewModel> games = new ArrayList<>();
    private int currentIndex;
    private AnimatorSet animator;
    private boolean running;
    private boolean resumeOnAttach;

    public GameRepeatScrollView(Context context) {
        this(context, null);
    }

    public GameRepeatScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        currentItemView = new GameRepeatScrollItemView(context);
        nextItemView = new GameRepeatScrollItemView(context);
        addView(currentItemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(nextItemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the first game and, with more than one, starts rolling through them.
     */
    public void setGames(List<GameInfoViewModel> list) {
        stop();
        games.clear();
        if (list != null) {
            games.addAll(list);
        }
        currentIndex = 0;
        currentItemView.setTranslationY(0f);
        currentItemView.bind(games.isEmpty() ? null : games.get(0));
        resetState();
        if (games.size() > 1) {
            running = true;
            post(this::startAnimation);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        offset = h;
        nextItemView.setTranslationY(offset);
    }

    /**
     * Puts the row that waits below on the game after the shown one.
     */
    void resetState() {
        if (games.isEmpty()) {
            nextItemView.bind(null);
            return;
        }
        if (currentItemView.getGame() != null) {
            currentIndex = games.indexOf(currentItemView.getGame());
        }
        int nextIndex = (currentIndex + 1) % games.size();
        nextItemView.bind(games.get(nextIndex));
        nextItemView.setTranslationY(offset);
    }

    /**
     * Rolls the next row in; the listener swaps the rows and starts the next roll.
     */
    void startAnimation() {
        if (!running || games.size() < 2 || offset <= 0) {
            return;
        }
        animator = new AnimatorSet();
        animator.playTogether(
                ObjectAnimator.ofFloat(currentItemView, View.TRANSLATION_Y, 0f, -offset),
                ObjectAnimator.ofFloat(nextItemView, View.TRANSLATION_Y, offset, 0f));
        animator.setDuration(SCROLL_DURATION);
        animator.addListener(new GameRepeatScrollAnimatorListener(this));
        animator.start();
    }

    public void stop() {
        running = false;
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach && !running && games.size() > 1) {
            currentItemView.setTranslationY(0f);
            resetState();
            running = true;
            post(this::startAnimation);
        }
        resumeOnAttach = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        resumeOnAttach = running;
        stop();
        super.onDetachedFromWindow();
    }
}
