/*
 * Manages the cover editor's pages inside a RelativeLayout. Each page is a panel built lazily on
 * first request, paired with a presenter that acts as its listener, and handed to showPanel.
 * Events registered in the constructor reach a CoverLayoutEventHandler from createEventAction,
 * which calls back into the show methods. setView must run before any show method, because panels
 * are built from the view field. onDestroy3 releases the presenters and clears every page
 * reference.
 */
package com.evteria.live.editor.cover.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;

import com.evteria.live.editor.cover.EditorCoverFragment;
import com.evteria.live.editor.cover.panel.CoverSelectPanel;
import com.evteria.live.editor.cover.panel.CoverToolPanel;
import com.evteria.live.editor.editor.presenter2.EffectPresenter;
import com.evteria.live.editor.editor.presenter2.StickerPresenter;
import com.evteria.live.editor.editor.view.StickerPanel;
import com.evteria.live.editor.editor.view.TextEditorPanel;
import com.evteria.live.event.presenter.BasePanelPresenter;
import com.evteria.live.event.presenter.BasePresenter.ActionRegistry;
import com.evteria.live.event.presenter.BasePresenter.EventAction;
import com.evteria.live.event.presenter.BasePresenter.EventParams;

import java.util.ArrayList;

public class CoverLayoutPresenter extends BasePanelPresenter<RelativeLayout> {
    /**
     * Handed to CoverSelectPanel when that page is first built, and cleared on destroy.
     */
    private ArrayList<EditorCoverFragment.CoverItem> coverFrames;

    /**
     * Each panel and presenter pair below stays null until its page is first requested, and is
     * reset to null in onDestroy3.
     */
    private CoverToolPanel coverPresenter;
    private CoverToolListPresenter toolPresenter;

    private CoverSelectPanel filterPresenter;
    private CoverSelectPresenter filterHandlerPresenter;

    private StickerPanel inputView;
    private StickerPresenter toolbarPresenter;

    private TextEditorPanel effectView;
    private EffectPresenter effectPresenter;

    public CoverLayoutPresenter(@NonNull ActionRegistry actionRegistry, ArrayList<EditorCoverFragment.CoverItem> coverFrames) {
        super(actionRegistry);
        this.coverFrames = coverFrames;
        // panel events: cover tools, cover select, sticker, text
        registerEvent(200000);
        registerEvent(200001);
        registerEvent(200003);
        registerEvent(200002);
        registerEvent(100000);
        // the sticker and text pages' confirm and cancel bring the tools back with this id
        registerEvent(20000);
    }

    @Override
    public void setView(RelativeLayout _view) {
        super.setView(_view);
        // Building the cover tool page here ties it to the view that was just set.
        showCoverPage(false);
    }

    void showCoverPage(boolean b) {
        if (coverPresenter == null) {
            coverPresenter = new CoverToolPanel(view, actionRegistry);
            // An existing list presenter is reused rather than replaced.
            if (toolPresenter == null) {
                toolPresenter = new CoverToolListPresenter(actionRegistry);
            }
            coverPresenter.setListener(toolPresenter);
            // This wires both directions: the panel reports to the presenter as its listener, and
            // the presenter reaches the panel through the proxy.
            toolPresenter.setView(coverPresenter.createViewProxy());
        }
        showPanel(coverPresenter, b);
    }

    void showFilterPage(boolean isShow) {
        if (filterPresenter == null) {
            filterPresenter = new CoverSelectPanel(view, coverFrames);
            if (filterHandlerPresenter == null) {
                filterHandlerPresenter = new CoverSelectPresenter(actionRegistry);
            }
            filterPresenter.setListener(filterHandlerPresenter);
            filterHandlerPresenter.setView(filterPresenter.createViewProxy());
        }
        showPanel(filterPresenter, isShow);
    }

    void showTextPage(boolean isShow, EventParams params) {
        if (inputView == null) {
            inputView = new StickerPanel(view);
            if (toolbarPresenter == null) {
                toolbarPresenter = new StickerPresenter(actionRegistry);
            }
            inputView.setListener(toolbarPresenter);
            toolbarPresenter.setView(inputView.createViewProxy());
        }
        showPanel(inputView, isShow);
        // With no params, the name is an empty string. A first param that is not a String makes
        // the cast throw ClassCastException. For example, params whose first element is "star"
        // lead to selectStickerByName("star") right after showPanel.
        String stickerName = params != null ? (String) params.get(0) : "";
        // This selection runs even when isShow is false.
        inputView.selectStickerByName(stickerName);
    }

    void showEffectPage(boolean isShow) {
        if (effectView == null) {
            effectView = new TextEditorPanel(view);
            if (effectPresenter == null) {
                effectPresenter = new EffectPresenter(actionRegistry);
            }
            effectView.setListener(effectPresenter);
        }
        showPanel(effectView, isShow);
        // The two dispatches happen only when the page is being shown, and only after showPanel
        // returns.
        if (isShow) {
            // A new text on the cover (the page colours it), and the input to type it in.
            actionRegistry.dispatch(30002);
            actionRegistry.dispatch(30000);
        }
    }

    @Nullable
    @Override
    protected EventAction createEventAction() {
        // Each call builds a fresh handler bound to this presenter.
        return new CoverLayoutEventHandler(this);
    }

    @Override
    protected String resolveTag() {
        return null;
    }

    @Override
    public void onDestroy3() {
        // The base cleanup runs first, then the pages. The null checks let this run when some
        // pages were never built. Of the panels, only the filter panel gets clearAll; the others
        // are simply dropped.
        super.onDestroy3();
        if (toolPresenter != null) {
            toolPresenter.onDestroy3();
            toolPresenter = null;
        }
        coverPresenter = null;
        if (filterHandlerPresenter != null) {
            filterHandlerPresenter.onDestroy3();
            filterHandlerPresenter = null;
        }
        if (filterPresenter != null) {
            filterPresenter.clearAll();
            filterPresenter = null;
        }
        if (toolbarPresenter != null) {
            toolbarPresenter.onDestroy3();
            toolbarPresenter = null;
        }
        inputView = null;
        if (effectPresenter != null) {
            effectPresenter.onDestroy3();
            effectPresenter = null;
        }
        effectView = null;
        // After this, showing the filter page again would build its panel with a null frame list.
        coverFrames = null;
    }
}
