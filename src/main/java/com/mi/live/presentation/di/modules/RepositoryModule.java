/*
 * Hands out a new IdentificationRepository on each call and keeps no state of its own.
 */
package com.mi.live.presentation.di.modules;

import com.mi.live.data.repository.IdentificationRepository;

public class RepositoryModule {

    IdentificationRepository provideRepository() {
        return new IdentificationRepository();
    }

}
