/*
 * Named CustomHandlerThread that holds the photo picker fragment; its processMessage override does
 * nothing for any message.
 */
package com.evteria.live.fragment;

import android.os.Message;

import com.mi.milink.sdk.base.CustomHandlerThread;

class PhotoPickerHandlerThread extends CustomHandlerThread {

    final PhotoPickerFragment owner;

    PhotoPickerHandlerThread(PhotoPickerFragment photopickerfragment, String s) {
        super(s);
        owner = photopickerfragment;
    }

    @Override
    protected void processMessage(Message message) {
    }
}
