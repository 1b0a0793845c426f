package nl.selsaren.bravazo.data.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ConsentItemProto extends GeneratedMessageLite<ConsentItemProto, ConsentItemProto.ConsentItemBuilder>
        implements consent.ConsentItemProtoOrBuilder {
    public static final int ISOPTIONAL_FIELD_NUMBER = 4;
    private static final ConsentItemProto DEFAULT_INSTANCE;
    private static volatile Parser<ConsentItemProto> PARSER = null;
    public static final int TEXT_FIELD_NUMBER = 2;
    public static final int TITLE_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 3;
    private boolean isOptional_;
    private String title_ = "";
    private String text_ = "";
    private String value_ = "";

    public boolean getIsOptional() {
        return this.isOptional_;
    }

    private void clearIsOptional() {
        this.isOptional_ = false;
    }

    public static void applyIsOptional(ConsentItemProto instance, boolean value) {
        instance.setIsOptional(value);
    }

    public String getTitle() {
        return this.title_;
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    private void setTitle(String value) {
        value.getClass();
        this.title_ = value;
    }

    public static void applyTitle(ConsentItemProto instance, String value) {
        instance.setTitle(value);
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    private void setIsOptional(boolean value) {
        this.isOptional_ = value;
    }

    private void setTitleBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.title_ = value.toStringUtf8();
    }

    public String getText() {
        return this.text_;
    }

    private void clearText() {
        this.text_ = getDefaultInstance().getText();
    }

    private void setText(String value) {
        value.getClass();
        this.text_ = value;
    }

    public static void applyText(ConsentItemProto instance, String value) {
        instance.setText(value);
    }

    public ByteString getTextBytes() {
        return ByteString.copyFromUtf8(this.text_);
    }

    private void setTextBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.text_ = value.toStringUtf8();
    }

    public String getValue() {
        return this.value_;
    }

    private void clearValue() {
        this.value_ = getDefaultInstance().getValue();
    }

    private void setValue(String value) {
        value.getClass();
        this.value_ = value;
    }

    public static void applyValue(ConsentItemProto instance, String value) {
        instance.setValue(value);
    }

    public ByteString getValueBytes() {
        return ByteString.copyFromUtf8(this.value_);
    }

    private void setValueBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.value_ = value.toStringUtf8();
    }

    public static ConsentItemProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConsentItemBuilder newBuilder() {
        return (ConsentItemBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConsentItemProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConsentItemProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConsentItemProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConsentItemProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConsentItemProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConsentItemProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConsentItemProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ConsentItemProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConsentItemProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConsentItemProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConsentItemProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ConsentItemProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ConsentItemProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConsentItemBuilder newBuilder(ConsentItemProto prototype) {
        return (ConsentItemBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<ConsentItemProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private ConsentItemProto() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0007", new Object[]{"title_", "text_", "value_", "isOptional_"});
            case 3:
                return new ConsentItemProto();
            case 4:
                return new ConsentItemBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ConsentItemProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ConsentItemProto.class) {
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

    public static final class ConsentItemBuilder extends GeneratedMessageLite.Builder<ConsentItemProto, ConsentItemBuilder> implements consent.ConsentItemProtoOrBuilder {
        public ConsentItemBuilder() {
            super(ConsentItemProto.defaultInstance());
        }

        public ConsentItemBuilder setTitle(String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        public ConsentItemBuilder setText(String value) {
            copyOnWrite();
            instance.setText(value);
            return this;
        }

        public ConsentItemBuilder setValue(String value) {
            copyOnWrite();
            instance.setValue(value);
            return this;
        }

        public ConsentItemBuilder setIsOptional(boolean value) {
            copyOnWrite();
            instance.setIsOptional(value);
            return this;
        }
    }

    static {
        ConsentItemProto defaultInstance = new ConsentItemProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConsentItemProto.class, defaultInstance);
    }
}
