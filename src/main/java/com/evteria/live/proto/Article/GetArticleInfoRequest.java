/*
 * Holds a request with a user id and an article id, both required, and converts it to and from
 * protocol buffer bytes with the Wire library. Instances are immutable. newBuilder copies both
 * fields and any unknown fields into a Builder, and Builder.build refuses to produce an instance
 * unless both fields are set. The nested adapter writes userId as field 1, then articleId as field
 * 2, then the preserved unknown bytes. It reads fields back in any order through a Builder, so
 * decoding also fails when either field is absent.
 */
package com.evteria.live.proto.Article;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetArticleInfoRequest extends Message<GetArticleInfoRequest, GetArticleInfoRequest.Builder> {
    public static final ProtoAdapter<GetArticleInfoRequest> ADAPTER = new ProtoAdapter_GetArticleInfoRequest();
    /**
     * Default values for the two fields, exposed as constants; nothing in this class substitutes
     * them when a field is null.
     */
    public static final String DEFAULT_ARTICLEID = "";
    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Declared before userId but carries tag 2; the adapter's encode order decides the wire
     * layout, not the field order here, and it writes tag 1 first.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final String articleId;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long userId;

    public GetArticleInfoRequest(Long userId, String articleId) {
        this(userId, articleId, ByteString.EMPTY);
    }

    /**
     * Keeps the bytes of fields this class does not declare so they survive a decode/encode round
     * trip; the two-argument constructor passes an empty set.
     */
    public GetArticleInfoRequest(Long userId, String articleId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.articleId = articleId;
    }

    public GetArticleInfoRequest.Builder newBuilder() {
        GetArticleInfoRequest.Builder builder = new GetArticleInfoRequest.Builder();
        builder.userId = this.userId;
        builder.articleId = this.articleId;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof GetArticleInfoRequest)) {
            return false;
        } else {
            GetArticleInfoRequest o = (GetArticleInfoRequest)other;
            // Unknown fields take part in equality, so two requests with the same ids but
            // different extra bytes are not equal. userId and articleId are compared without null
            // checks, relying on build or decode having set both.
            return !this.unknownFields().equals(o.unknownFields())
                    || !this.userId.equals(o.userId)
                    || !this.articleId.equals(o.articleId) ? false : true;
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // result that happens to be 0 is recomputed on each call.
        int result = this.hashCode;
        if(result == 0) {
            result = ((this.unknownFields().hashCode() * 37 + this.userId.hashCode()) * 37 + this.articleId.hashCode());
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", articleId=");
        builder.append(this.articleId);
        // Each field is appended with a leading ", " and the first two characters are then
        // replaced by the class name and brace; with userId 5 and articleId "a" the result is
        // GetArticleInfoRequest{userId=5, articleId=a}.
        return builder.replace(0, 2, "GetArticleInfoRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetArticleInfoRequest, GetArticleInfoRequest.Builder> {
        public String articleId;
        public Long userId;

        public Builder() {
        }

        public GetArticleInfoRequest.Builder setUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        public GetArticleInfoRequest.Builder setArticleId(String articleId) {
            this.articleId = articleId;
            return this;
        }

        public GetArticleInfoRequest build() {
            // Both fields are required: if either is null this throws instead of building, naming
            // the missing field or fields.
            if(this.userId == null || this.articleId == null) {
                throw Internal.missingRequiredFields(this.userId, "userId", this.articleId, "articleId");
            } else {
                return new GetArticleInfoRequest(this.userId, this.articleId, this.buildUnknownFields());
            }
        }
    }

    private static final class ProtoAdapter_GetArticleInfoRequest extends ProtoAdapter<GetArticleInfoRequest> {
        public ProtoAdapter_GetArticleInfoRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetArticleInfoRequest.class);
        }

        public int encodedSize(GetArticleInfoRequest value) {
            return UINT64.encodedSizeWithTag(1, value.userId)
                    + STRING.encodedSizeWithTag(2, value.articleId)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetArticleInfoRequest value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.userId);
            STRING.encodeWithTag(writer, 2, value.articleId);
            writer.writeBytes(value.unknownFields());
        }

        public GetArticleInfoRequest decode(ProtoReader reader) throws IOException {
            GetArticleInfoRequest.Builder builder = new GetArticleInfoRequest.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag;
                // nextTag returns -1 at the end of this message. Any tag other than 1 or 2 is read
                // with the raw adapter for its wire encoding and kept as an unknown field, so
                // extra fields from the sender are carried along rather than lost.
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            builder.setUserId(UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setArticleId(STRING.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                // Closing the message with the token from beginMessage comes before build, which
                // then enforces that both required fields were seen.
                reader.endMessage(token);
                return builder.build();
            }
        }

        public GetArticleInfoRequest redact(GetArticleInfoRequest value) {
            // Both declared fields are kept as they are; redacting only drops the unknown fields.
            GetArticleInfoRequest.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
