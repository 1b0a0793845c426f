package nl.selsaren.bravazo.consent.model;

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
import java.util.List;

public final class BravazoConsentProto extends GeneratedMessageLite<BravazoConsentProto, BravazoConsentProto.Builder> implements MessageLiteOrBuilder {
    public static final int CONSENTTOKEN_FIELD_NUMBER = 2;
    public static final int CONSENTVALUES_FIELD_NUMBER = 3;
    private static final BravazoConsentProto DEFAULT_INSTANCE;
    private static volatile Parser<BravazoConsentProto> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private String version_ = "";
    private String consentToken_ = "";
    private Internal.ProtobufList<String> consentValues_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<BravazoConsentProto, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(BravazoConsentProto.defaultInstance());
        }

        public String getVersion() {
            return instance.getVersion();
        }

        public Builder setVersion(String value) {
            copyOnWrite();
            BravazoConsentProto.setVersion(instance, value);
            return this;
        }

        public String getConsentToken() {
            return instance.getConsentToken();
        }

        public Builder setConsentToken(String value) {
            copyOnWrite();
            BravazoConsentProto.setConsentToken(instance, value);
            return this;
        }

        public Builder addAllConsentValues(Iterable<String> values) {
            copyOnWrite();
            BravazoConsentProto.addAllConsentValues(instance, values);
            return this;
        }
    }

    static {
        BravazoConsentProto generatedMessageLite = new BravazoConsentProto();
        DEFAULT_INSTANCE = generatedMessageLite;
        GeneratedMessageLite.registerDefaultInstance(BravazoConsentProto.class, generatedMessageLite);
    }

    private BravazoConsentProto() {
    }

    // Static entry points that let other classes reach the private mutators.
    public static void addAllConsentValues(BravazoConsentProto proto, Iterable iterable) {
        proto.addAllConsentValues(iterable);
    }

    public static void setConsentToken(BravazoConsentProto proto, String str) {
        proto.setConsentToken(str);
    }

    public static void setVersion(BravazoConsentProto proto, String str) {
        proto.setVersion(str);
    }

    private void addAllConsentValues(Iterable<String> iterable) {
        ensureConsentValuesIsMutable();
        AbstractMessageLite.addAll(iterable, this.consentValues_);
    }

    private void addConsentValues(String str) {
        str.getClass();
        ensureConsentValuesIsMutable();
        this.consentValues_.add(str);
    }

    private void addConsentValuesBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureConsentValuesIsMutable();
        this.consentValues_.add(byteString.toStringUtf8());
    }

    private void clearConsentToken() {
        this.consentToken_ = getDefaultInstance().getConsentToken();
    }

    private void clearConsentValues() {
        this.consentValues_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearVersion() {
        this.version_ = getDefaultInstance().getVersion();
    }

    public static BravazoConsentProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void ensureConsentValuesIsMutable() {
        Internal.ProtobufList<String> consentValues = this.consentValues_;
        if (consentValues.isModifiable()) {
            return;
        }
        this.consentValues_ = GeneratedMessageLite.mutableCopy(consentValues);
    }

    public static BravazoConsentProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<BravazoConsentProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setConsentToken(String str) {
        str.getClass();
        this.consentToken_ = str;
    }

    private void setConsentTokenBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.consentToken_ = byteString.toStringUtf8();
    }

    private void setConsentValues(int i, String str) {
        str.getClass();
        ensureConsentValuesIsMutable();
        this.consentValues_.set(i, str);
    }

    private void setVersion(String str) {
        str.getClass();
        this.version_ = str;
    }

    private void setVersionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.version_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u021a", new Object[]{"version_", "consentToken_", "consentValues_"});
            case 3:
                return new BravazoConsentProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<BravazoConsentProto> parser = PARSER;
                if (parser == null) {
                    synchronized (BravazoConsentProto.class) {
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

    public String getConsentToken() {
        return this.consentToken_;
    }

    public ByteString getConsentTokenBytes() {
        return ByteString.copyFromUtf8(this.consentToken_);
    }

    public String getConsentValues(int i) {
        return this.consentValues_.get(i);
    }

    public ByteString getConsentValuesBytes(int i) {
        return ByteString.copyFromUtf8(this.consentValues_.get(i));
    }

    public int getConsentValuesCount() {
        return this.consentValues_.size();
    }

    public List<String> getConsentValuesList() {
        return this.consentValues_;
    }

    public String getVersion() {
        return this.version_;
    }

    public ByteString getVersionBytes() {
        return ByteString.copyFromUtf8(this.version_);
    }

    public static Builder newBuilder(BravazoConsentProto bravazoConsentProto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(bravazoConsentProto);
    }

    public static BravazoConsentProto parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BravazoConsentProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static BravazoConsentProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BravazoConsentProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static BravazoConsentProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BravazoConsentProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static BravazoConsentProto parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static BravazoConsentProto parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static BravazoConsentProto parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BravazoConsentProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BravazoConsentProto parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BravazoConsentProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
