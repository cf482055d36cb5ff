/*
 * Carries the reply to a download-link request as an immutable Wire protobuf message: a required
 * uint32 return code, plus optional message text, an update flag, a link and a resource version.
 * The nested adapter decodes bytes into a Builder and then into this class. It encodes an instance
 * back as tagged fields 1 to 5, followed by any unknown fields kept from decoding. The get methods
 * fall back to the DEFAULT_ constants when a field is null, while the has methods report whether
 * the field was present at all. Instances never change after construction; newBuilder gives a
 * separate copy for edits.
 */
package com.evteria.live.proto.UpdateResource;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetDownloadLinkRsp extends Message<GetDownloadLinkRsp, GetDownloadLinkRsp.Builder> {
    /**
     * Shared codec for this type; the constructors hand it to Message, and parseFrom decodes
     * through it.
     */
    public static final ProtoAdapter<GetDownloadLinkRsp> ADAPTER = new ProtoAdapter_GetDownloadLinkRsp();

    private static final long serialVersionUID = 0L;

    /**
     * Fallback values that the get methods return when a field is null; they are never written to
     * the wire.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final String DEFAULT_MESSAGE = "";

    public static final Boolean DEFAULT_NEEDUPDATE = false;

    public static final String DEFAULT_DOWNLOADLINK = "";

    public static final String DEFAULT_RESVERSION = "";

    /**
     * Tagged REQUIRED, but neither the constructors nor build check it for null, so a reply
     * decoded without tag 1 holds retCode null.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String message;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean needUpdate;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String downloadLink;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String resVersion;

    public GetDownloadLinkRsp(Integer retCode, String message, Boolean needUpdate, String downloadLink, String resVersion) {
        this(retCode, message, needUpdate, downloadLink, resVersion, ByteString.EMPTY);
    }

    /**
     * Takes the raw bytes of unrecognised tags kept during decoding so that encode can write them
     * back unchanged; the five-argument form passes ByteString.EMPTY.
     */
    public GetDownloadLinkRsp(Integer retCode, String message, Boolean needUpdate, String downloadLink, String resVersion, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.message = message;
        this.needUpdate = needUpdate;
        this.downloadLink = downloadLink;
        this.resVersion = resVersion;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.message = message;
        builder.needUpdate = needUpdate;
        builder.downloadLink = downloadLink;
        builder.resVersion = resVersion;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetDownloadLinkRsp)) return false;
        GetDownloadLinkRsp o = (GetDownloadLinkRsp) other;
        // Unknown bytes take part in equality, so two replies with the same five fields but
        // different unrecognised tags are not equal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && Internal.equals(message, o.message)
                && Internal.equals(needUpdate, o.needUpdate)
                && Internal.equals(downloadLink, o.downloadLink)
                && Internal.equals(resVersion, o.resVersion);
    }

    @Override
    public int hashCode() {
        // Caches the result in the inherited hashCode field, where 0 means not yet computed, so a
        // result that really is 0 is recomputed on each call. Each field folds in as result * 37 +
        // h, with null counting as 0; for example, with unknown-bytes hash u and retCode 0, the
        // second step gives 37u + 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            result = result * 37 + (message != null ? message.hashCode() : 0);
            result = result * 37 + (needUpdate != null ? needUpdate.hashCode() : 0);
            result = result * 37 + (downloadLink != null ? downloadLink.hashCode() : 0);
            result = result * 37 + (resVersion != null ? resVersion.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each field is appended after a leading ", " and the first two characters are then
        // swapped for the class prefix. For example, retCode 0 with downloadLink x gives
        // GetDownloadLinkRsp{retCode=0, downloadLink=x}, and null optional fields are left out.
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        if (message != null) builder.append(", message=").append(message);
        if (needUpdate != null) builder.append(", needUpdate=").append(needUpdate);
        if (downloadLink != null) builder.append(", downloadLink=").append(downloadLink);
        if (resVersion != null) builder.append(", resVersion=").append(resVersion);
        return builder.replace(0, 2, "GetDownloadLinkRsp{").append('}').toString();
    }

    /**
     * Decodes a whole byte array through ADAPTER; malformed input surfaces as IOException.
     */
    public static final GetDownloadLinkRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Each get method substitutes its DEFAULT_ constant for null, so an absent field and an
     * explicit 0, false or empty string look the same here; the has methods below tell them apart.
     */
    public Integer getRetCode() {
        return retCode == null ? DEFAULT_RETCODE : retCode;
    }

    public String getMessage() {
        return message == null ? DEFAULT_MESSAGE : message;
    }

    public Boolean getNeedUpdate() {
        return needUpdate == null ? DEFAULT_NEEDUPDATE : needUpdate;
    }

    public String getDownloadLink() {
        return downloadLink == null ? DEFAULT_DOWNLOADLINK : downloadLink;
    }

    public String getResVersion() {
        return resVersion == null ? DEFAULT_RESVERSION : resVersion;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasMessage() {
        return message != null;
    }

    public boolean hasNeedUpdate() {
        return needUpdate != null;
    }

    public boolean hasDownloadLink() {
        return downloadLink != null;
    }

    public boolean hasResVersion() {
        return resVersion != null;
    }

    /**
     * Mutable staging object used by decode and newBuilder; the setters return this for chaining,
     * and build applies no checks.
     */
    public static final class Builder extends Message.Builder<GetDownloadLinkRsp, Builder> {
        public String downloadLink;
        public String message;
        public Boolean needUpdate;
        public String resVersion;
        public Integer retCode;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setNeedUpdate(Boolean needUpdate) {
            this.needUpdate = needUpdate;
            return this;
        }

        public Builder setDownloadLink(String downloadLink) {
            this.downloadLink = downloadLink;
            return this;
        }

        public Builder setResVersion(String resVersion) {
            this.resVersion = resVersion;
            return this;
        }

        @Override
        public GetDownloadLinkRsp build() {
            return new GetDownloadLinkRsp(retCode, message, needUpdate, downloadLink, resVersion, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetDownloadLinkRsp extends ProtoAdapter<GetDownloadLinkRsp> {
        public ProtoAdapter_GetDownloadLinkRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetDownloadLinkRsp.class);
        }

        @Override
        public int encodedSize(GetDownloadLinkRsp value) {
            // Must agree with encode byte for byte: encodedSizeWithTag counts 0 for a null field,
            // just as encodeWithTag writes nothing for it, and the unknown bytes add their own
            // length.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.needUpdate)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.downloadLink)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.resVersion)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetDownloadLinkRsp value) throws IOException {
            // Fields go out in tag order with the unknown bytes last; null fields are skipped by
            // encodeWithTag.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.needUpdate);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.downloadLink);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.resVersion);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetDownloadLinkRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage after the loop so that the
            // reader returns to the bounds of the enclosing data.
            long token = reader.beginMessage();
            for (; ; ) {
                // nextTag returns -1 once this message's bytes are used up, which ends the loop.
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    case 1:
                        // A tag seen twice overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setMessage(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setNeedUpdate(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 4:
                        builder.setDownloadLink(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setResVersion(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored in the builder, so re-encoding keeps them.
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
        public GetDownloadLinkRsp redact(GetDownloadLinkRsp value) {
            // No field here is marked redacted, so redaction only drops the unknown bytes and
            // keeps all five fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
