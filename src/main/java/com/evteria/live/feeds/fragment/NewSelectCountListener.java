/*
 * Keeps the picker's complete and preview buttons in step with the number of selected photos.
 */
package com.evteria.live.feeds.fragment;

import com.common.utils.ServiceLocator;
import com.evteria.live.feeds.adapter.PhotoPickerAdapter;
import com.evteria.live.main.R;

class NewSelectCountListener implements PhotoPickerAdapter.PhotoSelectListener {
    final NewSelectPictureFragment picker;

    NewSelectCountListener(NewSelectPictureFragment picker) {this.picker = picker;}

    @Override
    public void onSelectCountChanged(int selectSize) {
        picker.rightTextBtn.setEnabled(selectSize != 0);
        picker.previewBtn.setEnabled(selectSize != 0);
        // The count fills the format placeholder of R.string.complete_num, so selecting 3 photos
        // shows that string with 3 in it.
        picker.rightTextBtn.setText(String.format(ServiceLocator.getApplication().getString(R.string.complete_num), selectSize));
    }
}
