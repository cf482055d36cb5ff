/*
 * Mutable footer item holding a load state and its display text.
 */
package com.xiaomi.views.multiadapter;

public class LoadMoreInfo {
    public LoadState loadState;
    public String loadTxt;

    public enum LoadState {
        LOADING,
        FAILED,
        SUCEES,
        NO_MORE_DATA
    }
}
