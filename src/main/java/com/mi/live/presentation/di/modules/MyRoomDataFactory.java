/*
 * Adapts RoomDataModule.provideMyRoomData() to dagger.internal.Factory. Each get() yields a new
 * RoomBaseDataModel built from the string "MyRoomData", distinct from the "PkRoomData" one made by
 * PkRoomDataFactory. A null result throws NullPointerException.
 */
package com.mi.live.presentation.di.modules;

import com.mi.live.data.room.model.RoomBaseDataModel;

public final class MyRoomDataFactory implements dagger.internal.Factory<RoomBaseDataModel> {

    private final RoomDataModule module;

    @Override
    public RoomBaseDataModel get() {
        return provideMyRoomData();
    }

    public MyRoomDataFactory(RoomDataModule module) {
        this.module = module;
    }

    public RoomBaseDataModel provideMyRoomData() {
        return dagger.internal.Preconditions.checkNotNull(module.provideMyRoomData(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MyRoomDataFactory create(RoomDataModule module) {
        return new MyRoomDataFactory(module);
    }
}
