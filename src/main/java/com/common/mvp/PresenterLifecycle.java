package com.common.mvp;

/**
 * Lifecycle callbacks a screen forwards to its presenters. Presenters override the forms they
 * need; the numbered forms (onPause4, onStop4, onDestroy3), which screens call, fall through to
 * the plain ones.
 */
public interface PresenterLifecycle {
    default void onStart() {
    }

    default void onResume() {
    }

    default void onPause() {
    }

    default void onStop() {
    }

    default void onDestroy() {
    }

    default void onPause4() {
        onPause();
    }

    default void onStop4() {
        onStop();
    }

    default void onDestroy3() {
        onDestroy();
    }
}
