/*
 * Declares a single boolean query, useFragment, for implementers to answer.
 */
package com.common.base.fragment;

public interface FragmentHost {
    boolean useFragment();
}
