package com.huawei.navi.navibase.model.protobuf;

import protoutil.DataSizeFormatter;
import protoutil.StringListWriter;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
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

public final class SearchAlongProtocol
{
    public static final Descriptors.Descriptor statusDescriptor;

    public static final GeneratedMessageV3.FieldAccessorTable statusFieldAccessorTable;

    public static final Descriptors.Descriptor rpPointDescriptor;

    public static final GeneratedMessageV3.FieldAccessorTable rpPointFieldAccessorTable;

    public static final Descriptors.Descriptor chargePostDescriptor;

    public static final GeneratedMessageV3.FieldAccessorTable chargePostFieldAccessorTable;

    public static final Descriptors.Descriptor routeInfoDescriptor;

    public static final GeneratedMessageV3.FieldAccessorTable routeInfoFieldAccessorTable;

    public static final Descriptors.Descriptor chargeStationDescriptor;

    public static final GeneratedMessageV3.FieldAccessorTable chargeStationFieldAccessorTable;

    public static final Descriptors.Descriptor searchAlongResponseDescriptor;

    public static final GeneratedMessageV3.FieldAccessorTable searchAlongResponseFieldAccessorTable;

    static
    {
        String[] strArr = {"\n\u0017proto/SearchAlong.proto\u0012\btutorial\"U\n\u0006Status\u0012\u000e\n\u0006status\u0018\u0001 \u0001(\u0005\u0012\u000f\n\u0007version\u0018\u0002 \u0001(\t\u0012\u0014\n\fdata_version\u0018\u0003 \u0001(\t\u0012\u0014\n\fresponseTime\u0018\u0004 \u0001(\u0005\"#\n\u0007RPPoint\u0012\u000b\n\u0003lng\u0018\u0001 \u0001(\u0001\u0012\u000b\n\u0003lat\u0018\u0002 \u0001(\u0001\"=\n\nChargePost\u0012\f\n\u0004type\u0018\u0001 \u0001(\u0005\u0012\u000f\n\u0007idleNum\u0018\u0002 \u0001(\u0005\u0012\u0010\n\btotalNum\u0018\u0003 \u0001(\u0005\";\n\tRouteInfo\u0012\u0016\n\u000edetourDistance\u0018\u0001 \u0001(\u0005\u0012\u0016\n\u000edetourDuration\u0018\u0002 \u0001(\u0005\"\u00d4\u0002\n\rChargeStation\u0012\n\n\u0002id\u0018\u0001 \u0001(\t\u0012\f\n\u0004name\u0018\u0002 \u0001(\t\u0012#\n\blocation\u0018\u0003 \u0001(\u000b2\u0011.tutorial.RPPoint\u0012\u0010\n\bdistance\u0018\u0004 \u0001(\u0005\u0012\u0010\n\bduration\u0018\u0005 \u0001(\u0005\u0012\u0011\n\treachable\u0018\u0006 \u0001(\b\u0012\r\n\u0005inner\u0018\u0007 \u0001(\b\u0012\u0015\n\rremainingLife\u0018\b \u0001(\u0005\u0012\r\n\u0005logos\u0018\t \u0003(\t\u0012\r\n\u0005price\u0018\n \u0001(\u0001\u0012)\n\u000bchargePosts\u0018\u000b \u0003(\u000b2\u0014.tutorial.ChargePost\u0012\u0016\n\u000ebusinessStatus\u0018\f \u0001(\u0005\u0012\u000f\n\u0007address\u0018\r \u0001(\t\u0012&\n\trouteInfo\u0018\u000e \u0001(\u000b2\u0013.tutorial.RouteInfo\u0012\r\n\u0005label\u0018\u000f \u0001(\u0005\"u\n\u0013SearchAlongResponse\u0012 \n\u0006status\u0018\u0001 \u0001(\u000b2\u0010.tutorial.Status\u0012\f\n\u0004type\u0018\u0002 \u0001(\u0005\u0012.\n\rchargeStation\u0018\u0003 \u0003(\u000b2\u0017.tutorial.ChargeStationB>\n'com.huawei.navi.navibase.model.protobufB\u0013SearchAlongProtocolb\u0006proto3"};
        Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(strArr, new Descriptors.FileDescriptor[0]);
        statusDescriptor = descriptor.getMessageTypes().get(0);
        statusFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(statusDescriptor, new String[]{"Status", "Version", "DataVersion", "ResponseTime"});
        rpPointDescriptor = descriptor.getMessageTypes().get(1);
        rpPointFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(rpPointDescriptor, new String[]{"Lng", "Lat"});
        chargePostDescriptor = descriptor.getMessageTypes().get(2);
        chargePostFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(chargePostDescriptor, new String[]{"Type", "IdleNum", "TotalNum"});
        routeInfoDescriptor = descriptor.getMessageTypes().get(3);
        routeInfoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(routeInfoDescriptor, new String[]{"DetourDistance", "DetourDuration"});
        chargeStationDescriptor = descriptor.getMessageTypes().get(4);
        chargeStationFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(chargeStationDescriptor, new String[]{"Id", "Name", "Location", "Distance", "Duration", "Reachable", "Inner", "RemainingLife", "Logos", "Price", "ChargePosts", "BusinessStatus", "Address", "RouteInfo", "Label"});
        searchAlongResponseDescriptor = descriptor.getMessageTypes().get(5);
        searchAlongResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(searchAlongResponseDescriptor, new String[]{"Status", "Type", "ChargeStation"});
    }

    public static final class SearchAlongResponse extends GeneratedMessageV3 implements SearchAlongResponseOrBuilder
    {
        public static final int CHARGESTATION_FIELD_NUMBER = 3;
        public static final int STATUS_FIELD_NUMBER = 1;
        public static final int TYPE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final SearchAlongResponse DEFAULT_INSTANCE = new SearchAlongResponse();
        private static final Parser<SearchAlongResponse> PARSER = new AbstractParser() {
            @Override
            public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                SearchAlongResponseBuilder builder = SearchAlongResponse.newBuilder();
                try {
                    builder.mergeFieldsFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
        private Status status_;
        private int type_;
        private byte memoizedIsInitialized = -1;
        private List<ChargeStation> chargeStation_;

        private SearchAlongResponse() {
            this.chargeStation_ = Collections.emptyList();
        }

        private SearchAlongResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static SearchAlongResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SearchAlongProtocol.searchAlongResponseDescriptor;
        }

        public static SearchAlongResponseBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static SearchAlongResponseBuilder newBuilder(SearchAlongResponse response) {
            SearchAlongResponseBuilder builder = DEFAULT_INSTANCE.toBuilder();
            builder.mergeResponse(response);
            return builder;
        }

        public static SearchAlongResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static SearchAlongResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static Parser<SearchAlongResponse> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SearchAlongResponse)) {
                return super.equals(obj);
            }
            SearchAlongResponse searchAlongResponse = (SearchAlongResponse) obj;
            if (hasStatus() != searchAlongResponse.hasStatus()) {
                return false;
            }
            if (hasStatus() && !getStatus().equals(searchAlongResponse.getStatus())) {
                return false;
            }
            if (getType() != searchAlongResponse.getType()) {
                return false;
            }
            if (!getChargeStationList().equals(searchAlongResponse.getChargeStationList())) {
                return false;
            }
            return getUnknownFields().equals(searchAlongResponse.getUnknownFields());
        }

        public ChargeStation getChargeStation(int index) {
            return this.chargeStation_.get(index);
        }

        public int getChargeStationCount() {
            return this.chargeStation_.size();
        }

        public List<ChargeStation> getChargeStationList() {
            return this.chargeStation_;
        }

        public ChargeStationOrBuilder getChargeStationOrBuilder(int index) {
            return this.chargeStation_.get(index);
        }

        public List<? extends ChargeStationOrBuilder> getChargeStationOrBuilderList() {
            return this.chargeStation_;
        }

        @Override
        public Parser<SearchAlongResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = 0;
            if (this.status_ != null) {
                size = 0 + CodedOutputStream.computeMessageSize(1, getStatus());
            }
            int type = this.type_;
            if (type != 0) {
                size += CodedOutputStream.computeInt32Size(2, type);
            }
            for (int i = 0; i < this.chargeStation_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(3, this.chargeStation_.get(i));
            }
            return this.memoizedSize = getUnknownFields().getSerializedSize() + size;
        }

        public Status getStatus() {
            Status status = this.status_;
            return status == null ? Status.getDefaultInstance() : status;
        }

        public StatusOrBuilder getStatusOrBuilder() {
            return getStatus();
        }

        @Override
        public int getType() {
            return this.type_;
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
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // IntegerUtils.combine(hash, 37, fieldNumber, 53) folds a field number into the running hash
            int hash = getDescriptor().hashCode() + 779;
            hash = IntegerUtils.combine(hasStatus() ? IntegerUtils.combine(hash, 37, 1, 53) + getStatus().hashCode() : hash, 37, 2, 53);
            hash = getType() + hash;
            if (getChargeStationCount() > 0) {
                int combined = IntegerUtils.combine(hash, 37, 3, 53);
                hash = getChargeStationList().hashCode() + combined;
            }
            return this.memoizedHashCode = getUnknownFields().hashCode() + hash * 29;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SearchAlongProtocol.searchAlongResponseFieldAccessorTable.ensureFieldAccessorsInitialized(SearchAlongResponse.class, (Class) SearchAlongResponseBuilder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized == 1) {
                return true;
            }
            if (memoizedIsInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new SearchAlongResponse();
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (this.status_ != null) {
                codedOutputStream.writeMessage(1, getStatus());
            }
            int type = this.type_;
            if (type != 0) {
                codedOutputStream.writeInt32(2, type);
            }
            for (int i = 0; i < this.chargeStation_.size(); i++) {
                codedOutputStream.writeMessage(3, this.chargeStation_.get(i));
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        public static SearchAlongResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static SearchAlongResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static SearchAlongResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        @Override
        public SearchAlongResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public SearchAlongResponseBuilder toBuilder() {
            SearchAlongResponseBuilder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new SearchAlongResponseBuilder();
            } else {
                builder = new SearchAlongResponseBuilder();
                builder.mergeResponse(this);
            }
            return builder;
        }

        public static SearchAlongResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public SearchAlongResponseBuilder newBuilderForType() {
            return newBuilder();
        }

        public static SearchAlongResponse parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        @Override
        public SearchAlongResponseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new SearchAlongResponseBuilder(builderParent);
        }

        public static SearchAlongResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static SearchAlongResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static SearchAlongResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static SearchAlongResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static SearchAlongResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static final class SearchAlongResponseBuilder extends GeneratedMessageV3.Builder implements SearchAlongResponseOrBuilder {

            public int bitField0;

            public Status status;

            public SingleFieldBuilderV3<Status, Status.StatusBuilder, StatusOrBuilder> statusFieldBuilder;

            public int type;

            public RepeatedFieldBuilderV3<ChargeStation, ChargeStation.ChargeStationBuilder, ChargeStationOrBuilder> chargeStationFieldBuilder;

            public List<ChargeStation> chargeStationList = Collections.emptyList();

            public SearchAlongResponseBuilder() {
            }

            public SearchAlongResponseBuilder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (SearchAlongResponseBuilder) super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public final Message build() {
                SearchAlongResponse response = buildPartial();
                if (!response.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(response);
                }
                return response;
            }

            @Override
            public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (SearchAlongResponseBuilder) super.clearField(fieldDescriptor);
            }

            @Override
            public final SearchAlongResponse buildPartial() {
                SearchAlongResponse searchAlongResponse = new SearchAlongResponse(this);
                SingleFieldBuilderV3<Status, Status.StatusBuilder, StatusOrBuilder> statusFieldBuilder = this.statusFieldBuilder;
                searchAlongResponse.status_ = statusFieldBuilder == null ? this.status : statusFieldBuilder.build();
                searchAlongResponse.type_ = this.type;
                RepeatedFieldBuilderV3<ChargeStation, ChargeStation.ChargeStationBuilder, ChargeStationOrBuilder> chargeStationFieldBuilder = this.chargeStationFieldBuilder;
                List<ChargeStation> chargeStations;
                if (chargeStationFieldBuilder == null) {
                    if ((this.bitField0 & 1) != 0) {
                        this.chargeStationList = Collections.unmodifiableList(this.chargeStationList);
                        this.bitField0 &= ~1;
                    }
                    chargeStations = this.chargeStationList;
                } else {
                    chargeStations = chargeStationFieldBuilder.build();
                }
                searchAlongResponse.chargeStation_ = chargeStations;
                onBuilt();
                return searchAlongResponse;
            }

            public final void resetFields() {
                super.clear();
                SingleFieldBuilderV3<Status, Status.StatusBuilder, StatusOrBuilder> statusFieldBuilder = this.statusFieldBuilder;
                this.status = null;
                if (statusFieldBuilder != null) {
                    this.statusFieldBuilder = null;
                }
                this.type = 0;
                RepeatedFieldBuilderV3<ChargeStation, ChargeStation.ChargeStationBuilder, ChargeStationOrBuilder> chargeStationFieldBuilder = this.chargeStationFieldBuilder;
                if (chargeStationFieldBuilder == null) {
                    this.chargeStationList = Collections.emptyList();
                } else {
                    this.chargeStationList = null;
                    chargeStationFieldBuilder.clear();
                }
                this.bitField0 &= ~1;
            }

            @Override
            public final SearchAlongResponseBuilder clone() {
                return (SearchAlongResponseBuilder) super.clone();
            }

            public final SingleFieldBuilderV3<Status, Status.StatusBuilder, StatusOrBuilder> getStatusFieldBuilder() {
                SingleFieldBuilderV3<Status, Status.StatusBuilder, StatusOrBuilder> statusFieldBuilder = this.statusFieldBuilder;
                if (statusFieldBuilder == null) {
                    Status status;
                    if (statusFieldBuilder == null) {
                        status = this.status;
                        if (status == null) {
                            status = Status.getDefaultInstance();
                        }
                    } else {
                        status = statusFieldBuilder.getMessage();
                    }
                    this.statusFieldBuilder = new SingleFieldBuilderV3<>(status, getParentForChildren(), isClean());
                    this.status = null;
                }
                return this.statusFieldBuilder;
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return SearchAlongResponse.getDefaultInstance();
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return SearchAlongProtocol.searchAlongResponseDescriptor;
            }

            @Override
            public int getType() {
                return this.type;
            }

            public final void mergeResponse(SearchAlongResponse searchAlongResponse) {
                if (searchAlongResponse == SearchAlongResponse.getDefaultInstance()) {
                    return;
                }
                if (searchAlongResponse.hasStatus()) {
                    Status incoming = searchAlongResponse.getStatus();
                    SingleFieldBuilderV3<Status, Status.StatusBuilder, StatusOrBuilder> statusFieldBuilder = this.statusFieldBuilder;
                    if (statusFieldBuilder == null) {
                        Status current = this.status;
                        if (current != null) {
                            Status.StatusBuilder builder = Status.newBuilder(current);
                            builder.mergeStatus(incoming);
                            incoming = builder.buildPartial();
                        }
                        this.status = incoming;
                        onChanged();
                    } else {
                        statusFieldBuilder.mergeFrom(incoming);
                    }
                }
                if (searchAlongResponse.getType() != 0) {
                    this.type = searchAlongResponse.getType();
                    onChanged();
                }
                if (this.chargeStationFieldBuilder == null) {
                    if (!searchAlongResponse.chargeStation_.isEmpty()) {
                        if (this.chargeStationList.isEmpty()) {
                            this.chargeStationList = searchAlongResponse.chargeStation_;
                            this.bitField0 &= ~1;
                        } else {
                            if ((this.bitField0 & 1) == 0) {
                                this.chargeStationList = new ArrayList<>(this.chargeStationList);
                                this.bitField0 |= 1;
                            }
                            this.chargeStationList.addAll(searchAlongResponse.chargeStation_);
                        }
                        onChanged();
                    }
                } else if (!searchAlongResponse.chargeStation_.isEmpty()) {
                    if (this.chargeStationFieldBuilder.isEmpty()) {
                        this.chargeStationFieldBuilder.dispose();
                        RepeatedFieldBuilderV3<ChargeStation, ChargeStation.ChargeStationBuilder, ChargeStationOrBuilder> replacement = null;
                        this.chargeStationFieldBuilder = null;
                        this.chargeStationList = searchAlongResponse.chargeStation_;
                        this.bitField0 &= ~1;
                        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                            if (this.chargeStationFieldBuilder == null) {
                                this.chargeStationFieldBuilder = new RepeatedFieldBuilderV3<>(this.chargeStationList, (this.bitField0 & 1) != 0, getParentForChildren(), isClean());
                                this.chargeStationList = null;
                            }
                            replacement = this.chargeStationFieldBuilder;
                        }
                        this.chargeStationFieldBuilder = replacement;
                    } else {
                        this.chargeStationFieldBuilder.addAllMessages(searchAlongResponse.chargeStation_);
                    }
                }
                super.mergeUnknownFields(searchAlongResponse.getUnknownFields());
                onChanged();
            }

            public final void mergeFieldsFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                if (extensionRegistryLite == null) {
                    throw new NullPointerException();
                }
                int done = 0;
                while (done == 0) {
                    try {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                if (readTag == 10) {
                                    codedInputStream.readMessage(getStatusFieldBuilder().getBuilder(), extensionRegistryLite);
                                    continue;
                                }
                                if (readTag == 16) {
                                    this.type = codedInputStream.readInt32();
                                    continue;
                                }
                                if (readTag == 26) {
                                    ChargeStation station = codedInputStream.readMessage(ChargeStation.parser(), extensionRegistryLite);
                                    RepeatedFieldBuilderV3<ChargeStation, ChargeStation.ChargeStationBuilder, ChargeStationOrBuilder> chargeStationFieldBuilder = this.chargeStationFieldBuilder;
                                    if (chargeStationFieldBuilder == null) {
                                        if ((this.bitField0 & 1) == 0) {
                                            this.chargeStationList = new ArrayList<>(this.chargeStationList);
                                            this.bitField0 = 1 | this.bitField0;
                                        }
                                        this.chargeStationList.add(station);
                                        continue;
                                    }
                                    chargeStationFieldBuilder.addMessage(station);
                                    continue;
                                }
                                if (parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                    continue;
                                }
                            }
                            done = 1;
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        onChanged();
                        throw e;
                    }
                }
                onChanged();
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SearchAlongProtocol.searchAlongResponseFieldAccessorTable.ensureFieldAccessorsInitialized(SearchAlongResponse.class, (Class) SearchAlongResponseBuilder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                mergeFieldsFrom(codedInputStream, extensionRegistryLite);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (SearchAlongResponseBuilder) super.setField(fieldDescriptor, obj);
            }

            @Override
            public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return (SearchAlongResponseBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (SearchAlongResponseBuilder) super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final GeneratedMessageV3.Builder clear() {
                resetFields();
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (SearchAlongResponseBuilder) super.clearOneof(oneofDescriptor);
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(Message message) {
                if (message instanceof SearchAlongResponse) {
                    mergeResponse((SearchAlongResponse) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (SearchAlongResponseBuilder) super.mergeUnknownFields(unknownFieldSet);
            }
        }
    }

    public interface SearchAlongResponseOrBuilder extends MessageOrBuilder {
        int getType();
    }

    public static final class RPPoint extends GeneratedMessageV3 implements RPPointOrBuilder {
        public static final int LAT_FIELD_NUMBER = 2;
        public static final int LNG_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private static final RPPoint DEFAULT_INSTANCE = new RPPoint();
        private static final Parser<RPPoint> PARSER = new AbstractParser() {
            @Override
            public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                RPPointBuilder builder = RPPoint.newBuilder();
                try {
                    builder.mergeFieldsFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
        private double lat_;
        private double lng_;
        private byte memoizedIsInitialized = -1;

        private RPPoint() {
        }

        private RPPoint(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static RPPoint getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SearchAlongProtocol.rpPointDescriptor;
        }

        public static RPPointBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RPPointBuilder newBuilder(RPPoint rPPoint) {
            RPPointBuilder builder = DEFAULT_INSTANCE.toBuilder();
            builder.mergeRPPoint(rPPoint);
            return builder;
        }

        public static RPPoint parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static RPPoint parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static Parser<RPPoint> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RPPoint)) {
                return super.equals(obj);
            }
            RPPoint rPPoint = (RPPoint) obj;
            if (Double.doubleToLongBits(getLng()) != Double.doubleToLongBits(rPPoint.getLng()) || Double.doubleToLongBits(getLat()) != Double.doubleToLongBits(rPPoint.getLat()) || !getUnknownFields().equals(rPPoint.getUnknownFields())) {
                return false;
            }
            return true;
        }

        public double getLat() {
            return this.lat_;
        }

        public double getLng() {
            return this.lng_;
        }

        @Override
        public Parser<RPPoint> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = 0;
            if (Double.doubleToRawLongBits(this.lng_) != 0L) {
                size = 0 + CodedOutputStream.computeDoubleSize(1, this.lng_);
            }
            if (Double.doubleToRawLongBits(this.lat_) != 0L) {
                size += CodedOutputStream.computeDoubleSize(2, this.lat_);
            }
            return this.memoizedSize = getUnknownFields().getSerializedSize() + size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53;
            hash = ((Internal.hashLong(Double.doubleToLongBits(getLng())) + hash) * 37 + 2) * 53;
            hash = (Internal.hashLong(Double.doubleToLongBits(getLat())) + hash) * 29;
            return this.memoizedHashCode = getUnknownFields().hashCode() + hash;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SearchAlongProtocol.rpPointFieldAccessorTable.ensureFieldAccessorsInitialized(RPPoint.class, (Class) RPPointBuilder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized == 1) {
                return true;
            }
            if (memoizedIsInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public RPPointBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public RPPointBuilder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new RPPointBuilder(builderParent);
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new RPPoint();
        }

        @Override
        public RPPoint getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public RPPointBuilder toBuilder() {
            RPPointBuilder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new RPPointBuilder();
            } else {
                builder = new RPPointBuilder();
                builder.mergeRPPoint(this);
            }
            return builder;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (Double.doubleToRawLongBits(this.lng_) != 0L) {
                codedOutputStream.writeDouble(1, this.lng_);
            }
            if (Double.doubleToRawLongBits(this.lat_) != 0L) {
                codedOutputStream.writeDouble(2, this.lat_);
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        public static RPPoint parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static RPPoint parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static RPPoint parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static RPPoint parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public static RPPoint parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static RPPoint parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static RPPoint parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static RPPoint parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static RPPoint parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static RPPoint parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static final class RPPointBuilder extends GeneratedMessageV3.Builder implements RPPointOrBuilder {

            public double lng;

            public double lat;

            public RPPointBuilder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
            }

            public RPPointBuilder() {
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (RPPointBuilder) super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public final Message build() {
                RPPoint point = buildPartial();
                if (!point.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(point);
                }
                return point;
            }

            @Override
            public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (RPPointBuilder) super.clearField(fieldDescriptor);
            }

            @Override
            public final RPPoint buildPartial() {
                RPPoint point = new RPPoint(this);
                point.lng_ = this.lng;
                point.lat_ = this.lat;
                onBuilt();
                return point;
            }

            @Override
            public final RPPointBuilder clone() {
                return (RPPointBuilder) super.clone();
            }

            public final void mergeRPPoint(RPPoint rPPoint) {
                if (rPPoint == RPPoint.getDefaultInstance()) {
                    return;
                }
                if (rPPoint.getLng() != 0.0d) {
                    this.lng = rPPoint.getLng();
                    onChanged();
                }
                if (rPPoint.getLat() != 0.0d) {
                    this.lat = rPPoint.getLat();
                    onChanged();
                }
                super.mergeUnknownFields(rPPoint.getUnknownFields());
                onChanged();
            }

            public final void mergeFieldsFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                if (extensionRegistryLite == null) {
                    throw new NullPointerException();
                }
                int done = 0;
                while (done == 0) {
                    try {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                if (readTag == 9) {
                                    this.lng = codedInputStream.readDouble();
                                    continue;
                                }
                                if (readTag == 17) {
                                    this.lat = codedInputStream.readDouble();
                                    continue;
                                }
                                if (parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                    continue;
                                }
                            }
                            done = 1;
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        onChanged();
                        throw e;
                    }
                }
                onChanged();
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return RPPoint.getDefaultInstance();
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return SearchAlongProtocol.rpPointDescriptor;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SearchAlongProtocol.rpPointFieldAccessorTable.ensureFieldAccessorsInitialized(RPPoint.class, (Class) RPPointBuilder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                mergeFieldsFrom(codedInputStream, extensionRegistryLite);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (RPPointBuilder) super.setField(fieldDescriptor, obj);
            }

            @Override
            public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return (RPPointBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (RPPointBuilder) super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final GeneratedMessageV3.Builder clear() {
                super.clear();
                this.lng = 0.0d;
                this.lat = 0.0d;
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (RPPointBuilder) super.clearOneof(oneofDescriptor);
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(Message message) {
                if (message instanceof RPPoint) {
                    mergeRPPoint((RPPoint) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (RPPointBuilder) super.mergeUnknownFields(unknownFieldSet);
            }
        }
    }

    public interface RPPointOrBuilder extends MessageOrBuilder {
    }

    public static final class Status extends GeneratedMessageV3 implements StatusOrBuilder {
        public static final int DATA_VERSION_FIELD_NUMBER = 3;
        public static final int RESPONSETIME_FIELD_NUMBER = 4;
        public static final int STATUS_FIELD_NUMBER = 1;
        public static final int VERSION_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final Status DEFAULT_INSTANCE = new Status();
        private static final Parser<Status> PARSER = new AbstractParser() {
            @Override
            public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                StatusBuilder builder = Status.newBuilder();
                try {
                    builder.mergeFieldsFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
        private int responseTime_;
        private int status_;
        private byte memoizedIsInitialized = -1;
        private volatile Object version_;
        private volatile Object dataVersion_;

        private Status() {
            this.version_ = "";
            this.dataVersion_ = "";
        }

        private Status(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static Status getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SearchAlongProtocol.statusDescriptor;
        }

        public static StatusBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static StatusBuilder newBuilder(Status status) {
            StatusBuilder builder = DEFAULT_INSTANCE.toBuilder();
            builder.mergeStatus(status);
            return builder;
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
            if (getStatus() == status.getStatus() && getVersion().equals(status.getVersion()) && getDataVersion().equals(status.getDataVersion()) && getResponseTime() == status.getResponseTime() && getUnknownFields().equals(status.getUnknownFields())) {
                return true;
            }
            return false;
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
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.dataVersion_ = copyFromUtf8;
            return copyFromUtf8;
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
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = 0;
            int status = this.status_;
            if (status != 0) {
                size = 0 + CodedOutputStream.computeInt32Size(1, status);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.version_)) {
                size += GeneratedMessageV3.computeStringSize(2, this.version_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.dataVersion_)) {
                size += GeneratedMessageV3.computeStringSize(3, this.dataVersion_);
            }
            int responseTime = this.responseTime_;
            if (responseTime != 0) {
                size += CodedOutputStream.computeInt32Size(4, responseTime);
            }
            return this.memoizedSize = getUnknownFields().getSerializedSize() + size;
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
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.version_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53;
            hash = ((getStatus() + hash) * 37 + 2) * 53;
            hash = ((getVersion().hashCode() + hash) * 37 + 3) * 53;
            hash = ((getDataVersion().hashCode() + hash) * 37 + 4) * 53;
            hash = (getResponseTime() + hash) * 29;
            return this.memoizedHashCode = getUnknownFields().hashCode() + hash;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SearchAlongProtocol.statusFieldAccessorTable.ensureFieldAccessorsInitialized(Status.class, (Class) StatusBuilder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized == 1) {
                return true;
            }
            if (memoizedIsInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public StatusBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public StatusBuilder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new StatusBuilder(builderParent);
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new Status();
        }

        @Override
        public Status getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public StatusBuilder toBuilder() {
            StatusBuilder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new StatusBuilder();
            } else {
                builder = new StatusBuilder();
                builder.mergeStatus(this);
            }
            return builder;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            int status = this.status_;
            if (status != 0) {
                codedOutputStream.writeInt32(1, status);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.version_)) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.version_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.dataVersion_)) {
                GeneratedMessageV3.writeString(codedOutputStream, 3, this.dataVersion_);
            }
            int responseTime = this.responseTime_;
            if (responseTime != 0) {
                codedOutputStream.writeInt32(4, responseTime);
            }
            getUnknownFields().writeTo(codedOutputStream);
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

        public static Status parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public static Status parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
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

        public static final class StatusBuilder extends GeneratedMessageV3.Builder implements StatusOrBuilder {

            public int status;

            public int responseTime;

            public Object version = "";

            public Object dataVersion = "";

            public StatusBuilder() {
            }

            public StatusBuilder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (StatusBuilder) super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public final Message build() {
                Status buildPartial = buildPartial();
                if (!buildPartial.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
                }
                return buildPartial;
            }

            @Override
            public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (StatusBuilder) super.clearField(fieldDescriptor);
            }

            @Override
            public final Status buildPartial() {
                Status result = new Status(this);
                result.status_ = this.status;
                result.version_ = this.version;
                result.dataVersion_ = this.dataVersion;
                result.responseTime_ = this.responseTime;
                onBuilt();
                return result;
            }

            public final void resetFields() {
                super.clear();
                this.status = 0;
                this.version = "";
                this.dataVersion = "";
                this.responseTime = 0;
            }

            @Override
            public final StatusBuilder clone() {
                return (StatusBuilder) super.clone();
            }

            public final void mergeStatus(Status other) {
                if (other == Status.getDefaultInstance()) {
                    return;
                }
                if (other.getStatus() != 0) {
                    this.status = other.getStatus();
                    onChanged();
                }
                if (!other.getVersion().isEmpty()) {
                    this.version = other.version_;
                    onChanged();
                }
                if (!other.getDataVersion().isEmpty()) {
                    this.dataVersion = other.dataVersion_;
                    onChanged();
                }
                if (other.getResponseTime() != 0) {
                    this.responseTime = other.getResponseTime();
                    onChanged();
                }
                super.mergeUnknownFields(other.getUnknownFields());
                onChanged();
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return Status.getDefaultInstance();
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return SearchAlongProtocol.statusDescriptor;
            }

            public final void mergeFieldsFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                if (extensionRegistryLite == null) {
                    throw new NullPointerException();
                }
                int done = 0;
                while (done == 0) {
                    try {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                if (readTag == 8) {
                                    this.status = codedInputStream.readInt32();
                                    continue;
                                }
                                if (readTag == 18) {
                                    this.version = codedInputStream.readStringRequireUtf8();
                                    continue;
                                }
                                if (readTag == 26) {
                                    this.dataVersion = codedInputStream.readStringRequireUtf8();
                                    continue;
                                }
                                if (readTag == 32) {
                                    this.responseTime = codedInputStream.readInt32();
                                    continue;
                                }
                                if (parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                    continue;
                                }
                            }
                            done = 1;
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        onChanged();
                        throw e;
                    }
                }
                onChanged();
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SearchAlongProtocol.statusFieldAccessorTable.ensureFieldAccessorsInitialized(Status.class, (Class) StatusBuilder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                mergeFieldsFrom(codedInputStream, extensionRegistryLite);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (StatusBuilder) super.setField(fieldDescriptor, obj);
            }

            @Override
            public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return (StatusBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (StatusBuilder) super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final GeneratedMessageV3.Builder clear() {
                resetFields();
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (StatusBuilder) super.clearOneof(oneofDescriptor);
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(Message message) {
                if (message instanceof Status) {
                    mergeStatus((Status) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (StatusBuilder) super.mergeUnknownFields(unknownFieldSet);
            }
        }
    }

    public interface StatusOrBuilder extends MessageOrBuilder {
    }

    public static final class ChargePost extends GeneratedMessageV3 implements ChargePostOrBuilder {
        public static final int IDLENUM_FIELD_NUMBER = 2;
        public static final int TOTALNUM_FIELD_NUMBER = 3;
        public static final int TYPE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private static final ChargePost DEFAULT_INSTANCE = new ChargePost();
        private static final Parser<ChargePost> PARSER = new AbstractParser() {
            @Override
            public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                ChargePostBuilder builder = ChargePost.newBuilder();
                try {
                    builder.mergeFieldsFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
        private int idleNum_;
        private int totalNum_;
        private int type_;
        private byte memoizedIsInitialized = -1;

        private ChargePost() {
        }

        private ChargePost(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static ChargePost getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SearchAlongProtocol.chargePostDescriptor;
        }

        public static ChargePostBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ChargePostBuilder newBuilder(ChargePost chargePost) {
            ChargePostBuilder builder = DEFAULT_INSTANCE.toBuilder();
            builder.mergeChargePost(chargePost);
            return builder;
        }

        public static ChargePost parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static ChargePost parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static Parser<ChargePost> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ChargePost)) {
                return super.equals(obj);
            }
            ChargePost chargePost = (ChargePost) obj;
            if (getType() == chargePost.getType() && getIdleNum() == chargePost.getIdleNum() && getTotalNum() == chargePost.getTotalNum() && getUnknownFields().equals(chargePost.getUnknownFields())) {
                return true;
            }
            return false;
        }

        public int getIdleNum() {
            return this.idleNum_;
        }

        @Override
        public Parser<ChargePost> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = 0;
            int type = this.type_;
            if (type != 0) {
                size = 0 + CodedOutputStream.computeInt32Size(1, type);
            }
            int idleNum = this.idleNum_;
            if (idleNum != 0) {
                size += CodedOutputStream.computeInt32Size(2, idleNum);
            }
            int totalNum = this.totalNum_;
            if (totalNum != 0) {
                size += CodedOutputStream.computeInt32Size(3, totalNum);
            }
            return this.memoizedSize = getUnknownFields().getSerializedSize() + size;
        }

        public int getTotalNum() {
            return this.totalNum_;
        }

        @Override
        public int getType() {
            return this.type_;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53;
            hash = ((getType() + hash) * 37 + 2) * 53;
            hash = ((getIdleNum() + hash) * 37 + 3) * 53;
            hash = (getTotalNum() + hash) * 29;
            return this.memoizedHashCode = getUnknownFields().hashCode() + hash;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SearchAlongProtocol.chargePostFieldAccessorTable.ensureFieldAccessorsInitialized(ChargePost.class, (Class) ChargePostBuilder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized == 1) {
                return true;
            }
            if (memoizedIsInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public ChargePostBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public ChargePostBuilder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new ChargePostBuilder(builderParent);
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new ChargePost();
        }

        @Override
        public ChargePost getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public ChargePostBuilder toBuilder() {
            ChargePostBuilder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new ChargePostBuilder();
            } else {
                builder = new ChargePostBuilder();
                builder.mergeChargePost(this);
            }
            return builder;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            int type = this.type_;
            if (type != 0) {
                codedOutputStream.writeInt32(1, type);
            }
            int idleNum = this.idleNum_;
            if (idleNum != 0) {
                codedOutputStream.writeInt32(2, idleNum);
            }
            int totalNum = this.totalNum_;
            if (totalNum != 0) {
                codedOutputStream.writeInt32(3, totalNum);
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        public static ChargePost parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static ChargePost parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static ChargePost parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static ChargePost parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public static ChargePost parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static ChargePost parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static ChargePost parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static ChargePost parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static ChargePost parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static ChargePost parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static final class ChargePostBuilder extends GeneratedMessageV3.Builder implements ChargePostOrBuilder {

            public int type;

            public int idleNum;

            public int totalNum;

            public ChargePostBuilder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
            }

            public ChargePostBuilder() {
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (ChargePostBuilder) super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public final Message build() {
                ChargePost post = buildPartial();
                if (!post.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(post);
                }
                return post;
            }

            @Override
            public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (ChargePostBuilder) super.clearField(fieldDescriptor);
            }

            @Override
            public final ChargePost buildPartial() {
                ChargePost post = new ChargePost(this);
                post.type_ = this.type;
                post.idleNum_ = this.idleNum;
                post.totalNum_ = this.totalNum;
                onBuilt();
                return post;
            }

            @Override
            public final ChargePostBuilder clone() {
                return (ChargePostBuilder) super.clone();
            }

            public final void mergeChargePost(ChargePost chargePost) {
                if (chargePost == ChargePost.getDefaultInstance()) {
                    return;
                }
                if (chargePost.getType() != 0) {
                    this.type = chargePost.getType();
                    onChanged();
                }
                if (chargePost.getIdleNum() != 0) {
                    this.idleNum = chargePost.getIdleNum();
                    onChanged();
                }
                if (chargePost.getTotalNum() != 0) {
                    this.totalNum = chargePost.getTotalNum();
                    onChanged();
                }
                super.mergeUnknownFields(chargePost.getUnknownFields());
                onChanged();
            }

            public final void mergeFieldsFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                if (extensionRegistryLite == null) {
                    throw new NullPointerException();
                }
                int done = 0;
                while (done == 0) {
                    try {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                if (readTag == 8) {
                                    this.type = codedInputStream.readInt32();
                                    continue;
                                }
                                if (readTag == 16) {
                                    this.idleNum = codedInputStream.readInt32();
                                    continue;
                                }
                                if (readTag == 24) {
                                    this.totalNum = codedInputStream.readInt32();
                                    continue;
                                }
                                if (parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                    continue;
                                }
                            }
                            done = 1;
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        onChanged();
                        throw e;
                    }
                }
                onChanged();
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return ChargePost.getDefaultInstance();
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return SearchAlongProtocol.chargePostDescriptor;
            }

            @Override
            public int getType() {
                return this.type;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SearchAlongProtocol.chargePostFieldAccessorTable.ensureFieldAccessorsInitialized(ChargePost.class, (Class) ChargePostBuilder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                mergeFieldsFrom(codedInputStream, extensionRegistryLite);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (ChargePostBuilder) super.setField(fieldDescriptor, obj);
            }

            @Override
            public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return (ChargePostBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (ChargePostBuilder) super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final GeneratedMessageV3.Builder clear() {
                super.clear();
                this.type = 0;
                this.idleNum = 0;
                this.totalNum = 0;
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (ChargePostBuilder) super.clearOneof(oneofDescriptor);
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(Message message) {
                if (message instanceof ChargePost) {
                    mergeChargePost((ChargePost) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (ChargePostBuilder) super.mergeUnknownFields(unknownFieldSet);
            }
        }
    }

    public interface ChargePostOrBuilder extends MessageOrBuilder {
        int getType();
    }

    public static final class RouteInfo extends GeneratedMessageV3 implements RouteInfoOrBuilder {
        public static final int DETOURDISTANCE_FIELD_NUMBER = 1;
        public static final int DETOURDURATION_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final RouteInfo DEFAULT_INSTANCE = new RouteInfo();
        private static final Parser<RouteInfo> PARSER = new AbstractParser() {
            @Override
            public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                RouteInfoBuilder builder = RouteInfo.newBuilder();
                try {
                    builder.mergeFieldsFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
        private int detourDistance_;
        private int detourDuration_;
        private byte memoizedIsInitialized = -1;

        private RouteInfo() {
        }

        private RouteInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static RouteInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SearchAlongProtocol.routeInfoDescriptor;
        }

        public static RouteInfoBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RouteInfoBuilder newBuilder(RouteInfo routeInfo) {
            RouteInfoBuilder builder = DEFAULT_INSTANCE.toBuilder();
            builder.mergeRouteInfo(routeInfo);
            return builder;
        }

        public static RouteInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static RouteInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static Parser<RouteInfo> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RouteInfo)) {
                return super.equals(obj);
            }
            RouteInfo routeInfo = (RouteInfo) obj;
            if (getDetourDistance() == routeInfo.getDetourDistance() && getDetourDuration() == routeInfo.getDetourDuration() && getUnknownFields().equals(routeInfo.getUnknownFields())) {
                return true;
            }
            return false;
        }

        public int getDetourDistance() {
            return this.detourDistance_;
        }

        public int getDetourDuration() {
            return this.detourDuration_;
        }

        @Override
        public Parser<RouteInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = 0;
            int detourDistance = this.detourDistance_;
            if (detourDistance != 0) {
                size = 0 + CodedOutputStream.computeInt32Size(1, detourDistance);
            }
            int detourDuration = this.detourDuration_;
            if (detourDuration != 0) {
                size += CodedOutputStream.computeInt32Size(2, detourDuration);
            }
            return this.memoizedSize = getUnknownFields().getSerializedSize() + size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53;
            hash = ((getDetourDistance() + hash) * 37 + 2) * 53;
            hash = (getDetourDuration() + hash) * 29;
            return this.memoizedHashCode = getUnknownFields().hashCode() + hash;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SearchAlongProtocol.routeInfoFieldAccessorTable.ensureFieldAccessorsInitialized(RouteInfo.class, (Class) RouteInfoBuilder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized == 1) {
                return true;
            }
            if (memoizedIsInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public RouteInfoBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public RouteInfoBuilder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new RouteInfoBuilder(builderParent);
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new RouteInfo();
        }

        @Override
        public RouteInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public RouteInfoBuilder toBuilder() {
            RouteInfoBuilder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new RouteInfoBuilder();
            } else {
                builder = new RouteInfoBuilder();
                builder.mergeRouteInfo(this);
            }
            return builder;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            int detourDistance = this.detourDistance_;
            if (detourDistance != 0) {
                codedOutputStream.writeInt32(1, detourDistance);
            }
            int detourDuration = this.detourDuration_;
            if (detourDuration != 0) {
                codedOutputStream.writeInt32(2, detourDuration);
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        public static RouteInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static RouteInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static RouteInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static RouteInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public static RouteInfo parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static RouteInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static RouteInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static RouteInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static RouteInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static RouteInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static final class RouteInfoBuilder extends GeneratedMessageV3.Builder implements RouteInfoOrBuilder {

            public int detourDistance;

            public int detourDuration;

            public RouteInfoBuilder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
            }

            public RouteInfoBuilder() {
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (RouteInfoBuilder) super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public final Message build() {
                RouteInfo info = buildPartial();
                if (!info.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(info);
                }
                return info;
            }

            @Override
            public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (RouteInfoBuilder) super.clearField(fieldDescriptor);
            }

            @Override
            public final RouteInfo buildPartial() {
                RouteInfo info = new RouteInfo(this);
                info.detourDistance_ = this.detourDistance;
                info.detourDuration_ = this.detourDuration;
                onBuilt();
                return info;
            }

            @Override
            public final RouteInfoBuilder clone() {
                return (RouteInfoBuilder) super.clone();
            }

            public final void mergeRouteInfo(RouteInfo routeInfo) {
                if (routeInfo == RouteInfo.getDefaultInstance()) {
                    return;
                }
                if (routeInfo.getDetourDistance() != 0) {
                    this.detourDistance = routeInfo.getDetourDistance();
                    onChanged();
                }
                if (routeInfo.getDetourDuration() != 0) {
                    this.detourDuration = routeInfo.getDetourDuration();
                    onChanged();
                }
                super.mergeUnknownFields(routeInfo.getUnknownFields());
                onChanged();
            }

            public final void mergeFieldsFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                if (extensionRegistryLite == null) {
                    throw new NullPointerException();
                }
                int done = 0;
                while (done == 0) {
                    try {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                if (readTag == 8) {
                                    this.detourDistance = codedInputStream.readInt32();
                                    continue;
                                }
                                if (readTag == 16) {
                                    this.detourDuration = codedInputStream.readInt32();
                                    continue;
                                }
                                if (parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                    continue;
                                }
                            }
                            done = 1;
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        onChanged();
                        throw e;
                    }
                }
                onChanged();
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return RouteInfo.getDefaultInstance();
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return SearchAlongProtocol.routeInfoDescriptor;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SearchAlongProtocol.routeInfoFieldAccessorTable.ensureFieldAccessorsInitialized(RouteInfo.class, (Class) RouteInfoBuilder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                mergeFieldsFrom(codedInputStream, extensionRegistryLite);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (RouteInfoBuilder) super.setField(fieldDescriptor, obj);
            }

            @Override
            public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return (RouteInfoBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (RouteInfoBuilder) super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final GeneratedMessageV3.Builder clear() {
                super.clear();
                this.detourDistance = 0;
                this.detourDuration = 0;
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (RouteInfoBuilder) super.clearOneof(oneofDescriptor);
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(Message message) {
                if (message instanceof RouteInfo) {
                    mergeRouteInfo((RouteInfo) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (RouteInfoBuilder) super.mergeUnknownFields(unknownFieldSet);
            }
        }
    }

    public interface RouteInfoOrBuilder extends MessageOrBuilder {
    }

    public static final class ChargeStation extends GeneratedMessageV3 implements ChargeStationOrBuilder {
        public static final int ADDRESS_FIELD_NUMBER = 13;
        public static final int BUSINESSSTATUS_FIELD_NUMBER = 12;
        public static final int CHARGEPOSTS_FIELD_NUMBER = 11;
        public static final int DISTANCE_FIELD_NUMBER = 4;
        public static final int DURATION_FIELD_NUMBER = 5;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int INNER_FIELD_NUMBER = 7;
        public static final int LABEL_FIELD_NUMBER = 15;
        public static final int LOCATION_FIELD_NUMBER = 3;
        public static final int LOGOS_FIELD_NUMBER = 9;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int PRICE_FIELD_NUMBER = 10;
        public static final int REACHABLE_FIELD_NUMBER = 6;
        public static final int REMAININGLIFE_FIELD_NUMBER = 8;
        public static final int ROUTEINFO_FIELD_NUMBER = 14;
        private static final long serialVersionUID = 0L;
        private static final ChargeStation DEFAULT_INSTANCE = new ChargeStation();
        private static final Parser<ChargeStation> PARSER = new AbstractParser() {
            @Override
            public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                ChargeStationBuilder builder = ChargeStation.newBuilder();
                try {
                    builder.mergeFieldsFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
        private int businessStatus_;
        private int distance_;
        private int duration_;
        private boolean inner_;
        private int label_;
        private RPPoint location_;
        private double price_;
        private boolean reachable_;
        private int remainingLife_;
        private RouteInfo routeInfo_;
        private byte memoizedIsInitialized = -1;
        private volatile Object id_;
        private volatile Object name_;
        private LazyStringList logos_;
        private List<ChargePost> chargePosts_;
        private volatile Object address_;

        private ChargeStation() {
            this.id_ = "";
            this.name_ = "";
            this.logos_ = LazyStringArrayList.EMPTY;
            this.chargePosts_ = Collections.emptyList();
            this.address_ = "";
        }

        private ChargeStation(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static ChargeStation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SearchAlongProtocol.chargeStationDescriptor;
        }

        public static ChargeStationBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ChargeStationBuilder newBuilder(ChargeStation chargeStation) {
            ChargeStationBuilder builder = DEFAULT_INSTANCE.toBuilder();
            builder.mergeChargeStation(chargeStation);
            return builder;
        }

        public static ChargeStation parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static ChargeStation parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static Parser<ChargeStation> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ChargeStation)) {
                return super.equals(obj);
            }
            ChargeStation chargeStation = (ChargeStation) obj;
            if (!getId().equals(chargeStation.getId()) || !getName().equals(chargeStation.getName()) || hasLocation() != chargeStation.hasLocation()) {
                return false;
            }
            if ((hasLocation() && !getLocation().equals(chargeStation.getLocation())) || getDistance() != chargeStation.getDistance() || getDuration() != chargeStation.getDuration() || getReachable() != chargeStation.getReachable() || getInner() != chargeStation.getInner() || getRemainingLife() != chargeStation.getRemainingLife() || !getLogosList().equals(chargeStation.getLogosList()) || Double.doubleToLongBits(getPrice()) != Double.doubleToLongBits(chargeStation.getPrice()) || !getChargePostsList().equals(chargeStation.getChargePostsList()) || getBusinessStatus() != chargeStation.getBusinessStatus() || !getAddress().equals(chargeStation.getAddress()) || hasRouteInfo() != chargeStation.hasRouteInfo()) {
                return false;
            }
            if ((!hasRouteInfo() || getRouteInfo().equals(chargeStation.getRouteInfo())) && getLabel() == chargeStation.getLabel() && getUnknownFields().equals(chargeStation.getUnknownFields())) {
                return true;
            }
            return false;
        }

        public String getAddress() {
            Object obj = this.address_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.address_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getAddressBytes() {
            Object obj = this.address_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.address_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public int getBusinessStatus() {
            return this.businessStatus_;
        }

        public ChargePost getChargePosts(int index) {
            return this.chargePosts_.get(index);
        }

        public int getChargePostsCount() {
            return this.chargePosts_.size();
        }

        public List<ChargePost> getChargePostsList() {
            return this.chargePosts_;
        }

        public ChargePostOrBuilder getChargePostsOrBuilder(int index) {
            return this.chargePosts_.get(index);
        }

        public List<? extends ChargePostOrBuilder> getChargePostsOrBuilderList() {
            return this.chargePosts_;
        }

        public int getDistance() {
            return this.distance_;
        }

        public int getDuration() {
            return this.duration_;
        }

        public String getId() {
            Object obj = this.id_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.id_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getIdBytes() {
            Object obj = this.id_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.id_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public boolean getInner() {
            return this.inner_;
        }

        public int getLabel() {
            return this.label_;
        }

        public RPPoint getLocation() {
            RPPoint location = this.location_;
            return location == null ? RPPoint.getDefaultInstance() : location;
        }

        public RPPointOrBuilder getLocationOrBuilder() {
            return getLocation();
        }

        public String getLogos(int index) {
            return this.logos_.get(index);
        }

        public ByteString getLogosBytes(int index) {
            return this.logos_.getByteString(index);
        }

        public int getLogosCount() {
            return this.logos_.size();
        }

        public ProtocolStringList getLogosList() {
            return this.logos_;
        }

        public String getName() {
            Object obj = this.name_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.name_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getNameBytes() {
            Object obj = this.name_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.name_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public Parser<ChargeStation> getParserForType() {
            return PARSER;
        }

        public double getPrice() {
            return this.price_;
        }

        public boolean getReachable() {
            return this.reachable_;
        }

        public int getRemainingLife() {
            return this.remainingLife_;
        }

        public RouteInfo getRouteInfo() {
            RouteInfo routeInfo = this.routeInfo_;
            return routeInfo == null ? RouteInfo.getDefaultInstance() : routeInfo;
        }

        public RouteInfoOrBuilder getRouteInfoOrBuilder() {
            return getRouteInfo();
        }

        @Override
        public int getSerializedSize() {
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = 0;
            if (!GeneratedMessageV3.isStringEmpty(this.id_)) {
                size = 0 + GeneratedMessageV3.computeStringSize(1, this.id_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.name_)) {
                size += GeneratedMessageV3.computeStringSize(2, this.name_);
            }
            if (this.location_ != null) {
                size += CodedOutputStream.computeMessageSize(3, getLocation());
            }
            int distance = this.distance_;
            if (distance != 0) {
                size += CodedOutputStream.computeInt32Size(4, distance);
            }
            int duration = this.duration_;
            if (duration != 0) {
                size += CodedOutputStream.computeInt32Size(5, duration);
            }
            boolean reachable = this.reachable_;
            if (reachable) {
                size += CodedOutputStream.computeBoolSize(6, reachable);
            }
            boolean inner = this.inner_;
            if (inner) {
                size += CodedOutputStream.computeBoolSize(7, inner);
            }
            int remainingLife = this.remainingLife_;
            if (remainingLife != 0) {
                size += CodedOutputStream.computeInt32Size(8, remainingLife);
            }
            int logosSize = 0;
            for (int i = 0; i < this.logos_.size(); i++) {
                logosSize = DataSizeFormatter.addStringSize(this.logos_, i, logosSize);
            }
            // one tag byte per logo entry
            size = getLogosList().size() * 1 + (size + logosSize);
            if (Double.doubleToRawLongBits(this.price_) != 0L) {
                size += CodedOutputStream.computeDoubleSize(10, this.price_);
            }
            for (int i = 0; i < this.chargePosts_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(11, this.chargePosts_.get(i));
            }
            int businessStatus = this.businessStatus_;
            if (businessStatus != 0) {
                size += CodedOutputStream.computeInt32Size(12, businessStatus);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.address_)) {
                size += GeneratedMessageV3.computeStringSize(13, this.address_);
            }
            if (this.routeInfo_ != null) {
                size += CodedOutputStream.computeMessageSize(14, getRouteInfo());
            }
            int label = this.label_;
            if (label != 0) {
                size += CodedOutputStream.computeInt32Size(15, label);
            }
            return this.memoizedSize = getUnknownFields().getSerializedSize() + size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasLocation() {
            return this.location_ != null;
        }

        public boolean hasRouteInfo() {
            return this.routeInfo_ != null;
        }

        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // IntegerUtils.combine(hash, 37, fieldNumber, 53) folds a field number into the running hash
            int hash = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53;
            hash = ((getId().hashCode() + hash) * 37 + 2) * 53;
            hash = getName().hashCode() + hash;
            hash = IntegerUtils.combine(hasLocation() ? IntegerUtils.combine(hash, 37, 3, 53) + getLocation().hashCode() : hash, 37, 4, 53);
            hash = ((getDistance() + hash) * 37 + 5) * 53;
            hash = ((getDuration() + hash) * 37 + 6) * 53;
            hash = ((Internal.hashBoolean(getReachable()) + hash) * 37 + 7) * 53;
            hash = ((Internal.hashBoolean(getInner()) + hash) * 37 + 8) * 53;
            hash = getRemainingLife() + hash;
            if (getLogosCount() > 0) {
                int combined = IntegerUtils.combine(hash, 37, 9, 53);
                hash = getLogosList().hashCode() + combined;
            }
            hash = IntegerUtils.combine(hash, 37, 10, 53);
            hash = Internal.hashLong(Double.doubleToLongBits(getPrice())) + hash;
            if (getChargePostsCount() > 0) {
                int combined = IntegerUtils.combine(hash, 37, 11, 53);
                hash = getChargePostsList().hashCode() + combined;
            }
            hash = IntegerUtils.combine(hash, 37, 12, 53);
            hash = ((getBusinessStatus() + hash) * 37 + 13) * 53;
            hash = getAddress().hashCode() + hash;
            hash = IntegerUtils.combine(hasRouteInfo() ? IntegerUtils.combine(hash, 37, 14, 53) + getRouteInfo().hashCode() : hash, 37, 15, 53);
            hash = (getLabel() + hash) * 29;
            return this.memoizedHashCode = getUnknownFields().hashCode() + hash;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SearchAlongProtocol.chargeStationFieldAccessorTable.ensureFieldAccessorsInitialized(ChargeStation.class, (Class) ChargeStationBuilder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized == 1) {
                return true;
            }
            if (memoizedIsInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public ChargeStationBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public ChargeStationBuilder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new ChargeStationBuilder(builderParent);
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new ChargeStation();
        }

        @Override
        public ChargeStation getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public ChargeStationBuilder toBuilder() {
            ChargeStationBuilder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new ChargeStationBuilder();
            } else {
                builder = new ChargeStationBuilder();
                builder.mergeChargeStation(this);
            }
            return builder;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.id_)) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.id_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.name_)) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.name_);
            }
            if (this.location_ != null) {
                codedOutputStream.writeMessage(3, getLocation());
            }
            int distance = this.distance_;
            if (distance != 0) {
                codedOutputStream.writeInt32(4, distance);
            }
            int duration = this.duration_;
            if (duration != 0) {
                codedOutputStream.writeInt32(5, duration);
            }
            boolean reachable = this.reachable_;
            if (reachable) {
                codedOutputStream.writeBool(6, reachable);
            }
            boolean inner = this.inner_;
            if (inner) {
                codedOutputStream.writeBool(7, inner);
            }
            int remainingLife = this.remainingLife_;
            if (remainingLife != 0) {
                codedOutputStream.writeInt32(8, remainingLife);
            }
            // the helper writes one logo and returns the next index
            for (int i = 0; i < this.logos_.size(); i = StringListWriter.writeStringAt(this.logos_, i, codedOutputStream, 9, i, 1)) {
            }
            if (Double.doubleToRawLongBits(this.price_) != 0L) {
                codedOutputStream.writeDouble(10, this.price_);
            }
            for (int i = 0; i < this.chargePosts_.size(); i++) {
                codedOutputStream.writeMessage(11, this.chargePosts_.get(i));
            }
            int businessStatus = this.businessStatus_;
            if (businessStatus != 0) {
                codedOutputStream.writeInt32(12, businessStatus);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.address_)) {
                GeneratedMessageV3.writeString(codedOutputStream, 13, this.address_);
            }
            if (this.routeInfo_ != null) {
                codedOutputStream.writeMessage(14, getRouteInfo());
            }
            int label = this.label_;
            if (label != 0) {
                codedOutputStream.writeInt32(15, label);
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        public static ChargeStation parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static ChargeStation parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static ChargeStation parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static ChargeStation parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public static ChargeStation parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static ChargeStation parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static ChargeStation parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static ChargeStation parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static ChargeStation parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static ChargeStation parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static final class ChargeStationBuilder extends GeneratedMessageV3.Builder implements ChargeStationOrBuilder {

            public int bitField0;

            public RPPoint location;

            public SingleFieldBuilderV3<RPPoint, RPPoint.RPPointBuilder, RPPointOrBuilder> locationFieldBuilder;

            public int distance;

            public int duration;

            public boolean reachable;

            public boolean inner;

            public int remainingLife;

            public double price;

            public RepeatedFieldBuilderV3<ChargePost, ChargePost.ChargePostBuilder, ChargePostOrBuilder> chargePostsFieldBuilder;

            public int businessStatus;

            public RouteInfo routeInfo;

            public SingleFieldBuilderV3<RouteInfo, RouteInfo.RouteInfoBuilder, RouteInfoOrBuilder> routeInfoFieldBuilder;

            public int label;

            public Object id = "";

            public Object name = "";

            public LazyStringList logos = LazyStringArrayList.EMPTY;

            public List<ChargePost> chargePosts = Collections.emptyList();

            public Object address = "";

            public ChargeStationBuilder() {
            }

            public ChargeStationBuilder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (ChargeStationBuilder) super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public final Message build() {
                ChargeStation station = buildPartial();
                if (!station.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(station);
                }
                return station;
            }

            @Override
            public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (ChargeStationBuilder) super.clearField(fieldDescriptor);
            }

            @Override
            public final ChargeStation buildPartial() {
                ChargeStation chargeStation = new ChargeStation(this);
                chargeStation.id_ = this.id;
                chargeStation.name_ = this.name;
                SingleFieldBuilderV3<RPPoint, RPPoint.RPPointBuilder, RPPointOrBuilder> locationFieldBuilder = this.locationFieldBuilder;
                chargeStation.location_ = locationFieldBuilder == null ? this.location : locationFieldBuilder.build();
                chargeStation.distance_ = this.distance;
                chargeStation.duration_ = this.duration;
                chargeStation.reachable_ = this.reachable;
                chargeStation.inner_ = this.inner;
                chargeStation.remainingLife_ = this.remainingLife;
                if ((this.bitField0 & 1) != 0) {
                    this.logos = this.logos.getUnmodifiableView();
                    this.bitField0 &= ~1;
                }
                chargeStation.logos_ = this.logos;
                chargeStation.price_ = this.price;
                RepeatedFieldBuilderV3<ChargePost, ChargePost.ChargePostBuilder, ChargePostOrBuilder> chargePostsFieldBuilder = this.chargePostsFieldBuilder;
                List<ChargePost> posts;
                if (chargePostsFieldBuilder == null) {
                    if ((this.bitField0 & 2) != 0) {
                        this.chargePosts = Collections.unmodifiableList(this.chargePosts);
                        this.bitField0 &= ~2;
                    }
                    posts = this.chargePosts;
                } else {
                    posts = chargePostsFieldBuilder.build();
                }
                chargeStation.chargePosts_ = posts;
                chargeStation.businessStatus_ = this.businessStatus;
                chargeStation.address_ = this.address;
                SingleFieldBuilderV3<RouteInfo, RouteInfo.RouteInfoBuilder, RouteInfoOrBuilder> routeInfoFieldBuilder = this.routeInfoFieldBuilder;
                chargeStation.routeInfo_ = routeInfoFieldBuilder == null ? this.routeInfo : routeInfoFieldBuilder.build();
                chargeStation.label_ = this.label;
                onBuilt();
                return chargeStation;
            }

            public final void resetFields() {
                super.clear();
                this.id = "";
                this.name = "";
                SingleFieldBuilderV3<RPPoint, RPPoint.RPPointBuilder, RPPointOrBuilder> locationFieldBuilder = this.locationFieldBuilder;
                this.location = null;
                if (locationFieldBuilder != null) {
                    this.locationFieldBuilder = null;
                }
                this.distance = 0;
                this.duration = 0;
                this.reachable = false;
                this.inner = false;
                this.remainingLife = 0;
                this.logos = LazyStringArrayList.EMPTY;
                this.bitField0 &= ~1;
                this.price = 0.0d;
                RepeatedFieldBuilderV3<ChargePost, ChargePost.ChargePostBuilder, ChargePostOrBuilder> chargePostsFieldBuilder = this.chargePostsFieldBuilder;
                if (chargePostsFieldBuilder == null) {
                    this.chargePosts = Collections.emptyList();
                } else {
                    this.chargePosts = null;
                    chargePostsFieldBuilder.clear();
                }
                this.bitField0 &= ~2;
                this.businessStatus = 0;
                this.address = "";
                SingleFieldBuilderV3<RouteInfo, RouteInfo.RouteInfoBuilder, RouteInfoOrBuilder> routeInfoFieldBuilder = this.routeInfoFieldBuilder;
                this.routeInfo = null;
                if (routeInfoFieldBuilder != null) {
                    this.routeInfoFieldBuilder = null;
                }
                this.label = 0;
            }

            @Override
            public final ChargeStationBuilder clone() {
                return (ChargeStationBuilder) super.clone();
            }

            public final SingleFieldBuilderV3<RPPoint, RPPoint.RPPointBuilder, RPPointOrBuilder> getLocationFieldBuilder() {
                SingleFieldBuilderV3<RPPoint, RPPoint.RPPointBuilder, RPPointOrBuilder> locationFieldBuilder = this.locationFieldBuilder;
                if (locationFieldBuilder == null) {
                    RPPoint point;
                    if (locationFieldBuilder == null) {
                        point = this.location;
                        if (point == null) {
                            point = RPPoint.getDefaultInstance();
                        }
                    } else {
                        point = locationFieldBuilder.getMessage();
                    }
                    this.locationFieldBuilder = new SingleFieldBuilderV3<>(point, getParentForChildren(), isClean());
                    this.location = null;
                }
                return this.locationFieldBuilder;
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return ChargeStation.getDefaultInstance();
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return SearchAlongProtocol.chargeStationDescriptor;
            }

            public final SingleFieldBuilderV3<RouteInfo, RouteInfo.RouteInfoBuilder, RouteInfoOrBuilder> getRouteInfoFieldBuilder() {
                SingleFieldBuilderV3<RouteInfo, RouteInfo.RouteInfoBuilder, RouteInfoOrBuilder> routeInfoFieldBuilder = this.routeInfoFieldBuilder;
                if (routeInfoFieldBuilder == null) {
                    RouteInfo info;
                    if (routeInfoFieldBuilder == null) {
                        info = this.routeInfo;
                        if (info == null) {
                            info = RouteInfo.getDefaultInstance();
                        }
                    } else {
                        info = routeInfoFieldBuilder.getMessage();
                    }
                    this.routeInfoFieldBuilder = new SingleFieldBuilderV3<>(info, getParentForChildren(), isClean());
                    this.routeInfo = null;
                }
                return this.routeInfoFieldBuilder;
            }

            public final void mergeChargeStation(ChargeStation chargeStation) {
                if (chargeStation == ChargeStation.getDefaultInstance()) {
                    return;
                }
                if (!chargeStation.getId().isEmpty()) {
                    this.id = chargeStation.id_;
                    onChanged();
                }
                if (!chargeStation.getName().isEmpty()) {
                    this.name = chargeStation.name_;
                    onChanged();
                }
                if (chargeStation.hasLocation()) {
                    RPPoint incoming = chargeStation.getLocation();
                    SingleFieldBuilderV3<RPPoint, RPPoint.RPPointBuilder, RPPointOrBuilder> locationFieldBuilder = this.locationFieldBuilder;
                    if (locationFieldBuilder == null) {
                        RPPoint current = this.location;
                        if (current != null) {
                            RPPoint.RPPointBuilder builder = RPPoint.newBuilder(current);
                            builder.mergeRPPoint(incoming);
                            incoming = builder.buildPartial();
                        }
                        this.location = incoming;
                        onChanged();
                    } else {
                        locationFieldBuilder.mergeFrom(incoming);
                    }
                }
                if (chargeStation.getDistance() != 0) {
                    this.distance = chargeStation.getDistance();
                    onChanged();
                }
                if (chargeStation.getDuration() != 0) {
                    this.duration = chargeStation.getDuration();
                    onChanged();
                }
                if (chargeStation.getReachable()) {
                    this.reachable = chargeStation.getReachable();
                    onChanged();
                }
                if (chargeStation.getInner()) {
                    this.inner = chargeStation.getInner();
                    onChanged();
                }
                if (chargeStation.getRemainingLife() != 0) {
                    this.remainingLife = chargeStation.getRemainingLife();
                    onChanged();
                }
                if (!chargeStation.logos_.isEmpty()) {
                    if (this.logos.isEmpty()) {
                        this.logos = chargeStation.logos_;
                        this.bitField0 &= ~1;
                    } else {
                        if ((this.bitField0 & 1) == 0) {
                            this.logos = new LazyStringArrayList(this.logos);
                            this.bitField0 |= 1;
                        }
                        this.logos.addAll(chargeStation.logos_);
                    }
                    onChanged();
                }
                if (chargeStation.getPrice() != 0.0d) {
                    this.price = chargeStation.getPrice();
                    onChanged();
                }
                if (this.chargePostsFieldBuilder == null) {
                    if (!chargeStation.chargePosts_.isEmpty()) {
                        if (this.chargePosts.isEmpty()) {
                            this.chargePosts = chargeStation.chargePosts_;
                            this.bitField0 &= ~2;
                        } else {
                            if ((this.bitField0 & 2) == 0) {
                                this.chargePosts = new ArrayList<>(this.chargePosts);
                                this.bitField0 |= 2;
                            }
                            this.chargePosts.addAll(chargeStation.chargePosts_);
                        }
                        onChanged();
                    }
                } else if (!chargeStation.chargePosts_.isEmpty()) {
                    if (this.chargePostsFieldBuilder.isEmpty()) {
                        this.chargePostsFieldBuilder.dispose();
                        RepeatedFieldBuilderV3<ChargePost, ChargePost.ChargePostBuilder, ChargePostOrBuilder> replacement = null;
                        this.chargePostsFieldBuilder = null;
                        this.chargePosts = chargeStation.chargePosts_;
                        this.bitField0 &= ~2;
                        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                            if (this.chargePostsFieldBuilder == null) {
                                this.chargePostsFieldBuilder = new RepeatedFieldBuilderV3<>(this.chargePosts, (this.bitField0 & 2) != 0, getParentForChildren(), isClean());
                                this.chargePosts = null;
                            }
                            replacement = this.chargePostsFieldBuilder;
                        }
                        this.chargePostsFieldBuilder = replacement;
                    } else {
                        this.chargePostsFieldBuilder.addAllMessages(chargeStation.chargePosts_);
                    }
                }
                if (chargeStation.getBusinessStatus() != 0) {
                    this.businessStatus = chargeStation.getBusinessStatus();
                    onChanged();
                }
                if (!chargeStation.getAddress().isEmpty()) {
                    this.address = chargeStation.address_;
                    onChanged();
                }
                if (chargeStation.hasRouteInfo()) {
                    RouteInfo incoming = chargeStation.getRouteInfo();
                    SingleFieldBuilderV3<RouteInfo, RouteInfo.RouteInfoBuilder, RouteInfoOrBuilder> routeInfoFieldBuilder = this.routeInfoFieldBuilder;
                    if (routeInfoFieldBuilder == null) {
                        RouteInfo current = this.routeInfo;
                        if (current != null) {
                            RouteInfo.RouteInfoBuilder builder = RouteInfo.newBuilder(current);
                            builder.mergeRouteInfo(incoming);
                            incoming = builder.buildPartial();
                        }
                        this.routeInfo = incoming;
                        onChanged();
                    } else {
                        routeInfoFieldBuilder.mergeFrom(incoming);
                    }
                }
                if (chargeStation.getLabel() != 0) {
                    this.label = chargeStation.getLabel();
                    onChanged();
                }
                super.mergeUnknownFields(chargeStation.getUnknownFields());
                onChanged();
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SearchAlongProtocol.chargeStationFieldAccessorTable.ensureFieldAccessorsInitialized(ChargeStation.class, (Class) ChargeStationBuilder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public final void mergeFieldsFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                if (extensionRegistryLite == null) {
                    throw new NullPointerException();
                }
                int done = 0;
                while (done == 0) {
                    try {
                        try {
                            int readTag = codedInputStream.readTag();
                            switch (readTag) {
                                case 0:
                                    break;
                                case 10:
                                    this.id = codedInputStream.readStringRequireUtf8();
                                    continue;
                                case 18:
                                    this.name = codedInputStream.readStringRequireUtf8();
                                    continue;
                                case 26:
                                    codedInputStream.readMessage(getLocationFieldBuilder().getBuilder(), extensionRegistryLite);
                                    continue;
                                case 32:
                                    this.distance = codedInputStream.readInt32();
                                    continue;
                                case 40:
                                    this.duration = codedInputStream.readInt32();
                                    continue;
                                case 48:
                                    this.reachable = codedInputStream.readBool();
                                    continue;
                                case 56:
                                    this.inner = codedInputStream.readBool();
                                    continue;
                                case 64:
                                    this.remainingLife = codedInputStream.readInt32();
                                    continue;
                                case 74: {
                                    String logo = codedInputStream.readStringRequireUtf8();
                                    if ((this.bitField0 & 1) == 0) {
                                        this.logos = new LazyStringArrayList(this.logos);
                                        this.bitField0 = 1 | this.bitField0;
                                    }
                                    this.logos.add(logo);
                                    continue;
                                }
                                case 81:
                                    this.price = codedInputStream.readDouble();
                                    continue;
                                case 90: {
                                    ChargePost post = codedInputStream.readMessage(ChargePost.parser(), extensionRegistryLite);
                                    RepeatedFieldBuilderV3<ChargePost, ChargePost.ChargePostBuilder, ChargePostOrBuilder> chargePostsFieldBuilder = this.chargePostsFieldBuilder;
                                    if (chargePostsFieldBuilder == null) {
                                        if ((this.bitField0 & 2) == 0) {
                                            this.chargePosts = new ArrayList<>(this.chargePosts);
                                            this.bitField0 |= 2;
                                        }
                                        this.chargePosts.add(post);
                                        continue;
                                    }
                                    chargePostsFieldBuilder.addMessage(post);
                                    continue;
                                }
                                case 96:
                                    this.businessStatus = codedInputStream.readInt32();
                                    continue;
                                case 106:
                                    this.address = codedInputStream.readStringRequireUtf8();
                                    continue;
                                case 114:
                                    codedInputStream.readMessage(getRouteInfoFieldBuilder().getBuilder(), extensionRegistryLite);
                                    continue;
                                case 120:
                                    this.label = codedInputStream.readInt32();
                                    continue;
                                default:
                                    if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                        break;
                                    }
                                    continue;
                            }
                            done = 1;
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        onChanged();
                        throw e;
                    }
                }
                onChanged();
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                mergeFieldsFrom(codedInputStream, extensionRegistryLite);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (ChargeStationBuilder) super.setField(fieldDescriptor, obj);
            }

            @Override
            public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return (ChargeStationBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (ChargeStationBuilder) super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final GeneratedMessageV3.Builder clear() {
                resetFields();
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (ChargeStationBuilder) super.clearOneof(oneofDescriptor);
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(Message message) {
                if (message instanceof ChargeStation) {
                    mergeChargeStation((ChargeStation) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (ChargeStationBuilder) super.mergeUnknownFields(unknownFieldSet);
            }
        }
    }

    public interface ChargeStationOrBuilder extends MessageOrBuilder {
    }
}
