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

import menu.MenuProtoOrBuilder;

public final class MenuConfigurationProto extends GeneratedMessageLite<MenuConfigurationProto, MenuConfigurationProto.Builder>
        implements MessageLiteOrBuilder {
    public static final int MENUS_FIELD_NUMBER = 1;
    private static final MenuConfigurationProto DEFAULT_INSTANCE;
    private static volatile Parser<MenuConfigurationProto> PARSER;
    private Internal.ProtobufList<MenuProto> menus_ = GeneratedMessageLite.emptyProtobufList();

    static {
        MenuConfigurationProto menuConfigurationProto = new MenuConfigurationProto();
        DEFAULT_INSTANCE = menuConfigurationProto;
        GeneratedMessageLite.registerDefaultInstance(MenuConfigurationProto.class, menuConfigurationProto);
    }

    private MenuConfigurationProto() {
    }

    public static void applyAllMenus(MenuConfigurationProto _this, ArrayList arrayList) {
        _this.addAllMenus(arrayList);
    }

    private void addAllMenus(Iterable<? extends MenuProto> iterable) {
        ensureMenusIsMutable();
        AbstractMessageLite.addAll(iterable, this.menus_);
    }

    private void addMenus(MenuProto menuProto) {
        menuProto.getClass();
        ensureMenusIsMutable();
        this.menus_.add(menuProto);
    }

    public static MenuConfigurationProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearMenus() {
        this.menus_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureMenusIsMutable() {
        Internal.ProtobufList<MenuProto> menus = this.menus_;
        if (!menus.isModifiable()) {
            this.menus_ = GeneratedMessageLite.mutableCopy(menus);
        }
    }

    public static MenuConfigurationProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MenuConfigurationProto parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MenuConfigurationProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<MenuConfigurationProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeMenus(int i) {
        ensureMenusIsMutable();
        this.menus_.remove(i);
    }

    private void setMenus(int i, MenuProto menuProto) {
        menuProto.getClass();
        ensureMenusIsMutable();
        this.menus_.set(i, menuProto);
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"menus_", MenuProto.class});
            case 3:
                return new MenuConfigurationProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<MenuConfigurationProto> parser = PARSER;
                if (parser == null) {
                    synchronized (MenuConfigurationProto.class) {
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

    public MenuProto getMenus(int i) {
        return this.menus_.get(i);
    }

    public int getMenusCount() {
        return this.menus_.size();
    }

    public List<MenuProto> getMenusList() {
        return this.menus_;
    }

    public MenuProtoOrBuilder getMenusOrBuilder(int i) {
        return this.menus_.get(i);
    }

    public List<? extends MenuProtoOrBuilder> getMenusOrBuilderList() {
        return this.menus_;
    }

    public static Builder newBuilder(MenuConfigurationProto menuConfigurationProto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(menuConfigurationProto);
    }

    public static MenuConfigurationProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MenuConfigurationProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static MenuConfigurationProto parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    private void addMenus(int i, MenuProto menuProto) {
        menuProto.getClass();
        ensureMenusIsMutable();
        this.menus_.add(i, menuProto);
    }

    public static MenuConfigurationProto parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static MenuConfigurationProto parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static MenuConfigurationProto parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static MenuConfigurationProto parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MenuConfigurationProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MenuConfigurationProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MenuConfigurationProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MenuConfigurationProto, Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(MenuConfigurationProto.defaultInstance());
        }

        public Builder addAllMenus(Iterable<? extends MenuProto> value) {
            copyOnWrite();
            instance.addAllMenus(value);
            return this;
        }
    }
}
