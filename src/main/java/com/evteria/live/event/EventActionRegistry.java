/*
 * Maps event ids to insertion-ordered sets of EventAction handlers. Presenters register handlers
 * under an id, and dispatch runs every handler for that id with optional params. Subclasses only
 * supply the log tag.
 */
package com.evteria.live.event;

import android.support.annotation.Nullable;

import com.common.log.Logger;
import com.evteria.live.event.presenter.BasePresenter.ActionRegistry;
import com.evteria.live.event.presenter.BasePresenter.EventAction;
import com.evteria.live.event.presenter.BasePresenter.EventParams;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 事件分发注册与执行
 */
public abstract class EventActionRegistry implements ActionRegistry {
    /**
     * createTag runs while this base class initialises its fields, before a subclass's own fields
     * are set, so it must not read them.
     */
    protected final String tag = createTag();

    @Nullable
    protected abstract String createTag();

    private final Map<Integer, Set<EventAction>> actions = new ConcurrentHashMap<>();

    /**
     * 清除所有的 action
     */
    public void clear() {
        actions.clear();
    }

    /**
     * 注册一个事件，action 指定了事件的处理机制
     */
    @Override
    public void register(int source, @Nullable EventAction action) {
        // A null action is logged and dropped. The same action added twice for one id is kept
        // once, but it may also be registered under several ids.
        if (action == null) {
            Logger.logErrorTagged(tag, "registerAction but action is null for event=" + source);
            return;
        }
        Set<EventAction> set = actions.get(source);
        if (set == null) {
            set = new LinkedHashSet<>();
            actions.put(source, set);
        }
        set.add(action);
    }

    /**
     * 解注册一个注册过的 action
     *
     * @param action 需要解注册的 action
     */
    @Override
    public void unregister(@Nullable EventAction action) {
        if (action == null) {
            return;
        }
        // Removes the action from every id's set. Sets left empty stay in the map, and dispatch
        // then logs their id as having no action.
        for (Set<EventAction> set : actions.values()) {
            set.remove(action);
        }
    }

    /**
     * 分发事件，交给注册的 action 执行
     */
    @Override
    public boolean dispatch(int source) {
        return dispatch(source, (EventParams) null);
    }

    /**
     * 分发事件，交给注册的 action 执行
     *
     * @param source 事件id
     * @param params 事件参数
     */
    @Override
    public boolean dispatch(int source, @Nullable EventParams params) {
        boolean handled = false;
        Set<EventAction> set = actions.get(source);
        if (set != null && !set.isEmpty()) {
            for (EventAction action : set) {
                // The |= operator does not short-circuit, so every action runs even after one has
                // handled the event. For example, handlers returning false then true give true,
                // and both are called.
                handled |= action.handle(source, params);
            }
        } else {
            Logger.logErrorTagged(tag, "no action registered for source " + source);
        }
        return handled;
    }
}
