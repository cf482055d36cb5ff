/*
 * Defines an immutable protobuf message with 22 optional scalar fields, 13 strings and 9 uint32
 * values on tags 1 to 22, plus a nested Builder and a private ProtoAdapter that reads and writes
 * the wire format. Instances come from the Builder or from ProtoAdapter_AdInvokeArgs.decode, which
 * feeds each decoded tag into a Builder and then calls build(). Going the other way, newBuilder
 * copies an instance back into a Builder, and encode writes the fields in tag order. A null field
 * means absent: it is skipped on encode, left out of toString, reported false by its has method,
 * and swapped for its DEFAULT_ constant by its getter. Tags the adapter does not know are kept as
 * unknownFields, so they survive a decode, build and encode round trip. Adding a field means
 * editing the constructor, newBuilder, equals, hashCode, toString, the getter and has pair, the
 * Builder, and every adapter method together.
 */
package com.evteria.live.proto.CommonChannel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AdInvokeArgs extends Message<AdInvokeArgs, AdInvokeArgs.Builder> {
    /**
     * Shared codec for this message; the constructor passes it to Message, and toByteArray and
     * parseFrom delegate to it. It is declared before any other static state, so it exists before
     * the first instance is built.
     */
    public static final ProtoAdapter<AdInvokeArgs> ADAPTER = new ProtoAdapter_AdInvokeArgs();

    /**
     * Fixed serialization version for Java serialization of the message object; it has nothing to
     * do with the protobuf wire format.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Each DEFAULT_ constant is what the matching getter returns when its field is null; the
     * constants are never written to the wire.
     */
    public static final String DEFAULT_DEEPLINK = "";

    public static final String DEFAULT_PACKAGE_NAME = "";

    public static final String DEFAULT_APP_REF = "";

    public static final String DEFAULT_APP_SIGNATURE = "";

    public static final String DEFAULT_APP_CLIENTID = "";

    public static final String DEFAULT_NONCE = "";

    public static final Integer DEFAULT_MARKET_STYLE = 0;

    public static final Integer DEFAULT_INSTALL_MODE = 0;

    public static final String DEFAULT_APP_URL = "";

    public static final String DEFAULT_APP_NAME = "";

    public static final String DEFAULT_APP_ICON = "";

    public static final String DEFAULT_APP_DESC = "";

    public static final Integer DEFAULT_PROMPT = 0;

    public static final Integer DEFAULT_POPUP = 0;

    public static final Integer DEFAULT_CANCELABLE = 0;

    public static final Integer DEFAULT_AUTO_LAUNCH = 0;

    public static final Integer DEFAULT_INSTALL_NOTIFY = 0;

    public static final String DEFAULT_APP_CHANNEL = "";

    public static final String DEFAULT_APP_ID = "";

    public static final Integer DEFAULT_CLOSEABLE = 0;

    public static final Integer DEFAULT_XOUTABLE = 0;

    public static final Integer DEFAULT_SHOW_TIP = 0;

    /**
     * Each WireField tag and adapter name must match the case number and ProtoAdapter used for
     * this field in encodedSize, encode and decode, or the annotation and the adapter will
     * disagree on the field's wire position or type.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String deeplink;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String package_name;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String app_ref;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String app_signature;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String app_clientid;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nonce;

    /**
     * UINT32 fields hold unsigned 32-bit varints in a signed Java Integer, so a wire value above
     * 2147483647 is read back as a negative number.
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer market_style;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer install_mode;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String app_url;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String app_name;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String app_icon;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String app_desc;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer prompt;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer popup;

    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer cancelable;

    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer auto_launch;

    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer install_notify;

    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String app_channel;

    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String app_id;

    @WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer closeable;

    @WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer xoutable;

    @WireField(
            tag = 22,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer show_tip;

    /**
     * Convenience constructor for a message with no unknown fields; it forwards every argument
     * unchanged and adds ByteString.EMPTY as the unknown-field bytes.
     */
    public AdInvokeArgs(String deeplink, String package_name, String app_ref, String app_signature,
                        String app_clientid, String nonce, Integer market_style, Integer install_mode, String app_url,
                        String app_name, String app_icon, String app_desc, Integer prompt, Integer popup,
                        Integer cancelable, Integer auto_launch, Integer install_notify, String app_channel,
                        String app_id, Integer closeable, Integer xoutable, Integer show_tip) {
        this(deeplink, package_name, app_ref, app_signature, app_clientid, nonce, market_style, install_mode, app_url,
                app_name, app_icon, app_desc, prompt, popup, cancelable, auto_launch, install_notify, app_channel,
                app_id, closeable, xoutable, show_tip, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build; it stores each reference as given with no checks, so
     * any argument may be null and means that field is absent.
     */
    public AdInvokeArgs(String deeplink, String package_name, String app_ref, String app_signature,
                        String app_clientid, String nonce, Integer market_style, Integer install_mode, String app_url,
                        String app_name, String app_icon, String app_desc, Integer prompt, Integer popup,
                        Integer cancelable, Integer auto_launch, Integer install_notify, String app_channel,
                        String app_id, Integer closeable, Integer xoutable, Integer show_tip, ByteString unknownFields) {
        // The Message superclass keeps the adapter and the unknown-field bytes, which
        // unknownFields(), equals, hashCode and encode read later.
        super(ADAPTER, unknownFields);
        this.deeplink = deeplink;
        this.package_name = package_name;
        this.app_ref = app_ref;
        this.app_signature = app_signature;
        this.app_clientid = app_clientid;
        this.nonce = nonce;
        this.market_style = market_style;
        this.install_mode = install_mode;
        this.app_url = app_url;
        this.app_name = app_name;
        this.app_icon = app_icon;
        this.app_desc = app_desc;
        this.prompt = prompt;
        this.popup = popup;
        this.cancelable = cancelable;
        this.auto_launch = auto_launch;
        this.install_notify = install_notify;
        this.app_channel = app_channel;
        this.app_id = app_id;
        this.closeable = closeable;
        this.xoutable = xoutable;
        this.show_tip = show_tip;
    }

    /**
     * Returns a Builder holding every field and the unknown fields of this message, so
     * newBuilder().build() gives an equal message; redact also starts from this copy.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.deeplink = deeplink;
        builder.package_name = package_name;
        builder.app_ref = app_ref;
        builder.app_signature = app_signature;
        builder.app_clientid = app_clientid;
        builder.nonce = nonce;
        builder.market_style = market_style;
        builder.install_mode = install_mode;
        builder.app_url = app_url;
        builder.app_name = app_name;
        builder.app_icon = app_icon;
        builder.app_desc = app_desc;
        builder.prompt = prompt;
        builder.popup = popup;
        builder.cancelable = cancelable;
        builder.auto_launch = auto_launch;
        builder.install_notify = install_notify;
        builder.app_channel = app_channel;
        builder.app_id = app_id;
        builder.closeable = closeable;
        builder.xoutable = xoutable;
        builder.show_tip = show_tip;
        // Without this step, tags that decode kept as unknown would be lost when a copy is built
        // and re-encoded.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only if their unknown-field bytes and all 22 fields match;
     * Internal.equals treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AdInvokeArgs)) return false;
        AdInvokeArgs o = (AdInvokeArgs) other;
        // Null and the default are different here: a message with deeplink set to DEFAULT_DEEPLINK
        // is not equal to one with deeplink null, even though getDeeplink returns the same value
        // for both.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(deeplink, o.deeplink)
                && Internal.equals(package_name, o.package_name)
                && Internal.equals(app_ref, o.app_ref)
                && Internal.equals(app_signature, o.app_signature)
                && Internal.equals(app_clientid, o.app_clientid)
                && Internal.equals(nonce, o.nonce)
                && Internal.equals(market_style, o.market_style)
                && Internal.equals(install_mode, o.install_mode)
                && Internal.equals(app_url, o.app_url)
                && Internal.equals(app_name, o.app_name)
                && Internal.equals(app_icon, o.app_icon)
                && Internal.equals(app_desc, o.app_desc)
                && Internal.equals(prompt, o.prompt)
                && Internal.equals(popup, o.popup)
                && Internal.equals(cancelable, o.cancelable)
                && Internal.equals(auto_launch, o.auto_launch)
                && Internal.equals(install_notify, o.install_notify)
                && Internal.equals(app_channel, o.app_channel)
                && Internal.equals(app_id, o.app_id)
                && Internal.equals(closeable, o.closeable)
                && Internal.equals(xoutable, o.xoutable)
                && Internal.equals(show_tip, o.show_tip);
    }

    /**
     * Hash of the unknown-field bytes and all 22 fields, cached in the hashCode field inherited
     * from Message; because the fields are final, the cached value stays valid for the life of the
     * object.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks the hash as not yet computed, so a message whose real hash is 0 is recomputed
        // on every call; the result is the same, it just costs more.
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the field's hash, with null adding 0; for
            // example, if the running result is 5 and deeplink is "a" (hash 97), it becomes
            // 5*37+97=282. int overflow simply wraps.
            result = result * 37 + (deeplink != null ? deeplink.hashCode() : 0);
            result = result * 37 + (package_name != null ? package_name.hashCode() : 0);
            result = result * 37 + (app_ref != null ? app_ref.hashCode() : 0);
            result = result * 37 + (app_signature != null ? app_signature.hashCode() : 0);
            result = result * 37 + (app_clientid != null ? app_clientid.hashCode() : 0);
            result = result * 37 + (nonce != null ? nonce.hashCode() : 0);
            result = result * 37 + (market_style != null ? market_style.hashCode() : 0);
            result = result * 37 + (install_mode != null ? install_mode.hashCode() : 0);
            result = result * 37 + (app_url != null ? app_url.hashCode() : 0);
            result = result * 37 + (app_name != null ? app_name.hashCode() : 0);
            result = result * 37 + (app_icon != null ? app_icon.hashCode() : 0);
            result = result * 37 + (app_desc != null ? app_desc.hashCode() : 0);
            result = result * 37 + (prompt != null ? prompt.hashCode() : 0);
            result = result * 37 + (popup != null ? popup.hashCode() : 0);
            result = result * 37 + (cancelable != null ? cancelable.hashCode() : 0);
            result = result * 37 + (auto_launch != null ? auto_launch.hashCode() : 0);
            result = result * 37 + (install_notify != null ? install_notify.hashCode() : 0);
            result = result * 37 + (app_channel != null ? app_channel.hashCode() : 0);
            result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
            result = result * 37 + (closeable != null ? closeable.hashCode() : 0);
            result = result * 37 + (xoutable != null ? xoutable.hashCode() : 0);
            result = result * 37 + (show_tip != null ? show_tip.hashCode() : 0);
            // The store is not synchronized; two threads may both compute the hash, but they write
            // the same value.
            hashCode = result;
        }
        return result;
    }

    /**
     * Lists only the non-null fields, in tag order; unknown fields are not shown.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field adds a ", name=value" part, so the text always starts with a
        // separator that the final line replaces.
        if (deeplink != null) builder.append(", deeplink=").append(deeplink);
        if (package_name != null) builder.append(", package_name=").append(package_name);
        if (app_ref != null) builder.append(", app_ref=").append(app_ref);
        if (app_signature != null) builder.append(", app_signature=").append(app_signature);
        if (app_clientid != null) builder.append(", app_clientid=").append(app_clientid);
        if (nonce != null) builder.append(", nonce=").append(nonce);
        if (market_style != null) builder.append(", market_style=").append(market_style);
        if (install_mode != null) builder.append(", install_mode=").append(install_mode);
        if (app_url != null) builder.append(", app_url=").append(app_url);
        if (app_name != null) builder.append(", app_name=").append(app_name);
        if (app_icon != null) builder.append(", app_icon=").append(app_icon);
        if (app_desc != null) builder.append(", app_desc=").append(app_desc);
        if (prompt != null) builder.append(", prompt=").append(prompt);
        if (popup != null) builder.append(", popup=").append(popup);
        if (cancelable != null) builder.append(", cancelable=").append(cancelable);
        if (auto_launch != null) builder.append(", auto_launch=").append(auto_launch);
        if (install_notify != null) builder.append(", install_notify=").append(install_notify);
        if (app_channel != null) builder.append(", app_channel=").append(app_channel);
        if (app_id != null) builder.append(", app_id=").append(app_id);
        if (closeable != null) builder.append(", closeable=").append(closeable);
        if (xoutable != null) builder.append(", xoutable=").append(xoutable);
        if (show_tip != null) builder.append(", show_tip=").append(show_tip);
        // replace swaps the leading ", " for the class name; with deeplink "x" only, ",
        // deeplink=x" becomes AdInvokeArgs{deeplink=x}. When no field is set the buffer is empty,
        // StringBuilder clamps the end index to 0, and the result is AdInvokeArgs{}.
        return builder.replace(0, 2, "AdInvokeArgs{").append('}').toString();
    }

    /**
     * Encodes this message to protobuf bytes through ADAPTER; null fields take up no bytes, and
     * unknown fields are appended after the known ones.
     */
    public byte[] toByteArray() {
        return AdInvokeArgs.ADAPTER.encode(this);
    }

    /**
     * Decodes a complete protobuf byte array; truncated or malformed input makes the adapter throw
     * IOException, and tags it does not know are kept as unknown fields.
     */
    public static final AdInvokeArgs parseFrom(byte[] data) throws IOException {
        return AdInvokeArgs.ADAPTER.decode(data);
    }

    /**
     * Like every getter below, it never returns null: an absent field gives its DEFAULT_ constant.
     * Use hasDeeplink to tell an absent field from one explicitly set to the default.
     */
    public String getDeeplink() {
        return deeplink == null ? DEFAULT_DEEPLINK : deeplink;
    }

    public String getPackageName() {
        return package_name == null ? DEFAULT_PACKAGE_NAME : package_name;
    }

    public String getAppRef() {
        return app_ref == null ? DEFAULT_APP_REF : app_ref;
    }

    public String getAppSignature() {
        return app_signature == null ? DEFAULT_APP_SIGNATURE : app_signature;
    }

    public String getAppClientid() {
        return app_clientid == null ? DEFAULT_APP_CLIENTID : app_clientid;
    }

    public String getNonce() {
        return nonce == null ? DEFAULT_NONCE : nonce;
    }

    /**
     * The Integer getters return the boxed field or the boxed default constant, so callers can
     * unbox the result without a null check.
     */
    public Integer getMarketStyle() {
        return market_style == null ? DEFAULT_MARKET_STYLE : market_style;
    }

    public Integer getInstallMode() {
        return install_mode == null ? DEFAULT_INSTALL_MODE : install_mode;
    }

    public String getAppUrl() {
        return app_url == null ? DEFAULT_APP_URL : app_url;
    }

    public String getAppName() {
        return app_name == null ? DEFAULT_APP_NAME : app_name;
    }

    public String getAppIcon() {
        return app_icon == null ? DEFAULT_APP_ICON : app_icon;
    }

    public String getAppDesc() {
        return app_desc == null ? DEFAULT_APP_DESC : app_desc;
    }

    public Integer getPrompt() {
        return prompt == null ? DEFAULT_PROMPT : prompt;
    }

    public Integer getPopup() {
        return popup == null ? DEFAULT_POPUP : popup;
    }

    public Integer getCancelable() {
        return cancelable == null ? DEFAULT_CANCELABLE : cancelable;
    }

    public Integer getAutoLaunch() {
        return auto_launch == null ? DEFAULT_AUTO_LAUNCH : auto_launch;
    }

    public Integer getInstallNotify() {
        return install_notify == null ? DEFAULT_INSTALL_NOTIFY : install_notify;
    }

    public String getAppChannel() {
        return app_channel == null ? DEFAULT_APP_CHANNEL : app_channel;
    }

    public String getAppId() {
        return app_id == null ? DEFAULT_APP_ID : app_id;
    }

    public Integer getCloseable() {
        return closeable == null ? DEFAULT_CLOSEABLE : closeable;
    }

    public Integer getXoutable() {
        return xoutable == null ? DEFAULT_XOUTABLE : xoutable;
    }

    public Integer getShowTip() {
        return show_tip == null ? DEFAULT_SHOW_TIP : show_tip;
    }

    /**
     * The has methods test only for null; a field explicitly set to its default value still
     * reports true and is still written to the wire.
     */
    public boolean hasDeeplink() {
        return deeplink != null;
    }

    public boolean hasPackageName() {
        return package_name != null;
    }

    public boolean hasAppRef() {
        return app_ref != null;
    }

    public boolean hasAppSignature() {
        return app_signature != null;
    }

    public boolean hasAppClientid() {
        return app_clientid != null;
    }

    public boolean hasNonce() {
        return nonce != null;
    }

    public boolean hasMarketStyle() {
        return market_style != null;
    }

    public boolean hasInstallMode() {
        return install_mode != null;
    }

    public boolean hasAppUrl() {
        return app_url != null;
    }

    public boolean hasAppName() {
        return app_name != null;
    }

    public boolean hasAppIcon() {
        return app_icon != null;
    }

    public boolean hasAppDesc() {
        return app_desc != null;
    }

    public boolean hasPrompt() {
        return prompt != null;
    }

    public boolean hasPopup() {
        return popup != null;
    }

    public boolean hasCancelable() {
        return cancelable != null;
    }

    public boolean hasAutoLaunch() {
        return auto_launch != null;
    }

    public boolean hasInstallNotify() {
        return install_notify != null;
    }

    public boolean hasAppChannel() {
        return app_channel != null;
    }

    public boolean hasAppId() {
        return app_id != null;
    }

    public boolean hasCloseable() {
        return closeable != null;
    }

    public boolean hasXoutable() {
        return xoutable != null;
    }

    public boolean hasShowTip() {
        return show_tip != null;
    }

    /**
     * Mutable holder used for construction and by decode. Its fields are public and can be set
     * directly or through the chaining setters; build() reads them at call time, so one Builder
     * can produce several messages.
     */
    public static final class Builder extends Message.Builder<AdInvokeArgs, Builder> {
        /**
         * Every Builder field starts as null, meaning absent, and build() passes it to the message
         * unchanged.
         */
        public String deeplink;

        public String package_name;

        public String app_ref;

        public String app_signature;

        public String app_clientid;

        public String nonce;

        public Integer market_style;

        public Integer install_mode;

        public String app_url;

        public String app_name;

        public String app_icon;

        public String app_desc;

        public Integer prompt;

        public Integer popup;

        public Integer cancelable;

        public Integer auto_launch;

        public Integer install_notify;

        public String app_channel;

        public String app_id;

        public Integer closeable;

        public Integer xoutable;

        public Integer show_tip;

        /**
         * A new Builder has every field null and no unknown fields.
         */
        public Builder() {
        }

        /**
         * Each setter only stores the value, including null, and returns this so calls can be
         * chained; a later call for the same field replaces the earlier value.
         */
        public Builder setDeeplink(String deeplink) {
            this.deeplink = deeplink;
            return this;
        }

        public Builder setPackageName(String package_name) {
            this.package_name = package_name;
            return this;
        }

        public Builder setAppRef(String app_ref) {
            this.app_ref = app_ref;
            return this;
        }

        public Builder setAppSignature(String app_signature) {
            this.app_signature = app_signature;
            return this;
        }

        public Builder setAppClientid(String app_clientid) {
            this.app_clientid = app_clientid;
            return this;
        }

        public Builder setNonce(String nonce) {
            this.nonce = nonce;
            return this;
        }

        public Builder setMarketStyle(Integer market_style) {
            this.market_style = market_style;
            return this;
        }

        public Builder setInstallMode(Integer install_mode) {
            this.install_mode = install_mode;
            return this;
        }

        public Builder setAppUrl(String app_url) {
            this.app_url = app_url;
            return this;
        }

        public Builder setAppName(String app_name) {
            this.app_name = app_name;
            return this;
        }

        public Builder setAppIcon(String app_icon) {
            this.app_icon = app_icon;
            return this;
        }

        public Builder setAppDesc(String app_desc) {
            this.app_desc = app_desc;
            return this;
        }

        public Builder setPrompt(Integer prompt) {
            this.prompt = prompt;
            return this;
        }

        public Builder setPopup(Integer popup) {
            this.popup = popup;
            return this;
        }

        public Builder setCancelable(Integer cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setAutoLaunch(Integer auto_launch) {
            this.auto_launch = auto_launch;
            return this;
        }

        public Builder setInstallNotify(Integer install_notify) {
            this.install_notify = install_notify;
            return this;
        }

        public Builder setAppChannel(String app_channel) {
            this.app_channel = app_channel;
            return this;
        }

        public Builder setAppId(String app_id) {
            this.app_id = app_id;
            return this;
        }

        public Builder setCloseable(Integer closeable) {
            this.closeable = closeable;
            return this;
        }

        public Builder setXoutable(Integer xoutable) {
            this.xoutable = xoutable;
            return this;
        }

        public Builder setShowTip(Integer show_tip) {
            this.show_tip = show_tip;
            return this;
        }

        /**
         * Builds an immutable snapshot from the current field values and the unknown fields
         * gathered by addUnknownField or addUnknownFields; nothing is checked, because every field
         * is optional.
         */
        @Override
        public AdInvokeArgs build() {
            return new AdInvokeArgs(deeplink, package_name, app_ref, app_signature, app_clientid, nonce, market_style,
                    install_mode, app_url, app_name, app_icon, app_desc, prompt, popup, cancelable, auto_launch,
                    install_notify, app_channel, app_id, closeable, xoutable, show_tip, super.buildUnknownFields());
        }
    }

    /**
     * Codec that maps between AdInvokeArgs and the protobuf wire format; encodedSize and encode
     * must cover the same fields so that the size computed beforehand matches the bytes actually
     * written.
     */
    private static final class ProtoAdapter_AdInvokeArgs extends ProtoAdapter<AdInvokeArgs> {
        ProtoAdapter_AdInvokeArgs() {
            // LENGTH_DELIMITED is the wire type used when this message is nested in another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, AdInvokeArgs.class);
        }

        /**
         * Sums the tagged size of every field plus the raw unknown-field bytes; a null field adds
         * 0 because encodedSizeWithTag skips null values.
         */
        @Override
        public int encodedSize(AdInvokeArgs value) {
            // A string field costs its tag, its length varint and its UTF-8 bytes; a UINT32 field
            // costs its tag and a varint of 1 to 5 bytes, the most for values whose top bit is
            // set.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.deeplink)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.package_name)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.app_ref)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.app_signature)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.app_clientid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.nonce)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.market_style)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.install_mode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, value.app_url)
                    + ProtoAdapter.STRING.encodedSizeWithTag(10, value.app_name)
                    + ProtoAdapter.STRING.encodedSizeWithTag(11, value.app_icon)
                    + ProtoAdapter.STRING.encodedSizeWithTag(12, value.app_desc)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(13, value.prompt)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(14, value.popup)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(15, value.cancelable)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(16, value.auto_launch)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(17, value.install_notify)
                    + ProtoAdapter.STRING.encodedSizeWithTag(18, value.app_channel)
                    + ProtoAdapter.STRING.encodedSizeWithTag(19, value.app_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(20, value.closeable)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(21, value.xoutable)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(22, value.show_tip)
                    + value.unknownFields().size();
        }

        /**
         * Writes the known fields in tag order 1 to 22, then copies the unknown-field bytes
         * verbatim; encodeWithTag writes nothing for a null value, so absent fields produce no
         * bytes.
         */
        @Override
        public void encode(ProtoWriter writer, AdInvokeArgs value) throws IOException {
            // Empty strings and zeros that are present are still written, because only null is
            // skipped; an explicit default therefore survives a round trip and has still reports
            // it.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deeplink);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.package_name);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.app_ref);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.app_signature);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.app_clientid);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.nonce);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.market_style);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.install_mode);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.app_url);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.app_name);
            ProtoAdapter.STRING.encodeWithTag(writer, 11, value.app_icon);
            ProtoAdapter.STRING.encodeWithTag(writer, 12, value.app_desc);
            ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.prompt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.popup);
            ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.cancelable);
            ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.auto_launch);
            ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.install_notify);
            ProtoAdapter.STRING.encodeWithTag(writer, 18, value.app_channel);
            ProtoAdapter.STRING.encodeWithTag(writer, 19, value.app_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 20, value.closeable);
            ProtoAdapter.UINT32.encodeWithTag(writer, 21, value.xoutable);
            ProtoAdapter.UINT32.encodeWithTag(writer, 22, value.show_tip);
            // Unknown fields go last, so re-encoding a decoded message can put them in a different
            // order than the source bytes; protobuf readers accept fields in any order.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tag-value pairs until the end of the current message and fills a fresh Builder;
         * tags that never appear stay null.
         */
        @Override
        public AdInvokeArgs decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage must be paired with the same token so that the reader
            // knows where this message ends when it is nested in another.
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 when the message's bytes are used up, which ends the loop.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        // If a tag appears more than once, each decode calls the setter again, so
                        // the last value read wins.
                        builder.setDeeplink(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setPackageName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setAppRef(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setAppSignature(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setAppClientid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setNonce(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        // The value is read as an unsigned varint and stored as a signed int; see
                        // the note on the UINT32 fields.
                        builder.setMarketStyle(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 8:
                        builder.setInstallMode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 9:
                        builder.setAppUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        builder.setAppName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        builder.setAppIcon(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 12:
                        builder.setAppDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 13:
                        builder.setPrompt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 14:
                        builder.setPopup(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 15:
                        builder.setCancelable(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 16:
                        builder.setAutoLaunch(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 17:
                        builder.setInstallNotify(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 18:
                        builder.setAppChannel(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 19:
                        builder.setAppId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 20:
                        builder.setCloseable(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 21:
                        builder.setXoutable(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 22:
                        builder.setShowTip(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // Any tag outside 1 to 22 is read by the raw adapter for its wire type and
                    // stored with that type, so encode can write it back unchanged instead of
                    // dropping it.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the message opened by beginMessage; it must run after the loop and before
            // build.
            reader.endMessage(token);
            // build takes the Builder's fields and the unknown fields collected in the default
            // branch.
            return builder.build();
        }

        /**
         * Returns a copy of the message with its unknown fields removed; no known field is marked
         * as redacted, so all 22 keep their values.
         */
        @Override
        public AdInvokeArgs redact(AdInvokeArgs value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are cleared, so the copy equals the original whenever the
            // original had none.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
