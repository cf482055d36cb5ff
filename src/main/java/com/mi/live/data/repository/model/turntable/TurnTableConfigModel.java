/*
 * Wraps a protobuf TurntableConfig as its status plus a TurnTablePreConfigModel built from the
 * nested pre-config, with the turntable type lifted from that pre-config. A null config, or the
 * no-arg constructor, leaves preConfig and type null and status 0.
 */
package com.mi.live.data.repository.model.turntable;

import com.evteria.live.proto.BigTurnTable.TurntableConfig;
import com.evteria.live.proto.BigTurnTable.TurntableType;

/**
 * 和PB BigTurnTable.TurntableConfig一个结构
 */
public class TurnTableConfigModel {

    private TurnTablePreConfigModel preConfig;
    private int status;
    private TurntableType type;

    public TurnTableConfigModel(TurntableConfig config) {
        if (config == null)
            return;
        this.status = config.getStatus();
        this.preConfig = new TurnTablePreConfigModel(config.getPreConfig());
        // The type comes from the converted pre-config rather than from config, so getType and
        // getPreConfig().getType() agree after this constructor.
        this.type = preConfig.getType();
    }

    public TurnTableConfigModel() {
    }

    public TurnTablePreConfigModel getPreConfig() {
        return preConfig;
    }

    public int getStatus() {
        return status;
    }

    public TurntableType getType() {
        return type;
    }

    @Override
    public String toString() {
        return "TurnTableConfigModel{" +
                "turnTablePreConfigModel=" + preConfig +
                ", status=" + status +
                ", type=" + type +
                '}';
    }
}
