package nl.selsaren.bravazo.data.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import menu.MenuItemProtoOrBuilder;
import menu.MenuProtoOrBuilder;

public final class MenuProto extends
    com.google.protobuf.GeneratedMessageLite<
        MenuProto, MenuProto.Builder> implements
    MenuProtoOrBuilder {
  private MenuProto() {
    name_ = "";
    menuItems_ = emptyProtobufList();
  }
  public static final int NAME_FIELD_NUMBER = 1;
  private String name_;
  /**
   * <code>string name = 1;</code>
   */
  public String getName() {
    return name_;
  }
  /**
   * <code>string name = 1;</code>
   */
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 1;</code>
   */
  private void setName(
      String value) {
    value.getClass();

    name_ = value;
  }
  /**
   * <code>string name = 1;</code>
   */
  private void clearName() {

    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 1;</code>
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();

  }

  public static final int MENUITEMS_FIELD_NUMBER = 2;
  private Internal.ProtobufList<MenuItemProto> menuItems_;
  /**
   * <code>repeated MenuItemProto menuItems = 2;</code>
   */
  public List<MenuItemProto> getMenuItemsList() {
    return menuItems_;
  }
  /**
   * <code>repeated MenuItemProto menuItems = 2;</code>
   */
  public List<? extends MenuItemProtoOrBuilder>
      getMenuItemsOrBuilderList() {
    return menuItems_;
  }
  /**
   * <code>repeated MenuItemProto menuItems = 2;</code>
   */
  public int getMenuItemsCount() {
    return menuItems_.size();
  }
  /**
   * <code>repeated MenuItemProto menuItems = 2;</code>
   */
  public MenuItemProto getMenuItems(int index) {
    return menuItems_.get(index);
  }
  /**
   * <code>repeated MenuItemProto menuItems = 2;</code>
   */
  public MenuItemProtoOrBuilder getMenuItemsOrBuilder(
      int index) {
    return menuItems_.get(index);
  }
  private void ensureMenuItemsIsMutable() {
    Internal.ProtobufList<MenuItemProto> tmp = menuItems_;
    if (!tmp.isModifiable()) {
      menuItems_ = GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated MenuItemProto menuItems = 2;</code>
   */
  private void setMenuItems(
      int index, MenuItemProto value) {
    value.getClass();
  ensureMenuItemsIsMutable();
    menuItems_.set(index, value);
  }
  /**
   * <code>repeated MenuItemProto menuItems = 2;</code>
   */
  private void addMenuItems(MenuItemProto value) {
    value.getClass();
  ensureMenuItemsIsMutable();
    menuItems_.add(value);
  }
  /**
   * <code>repeated MenuItemProto menuItems = 2;</code>
   */
  private void addMenuItems(
      int index, MenuItemProto value) {
    value.getClass();
  ensureMenuItemsIsMutable();
    menuItems_.add(index, value);
  }
  /**
   * <code>repeated MenuItemProto menuItems = 2;</code>
   */
  private void addAllMenuItems(
          Iterable<? extends MenuItemProto> values) {
    ensureMenuItemsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, menuItems_);
  }
  /**
   * <code>repeated MenuItemProto menuItems = 2;</code>
   */
  private void clearMenuItems() {
    menuItems_ = emptyProtobufList();
  }
  /**
   * <code>repeated MenuItemProto menuItems = 2;</code>
   */
  private void removeMenuItems(int index) {
    ensureMenuItemsIsMutable();
    menuItems_.remove(index);
  }

  public static MenuProto parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MenuProto parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MenuProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MenuProto parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MenuProto parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MenuProto parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MenuProto parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MenuProto parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MenuProto parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MenuProto parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MenuProto parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MenuProto parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(MenuProto proto) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(proto);
  }
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        MenuProto, Builder> implements
      MenuProtoOrBuilder {
    public Builder() {
      super(MenuProto.defaultInstance());
    }

    public Builder setName(String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
    }

    public Builder addAllMenuItems(Iterable<? extends MenuItemProto> value) {
        copyOnWrite();
        instance.addAllMenuItems(value);
        return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        // Field names and encoded layout used by the schema-based runtime
        Object[] objects = {"name_", "menuItems_", MenuItemProto.class};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
            "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u0208\u0002\u001b", objects);
      }
      case 3: {
        return new MenuProto();
      }
      case 4: {
        return new Builder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.protobuf.Parser<MenuProto> parser = PARSER;
        if (parser == null) {
          synchronized (MenuProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }


  private static final MenuProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MenuProto();
    GeneratedMessageLite.registerDefaultInstance(MenuProto.class, DEFAULT_INSTANCE);
  }

  public static MenuProto defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static MenuProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Static entry points to the private mutators
  public static void addAllMenuItemsTo(MenuProto proto, ArrayList list) {
    proto.addAllMenuItems(list);
  }

  public static void setNameOf(MenuProto proto, String s) {
    proto.setName(s);
  }

  private static volatile com.google.protobuf.Parser<MenuProto> PARSER;

  public static com.google.protobuf.Parser<MenuProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
