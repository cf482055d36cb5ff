/*
 * Each call returns a new, empty LinkedBlockingQueue whose capacity is Integer.MAX_VALUE.
 */
package com.evteria.live.shortvideo

import java.util.concurrent.LinkedBlockingQueue

// lambda for creating LinkedBlockingQueue
internal object QueueFactory : () -> LinkedBlockingQueue<Any> {
    override fun invoke() : LinkedBlockingQueue<Any> = LinkedBlockingQueue()
}
