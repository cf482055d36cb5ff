/*
 * Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh, not served by any registry):
 * the labels of the loading header and footer.
 */
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {
    void setPullLabel(CharSequence pullLabel);

    void setReleaseLabel(CharSequence releaseLabel);

    void setRefreshingLabel(CharSequence refreshingLabel);
}
