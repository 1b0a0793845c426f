package nl.selsaren.bravazo.data.model;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

import proto.RegionProtoOrBuilder;

/**
 * Protobuf type {@code RegionProto}
 */
public final class RegionProto extends
    GeneratedMessageLite<RegionProto, RegionProto.Builder> implements
    RegionProtoOrBuilder {
  private RegionProto() {
  }
  public static final int HEADER_FIELD_NUMBER = 1;
  private String header_ = "";
  /**
   * <code>string header = 1;</code>
   */
  public String getHeader() {
    return header_;
  }
  /**
   * <code>string header = 1;</code>
   */
  public ByteString
      getHeaderBytes() {
    return ByteString.copyFromUtf8(header_);
  }
  /**
   * <code>string header = 1;</code>
   */
  private void setHeader(
      String value) {
    value.getClass();
  
    header_ = value;
  }
  /**
   * <code>string header = 1;</code>
   */
  private void clearHeader() {
    
    header_ = getDefaultInstance().getHeader();
  }
  /**
   * <code>string header = 1;</code>
   */
  private void setHeaderBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    header_ = value.toStringUtf8();
    
  }

  public static final int NAME_FIELD_NUMBER = 2;
  private String name_ = "";
  /**
   * <code>string name = 2;</code>
   */
  public String getName() {
    return name_;
  }
  /**
   * <code>string name = 2;</code>
   */
  public ByteString
      getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 2;</code>
   */
  private void setName(
      String value) {
    value.getClass();
  
    name_ = value;
  }
  /**
   * <code>string name = 2;</code>
   */
  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 2;</code>
   */
  private void setNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
    
  }

  public static final int WEBSITEURL_FIELD_NUMBER = 3;
  private String websiteUrl_ = "";
  /**
   * <code>string websiteUrl = 3;</code>
   */
  public String getWebsiteUrl() {
    return websiteUrl_;
  }
  /**
   * <code>string websiteUrl = 3;</code>
   */
  public ByteString
      getWebsiteUrlBytes() {
    return ByteString.copyFromUtf8(websiteUrl_);
  }
  /**
   * <code>string websiteUrl = 3;</code>
   */
  private void setWebsiteUrl(
      String value) {
    value.getClass();
  
    websiteUrl_ = value;
  }
  /**
   * <code>string websiteUrl = 3;</code>
   */
  private void clearWebsiteUrl() {
    
    websiteUrl_ = getDefaultInstance().getWebsiteUrl();
  }
  /**
   * <code>string websiteUrl = 3;</code>
   */
  private void setWebsiteUrlBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    websiteUrl_ = value.toStringUtf8();
    
  }

  public static RegionProto parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RegionProto parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RegionProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RegionProto parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RegionProto parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RegionProto parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RegionProto parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RegionProto parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RegionProto parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RegionProto parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RegionProto parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RegionProto parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(RegionProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code RegionProto}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RegionProto, Builder> implements
      RegionProtoOrBuilder {
    // Construct using nl.selsaren.bravazo.data.model.RegionProto.newBuilder()
    public Builder() {
      super(RegionProto.defaultInstance());
    }

    public Builder setHeader(String value) {
        copyOnWrite();
        instance.setHeader(value);
        return this;
    }

    public Builder setName(String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
    }

    public Builder setWebsiteUrl(String value) {
        copyOnWrite();
        instance.setWebsiteUrl(value);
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
        return new RegionProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "header_",
            "name_",
            "websiteUrl_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<RegionProto> parser = PARSER;
        if (parser == null) {
          synchronized (RegionProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RegionProto>(DEFAULT_INSTANCE);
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


  private static final RegionProto DEFAULT_INSTANCE;
  static {
    RegionProto defaultInstance = new RegionProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(RegionProto.class, defaultInstance);
  }

  public static RegionProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RegionProto defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<RegionProto> PARSER;

  public static Parser<RegionProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static void assignHeader(RegionProto regionProto, String header) { regionProto.setHeader(header); }
  public static void assignName(RegionProto regionProto, String name) { regionProto.setName(name); }
  public static void assignWebsiteUrl(RegionProto regionProto, String websiteUrl) { regionProto.setWebsiteUrl(websiteUrl); }
}
