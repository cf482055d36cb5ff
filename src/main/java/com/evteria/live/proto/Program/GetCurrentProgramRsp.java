/*
 * Holds an immutable response with an unsigned ret_code (tag 1), a nested CurrentEpg message (tag
 * 2) and an unsigned 64-bit timestamp (tag 3), read from wire bytes through parseFrom. RspAdapter,
 * held in ADAPTER, decodes each tag into a Builder and then builds the message. For tag 2 it hands
 * sizing, writing, reading and redacting to CurrentEpg.ADAPTER, so the nested bytes follow that
 * type's own rules. The getX accessors return defaults when a field is absent, while hasX reports
 * whether the field was actually present, which a default zero alone cannot show.
 */
package com.evteria.live.proto.Program;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetCurrentProgramRsp extends Message<GetCurrentProgramRsp, GetCurrentProgramRsp.Builder> {

    /**
     * Shared codec that the constructor passes to Message; parseFrom decodes through it.
     */
    public static final ProtoAdapter<GetCurrentProgramRsp> ADAPTER = new RspAdapter();
    private static final long serialVersionUID = 0L;
    /**
     * getRetCode and getTimestamp return these when their field is null; the constructors and
     * decoder leave absent fields null.
     */
    public static final Integer DEFAULT_RET_CODE = 0;
    public static final Long DEFAULT_TIMESTAMP = 0L;

    /**
     * Unsigned on the wire, so values above Integer.MAX_VALUE appear here as negative Integers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ret_code;
    /**
     * Held by reference, so newBuilder and redact start from the same CurrentEpg instance rather
     * than a copy.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Program.CurrentEpg#ADAPTER"
    )
    public final CurrentEpg currentEpg;
    /**
     * Unsigned 64-bit, so values above Long.MAX_VALUE appear as negative Longs.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long timestamp;

    public GetCurrentProgramRsp(Integer ret_code, CurrentEpg currentEpg, Long timestamp) {
        // Starts with no unknown fields.
        this(ret_code, currentEpg, timestamp, ByteString.EMPTY);
    }

    public GetCurrentProgramRsp(Integer ret_code, CurrentEpg currentEpg, Long timestamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.currentEpg = currentEpg;
        this.timestamp = timestamp;
    }

    public GetCurrentProgramRsp.Builder newBuilder() {
        GetCurrentProgramRsp.Builder builder = new GetCurrentProgramRsp.Builder();
        builder.ret_code = this.ret_code;
        builder.currentEpg = this.currentEpg;
        builder.timestamp = this.timestamp;
        // Copies the unknown bytes so the rebuilt response re-encodes them.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof GetCurrentProgramRsp)) {
            return false;
        } else {
            GetCurrentProgramRsp o = (GetCurrentProgramRsp)other;
            // Unknown bytes are compared first, then the fields, with currentEpg compared through
            // its own equals.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.ret_code, o.ret_code)?false:(!Internal.equals(this.currentEpg, o.currentEpg)?false:Internal.equals(this.timestamp, o.timestamp)));
        }
    }

    public int hashCode() {
        // Cached in the inherited field, where 0 means not yet computed; the nested currentEpg
        // hash feeds in like any other field.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.ret_code != null?this.ret_code.hashCode():0);
            result = result * 37 + (this.currentEpg != null?this.currentEpg.hashCode():0);
            result = result * 37 + (this.timestamp != null?this.timestamp.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.ret_code != null) {
            builder.append(", ret_code=").append(this.ret_code);
        }

        if(this.currentEpg != null) {
            builder.append(", currentEpg=").append(this.currentEpg);
        }

        if(this.timestamp != null) {
            builder.append(", timestamp=").append(this.timestamp);
        }

        // Each present field adds a ", "-led segment, and the first ", " is swapped for the
        // prefix: a response with only ret_code 0 prints "GetCurrentProgramRsp{ret_code=0}", and
        // currentEpg appears through its own toString.
        return builder.replace(0, 2, "GetCurrentProgramRsp{").append('}').toString();
    }

    public static final GetCurrentProgramRsp parseFrom(byte[] data) throws IOException {
        // Throws IOException when the bytes are not a well-formed message; fields absent from the
        // bytes stay null.
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // A missing ret_code reads as 0, just like one sent as 0; hasRetCode tells the two apart.
        return this.ret_code == null ? DEFAULT_RET_CODE : this.ret_code;
    }

    public CurrentEpg getCurrentEpg() {
        // When the field is absent, this builds a new empty CurrentEpg on every call rather than
        // storing one, so hasCurrentEpg stays false afterwards.
        return this.currentEpg == null ? new CurrentEpg.Builder().build() : this.currentEpg;
    }

    public Long getTimestamp() {
        // A missing timestamp reads as 0L; use hasTimestamp to tell absent from zero.
        return this.timestamp == null ? DEFAULT_TIMESTAMP : this.timestamp;
    }

    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    public boolean hasCurrentEpg() {
        return this.currentEpg != null;
    }

    public boolean hasTimestamp() {
        return this.timestamp != null;
    }

    private static final class RspAdapter extends ProtoAdapter<GetCurrentProgramRsp> {
        public RspAdapter() {
            // LENGTH_DELIMITED, so when nested it is written as a length followed by these bytes.
            super(FieldEncoding.LENGTH_DELIMITED, GetCurrentProgramRsp.class);
        }

        public int encodedSize(GetCurrentProgramRsp value) {
            // Must match encode byte for byte. The CurrentEpg term covers its tag, length prefix
            // and body, and null fields add 0; for example, ret_code=0 alone costs 2 bytes,
            // because a set zero is still written.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code)
                    + CurrentEpg.ADAPTER.encodedSizeWithTag(2, value.currentEpg)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.timestamp)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetCurrentProgramRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            // The nested message is written in place as tag 2, its length, then its own encoding.
            CurrentEpg.ADAPTER.encodeWithTag(writer, 2, value.currentEpg);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.timestamp);
            writer.writeBytes(value.unknownFields());
        }

        public GetCurrentProgramRsp decode(ProtoReader reader) throws IOException {
            GetCurrentProgramRsp.Builder builder = new GetCurrentProgramRsp.Builder();
            // The token bounds this message; it must be handed back to endMessage before
            // returning.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Reads a nested message bounded by its length prefix; a second tag 2
                        // replaces the first, because the setter overwrites rather than merges.
                        builder.setCurrentEpg(CurrentEpg.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are kept in their own wire encoding, so they are
                        // written back when the response is encoded again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public GetCurrentProgramRsp redact(GetCurrentProgramRsp value) {
            GetCurrentProgramRsp.Builder builder = value.newBuilder();
            // The nested message goes through its own adapter so its redaction rules apply as
            // well; the null check skips an absent field.
            if(builder.currentEpg != null) {
                builder.currentEpg = CurrentEpg.ADAPTER.redact(builder.currentEpg);
            }

            // Then this message's own unknown fields are dropped; ret_code and timestamp are kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields are public so redact can replace currentEpg directly; the setters return the builder
     * for chaining.
     */
    public static final class Builder extends Message.Builder<GetCurrentProgramRsp, GetCurrentProgramRsp.Builder> {
        public Integer ret_code;
        public CurrentEpg currentEpg;
        public Long timestamp;

        public Builder() {
        }

        public GetCurrentProgramRsp.Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        public GetCurrentProgramRsp.Builder setCurrentEpg(CurrentEpg currentEpg) {
            this.currentEpg = currentEpg;
            return this;
        }

        public GetCurrentProgramRsp.Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public GetCurrentProgramRsp build() {
            // Bundles the staged fields with the unknown bytes collected through addUnknownField
            // or addUnknownFields.
            return new GetCurrentProgramRsp(this.ret_code, this.currentEpg, this.timestamp, super.buildUnknownFields());
        }
    }
}
