/*
 * Holds a reply carrying a code and two optional numbers, and converts it to and from protobuf
 * bytes. parseFrom passes bytes to the nested adapter's decode, which fills a Builder tag by tag.
 * Its build() does no presence check, so any of the three fields can come back null. Readers use
 * the get methods, which turn null into the DEFAULT_ constants, and the has methods to tell an
 * absent field from one that holds its default value.
 */
package com.evteria.live.proto.Pay;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ConsumGemResponse extends Message<ConsumGemResponse, ConsumGemResponse.Builder> {

    /**
     * The constructors pass this single adapter to the superclass, so all encoding and decoding
     * goes through the nested class below.
     */
    public static final ProtoAdapter<ConsumGemResponse> ADAPTER = new ConsumGemResponseAdapter();

    /**
     * The getters return these values for absent fields; they are never written to the wire.
     */
    public static final Integer DEFAULT_RET_CODE = 0;

    public static final Integer DEFAULT_USABLE_GEM_CNT = 0;

    public static final Long DEFAULT_TIMESTAMP = 0L;

    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer ret_code;

    /**
     * Tags 2 and 3 are optional, and null stands for absent.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer usable_gem_cnt;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    public final Long timestamp;

    public ConsumGemResponse(Integer ret_code, Integer usable_gem_cnt, Long timestamp) {
        // Starts with no unknown fields, which suits replies built in code.
        this(ret_code, usable_gem_cnt, timestamp, ByteString.EMPTY);
    }

    public ConsumGemResponse(Integer ret_code, Integer usable_gem_cnt, Long timestamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.usable_gem_cnt = usable_gem_cnt;
        this.timestamp = timestamp;
    }

    /**
     * Copies the three fields and the unknown bytes, so redact and rebuilding keep the other
     * values.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        builder.usable_gem_cnt = usable_gem_cnt;
        builder.timestamp = timestamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ConsumGemResponse)) return false;
        ConsumGemResponse o = (ConsumGemResponse) other;
        // The optional fields go through Internal.equals, which allows null; ret_code does too,
        // since a response without tag 1 leaves it null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret_code, o.ret_code)
                && Internal.equals(usable_gem_cnt, o.usable_gem_cnt)
                && Internal.equals(timestamp, o.timestamp);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null field contributes 0, so replies with absent fields still hash consistently
            // with Internal.equals.
            result = result * 37 + (ret_code != null ? ret_code.hashCode() : 0);
            result = result * 37 + (usable_gem_cnt != null ? usable_gem_cnt.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // ret_code is appended even when null, so the string always begins with ", " for the
        // replacement below to remove.
        builder.append(", ret_code=").append(ret_code);
        if (usable_gem_cnt != null) builder.append(", usable_gem_cnt=").append(usable_gem_cnt);
        if (timestamp != null) builder.append(", timestamp=").append(timestamp);
        // For example, ret_code 0 and timestamp 7 with no gem count produce
        // "ConsumGemResponse{ret_code=0, timestamp=7}".
        return builder.replace(0, 2, "ConsumGemResponse{").append('}').toString();
    }

    /**
     * Decodes the whole array through the adapter. Malformed protobuf input surfaces as an
     * IOException.
     */
    public static final ConsumGemResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }
    /**
     * A reply without tag 1 also returns 0 here, and only hasRetCode tells that case apart from an
     * actual 0.
     */
    public Integer getRetCode() {
        if (ret_code != null) {
            return ret_code;
        } else {
            return DEFAULT_RET_CODE;
        }
    }

    public Integer getUsableGemCnt() {
        if (usable_gem_cnt != null) {
            return usable_gem_cnt;
        } else {
            return DEFAULT_USABLE_GEM_CNT;
        }
    }

    public Long getTimestamp() {
        if (timestamp != null) {
            return timestamp;
        } else {
            return DEFAULT_TIMESTAMP;
        }
    }

    /**
     * These checks report presence directly, unlike the getters, which hide null behind defaults.
     */
    public boolean hasRetCode() {
        return ret_code != null;
    }

    public boolean hasUsableGemCnt() {
        return usable_gem_cnt != null;
    }

    public boolean hasTimestamp() {
        return timestamp != null;
    }

    public static final class Builder extends Message.Builder<ConsumGemResponse, Builder> {
        public Integer ret_code;

        public Integer usable_gem_cnt;

        public Long timestamp;

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        public Builder setUsableGemCnt(Integer usable_gem_cnt) {
            this.usable_gem_cnt = usable_gem_cnt;
            return this;
        }
        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public ConsumGemResponse build() {
            // Unlike the request builder, this one checks for nothing, so a decoded reply missing
            // tag 1 still builds, with ret_code null.
            return new ConsumGemResponse(ret_code, usable_gem_cnt, timestamp, super.buildUnknownFields());

        }
    }

    private static final class ConsumGemResponseAdapter extends ProtoAdapter<ConsumGemResponse> {
        public ConsumGemResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ConsumGemResponse.class);
        }

        @Override
        public int encodedSize(ConsumGemResponse value) {
            // In Wire, a null field adds no size and encode writes nothing for it, so absent
            // optional fields leave no bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.usable_gem_cnt)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.timestamp)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ConsumGemResponse value) throws IOException {
            // Tags are written in ascending order, followed by the retained unknown bytes exactly
            // as received.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.usable_gem_cnt);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.timestamp);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ConsumGemResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Repeated tags overwrite earlier ones because each case just calls the setter again,
            // so the last value read wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setUsableGemCnt(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.setTimestamp(ProtoAdapter.UINT64.decode(reader)); break;
                    // Unrecognized tags are read by their wire type and stored, so they survive a
                    // re-encode.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ConsumGemResponse redact(ConsumGemResponse value) {
            // Clears only the unknown bytes; ret_code, usable_gem_cnt and timestamp are kept as
            // they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
