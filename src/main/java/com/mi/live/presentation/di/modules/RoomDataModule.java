/*
 * Provides two RoomBaseDataModel kinds, told apart only by the string "MyRoomData" or
 * "PkRoomData"; each call returns a new one.
 */
package com.mi.live.presentation.di.modules;

import com.mi.live.data.room.model.RoomBaseDataModel;

public class RoomDataModule {

    RoomBaseDataModel provideMyRoomData() {
        return new RoomBaseDataModel("MyRoomData");
    }

    RoomBaseDataModel providePkRoomData() {
        return new RoomBaseDataModel("PkRoomData");
    }

}
