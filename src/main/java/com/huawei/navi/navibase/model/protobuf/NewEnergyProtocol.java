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

public final class NewEnergyProtocol {
    public static final Descriptors.Descriptor chargePostDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable chargePostFieldAccessorTable;
    public static final Descriptors.Descriptor chargeStationDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable chargeStationFieldAccessorTable;
    public static final Descriptors.Descriptor newEnergyResponseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable newEnergyResponseFieldAccessorTable;
    public static final Descriptors.Descriptor rpPointDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable rpPointFieldAccessorTable;
    public static final Descriptors.Descriptor statusDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable statusFieldAccessorTable;

    static {
        Descriptors.FileDescriptor internalBuildGeneratedFileFrom = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0015proto/NewEnergy.proto\u0012\btutorial\"U\n\u0006Status\u0012\u000e\n\u0006status\u0018\u0001 \u0001(\u0005\u0012\u000f\n\u0007version\u0018\u0002 \u0001(\t\u0012\u0014\n\fdata_version\u0018\u0003 \u0001(\t\u0012\u0014\n\fresponseTime\u0018\u0004 \u0001(\u0005\"#\n\u0007RPPoint\u0012\u000b\n\u0003lng\u0018\u0001 \u0001(\u0001\u0012\u000b\n\u0003lat\u0018\u0002 \u0001(\u0001\"=\n\nChargePost\u0012\f\n\u0004type\u0018\u0001 \u0001(\u0005\u0012\u000f\n\u0007idleNum\u0018\u0002 \u0001(\u0005\u0012\u0010\n\btotalNum\u0018\u0003 \u0001(\u0005\"\u009d\u0002\n\rChargeStation\u0012\n\n\u0002id\u0018\u0001 \u0001(\t\u0012\f\n\u0004name\u0018\u0002 \u0001(\t\u0012#\n\blocation\u0018\u0003 \u0001(\u000b2\u0011.tutorial.RPPoint\u0012\u0010\n\bdistance\u0018\u0004 \u0001(\u0005\u0012\u0010\n\bduration\u0018\u0005 \u0001(\u0005\u0012\u0011\n\treachable\u0018\u0006 \u0001(\b\u0012\r\n\u0005inner\u0018\u0007 \u0001(\b\u0012\u0015\n\rremainingLife\u0018\b \u0001(\u0005\u0012\r\n\u0005logos\u0018\t \u0003(\t\u0012\r\n\u0005price\u0018\n \u0001(\u0001\u0012)\n\u000bchargePosts\u0018\u000b \u0003(\u000b2\u0014.tutorial.ChargePost\u0012\u0016\n\u000ebusinessStatus\u0018\f \u0001(\u0005\u0012\u000f\n\u0007address\u0018\r \u0001(\t\"\u0089\u0001\n\u0011NewEnergyResponse\u0012 \n\u0006status\u0018\u0001 \u0001(\u000b2\u0010.tutorial.Status\u0012.\n\rchargeStation\u0018\u0002 \u0003(\u000b2\u0017.tutorial.ChargeStation\u0012\"\n\u0007polygon\u0018\u0003 \u0003(\u000b2\u0011.tutorial.RPPointB<\n'com.huawei.navi.navibase.model.protobufB\u0011NewEnergyProtocolb\u0006proto3"}, new Descriptors.FileDescriptor[0]);
        statusDescriptor = internalBuildGeneratedFileFrom.getMessageTypes().get(0);
        statusFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(statusDescriptor, new String[]{"Status", "Version", "DataVersion", "ResponseTime"});
        rpPointDescriptor = internalBuildGeneratedFileFrom.getMessageTypes().get(1);
        rpPointFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(rpPointDescriptor, new String[]{"Lng", "Lat"});
        chargePostDescriptor = internalBuildGeneratedFileFrom.getMessageTypes().get(2);
        chargePostFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(chargePostDescriptor, new String[]{"Type", "IdleNum", "TotalNum"});
        chargeStationDescriptor = internalBuildGeneratedFileFrom.getMessageTypes().get(3);
        chargeStationFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(chargeStationDescriptor, new String[]{"Id", "Name", "Location", "Distance", "Duration", "Reachable", "Inner", "RemainingLife", "Logos", "Price", "ChargePosts", "BusinessStatus", "Address"});
        newEnergyResponseDescriptor = internalBuildGeneratedFileFrom.getMessageTypes().get(4);
        newEnergyResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(newEnergyResponseDescriptor, new String[]{"Status", "ChargeStation", "Polygon"});
    }

    public static final class ChargePost extends GeneratedMessageV3 implements ChargePostOrBuilder {
        public static final int IDLENUM_FIELD_NUMBER = 2;
        public static final int TOTALNUM_FIELD_NUMBER = 3;
        public static final int TYPE_FIELD_NUMBER = 1;
        private static final ChargePost DEFAULT_INSTANCE = new ChargePost();
        private static final Parser<ChargePost> PARSER = new AbstractParser() {
            @Override
            public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                Builder newBuilder = ChargePost.newBuilder();
                try {
                    newBuilder.mergeFromStream(codedInputStream, extensionRegistryLite);
                    return newBuilder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(newBuilder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(newBuilder.buildPartial());
                }
            }
        };
        private static final long serialVersionUID = 0;
        private int idleNum_;
        private byte memoizedIsInitialized;
        private int totalNum_;
        private int type_;

        private ChargePost() {
            this.memoizedIsInitialized = -1;
            this.type_ = 0;
            this.idleNum_ = 0;
            this.totalNum_ = 0;
        }

        public static ChargePost getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return NewEnergyProtocol.chargePostDescriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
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
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ChargePost)) {
                return super.equals(obj);
            }
            ChargePost chargePost = (ChargePost) obj;
            return getType() == chargePost.getType() && getIdleNum() == chargePost.getIdleNum() && getTotalNum() == chargePost.getTotalNum() && getUnknownFields().equals(chargePost.getUnknownFields());
        }

        public final int getIdleNum() {
            return this.idleNum_;
        }

        @Override
        public final Parser<ChargePost> getParserForType() {
            return PARSER;
        }

        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int type = this.type_;
            int total = 0;
            if (type != 0) {
                total = 0 + CodedOutputStream.computeInt32Size(1, type);
            }
            int idleNum = this.idleNum_;
            if (idleNum != 0) {
                total += CodedOutputStream.computeInt32Size(2, idleNum);
            }
            int totalNum = this.totalNum_;
            if (totalNum != 0) {
                total += CodedOutputStream.computeInt32Size(3, totalNum);
            }
            int serializedSize = total + getUnknownFields().getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public final int getTotalNum() {
            return this.totalNum_;
        }

        @Override
        public final int getType() {
            return this.type_;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int hashCode = getUnknownFields().hashCode() + ((((getTotalNum() + (((getIdleNum() + (((getType() + ((((getDescriptor().hashCode() + 779) * 37) + 1) * 53)) * 37) + 2) * 53)) * 37) + 3) * 53)) * 29);
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NewEnergyProtocol.chargePostFieldAccessorTable.ensureFieldAccessorsInitialized(ChargePost.class, (Class) Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new ChargePost();
        }

        @Override
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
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

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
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

        public static final class Builder extends GeneratedMessageV3.Builder implements ChargePostOrBuilder {
            public int idleNum_;
            public int totalNum_;
            public int type_;

            public Builder() {
            }

            public Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public final Message build() {
                ChargePost buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            @Override
            public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            @Override
            public final ChargePost buildPartial() {
                ChargePost chargePost = new ChargePost(this);
                chargePost.type_ = this.type_;
                chargePost.idleNum_ = this.idleNum_;
                chargePost.totalNum_ = this.totalNum_;
                onBuilt();
                return chargePost;
            }

            @Override
            public final GeneratedMessageV3.Builder clear() {
                super.clear();
                this.type_ = 0;
                this.idleNum_ = 0;
                this.totalNum_ = 0;
                return this;
            }

            @Override
            public final Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (Builder) super.clearOneof(oneofDescriptor);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return ChargePost.getDefaultInstance();
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return NewEnergyProtocol.chargePostDescriptor;
            }

            @Override
            public final int getType() {
                return this.type_;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return NewEnergyProtocol.chargePostFieldAccessorTable.ensureFieldAccessorsInitialized(ChargePost.class, (Class) Builder.class);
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
            public final AbstractMessage.Builder mergeFrom(Message message) {
                if (message instanceof ChargePost) {
                    mergeFrom((ChargePost) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.mergeUnknownFields(unknownFieldSet);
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

            public final void mergeFrom(ChargePost chargePost) {
                if (chargePost == ChargePost.getDefaultInstance()) {
                    return;
                }
                if (chargePost.getType() != 0) {
                    this.type_ = chargePost.getType();
                    onChanged();
                }
                if (chargePost.getIdleNum() != 0) {
                    this.idleNum_ = chargePost.getIdleNum();
                    onChanged();
                }
                if (chargePost.getTotalNum() != 0) {
                    this.totalNum_ = chargePost.getTotalNum();
                    onChanged();
                }
                mergeUnknownFields(chargePost.getUnknownFields());
                onChanged();
            }

            public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                if (extensionRegistryLite == null) {
                    throw new NullPointerException();
                }
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 8) {
                                this.type_ = codedInputStream.readInt32();
                            } else if (readTag == 16) {
                                this.idleNum_ = codedInputStream.readInt32();
                            } else if (readTag == 24) {
                                this.totalNum_ = codedInputStream.readInt32();
                            } else if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable t) {
                        onChanged();
                        throw t;
                    }
                }
                onChanged();
            }
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        private ChargePost(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        public static Builder newBuilder(ChargePost chargePost) {
            Builder builder = DEFAULT_INSTANCE.toBuilder();
            builder.mergeFrom(chargePost);
            return builder;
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

        @Override
        public final ChargePost getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface ChargePostOrBuilder extends MessageOrBuilder {
        int getType();
    }

    public static final class ChargeStation extends GeneratedMessageV3 implements ChargeStationOrBuilder {
        public static final int ADDRESS_FIELD_NUMBER = 13;
        public static final int BUSINESSSTATUS_FIELD_NUMBER = 12;
        public static final int CHARGEPOSTS_FIELD_NUMBER = 11;
        public static final int DISTANCE_FIELD_NUMBER = 4;
        public static final int DURATION_FIELD_NUMBER = 5;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int INNER_FIELD_NUMBER = 7;
        public static final int LOCATION_FIELD_NUMBER = 3;
        public static final int LOGOS_FIELD_NUMBER = 9;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int PRICE_FIELD_NUMBER = 10;
        public static final int REACHABLE_FIELD_NUMBER = 6;
        public static final int REMAININGLIFE_FIELD_NUMBER = 8;
        private static final ChargeStation DEFAULT_INSTANCE = new ChargeStation();
        private static final Parser<ChargeStation> PARSER = new AbstractParser() {
            @Override
            public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                Builder newBuilder = ChargeStation.newBuilder();
                try {
                    newBuilder.mergeFromStream(codedInputStream, extensionRegistryLite);
                    return newBuilder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(newBuilder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(newBuilder.buildPartial());
                }
            }
        };
        private static final long serialVersionUID = 0;
        private volatile Object address_;
        private int businessStatus_;
        private List<ChargePost> chargePosts_;
        private int distance_;
        private int duration_;
        private volatile Object id_;
        private boolean inner_;
        private RPPoint location_;
        private LazyStringList logos_;
        private byte memoizedIsInitialized;
        private volatile Object name_;
        private double price_;
        private boolean reachable_;
        private int remainingLife_;

        private ChargeStation() {
            this.memoizedIsInitialized = -1;
            this.id_ = "";
            this.name_ = "";
            this.logos_ = LazyStringArrayList.EMPTY;
            this.chargePosts_ = Collections.emptyList();
            this.address_ = "";
        }

        public static ChargeStation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return NewEnergyProtocol.chargeStationDescriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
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
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ChargeStation)) {
                return super.equals(obj);
            }
            ChargeStation chargeStation = (ChargeStation) obj;
            if (getId().equals(chargeStation.getId()) && getName().equals(chargeStation.getName()) && hasLocation() == chargeStation.hasLocation()) {
                return (!hasLocation() || getLocation().equals(chargeStation.getLocation())) && getDistance() == chargeStation.getDistance() && getDuration() == chargeStation.getDuration() && getReachable() == chargeStation.getReachable() && getInner() == chargeStation.getInner() && getRemainingLife() == chargeStation.getRemainingLife() && getLogosList().equals(chargeStation.getLogosList()) && Double.doubleToLongBits(getPrice()) == Double.doubleToLongBits(chargeStation.getPrice()) && getChargePostsList().equals(chargeStation.getChargePostsList()) && getBusinessStatus() == chargeStation.getBusinessStatus() && getAddress().equals(chargeStation.getAddress()) && getUnknownFields().equals(chargeStation.getUnknownFields());
            }
            return false;
        }

        public final String getAddress() {
            Object obj = this.address_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.address_ = stringUtf8;
            return stringUtf8;
        }

        public final ByteString getAddressBytes() {
            Object obj = this.address_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.address_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public final int getBusinessStatus() {
            return this.businessStatus_;
        }

        public final ChargePost getChargePosts(int i) {
            return this.chargePosts_.get(i);
        }

        public final int getChargePostsCount() {
            return this.chargePosts_.size();
        }

        public final List<ChargePost> getChargePostsList() {
            return this.chargePosts_;
        }

        public final ChargePostOrBuilder getChargePostsOrBuilder(int i) {
            return this.chargePosts_.get(i);
        }

        public final List<? extends ChargePostOrBuilder> getChargePostsOrBuilderList() {
            return this.chargePosts_;
        }

        public final int getDistance() {
            return this.distance_;
        }

        public final int getDuration() {
            return this.duration_;
        }

        public final String getId() {
            Object obj = this.id_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.id_ = stringUtf8;
            return stringUtf8;
        }

        public final ByteString getIdBytes() {
            Object obj = this.id_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.id_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public final boolean getInner() {
            return this.inner_;
        }

        public final RPPoint getLocation() {
            RPPoint rPPoint = this.location_;
            return rPPoint == null ? RPPoint.getDefaultInstance() : rPPoint;
        }

        public final RPPointOrBuilder getLocationOrBuilder() {
            return getLocation();
        }

        public final String getLogos(int i) {
            return this.logos_.get(i);
        }

        public final ByteString getLogosBytes(int i) {
            return this.logos_.getByteString(i);
        }

        public final int getLogosCount() {
            return this.logos_.size();
        }

        public final ProtocolStringList getLogosList() {
            return this.logos_;
        }

        public final String getName() {
            Object obj = this.name_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.name_ = stringUtf8;
            return stringUtf8;
        }

        public final ByteString getNameBytes() {
            Object obj = this.name_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.name_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public final Parser<ChargeStation> getParserForType() {
            return PARSER;
        }

        public final double getPrice() {
            return this.price_;
        }

        public final boolean getReachable() {
            return this.reachable_;
        }

        public final int getRemainingLife() {
            return this.remainingLife_;
        }

        @Override
        public final int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int computeStringSize = !GeneratedMessageV3.isStringEmpty(this.id_) ? GeneratedMessageV3.computeStringSize(1, this.id_) + 0 : 0;
            if (!GeneratedMessageV3.isStringEmpty(this.name_)) {
                computeStringSize += GeneratedMessageV3.computeStringSize(2, this.name_);
            }
            if (this.location_ != null) {
                computeStringSize += CodedOutputStream.computeMessageSize(3, getLocation());
            }
            int distance = this.distance_;
            if (distance != 0) {
                computeStringSize += CodedOutputStream.computeInt32Size(4, distance);
            }
            int duration = this.duration_;
            if (duration != 0) {
                computeStringSize += CodedOutputStream.computeInt32Size(5, duration);
            }
            boolean reachable = this.reachable_;
            if (reachable) {
                computeStringSize += CodedOutputStream.computeBoolSize(6, reachable);
            }
            boolean inner = this.inner_;
            if (inner) {
                computeStringSize += CodedOutputStream.computeBoolSize(7, inner);
            }
            int remainingLife = this.remainingLife_;
            if (remainingLife != 0) {
                computeStringSize += CodedOutputStream.computeInt32Size(8, remainingLife);
            }
            int logosSize = 0;
            for (int i = 0; i < this.logos_.size(); i++) {
                logosSize = DataSizeFormatter.addStringSize(this.logos_, i, logosSize);
            }
            int size = (getLogosList().size() * 1) + computeStringSize + logosSize;
            if (Double.doubleToRawLongBits(this.price_) != 0) {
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
            int serializedSize = size + getUnknownFields().getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public final boolean hasLocation() {
            return this.location_ != null;
        }

        @Override
        public final int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int hashCode = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53;
            int idHash = ((getId().hashCode() + hashCode) * 37 + 2) * 53;
            int nameHash = getName().hashCode() + idHash;
            int locationHash = IntegerUtils.clampInt(hasLocation() ? IntegerUtils.clampInt(nameHash, 37, 3, 53) + getLocation().hashCode() : nameHash, 37, 4, 53);
            int distanceHash = ((getDistance() + locationHash) * 37 + 5) * 53;
            int durationHash = ((getDuration() + distanceHash) * 37 + 6) * 53;
            int reachableHash = ((Internal.hashBoolean(getReachable()) + durationHash) * 37 + 7) * 53;
            int innerHash = ((Internal.hashBoolean(getInner()) + reachableHash) * 37 + 8) * 53;
            int remainingLife = getRemainingLife() + innerHash;
            if (getLogosCount() > 0) {
                remainingLife = getLogosList().hashCode() + IntegerUtils.clampInt(remainingLife, 37, 9, 53);
            }
            int hashLong = Internal.hashLong(Double.doubleToLongBits(getPrice())) + IntegerUtils.clampInt(remainingLife, 37, 10, 53);
            if (getChargePostsCount() > 0) {
                hashLong = getChargePostsList().hashCode() + IntegerUtils.clampInt(hashLong, 37, 11, 53);
            }
            int businessStatus = ((getBusinessStatus() + IntegerUtils.clampInt(hashLong, 37, 12, 53)) * 37 + 13) * 53;
            int addressHash = (getAddress().hashCode() + businessStatus) * 29;
            int result = getUnknownFields().hashCode() + addressHash;
            this.memoizedHashCode = result;
            return result;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NewEnergyProtocol.chargeStationFieldAccessorTable.ensureFieldAccessorsInitialized(ChargeStation.class, (Class) Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new ChargeStation();
        }

        @Override
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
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
            // the helper writes the logo at the index and returns the next index
            int logoIndex = 0;
            while (logoIndex < this.logos_.size()) {
                logoIndex = StringListWriter.writeStringAt(this.logos_, logoIndex, codedOutputStream, 9, logoIndex, 1);
            }
            if (Double.doubleToRawLongBits(this.price_) != 0) {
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
            getUnknownFields().writeTo(codedOutputStream);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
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

        public static final class Builder extends GeneratedMessageV3.Builder implements ChargeStationOrBuilder {
            public Object address_;
            public int bitField0_;
            public int businessStatus_;
            public RepeatedFieldBuilderV3<ChargePost, ChargePost.Builder, ChargePostOrBuilder> chargePostsBuilder_;
            public List<ChargePost> chargePosts_;
            public int distance_;
            public int duration_;
            public Object id_;
            public boolean inner_;
            public SingleFieldBuilderV3<RPPoint, RPPoint.Builder, RPPointOrBuilder> locationBuilder_;
            public RPPoint location_;
            public LazyStringList logos_;
            public Object name_;
            public double price_;
            public boolean reachable_;
            public int remainingLife_;

            public Builder() {
                this.id_ = "";
                this.name_ = "";
                this.logos_ = LazyStringArrayList.EMPTY;
                this.chargePosts_ = Collections.emptyList();
                this.address_ = "";
            }

            public Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.id_ = "";
                this.name_ = "";
                this.logos_ = LazyStringArrayList.EMPTY;
                this.chargePosts_ = Collections.emptyList();
                this.address_ = "";
            }

            public final SingleFieldBuilderV3<RPPoint, RPPoint.Builder, RPPointOrBuilder> getLocationFieldBuilder() {
                RPPoint rPPoint;
                if (this.locationBuilder_ == null) {
                    if (this.locationBuilder_ == null) {
                        rPPoint = this.location_;
                        if (rPPoint == null) {
                            rPPoint = RPPoint.getDefaultInstance();
                        }
                    } else {
                        rPPoint = this.locationBuilder_.getMessage();
                    }
                    this.locationBuilder_ = new SingleFieldBuilderV3<>(rPPoint, getParentForChildren(), isClean());
                    this.location_ = null;
                }
                return this.locationBuilder_;
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public final Message build() {
                ChargeStation buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            @Override
            public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            @Override
            public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (Builder) super.clearOneof(oneofDescriptor);
            }

            @Override
            public final ChargeStation buildPartial() {
                ChargeStation chargeStation = new ChargeStation(this);
                chargeStation.id_ = this.id_;
                chargeStation.name_ = this.name_;
                SingleFieldBuilderV3<RPPoint, RPPoint.Builder, RPPointOrBuilder> singleFieldBuilderV3 = this.locationBuilder_;
                if (singleFieldBuilderV3 == null) {
                    chargeStation.location_ = this.location_;
                } else {
                    chargeStation.location_ = singleFieldBuilderV3.build();
                }
                chargeStation.distance_ = this.distance_;
                chargeStation.duration_ = this.duration_;
                chargeStation.reachable_ = this.reachable_;
                chargeStation.inner_ = this.inner_;
                chargeStation.remainingLife_ = this.remainingLife_;
                if ((this.bitField0_ & 1) != 0) {
                    this.logos_ = this.logos_.getUnmodifiableView();
                    this.bitField0_ &= -2;
                }
                chargeStation.logos_ = this.logos_;
                chargeStation.price_ = this.price_;
                RepeatedFieldBuilderV3<ChargePost, ChargePost.Builder, ChargePostOrBuilder> repeatedFieldBuilderV3 = this.chargePostsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((this.bitField0_ & 2) != 0) {
                        this.chargePosts_ = Collections.unmodifiableList(this.chargePosts_);
                        this.bitField0_ &= -3;
                    }
                    chargeStation.chargePosts_ = this.chargePosts_;
                } else {
                    chargeStation.chargePosts_ = repeatedFieldBuilderV3.build();
                }
                chargeStation.businessStatus_ = this.businessStatus_;
                chargeStation.address_ = this.address_;
                onBuilt();
                return chargeStation;
            }

            public final void clearAllFields() {
                super.clear();
                this.id_ = "";
                this.name_ = "";
                if (this.locationBuilder_ == null) {
                    this.location_ = null;
                } else {
                    this.location_ = null;
                    this.locationBuilder_ = null;
                }
                this.distance_ = 0;
                this.duration_ = 0;
                this.reachable_ = false;
                this.inner_ = false;
                this.remainingLife_ = 0;
                this.logos_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -2;
                this.price_ = 0.0d;
                if (this.chargePostsBuilder_ == null) {
                    this.chargePosts_ = Collections.emptyList();
                } else {
                    this.chargePosts_ = null;
                    this.chargePostsBuilder_.clear();
                }
                this.bitField0_ &= -3;
                this.businessStatus_ = 0;
                this.address_ = "";
            }

            @Override
            public final GeneratedMessageV3.Builder clear() {
                clearAllFields();
                return this;
            }

            @Override
            public final Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return ChargeStation.getDefaultInstance();
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return NewEnergyProtocol.chargeStationDescriptor;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return NewEnergyProtocol.chargeStationFieldAccessorTable.ensureFieldAccessorsInitialized(ChargeStation.class, (Class) Builder.class);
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
            public final AbstractMessage.Builder mergeFrom(Message message) {
                if (message instanceof ChargeStation) {
                    mergeFrom((ChargeStation) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.mergeUnknownFields(unknownFieldSet);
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

            public final void mergeFrom(ChargeStation chargeStation) {
                if (chargeStation == ChargeStation.getDefaultInstance()) {
                    return;
                }
                if (!chargeStation.getId().isEmpty()) {
                    this.id_ = chargeStation.id_;
                    onChanged();
                }
                if (!chargeStation.getName().isEmpty()) {
                    this.name_ = chargeStation.name_;
                    onChanged();
                }
                if (chargeStation.hasLocation()) {
                    RPPoint rPPoint = chargeStation.getLocation();
                    SingleFieldBuilderV3<RPPoint, RPPoint.Builder, RPPointOrBuilder> singleFieldBuilderV3 = this.locationBuilder_;
                    if (singleFieldBuilderV3 == null) {
                        RPPoint current = this.location_;
                        if (current != null) {
                            RPPoint.Builder newBuilder = RPPoint.newBuilder(current);
                            newBuilder.mergeFrom(rPPoint);
                            rPPoint = newBuilder.buildPartial();
                        }
                        this.location_ = rPPoint;
                        onChanged();
                    } else {
                        singleFieldBuilderV3.mergeFrom(rPPoint);
                    }
                }
                if (chargeStation.getDistance() != 0) {
                    this.distance_ = chargeStation.getDistance();
                    onChanged();
                }
                if (chargeStation.getDuration() != 0) {
                    this.duration_ = chargeStation.getDuration();
                    onChanged();
                }
                if (chargeStation.getReachable()) {
                    this.reachable_ = chargeStation.getReachable();
                    onChanged();
                }
                if (chargeStation.getInner()) {
                    this.inner_ = chargeStation.getInner();
                    onChanged();
                }
                if (chargeStation.getRemainingLife() != 0) {
                    this.remainingLife_ = chargeStation.getRemainingLife();
                    onChanged();
                }
                if (!chargeStation.logos_.isEmpty()) {
                    if (this.logos_.isEmpty()) {
                        this.logos_ = chargeStation.logos_;
                        this.bitField0_ &= -2;
                    } else {
                        if ((this.bitField0_ & 1) == 0) {
                            this.logos_ = new LazyStringArrayList(this.logos_);
                            this.bitField0_ |= 1;
                        }
                        this.logos_.addAll(chargeStation.logos_);
                    }
                    onChanged();
                }
                if (chargeStation.getPrice() != 0.0d) {
                    this.price_ = chargeStation.getPrice();
                    onChanged();
                }
                if (this.chargePostsBuilder_ == null) {
                    if (!chargeStation.chargePosts_.isEmpty()) {
                        if (this.chargePosts_.isEmpty()) {
                            this.chargePosts_ = chargeStation.chargePosts_;
                            this.bitField0_ &= -3;
                        } else {
                            if ((this.bitField0_ & 2) == 0) {
                                this.chargePosts_ = new ArrayList<>(this.chargePosts_);
                                this.bitField0_ |= 2;
                            }
                            this.chargePosts_.addAll(chargeStation.chargePosts_);
                        }
                        onChanged();
                    }
                } else if (!chargeStation.chargePosts_.isEmpty()) {
                    if (this.chargePostsBuilder_.isEmpty()) {
                        this.chargePostsBuilder_.dispose();
                        this.chargePostsBuilder_ = null;
                        this.chargePosts_ = chargeStation.chargePosts_;
                        this.bitField0_ &= -3;
                        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                            this.chargePostsBuilder_ = new RepeatedFieldBuilderV3<>(this.chargePosts_, (this.bitField0_ & 2) != 0, getParentForChildren(), isClean());
                            this.chargePosts_ = null;
                        }
                    } else {
                        this.chargePostsBuilder_.addAllMessages(chargeStation.chargePosts_);
                    }
                }
                if (chargeStation.getBusinessStatus() != 0) {
                    this.businessStatus_ = chargeStation.getBusinessStatus();
                    onChanged();
                }
                if (!chargeStation.getAddress().isEmpty()) {
                    this.address_ = chargeStation.address_;
                    onChanged();
                }
                mergeUnknownFields(chargeStation.getUnknownFields());
                onChanged();
            }

            public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                if (extensionRegistryLite == null) {
                    throw new NullPointerException();
                }
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int readTag = codedInputStream.readTag();
                            switch (readTag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    this.id_ = codedInputStream.readStringRequireUtf8();
                                    break;
                                case 18:
                                    this.name_ = codedInputStream.readStringRequireUtf8();
                                    break;
                                case 26:
                                    codedInputStream.readMessage(getLocationFieldBuilder().getBuilder(), extensionRegistryLite);
                                    break;
                                case 32:
                                    this.distance_ = codedInputStream.readInt32();
                                    break;
                                case 40:
                                    this.duration_ = codedInputStream.readInt32();
                                    break;
                                case 48:
                                    this.reachable_ = codedInputStream.readBool();
                                    break;
                                case 56:
                                    this.inner_ = codedInputStream.readBool();
                                    break;
                                case 64:
                                    this.remainingLife_ = codedInputStream.readInt32();
                                    break;
                                case 74: {
                                    String readStringRequireUtf8 = codedInputStream.readStringRequireUtf8();
                                    if ((this.bitField0_ & 1) == 0) {
                                        this.logos_ = new LazyStringArrayList(this.logos_);
                                        this.bitField0_ |= 1;
                                    }
                                    this.logos_.add(readStringRequireUtf8);
                                    break;
                                }
                                case 81:
                                    this.price_ = codedInputStream.readDouble();
                                    break;
                                case 90: {
                                    ChargePost chargePost = codedInputStream.readMessage(ChargePost.parser(), extensionRegistryLite);
                                    RepeatedFieldBuilderV3<ChargePost, ChargePost.Builder, ChargePostOrBuilder> repeatedFieldBuilderV3 = this.chargePostsBuilder_;
                                    if (repeatedFieldBuilderV3 == null) {
                                        if ((this.bitField0_ & 2) == 0) {
                                            this.chargePosts_ = new ArrayList<>(this.chargePosts_);
                                            this.bitField0_ |= 2;
                                        }
                                        this.chargePosts_.add(chargePost);
                                    } else {
                                        repeatedFieldBuilderV3.addMessage(chargePost);
                                    }
                                    break;
                                }
                                case 96:
                                    this.businessStatus_ = codedInputStream.readInt32();
                                    break;
                                case 106:
                                    this.address_ = codedInputStream.readStringRequireUtf8();
                                    break;
                                default:
                                    if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable t) {
                        onChanged();
                        throw t;
                    }
                }
                onChanged();
            }
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        private ChargeStation(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        public static Builder newBuilder(ChargeStation chargeStation) {
            Builder builder = DEFAULT_INSTANCE.toBuilder();
            builder.mergeFrom(chargeStation);
            return builder;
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

        @Override
        public final ChargeStation getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface ChargeStationOrBuilder extends MessageOrBuilder {
    }

    public static final class NewEnergyResponse extends GeneratedMessageV3 implements MessageOrBuilder {
        public static final int CHARGESTATION_FIELD_NUMBER = 2;
        public static final int POLYGON_FIELD_NUMBER = 3;
        public static final int STATUS_FIELD_NUMBER = 1;
        private static final NewEnergyResponse DEFAULT_INSTANCE = new NewEnergyResponse();
        private static final Parser<NewEnergyResponse> PARSER = new AbstractParser() {
            @Override
            public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                Builder newBuilder = NewEnergyResponse.newBuilder();
                try {
                    newBuilder.mergeFromStream(codedInputStream, extensionRegistryLite);
                    return newBuilder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(newBuilder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(newBuilder.buildPartial());
                }
            }
        };
        private static final long serialVersionUID = 0;
        private List<ChargeStation> chargeStation_;
        private byte memoizedIsInitialized;
        private List<RPPoint> polygon_;
        private Status status_;

        private NewEnergyResponse() {
            this.memoizedIsInitialized = -1;
            this.chargeStation_ = Collections.emptyList();
            this.polygon_ = Collections.emptyList();
        }

        public static NewEnergyResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return NewEnergyProtocol.newEnergyResponseDescriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static NewEnergyResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static NewEnergyResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static Parser<NewEnergyResponse> parser() {
            return PARSER;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof NewEnergyResponse)) {
                return super.equals(obj);
            }
            NewEnergyResponse newEnergyResponse = (NewEnergyResponse) obj;
            if (hasStatus() != newEnergyResponse.hasStatus()) {
                return false;
            }
            return (!hasStatus() || getStatus().equals(newEnergyResponse.getStatus())) && getChargeStationList().equals(newEnergyResponse.getChargeStationList()) && getPolygonList().equals(newEnergyResponse.getPolygonList()) && getUnknownFields().equals(newEnergyResponse.getUnknownFields());
        }

        public final ChargeStation getChargeStation(int i) {
            return this.chargeStation_.get(i);
        }

        public final int getChargeStationCount() {
            return this.chargeStation_.size();
        }

        public final List<ChargeStation> getChargeStationList() {
            return this.chargeStation_;
        }

        public final ChargeStationOrBuilder getChargeStationOrBuilder(int i) {
            return this.chargeStation_.get(i);
        }

        public final List<? extends ChargeStationOrBuilder> getChargeStationOrBuilderList() {
            return this.chargeStation_;
        }

        @Override
        public final Parser<NewEnergyResponse> getParserForType() {
            return PARSER;
        }

        public final RPPoint getPolygon(int i) {
            return this.polygon_.get(i);
        }

        public final int getPolygonCount() {
            return this.polygon_.size();
        }

        public final List<RPPoint> getPolygonList() {
            return this.polygon_;
        }

        public final RPPointOrBuilder getPolygonOrBuilder(int i) {
            return this.polygon_.get(i);
        }

        public final List<? extends RPPointOrBuilder> getPolygonOrBuilderList() {
            return this.polygon_;
        }

        @Override
        public final int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int computeMessageSize = this.status_ != null ? CodedOutputStream.computeMessageSize(1, getStatus()) + 0 : 0;
            for (int i = 0; i < this.chargeStation_.size(); i++) {
                computeMessageSize += CodedOutputStream.computeMessageSize(2, this.chargeStation_.get(i));
            }
            for (int i = 0; i < this.polygon_.size(); i++) {
                computeMessageSize += CodedOutputStream.computeMessageSize(3, this.polygon_.get(i));
            }
            int serializedSize = computeMessageSize + getUnknownFields().getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public final Status getStatus() {
            Status status = this.status_;
            return status == null ? Status.getDefaultInstance() : status;
        }

        public final StatusOrBuilder getStatusOrBuilder() {
            return getStatus();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public final boolean hasStatus() {
            return this.status_ != null;
        }

        @Override
        public final int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int hashCode = getDescriptor().hashCode() + 779;
            if (hasStatus()) {
                hashCode = IntegerUtils.clampInt(hashCode, 37, 1, 53) + getStatus().hashCode();
            }
            if (getChargeStationCount() > 0) {
                hashCode = getChargeStationList().hashCode() + IntegerUtils.clampInt(hashCode, 37, 2, 53);
            }
            if (getPolygonCount() > 0) {
                hashCode = getPolygonList().hashCode() + IntegerUtils.clampInt(hashCode, 37, 3, 53);
            }
            int hashCode2 = getUnknownFields().hashCode() + hashCode * 29;
            this.memoizedHashCode = hashCode2;
            return hashCode2;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NewEnergyProtocol.newEnergyResponseFieldAccessorTable.ensureFieldAccessorsInitialized(NewEnergyResponse.class, (Class) Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new NewEnergyResponse();
        }

        @Override
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (this.status_ != null) {
                codedOutputStream.writeMessage(1, getStatus());
            }
            for (int i = 0; i < this.chargeStation_.size(); i++) {
                codedOutputStream.writeMessage(2, this.chargeStation_.get(i));
            }
            for (int i = 0; i < this.polygon_.size(); i++) {
                codedOutputStream.writeMessage(3, this.polygon_.get(i));
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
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

        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public int bitField0_;
            public RepeatedFieldBuilderV3<ChargeStation, ChargeStation.Builder, ChargeStationOrBuilder> chargeStationBuilder_;
            public List<ChargeStation> chargeStation_;
            public RepeatedFieldBuilderV3<RPPoint, RPPoint.Builder, RPPointOrBuilder> polygonBuilder_;
            public List<RPPoint> polygon_;
            public SingleFieldBuilderV3<Status, Status.Builder, StatusOrBuilder> statusBuilder_;
            public Status status_;

            public Builder() {
                this.chargeStation_ = Collections.emptyList();
                this.polygon_ = Collections.emptyList();
            }

            public Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.chargeStation_ = Collections.emptyList();
                this.polygon_ = Collections.emptyList();
            }

            public final SingleFieldBuilderV3<Status, Status.Builder, StatusOrBuilder> getStatusFieldBuilder() {
                Status status;
                if (this.statusBuilder_ == null) {
                    if (this.statusBuilder_ == null) {
                        status = this.status_;
                        if (status == null) {
                            status = Status.getDefaultInstance();
                        }
                    } else {
                        status = this.statusBuilder_.getMessage();
                    }
                    this.statusBuilder_ = new SingleFieldBuilderV3<>(status, getParentForChildren(), isClean());
                    this.status_ = null;
                }
                return this.statusBuilder_;
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public final Message build() {
                NewEnergyResponse buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            @Override
            public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            @Override
            public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (Builder) super.clearOneof(oneofDescriptor);
            }

            @Override
            public final NewEnergyResponse buildPartial() {
                NewEnergyResponse newEnergyResponse = new NewEnergyResponse(this);
                SingleFieldBuilderV3<Status, Status.Builder, StatusOrBuilder> singleFieldBuilderV3 = this.statusBuilder_;
                if (singleFieldBuilderV3 == null) {
                    newEnergyResponse.status_ = this.status_;
                } else {
                    newEnergyResponse.status_ = singleFieldBuilderV3.build();
                }
                RepeatedFieldBuilderV3<ChargeStation, ChargeStation.Builder, ChargeStationOrBuilder> repeatedFieldBuilderV3 = this.chargeStationBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((this.bitField0_ & 1) != 0) {
                        this.chargeStation_ = Collections.unmodifiableList(this.chargeStation_);
                        this.bitField0_ &= -2;
                    }
                    newEnergyResponse.chargeStation_ = this.chargeStation_;
                } else {
                    newEnergyResponse.chargeStation_ = repeatedFieldBuilderV3.build();
                }
                RepeatedFieldBuilderV3<RPPoint, RPPoint.Builder, RPPointOrBuilder> polygonFieldBuilder = this.polygonBuilder_;
                if (polygonFieldBuilder == null) {
                    if ((this.bitField0_ & 2) != 0) {
                        this.polygon_ = Collections.unmodifiableList(this.polygon_);
                        this.bitField0_ &= -3;
                    }
                    newEnergyResponse.polygon_ = this.polygon_;
                } else {
                    newEnergyResponse.polygon_ = polygonFieldBuilder.build();
                }
                onBuilt();
                return newEnergyResponse;
            }

            public final void clearAllFields() {
                super.clear();
                if (this.statusBuilder_ == null) {
                    this.status_ = null;
                } else {
                    this.status_ = null;
                    this.statusBuilder_ = null;
                }
                if (this.chargeStationBuilder_ == null) {
                    this.chargeStation_ = Collections.emptyList();
                } else {
                    this.chargeStation_ = null;
                    this.chargeStationBuilder_.clear();
                }
                this.bitField0_ &= -2;
                if (this.polygonBuilder_ == null) {
                    this.polygon_ = Collections.emptyList();
                } else {
                    this.polygon_ = null;
                    this.polygonBuilder_.clear();
                }
                this.bitField0_ &= -3;
            }

            @Override
            public final GeneratedMessageV3.Builder clear() {
                clearAllFields();
                return this;
            }

            @Override
            public final Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return NewEnergyResponse.getDefaultInstance();
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return NewEnergyProtocol.newEnergyResponseDescriptor;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return NewEnergyProtocol.newEnergyResponseFieldAccessorTable.ensureFieldAccessorsInitialized(NewEnergyResponse.class, (Class) Builder.class);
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
            public final AbstractMessage.Builder mergeFrom(Message message) {
                if (message instanceof NewEnergyResponse) {
                    mergeFrom((NewEnergyResponse) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.mergeUnknownFields(unknownFieldSet);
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

            public final void mergeFrom(NewEnergyResponse newEnergyResponse) {
                if (newEnergyResponse == NewEnergyResponse.getDefaultInstance()) {
                    return;
                }
                if (newEnergyResponse.hasStatus()) {
                    Status status = newEnergyResponse.getStatus();
                    SingleFieldBuilderV3<Status, Status.Builder, StatusOrBuilder> singleFieldBuilderV3 = this.statusBuilder_;
                    if (singleFieldBuilderV3 == null) {
                        Status current = this.status_;
                        if (current != null) {
                            Status.Builder newBuilder = Status.newBuilder(current);
                            newBuilder.mergeFrom(status);
                            status = newBuilder.buildPartial();
                        }
                        this.status_ = status;
                        onChanged();
                    } else {
                        singleFieldBuilderV3.mergeFrom(status);
                    }
                }
                if (this.chargeStationBuilder_ == null) {
                    if (!newEnergyResponse.chargeStation_.isEmpty()) {
                        if (this.chargeStation_.isEmpty()) {
                            this.chargeStation_ = newEnergyResponse.chargeStation_;
                            this.bitField0_ &= -2;
                        } else {
                            if ((this.bitField0_ & 1) == 0) {
                                this.chargeStation_ = new ArrayList<>(this.chargeStation_);
                                this.bitField0_ |= 1;
                            }
                            this.chargeStation_.addAll(newEnergyResponse.chargeStation_);
                        }
                        onChanged();
                    }
                } else if (!newEnergyResponse.chargeStation_.isEmpty()) {
                    if (this.chargeStationBuilder_.isEmpty()) {
                        this.chargeStationBuilder_.dispose();
                        this.chargeStationBuilder_ = null;
                        this.chargeStation_ = newEnergyResponse.chargeStation_;
                        this.bitField0_ &= -2;
                        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                            this.chargeStationBuilder_ = new RepeatedFieldBuilderV3<>(this.chargeStation_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                            this.chargeStation_ = null;
                        }
                    } else {
                        this.chargeStationBuilder_.addAllMessages(newEnergyResponse.chargeStation_);
                    }
                }
                if (this.polygonBuilder_ == null) {
                    if (!newEnergyResponse.polygon_.isEmpty()) {
                        if (this.polygon_.isEmpty()) {
                            this.polygon_ = newEnergyResponse.polygon_;
                            this.bitField0_ &= -3;
                        } else {
                            if ((this.bitField0_ & 2) == 0) {
                                this.polygon_ = new ArrayList<>(this.polygon_);
                                this.bitField0_ |= 2;
                            }
                            this.polygon_.addAll(newEnergyResponse.polygon_);
                        }
                        onChanged();
                    }
                } else if (!newEnergyResponse.polygon_.isEmpty()) {
                    if (this.polygonBuilder_.isEmpty()) {
                        this.polygonBuilder_.dispose();
                        this.polygonBuilder_ = null;
                        this.polygon_ = newEnergyResponse.polygon_;
                        this.bitField0_ &= -3;
                        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                            this.polygonBuilder_ = new RepeatedFieldBuilderV3<>(this.polygon_, (this.bitField0_ & 2) != 0, getParentForChildren(), isClean());
                            this.polygon_ = null;
                        }
                    } else {
                        this.polygonBuilder_.addAllMessages(newEnergyResponse.polygon_);
                    }
                }
                mergeUnknownFields(newEnergyResponse.getUnknownFields());
                onChanged();
            }

            public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                if (extensionRegistryLite == null) {
                    throw new NullPointerException();
                }
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 10) {
                                codedInputStream.readMessage(getStatusFieldBuilder().getBuilder(), extensionRegistryLite);
                            } else if (readTag == 18) {
                                ChargeStation chargeStation = codedInputStream.readMessage(ChargeStation.parser(), extensionRegistryLite);
                                RepeatedFieldBuilderV3<ChargeStation, ChargeStation.Builder, ChargeStationOrBuilder> repeatedFieldBuilderV3 = this.chargeStationBuilder_;
                                if (repeatedFieldBuilderV3 == null) {
                                    if ((this.bitField0_ & 1) == 0) {
                                        this.chargeStation_ = new ArrayList<>(this.chargeStation_);
                                        this.bitField0_ |= 1;
                                    }
                                    this.chargeStation_.add(chargeStation);
                                } else {
                                    repeatedFieldBuilderV3.addMessage(chargeStation);
                                }
                            } else if (readTag == 26) {
                                RPPoint rPPoint = codedInputStream.readMessage(RPPoint.parser(), extensionRegistryLite);
                                RepeatedFieldBuilderV3<RPPoint, RPPoint.Builder, RPPointOrBuilder> polygonFieldBuilder = this.polygonBuilder_;
                                if (polygonFieldBuilder == null) {
                                    if ((this.bitField0_ & 2) == 0) {
                                        this.polygon_ = new ArrayList<>(this.polygon_);
                                        this.bitField0_ |= 2;
                                    }
                                    this.polygon_.add(rPPoint);
                                } else {
                                    polygonFieldBuilder.addMessage(rPPoint);
                                }
                            } else if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable t) {
                        onChanged();
                        throw t;
                    }
                }
                onChanged();
            }
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        private NewEnergyResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        public static Builder newBuilder(NewEnergyResponse newEnergyResponse) {
            Builder builder = DEFAULT_INSTANCE.toBuilder();
            builder.mergeFrom(newEnergyResponse);
            return builder;
        }

        public static NewEnergyResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static NewEnergyResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static NewEnergyResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static NewEnergyResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public static NewEnergyResponse parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static NewEnergyResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static NewEnergyResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static NewEnergyResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static NewEnergyResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static NewEnergyResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        @Override
        public final NewEnergyResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class RPPoint extends GeneratedMessageV3 implements RPPointOrBuilder {
        public static final int LAT_FIELD_NUMBER = 2;
        public static final int LNG_FIELD_NUMBER = 1;
        private static final RPPoint DEFAULT_INSTANCE = new RPPoint();
        private static final Parser<RPPoint> PARSER = new AbstractParser() {
            @Override
            public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                Builder newBuilder = RPPoint.newBuilder();
                try {
                    newBuilder.mergeFromStream(codedInputStream, extensionRegistryLite);
                    return newBuilder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(newBuilder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(newBuilder.buildPartial());
                }
            }
        };
        private static final long serialVersionUID = 0;
        private double lat_;
        private double lng_;
        private byte memoizedIsInitialized;

        private RPPoint() {
            this.memoizedIsInitialized = -1;
            this.lng_ = 0.0d;
            this.lat_ = 0.0d;
        }

        public static RPPoint getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return NewEnergyProtocol.rpPointDescriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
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
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RPPoint)) {
                return super.equals(obj);
            }
            RPPoint rPPoint = (RPPoint) obj;
            return Double.doubleToLongBits(getLng()) == Double.doubleToLongBits(rPPoint.getLng()) && Double.doubleToLongBits(getLat()) == Double.doubleToLongBits(rPPoint.getLat()) && getUnknownFields().equals(rPPoint.getUnknownFields());
        }

        public final double getLat() {
            return this.lat_;
        }

        public final double getLng() {
            return this.lng_;
        }

        @Override
        public final Parser<RPPoint> getParserForType() {
            return PARSER;
        }

        @Override
        public final int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            double lng = this.lng_;
            int size = 0;
            if (Double.doubleToRawLongBits(lng) != 0) {
                size = 0 + CodedOutputStream.computeDoubleSize(1, lng);
            }
            double lat = this.lat_;
            if (Double.doubleToRawLongBits(lat) != 0) {
                size += CodedOutputStream.computeDoubleSize(2, lat);
            }
            int serializedSize = size + getUnknownFields().getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int hashCode = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53;
            int hashLong = ((Internal.hashLong(Double.doubleToLongBits(getLng())) + hashCode) * 37 + 2) * 53;
            int hashLong2 = (Internal.hashLong(Double.doubleToLongBits(getLat())) + hashLong) * 29;
            int hashCode2 = getUnknownFields().hashCode() + hashLong2;
            this.memoizedHashCode = hashCode2;
            return hashCode2;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NewEnergyProtocol.rpPointFieldAccessorTable.ensureFieldAccessorsInitialized(RPPoint.class, (Class) Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new RPPoint();
        }

        @Override
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            double lng = this.lng_;
            if (Double.doubleToRawLongBits(lng) != 0) {
                codedOutputStream.writeDouble(1, lng);
            }
            double lat = this.lat_;
            if (Double.doubleToRawLongBits(lat) != 0) {
                codedOutputStream.writeDouble(2, lat);
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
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

        public static final class Builder extends GeneratedMessageV3.Builder implements RPPointOrBuilder {
            public double lat_;
            public double lng_;

            public Builder() {
            }

            public Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public final Message build() {
                RPPoint buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            @Override
            public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            @Override
            public final RPPoint buildPartial() {
                RPPoint rPPoint = new RPPoint(this);
                rPPoint.lng_ = this.lng_;
                rPPoint.lat_ = this.lat_;
                onBuilt();
                return rPPoint;
            }

            @Override
            public final GeneratedMessageV3.Builder clear() {
                super.clear();
                this.lng_ = 0.0d;
                this.lat_ = 0.0d;
                return this;
            }

            @Override
            public final Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (Builder) super.clearOneof(oneofDescriptor);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return RPPoint.getDefaultInstance();
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return NewEnergyProtocol.rpPointDescriptor;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return NewEnergyProtocol.rpPointFieldAccessorTable.ensureFieldAccessorsInitialized(RPPoint.class, (Class) Builder.class);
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
            public final AbstractMessage.Builder mergeFrom(Message message) {
                if (message instanceof RPPoint) {
                    mergeFrom((RPPoint) message);
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.mergeUnknownFields(unknownFieldSet);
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

            public final void mergeFrom(RPPoint rPPoint) {
                if (rPPoint == RPPoint.getDefaultInstance()) {
                    return;
                }
                if (rPPoint.getLng() != 0.0d) {
                    this.lng_ = rPPoint.getLng();
                    onChanged();
                }
                if (rPPoint.getLat() != 0.0d) {
                    this.lat_ = rPPoint.getLat();
                    onChanged();
                }
                mergeUnknownFields(rPPoint.getUnknownFields());
                onChanged();
            }

            public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                if (extensionRegistryLite == null) {
                    throw new NullPointerException();
                }
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 9) {
                                this.lng_ = codedInputStream.readDouble();
                            } else if (readTag == 17) {
                                this.lat_ = codedInputStream.readDouble();
                            } else if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable t) {
                        onChanged();
                        throw t;
                    }
                }
                onChanged();
            }
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        private RPPoint(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        public static Builder newBuilder(RPPoint rPPoint) {
            Builder builder = DEFAULT_INSTANCE.toBuilder();
            builder.mergeFrom(rPPoint);
            return builder;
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

        @Override
        public final RPPoint getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface RPPointOrBuilder extends MessageOrBuilder {
    }

    public static final class Status extends GeneratedMessageV3 implements StatusOrBuilder {
        public static final int DATA_VERSION_FIELD_NUMBER = 3;
        public static final int RESPONSETIME_FIELD_NUMBER = 4;
        public static final int STATUS_FIELD_NUMBER = 1;
        public static final int VERSION_FIELD_NUMBER = 2;
        private static final Status DEFAULT_INSTANCE = new Status();
        private static final Parser<Status> PARSER = new AbstractParser() {
            @Override
            public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                Builder newBuilder = Status.newBuilder();
                try {
                    newBuilder.mergeFromStream(codedInputStream, extensionRegistryLite);
                    return newBuilder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(newBuilder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(newBuilder.buildPartial());
                }
            }
        };
        private static final long serialVersionUID = 0;
        private volatile Object dataVersion_;
        private byte memoizedIsInitialized;
        private int responseTime_;
        private int status_;
        private volatile Object version_;

        private Status() {
            this.memoizedIsInitialized = -1;
            this.status_ = 0;
            this.version_ = "";
            this.dataVersion_ = "";
        }

        public static Status getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return NewEnergyProtocol.statusDescriptor;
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
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Status)) {
                return super.equals(obj);
            }
            Status other = (Status) obj;
            return getStatus() == other.getStatus() && getVersion().equals(other.getVersion()) && getDataVersion().equals(other.getDataVersion()) && getResponseTime() == other.getResponseTime() && getUnknownFields().equals(other.getUnknownFields());
        }

        public final String getDataVersion() {
            Object obj = this.dataVersion_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.dataVersion_ = stringUtf8;
            return stringUtf8;
        }

        public final ByteString getDataVersionBytes() {
            Object obj = this.dataVersion_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.dataVersion_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public final Parser<Status> getParserForType() {
            return PARSER;
        }

        public final int getResponseTime() {
            return this.responseTime_;
        }

        @Override
        public final int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int status = this.status_;
            int size = 0;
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
            int serializedSize = size + getUnknownFields().getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public final int getStatus() {
            return this.status_;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public final String getVersion() {
            Object obj = this.version_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.version_ = stringUtf8;
            return stringUtf8;
        }

        public final ByteString getVersionBytes() {
            Object obj = this.version_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.version_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public final int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int hashCode = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53;
            int statusHash = ((getStatus() + hashCode) * 37 + 2) * 53;
            int versionHash = ((getVersion().hashCode() + statusHash) * 37 + 3) * 53;
            int dataVersionHash = ((getDataVersion().hashCode() + versionHash) * 37 + 4) * 53;
            int responseTime = (getResponseTime() + dataVersionHash) * 29;
            int result = getUnknownFields().hashCode() + responseTime;
            this.memoizedHashCode = result;
            return result;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NewEnergyProtocol.statusFieldAccessorTable.ensureFieldAccessorsInitialized(Status.class, (Class) Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new Status();
        }

        @Override
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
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

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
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

        public static final class Builder extends GeneratedMessageV3.Builder implements StatusOrBuilder {
            public Object dataVersion_;
            public int responseTime_;
            public int status_;
            public Object version_;

            public Builder() {
                this.version_ = "";
                this.dataVersion_ = "";
            }

            public Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.version_ = "";
                this.dataVersion_ = "";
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
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            @Override
            public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            @Override
            public final Status buildPartial() {
                Status status = new Status(this);
                status.status_ = this.status_;
                status.version_ = this.version_;
                status.dataVersion_ = this.dataVersion_;
                status.responseTime_ = this.responseTime_;
                onBuilt();
                return status;
            }

            public final void clearAllFields() {
                super.clear();
                this.status_ = 0;
                this.version_ = "";
                this.dataVersion_ = "";
                this.responseTime_ = 0;
            }

            @Override
            public final GeneratedMessageV3.Builder clear() {
                clearAllFields();
                return this;
            }

            @Override
            public final Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (Builder) super.clearOneof(oneofDescriptor);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return Status.getDefaultInstance();
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return NewEnergyProtocol.statusDescriptor;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return NewEnergyProtocol.statusFieldAccessorTable.ensureFieldAccessorsInitialized(Status.class, (Class) Builder.class);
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

            public final void mergeFrom(Status status) {
                if (status == Status.getDefaultInstance()) {
                    return;
                }
                if (status.getStatus() != 0) {
                    this.status_ = status.getStatus();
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

            public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                if (extensionRegistryLite == null) {
                    throw new NullPointerException();
                }
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 8) {
                                this.status_ = codedInputStream.readInt32();
                            } else if (readTag == 18) {
                                this.version_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 26) {
                                this.dataVersion_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 32) {
                                this.responseTime_ = codedInputStream.readInt32();
                            } else if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable t) {
                        onChanged();
                        throw t;
                    }
                }
                onChanged();
            }
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        private Status(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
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

        @Override
        public final Status getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface StatusOrBuilder extends MessageOrBuilder {
    }
}
