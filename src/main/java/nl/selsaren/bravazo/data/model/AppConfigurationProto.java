package nl.selsaren.bravazo.data.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AppConfigurationProto extends GeneratedMessageLite<AppConfigurationProto, AppConfigurationProto.AppConfigurationBuilder>
        implements MessageLiteOrBuilder {
    public static final int APICONFIGURATION_FIELD_NUMBER = 3;
    public static final int COOKIEWALLCONFIGURATION_FIELD_NUMBER = 4;
    private static final AppConfigurationProto DEFAULT_INSTANCE;
    public static final int MENUCONFIGURATION_FIELD_NUMBER = 2;
    private static volatile Parser<AppConfigurationProto> PARSER = null;
    public static final int REGIONSCONFIGURATION_FIELD_NUMBER = 1;
    private ApiConfigurationProto apiConfiguration_;
    private int bitField0_;
    private CookieWallConfigurationProto cookieWallConfiguration_;
    private MenuConfigurationProto menuConfiguration_;
    private RegionsConfigurationProto regionsConfiguration_;

    public static final class AppConfigurationBuilder extends GeneratedMessageLite.Builder<AppConfigurationProto, AppConfigurationBuilder> implements MessageLiteOrBuilder {
        public AppConfigurationBuilder() {
            super(AppConfigurationProto.defaultInstance());
        }

        public AppConfigurationBuilder setRegionsConfiguration(RegionsConfigurationProto value) {
            copyOnWrite();
            instance.setRegionsConfiguration(value);
            return this;
        }

        public AppConfigurationBuilder setMenuConfiguration(MenuConfigurationProto value) {
            copyOnWrite();
            instance.setMenuConfiguration(value);
            return this;
        }

        public AppConfigurationBuilder setApiConfiguration(ApiConfigurationProto value) {
            copyOnWrite();
            instance.setApiConfiguration(value);
            return this;
        }

        public AppConfigurationBuilder setCookieWallConfiguration(CookieWallConfigurationProto value) {
            copyOnWrite();
            instance.setCookieWallConfiguration(value);
            return this;
        }
    }

    private void clearApiConfiguration() {
        this.apiConfiguration_ = null;
        this.bitField0_ &= -5;
    }

    private void clearCookieWallConfiguration() {
        this.cookieWallConfiguration_ = null;
        this.bitField0_ &= -9;
    }

    private void clearMenuConfiguration() {
        this.menuConfiguration_ = null;
        this.bitField0_ &= -3;
    }

    private void clearRegionsConfiguration() {
        this.regionsConfiguration_ = null;
        this.bitField0_ &= -2;
    }

    public static void applyRegionsConfiguration(AppConfigurationProto instance, RegionsConfigurationProto value) {
        instance.setRegionsConfiguration(value);
    }

    public static void applyMenuConfiguration(AppConfigurationProto instance, MenuConfigurationProto value) {
        instance.setMenuConfiguration(value);
    }

    public static void applyApiConfiguration(AppConfigurationProto instance, ApiConfigurationProto value) {
        instance.setApiConfiguration(value);
    }

    public static void applyCookieWallConfiguration(AppConfigurationProto instance, CookieWallConfigurationProto value) {
        instance.setCookieWallConfiguration(value);
    }

    private void mergeRegionsConfiguration(RegionsConfigurationProto value) {
        value.getClass();
        RegionsConfigurationProto regionsConfigurationProto = this.regionsConfiguration_;
        if (regionsConfigurationProto == null || regionsConfigurationProto == RegionsConfigurationProto.getDefaultInstance()) {
            this.regionsConfiguration_ = value;
        } else {
            this.regionsConfiguration_ = (RegionsConfigurationProto) RegionsConfigurationProto.newBuilder(this.regionsConfiguration_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void mergeMenuConfiguration(MenuConfigurationProto value) {
        value.getClass();
        MenuConfigurationProto menuConfigurationProto = this.menuConfiguration_;
        if (menuConfigurationProto == null || menuConfigurationProto == MenuConfigurationProto.getDefaultInstance()) {
            this.menuConfiguration_ = value;
        } else {
            this.menuConfiguration_ = (MenuConfigurationProto) MenuConfigurationProto.newBuilder(this.menuConfiguration_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void mergeApiConfiguration(ApiConfigurationProto value) {
        value.getClass();
        ApiConfigurationProto apiConfigurationProto = this.apiConfiguration_;
        if (apiConfigurationProto == null || apiConfigurationProto == ApiConfigurationProto.getDefaultInstance()) {
            this.apiConfiguration_ = value;
        } else {
            this.apiConfiguration_ = (ApiConfigurationProto) ApiConfigurationProto.newBuilder(this.apiConfiguration_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void mergeCookieWallConfiguration(CookieWallConfigurationProto value) {
        value.getClass();
        CookieWallConfigurationProto cookieWallConfigurationProto = this.cookieWallConfiguration_;
        if (cookieWallConfigurationProto == null || cookieWallConfigurationProto == CookieWallConfigurationProto.getDefaultInstance()) {
            this.cookieWallConfiguration_ = value;
        } else {
            this.cookieWallConfiguration_ = (CookieWallConfigurationProto) CookieWallConfigurationProto.newBuilder(this.cookieWallConfiguration_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    public static AppConfigurationProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setRegionsConfiguration(RegionsConfigurationProto value) {
        value.getClass();
        this.regionsConfiguration_ = value;
        this.bitField0_ |= 1;
    }

    private void setMenuConfiguration(MenuConfigurationProto value) {
        value.getClass();
        this.menuConfiguration_ = value;
        this.bitField0_ |= 2;
    }

    private void setApiConfiguration(ApiConfigurationProto value) {
        value.getClass();
        this.apiConfiguration_ = value;
        this.bitField0_ |= 4;
    }

    private void setCookieWallConfiguration(CookieWallConfigurationProto value) {
        value.getClass();
        this.cookieWallConfiguration_ = value;
        this.bitField0_ |= 8;
    }

    public static AppConfigurationBuilder newBuilder() {
        return (AppConfigurationBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppConfigurationProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppConfigurationProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppConfigurationProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppConfigurationProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppConfigurationProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AppConfigurationProto parseFrom(InputStream input2, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input2, extensionRegistry);
    }

    public static AppConfigurationProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AppConfigurationProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppConfigurationProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AppConfigurationProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppConfigurationProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static AppConfigurationProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static AppConfigurationProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppConfigurationBuilder newBuilder(AppConfigurationProto prototype) {
        return (AppConfigurationBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<AppConfigurationProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private AppConfigurationProto() {
    }

    public boolean hasRegionsConfiguration() {
        return (this.bitField0_ & 1) != 0;
    }

    public RegionsConfigurationProto getRegionsConfiguration() {
        RegionsConfigurationProto regionsConfigurationProto = this.regionsConfiguration_;
        return regionsConfigurationProto == null ? RegionsConfigurationProto.getDefaultInstance() : regionsConfigurationProto;
    }

    public boolean hasMenuConfiguration() {
        return (this.bitField0_ & 2) != 0;
    }

    public MenuConfigurationProto getMenuConfiguration() {
        MenuConfigurationProto menuConfigurationProto = this.menuConfiguration_;
        return menuConfigurationProto == null ? MenuConfigurationProto.getDefaultInstance() : menuConfigurationProto;
    }

    public boolean hasApiConfiguration() {
        return (this.bitField0_ & 4) != 0;
    }

    public ApiConfigurationProto getApiConfiguration() {
        ApiConfigurationProto apiConfigurationProto = this.apiConfiguration_;
        return apiConfigurationProto == null ? ApiConfigurationProto.getDefaultInstance() : apiConfigurationProto;
    }

    public boolean hasCookieWallConfiguration() {
        return (this.bitField0_ & 8) != 0;
    }

    public CookieWallConfigurationProto getCookieWallConfiguration() {
        CookieWallConfigurationProto cookieWallConfigurationProto = this.cookieWallConfiguration_;
        return cookieWallConfigurationProto == null ? CookieWallConfigurationProto.getDefaultInstance() : cookieWallConfigurationProto;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003", new Object[]{"bitField0_", "regionsConfiguration_", "menuConfiguration_", "apiConfiguration_", "cookieWallConfiguration_"});
            case 3:
                return new AppConfigurationProto();
            case 4:
                return new AppConfigurationBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<AppConfigurationProto> parser = PARSER;
                if (parser == null) {
                    synchronized (AppConfigurationProto.class) {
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
        AppConfigurationProto defaultInstance = new AppConfigurationProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AppConfigurationProto.class, defaultInstance);
    }
}
