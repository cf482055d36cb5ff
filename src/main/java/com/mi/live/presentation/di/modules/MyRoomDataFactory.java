package com.mi.live.presentation.di.modules;

import com.mi.live.data.room.model.RoomBaseDataModel;

/**
 * Supplies the RoomBaseDataModel named "MyRoomData". It shares its type with PkRoomDataFactory, so
 * only the factory chosen separates the two.
 */
public final class MyRoomDataFactory implements a.a.b<RoomBaseDataModel> {

    private final RoomDataModule module;

    @Override
    public Object b() {
        return provideMyRoomData();
    }

    public MyRoomDataFactory(RoomDataModule module) {
        this.module = module;
    }

    /**
     * Each call creates a new model, because RoomDataModule builds one per call.
     */
    public RoomBaseDataModel provideMyRoomData() {
        return a.a.c.a(module.provideMyRoomData(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MyRoomDataFactory create(RoomDataModule module) {
        return new MyRoomDataFactory(module);
    }
}
