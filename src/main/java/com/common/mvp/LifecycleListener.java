package com.common.mvp;

/**
 * A view or helper told when it is attached to and detached from its owner.
 */
public interface LifecycleListener {
    void onAttach();

    void onDetach();
}
