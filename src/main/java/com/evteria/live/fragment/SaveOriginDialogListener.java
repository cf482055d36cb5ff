/*
 * Handles the picture view's long-press dialog. Item 0, save original, passes the adapter's
 * current attachment to openAttachment. Item 1, cancel, dismisses the dialog, and other indices do
 * nothing. The current attachment is read before the switch, whatever the index.
 */
package com.evteria.live.fragment;

import android.content.DialogInterface;

import com.mi.live.data.assist.Attachment;

class SaveOriginDialogListener
    implements DialogInterface.OnClickListener {

    final PicViewLongClickListener owner;

    SaveOriginDialogListener(PicViewLongClickListener picviewlongclicklistener) {
        owner = picviewlongclicklistener;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        Attachment attachment = owner.owner.adapter.getCurrentAttachment();
        switch (i) {
            default:
                break;

            case 0:
                owner.owner.openAttachment(attachment);
                break;

            case 1:
                dialoginterface.dismiss();
                break;
        }
    }
}
