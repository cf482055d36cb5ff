/*
 * Static helpers that add, show, hide, remove and pop support-library fragments in an activity,
 * committing every transaction with commitAllowingStateLoss. Most add methods tag a fragment with
 * its class name and look that tag up in the activity's FragmentManager first. When no arguments
 * are passed they reuse the cached instance; otherwise they drop it or create a fresh one by
 * reflection through newFragmentInstance. The many overloads differ mainly in the container and
 * the four-animation set they pass down to addFragmentWithAnimations, directly or via
 * addFragmentWithRightAnim. Back stack entries are named with the same tag, which is what
 * getTopFragment and addFragmentSingleTask rely on to map entries back to fragments.
 */
package com.evteria.live.utils;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.common.base.BaseActivity;
import com.common.log.MyLog;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.List;

public class FragmentUtils {
    /**
     * Log tag read only by the warning in addFragmentSingleTask.
     */
    private final static String TAG = "bi";

    /**
     * Option bundle for startFragment: either fragment or activity must be set, and fragment wins
     * if both are; the defaults target the root content view, push to the back stack and animate.
     */
    public static class FragmentParams<T extends Fragment> {
        public Fragment fragment;
        public BaseActivity activity;
        public Class<T> fragmentClass;
        /**
         * android.R.id.content is the activity's root content view, so by default the fragment
         * covers the whole window content.
         */
        public int containerId = android.R.id.content;
        public Bundle arguments = null;
        public boolean addToBackStack = true;
        public boolean replaceExisting = false;
        public boolean animated = true;

        /**
         * Leaves activity null, so a caller that wants the activity path must assign that field
         * after construction.
         */
        public FragmentParams(Fragment fragment, Class<T> fragmentClass, Bundle arguments) {
            this.fragment = fragment;
            this.fragmentClass = fragmentClass;
            this.arguments = arguments;
        }
    }

    /**
     * Dispatches on the host that is present: a fragment goes to addFragment(Fragment, ...),
     * otherwise an activity goes to addFragmentWithRightAnim; null params or no host gives null.
     */
    public static <T extends Fragment> T startFragment(FragmentParams<T> params) {
        T f = null;

        if (null != params) {
            if (null != params.fragment) {
                f = addFragment(params.fragment,
                        params.containerId,
                        params.fragmentClass,
                        params.arguments,
                        params.addToBackStack,
                        params.replaceExisting,
                        params.animated);
            } else if (null != params.activity) {
                f = addFragmentWithRightAnim(params.activity,
                        params.containerId,
                        params.fragmentClass,
                        params.arguments,
                        params.addToBackStack,
                        params.replaceExisting,
                        params.animated);
            }
        }

        return f;
    }

    public static <T extends Fragment> T addFragment(Fragment from,
            Class<T> clazz) {
        // No arguments means a fragment already tagged with the class name is reused rather than
        // recreated.
        return addFragment(from, clazz, null);
    }

    public static <T extends Fragment> T addFragment(Fragment from,
            Class<T> clazz, Bundle arguments) {

        // Root content view, back stack entry and animation flag on.
        return addFragment(from, android.R.id.content, clazz, arguments, true, true, true);
    }

    /**
     * Adds clazz to the activity of from, keyed by clazz.getName(), and decides between reusing a
     * cached fragment and building a new one.
     */
    public static <T extends Fragment> T addFragment(Fragment from,
            int container, Class<T> clazz, Bundle arguments, boolean addToBackStack,
            boolean replace, boolean anim) {
        if (null == from) {
            return null;
        }
        FragmentActivity fa = from.getActivity();
        String tag = clazz.getName();
        FragmentManager fm = fa.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag) instanceof Fragment) {
            Fragment cachedFrag = fm.findFragmentByTag(tag);
            if (cachedFrag != null) {
                if (null != arguments) {
                    // The removal is committed on its own and a new transaction is opened, because
                    // a transaction that has been committed cannot be committed again for the add
                    // below.
                    ft.remove(cachedFrag);
                    ft.commitAllowingStateLoss();
                    ft = fm.beginTransaction();
                } else {
                    // Adding a fragment that is already added makes the support library throw,
                    // hence the isAdded check.
                    if (!cachedFrag.isAdded()) {
                        ft.add(container, cachedFrag, tag);
                    }
                    if (cachedFrag.isHidden()) {
                        ft.show(cachedFrag);
                    }
                    ft.commitAllowingStateLoss();
                    // The reused instance comes back without a back stack entry even when
                    // addToBackStack is true.
                    return (T) cachedFrag;
                }
            }
        }
        // If reflection fails, null is returned; a removal committed above stays committed.
        Fragment frag = newFragmentInstance(clazz);
        if (null == frag) {
            return null;
        }
        if (arguments != null) {
            frag.setArguments(arguments);
        }
        if (frag instanceof BaseFragment) {
            // A BaseFragment gets from as its target, with the request code the new fragment
            // itself reports, so results can be routed back to the caller.
            frag.setTargetFragment(from, ((BaseFragment) frag).getRequestCode());
        }
        if (addToBackStack) {
            // The entry name equals the tag, which getTopFragment uses to find this fragment
            // again.
            ft.addToBackStack(tag);
        }
        ft.add(container, frag, tag);
        ft.commitAllowingStateLoss();
        return (T) frag;
    }

    public static <T extends Fragment> T addFragment(BaseActivity activity,
            Class<T> clazz) {
        // Goes through the right-slide animated path with a back stack entry, reusing a cached
        // instance because the arguments are null.
        return addFragmentWithAnim(activity, clazz, null);
    }

    public static <T extends Fragment> void addFragment(BaseActivity activity, Class<T> clazz, Bundle bundle) {
        // Despite the name, this replaces the content view's contents without animation and always
        // pushes a back stack entry (see replaceFragment), returning nothing.
        replaceFragment(activity, clazz, bundle, android.R.id.content, false, 0, 0);
    }

    public static <T extends Fragment> void addFragment2(BaseActivity activity,
                                                        Class<T> clazz) {
        // Same as the three-argument activity form with null arguments, so an existing tagged
        // instance is reused.
        addFragment(activity, clazz, null);
    }

    public static <T extends Fragment> T addFragmentWithAnim(BaseActivity activity,
                                                             Class<T> clazz,
                                                             Bundle arguments) {
        // Right-slide animation into the root content view, with a back stack entry.
        return addFragmentWithRightAnim(activity, android.R.id.content, clazz, arguments, true,
                true, true);
    }

    public static <T extends Fragment> T addFragmentWithSlideAnim(
            FragmentActivity activity,
            Class<T> clazz,
            Bundle arguments,
            boolean addToBackStack,
            boolean anim,
            boolean replace) {
        // The bottom-slide set serves for enter, exit and both pop animations.
        final int[] anims = new int[]{R.anim.slide_bottom_in, R.anim.slide_bottom_out,
                R.anim.slide_bottom_in, R.anim.slide_bottom_out};
        ViewGroup vp = (ViewGroup) activity.findViewById(android.R.id.content);
        // The first child of the content view, not the view itself, becomes the container, so
        // setContentView must have run and its root layout needs an id; with no child,
        // getChildAt(0) is null and this throws NullPointerException.
        int viewId = vp.getChildAt(0).getId();
        return addFragmentWithAnimations(
                activity, viewId, clazz,
                arguments, addToBackStack,
                anim, anims, replace);
    }

    public static <T extends Fragment> T addFragmentWithAnim(
            FragmentActivity activity,
            Class<T> clazz,
            Bundle arguments,
            boolean addToBackStack,
            boolean anim,
            boolean replace) {
        // Same first-child container lookup as the slide variant, but with the right-slide set.
        ViewGroup vp = (ViewGroup) activity.findViewById(android.R.id.content);
        int viewId = vp.getChildAt(0).getId();
        return addFragmentWithRightAnim(
                activity, viewId, clazz,
                arguments, addToBackStack,
                anim, replace);
    }

    /**
     * Adds the fragment over the whole content area of the activity.
     */
    public static <T extends Fragment> T addFragment(
            FragmentActivity activity,
            Class<T> clazz,
            Bundle arguments,
            boolean addToBackStack,
            boolean anim,
            boolean replace) {
        return addFragment(activity, android.R.id.content, clazz, arguments, addToBackStack, anim, replace);
    }

    public static <T extends Fragment> T addFragment(
            FragmentActivity activity,
            int container,
            Class<T> clazz,
            Bundle arguments,
            boolean addToBackStack,
            boolean anim,
            boolean replace) {
        // Four zeros name no animation resources, so anim only decides whether setCustomAnimations
        // is called with zeros.
        int[] anims = new int[]{0, 0, 0, 0};
        return addFragmentWithAnimations(
                activity, container, clazz,
                arguments, addToBackStack,
                anim, anims, replace);
    }

    /**
     * Lint flags callers that ignore the returned fragment; otherwise this passes straight through
     * to the right-slide variant.
     */
    @CheckResult
    public static <T extends Fragment> T addFragmentWithAnim(
            FragmentActivity activity,
            int container,
            Class<T> clazz,
            Bundle arguments,
            boolean addToBackStack,
            boolean anim,
            boolean replace) {
        return addFragmentWithRightAnim(
                activity, container, clazz,
                arguments, addToBackStack,
                anim, replace);
    }

    /**
     * Adds with the given enter animation and exit animation; popping runs them again.
     */
    public static <T extends Fragment> T addFragmentWithAnim(
            FragmentActivity activity,
            int container,
            Class<T> clazz,
            Bundle arguments,
            boolean addToBackStack,
            int enterAnim,
            int exitAnim) {
        // Pop animations repeat the enter and exit ones, animation is forced on and replace is
        // fixed to false.
        int[] anims = new int[]{enterAnim, exitAnim, enterAnim, exitAnim};
        return addFragmentWithAnimations(
                activity, container, clazz,
                arguments, addToBackStack,
                true, anims, false);
    }

    /**
     * @param anims [enter, exit, popEnter, popExit]
     */
    public static <T extends Fragment> T addFragmentWithAnimations(
            FragmentActivity activity,
            int container,
            Class<T> clazz,
            Bundle arguments,
            boolean addToBackStack,
            boolean anim,
            int[] anims,
            boolean replace) {
        // When anim is true, anims must hold at least four entries, read as enter, exit, popEnter
        // and popExit, or indexing throws ArrayIndexOutOfBoundsException.
        if (null == activity) {
            return null;
        }
        // Tag and back stack name both come from the class name, so one instance per class is
        // tracked.
        String tag = clazz.getName();
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag) instanceof Fragment) {
            Fragment cachedFrag = fm.findFragmentByTag(tag);
            if (cachedFrag != null) {
                FragmentTransaction ft = fm.beginTransaction();
                // With arguments, the cached fragment is removed in its own committed transaction,
                // and the new fragment is built in the fresh transaction opened below.
                if (null != arguments) {
                    ft.remove(cachedFrag);
                    ft.commitAllowingStateLoss();
                } else {
                    // On the reuse path the animations apply to the add or show, and no back stack
                    // entry is pushed regardless of addToBackStack.
                    if (!cachedFrag.isAdded()) {
                        ft.add(container, cachedFrag, tag);
                    }
                    if (cachedFrag.isHidden()) {
                        ft.show(cachedFrag);
                    }
                    if (anim) {
                        ft.setCustomAnimations(anims[0], anims[1], anims[2], anims[3]);
                    }
                    ft.commitAllowingStateLoss();
                    return (T) cachedFrag;
                }
            }
        }
        FragmentTransaction ft = fm.beginTransaction();
        if (anim) {
            ft.setCustomAnimations(anims[0], anims[1], anims[2], anims[3]);
        }
        Fragment frag = newFragmentInstance(clazz);
        if (null == frag) {
            return null;
        }
        if (arguments != null) {
            frag.setArguments(arguments);
        }
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        ft.add(container, frag, tag);
        // The commit is skipped while the activity is finishing or, from API 17 where isDestroyed
        // exists, destroyed; the caller still receives the new instance in that case.
        if (Build.VERSION.SDK_INT >= 17) {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                ft.commitAllowingStateLoss();
            }
        } else {
            if (!activity.isFinishing()) {
                ft.commitAllowingStateLoss();
            }
        }
        return (T) frag;
    }

    /**
     * A new instance is always created. If one is already tagged, the top back stack entry is
     * popped asynchronously and the cached fragment is removed in the same transaction that adds
     * the new one.
     */
    public static <T extends Fragment> T addFragmentWithZoom(
            BaseActivity activity,
            int container,
            Class<T> clazz,
            Bundle arguments,
            boolean addToBackStack,
            boolean anim,
            boolean replace) {
        if (null == activity) {
            return null;
        }
        String tag = clazz.getName();
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (anim) {
            // The zoom set is applied before the remove and add, so it covers both.
            ft.setCustomAnimations(R.anim.zoom_in, R.anim.zoom_out, R.anim.zoom_in, R.anim.zoom_out);
        }
        if (fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag) instanceof Fragment) {
            Fragment cachedFrag = fm.findFragmentByTag(tag);
            if (cachedFrag != null) {
                // popBackStackSafe only queues the pop; it is queued before this transaction's
                // commit, so it runs first.
                popBackStackSafe(activity);
                ft.remove(cachedFrag);
            }
        }

        Fragment frag = newFragmentInstance(clazz);
        if (null == frag) {
            return null;
        }
        if (arguments != null) {
            frag.setArguments(arguments);
        }
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        ft.add(container, frag, tag);
        // Only isFinishing is checked here, not isDestroyed.
        if (!activity.isFinishing()) {
            ft.commitAllowingStateLoss();
        }
        return (T) frag;
    }

    /**
     * Reuses the tagged fragment if one exists, otherwise creates one, then replaces the container
     * contents and always pushes onto the back stack. Setting arguments on a reused fragment that
     * is already added throws an IllegalStateException in the support library, so non-null
     * arguments always get a new instance.
     */
    public static <T extends Fragment> void replaceFragment(FragmentActivity activity,
                                                            Class<T> clazz,
                                                            Bundle arguments,
                                                            int container,
                                                            boolean anim,
                                                            int enterAnim,
                                                            int exitAnim) {
        if (null == activity) {
            return;
        }
        String tag = clazz.getName();
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment frag = null;
        if (fm.findFragmentByTag(tag) != null
                && fm.findFragmentByTag(tag) instanceof Fragment) {
            frag = fm.findFragmentByTag(tag);
        }
        // Example: a tagged fragment with null arguments is reused; a tagged fragment plus
        // arguments, or no tagged fragment at all, gives a new instance.
        if (frag == null || arguments != null) {
            frag = newFragmentInstance(clazz);
        }
        if (null == frag) {
            return;
        }
        if (arguments != null) {
            frag.setArguments(arguments);
        }

        FragmentTransaction ft = fm.beginTransaction();
        if (anim) {
            // The two-argument form sets only enter and exit, so popping back runs no custom
            // animation.
            ft.setCustomAnimations(enterAnim, exitAnim);
        }
        // replace removes every fragment currently added to the container before adding this one.
        ft.replace(container, frag, tag);
        ft.addToBackStack(tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Works like an activity's singleTask launch mode. If a fragment with this tag exists, every
     * back stack entry from its latest entry up to the top is recorded, and each one is popped
     * before the new fragment is committed.
     */
    public static <T extends Fragment> T addFragmentSingleTask(
            FragmentActivity activity,
            int container,
            Class<T> clazz,
            Bundle arguments,
            boolean addToBackStack,
            boolean anim,
            boolean replace) {

        if (null == activity) {
            return null;
        }

        MyLog.w(TAG, "addFragmentJustLikeSingleTask");
        // A new instance is always created, even when one with this tag exists.
        Fragment frag = newFragmentInstance(clazz);
        String tag = clazz.getName();
        if (null == frag) {
            return null;
        }
        if (arguments != null) {
            frag.setArguments(arguments);
        }
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        if (anim) {
            ft.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out, R.anim.slide_right_in,
                    R.anim.slide_right_out);
        }

        List<String> popKeys = new ArrayList<String>();
        // 模仿single_task的启动模式：收集该tag最近一次入栈及其之上的所有回退栈记录
        if (activity.getSupportFragmentManager().findFragmentByTag(tag) != null) {
            // end of -1 lets the scans reach index 0; start stays -1 when no entry matches, and
            // the second loop then collects every entry.
            int start = -1;
            final int end = -1;
            final int count = activity.getSupportFragmentManager().getBackStackEntryCount();
            for (int i = (count - 1); i > end; --i) {
                // startsWith also matches entry names that extend the tag, such as the timestamped
                // names from addFragmentUnique.
                if (activity.getSupportFragmentManager().getBackStackEntryAt(i).getName()
                        .startsWith(tag)) {
                    start = i;
                    break;
                }
            }
            // Example: with count 5 and a match at index 2, the names at 4, 3 and 2 are collected,
            // so three entries are popped; with no match, all five are collected.
            for (int i = (count - 1); i > (start - 1) && i > end; --i) {
                popKeys.add(activity.getSupportFragmentManager().getBackStackEntryAt(i).getName());
            }
        }
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        ft.add(container, frag, tag);
        for (int i = 0; i < popKeys.size(); i++) {
            // Each recorded entry is popped from the top before the transaction above is committed.
            activity.getSupportFragmentManager().popBackStackImmediate();
        }
        // The add commits only after the synchronous pops, so the new fragment lands on the
        // trimmed stack.
        ft.commitAllowingStateLoss();
        return (T) frag;
    }

    /**
     * Appending currentTimeMillis gives each call its own tag, so repeated calls stack new
     * instances instead of finding a cached one; two calls in the same millisecond share a tag.
     */
    public static <T extends Fragment> T addFragmentUnique(
            FragmentActivity activity,
            int container,
            Class<T> clazz,
            Bundle arguments,
            boolean addToBackStack,
            boolean anim,
            boolean replace) {

        if (null == activity) {
            return null;
        }

        Fragment frag = newFragmentInstance(clazz);
        String tag = clazz.getName() + System.currentTimeMillis();
        if (null == frag) {
            return null;
        }
        if (arguments != null) {
            frag.setArguments(arguments);
        }
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        if (anim) {
            // The slide-fade set is used for enter, exit and both pop animations.
            ft.setCustomAnimations(R.anim.fragment_slide_fade_in, R.anim.fragment_slide_fade_out,
                    R.anim.fragment_slide_fade_in, R.anim.fragment_slide_fade_out);
        }
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        ft.add(container, frag, tag);
        ft.commitAllowingStateLoss();
        return (T) frag;
    }

    /**
     * Pops the fragment's back stack entry when it is on top, then removes the fragment, with no
     * animation.
     */
    public static void removeFragment(Fragment fragment) {
        removeFragment(fragment, false, true);
    }

    /**
     * Does nothing for a null fragment or a missing or finishing activity.
     */
    public static void removeFragment(Fragment fragment, boolean addToBackStack, boolean anim) {
        if (null == fragment) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Pops the top entry only when it belongs to this fragment.
        if (getTopFragment(activity) == fragment) {
            // popBackStack2 runs synchronously, so the top entry is gone before the remove
            // transaction is queued; if that entry added this fragment, popping has already taken
            // it out.
            popBackStack2(activity);
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm != null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(fragment);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Synchronous pop; any exception, including the IllegalStateException thrown once state has
     * been saved, is logged and swallowed.
     */
    public static void popBackStack2(FragmentActivity activity) {
        if (null == activity) {
            return;
        }
        try {
            activity.getSupportFragmentManager().popBackStackImmediate();
        } catch (Exception e) {
            MyLog.logMiLiveThrowable(e);
        }
    }

    /**
     * Queues an asynchronous pop; only IllegalStateException is caught and logged, other
     * exceptions propagate.
     */
    public static void popBackStackSafe(FragmentActivity activity) {
        if (null == activity) {
            return;
        }
        try {
            activity.getSupportFragmentManager().popBackStack();
        } catch (IllegalStateException e) {
            MyLog.logMiLiveThrowable(e);
        }
    }

    /**
     * Asynchronous pop of the top entry (see popBackStackSafe).
     */
    public static void popBackStack(FragmentActivity activity) {
        popBackStackSafe(activity);
    }

    public static void popFragment(FragmentActivity activity) {
        // Same asynchronous pop as popBackStack.
        popBackStackSafe(activity);
    }

    /**
     * Removes the fragment without touching the back stack, unlike the single-argument
     * removeFragment.
     */
    public static void removeFragment(FragmentActivity activity, Fragment fragment) {
        if (null == activity || null == fragment) {
            return;
        }

        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm != null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(fragment);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Unlike hideFragment, this does not check whether the activity is finishing.
     */
    public static void showFragment(Fragment fragment, FragmentActivity activity) {
        if (null != fragment && null != activity) {
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            ft.show(fragment);
            ft.commitAllowingStateLoss();
        }
    }

    public static void showFragmentWithAnim(Fragment fragment, FragmentActivity activity) {
        if (null != fragment && null != activity) {
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            // The right-slide set is applied to the show, the same set the hide variant uses.
            ft.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out, R.anim.slide_right_in,
                    R.anim.slide_right_out);
            ft.show(fragment);
            ft.commitAllowingStateLoss();
        }
    }

    public static void hideFragment(Fragment fragment, FragmentActivity activity) {
        if (null != fragment && null != activity && !activity.isFinishing()) {
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            ft.hide(fragment);
            ft.commitAllowingStateLoss();
        }
    }

    public static void hideFragmentWithAnim(Fragment fragment, FragmentActivity activity) {
        if (null != fragment && null != activity && !activity.isFinishing()) {
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out, R.anim.slide_right_in,
                    R.anim.slide_right_out);
            ft.hide(fragment);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * A null name with POP_BACK_STACK_INCLUSIVE pops every entry synchronously; unlike
     * popBackStack2, exceptions are not caught.
     */
    public static void popAllBackStack(FragmentActivity activity) {
        if (null == activity) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        fm.popBackStackImmediate(null, fm.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Reflection needs an accessible no-argument constructor; any failure is logged and yields
     * null, and most callers here return early on null.
     */
    public static <T extends Fragment> T newFragmentInstance(Class<T> clazz) {
        try {
            return clazz.newInstance();
        } catch (Exception e) {
            MyLog.logMiLiveThrowable(e);
            return null;
        }
    }

    /**
     * Always builds a new instance; a fragment already under the tag is removed in the same
     * transaction as the add, and a back stack entry is always pushed.
     */
    public static <T extends Fragment> T addFragmentWithCustomAnim(BaseActivity activity,
                                                                   int container,
                                                                   Class<T> clazz,
                                                                   Bundle arguments,
                                                                   boolean hasAnimation,
                                                                   int enter,
                                                                   int exit) {
        if (null == activity) {
            return null;
        }
        String tag = clazz.getName();
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment cachedFrag = null;
        if (fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag) instanceof Fragment) {
            cachedFrag = fm.findFragmentByTag(tag);
        }
        Fragment frag = newFragmentInstance(clazz);
        FragmentTransaction ft = fm.beginTransaction();
        // If instantiation failed, the transaction still removes the cached fragment and pushes an
        // entry, and null is returned.
        if (cachedFrag != null) {
            ft.remove(cachedFrag);
        }
        if (frag != null && arguments != null) {
            frag.setArguments(arguments);
        }
        if (hasAnimation) {
            ft.setCustomAnimations(
                    enter,
                    exit,
                    enter,
                    exit);
        }
        if (frag != null && !frag.isAdded()) {
            ft.add(container, frag, tag);
        }
        ft.addToBackStack(tag);
        if (!activity.isFinishing()) {
            ft.commitAllowingStateLoss();
        }
        return (T) frag;
    }

    /**
     * The timestamped tag means no lookup or removal of earlier instances; each call stacks a new
     * one with its own back stack entry.
     */
    public static <T extends Fragment> T addUniqueFragment(BaseActivity activity,
                                                                   int container,
                                                                   Class<T> clazz,
                                                                   Bundle arguments,
                                                                   boolean hasAnimation,
                                                                   int enter,
                                                                   int exit) {
        if (null == activity) {
            return null;
        }
        String tag = clazz.getName() + System.currentTimeMillis();
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment frag = newFragmentInstance(clazz);
        FragmentTransaction ft = fm.beginTransaction();
        if (frag != null && arguments != null) {
            frag.setArguments(arguments);
        }
        if (hasAnimation) {
            ft.setCustomAnimations(
                    enter,
                    exit,
                    enter,
                    exit);
        }
        if (frag != null && !frag.isAdded()) {
            ft.add(container, frag, tag);
        }
        ft.addToBackStack(tag);
        if (!activity.isFinishing()) {
            ft.commitAllowingStateLoss();
        }
        return (T) frag;
    }


    /**
     * Maps the newest back stack entry name back to a fragment, which works because the add
     * methods name entries after the fragment tag; returns null for an empty stack, an empty or
     * null name, or no fragment with that tag.
     */
    public static Fragment getTopFragment(FragmentActivity fragmentActivity) {
        FragmentManager fm = fragmentActivity.getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            String tag = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName();
            if (!TextUtils.isEmpty(tag)) {
                Fragment fragment = fm.findFragmentByTag(tag);
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    /**
     * Walks getFragments from the end and returns the last non-null entry, cast unchecked to T, so
     * a wrong T only fails as a ClassCastException where the caller uses the result.
     */
    public static <T extends Fragment> T getTopAddedFragment(FragmentActivity fragmentActivity) {
        FragmentManager fm = fragmentActivity.getSupportFragmentManager();
        List<Fragment> fragmentList = fm.getFragments();
        if (fragmentList != null && fragmentList.size() > 0) {
            for (int i = fragmentList.size() - 1; i >= 0; i--) {
                if (fragmentList.get(i) != null) {
                    Fragment fragment = fragmentList.get(i);
                    if (fragment instanceof Fragment) {
                        return (T) fragment;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The activity must not be null.
     */
    public static int getBackStackCount(FragmentActivity activity) {
        return activity.getSupportFragmentManager().getBackStackEntryCount();
    }

    public static <T extends Fragment> T addFragmentWithAlphaAnim(
            FragmentActivity activity,
            int container,
            Class<T> clazz,
            Bundle arguments,
            boolean addToBackStack,
            boolean anim,
            boolean replace) {
        // The alpha set is used for enter, exit and both pop animations.
        final int[] anims = new int[]{R.anim.slide_alpha_in, R.anim.slide_alpha_out,
                R.anim.slide_alpha_in, R.anim.slide_alpha_out};
        return addFragmentWithAnimations(
                activity, container, clazz,
                arguments, addToBackStack,
                anim, anims, replace);
    }

    /**
     * The right-slide set used by startFragment's activity path and several shortcut overloads.
     */
    public static <T extends Fragment> T addFragmentWithRightAnim(
            FragmentActivity activity,
            int container,
            Class<T> clazz,
            Bundle arguments,
            boolean addToBackStack,
            boolean anim,
            boolean replace) {
        final int[] anims = new int[]{R.anim.slide_right_in, R.anim.slide_right_out,
                R.anim.slide_right_in, R.anim.slide_right_out};
        return addFragmentWithAnimations(
                activity, container, clazz,
                arguments, addToBackStack,
                anim, anims, replace);
    }

    public static <T extends Fragment> T addFragmentWithBottomAnim(
            FragmentActivity activity,
            int container,
            Class<T> clazz,
            Bundle arguments,
            boolean addToBackStack,
            boolean anim,
            boolean replace) {
        // The bottom-slide set is used for enter, exit and both pop animations.
        final int[] anims = new int[]{R.anim.slide_bottom_in, R.anim.slide_bottom_out,
                R.anim.slide_bottom_in, R.anim.slide_bottom_out};
        return addFragmentWithAnimations(
                activity, container, clazz,
                arguments, addToBackStack,
                anim, anims, replace);
    }

    public static <T extends Fragment> T addFragment(BaseActivity activity,
                                                     Class<T> clazz,
                                                     int container) {
        // Right-slide into the given container with a back stack entry; null arguments let a
        // cached instance be reused.
        return addFragmentWithRightAnim(activity, container, clazz, null, true, true, true);
    }

    public static <T extends Fragment> T addFragment(BaseActivity activity,
                                                     Class<T> clazz,
                                                     Bundle arguments,
                                                     int container) {
        // Non-null arguments make addFragmentWithAnimations drop any cached instance and add a new
        // one.
        return addFragmentWithRightAnim(activity, container, clazz, arguments, true, true, true);
    }
}
