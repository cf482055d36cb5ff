/*
 * Adapts RoomDataModule.providePkRoomData() to dagger.internal.Factory. Each get() yields a new
 * RoomBaseDataModel built from the string "PkRoomData", distinct from the "MyRoomData" one made by
 * MyRoomDataFactory. A null result throws NullPointerException.
 */
package com.mi.live.presentation.di.modules;

import com.mi.live.data.room.model.RoomBaseDataModel;

public final class PkRoomDataFactory implements dagger.internal.Factory<RoomBaseDataModel> {

    private final RoomDataModule module;

    @Override
    public RoomBaseDataModel get() {
        return providePkRoomData();
    }

    public PkRoomDataFactory(RoomDataModule module) {
        this.module = module;
    }

    public RoomBaseDataModel providePkRoomData() {
        return dagger.internal.Preconditions.checkNotNull(module.providePkRoomData(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PkRoomDataFactory create(RoomDataModule module) {
        return new PkRoomDataFactory(module);
    }
}
