/*
 * Owns the editor's bottom panels inside one RelativeLayout and switches between them when
 * registry events arrive. Each show method builds its panel on first use, creates or reuses the
 * matching presenter, wires listener and view proxy, then hands the panel to showPanel from the
 * base class. Most panels and presenters are held through WeakReference, so a collected one is
 * rebuilt on the next show. The music-edit pair, the clip pair and the callbacks are held
 * strongly. ActionHandler maps event codes to the show methods, and onDestroy3 destroys every
 * presenter it can still reach.
 */
package com.evteria.live.editor.editor.presenter2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.evteria.live.editor.EditorData;
import com.evteria.live.editor.editor.EditorController;
import com.evteria.live.editor.editor.view.EditorClipPanel;
import com.evteria.live.editor.editor.view.EditorMainPanel;
import com.evteria.live.editor.editor.view.EditorMusicPanel;
import com.evteria.live.editor.editor.view.FilterPanel;
import com.evteria.live.editor.editor.view.StickerPanel;
import com.evteria.live.editor.editor.view.TextEditorPanel;
import com.evteria.live.editor.recorder.presenter.FilterPresenter;
import com.evteria.live.editor.recorder.view.RecordFilterPanel;
import com.evteria.live.event.presenter.BasePanelPresenter;
import com.evteria.live.event.presenter.BasePresenter;
import com.evteria.live.main.R;

import java.lang.ref.WeakReference;

public class EditorContainerPresenter extends BasePanelPresenter<RelativeLayout> {
    // Presenter
    private WeakReference<MainPresenter> filterPresenterRef;
    /**
     * Like the other WeakReference fields, a cleared reference makes the next show call build a
     * new object, and onDestroy3 can only destroy presenters that are still reachable.
     */
    private WeakReference<FilterPresenter> recorderRef;
    private WeakReference<EffectPresenter> effectPresenterRef;
    private WeakReference<StickerPresenter> previewPresenterRef;

    /**
     * Held strongly, so these presenters live as long as this one; onDestroy3 destroys
     * clipPresenter.
     */
    private MusicEditPresenter trimPresenter;
    private EditorClipPresenter clipPresenter;

    // View
    private WeakReference<EditorMainPanel> filterPanelRef;
    private WeakReference<FilterPanel> musicPanelRef;
    private WeakReference<TextEditorPanel> effectPanelRef;
    private WeakReference<StickerPanel> textPanelRef;

    private EditorMusicPanel trimView;
    private EditorClipPanel editorView;

    // CallBack
    private RecordFilterPanel.FilterPanelHost recorderCallback;
    private EditorClipPanel.ClipPanelCallback editorCallback;

    /**
     * Clip data shared with the clip presenter and pushed into the main and trim panels each time
     * they are shown.
     */
    private EditorData clipModel;

    public EditorContainerPresenter(@NonNull EditorController editorController, @NonNull RecordFilterPanel.FilterPanelHost recorderCallback, @NonNull EditorClipPanel.ClipPanelCallback editorCallback, @NonNull EditorData editorData) {
        super(editorController);

        this.recorderCallback = recorderCallback;
        this.editorCallback = editorCallback;
        this.clipModel = editorData;

        // Subscribes to the codes that ActionHandler answers: 10000 as a visibility query and
        // codes in the 20000 range for panel switches. A registered code with no case in handle
        // returns false.
        this.registerEvent(10000);
        this.registerEvent(20000);
        this.registerEvent(20001);
        this.registerEvent(20002);
        this.registerEvent(20003);
        this.registerEvent(20004);
        this.registerEvent(20005);
        this.registerEvent(20006);

        // The sticker presenter is started here, before its panel exists; showTextPanel reuses it
        // for as long as the weak reference still holds it.
        StickerPresenter stickerPresenter = new StickerPresenter(actionRegistry);
        stickerPresenter.onPanelReady();
        previewPresenterRef = new WeakReference<>(stickerPresenter);
        // The clip presenter starts decoding thumbnails now, before any view is attached. Its
        // frames land in the cache, so later requests for the same slots reuse them, and
        // showEditorView attaches its view to this same instance.
        clipPresenter = new EditorClipPresenter(null, editorData);
        clipPresenter.onPanelReady();
    }

    @Override
    public void setView(@Nullable RelativeLayout layout) {
        super.setView(layout);
        if (layout != null) {
            // setOnClickListener makes the layout clickable; each show method then sets clickable
            // itself.
            layout.setOnClickListener(new ContainerClickListener(this));

            // The main panel is the first panel shown, without animation.
            this.showFilterPanel(false);
        }
    }

    @Override
    public void onDestroy3() {
        super.onDestroy3();

        // Each weakly held presenter is destroyed only if it is still reachable, and its
        // references are nulled either way.
        PresenterLifecycle operationView = unwrap(this.filterPresenterRef);
        if (operationView != null) {
            operationView.onDestroy3();
        }
        this.filterPresenterRef = null;
        this.filterPanelRef = null;
        operationView = unwrap(this.recorderRef);
        if (operationView != null) {
            operationView.onDestroy3();
        }
        this.recorderRef = null;
        this.musicPanelRef = null;
        operationView = unwrap(this.effectPresenterRef);
        if (operationView != null) {
            operationView.onDestroy3();
        }
        this.effectPresenterRef = null;
        this.effectPanelRef = null;
        operationView = unwrap(this.previewPresenterRef);
        if (operationView != null) {
            operationView.onDestroy3();
        }
        this.previewPresenterRef = null;
        this.textPanelRef = null;
        // clipPresenter is held strongly, so it is destroyed whenever it is non-null.
        if (this.clipPresenter != null) {
            this.clipPresenter.onDestroy3();
        }
        this.clipPresenter = null;
        this.editorView = null;
    }

    /**
     * Shows the main panel, building panel and presenter on first use or after collection. Setting
     * clickable to false lets taps on the container pass through to views behind it.
     */
    private void showFilterPanel(boolean animation) {
        this.view.setClickable(false);
        EditorMainPanel mainPanel = unwrap(this.filterPanelRef);
        if (mainPanel == null) {
            // A new panel gets a presenter wired to it: listener, view proxy, and the panel's
            // magic params, applied once per panel instance.
            mainPanel = new EditorMainPanel(view, actionRegistry);
            this.filterPanelRef = new WeakReference<>(mainPanel);
            MainPresenter mainPresenter = unwrap(this.filterPresenterRef);
            if (mainPresenter == null) {
                mainPresenter = new MainPresenter(null, mainPanel);
                this.filterPresenterRef = new WeakReference<>(mainPresenter);
            }
            mainPanel.setListener(mainPresenter);
            mainPresenter.setView(mainPanel.createViewProxy());
            mainPresenter.applyMagicParams(mainPanel.getMagicParams());
        }
        // The clip data is pushed on every show, not only when the panel is created.
        mainPanel.setVideoMergeInfo(clipModel);
        this.showPanel(mainPanel, animation);
    }

    /**
     * The trim panel is held strongly, so it is built once. Setting clickable to true makes the
     * container consume taps around the panel.
     */
    private void showTrimPanel() {
        this.view.setClickable(true);
        if (trimView == null) {
            trimView = new EditorMusicPanel(view);
            if (trimPresenter == null) {
                // The cast needs actionRegistry to be an EditorController; otherwise it throws
                // ClassCastException.
                trimPresenter = new MusicEditPresenter((EditorController) actionRegistry);
            }
            trimPresenter.setView(trimView.createViewProxy());
            trimView.setListener(trimPresenter);
            trimPresenter.setView(trimView.createViewProxy());
        }
        // The music state is refreshed from the clip data on every show.
        trimView.refreshMusicState(clipModel);
        this.showPanel(trimView, true);
    }

    private void showMusicPanel() {
        this.view.setClickable(false);
        FilterPanel musicPanel = unwrap(this.musicPanelRef);
        if (musicPanel == null) {
            // Unlike the other panels, FilterPanel also takes the recorder callback.
            musicPanel = new FilterPanel(this.view, this.recorderCallback, this.actionRegistry);
            this.musicPanelRef = new WeakReference<>(musicPanel);
            FilterPresenter musicPresenter = unwrap(recorderRef);
            if (musicPresenter == null) {
                musicPresenter = new FilterPresenter(null);
                this.recorderRef = new WeakReference<>(musicPresenter);
            }
            musicPanel.setListener(musicPresenter);
            musicPresenter.setView(musicPanel.createViewProxy());
        }
        this.showPanel(musicPanel, true);
        // The background is applied to the proxy's view after showPanel, on every show.
        musicPanel.createViewProxy().findView().setBackgroundResource(R.color.color_black_tran_70);
    }

    /**
     * When params is given, index 0 must hold a Boolean and index 1 an Integer. Other types throw
     * ClassCastException, and a null element throws on unboxing.
     */
    private void showEffectPanel(BasePresenter.EventParams eventParams) {
        this.view.setClickable(false);
        TextEditorPanel effectPanel = unwrap(this.effectPanelRef);
        if (effectPanel == null) {
            effectPanel = new TextEditorPanel(this.view);
            this.effectPanelRef = new WeakReference<>(effectPanel);
            EffectPresenter effectPresenter = unwrap(this.effectPresenterRef);
            if (effectPresenter == null) {
                effectPresenter = new EffectPresenter(this.actionRegistry);
                this.effectPresenterRef = new WeakReference<>(effectPresenter);
            }
            effectPanel.setListener(effectPresenter);
        }
        this.showPanel(effectPanel, true);
        // Edit mode is set after the panel is shown; with no params, setEditMode is not called.
        if (eventParams != null) {
            effectPanel.setEditMode((boolean) eventParams.get(0), (int) (eventParams.get(1)));
        }
    }


    private void showTextPanel(BasePresenter.EventParams eventParams) {
        this.view.setClickable(false);
        StickerPanel textPanel = unwrap(this.textPanelRef);
        if (textPanel == null) {
            textPanel = new StickerPanel(this.view);
            this.textPanelRef = new WeakReference<>(textPanel);
            // This can reuse the sticker presenter started in the constructor, which only now
            // receives a view.
            StickerPresenter operationPresenter = unwrap(this.previewPresenterRef);
            if (operationPresenter == null) {
                operationPresenter = new StickerPresenter(this.actionRegistry);
                this.previewPresenterRef = new WeakReference<>(operationPresenter);
            }
            textPanel.setListener(operationPresenter);
            operationPresenter.setView(textPanel.createViewProxy());
        }

        this.showPanel(textPanel, true);
        textPanel.selectStickerByName(eventParams != null ? (String) eventParams.get(0) : "");
    }

    /**
     * The clip panel and its presenter are held strongly. The presenter built in the constructor
     * is reused, so its cached thumbnails serve the new view; a new one is built only when
     * clipPresenter is null, as after onDestroy3.
     */
    private void showEditorView() {
        this.view.setClickable(true);
        if (editorView == null) {
            editorView = new EditorClipPanel(view, editorCallback, true);
            if (clipPresenter == null) {
                clipPresenter = new EditorClipPresenter(actionRegistry, clipModel);
            }
            editorView.setPanelListener(clipPresenter);
            clipPresenter.setView(editorView.createViewProxy());
        }
        this.showPanel(editorView, true);
    }

    @Override
    protected String resolveTag() {
        return "EditorContainerPresenter";
    }

    /**
     * handle returns true when this presenter dealt with the code. Any code that arrives while
     * view is null is logged and refused.
     */
    public class ActionHandler implements BasePresenter.EventAction {

        @Override
        public boolean handle(int code, @Nullable BasePresenter.EventParams params) {
            if (view == null) {
                Logger.logErrorTagged("EditorContainerPresenter", "onAction but mView is null, source=" + code);
                return false;
            }

            switch (code) {
                case 20000:
                    showFilterPanel(true);
                    return true;
                case 20001:
                    showMusicPanel();
                    return true;
                case 20002:
                    showEffectPanel(params);
                    return true;
                case 20003:
                    showTextPanel(params);
                    return true;
                case 20004:
                    showEditorView();
                    return true;
                case 20006:
                    showTrimPanel();
                    return false;
                case 10000:
                    // 10000 is a query: it returns true only while a current panel exists and is
                    // showing.
                    return currentPanel != null && currentPanel.isShowing();
                default:
                    return false;
            }
        }
    }

    @Override
    @Nullable
    protected BasePresenter.EventAction createEventAction() {
        // A new handler is made on each call; it reads this presenter's view and currentPanel at
        // the moment handle runs.
        return new ActionHandler();
    }
}
