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

public final class CrossGraphicProtocol {
    public static final Descriptors.Descriptor graphicDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable graphicAccessorTable;
    public static final Descriptors.Descriptor responseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable responseAccessorTable;
    public static final Descriptors.Descriptor statusDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable statusAccessorTable;

    // Builds the descriptors from the serialized proto definition
    static {
        responseDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n proto/CrossGraphicResponse.proto\"\u00f7\u0001\n\u0014CrossGraphicResponse\u0012,\n\u0006status\u0018\u0001 \u0001(\u000b2\u001c.CrossGraphicResponse.Status\u0012/\n\bgraphics\u0018\u0002 \u0003(\u000b2\u001d.CrossGraphicResponse.Graphic\u001a\u001a\n\u0007Graphic\u0012\u000f\n\u0007graphic\u0018\u0001 \u0001(\f\u001ad\n\u0006Status\u0012\u000e\n\u0006status\u0018\u0001 \u0001(\r\u0012\f\n\u0004info\u0018\u0002 \u0001(\t\u0012\u000f\n\u0007version\u0018\u0003 \u0001(\t\u0012\u0014\n\fdata_version\u0018\u0004 \u0001(\t\u0012\u0015\n\rresponse_time\u0018\u0005 \u0001(\rB?\n'com.huawei.navi.navibase.model.protobufB\u0014CrossGraphicProtocolb\u0006proto3"}, new Descriptors.FileDescriptor[0]).getMessageTypes().get(0);
        String[] strArr = {"Status", "Graphics"};
        responseAccessorTable = new GeneratedMessageV3.FieldAccessorTable(responseDescriptor, strArr);
        graphicDescriptor = responseDescriptor.getNestedTypes().get(0);
        String[] strArr2 = {"Graphic"};
        graphicAccessorTable = new GeneratedMessageV3.FieldAccessorTable(graphicDescriptor, strArr2);
        statusDescriptor = responseDescriptor.getNestedTypes().get(1);
        String[] strArr3 = {"Status", "Info", "Version", "DataVersion", "ResponseTime"};
        statusAccessorTable = new GeneratedMessageV3.FieldAccessorTable(statusDescriptor, strArr3);
    }

    public static final class CrossGraphicResponse extends GeneratedMessageV3 implements MessageOrBuilder {
        public static final int GRAPHICS_FIELD_NUMBER = 2;
        public static final int STATUS_FIELD_NUMBER = 1;
        private static final CrossGraphicResponse DEFAULT_INSTANCE = new CrossGraphicResponse();
        private static final long serialVersionUID = 0;
        private static final Parser<CrossGraphicResponse> PARSER = new AbstractParser() {
            @Override
            public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                CrossGraphicResponse.Builder builder = CrossGraphicResponse.newBuilder();
                try {
                    builder.mergeFromStream(codedInputStream, extensionRegistryLite);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e2) {
                    throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e3) {
                    throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };
        private byte memoizedIsInitialized = -1;
        private List<Graphic> graphics_;
        private Status status_;

        private CrossGraphicResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private CrossGraphicResponse() {
            this.graphics_ = Collections.emptyList();
        }

        public static CrossGraphicResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CrossGraphicProtocol.responseDescriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static CrossGraphicResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static CrossGraphicResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static Parser<CrossGraphicResponse> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CrossGraphicResponse)) {
                return super.equals(obj);
            }
            CrossGraphicResponse crossGraphicResponse = (CrossGraphicResponse) obj;
            boolean z = hasStatus() == crossGraphicResponse.hasStatus();
            if (!hasStatus() || getStatus().equals(crossGraphicResponse.getStatus())) {
                return (z && getGraphicsList().equals(crossGraphicResponse.getGraphicsList())) && getUnknownFields().equals(crossGraphicResponse.getUnknownFields());
            }
            return false;
        }

        public Graphic getGraphics(int i) {
            return this.graphics_.get(i);
        }

        public int getGraphicsCount() {
            return this.graphics_.size();
        }

        public List<Graphic> getGraphicsList() {
            return this.graphics_;
        }

        public GraphicOrBuilder getGraphicsOrBuilder(int i) {
            return this.graphics_.get(i);
        }

        public List<? extends GraphicOrBuilder> getGraphicsOrBuilderList() {
            return this.graphics_;
        }

        @Override
        public Parser<CrossGraphicResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int computeMessageSize = this.status_ != null ? CodedOutputStream.computeMessageSize(1, getStatus()) + 0 : 0;
            for (int i2 = 0; i2 < this.graphics_.size(); i2++) {
                computeMessageSize += CodedOutputStream.computeMessageSize(2, this.graphics_.get(i2));
            }
            int serializedSize = computeMessageSize + getUnknownFields().getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public Status getStatus() {
            Status status = this.status_;
            return status == null ? Status.getDefaultInstance() : status;
        }

        public StatusOrBuilder getStatusOrBuilder() {
            return getStatus();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasStatus() {
            return this.status_ != null;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = getDescriptor().hashCode() + 779;
            if (hasStatus()) {
                hashCode = IntegerUtils.clampInt(hashCode, 37, 1, 53) + getStatus().hashCode();
            }
            if (getGraphicsCount() > 0) {
                hashCode = IntegerUtils.clampInt(hashCode, 37, 2, 53) + getGraphicsList().hashCode();
            }
            int result = hashCode * 29 + getUnknownFields().hashCode();
            this.memoizedHashCode = result;
            return result;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return CrossGraphicProtocol.responseAccessorTable.ensureFieldAccessorsInitialized(CrossGraphicResponse.class, (Class) Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new CrossGraphicResponse();
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (this.status_ != null) {
                codedOutputStream.writeMessage(1, getStatus());
            }
            for (int i = 0; i < this.graphics_.size(); i++) {
                codedOutputStream.writeMessage(2, this.graphics_.get(i));
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        public static Builder newBuilder(CrossGraphicResponse crossGraphicResponse) {
            Builder builder = DEFAULT_INSTANCE.toBuilder();
            builder.mergeFrom(crossGraphicResponse);
            return builder;
        }

        public static CrossGraphicResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static CrossGraphicResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static CrossGraphicResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        @Override
        public CrossGraphicResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            Builder builder = new Builder();
            builder.mergeFrom(this);
            return builder;
        }

        public static CrossGraphicResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static CrossGraphicResponse parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static CrossGraphicResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static CrossGraphicResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static CrossGraphicResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static CrossGraphicResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static CrossGraphicResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public int bitField;
            public Status status_;
            public SingleFieldBuilderV3<Status, Status.Builder, StatusOrBuilder> statusBuilder_;
            public RepeatedFieldBuilderV3<Graphic, Graphic.Builder, GraphicOrBuilder> graphicsBuilder_;
            public List<Graphic> graphics_ = Collections.emptyList();

            public Builder() {
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public final Message build() {
                CrossGraphicResponse buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException((Message) buildPartial);
            }

            @Override
            public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            @Override
            public final CrossGraphicResponse buildPartial() {
                CrossGraphicResponse response = new CrossGraphicResponse(this);
                SingleFieldBuilderV3<Status, Status.Builder, StatusOrBuilder> singleFieldBuilderV3 = this.statusBuilder_;
                response.status_ = singleFieldBuilderV3 == null ? this.status_ : singleFieldBuilderV3.build();
                RepeatedFieldBuilderV3<Graphic, Graphic.Builder, GraphicOrBuilder> repeatedFieldBuilderV3 = this.graphicsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((this.bitField & 1) != 0) {
                        this.graphics_ = Collections.unmodifiableList(this.graphics_);
                        this.bitField &= ~1;
                    }
                    response.graphics_ = this.graphics_;
                } else {
                    response.graphics_ = repeatedFieldBuilderV3.build();
                }
                onBuilt();
                return response;
            }

            public final void resetFields() {
                super.clear();
                this.status_ = null;
                if (this.statusBuilder_ != null) {
                    this.statusBuilder_ = null;
                }
                RepeatedFieldBuilderV3<Graphic, Graphic.Builder, GraphicOrBuilder> repeatedFieldBuilderV3 = this.graphicsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.graphics_ = Collections.emptyList();
                } else {
                    this.graphics_ = null;
                    repeatedFieldBuilderV3.clear();
                }
                this.bitField &= ~1;
            }

            @Override
            public final Builder clone() {
                return (Builder) super.clone();
            }

            public final SingleFieldBuilderV3<Status, Status.Builder, StatusOrBuilder> getStatusFieldBuilder() {
                if (this.statusBuilder_ == null) {
                    Status status = this.status_;
                    if (status == null) {
                        status = Status.getDefaultInstance();
                    }
                    this.statusBuilder_ = new SingleFieldBuilderV3<>(status, getParentForChildren(), isClean());
                    this.status_ = null;
                }
                return this.statusBuilder_;
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return CrossGraphicResponse.getDefaultInstance();
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return CrossGraphicProtocol.responseDescriptor;
            }

            public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                extensionRegistryLite.getClass();
                boolean z = false;
                try {
                    while (!z) {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag == 10) {
                            codedInputStream.readMessage(getStatusFieldBuilder().getBuilder(), extensionRegistryLite);
                        } else if (readTag == 18) {
                            Graphic graphic = codedInputStream.readMessage(Graphic.parser(), extensionRegistryLite);
                            RepeatedFieldBuilderV3<Graphic, Graphic.Builder, GraphicOrBuilder> repeatedFieldBuilderV3 = this.graphicsBuilder_;
                            if (repeatedFieldBuilderV3 == null) {
                                if ((this.bitField & 1) == 0) {
                                    this.graphics_ = new ArrayList<>(this.graphics_);
                                    this.bitField |= 1;
                                }
                                this.graphics_.add(graphic);
                            } else {
                                repeatedFieldBuilderV3.addMessage(graphic);
                            }
                        } else if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                            z = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                }
            }

            public final void mergeFrom(CrossGraphicResponse crossGraphicResponse) {
                if (crossGraphicResponse == CrossGraphicResponse.getDefaultInstance()) {
                    return;
                }
                if (crossGraphicResponse.hasStatus()) {
                    Status status = crossGraphicResponse.getStatus();
                    SingleFieldBuilderV3<Status, Status.Builder, StatusOrBuilder> singleFieldBuilderV3 = this.statusBuilder_;
                    if (singleFieldBuilderV3 == null) {
                        Status status2 = this.status_;
                        if (status2 != null) {
                            Status.Builder statusBuilder = Status.newBuilder(status2);
                            statusBuilder.mergeFrom(status);
                            status = statusBuilder.buildPartial();
                        }
                        this.status_ = status;
                        onChanged();
                    } else {
                        singleFieldBuilderV3.mergeFrom(status);
                    }
                }
                if (this.graphicsBuilder_ == null) {
                    if (!crossGraphicResponse.graphics_.isEmpty()) {
                        if (this.graphics_.isEmpty()) {
                            this.graphics_ = crossGraphicResponse.graphics_;
                            this.bitField &= ~1;
                        } else {
                            if ((this.bitField & 1) == 0) {
                                this.graphics_ = new ArrayList<>(this.graphics_);
                                this.bitField |= 1;
                            }
                            this.graphics_.addAll(crossGraphicResponse.graphics_);
                        }
                        onChanged();
                    }
                } else if (!crossGraphicResponse.graphics_.isEmpty()) {
                    if (this.graphicsBuilder_.isEmpty()) {
                        this.graphicsBuilder_.dispose();
                        RepeatedFieldBuilderV3<Graphic, Graphic.Builder, GraphicOrBuilder> repeatedFieldBuilderV3 = null;
                        this.graphicsBuilder_ = null;
                        this.graphics_ = crossGraphicResponse.graphics_;
                        this.bitField &= ~1;
                        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                            if (this.graphicsBuilder_ == null) {
                                this.graphicsBuilder_ = new RepeatedFieldBuilderV3<>(this.graphics_, (this.bitField & 1) != 0, getParentForChildren(), isClean());
                                this.graphics_ = null;
                            }
                            repeatedFieldBuilderV3 = this.graphicsBuilder_;
                        }
                        this.graphicsBuilder_ = repeatedFieldBuilderV3;
                    } else {
                        this.graphicsBuilder_.addAllMessages(crossGraphicResponse.graphics_);
                    }
                }
                mergeUnknownFields(crossGraphicResponse.getUnknownFields());
                onChanged();
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return CrossGraphicProtocol.responseAccessorTable.ensureFieldAccessorsInitialized(CrossGraphicResponse.class, (Class) Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                mergeFromStream(codedInputStream, extensionRegistryLite);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.setField(fieldDescriptor, obj);
            }

            @Override
            public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return (Builder) super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.setUnknownFields(unknownFieldSet);
            }

            public Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
            }

            @Override
            public final GeneratedMessageV3.Builder clear() {
                resetFields();
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (Builder) super.clearOneof(oneofDescriptor);
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(Message message) {
                if (message instanceof CrossGraphicResponse) {
                    mergeFrom((CrossGraphicResponse) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.mergeUnknownFields(unknownFieldSet);
            }
        }

        public static final class Graphic extends GeneratedMessageV3 implements GraphicOrBuilder {
            public static final int GRAPHIC_FIELD_NUMBER = 1;
            private static final Graphic DEFAULT_INSTANCE = new Graphic();
            private static final long serialVersionUID = 0;
            private static final Parser<Graphic> PARSER = new AbstractParser() {
                @Override
                public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    Builder builder = Graphic.newBuilder();
                    try {
                        builder.mergeFromStream(codedInputStream, extensionRegistryLite);
                        return builder.buildPartial();
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e2) {
                        throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e3) {
                        throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
                    }
                }
            };
            private byte memoizedIsInitialized = -1;
            private ByteString graphic_ = ByteString.EMPTY;

            private Graphic(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private Graphic() {
            }

            public static Graphic getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return CrossGraphicProtocol.graphicDescriptor;
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Graphic parseDelimitedFrom(InputStream inputStream) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
            }

            public static Graphic parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteString);
            }

            public static Parser<Graphic> parser() {
                return PARSER;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Graphic)) {
                    return super.equals(obj);
                }
                Graphic graphic = (Graphic) obj;
                if (!getGraphic().equals(graphic.getGraphic()) || !getUnknownFields().equals(graphic.getUnknownFields())) {
                    return false;
                }
                return true;
            }

            public ByteString getGraphic() {
                return this.graphic_;
            }

            @Override
            public Parser<Graphic> getParserForType() {
                return PARSER;
            }

            @Override
            public int getSerializedSize() {
                int i = this.memoizedSize;
                if (i != -1) {
                    return i;
                }
                int computeBytesSize = !this.graphic_.isEmpty() ? CodedOutputStream.computeBytesSize(1, this.graphic_) + 0 : 0;
                int serializedSize = computeBytesSize + getUnknownFields().getSerializedSize();
                this.memoizedSize = serializedSize;
                return serializedSize;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            @Override
            public int hashCode() {
                int i = this.memoizedHashCode;
                if (i != 0) {
                    return i;
                }
                int hashCode = ((getDescriptor().hashCode() + 779) * 37) + 1;
                int result = (((hashCode * 53) + getGraphic().hashCode()) * 29) + getUnknownFields().hashCode();
                this.memoizedHashCode = result;
                return result;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return CrossGraphicProtocol.graphicAccessorTable.ensureFieldAccessorsInitialized(Graphic.class, (Class) Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                byte b = this.memoizedIsInitialized;
                if (b == 1) {
                    return true;
                }
                if (b == 0) {
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
                return new Graphic();
            }

            @Override
            public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
                if (!this.graphic_.isEmpty()) {
                    codedOutputStream.writeBytes(1, this.graphic_);
                }
                getUnknownFields().writeTo(codedOutputStream);
            }

            public static Builder newBuilder(Graphic graphic) {
                Builder builder = DEFAULT_INSTANCE.toBuilder();
                builder.mergeFrom(graphic);
                return builder;
            }

            public static Graphic parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
            }

            public static Graphic parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteString, extensionRegistryLite);
            }

            public static Graphic parseFrom(CodedInputStream codedInputStream) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
            }

            @Override
            public Graphic getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Builder toBuilder() {
                if (this == DEFAULT_INSTANCE) {
                    return new Builder();
                }
                Builder builder = new Builder();
                builder.mergeFrom(this);
                return builder;
            }

            public static Graphic parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            public static Graphic parseFrom(InputStream inputStream) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
            }

            @Override
            public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
                return new Builder(builderParent);
            }

            public static Graphic parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
            }

            public static Graphic parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteBuffer);
            }

            public static Graphic parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
            }

            public static Graphic parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(bArr);
            }

            public static Graphic parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(bArr, extensionRegistryLite);
            }

            public static final class Builder extends GeneratedMessageV3.Builder implements GraphicOrBuilder {
                public ByteString graphic_ = ByteString.EMPTY;

                public Builder() {
                }

                @Override
                public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                    return (Builder) super.addRepeatedField(fieldDescriptor, obj);
                }

                @Override
                public final Message build() {
                    Graphic buildPartial = buildPartial();
                    if (buildPartial.isInitialized()) {
                        return buildPartial;
                    }
                    throw newUninitializedMessageException((Message) buildPartial);
                }

                @Override
                public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                    return (Builder) super.clearField(fieldDescriptor);
                }

                @Override
                public final Graphic buildPartial() {
                    Graphic graphic = new Graphic(this);
                    graphic.graphic_ = this.graphic_;
                    onBuilt();
                    return graphic;
                }

                @Override
                public final Builder clone() {
                    return (Builder) super.clone();
                }

                public final void mergeFrom(Graphic graphic) {
                    if (graphic == Graphic.getDefaultInstance()) {
                        return;
                    }
                    if (graphic.getGraphic() != ByteString.EMPTY) {
                        ByteString graphic2 = graphic.getGraphic();
                        graphic2.getClass();
                        this.graphic_ = graphic2;
                        onChanged();
                    }
                    mergeUnknownFields(graphic.getUnknownFields());
                    onChanged();
                }

                public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                    extensionRegistryLite.getClass();
                    boolean z = false;
                    try {
                        while (!z) {
                            int readTag = codedInputStream.readTag();
                            if (readTag == 0) {
                                z = true;
                            } else if (readTag == 10) {
                                this.graphic_ = codedInputStream.readBytes();
                            } else if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                z = true;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.unwrapIOException();
                    } finally {
                        onChanged();
                    }
                }

                @Override
                public final Message getDefaultInstanceForType() {
                    return Graphic.getDefaultInstance();
                }

                @Override
                public final Descriptors.Descriptor getDescriptorForType() {
                    return CrossGraphicProtocol.graphicDescriptor;
                }

                @Override
                public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return CrossGraphicProtocol.graphicAccessorTable.ensureFieldAccessorsInitialized(Graphic.class, (Class) Builder.class);
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                    mergeFromStream(codedInputStream, extensionRegistryLite);
                    return this;
                }

                @Override
                public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                    return (Builder) super.setField(fieldDescriptor, obj);
                }

                @Override
                public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                    return (Builder) super.setRepeatedField(fieldDescriptor, i, obj);
                }

                @Override
                public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                    return (Builder) super.setUnknownFields(unknownFieldSet);
                }

                public Builder(GeneratedMessageV3.BuilderParent builderParent) {
                    super(builderParent);
                }

                @Override
                public final GeneratedMessageV3.Builder clear() {
                    super.clear();
                    this.graphic_ = ByteString.EMPTY;
                    return this;
                }

                @Override
                public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                    return (Builder) super.clearOneof(oneofDescriptor);
                }

                @Override
                public final AbstractMessage.Builder mergeFrom(Message message) {
                    if (message instanceof Graphic) {
                        mergeFrom((Graphic) message);
                    } else {
                        super.mergeFrom(message);
                    }
                    return this;
                }

                @Override
                public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                    return (Builder) super.mergeUnknownFields(unknownFieldSet);
                }
            }
        }

        public interface GraphicOrBuilder extends MessageOrBuilder {
        }

        public interface StatusOrBuilder extends MessageOrBuilder {
        }

        public static final class Status extends GeneratedMessageV3 implements StatusOrBuilder {
            public static final int DATA_VERSION_FIELD_NUMBER = 4;
            public static final int INFO_FIELD_NUMBER = 2;
            public static final int RESPONSE_TIME_FIELD_NUMBER = 5;
            public static final int STATUS_FIELD_NUMBER = 1;
            public static final int VERSION_FIELD_NUMBER = 3;
            private static final Status DEFAULT_INSTANCE = new Status();
            private static final long serialVersionUID = 0;
            private static final Parser<Status> PARSER = new AbstractParser() {
                @Override
                public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    Builder builder = Status.newBuilder();
                    try {
                        builder.mergeFromStream(codedInputStream, extensionRegistryLite);
                        return builder.buildPartial();
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e2) {
                        throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e3) {
                        throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
                    }
                }
            };
            private byte memoizedIsInitialized = -1;
            private volatile Object dataVersion_ = "";
            private volatile Object info_ = "";
            private int responseTime_;
            private int status_;
            private volatile Object version_ = "";

            private Status(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private Status() {
            }

            public static Status getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return CrossGraphicProtocol.statusDescriptor;
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Status parseDelimitedFrom(InputStream inputStream) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
            }

            public static Status parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteString);
            }

            public static Parser<Status> parser() {
                return PARSER;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Status)) {
                    return super.equals(obj);
                }
                Status status = (Status) obj;
                if (getStatus() != status.getStatus() || !getInfo().equals(status.getInfo()) || !getVersion().equals(status.getVersion()) || !getDataVersion().equals(status.getDataVersion()) || getResponseTime() != status.getResponseTime() || !getUnknownFields().equals(status.getUnknownFields())) {
                    return false;
                }
                return true;
            }

            public String getDataVersion() {
                Object obj = this.dataVersion_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.dataVersion_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getDataVersionBytes() {
                Object obj = this.dataVersion_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.dataVersion_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            public String getInfo() {
                Object obj = this.info_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.info_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getInfoBytes() {
                Object obj = this.info_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.info_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            @Override
            public Parser<Status> getParserForType() {
                return PARSER;
            }

            public int getResponseTime() {
                return this.responseTime_;
            }

            @Override
            public int getSerializedSize() {
                int i = this.memoizedSize;
                if (i != -1) {
                    return i;
                }
                int i2 = this.status_;
                int computeUInt32Size = i2 != 0 ? CodedOutputStream.computeUInt32Size(1, i2) + 0 : 0;
                if (!GeneratedMessageV3.isStringEmpty(this.info_)) {
                    computeUInt32Size += GeneratedMessageV3.computeStringSize(2, this.info_);
                }
                if (!GeneratedMessageV3.isStringEmpty(this.version_)) {
                    computeUInt32Size += GeneratedMessageV3.computeStringSize(3, this.version_);
                }
                if (!GeneratedMessageV3.isStringEmpty(this.dataVersion_)) {
                    computeUInt32Size += GeneratedMessageV3.computeStringSize(4, this.dataVersion_);
                }
                int i3 = this.responseTime_;
                if (i3 != 0) {
                    computeUInt32Size += CodedOutputStream.computeUInt32Size(5, i3);
                }
                int serializedSize = computeUInt32Size + getUnknownFields().getSerializedSize();
                this.memoizedSize = serializedSize;
                return serializedSize;
            }

            public int getStatus() {
                return this.status_;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            public String getVersion() {
                Object obj = this.version_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.version_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getVersionBytes() {
                Object obj = this.version_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.version_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            @Override
            public int hashCode() {
                int i = this.memoizedHashCode;
                if (i != 0) {
                    return i;
                }
                int hashCode = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53;
                hashCode = ((getStatus() + hashCode) * 37 + 2) * 53;
                hashCode = ((getInfo().hashCode() + hashCode) * 37 + 3) * 53;
                hashCode = ((getVersion().hashCode() + hashCode) * 37 + 4) * 53;
                hashCode = ((getDataVersion().hashCode() + hashCode) * 37 + 5) * 53;
                hashCode = (getResponseTime() + hashCode) * 29;
                int result = getUnknownFields().hashCode() + hashCode;
                this.memoizedHashCode = result;
                return result;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return CrossGraphicProtocol.statusAccessorTable.ensureFieldAccessorsInitialized(Status.class, (Class) Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                byte b = this.memoizedIsInitialized;
                if (b == 1) {
                    return true;
                }
                if (b == 0) {
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
                return new Status();
            }

            @Override
            public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
                int i = this.status_;
                if (i != 0) {
                    codedOutputStream.writeUInt32(1, i);
                }
                if (!GeneratedMessageV3.isStringEmpty(this.info_)) {
                    GeneratedMessageV3.writeString(codedOutputStream, 2, this.info_);
                }
                if (!GeneratedMessageV3.isStringEmpty(this.version_)) {
                    GeneratedMessageV3.writeString(codedOutputStream, 3, this.version_);
                }
                if (!GeneratedMessageV3.isStringEmpty(this.dataVersion_)) {
                    GeneratedMessageV3.writeString(codedOutputStream, 4, this.dataVersion_);
                }
                int i2 = this.responseTime_;
                if (i2 != 0) {
                    codedOutputStream.writeUInt32(5, i2);
                }
                getUnknownFields().writeTo(codedOutputStream);
            }

            public static Builder newBuilder(Status status) {
                Builder builder = DEFAULT_INSTANCE.toBuilder();
                builder.mergeFrom(status);
                return builder;
            }

            public static Status parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
            }

            public static Status parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteString, extensionRegistryLite);
            }

            public static Status parseFrom(CodedInputStream codedInputStream) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
            }

            @Override
            public Status getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Builder toBuilder() {
                if (this == DEFAULT_INSTANCE) {
                    return new Builder();
                }
                Builder builder = new Builder();
                builder.mergeFrom(this);
                return builder;
            }

            public static Status parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            public static Status parseFrom(InputStream inputStream) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
            }

            @Override
            public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
                return new Builder(builderParent);
            }

            public static Status parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
            }

            public static Status parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteBuffer);
            }

            public static Status parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
            }

            public static Status parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(bArr);
            }

            public static Status parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(bArr, extensionRegistryLite);
            }

            public static final class Builder extends GeneratedMessageV3.Builder implements StatusOrBuilder {
                public int status_;
                public int responseTime_;
                public Object info_ = "";
                public Object version_ = "";
                public Object dataVersion_ = "";

                public Builder() {
                }

                @Override
                public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                    return (Builder) super.addRepeatedField(fieldDescriptor, obj);
                }

                @Override
                public final Message build() {
                    Status buildPartial = buildPartial();
                    if (buildPartial.isInitialized()) {
                        return buildPartial;
                    }
                    throw newUninitializedMessageException((Message) buildPartial);
                }

                @Override
                public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                    return (Builder) super.clearField(fieldDescriptor);
                }

                @Override
                public final Status buildPartial() {
                    Status status = new Status(this);
                    status.status_ = this.status_;
                    status.info_ = this.info_;
                    status.version_ = this.version_;
                    status.dataVersion_ = this.dataVersion_;
                    status.responseTime_ = this.responseTime_;
                    onBuilt();
                    return status;
                }

                public final void resetFields() {
                    super.clear();
                    this.status_ = 0;
                    this.info_ = "";
                    this.version_ = "";
                    this.dataVersion_ = "";
                    this.responseTime_ = 0;
                }

                @Override
                public final Builder clone() {
                    return (Builder) super.clone();
                }

                public final void mergeFrom(Status status) {
                    if (status == Status.getDefaultInstance()) {
                        return;
                    }
                    if (status.getStatus() != 0) {
                        this.status_ = status.getStatus();
                        onChanged();
                    }
                    if (!status.getInfo().isEmpty()) {
                        this.info_ = status.info_;
                        onChanged();
                    }
                    if (!status.getVersion().isEmpty()) {
                        this.version_ = status.version_;
                        onChanged();
                    }
                    if (!status.getDataVersion().isEmpty()) {
                        this.dataVersion_ = status.dataVersion_;
                        onChanged();
                    }
                    if (status.getResponseTime() != 0) {
                        this.responseTime_ = status.getResponseTime();
                        onChanged();
                    }
                    mergeUnknownFields(status.getUnknownFields());
                    onChanged();
                }

                @Override
                public final Message getDefaultInstanceForType() {
                    return Status.getDefaultInstance();
                }

                @Override
                public final Descriptors.Descriptor getDescriptorForType() {
                    return CrossGraphicProtocol.statusDescriptor;
                }

                public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                    extensionRegistryLite.getClass();
                    boolean z = false;
                    try {
                        while (!z) {
                            int readTag = codedInputStream.readTag();
                            if (readTag == 0) {
                                z = true;
                            } else if (readTag == 8) {
                                this.status_ = codedInputStream.readUInt32();
                            } else if (readTag == 18) {
                                this.info_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 26) {
                                this.version_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 34) {
                                this.dataVersion_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 40) {
                                this.responseTime_ = codedInputStream.readUInt32();
                            } else if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                z = true;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.unwrapIOException();
                    } finally {
                        onChanged();
                    }
                }

                @Override
                public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return CrossGraphicProtocol.statusAccessorTable.ensureFieldAccessorsInitialized(Status.class, (Class) Builder.class);
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                    mergeFromStream(codedInputStream, extensionRegistryLite);
                    return this;
                }

                @Override
                public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                    return (Builder) super.setField(fieldDescriptor, obj);
                }

                @Override
                public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                    return (Builder) super.setRepeatedField(fieldDescriptor, i, obj);
                }

                @Override
                public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                    return (Builder) super.setUnknownFields(unknownFieldSet);
                }

                public Builder(GeneratedMessageV3.BuilderParent builderParent) {
                    super(builderParent);
                }

                @Override
                public final GeneratedMessageV3.Builder clear() {
                    resetFields();
                    return this;
                }

                @Override
                public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                    return (Builder) super.clearOneof(oneofDescriptor);
                }

                @Override
                public final AbstractMessage.Builder mergeFrom(Message message) {
                    if (message instanceof Status) {
                        mergeFrom((Status) message);
                    } else {
                        super.mergeFrom(message);
                    }
                    return this;
                }

                @Override
                public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                    return (Builder) super.mergeUnknownFields(unknownFieldSet);
                }
            }
        }
    }
}
