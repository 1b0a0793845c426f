package nl.selsaren.bravazo.data.model;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ApiConfigurationProto extends GeneratedMessageLite<ApiConfigurationProto, ApiConfigurationProto.Builder> implements MessageLiteOrBuilder {
    public static final int ARTICLERENDERBASEURL_FIELD_NUMBER = 1;
    private static final ApiConfigurationProto DEFAULT_INSTANCE;
    private static volatile Parser<ApiConfigurationProto> PARSER = null;
    public static final int WEBSITEURL_FIELD_NUMBER = 2;
    private String articleRenderBaseUrl_ = "";
    private String websiteUrl_ = "";

    private ApiConfigurationProto() {
    }

    // Static entry points to the private setters and the default instance.
    public static void assignArticleRenderBaseUrl(ApiConfigurationProto proto, String value) {
        proto.setArticleRenderBaseUrl(value);
    }

    public static void assignWebsiteUrl(ApiConfigurationProto proto, String value) {
        proto.setWebsiteUrl(value);
    }

    public static ApiConfigurationProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getArticleRenderBaseUrl() {
        return this.articleRenderBaseUrl_;
    }

    public ByteString getArticleRenderBaseUrlBytes() {
        return ByteString.copyFromUtf8(this.articleRenderBaseUrl_);
    }

    private void setArticleRenderBaseUrl(String str) {
        str.getClass();
        this.articleRenderBaseUrl_ = str;
    }

    private void clearArticleRenderBaseUrl() {
        this.articleRenderBaseUrl_ = getDefaultInstance().getArticleRenderBaseUrl();
    }

    private void setArticleRenderBaseUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.articleRenderBaseUrl_ = byteString.toStringUtf8();
    }

    public String getWebsiteUrl() {
        return this.websiteUrl_;
    }

    public ByteString getWebsiteUrlBytes() {
        return ByteString.copyFromUtf8(this.websiteUrl_);
    }

    private void setWebsiteUrl(String str) {
        str.getClass();
        this.websiteUrl_ = str;
    }

    private void clearWebsiteUrl() {
        this.websiteUrl_ = getDefaultInstance().getWebsiteUrl();
    }

    private void setWebsiteUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.websiteUrl_ = byteString.toStringUtf8();
    }

    public static ApiConfigurationProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ApiConfigurationProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ApiConfigurationProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ApiConfigurationProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ApiConfigurationProto parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ApiConfigurationProto parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ApiConfigurationProto parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ApiConfigurationProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ApiConfigurationProto parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ApiConfigurationProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ApiConfigurationProto parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ApiConfigurationProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ApiConfigurationProto apiConfigurationProto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(apiConfigurationProto);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"articleRenderBaseUrl_", "websiteUrl_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", objArr);
            case 3:
                return new ApiConfigurationProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ApiConfigurationProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ApiConfigurationProto.class) {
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

    static {
        ApiConfigurationProto apiConfigurationProto = new ApiConfigurationProto();
        DEFAULT_INSTANCE = apiConfigurationProto;
        GeneratedMessageLite.registerDefaultInstance(ApiConfigurationProto.class, apiConfigurationProto);
    }

    public static ApiConfigurationProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ApiConfigurationProto, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ApiConfigurationProto.defaultInstance());
        }

        public Builder setArticleRenderBaseUrl(String value) {
            copyOnWrite();
            instance.setArticleRenderBaseUrl(value);
            return this;
        }

        public Builder setWebsiteUrl(String value) {
            copyOnWrite();
            instance.setWebsiteUrl(value);
            return this;
        }
    }

    public static Parser<ApiConfigurationProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
