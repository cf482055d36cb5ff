package com.mi.live.presentation.view;

/**
 * A live or replay screen, and its end screen, as seen by the presenters of the room: so far its
 * share panel.
 */
public interface LiveView2 extends ShareView {
}
