/*
 * Keeps EditorActivity.currentFragment equal to the fragment on top of the back stack, found by
 * using the top entry's name as its tag. It tells EditorComponent fragments when they leave or
 * reach the top.
 */
package com.evteria.live.editor;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.evteria.live.editor.component.EditorComponent;

/*EditorActivity 的返回栈监听*/
class EditorBackStackListener implements FragmentManager.OnBackStackChangedListener {
    final EditorActivity activity;
    EditorBackStackListener(EditorActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onBackStackChanged() {
        FragmentManager fm = activity.getSupportFragmentManager();
        int entryCount = fm.getBackStackEntryCount();
        // An emptied back stack finishes the activity, so popping the last fragment ends the flow.
        if (entryCount == 0) {
            activity.finish();
            return;
        }
        FragmentManager.BackStackEntry backStackEntryAt = fm.getBackStackEntryAt(entryCount - 1);
        String fragmentName = backStackEntryAt.getName();
        if (TextUtils.isEmpty(fragmentName)) {
            return;
        }
        Fragment topFragment = fm.findFragmentByTag(fragmentName);
        // Callbacks are sent only when the top really changes: the old fragment gets onBackInStack
        // first, then the new one gets onTopInStack. A tag that matches no fragment leaves
        // currentFragment null.
        if (activity.currentFragment != topFragment) {
            if (activity.currentFragment != null && activity.currentFragment instanceof EditorComponent) {
                ((EditorComponent) activity.currentFragment).onBackInStack(); // 出栈
            }
            activity.currentFragment = topFragment;
            if (activity.currentFragment instanceof EditorComponent) {
                ((EditorComponent) activity.currentFragment).onTopInStack(); // 进栈
            }
        }
    }
}
