/*
 * Factory function that builds a fresh SoftKeyboardMonitorView each time it is invoked, reading
 * the dialog's context at call time rather than at construction.
 */
package com.evteria.live.dialog

import com.evteria.live.view.SoftKeyboardMonitorView

class KeyboardMonitorProvider(val dialog: BindPhoneNumberDialog) : () -> SoftKeyboardMonitorView {
    override fun invoke(): SoftKeyboardMonitorView {
        return createKeyboardMonitorView()
    }

    fun createKeyboardMonitorView(): SoftKeyboardMonitorView {
        return SoftKeyboardMonitorView(dialog.context)
    }
}
