/*
 * Handles a pick in a dialog menu. When the picked position maps to 0 in items, it copies the part
 * of textView's text after the first colon and shows a success toast. Any failure while copying is
 * only printed. The dialog is dismissed in every case.
 */
package com.evteria.live.infomation.view;

import android.content.DialogInterface;
import android.util.SparseArray;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.utils.AppCommonUtils;

class CopyTextClickListener implements DialogInterface.OnClickListener {

    final BasePersonInfoHeader header;
    final SparseArray<Integer> items;
    final TextView textView;

    CopyTextClickListener(BasePersonInfoHeader header, SparseArray<Integer> items,
                          TextView textView) {
        this.header = header;
        this.items = items;
        this.textView = textView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (items.get(which) == 0) {
            try {
                // indexOf returns -1 when there is no colon, so the start becomes 0 and the whole
                // text is copied; for "ID:123" the copied text is "123".
                AppCommonUtils.copyToClipboard(textView.getText().subSequence(textView.getText().toString().indexOf(":") + 1, textView.getText().length()), true);
                ServiceLocator.getToastUtil()
                        .showResourceToast(ServiceLocator.getApplication(), R.string.sixin_message_item_content_menu_copy_success);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        dialog.dismiss();
    }
}
