package com.evteria.live.editor.cover.presenter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.common.utils.ServiceLocator;
import com.evteria.live.editor.cover.EditorCoverFragment;
import com.evteria.live.editor.editor.presenter2.EditorFloatPresenter;
import com.evteria.live.editor.editor.presenter2.InputPresenter;
import com.evteria.live.editor.editor.view.EditorContainerView;
import com.evteria.live.editor.editor.view.EditorInputView;
import com.evteria.live.event.presenter.BasePresenter;
import com.evteria.live.utils.ImageUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Presenter of the cover screen: builds the presenters of its three areas (the bottom tool panels,
 * the floating text and stickers over the cover, the text input) on the screen's event registry,
 * keeps the cover list they share and moves the pager to the chosen cover. It keeps the cover
 * the screen shows (400005), and on done (300010) saves it with the texts and stickers over it to a
 * file whose path the screen hands back (300012).
 */
public class CoverFragmentPresenter extends BasePresenter<EditorCoverFragment.CoverPageView>
        implements EditorCoverFragment.CoverPresenter {
    private final ArrayList<EditorCoverFragment.CoverItem> covers;
    @Nullable
    private CoverLayoutPresenter layoutPresenter;
    @Nullable
    private EditorFloatPresenter floatPresenter;
    @Nullable
    private InputPresenter inputPresenter;
    @Nullable
    private Bitmap cover;

    public CoverFragmentPresenter(@NonNull ActionRegistry registry, @NonNull ArrayList<EditorCoverFragment.CoverItem> covers) {
        super(registry);
        this.covers = covers;
        registerEvent(400005);
        registerEvent(300010);
    }

    @Nullable
    @Override
    protected EventAction createEventAction() {
        return (event, params) -> {
            if (event == 400005) {
                cover = params.get(0);
            } else if (cover != null) {
                actionRegistry.dispatch(300011);
                File file = new File(ServiceLocator.getApplication().getCacheDir(), "cover_" + System.currentTimeMillis() + ".jpg");
                boolean saved = ImageUtils.saveBitmap(withItems(cover), file.getPath());
                actionRegistry.dispatch(300012, new EventParams().add(saved ? file.getPath() : null));
            }
            return true;
        };
    }

    /**
     * The cover with the texts and stickers laid over it where they show: the cover is shown
     * fitted into the area they lie on and centred in it.
     */
    private Bitmap withItems(Bitmap frame) {
        View area = floatPresenter != null ? floatPresenter.view : null;
        if (area == null || area.getWidth() == 0 || area.getHeight() == 0) {
            return frame;
        }
        Bitmap out = frame.copy(Bitmap.Config.ARGB_8888, true);
        float scale = Math.min((float) area.getWidth() / frame.getWidth(), (float) area.getHeight() / frame.getHeight());
        Canvas canvas = new Canvas(out);
        canvas.scale(1 / scale, 1 / scale);
        canvas.translate(-(area.getWidth() - frame.getWidth() * scale) / 2, -(area.getHeight() - frame.getHeight() * scale) / 2);
        area.draw(canvas);
        return out;
    }

    @Override
    public void bindBottomPanel(RelativeLayout rlBottomPanel) {
        layoutPresenter = new CoverLayoutPresenter(actionRegistry, covers);
        layoutPresenter.setView(rlBottomPanel);
    }

    @Override
    public void bindContainerView(EditorContainerView view) {
        floatPresenter = new EditorFloatPresenter(actionRegistry);
        floatPresenter.setView(view);
    }

    @Override
    public void bindInputView(Activity activity, LinearLayout inputView) {
        inputPresenter = new InputPresenter(actionRegistry, inputView);
        EditorInputView inputAreaView = new EditorInputView(activity);
        inputAreaView.setOrientation(LinearLayout.VERTICAL);
        inputView.addView(inputAreaView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        inputAreaView.setPresenter(inputPresenter);
        inputPresenter.setView(inputAreaView.getViewProxy());
    }

    /**
     * The panels hold the same list, so they see the new covers too.
     */
    @Override
    public void setCovers(ArrayList<EditorCoverFragment.CoverItem> newCovers) {
        if (newCovers != covers) {
            covers.clear();
            covers.addAll(newCovers);
        }
    }

    @Override
    public void selectPage(int index) {
        if (view != null) {
            view.setCurrentPage(index);
        }
    }

    @Override
    public void destroy() {
        if (layoutPresenter != null) {
            layoutPresenter.onDestroy3();
            layoutPresenter = null;
        }
        if (floatPresenter != null) {
            floatPresenter.onDestroy3();
            floatPresenter = null;
        }
        if (inputPresenter != null) {
            inputPresenter.onDestroy3();
            inputPresenter = null;
        }
    }
}
