/*
 * Assigns the GuideArrow's params to its view whenever the runnable runs.
 */
package com.evteria.live.fragment

class LayoutParamsRunnable(private val target: GuideArrow) : Runnable {
    override fun run() {
        target.view.layoutParams = target.params
    }
}
