/*
 * Factory function creating a new PhoneNumberWatcher on each call, handing it this provider rather
 * than the dialog itself.
 */
package com.evteria.live.dialog

class PhoneNumberWatcherProvider(val dialog: BindPhoneNumberDialog) : () -> PhoneNumberWatcher {
    override fun invoke() = createPhoneNumberWatcher()

    fun createPhoneNumberWatcher(): PhoneNumberWatcher {
        return PhoneNumberWatcher(this)
    }
}
