package com.evteria.live.editor.component;

import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.common.mvp.PresenterLifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * The main view of an editor screen: finds the panels in the screen's root view, builds their
 * components around the screen's controller and keeps the components it must destroy on release.
 */
public abstract class ComponentView<CONTROLLER> {
    @NonNull
    protected final View rootView;
    @NonNull
    public final CONTROLLER controller;
    protected final List<PresenterLifecycle> components = new ArrayList<>();

    public ComponentView(@NonNull View rootView, @NonNull CONTROLLER controller) {
        this.rootView = rootView;
        this.controller = controller;
    }

    @Nullable
    protected final View findView(@IdRes int id) {
        return rootView.findViewById(id);
    }

    protected final void registerComponent(@NonNull PresenterLifecycle component) {
        components.add(component);
    }

    /**
     * Builds the components of the screen.
     */
    public abstract void initComponents();

    /**
     * Destroys the components of the screen.
     */
    public abstract void release();
}
