package com.huawei.navi.navibase.model.protobuf;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.huawei.hms.navi.navisdk.IntegerUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EtaProtocol {
    public static final Descriptors.Descriptor etaResponseDescriptor;
    public static final Descriptors.Descriptor etaInfoDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable etaInfoFieldAccessorTable;
    public static final Descriptors.Descriptor statusDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable statusFieldAccessorTable;
    public static final GeneratedMessageV3.FieldAccessorTable etaResponseFieldAccessorTable;

    static {
        // proto/EtaResponse.proto
        String descriptorData = "\n"
                + "\u0017proto/EtaResponse.proto\"\u00ef\u0001\n"
                + "\u000bEtaResponse\u0012#\n"
                + "\u0006status\u0018\u0001 \u0001(\u000b2\u0013.EtaResponse.Status\u0012&\n"
                + "\betaInfos\u0018\u0002 \u0003(\u000b2\u0014.EtaResponse.EtaInfo\u001a-\n"
                + "\u0007EtaInfo\u0012\u000b\n"
                + "\u0003eta\u0018\u0001 \u0001(\r\u0012\u0015\n"
                + "\rcoverageRatio\u0018\u0002 \u0001(\u0002\u001ad\n"
                + "\u0006Status\u0012\u000e\n"
                + "\u0006status\u0018\u0001 \u0001(\r\u0012\f\n"
                + "\u0004info\u0018\u0002 \u0001(\t\u0012\u000f\n"
                + "\u0007version\u0018\u0003 \u0001(\t\u0012\u0014\n"
                + "\fdata_version\u0018\u0004 \u0001(\t\u0012\u0015\n"
                + "\rresponse_time\u0018\u0005 \u0001(\rB6\n"
                + "'com.huawei.navi.navibase.model.protobufB\u000bEtaProtocolb\u0006proto3";
        etaResponseDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{descriptorData},
                new Descriptors.FileDescriptor[0]).getMessageTypes().get(0);
        etaResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(etaResponseDescriptor, new String[]{"Status", "EtaInfos"});
        etaInfoDescriptor = etaResponseDescriptor.getNestedTypes().get(0);
        etaInfoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(etaInfoDescriptor, new String[]{"Eta", "CoverageRatio"});
        statusDescriptor = etaResponseDescriptor.getNestedTypes().get(1);
        statusFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(statusDescriptor, new String[]{"Status", "Info", "Version", "DataVersion", "ResponseTime"});
    }

    public static final class EtaResponse extends GeneratedMessageV3 implements MessageOrBuilder {
        public static final int STATUS_FIELD_NUMBER = 1;
        public static final int ETAINFOS_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final EtaResponse DEFAULT_INSTANCE = new EtaResponse();
        private static final Parser<EtaResponse> PARSER = new AbstractParser<EtaResponse>() {
            public EtaResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                EtaResponse.Builder builder = EtaResponse.newBuilder();

                try {
                    builder.readFields(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
                }

                return builder.buildPartial();
            }
        };
        private byte memoizedIsInitialized = -1;
        private EtaResponse.Status status_;
        private List<EtaResponse.EtaInfo> etaInfos_;

        private EtaResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private EtaResponse() {
            this.etaInfos_ = Collections.emptyList();
        }

        public static EtaResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<EtaResponse> parser() {
            return PARSER;
        }

        public Parser<EtaResponse> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return EtaProtocol.etaResponseDescriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return EtaProtocol.etaResponseFieldAccessorTable.ensureFieldAccessorsInitialized(EtaResponse.class, (Class) EtaResponse.Builder.class);
        }

        public boolean hasStatus() {
            return this.status_ != null;
        }

        public EtaResponse.Status getStatus() {
            return this.status_ == null ? EtaResponse.Status.getDefaultInstance() : this.status_;
        }

        public EtaResponse.StatusOrBuilder getStatusOrBuilder() {
            return this.getStatus();
        }

        public List<EtaResponse.EtaInfo> getEtaInfosList() {
            return this.etaInfos_;
        }

        public List<? extends EtaResponse.EtaInfoOrBuilder> getEtaInfosOrBuilderList() {
            return this.etaInfos_;
        }

        public int getEtaInfosCount() {
            return this.etaInfos_.size();
        }

        public EtaResponse.EtaInfo getEtaInfos(int index) {
            return this.etaInfos_.get(index);
        }

        public EtaResponse.EtaInfoOrBuilder getEtaInfosOrBuilder(int index) {
            return this.etaInfos_.get(index);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.status_ != null) {
                output.writeMessage(1, this.getStatus());
            }

            for (int i = 0; i < this.etaInfos_.size(); ++i) {
                output.writeMessage(2, this.etaInfos_.get(i));
            }

            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.status_ != null) {
                    size += CodedOutputStream.computeMessageSize(1, this.getStatus());
                }

                for (int i = 0; i < this.etaInfos_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(2, this.etaInfos_.get(i));
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof EtaResponse)) {
                return super.equals(obj);
            } else {
                EtaResponse other = (EtaResponse) obj;
                if (this.hasStatus() != other.hasStatus()) {
                    return false;
                }

                if (this.hasStatus() && !this.getStatus().equals(other.getStatus())) {
                    return false;
                }

                if (!this.getEtaInfosList().equals(other.getEtaInfosList())) {
                    return false;
                }

                return this.getUnknownFields().equals(other.getUnknownFields());
            }
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 779 + getDescriptor().hashCode();
                if (this.hasStatus()) {
                    hash = IntegerUtils.clampInt(hash, 37, 1, 53);
                    hash += this.getStatus().hashCode();
                }

                if (this.getEtaInfosCount() > 0) {
                    hash = IntegerUtils.clampInt(hash, 37, 2, 53);
                    hash += this.getEtaInfosList().hashCode();
                }

                hash = hash * 29 + this.getUnknownFields().hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new EtaResponse();
        }

        public static EtaResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EtaResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static EtaResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EtaResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static EtaResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EtaResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static EtaResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static EtaResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static EtaResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static EtaResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static EtaResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static EtaResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public EtaResponse.Builder newBuilderForType() {
            return newBuilder();
        }

        public static EtaResponse.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static EtaResponse.Builder newBuilder(EtaResponse prototype) {
            EtaResponse.Builder builder = DEFAULT_INSTANCE.toBuilder();
            builder.mergeFrom(prototype);
            return builder;
        }

        public EtaResponse.Builder toBuilder() {
            EtaResponse.Builder builder = new EtaResponse.Builder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }

        public EtaResponse.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            EtaResponse.Builder builder = new EtaResponse.Builder(parent);
            return builder;
        }

        public EtaResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public int bitField0;
            public EtaResponse.Status status_;
            public SingleFieldBuilderV3<EtaResponse.Status, EtaResponse.Status.Builder, EtaResponse.StatusOrBuilder> statusBuilder_;
            public RepeatedFieldBuilderV3<EtaResponse.EtaInfo, EtaResponse.EtaInfo.Builder, EtaResponse.EtaInfoOrBuilder> etaInfosBuilder_;
            public List<EtaResponse.EtaInfo> etaInfos_ = Collections.emptyList();

            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return EtaProtocol.etaResponseFieldAccessorTable.ensureFieldAccessorsInitialized(EtaResponse.class, (Class) EtaResponse.Builder.class);
            }

            public Builder() {
            }

            public Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            public final GeneratedMessageV3.Builder clear() {
                this.resetFields();
                return this;
            }

            public final void resetFields() {
                super.clear();
                if (this.statusBuilder_ == null) {
                    this.status_ = null;
                } else {
                    this.status_ = null;
                    this.statusBuilder_ = null;
                }

                if (this.etaInfosBuilder_ == null) {
                    this.etaInfos_ = Collections.emptyList();
                } else {
                    this.etaInfos_ = null;
                    this.etaInfosBuilder_.clear();
                }

                this.bitField0 &= -2;
            }

            public final Descriptors.Descriptor getDescriptorForType() {
                return EtaProtocol.etaResponseDescriptor;
            }

            public final Message getDefaultInstanceForType() {
                return EtaResponse.getDefaultInstance();
            }

            public final Message build() {
                EtaResponse result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public final EtaResponse buildPartial() {
                EtaResponse result = new EtaResponse(this);
                if (this.statusBuilder_ == null) {
                    result.status_ = this.status_;
                } else {
                    result.status_ = this.statusBuilder_.build();
                }

                if (this.etaInfosBuilder_ == null) {
                    if ((this.bitField0 & 1) != 0) {
                        this.etaInfos_ = Collections.unmodifiableList(this.etaInfos_);
                        this.bitField0 &= -2;
                    }

                    result.etaInfos_ = this.etaInfos_;
                } else {
                    result.etaInfos_ = this.etaInfosBuilder_.build();
                }

                this.onBuilt();
                return result;
            }

            public final EtaResponse.Builder clone() {
                return (EtaResponse.Builder) super.clone();
            }

            public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (EtaResponse.Builder) super.setField(field, value);
            }

            public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
                return (EtaResponse.Builder) super.clearField(field);
            }

            public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (EtaResponse.Builder) super.clearOneof(oneof);
            }

            public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (EtaResponse.Builder) super.setRepeatedField(field, index, value);
            }

            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (EtaResponse.Builder) super.addRepeatedField(field, value);
            }

            public final AbstractMessage.Builder mergeFrom(Message other) {
                if (other instanceof EtaResponse) {
                    this.mergeFrom((EtaResponse) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            public final void mergeFrom(EtaResponse other) {
                if (other == EtaResponse.getDefaultInstance()) {
                    return;
                }

                if (other.hasStatus()) {
                    EtaResponse.Status status = other.getStatus();
                    if (this.statusBuilder_ == null) {
                        if (this.status_ != null) {
                            EtaResponse.Status.Builder statusBuilder = EtaResponse.Status.newBuilder(this.status_);
                            statusBuilder.mergeFrom(status);
                            status = statusBuilder.buildPartial();
                        }

                        this.status_ = status;
                        this.onChanged();
                    } else {
                        this.statusBuilder_.mergeFrom(status);
                    }
                }

                if (this.etaInfosBuilder_ == null) {
                    if (!other.etaInfos_.isEmpty()) {
                        if (this.etaInfos_.isEmpty()) {
                            this.etaInfos_ = other.etaInfos_;
                            this.bitField0 &= -2;
                        } else {
                            if ((this.bitField0 & 1) == 0) {
                                this.etaInfos_ = new ArrayList<>(this.etaInfos_);
                                this.bitField0 |= 1;
                            }
                            this.etaInfos_.addAll(other.etaInfos_);
                        }

                        this.onChanged();
                    }
                } else if (!other.etaInfos_.isEmpty()) {
                    if (this.etaInfosBuilder_.isEmpty()) {
                        this.etaInfosBuilder_.dispose();
                        this.etaInfosBuilder_ = null;
                        this.etaInfos_ = other.etaInfos_;
                        this.bitField0 &= -2;
                        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                            this.etaInfosBuilder_ = new RepeatedFieldBuilderV3<>(this.etaInfos_, (this.bitField0 & 1) != 0, this.getParentForChildren(), this.isClean());
                            this.etaInfos_ = null;
                        }
                    } else {
                        this.etaInfosBuilder_.addAllMessages(other.etaInfos_);
                    }
                }

                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
            }

            public final boolean isInitialized() {
                return true;
            }

            public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                this.readFields(input, extensionRegistry);
                return this;
            }

            public final void readFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                } else {
                    try {
                        boolean done = false;

                        while (!done) {
                            int tag;
                            switch (tag = input.readTag()) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    input.readMessage(this.getStatusFieldBuilder().getBuilder(), extensionRegistry);
                                    break;
                                case 18:
                                    EtaResponse.EtaInfo etaInfo = input.readMessage(EtaResponse.EtaInfo.parser(), extensionRegistry);
                                    if (this.etaInfosBuilder_ == null) {
                                        if ((this.bitField0 & 1) == 0) {
                                            this.etaInfos_ = new ArrayList<>(this.etaInfos_);
                                            this.bitField0 |= 1;
                                        }

                                        this.etaInfos_.add(etaInfo);
                                    } else {
                                        this.etaInfosBuilder_.addMessage(etaInfo);
                                    }
                                    break;
                                default:
                                    if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                        done = true;
                                    }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.unwrapIOException();
                    } finally {
                        this.onChanged();
                    }
                }
            }

            public final SingleFieldBuilderV3<EtaResponse.Status, EtaResponse.Status.Builder, EtaResponse.StatusOrBuilder> getStatusFieldBuilder() {
                if (this.statusBuilder_ == null) {
                    EtaResponse.Status status = this.status_;
                    if (status == null) {
                        status = EtaResponse.Status.getDefaultInstance();
                    }

                    this.statusBuilder_ = new SingleFieldBuilderV3<>(status, this.getParentForChildren(), this.isClean());
                    this.status_ = null;
                }

                return this.statusBuilder_;
            }

            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (EtaResponse.Builder) super.setUnknownFields(unknownFields);
            }

            public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (EtaResponse.Builder) super.mergeUnknownFields(unknownFields);
            }
        }

        public interface EtaInfoOrBuilder extends MessageOrBuilder {
        }

        public static final class EtaInfo extends GeneratedMessageV3 implements EtaResponse.EtaInfoOrBuilder {
            public static final int ETA_FIELD_NUMBER = 1;
            public static final int COVERAGERATIO_FIELD_NUMBER = 2;
            private static final long serialVersionUID = 0L;
            private static final EtaResponse.EtaInfo DEFAULT_INSTANCE = new EtaResponse.EtaInfo();
            private static final Parser<EtaResponse.EtaInfo> PARSER = new AbstractParser<EtaResponse.EtaInfo>() {
                public EtaResponse.EtaInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    EtaResponse.EtaInfo.Builder builder = EtaResponse.EtaInfo.newBuilder();

                    try {
                        builder.readFields(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e) {
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
                    }

                    return builder.buildPartial();
                }
            };
            private byte memoizedIsInitialized = -1;
            private int eta_;
            private float coverageRatio_;

            private EtaInfo(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private EtaInfo() {
            }

            public static EtaResponse.EtaInfo getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<EtaResponse.EtaInfo> parser() {
                return PARSER;
            }

            public Parser<EtaResponse.EtaInfo> getParserForType() {
                return PARSER;
            }

            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return EtaProtocol.etaInfoDescriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return EtaProtocol.etaInfoFieldAccessorTable.ensureFieldAccessorsInitialized(EtaResponse.EtaInfo.class, (Class) EtaResponse.EtaInfo.Builder.class);
            }

            public int getEta() {
                return this.eta_;
            }

            public float getCoverageRatio() {
                return this.coverageRatio_;
            }

            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                } else if (isInitialized == 0) {
                    return false;
                } else {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
            }

            public void writeTo(CodedOutputStream output) throws IOException {
                if (this.eta_ != 0) {
                    output.writeUInt32(1, this.eta_);
                }

                if (Float.floatToRawIntBits(this.coverageRatio_) != 0) {
                    output.writeFloat(2, this.coverageRatio_);
                }

                this.getUnknownFields().writeTo(output);
            }

            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                } else {
                    size = 0;
                    if (this.eta_ != 0) {
                        size += CodedOutputStream.computeUInt32Size(1, this.eta_);
                    }

                    if (Float.floatToRawIntBits(this.coverageRatio_) != 0) {
                        size += CodedOutputStream.computeFloatSize(2, this.coverageRatio_);
                    }

                    size += this.getUnknownFields().getSerializedSize();
                    this.memoizedSize = size;
                    return size;
                }
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                } else if (!(obj instanceof EtaResponse.EtaInfo)) {
                    return super.equals(obj);
                } else {
                    EtaResponse.EtaInfo other = (EtaResponse.EtaInfo) obj;
                    if (this.getEta() != other.getEta()) {
                        return false;
                    }

                    if (Float.floatToIntBits(this.getCoverageRatio()) != Float.floatToIntBits(other.getCoverageRatio())) {
                        return false;
                    }

                    return this.getUnknownFields().equals(other.getUnknownFields());
                }
            }

            public int hashCode() {
                int hash = this.memoizedHashCode;
                if (hash != 0) {
                    return hash;
                } else {
                    hash = 779 + getDescriptor().hashCode();
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getEta();
                    hash = 37 * hash + 2;
                    hash = 53 * hash + Float.floatToIntBits(this.getCoverageRatio());
                    hash = hash * 29 + this.getUnknownFields().hashCode();
                    this.memoizedHashCode = hash;
                    return hash;
                }
            }

            public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new EtaResponse.EtaInfo();
            }

            public static EtaResponse.EtaInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static EtaResponse.EtaInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static EtaResponse.EtaInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static EtaResponse.EtaInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static EtaResponse.EtaInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static EtaResponse.EtaInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static EtaResponse.EtaInfo parseFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static EtaResponse.EtaInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static EtaResponse.EtaInfo parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            public static EtaResponse.EtaInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static EtaResponse.EtaInfo parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static EtaResponse.EtaInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public EtaResponse.EtaInfo.Builder newBuilderForType() {
                return newBuilder();
            }

            public static EtaResponse.EtaInfo.Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static EtaResponse.EtaInfo.Builder newBuilder(EtaResponse.EtaInfo prototype) {
                EtaResponse.EtaInfo.Builder builder = DEFAULT_INSTANCE.toBuilder();
                builder.mergeFrom(prototype);
                return builder;
            }

            public EtaResponse.EtaInfo.Builder toBuilder() {
                EtaResponse.EtaInfo.Builder builder = new EtaResponse.EtaInfo.Builder();
                if (this != DEFAULT_INSTANCE) {
                    builder.mergeFrom(this);
                }
                return builder;
            }

            public EtaResponse.EtaInfo.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                EtaResponse.EtaInfo.Builder builder = new EtaResponse.EtaInfo.Builder(parent);
                return builder;
            }

            public EtaResponse.EtaInfo getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public static final class Builder extends GeneratedMessageV3.Builder implements EtaResponse.EtaInfoOrBuilder {
                public int eta_;
                public float coverageRatio_;

                public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return EtaProtocol.etaInfoFieldAccessorTable.ensureFieldAccessorsInitialized(EtaResponse.EtaInfo.class, (Class) EtaResponse.EtaInfo.Builder.class);
                }

                public Builder() {
                }

                public Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                }

                public final GeneratedMessageV3.Builder clear() {
                    super.clear();
                    this.eta_ = 0;
                    this.coverageRatio_ = 0.0F;
                    return this;
                }

                public final Descriptors.Descriptor getDescriptorForType() {
                    return EtaProtocol.etaInfoDescriptor;
                }

                public final Message getDefaultInstanceForType() {
                    return EtaResponse.EtaInfo.getDefaultInstance();
                }

                public final Message build() {
                    EtaResponse.EtaInfo result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    } else {
                        return result;
                    }
                }

                public final EtaResponse.EtaInfo buildPartial() {
                    EtaResponse.EtaInfo result = new EtaResponse.EtaInfo(this);
                    result.eta_ = this.eta_;
                    result.coverageRatio_ = this.coverageRatio_;
                    this.onBuilt();
                    return result;
                }

                public final EtaResponse.EtaInfo.Builder clone() {
                    return (EtaResponse.EtaInfo.Builder) super.clone();
                }

                public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    return (EtaResponse.EtaInfo.Builder) super.setField(field, value);
                }

                public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
                    return (EtaResponse.EtaInfo.Builder) super.clearField(field);
                }

                public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return (EtaResponse.EtaInfo.Builder) super.clearOneof(oneof);
                }

                public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return (EtaResponse.EtaInfo.Builder) super.setRepeatedField(field, index, value);
                }

                public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return (EtaResponse.EtaInfo.Builder) super.addRepeatedField(field, value);
                }

                public final AbstractMessage.Builder mergeFrom(Message other) {
                    if (other instanceof EtaResponse.EtaInfo) {
                        this.mergeFrom((EtaResponse.EtaInfo) other);
                    } else {
                        super.mergeFrom(other);
                    }
                    return this;
                }

                public final void mergeFrom(EtaResponse.EtaInfo other) {
                    if (other == EtaResponse.EtaInfo.getDefaultInstance()) {
                        return;
                    }

                    if (other.getEta() != 0) {
                        this.eta_ = other.getEta();
                        this.onChanged();
                    }

                    if (other.getCoverageRatio() != 0.0F) {
                        this.coverageRatio_ = other.getCoverageRatio();
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    this.onChanged();
                }

                public final boolean isInitialized() {
                    return true;
                }

                public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    this.readFields(input, extensionRegistry);
                    return this;
                }

                public final void readFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    } else {
                        try {
                            boolean done = false;

                            while (!done) {
                                int tag;
                                switch (tag = input.readTag()) {
                                    case 0:
                                        done = true;
                                        break;
                                    case 8:
                                        this.eta_ = input.readUInt32();
                                        break;
                                    case 21:
                                        this.coverageRatio_ = input.readFloat();
                                        break;
                                    default:
                                        if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                            done = true;
                                        }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        } finally {
                            this.onChanged();
                        }
                    }
                }

                public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    return (EtaResponse.EtaInfo.Builder) super.setUnknownFields(unknownFields);
                }

                public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return (EtaResponse.EtaInfo.Builder) super.mergeUnknownFields(unknownFields);
                }
            }
        }

        public interface StatusOrBuilder extends MessageOrBuilder {
        }

        public static final class Status extends GeneratedMessageV3 implements EtaResponse.StatusOrBuilder {
            public static final int STATUS_FIELD_NUMBER = 1;
            public static final int INFO_FIELD_NUMBER = 2;
            public static final int VERSION_FIELD_NUMBER = 3;
            public static final int DATA_VERSION_FIELD_NUMBER = 4;
            public static final int RESPONSE_TIME_FIELD_NUMBER = 5;
            private static final long serialVersionUID = 0L;
            private static final EtaResponse.Status DEFAULT_INSTANCE = new EtaResponse.Status();
            private static final Parser<EtaResponse.Status> PARSER = new AbstractParser<EtaResponse.Status>() {
                public EtaResponse.Status parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    EtaResponse.Status.Builder builder = EtaResponse.Status.newBuilder();

                    try {
                        builder.readFields(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e) {
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
                    }

                    return builder.buildPartial();
                }
            };
            private byte memoizedIsInitialized = -1;
            private int status_;
            private volatile Object info_;
            private volatile Object version_;
            private volatile Object dataVersion_;
            private int responseTime_;

            private Status(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private Status() {
                this.info_ = "";
                this.version_ = "";
                this.dataVersion_ = "";
            }

            public static EtaResponse.Status getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<EtaResponse.Status> parser() {
                return PARSER;
            }

            public Parser<EtaResponse.Status> getParserForType() {
                return PARSER;
            }

            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return EtaProtocol.statusDescriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return EtaProtocol.statusFieldAccessorTable.ensureFieldAccessorsInitialized(EtaResponse.Status.class, (Class) EtaResponse.Status.Builder.class);
            }

            public int getStatus() {
                return this.status_;
            }

            public String getInfo() {
                Object ref = this.info_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.info_ = s;
                    return s;
                }
            }

            public ByteString getInfoBytes() {
                Object ref = this.info_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.info_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public String getVersion() {
                Object ref = this.version_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.version_ = s;
                    return s;
                }
            }

            public ByteString getVersionBytes() {
                Object ref = this.version_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.version_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public String getDataVersion() {
                Object ref = this.dataVersion_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.dataVersion_ = s;
                    return s;
                }
            }

            public ByteString getDataVersionBytes() {
                Object ref = this.dataVersion_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.dataVersion_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public int getResponseTime() {
                return this.responseTime_;
            }

            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                } else if (isInitialized == 0) {
                    return false;
                } else {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
            }

            public void writeTo(CodedOutputStream output) throws IOException {
                if (this.status_ != 0) {
                    output.writeUInt32(1, this.status_);
                }

                if (!GeneratedMessageV3.isStringEmpty(this.info_)) {
                    GeneratedMessageV3.writeString(output, 2, this.info_);
                }

                if (!GeneratedMessageV3.isStringEmpty(this.version_)) {
                    GeneratedMessageV3.writeString(output, 3, this.version_);
                }

                if (!GeneratedMessageV3.isStringEmpty(this.dataVersion_)) {
                    GeneratedMessageV3.writeString(output, 4, this.dataVersion_);
                }

                if (this.responseTime_ != 0) {
                    output.writeUInt32(5, this.responseTime_);
                }

                this.getUnknownFields().writeTo(output);
            }

            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                } else {
                    size = 0;
                    if (this.status_ != 0) {
                        size += CodedOutputStream.computeUInt32Size(1, this.status_);
                    }

                    if (!GeneratedMessageV3.isStringEmpty(this.info_)) {
                        size += GeneratedMessageV3.computeStringSize(2, this.info_);
                    }

                    if (!GeneratedMessageV3.isStringEmpty(this.version_)) {
                        size += GeneratedMessageV3.computeStringSize(3, this.version_);
                    }

                    if (!GeneratedMessageV3.isStringEmpty(this.dataVersion_)) {
                        size += GeneratedMessageV3.computeStringSize(4, this.dataVersion_);
                    }

                    if (this.responseTime_ != 0) {
                        size += CodedOutputStream.computeUInt32Size(5, this.responseTime_);
                    }

                    size += this.getUnknownFields().getSerializedSize();
                    this.memoizedSize = size;
                    return size;
                }
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                } else if (!(obj instanceof EtaResponse.Status)) {
                    return super.equals(obj);
                } else {
                    EtaResponse.Status other = (EtaResponse.Status) obj;
                    if (this.getStatus() != other.getStatus()) {
                        return false;
                    }

                    if (!this.getInfo().equals(other.getInfo())) {
                        return false;
                    }

                    if (!this.getVersion().equals(other.getVersion())) {
                        return false;
                    }

                    if (!this.getDataVersion().equals(other.getDataVersion())) {
                        return false;
                    }

                    if (this.getResponseTime() != other.getResponseTime()) {
                        return false;
                    }

                    return this.getUnknownFields().equals(other.getUnknownFields());
                }
            }

            public int hashCode() {
                int hash = this.memoizedHashCode;
                if (hash != 0) {
                    return hash;
                } else {
                    hash = 779 + getDescriptor().hashCode();
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getStatus();
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getInfo().hashCode();
                    hash = 37 * hash + 3;
                    hash = 53 * hash + this.getVersion().hashCode();
                    hash = 37 * hash + 4;
                    hash = 53 * hash + this.getDataVersion().hashCode();
                    hash = 37 * hash + 5;
                    hash = 53 * hash + this.getResponseTime();
                    hash = hash * 29 + this.getUnknownFields().hashCode();
                    this.memoizedHashCode = hash;
                    return hash;
                }
            }

            public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new EtaResponse.Status();
            }

            public static EtaResponse.Status parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static EtaResponse.Status parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static EtaResponse.Status parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static EtaResponse.Status parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static EtaResponse.Status parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static EtaResponse.Status parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static EtaResponse.Status parseFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static EtaResponse.Status parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static EtaResponse.Status parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            public static EtaResponse.Status parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static EtaResponse.Status parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static EtaResponse.Status parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public EtaResponse.Status.Builder newBuilderForType() {
                return newBuilder();
            }

            public static EtaResponse.Status.Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static EtaResponse.Status.Builder newBuilder(EtaResponse.Status prototype) {
                EtaResponse.Status.Builder builder = DEFAULT_INSTANCE.toBuilder();
                builder.mergeFrom(prototype);
                return builder;
            }

            public EtaResponse.Status.Builder toBuilder() {
                EtaResponse.Status.Builder builder = new EtaResponse.Status.Builder();
                if (this != DEFAULT_INSTANCE) {
                    builder.mergeFrom(this);
                }
                return builder;
            }

            public EtaResponse.Status.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                EtaResponse.Status.Builder builder = new EtaResponse.Status.Builder(parent);
                return builder;
            }

            public EtaResponse.Status getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public static final class Builder extends GeneratedMessageV3.Builder implements EtaResponse.StatusOrBuilder {
                public int status_;
                public int responseTime_;
                public Object info_ = "";
                public Object version_ = "";
                public Object dataVersion_ = "";

                public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return EtaProtocol.statusFieldAccessorTable.ensureFieldAccessorsInitialized(EtaResponse.Status.class, (Class) EtaResponse.Status.Builder.class);
                }

                public Builder() {
                }

                public Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                }

                public final GeneratedMessageV3.Builder clear() {
                    this.resetFields();
                    return this;
                }

                public final void resetFields() {
                    super.clear();
                    this.status_ = 0;
                    this.info_ = "";
                    this.version_ = "";
                    this.dataVersion_ = "";
                    this.responseTime_ = 0;
                }

                public final Descriptors.Descriptor getDescriptorForType() {
                    return EtaProtocol.statusDescriptor;
                }

                public final Message getDefaultInstanceForType() {
                    return EtaResponse.Status.getDefaultInstance();
                }

                public final Message build() {
                    EtaResponse.Status result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    } else {
                        return result;
                    }
                }

                public final EtaResponse.Status buildPartial() {
                    EtaResponse.Status result = new EtaResponse.Status(this);
                    result.status_ = this.status_;
                    result.info_ = this.info_;
                    result.version_ = this.version_;
                    result.dataVersion_ = this.dataVersion_;
                    result.responseTime_ = this.responseTime_;
                    this.onBuilt();
                    return result;
                }

                public final EtaResponse.Status.Builder clone() {
                    return (EtaResponse.Status.Builder) super.clone();
                }

                public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    return (EtaResponse.Status.Builder) super.setField(field, value);
                }

                public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
                    return (EtaResponse.Status.Builder) super.clearField(field);
                }

                public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return (EtaResponse.Status.Builder) super.clearOneof(oneof);
                }

                public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return (EtaResponse.Status.Builder) super.setRepeatedField(field, index, value);
                }

                public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return (EtaResponse.Status.Builder) super.addRepeatedField(field, value);
                }

                public final AbstractMessage.Builder mergeFrom(Message other) {
                    if (other instanceof EtaResponse.Status) {
                        this.mergeFrom((EtaResponse.Status) other);
                    } else {
                        super.mergeFrom(other);
                    }
                    return this;
                }

                public final void mergeFrom(EtaResponse.Status other) {
                    if (other == EtaResponse.Status.getDefaultInstance()) {
                        return;
                    }

                    if (other.getStatus() != 0) {
                        this.status_ = other.getStatus();
                        this.onChanged();
                    }

                    if (!other.getInfo().isEmpty()) {
                        this.info_ = other.info_;
                        this.onChanged();
                    }

                    if (!other.getVersion().isEmpty()) {
                        this.version_ = other.version_;
                        this.onChanged();
                    }

                    if (!other.getDataVersion().isEmpty()) {
                        this.dataVersion_ = other.dataVersion_;
                        this.onChanged();
                    }

                    if (other.getResponseTime() != 0) {
                        this.responseTime_ = other.getResponseTime();
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    this.onChanged();
                }

                public final boolean isInitialized() {
                    return true;
                }

                public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    this.readFields(input, extensionRegistry);
                    return this;
                }

                public final void readFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    } else {
                        try {
                            boolean done = false;

                            while (!done) {
                                int tag;
                                switch (tag = input.readTag()) {
                                    case 0:
                                        done = true;
                                        break;
                                    case 8:
                                        this.status_ = input.readUInt32();
                                        break;
                                    case 18:
                                        this.info_ = input.readStringRequireUtf8();
                                        break;
                                    case 26:
                                        this.version_ = input.readStringRequireUtf8();
                                        break;
                                    case 34:
                                        this.dataVersion_ = input.readStringRequireUtf8();
                                        break;
                                    case 40:
                                        this.responseTime_ = input.readUInt32();
                                        break;
                                    default:
                                        if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                            done = true;
                                        }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        } finally {
                            this.onChanged();
                        }
                    }
                }

                public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    return (EtaResponse.Status.Builder) super.setUnknownFields(unknownFields);
                }

                public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return (EtaResponse.Status.Builder) super.mergeUnknownFields(unknownFields);
                }
            }
        }
    }
}
