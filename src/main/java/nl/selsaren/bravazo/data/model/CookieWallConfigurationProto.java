package nl.selsaren.bravazo.data.model;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import consent.ConsentItemProtoOrBuilder;

public final class CookieWallConfigurationProto extends GeneratedMessageLite<CookieWallConfigurationProto, CookieWallConfigurationProto.Builder>
        implements MessageLiteOrBuilder {
    public static final int CONSENTS_FIELD_NUMBER = 5;
    private static final CookieWallConfigurationProto DEFAULT_INSTANCE;
    public static final int ISENABLED_FIELD_NUMBER = 1;
    private static volatile Parser<CookieWallConfigurationProto> PARSER;
    public static final int TEXT_FIELD_NUMBER = 4;
    public static final int TITLE_FIELD_NUMBER = 3;
    public static final int VERSION_FIELD_NUMBER = 2;
    private boolean isEnabled_;
    private Internal.ProtobufList<ConsentItemProto> consents_ = GeneratedMessageLite.emptyProtobufList();
    private String text_ = "";
    private String title_ = "";
    private String version_ = "";

    static {
        CookieWallConfigurationProto cookieWallConfigurationProto = new CookieWallConfigurationProto();
        DEFAULT_INSTANCE = cookieWallConfigurationProto;
        GeneratedMessageLite.registerDefaultInstance(CookieWallConfigurationProto.class, cookieWallConfigurationProto);
    }

    private CookieWallConfigurationProto() {
    }

    public static void applyAllConsents(CookieWallConfigurationProto _this, ArrayList arrayList) {
        _this.addAllConsents(arrayList);
    }

    private void addAllConsents(Iterable<? extends ConsentItemProto> iterable) {
        ensureConsentsIsMutable();
        AbstractMessageLite.addAll(iterable, this.consents_);
    }

    private void addConsents(ConsentItemProto consentItemProto) {
        consentItemProto.getClass();
        ensureConsentsIsMutable();
        this.consents_.add(consentItemProto);
    }

    public static void applyIsEnabled(CookieWallConfigurationProto _this, boolean z) {
        _this.setIsEnabled(z);
    }

    public static void applyText(CookieWallConfigurationProto _this, String str) {
        _this.setText(str);
    }

    private void clearConsents() {
        this.consents_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearIsEnabled() {
        this.isEnabled_ = false;
    }

    private void clearText() {
        this.text_ = getDefaultInstance().getText();
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    private void clearVersion() {
        this.version_ = getDefaultInstance().getVersion();
    }

    public static void applyTitle(CookieWallConfigurationProto _this, String str) {
        _this.setTitle(str);
    }

    public static void applyVersion(CookieWallConfigurationProto _this, String str) {
        _this.setVersion(str);
    }

    private void ensureConsentsIsMutable() {
        Internal.ProtobufList<ConsentItemProto> consents = this.consents_;
        if (!consents.isModifiable()) {
            this.consents_ = GeneratedMessageLite.mutableCopy(consents);
        }
    }

    public static CookieWallConfigurationProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CookieWallConfigurationProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CookieWallConfigurationProto parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CookieWallConfigurationProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<CookieWallConfigurationProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeConsents(int i) {
        ensureConsentsIsMutable();
        this.consents_.remove(i);
    }

    private void setConsents(int i, ConsentItemProto consentItemProto) {
        consentItemProto.getClass();
        ensureConsentsIsMutable();
        this.consents_.set(i, consentItemProto);
    }

    private void setIsEnabled(boolean z) {
        this.isEnabled_ = z;
    }

    private void setText(String str) {
        str.getClass();
        this.text_ = str;
    }

    private void setTextBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.text_ = bytes.toStringUtf8();
    }

    private void setTitle(String str) {
        str.getClass();
        this.title_ = str;
    }

    private void setTitleBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.title_ = bytes.toStringUtf8();
    }

    private void setVersion(String str) {
        str.getClass();
        this.version_ = str;
    }

    private void setVersionBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.version_ = bytes.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        // dispatch on the ordinal of the requested method
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0007\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u001b", new Object[]{"isEnabled_", "version_", "title_", "text_", "consents_", ConsentItemProto.class});
            case 3:
                return new CookieWallConfigurationProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<CookieWallConfigurationProto> parser = PARSER;
                if (parser == null) {
                    synchronized (CookieWallConfigurationProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ConsentItemProto getConsents(int i) {
        return this.consents_.get(i);
    }

    public int getConsentsCount() {
        return this.consents_.size();
    }

    public List<ConsentItemProto> getConsentsList() {
        return this.consents_;
    }

    public ConsentItemProtoOrBuilder getConsentsOrBuilder(int i) {
        return this.consents_.get(i);
    }

    public List<? extends ConsentItemProtoOrBuilder> getConsentsOrBuilderList() {
        return this.consents_;
    }

    public boolean getIsEnabled() {
        return this.isEnabled_;
    }

    public String getText() {
        return this.text_;
    }

    public ByteString getTextBytes() {
        return ByteString.copyFromUtf8(this.text_);
    }

    public String getTitle() {
        return this.title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    public String getVersion() {
        return this.version_;
    }

    public ByteString getVersionBytes() {
        return ByteString.copyFromUtf8(this.version_);
    }

    public static Builder newBuilder(CookieWallConfigurationProto cookieWallConfigurationProto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(cookieWallConfigurationProto);
    }

    public static CookieWallConfigurationProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CookieWallConfigurationProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static CookieWallConfigurationProto parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    private void addConsents(int i, ConsentItemProto consentItemProto) {
        consentItemProto.getClass();
        ensureConsentsIsMutable();
        this.consents_.add(i, consentItemProto);
    }

    public static CookieWallConfigurationProto parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static CookieWallConfigurationProto parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CookieWallConfigurationProto parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static CookieWallConfigurationProto parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CookieWallConfigurationProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CookieWallConfigurationProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CookieWallConfigurationProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CookieWallConfigurationProto, Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(CookieWallConfigurationProto.defaultInstance());
        }

        public Builder setIsEnabled(boolean value) {
            copyOnWrite();
            instance.setIsEnabled(value);
            return this;
        }

        public Builder setVersion(String value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        public Builder setText(String value) {
            copyOnWrite();
            instance.setText(value);
            return this;
        }

        public Builder addAllConsents(Iterable<? extends ConsentItemProto> value) {
            copyOnWrite();
            instance.addAllConsents(value);
            return this;
        }
    }
}
