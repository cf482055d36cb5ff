/*
 * Stand-in for the MiLink client SDK (not served by any registry): the SDK's extra data messages.
 * DataLoglevel is what the "data.loglevel" push carries: the log level to use (1) and for how
 * long, in ms (2). Written as a Wire message, in the form of the project's own messages.
 */
package com.mi.milink.sdk.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class DataExtraProto {
    private DataExtraProto() {
    }

    public static final class DataLoglevel extends Message<DataLoglevel, DataLoglevel.Builder> {
        public static final ProtoAdapter<DataLoglevel> ADAPTER = new DataLoglevelAdapter();
        private static final long serialVersionUID = 0;

        public final Integer loglevel;
        public final Long timeLong;

        public DataLoglevel(Integer loglevel, Long timeLong) {
            this(loglevel, timeLong, ByteString.EMPTY);
        }

        public DataLoglevel(Integer loglevel, Long timeLong, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.loglevel = loglevel;
            this.timeLong = timeLong;
        }

        public int getLoglevel() {
            return loglevel == null ? 0 : loglevel;
        }

        public boolean hasLoglevel() {
            return loglevel != null;
        }

        public long getTimeLong() {
            return timeLong == null ? 0L : timeLong;
        }

        public boolean hasTimeLong() {
            return timeLong != null;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.loglevel = loglevel;
            builder.timeLong = timeLong;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof DataLoglevel)) {
                return false;
            }
            DataLoglevel o = (DataLoglevel) other;
            return unknownFields().equals(o.unknownFields()) && Internal.equals(loglevel, o.loglevel)
                    && Internal.equals(timeLong, o.timeLong);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (loglevel != null ? loglevel.hashCode() : 0);
                result = result * 37 + (timeLong != null ? timeLong.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            return "DataLoglevel{loglevel=" + loglevel + ", timeLong=" + timeLong + "}";
        }

        public byte[] toByteArray() {
            return ADAPTER.encode(this);
        }

        public static DataLoglevel parseFrom(byte[] data) throws IOException {
            return ADAPTER.decode(data);
        }

        public static final class Builder extends Message.Builder<DataLoglevel, Builder> {
            public Integer loglevel;
            public Long timeLong;

            public Builder setLoglevel(Integer loglevel) {
                this.loglevel = loglevel;
                return this;
            }

            public Builder setTimeLong(Long timeLong) {
                this.timeLong = timeLong;
                return this;
            }

            @Override
            public DataLoglevel build() {
                return new DataLoglevel(loglevel, timeLong, buildUnknownFields());
            }
        }

        private static final class DataLoglevelAdapter extends ProtoAdapter<DataLoglevel> {
            DataLoglevelAdapter() {
                super(FieldEncoding.LENGTH_DELIMITED, DataLoglevel.class);
            }

            @Override
            public int encodedSize(DataLoglevel value) {
                return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.loglevel)
                        + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timeLong)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, DataLoglevel value) throws IOException {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.loglevel);
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timeLong);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public DataLoglevel decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            builder.setLoglevel(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setTimeLong(ProtoAdapter.UINT64.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            @Override
            public DataLoglevel redact(DataLoglevel value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
