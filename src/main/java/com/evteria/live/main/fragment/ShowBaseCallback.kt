package com.evteria.live.main.fragment

/**
 * Runs once the base view has slid in: passes on to the caller's runnable, if any.
 */
class ShowBaseCallback(private val fragment: ConsumptionReminderFragment,
                       private val runnable: Runnable?) : Runnable {
    override fun run() {
        if (fragment.view == null) {
            return
        }
        runnable?.run()
    }
}
