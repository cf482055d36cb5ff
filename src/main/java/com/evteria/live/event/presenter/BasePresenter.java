package com.evteria.live.event.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定视图与事件注册表的 presenter 基类
 */
public abstract class BasePresenter<VIEW> extends com.common.mvp.BasePresenter {
    @Nullable
    public VIEW view;

    /**
     * 事件执行器
     */
    @Nullable
    protected EventAction eventAction;

    /**
     * action 注册表
     */
    @NonNull
    public ActionRegistry actionRegistry;

    /**
     * 创建一个事件执行响应处理器，子类根据不同的事件编号构建不同的响应处理机制
     * 返回一个 EventAction 实例
     */
    @CheckResult
    @Nullable
    protected abstract EventAction createEventAction();

    /**
     * The presenter's log tag; the simple class name unless a subclass names another.
     */
    protected String resolveTag() {
        return tag;
    }

    /**
     * 注册一个事件编号给 actionRegistry
     * 实际上是调用 actionRegistry 的 register 的方法
     *
     * @param source 事件编号
     */
    protected final void registerEvent(int source) {
        // One EventAction is created lazily and shared by every source this presenter registers,
        // so unregisterEvent removes all of them in one call.
        if (eventAction == null) {
            eventAction = createEventAction();
        }
        // createEventAction may return null; the registry then logs an error and registers
        // nothing.
        actionRegistry.register(source, eventAction);
    }

    /**
     * 解注册刚注册的 EventAction
     */
    protected final void unregisterEvent() {
        // 解注册
        actionRegistry.unregister(eventAction);
    }

    /**
     * 初始化 Presenter
     *
     * @param actionRegistry 一个实现 ActionRegistry 的实例
     */
    public BasePresenter(@NonNull ActionRegistry actionRegistry) {
        this.actionRegistry = actionRegistry;
    }

    /**
     * 设置观察视图
     */
    public void setView(@Nullable VIEW view) {
        this.view = view;
    }

    /**
     * Same as {@link #setView}.
     */
    public void attachView(@Nullable VIEW view) {
        setView(view);
    }

    /**
     * Ends the presenter: same as {@link #onDestroy3()}.
     */
    public void destroy() {
        onDestroy3();
    }

    public void onResume2() {
    }

    /**
     * 解注册该 presenter 关联的 EventAction
     */
    @CallSuper
    public void onDestroy2() {
        // Subclasses that override this must call super, or their action stays registered and
        // keeps receiving events.
        unregisterEvent();
    }

    /**
     * 事件注册表，用于对不同的事件 id 进行不同的逻辑处理
     * 外部的代码需要自己实现这个事件注册表
     */
    public interface ActionRegistry {
        /**
         * 注册一个事件
         *
         * @param source 事件编号
         * @param action 事件处理机制
         */
        void register(int source, @Nullable EventAction action);

        /**
         * 解注册一个 action
         *
         * @param action 需要解注册的 action
         */
        void unregister(@Nullable EventAction action);

        /**
         * 分发事件，执行该事件编号对应的 action
         *
         * @param source 分发的事件编号
         */
        boolean dispatch(int source);

        /**
         * 分发事件，交给 actionRegistry 执行
         *
         * @param source 事件编号
         * @param args   需要传递的参数
         */
        boolean dispatch(int source, @Nullable EventParams args);

    }

    /**
     * 当某个事件在事件注册表中分发时，该事件的处理机制
     */
    public interface EventAction {
        /**
         * 当相关的事件分发时，执行对应的回调
         *
         * @param source 事件编号
         * @param params 参数
         * @return 是否处理了该事件
         */
        boolean handle(int source, @Nullable EventParams params);
    }

    /**
     * 事件分发时携带的参数列表
     */
    public static class EventParams {
        private List<Object> values;

        public EventParams add(Object value) {
            if (values == null) {
                values = new ArrayList<>();
            }
            values.add(value);
            return this;
        }

        @Nullable
        public <T> T first() {
            return get(0);
        }

        /**
         * 通过 EventAction.handle 回调的方法中，params 的 get 方法
         * 可以获取回调方法的其他参数值
         */
        @Nullable
        public <T> T get(int i) {
            // A missing list or an index past the end returns null instead of throwing; a negative
            // index still throws.
            if (values == null || i >= values.size()) {
                return null;
            }
            try {
                // The cast is unchecked because of erasure, so the catch never fires here; a wrong
                // type fails with ClassCastException where the caller uses the value.
                return (T) values.get(i);
            } catch (ClassCastException e) {
                return null;
            }
        }
    }
}
