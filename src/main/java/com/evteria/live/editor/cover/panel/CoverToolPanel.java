/*
 * Sets up the cover-mode toolbar on top of BaseEditorPanel. It hides the inherited confirm button,
 * shows its own cancel and complete buttons, and turns clicks into numeric actions sent through
 * presenter.dispatch. super.initViews has to run first, because container, confirmButton and
 * recyclerView from the base class are used straight after it.
 */
package com.evteria.live.editor.cover.panel;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.editor.component.view.BaseEditorPanel;
import com.evteria.live.editor.editor.adapter.EditorBtnAdapter;
import com.evteria.live.event.presenter.BasePresenter;
import com.evteria.live.feeds.ui.decoration.SpaceItemDecoration;
import com.evteria.live.main.R;

public class CoverToolPanel extends BaseEditorPanel {

    private RelativeLayout toolLayout;
    private TextView cancelButton;
    private TextView completeButton;

    public CoverToolPanel(@NonNull RelativeLayout parentView, @NonNull BasePresenter.ActionRegistry presenter) {
        super(parentView, presenter);
    }

    @Override
    protected EditorBtnAdapter createAdapter() {
        return new EditorBtnAdapter(108);
    }

    @Override
    protected void initViews() {
        super.initViews();
        this.confirmButton.setVisibility(View.GONE);
        // The base container's existing layout params object is changed in place, lifting the
        // container 25 dp from the bottom.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
        params.bottomMargin = ServiceLocator.getDisplayInfo().dpToPx(25.0F);
        toolLayout = findViewById(R.id.rl_edit_cover_part);
        toolLayout.setVisibility(View.VISIBLE);
        cancelButton = findViewById(R.id.cancel_btn);
        completeButton = findViewById(R.id.complete_btn);
        cancelButton.setOnClickListener(this);
        completeButton.setOnClickListener(this);
        recyclerView.addItemDecoration(new SpaceItemDecoration(60));
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cover_select) {
            presenter.dispatch(200001);
        } else if (v.getId() == R.id.cover_text) {
            presenter.dispatch(200002);
        } else if (v.getId() == R.id.cover_sticker) {
            presenter.dispatch(200003);
        } else if (v.getId() == R.id.cancel_btn) {
            presenter.dispatch(300013);
        } else if (v.getId() == R.id.complete_btn) {
            presenter.dispatch(300010);
        }
    }

}
