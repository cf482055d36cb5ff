package com.evteria.live.editor.component.helper;

import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps one child of a row of tabs selected: a tap selects the tapped child, shows it selected and
 * unselects the others, then passes the tap on.
 */
public class FocusHelper {
    /**
     * Told about each tap on a tab, after the tab was selected.
     */
    public interface ItemClickListener extends View.OnClickListener {
    }

    @NonNull
    private final ItemClickListener listener;
    private ViewGroup container;

    public FocusHelper(@NonNull ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Takes the children of container as the tabs and selects the one with selectedId.
     */
    public void bind(@NonNull ViewGroup container, @IdRes int selectedId) {
        this.container = container;
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setOnClickListener(v -> {
                select(v.getId());
                listener.onClick(v);
            });
        }
        select(selectedId);
    }

    public void select(@IdRes int id) {
        if (container == null) {
            return;
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            child.setSelected(child.getId() == id);
        }
    }
}
