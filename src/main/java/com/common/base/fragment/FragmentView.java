/*
 * Two-step view contract: createView returns a fragment's root view, then onViewCreated gets the
 * saved state so child views are set up once the root exists.
 */
package com.common.base.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface FragmentView {

    /**
     * 返回fragment的根view
     */
    View createView(@NonNull LayoutInflater inflater,
                    @Nullable ViewGroup container,
                    @Nullable Bundle savedInstanceState);
    /**
     * 子View需要在该方法中初始化
     */
    void onViewCreated(@Nullable Bundle savedInstanceState);
}
