package com.evteria.live.presenter;

/**
 * A profile editing screen, as PersonalInfoEditorPresenter sees it: which kind of change it makes
 * (asked of the server's modify config), and the user's certification type once known.
 */
public interface ModifyTypeProvider {

    int getModifyType();

    default void setModifyType(int modifyType) {
    }

    /**
     * Told the user's certification state once it is known.
     */
    default void onStateChanged(int state) {
    }
}
