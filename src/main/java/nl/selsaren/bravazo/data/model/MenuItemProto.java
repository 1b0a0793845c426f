package nl.selsaren.bravazo.data.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import menu.MenuItemProtoOrBuilder;

public final class MenuItemProto extends
    com.google.protobuf.GeneratedMessageLite<
        MenuItemProto, MenuItemProto.Builder> implements
    MenuItemProtoOrBuilder {
  private MenuItemProto() {
    name_ = "";
    path_ = "";
    type_ = "";
    menuItems_ = emptyProtobufList();
    icon_ = "";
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

  public static final int PATH_FIELD_NUMBER = 2;
  private String path_;
  /**
   * <code>string path = 2;</code>
   */
  public String getPath() {
    return path_;
  }
  /**
   * <code>string path = 2;</code>
   */
  public com.google.protobuf.ByteString
      getPathBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(path_);
  }
  /**
   * <code>string path = 2;</code>
   */
  private void setPath(
      String value) {
    value.getClass();

    path_ = value;
  }
  /**
   * <code>string path = 2;</code>
   */
  private void clearPath() {

    path_ = getDefaultInstance().getPath();
  }
  /**
   * <code>string path = 2;</code>
   */
  private void setPathBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    path_ = value.toStringUtf8();

  }

  public static final int SORTORDER_FIELD_NUMBER = 3;
  private int sortOrder_;
  /**
   * <code>int32 sortOrder = 3;</code>
   */
  public int getSortOrder() {
    return sortOrder_;
  }
  /**
   * <code>int32 sortOrder = 3;</code>
   */
  private void setSortOrder(int value) {

    sortOrder_ = value;
  }
  /**
   * <code>int32 sortOrder = 3;</code>
   */
  private void clearSortOrder() {

    sortOrder_ = 0;
  }

  public static final int TYPE_FIELD_NUMBER = 4;
  private String type_;
  /**
   * <code>string type = 4;</code>
   */
  public String getType() {
    return type_;
  }
  /**
   * <code>string type = 4;</code>
   */
  public com.google.protobuf.ByteString
      getTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(type_);
  }
  /**
   * <code>string type = 4;</code>
   */
  private void setType(
      String value) {
    value.getClass();

    type_ = value;
  }
  /**
   * <code>string type = 4;</code>
   */
  private void clearType() {

    type_ = getDefaultInstance().getType();
  }
  /**
   * <code>string type = 4;</code>
   */
  private void setTypeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    type_ = value.toStringUtf8();

  }

  public static final int MENUITEMS_FIELD_NUMBER = 5;
  private Internal.ProtobufList<MenuItemProto> menuItems_;
  /**
   * <code>repeated MenuItemProto menuItems = 5;</code>
   */
  public List<MenuItemProto> getMenuItemsList() {
    return menuItems_;
  }
  /**
   * <code>repeated MenuItemProto menuItems = 5;</code>
   */
  public List<? extends MenuItemProtoOrBuilder>
      getMenuItemsOrBuilderList() {
    return menuItems_;
  }
  /**
   * <code>repeated MenuItemProto menuItems = 5;</code>
   */
  public int getMenuItemsCount() {
    return menuItems_.size();
  }
  /**
   * <code>repeated MenuItemProto menuItems = 5;</code>
   */
  public MenuItemProto getMenuItems(int index) {
    return menuItems_.get(index);
  }
  /**
   * <code>repeated MenuItemProto menuItems = 5;</code>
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
   * <code>repeated MenuItemProto menuItems = 5;</code>
   */
  private void setMenuItems(
      int index, MenuItemProto value) {
    value.getClass();
  ensureMenuItemsIsMutable();
    menuItems_.set(index, value);
  }
  /**
   * <code>repeated MenuItemProto menuItems = 5;</code>
   */
  private void addMenuItems(MenuItemProto value) {
    value.getClass();
  ensureMenuItemsIsMutable();
    menuItems_.add(value);
  }
  /**
   * <code>repeated MenuItemProto menuItems = 5;</code>
   */
  private void addMenuItems(
      int index, MenuItemProto value) {
    value.getClass();
  ensureMenuItemsIsMutable();
    menuItems_.add(index, value);
  }
  /**
   * <code>repeated MenuItemProto menuItems = 5;</code>
   */
  private void addAllMenuItems(
          Iterable<? extends MenuItemProto> values) {
    ensureMenuItemsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, menuItems_);
  }
  /**
   * <code>repeated MenuItemProto menuItems = 5;</code>
   */
  private void clearMenuItems() {
    menuItems_ = emptyProtobufList();
  }
  /**
   * <code>repeated MenuItemProto menuItems = 5;</code>
   */
  private void removeMenuItems(int index) {
    ensureMenuItemsIsMutable();
    menuItems_.remove(index);
  }

  public static final int ICON_FIELD_NUMBER = 6;
  private String icon_;
  /**
   * <code>string icon = 6;</code>
   */
  public String getIcon() {
    return icon_;
  }
  /**
   * <code>string icon = 6;</code>
   */
  public com.google.protobuf.ByteString
      getIconBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(icon_);
  }
  /**
   * <code>string icon = 6;</code>
   */
  private void setIcon(
      String value) {
    value.getClass();

    icon_ = value;
  }
  /**
   * <code>string icon = 6;</code>
   */
  private void clearIcon() {

    icon_ = getDefaultInstance().getIcon();
  }
  /**
   * <code>string icon = 6;</code>
   */
  private void setIconBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    icon_ = value.toStringUtf8();

  }

  public static MenuItemProto parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MenuItemProto parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MenuItemProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MenuItemProto parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MenuItemProto parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MenuItemProto parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MenuItemProto parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MenuItemProto parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MenuItemProto parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MenuItemProto parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MenuItemProto parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MenuItemProto parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(MenuItemProto proto) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(proto);
  }
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        MenuItemProto, Builder> implements
      MenuItemProtoOrBuilder {
    public Builder() {
      super(MenuItemProto.defaultInstance());
    }

    public Builder setName(String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }

    public Builder setPath(String value) {
      copyOnWrite();
      instance.setPath(value);
      return this;
    }

    public Builder setSortOrder(int value) {
      copyOnWrite();
      instance.setSortOrder(value);
      return this;
    }

    public Builder setType(String value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }

    public Builder addAllMenuItems(Iterable<? extends MenuItemProto> values) {
      copyOnWrite();
      instance.addAllMenuItems(values);
      return this;
    }

    public Builder setIcon(String value) {
      copyOnWrite();
      instance.setIcon(value);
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
        Object[] objects = {"name_", "path_", "sortOrder_", "type_", "menuItems_", MenuItemProto.class, "icon_"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
            "\0\u0006\0\0\u0001\u0006\u0006\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0208\u0005\u001b\u0006\u0208",
            objects);
      }
      case 3: {
        return new MenuItemProto();
      }
      case 4: {
        return new Builder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.protobuf.Parser<MenuItemProto> parser = PARSER;
        if (parser == null) {
          synchronized (MenuItemProto.class) {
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


  private static final MenuItemProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MenuItemProto();
    GeneratedMessageLite.registerDefaultInstance(MenuItemProto.class, DEFAULT_INSTANCE);
  }

  public static MenuItemProto defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static MenuItemProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Static entry points to the private mutators
  public static void addAllMenuItemsTo(MenuItemProto proto, Iterable iterable) {
    proto.addAllMenuItems(iterable);
  }

  public static void setIconOf(MenuItemProto proto, String s) {
    proto.setIcon(s);
  }

  public static void setNameOf(MenuItemProto proto, String s) {
    proto.setName(s);
  }

  public static void setPathOf(MenuItemProto proto, String s) {
    proto.setPath(s);
  }

  public static void setSortOrderOf(int i, MenuItemProto proto) {
    proto.setSortOrder(i);
  }

  public static void setTypeOf(MenuItemProto proto, String s) {
    proto.setType(s);
  }

  private static volatile com.google.protobuf.Parser<MenuItemProto> PARSER;

  public static com.google.protobuf.Parser<MenuItemProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
