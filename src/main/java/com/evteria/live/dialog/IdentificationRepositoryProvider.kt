/*
 * Shared factory function that returns a new IdentificationRepository on each call and holds no
 * state itself.
 */
package com.evteria.live.dialog

import com.mi.live.data.repository.IdentificationRepository

object IdentificationRepositoryProvider : () -> IdentificationRepository {
    override fun invoke(): IdentificationRepository = createRepository()

    fun createRepository(): IdentificationRepository {
        return IdentificationRepository()
    }
}
