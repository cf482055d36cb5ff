/*
 * Shows a horizontal strip of cover frames with a draggable slider and a preview thumbnail, and
 * reports the chosen index to a CoverSelectListener. A selection can change in three ways: a
 * finished slider drag (SliderTouchListener calls moveSliderTo), a tap in the adapter
 * (ItemSelectListener), or the presenter calling showIndex on the CoverSelectViewImpl proxy. Each
 * path writes the shared package-private fields selectedIndex, coverList, adapter and the two
 * image views. Each then places the slider and the preview at selectedIndex times ITEM_WIDTH.
 * setPresenter or setListener must run before any user input, because the listener is called
 * without a null check.
 */
package com.evteria.live.editor.cover.panel;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.editor.component.view.BasePanel;
import com.evteria.live.editor.component.view.PresenterView;
import com.evteria.live.editor.component.view.ViewFinder;
import com.evteria.live.editor.cover.EditorCoverFragment;
import com.evteria.live.editor.poster.CoverSelectAdapter;
import com.evteria.live.main.R;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.ArrayList;

public class CoverSelectPanel extends BasePanel<FrameLayout, RelativeLayout> implements View.OnClickListener, PresenterView {

    /**
     * Width in pixels of one slot on the strip. Slider offsets are computed as index times this
     * value, and drag positions are divided by it to get an index.
     */
    private static final int ITEM_WIDTH = ServiceLocator.getDisplayInfo().dpToPx(36.0F);

    /**
     * The panel's own list of covers. The constructor and setCovers add the caller's items into
     * it, and every index sent to the listener refers to this list.
     */
    ArrayList<EditorCoverFragment.CoverItem> coverList = new ArrayList<>();
    CoverSelectListener listener;
    RecyclerView recyclerView;
    ImageView sliderView;
    ImageView currentSelectView;
    /**
     * Index into coverList of the cover being shown. It starts at 0, so initViews needs at least
     * one cover to read.
     */
    int selectedIndex = 0;
    CoverSelectAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.select_cover_panel;
    }

    public CoverSelectPanel(@NonNull RelativeLayout parentView, ArrayList<EditorCoverFragment.CoverItem> coverList) {
        super(parentView);
        this.coverList.addAll(coverList);
    }

    @Override
    protected void initViews() {
        super.initViews();
        this.setClickListener(R.id.cancel_btn, this);
        this.setClickListener(R.id.confirm_btn, this);
        this.recyclerView = findViewById(R.id.recycle_view);
        this.sliderView = findViewById(R.id.slider_iv);
        this.currentSelectView = findViewById(R.id.current_select_iv);

        // Taps on adapter items come back through ItemSelectListener, which updates this panel.
        adapter = new CoverSelectAdapter(new ItemSelectListener(this));
        SpecialLinearLayoutManager layoutManager = new SpecialLinearLayoutManager(this.rootView.getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setData(coverList);

        // The slider handles its own touches. refreshSelection then places the slider and the
        // preview on the initial index.
        this.sliderView.setOnTouchListener(new SliderTouchListener(this));
        this.refreshSelection();
    }

    /**
     * Converts the slider's left-edge offset from a drag into an item index, picking the slot
     * under the slider's centre. Example with ITEM_WIDTH 108 and a 40 px slider: position 200
     * gives x 220 and index 2. Position 196 gives x exactly 216, which first yields 2 and is then
     * moved back to 1, so a centre on a boundary belongs to the left slot. The index is clamped to
     * the list, which must not be empty. The listener and the adapter are then told, and the
     * slider and preview move to index times ITEM_WIDTH.
     */
    void moveSliderTo(float position) {
        float x = position + sliderView.getWidth() / 2;
        Logger.logInfo("testData" + x + "  " + position + " " + ITEM_WIDTH);
        int index = (int) x / ITEM_WIDTH;
        if (x % ITEM_WIDTH == 0) {
            index = index - 1;
        }
        if (index < 0) {
            index = 0;
        } else if (index >= coverList.size()) {
            index = coverList.size() - 1;
        }
        this.selectedIndex = index;
        this.listener.onPositionChanged(selectedIndex);
        adapter.setSelected(coverList.get(this.selectedIndex));
        int translationX = index * ITEM_WIDTH;
        // Index 9 is drawn 15 px further left. refreshSelection applies the same shift, so both
        // paths place the slider alike.
        if (index == 9) {
            translationX = translationX - 15;
        }
        // The slider is re-snapped only when the drag offset was not already a multiple of
        // ITEM_WIDTH. The preview is moved in every case.
        if (position % ITEM_WIDTH != 0) {
            sliderView.setTranslationX(translationX);
        }
        currentSelectView.setImageBitmap(coverList.get(this.selectedIndex).bitmap);
        currentSelectView.setVisibility(View.VISIBLE);
        currentSelectView.setTranslationX(translationX);
    }

    /**
     * Places the slider and the preview at selectedIndex without notifying the listener or the
     * adapter. Callers update those themselves where needed.
     */
    final void refreshSelection() {
        int translationX = selectedIndex * ITEM_WIDTH;
        if (selectedIndex == 9) {
            translationX = translationX - 15;
        }
        sliderView.setTranslationX(translationX);
        currentSelectView.setImageBitmap(coverList.get(this.selectedIndex).bitmap);
        currentSelectView.setVisibility(View.VISIBLE);
        currentSelectView.setTranslationX(translationX);
    }

    @Override
    public boolean onBackPressed() {
        this.listener.onCancel();
        return true;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cancel_btn) {
            onBackPressed();
        } else if (view.getId() == R.id.confirm_btn) {
            listener.onConfirm();
        }
    }

    /**
     * Empties both the adapter and the panel's list. Until setCovers supplies covers again, there
     * is nothing for refreshSelection or moveSliderTo to read.
     */
    public void clearAll() {
        adapter.clearItems();
        coverList.clear();
    }

    public void setListener(@Nullable CoverSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewFinder getViewProxy() {
        return createViewProxy();
    }

    public CoverSelectView createViewProxy() {
        return new CoverSelectViewImpl(this);
    }

    @Override
    public void setPresenter(@Nullable Object presenter) {
        this.setListener((CoverSelectListener) presenter);
    }

    public interface CoverSelectListener {
        void onPositionChanged(int index);

        void onCancel();

        void onConfirm();
    }

    public interface CoverSelectView extends ViewFinder {
        void showIndex(int index);

        void setCovers(ArrayList<EditorCoverFragment.CoverItem> coverList);
    }
}
