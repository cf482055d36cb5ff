/*
 * A single callback for a clicked search tag, carrying a string and an int.
 */
package com.evteria.live.search.adapter;

public interface SearchTagListener {

    public abstract void onTagClick(String s, int i);
}
