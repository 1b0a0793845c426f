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

import proto.RegionProtoOrBuilder;

/**
 * Protobuf type {@code RegionsConfigurationProto}
 */
public final class RegionsConfigurationProto extends
    GeneratedMessageLite<RegionsConfigurationProto, RegionsConfigurationProto.Builder> implements
    MessageLiteOrBuilder {
  private RegionsConfigurationProto() {
  }
  public static final int REGIONS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<RegionProto> regions_ = emptyProtobufList();
  /**
   * <code>repeated RegionProto regions = 1;</code>
   */
  public List<RegionProto> getRegionsList() {
    return regions_;
  }
  /**
   * <code>repeated RegionProto regions = 1;</code>
   */
  public List<? extends RegionProtoOrBuilder>
      getRegionsOrBuilderList() {
    return regions_;
  }
  /**
   * <code>repeated RegionProto regions = 1;</code>
   */
  public int getRegionsCount() {
    return regions_.size();
  }
  /**
   * <code>repeated RegionProto regions = 1;</code>
   */
  public RegionProto getRegions(int index) {
    return regions_.get(index);
  }
  /**
   * <code>repeated RegionProto regions = 1;</code>
   */
  public RegionProtoOrBuilder getRegionsOrBuilder(
      int index) {
    return regions_.get(index);
  }
  private void ensureRegionsIsMutable() {
    Internal.ProtobufList<RegionProto> tmp = regions_;
    if (!tmp.isModifiable()) {
      regions_ =
          mutableCopy(tmp);
     }
  }
  /**
   * <code>repeated RegionProto regions = 1;</code>
   */
  private void setRegions(
      int index, RegionProto value) {
    value.getClass();
  ensureRegionsIsMutable();
    regions_.set(index, value);
  }
  /**
   * <code>repeated RegionProto regions = 1;</code>
   */
  private void addRegions(RegionProto value) {
    value.getClass();
  ensureRegionsIsMutable();
    regions_.add(value);
  }
  /**
   * <code>repeated RegionProto regions = 1;</code>
   */
  private void addRegions(
      int index, RegionProto value) {
    value.getClass();
  ensureRegionsIsMutable();
    regions_.add(index, value);
  }
  /**
   * <code>repeated RegionProto regions = 1;</code>
   */
  private void addAllRegions(
      Iterable<? extends RegionProto> values) {
    ensureRegionsIsMutable();
    AbstractMessageLite.addAll(
        values, regions_);
  }
  /**
   * <code>repeated RegionProto regions = 1;</code>
   */
  private void clearRegions() {
    regions_ = emptyProtobufList();
  }
  /**
   * <code>repeated RegionProto regions = 1;</code>
   */
  private void removeRegions(int index) {
    ensureRegionsIsMutable();
    regions_.remove(index);
  }

  public static RegionsConfigurationProto parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RegionsConfigurationProto parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RegionsConfigurationProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RegionsConfigurationProto parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RegionsConfigurationProto parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RegionsConfigurationProto parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RegionsConfigurationProto parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RegionsConfigurationProto parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RegionsConfigurationProto parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RegionsConfigurationProto parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RegionsConfigurationProto parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RegionsConfigurationProto parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(RegionsConfigurationProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code RegionsConfigurationProto}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RegionsConfigurationProto, Builder> implements
      MessageLiteOrBuilder {
    // Construct using nl.selsaren.bravazo.data.model.RegionsConfigurationProto.newBuilder()
    public Builder() {
      super(RegionsConfigurationProto.defaultInstance());
    }

    public Builder addAllRegions(Iterable<? extends RegionProto> value) {
        copyOnWrite();
        instance.addAllRegions(value);
        return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RegionsConfigurationProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "regions_",
            RegionProto.class,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<RegionsConfigurationProto> parser = PARSER;
        if (parser == null) {
          synchronized (RegionsConfigurationProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RegionsConfigurationProto>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final RegionsConfigurationProto DEFAULT_INSTANCE;
  static {
    RegionsConfigurationProto defaultInstance = new RegionsConfigurationProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(RegionsConfigurationProto.class, defaultInstance);
  }

  public static RegionsConfigurationProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RegionsConfigurationProto defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<RegionsConfigurationProto> PARSER;

  public static Parser<RegionsConfigurationProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @SuppressWarnings("unchecked")
  public static void addRegionsFrom(RegionsConfigurationProto regionsConfigurationProto, ArrayList data) {
    regionsConfigurationProto.addAllRegions(data);
  }
}
