/*
 * Keeps the custom prize name in step with the container's edit box. After each edit, it writes
 * the current text into the first custom PrizeItemModel in the container's list. It then hands the
 * whole list back to the turntable to redraw.
 */
package com.evteria.live.video.bigturntable.view;

import android.text.Editable;
import android.text.TextWatcher;

import com.mi.live.data.repository.model.turntable.PrizeItemModel;

class EditTextWatcher implements TextWatcher {
    final BigTurnTableContainerView containerView;

    EditTextWatcher(BigTurnTableContainerView containerView) {
        this.containerView = containerView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (this.containerView.datas == null || this.containerView.datas.isEmpty()) {
            return;
        }
        for (int i = 0; i < this.containerView.datas.size(); i++) {
            PrizeItemModel model = this.containerView.datas.get(i);
            // Only the first custom entry is renamed, because the return ends the scan there. When
            // no entry is custom, setDatas is never called.
            if (model != null && model.isCustom()) {
                model.setCustomPrizeName(this.containerView.editText.getText().toString());
                this.containerView.turnTable.setDatas(this.containerView.datas);
                return;
            }
        }
    }
}
