package com.huawei.navi.navibase.model.protobuf;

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
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.huawei.hms.navi.navisdk.IntegerUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GpsTrack
{
    public static final Descriptors.Descriptor trackDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable trackFieldAccessorTable;
    public static final Descriptors.Descriptor locationDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable locationFieldAccessorTable;

    static
    {
        trackDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                new String[]{"\n\u0014proto/GpsTrack.proto\"\u00a1\u0003\n\u0005Track\u0012\u000e\n\u0006tripID\u0018\u0001 \u0001(\t\u0012\u001f\n\u0006coords\u0018\u0002 \u0003(\u000b2\u000f.Track.Location\u0012\u000f\n\u0007version\u0018\u0003 \u0001(\u0005\u0012\u000e\n\u0006source\u0018\u0004 \u0001(\t\u0012\u0014\n\fshareEnabled\u0018\u0005 \u0001(\b\u0012\u0013\n\u000bvehicleType\u0018\u0006 \u0001(\u0005\u0012\u0013\n\u000bcountryCode\u0018\u0007 \u0001(\t\u001a\u0085\u0002\n\bLocation\u0012\f\n\u0004time\u0018\u0001 \u0001(\u0004\u0012\u0010\n\blatitude\u0018\u0002 \u0001(\u0001\u0012\u0011\n\tlongitude\u0018\u0003 \u0001(\u0001\u0012\u0010\n\baltitude\u0018\u0004 \u0001(\u0001\u0012\r\n\u0005speed\u0018\u0005 \u0001(\u0002\u0012\u000f\n\u0007bearing\u0018\u0006 \u0001(\u0002\u0012 \n\u0018horizontalAccuracyMeters\u0018\u0007 \u0001(\u0002\u0012\u001e\n\u0016verticalAccuracyMeters\u0018\b \u0001(\u0002\u0012$\n\u001cspeedAccuracyMetersPerSecond\u0018\t \u0001(\u0002\u0012\u001e\n\u0016bearingAccuracyDegrees\u0018\n \u0001(\u0002\u0012\f\n\u0004type\u0018\u000b \u0001(\u0005B3\n'com.huawei.navi.navibase.model.protobufB\bGpsTrackb\u0006proto3"},
                new Descriptors.FileDescriptor[0]).getMessageTypes().get(0);
        trackFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                trackDescriptor, new String[]{"TripID", "Coords", "Version", "Source", "ShareEnabled", "VehicleType", "CountryCode"
                });
        locationDescriptor = trackDescriptor.getNestedTypes().get(0);
        locationFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                locationDescriptor, new String[]{
                    "Time", "Latitude", "Longitude", "Altitude", "Speed",
                    "Bearing", "HorizontalAccuracyMeters", "VerticalAccuracyMeters",
                    "SpeedAccuracyMetersPerSecond", "BearingAccuracyDegrees", "Type"
                });
    }

    public final static class Track extends GeneratedMessageV3 implements MessageOrBuilder
    {
        public interface LocationOrBuilder extends MessageOrBuilder
        {
            int getType();
        }

        public static final int TRIPID_FIELD_NUMBER = 1;
        public static final int COORDS_FIELD_NUMBER = 2;
        public static final int VERSION_FIELD_NUMBER = 3;
        public static final int SOURCE_FIELD_NUMBER = 4;
        public static final int SHAREENABLED_FIELD_NUMBER = 5;
        public static final int VEHICLETYPE_FIELD_NUMBER = 6;
        public static final int COUNTRYCODE_FIELD_NUMBER = 7;
        private static final long serialVersionUID = 0;
        private static final Track DEFAULT_INSTANCE;
        private static final Parser<Track> PARSER;

        static
        {
            DEFAULT_INSTANCE = new Track();
            PARSER = new AbstractParser<Track>()
            {
                @Override
                public Track parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException
                {
                    TrackBuilder builder = newBuilder();
                    try
                    {
                        builder.mergeFromStream(input, extensionRegistry);
                    }
                    catch (InvalidProtocolBufferException e)
                    {
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    }
                    catch (UninitializedMessageException e)
                    {
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    }
                    catch (IOException e)
                    {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                    }
                    return builder.buildPartial();
                }
            };
        }

        private byte memoizedIsInitialized = -1;
        private volatile Object tripID_;
        private List<Location> coords_;
        private int version_;
        private volatile Object source_;
        private boolean shareEnabled_;
        private int vehicleType_;
        private volatile Object countryCode_;

        private Track()
        {
            this.tripID_ = "";
            this.coords_ = Collections.emptyList();
            this.source_ = "";
            this.countryCode_ = "";
        }

        private Track(GeneratedMessageV3.Builder<?> builder)
        {
            super(builder);
        }

        public static Track getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        public static TrackBuilder newBuilder()
        {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final Descriptors.Descriptor getDescriptor()
        {
            return trackDescriptor;
        }

        public static Parser<Track> parser()
        {
            return PARSER;
        }

        public static Track parseDelimitedFrom(InputStream input) throws IOException
        {
            return GeneratedMessageV3.parseDelimitedWithIOException(
                    PARSER, input);
        }

        public static Track parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static Track parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Track parseFrom(ByteString data) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static Track parseFrom(CodedInputStream input) throws IOException
        {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Track parseFrom(byte[] data) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static Track parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Track parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Track parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Track parseFrom(InputStream input) throws IOException
        {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Track parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Track parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TrackBuilder newBuilder(Track prototype)
        {
            TrackBuilder builder = newBuilder();
            builder.mergeTrack(prototype);
            return builder;
        }

        public TrackBuilder toBuilder()
        {
            TrackBuilder builder = new TrackBuilder();
            if (this != DEFAULT_INSTANCE)
            {
                builder.mergeTrack(this);
            }
            return builder;
        }

        public TrackBuilder newBuilderForType()
        {
            return newBuilder();
        }

        public Parser<Track> getParserForType()
        {
            return PARSER;
        }

        public int getSerializedSize()
        {
            int size = this.memoizedSize;

            if (size != -1)
            {
                return size;
            }
            size = 0;
            if (!GeneratedMessageV3.isStringEmpty(this.tripID_))
            {
                size += GeneratedMessageV3.computeStringSize(1, this.tripID_);
            }
            for (int i = 0; i < this.coords_.size(); i++)
            {
                size += CodedOutputStream.computeMessageSize(2, this.coords_.get(i));
            }
            if (this.version_ != 0)
            {
                size += CodedOutputStream.computeInt32Size(3, this.version_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.source_))
            {
                size += GeneratedMessageV3.computeStringSize(4, this.source_);
            }
            if (this.shareEnabled_)
            {
                size += CodedOutputStream.computeBoolSize(5, this.shareEnabled_);
            }
            if (this.vehicleType_ != 0)
            {
                size += CodedOutputStream.computeInt32Size(6, this.vehicleType_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.countryCode_))
            {
                size += GeneratedMessageV3.computeStringSize(7, this.countryCode_);
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
        {
            return trackFieldAccessorTable.ensureFieldAccessorsInitialized(Track.class, (Class) TrackBuilder.class);
        }

        public final boolean isInitialized()
        {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            this.memoizedIsInitialized = 1;
            return true;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused)
        {
            return new Track();
        }

        public void writeTo(CodedOutputStream output) throws IOException
        {
            if (!GeneratedMessageV3.isStringEmpty(this.tripID_))
            {
                GeneratedMessageV3.writeString(output, 1, this.tripID_);
            }
            for (int i = 0; i < this.coords_.size(); i++)
            {
                output.writeMessage(2, this.coords_.get(i));
            }
            if (this.version_ != 0)
            {
                output.writeInt32(3, this.version_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.source_))
            {
                GeneratedMessageV3.writeString(output, 4, this.source_);
            }
            if (this.shareEnabled_)
            {
                output.writeBool(5, this.shareEnabled_);
            }
            if (this.vehicleType_ != 0)
            {
                output.writeInt32(6, this.vehicleType_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.countryCode_))
            {
                GeneratedMessageV3.writeString(output, 7, this.countryCode_);
            }
            getUnknownFields().writeTo(output);
        }

        public TrackBuilder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent)
        {
            return new TrackBuilder(parent);
        }

        public String getTripID()
        {
            Object ref = this.tripID_;
            if ((ref instanceof String))
            {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.tripID_ = s;
            return s;
        }

        public ByteString getTripIDBytes()
        {
            Object ref = this.tripID_;
            if ((ref instanceof String))
            {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.tripID_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public List<Location> getCoordsList()
        {
            return this.coords_;
        }

        public List<? extends LocationOrBuilder> getCoordsOrBuilderList()
        {
            return this.coords_;
        }

        public int getCoordsCount()
        {
            return this.coords_.size();
        }

        public Location getCoords(int index)
        {
            return this.coords_.get(index);
        }

        public LocationOrBuilder getCoordsOrBuilder(int index)
        {
            return this.coords_.get(index);
        }

        public int getVersion()
        {
            return this.version_;
        }

        public String getSource()
        {
            Object ref = this.source_;
            if ((ref instanceof String))
            {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.source_ = s;
            return s;
        }

        public ByteString getSourceBytes()
        {
            Object ref = this.source_;
            if ((ref instanceof String))
            {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.source_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean getShareEnabled()
        {
            return this.shareEnabled_;
        }

        public int getVehicleType()
        {
            return this.vehicleType_;
        }

        public String getCountryCode()
        {
            Object ref = this.countryCode_;
            if ((ref instanceof String))
            {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.countryCode_ = s;
            return s;
        }

        public ByteString getCountryCodeBytes()
        {
            Object ref = this.countryCode_;
            if ((ref instanceof String))
            {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.countryCode_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean equals(Object obj)
        {
            if (obj == this)
            {
                return true;
            }
            if (!(obj instanceof Track))
            {
                return super.equals(obj);
            }
            Track other = (Track) obj;

            if (!getTripID().equals(other.getTripID()))
            {
                return false;
            }
            if (!getCoordsList().equals(other.getCoordsList()))
            {
                return false;
            }
            if (getVersion() != other.getVersion())
            {
                return false;
            }
            if (!getSource().equals(other.getSource()))
            {
                return false;
            }
            if (getShareEnabled() != other.getShareEnabled())
            {
                return false;
            }
            if (getVehicleType() != other.getVehicleType())
            {
                return false;
            }
            if (!getCountryCode().equals(other.getCountryCode()))
            {
                return false;
            }
            if (!getUnknownFields().equals(other.getUnknownFields()))
            {
                return false;
            }
            return true;
        }

        public int hashCode()
        {
            if (this.memoizedHashCode != 0)
            {
                return this.memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + getTripID().hashCode();
            if (getCoordsCount() > 0)
            {
                hash = IntegerUtils.clampInt(hash, 37, 2, 53);
                hash = hash + getCoordsList().hashCode();
            }
            hash = IntegerUtils.clampInt(hash, 37, 3, 53);
            hash = hash + getVersion();
            hash = 37 * hash + 4;
            hash = 53 * hash + getSource().hashCode();
            hash = 37 * hash + 5;
            hash = 53 * hash + Internal.hashBoolean(getShareEnabled());
            hash = 37 * hash + 6;
            hash = 53 * hash + getVehicleType();
            hash = 37 * hash + 7;
            hash = 53 * hash + getCountryCode().hashCode();
            hash = 29 * hash + getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public Track getDefaultInstanceForType()
        {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields()
        {
            return unknownFields;
        }

        public final static class TrackBuilder extends GeneratedMessageV3.Builder<TrackBuilder> implements MessageOrBuilder
        {
            public int bits;
            public Object tripID_;
            public List<Location> coords_;
            public RepeatedFieldBuilderV3<Location, Location.LocationBuilder, LocationOrBuilder> coordsBuilder;
            public int version_;
            public Object source_;
            public boolean shareEnabled_;
            public int vehicleType_;
            public Object countryCode_;

            public TrackBuilder()
            {
                this.tripID_ = "";
                this.coords_ = Collections.emptyList();
                this.source_ = "";
                this.countryCode_ = "";
            }

            public TrackBuilder(BuilderParent parent)
            {
                super(parent);
                this.tripID_ = "";
                this.coords_ = Collections.emptyList();
                this.source_ = "";
                this.countryCode_ = "";
            }

            @Override
            public TrackBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
            {
                return super.addRepeatedField(field, value);
            }

            @Override
            public TrackBuilder clearField(Descriptors.FieldDescriptor field)
            {
                return super.clearField(field);
            }

            @Override
            public TrackBuilder clearOneof(Descriptors.OneofDescriptor oneof)
            {
                return super.clearOneof(oneof);
            }

            @Override
            public TrackBuilder setField(Descriptors.FieldDescriptor field, Object value)
            {
                return super.setField(field, value);
            }

            @Override
            public TrackBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value)
            {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public TrackBuilder setUnknownFields(UnknownFieldSet unknownFields)
            {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public TrackBuilder mergeUnknownFields(UnknownFieldSet unknownFields)
            {
                return super.mergeUnknownFields(unknownFields);
            }

            public TrackBuilder clone()
            {
                return super.clone();
            }

            public FieldAccessorTable internalGetFieldAccessorTable()
            {
                return trackFieldAccessorTable.ensureFieldAccessorsInitialized(Track.class, (Class) TrackBuilder.class);
            }

            public void ensureCoordsIsMutable()
            {
                if ((this.bits & 0x1) == 0)
                {
                    this.coords_ = new ArrayList<>(this.coords_);
                    this.bits |= 1;
                }
            }

            public TrackBuilder clear()
            {
                resetFields();
                return this;
            }

            // Restores every field of the builder to its default value.
            public void resetFields()
            {
                super.clear();
                this.tripID_ = "";

                if (this.coordsBuilder == null)
                {
                    this.coords_ = Collections.emptyList();
                }
                else
                {
                    this.coords_ = null;
                    this.coordsBuilder.clear();
                }
                this.bits &= -2;
                this.version_ = 0;
                this.source_ = "";
                this.shareEnabled_ = false;
                this.vehicleType_ = 0;
                this.countryCode_ = "";
            }

            public Descriptors.Descriptor getDescriptorForType()
            {
                return trackDescriptor;
            }

            public Track getDefaultInstanceForType()
            {
                return Track.getDefaultInstance();
            }

            public Track build()
            {
                Track result = buildPartial();
                if (!result.isInitialized())
                {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            public Track buildPartial()
            {
                Track result = new Track(this);
                result.tripID_ = this.tripID_;
                List<Location> coordsList;
                if (this.coordsBuilder == null)
                {
                    if ((this.bits & 0x1) != 0)
                    {
                        this.coords_ = Collections.unmodifiableList(this.coords_);
                        this.bits &= -2;
                    }
                    coordsList = this.coords_;
                }
                else
                {
                    coordsList = this.coordsBuilder.build();
                }
                result.coords_ = coordsList;
                result.version_ = this.version_;
                result.source_ = this.source_;
                result.shareEnabled_ = this.shareEnabled_;
                result.vehicleType_ = this.vehicleType_;
                result.countryCode_ = this.countryCode_;
                onBuilt();
                return result;
            }

            public TrackBuilder mergeFrom(Message other)
            {
                if (other instanceof Track)
                {
                    mergeTrack((Track) other);
                }
                else
                {
                    super.mergeFrom(other);
                }
                return this;
            }

            @Override
            public TrackBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            public void mergeTrack(Track other)
            {
                if (other == Track.getDefaultInstance())
                {
                    return;
                }
                if (!other.getTripID().isEmpty())
                {
                    this.tripID_ = other.tripID_;
                    onChanged();
                }
                if (this.coordsBuilder == null)
                {
                    if (!other.coords_.isEmpty())
                    {
                        if (this.coords_.isEmpty())
                        {
                            this.coords_ = other.coords_;
                            this.bits &= -2;
                        }
                        else
                        {
                            ensureCoordsIsMutable();
                            this.coords_.addAll(other.coords_);
                        }
                        onChanged();
                    }
                }
                else if (!other.coords_.isEmpty())
                {
                    if (this.coordsBuilder.isEmpty())
                    {
                        this.coordsBuilder.dispose();
                        this.coordsBuilder = null;
                        this.coords_ = other.coords_;
                        this.bits &= -2;
                        if (GeneratedMessageV3.alwaysUseFieldBuilders)
                        {
                            this.coordsBuilder =
                                    new RepeatedFieldBuilderV3<>(
                                            this.coords_, (this.bits & 0x1) != 0, getParentForChildren(),
                                            isClean()
                                    );
                            this.coords_ = null;
                        }
                    }
                    else
                    {
                        this.coordsBuilder.addAllMessages(other.coords_);
                    }
                }

                if (other.getVersion() != 0)
                {
                    this.version_ = other.getVersion();
                    onChanged();
                }
                if (!other.getSource().isEmpty())
                {
                    this.source_ = other.source_;
                    onChanged();
                }
                if (other.getShareEnabled())
                {
                    this.shareEnabled_ = other.getShareEnabled();
                    onChanged();
                }
                if (other.getVehicleType() != 0)
                {
                    this.vehicleType_ = other.getVehicleType();
                    onChanged();
                }
                if (!other.getCountryCode().isEmpty())
                {
                    this.countryCode_ = other.countryCode_;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
            }

            public final boolean isInitialized()
            {
                return true;
            }

            public void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                extensionRegistry.getClass();
                try
                {
                    boolean done = false;
                    while (!done)
                    {
                        int tag = input.readTag();
                        switch (tag)
                        {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.tripID_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                Location m = input.readMessage(Location.parser(), extensionRegistry);
                                if (this.coordsBuilder == null)
                                {
                                    ensureCoordsIsMutable();
                                    this.coords_.add(m);
                                }
                                else
                                {
                                    this.coordsBuilder.addMessage(m);
                                }
                                break;
                            case 24:
                                this.version_ = input.readInt32();
                                break;
                            case 34:
                                this.source_ = input.readStringRequireUtf8();
                                break;
                            case 40:
                                this.shareEnabled_ = input.readBool();
                                break;
                            case 48:
                                this.vehicleType_ = input.readInt32();
                                break;
                            case 58:
                                this.countryCode_ = input.readStringRequireUtf8();
                                break;
                            default:
                                if (!parseUnknownField(input, extensionRegistry, tag))
                                {
                                    done = true;
                                }
                                break;
                        }
                    }
                }
                catch (InvalidProtocolBufferException e)
                {
                    throw e.unwrapIOException();
                }
                finally
                {
                    onChanged();
                }
            }
        }

        public final static class Location extends GeneratedMessageV3 implements LocationOrBuilder
        {
            public static final int TIME_FIELD_NUMBER = 1;
            public static final int LATITUDE_FIELD_NUMBER = 2;
            public static final int LONGITUDE_FIELD_NUMBER = 3;
            public static final int ALTITUDE_FIELD_NUMBER = 4;
            public static final int SPEED_FIELD_NUMBER = 5;
            public static final int BEARING_FIELD_NUMBER = 6;
            public static final int HORIZONTALACCURACYMETERS_FIELD_NUMBER = 7;
            public static final int VERTICALACCURACYMETERS_FIELD_NUMBER = 8;
            public static final int SPEEDACCURACYMETERSPERSECOND_FIELD_NUMBER = 9;
            public static final int BEARINGACCURACYDEGREES_FIELD_NUMBER = 10;
            public static final int TYPE_FIELD_NUMBER = 11;
            private static final long serialVersionUID = 0;
            private static final Location DEFAULT_INSTANCE;
            private static final Parser<Location> PARSER;

            static
            {
                DEFAULT_INSTANCE = new Location();
                PARSER = new AbstractParser<Location>()
                {
                    @Override
                    public Location parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException
                    {
                        LocationBuilder builder = newBuilder();
                        try
                        {
                            builder.mergeFromStream(input, extensionRegistry);
                        }
                        catch (InvalidProtocolBufferException e)
                        {
                            throw e.setUnfinishedMessage(builder.buildPartial());
                        }
                        catch (UninitializedMessageException e)
                        {
                            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                        }
                        catch (IOException e)
                        {
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                        }
                        return builder.buildPartial();
                    }
                };
            }

            private byte memoizedIsInitialized = -1;
            private long time_;
            private double latitude_;
            private double longitude_;
            private double altitude_;
            private float speed_;
            private float bearing_;
            private float horizontalAccuracyMeters_;
            private float verticalAccuracyMeters_;
            private float speedAccuracyMetersPerSecond_;
            private float bearingAccuracyDegrees_;
            private int type_;

            private Location()
            {
            }

            private Location(GeneratedMessageV3.Builder<?> builder)
            {
                super(builder);
            }

            public static Location getDefaultInstance()
            {
                return DEFAULT_INSTANCE;
            }

            public static LocationBuilder newBuilder()
            {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static final Descriptors.Descriptor getDescriptor()
            {
                return locationDescriptor;
            }

            public static Parser<Location> parser()
            {
                return PARSER;
            }

            public static Location parseDelimitedFrom(InputStream input)
                    throws IOException
            {
                return GeneratedMessageV3.parseDelimitedWithIOException(
                        PARSER, input);
            }

            public static Location parseFrom(ByteBuffer data)
                    throws InvalidProtocolBufferException
            {
                return PARSER.parseFrom(data);
            }

            public static Location parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
            {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Location parseFrom(ByteString data) throws InvalidProtocolBufferException
            {
                return PARSER.parseFrom(data);
            }

            public static Location parseFrom(CodedInputStream input) throws IOException
            {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static Location parseFrom(byte[] data) throws InvalidProtocolBufferException
            {
                return PARSER.parseFrom(data);
            }

            public static Location parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
            {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static Location parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
            {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Location parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static Location parseFrom(InputStream input) throws IOException
            {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static Location parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
            {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static Location parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException
            {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static LocationBuilder newBuilder(Location prototype)
            {
                LocationBuilder builder = newBuilder();
                builder.mergeLocation(prototype);
                return builder;
            }

            public LocationBuilder toBuilder()
            {
                LocationBuilder builder = new LocationBuilder();
                if (this != DEFAULT_INSTANCE)
                {
                    builder.mergeLocation(this);
                }
                return builder;
            }

            public LocationBuilder newBuilderForType()
            {
                return newBuilder();
            }

            public Parser<Location> getParserForType()
            {
                return PARSER;
            }

            public int getSerializedSize()
            {
                int size = this.memoizedSize;

                if (size != -1)
                {
                    return size;
                }
                size = 0;
                if (this.time_ != 0L)
                {
                    size += CodedOutputStream.computeUInt64Size(1, this.time_);
                }
                if (Double.doubleToRawLongBits(this.latitude_) != 0L)
                {
                    size += CodedOutputStream.computeDoubleSize(2, this.latitude_);
                }
                if (Double.doubleToRawLongBits(this.longitude_) != 0L)
                {
                    size += CodedOutputStream.computeDoubleSize(3, this.longitude_);
                }
                if (Double.doubleToRawLongBits(this.altitude_) != 0L)
                {
                    size += CodedOutputStream.computeDoubleSize(4, this.altitude_);
                }
                if (Float.floatToRawIntBits(this.speed_) != 0)
                {
                    size += CodedOutputStream.computeFloatSize(5, this.speed_);
                }
                if (Float.floatToRawIntBits(this.bearing_) != 0)
                {
                    size += CodedOutputStream.computeFloatSize(6, this.bearing_);
                }
                if (Float.floatToRawIntBits(this.horizontalAccuracyMeters_) != 0)
                {
                    size += CodedOutputStream.computeFloatSize(7, this.horizontalAccuracyMeters_);
                }
                if (Float.floatToRawIntBits(this.verticalAccuracyMeters_) != 0)
                {
                    size += CodedOutputStream.computeFloatSize(8, this.verticalAccuracyMeters_);
                }
                if (Float.floatToRawIntBits(this.speedAccuracyMetersPerSecond_) != 0)
                {
                    size += CodedOutputStream.computeFloatSize(9, this.speedAccuracyMetersPerSecond_);
                }
                if (Float.floatToRawIntBits(this.bearingAccuracyDegrees_) != 0)
                {
                    size += CodedOutputStream.computeFloatSize(10, this.bearingAccuracyDegrees_);
                }
                if (this.type_ != 0)
                {
                    size += CodedOutputStream.computeInt32Size(11, this.type_);
                }
                size += getUnknownFields().getSerializedSize();
                this.memoizedSize = size;
                return size;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
            {
                return locationFieldAccessorTable.ensureFieldAccessorsInitialized(Location.class, (Class) LocationBuilder.class);
            }

            public final boolean isInitialized()
            {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                this.memoizedIsInitialized = 1;
                return true;
            }

            public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused)
            {
                return new Location();
            }

            public void writeTo(CodedOutputStream output) throws IOException
            {
                if (this.time_ != 0L)
                {
                    output.writeUInt64(1, this.time_);
                }
                if (Double.doubleToRawLongBits(this.latitude_) != 0L)
                {
                    output.writeDouble(2, this.latitude_);
                }
                if (Double.doubleToRawLongBits(this.longitude_) != 0L)
                {
                    output.writeDouble(3, this.longitude_);
                }
                if (Double.doubleToRawLongBits(this.altitude_) != 0L)
                {
                    output.writeDouble(4, this.altitude_);
                }
                if (Float.floatToRawIntBits(this.speed_) != 0)
                {
                    output.writeFloat(5, this.speed_);
                }
                if (Float.floatToRawIntBits(this.bearing_) != 0)
                {
                    output.writeFloat(6, this.bearing_);
                }
                if (Float.floatToRawIntBits(this.horizontalAccuracyMeters_) != 0)
                {
                    output.writeFloat(7, this.horizontalAccuracyMeters_);
                }
                if (Float.floatToRawIntBits(this.verticalAccuracyMeters_) != 0)
                {
                    output.writeFloat(8, this.verticalAccuracyMeters_);
                }
                if (Float.floatToRawIntBits(this.speedAccuracyMetersPerSecond_) != 0)
                {
                    output.writeFloat(9, this.speedAccuracyMetersPerSecond_);
                }
                if (Float.floatToRawIntBits(this.bearingAccuracyDegrees_) != 0)
                {
                    output.writeFloat(10, this.bearingAccuracyDegrees_);
                }
                if (this.type_ != 0)
                {
                    output.writeInt32(11, this.type_);
                }
                getUnknownFields().writeTo(output);
            }

            public LocationBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
            {
                return new LocationBuilder(parent);
            }

            public long getTime()
            {
                return this.time_;
            }

            public double getLatitude()
            {
                return this.latitude_;
            }

            public double getLongitude()
            {
                return this.longitude_;
            }

            public double getAltitude()
            {
                return this.altitude_;
            }

            public float getSpeed()
            {
                return this.speed_;
            }

            public float getBearing()
            {
                return this.bearing_;
            }

            public float getHorizontalAccuracyMeters()
            {
                return this.horizontalAccuracyMeters_;
            }

            public float getVerticalAccuracyMeters()
            {
                return this.verticalAccuracyMeters_;
            }

            public float getSpeedAccuracyMetersPerSecond()
            {
                return this.speedAccuracyMetersPerSecond_;
            }

            public float getBearingAccuracyDegrees()
            {
                return this.bearingAccuracyDegrees_;
            }

            @Override
            public int getType()
            {
                return this.type_;
            }

            public boolean equals(Object obj)
            {
                if (obj == this)
                {
                    return true;
                }
                if (!(obj instanceof Location))
                {
                    return super.equals(obj);
                }
                Location other = (Location) obj;

                if (getTime() != other.getTime())
                {
                    return false;
                }
                if (Double.doubleToLongBits(getLatitude()) != Double.doubleToLongBits(other.getLatitude()))
                {
                    return false;
                }
                if (Double.doubleToLongBits(getLongitude()) != Double.doubleToLongBits(other.getLongitude()))
                {
                    return false;
                }
                if (Double.doubleToLongBits(getAltitude()) != Double.doubleToLongBits(other.getAltitude()))
                {
                    return false;
                }
                if (Float.floatToIntBits(getSpeed()) != Float.floatToIntBits(other.getSpeed()))
                {
                    return false;
                }
                if (Float.floatToIntBits(getBearing()) != Float.floatToIntBits(other.getBearing()))
                {
                    return false;
                }
                if (Float.floatToIntBits(getHorizontalAccuracyMeters()) != Float.floatToIntBits(other.getHorizontalAccuracyMeters()))
                {
                    return false;
                }
                if (Float.floatToIntBits(getVerticalAccuracyMeters()) != Float.floatToIntBits(other.getVerticalAccuracyMeters()))
                {
                    return false;
                }
                if (Float.floatToIntBits(getSpeedAccuracyMetersPerSecond()) != Float.floatToIntBits(other.getSpeedAccuracyMetersPerSecond()))
                {
                    return false;
                }
                if (Float.floatToIntBits(getBearingAccuracyDegrees()) != Float.floatToIntBits(other.getBearingAccuracyDegrees()))
                {
                    return false;
                }
                if (getType() != other.getType())
                {
                    return false;
                }
                if (!getUnknownFields().equals(other.getUnknownFields()))
                {
                    return false;
                }
                return true;
            }

            public int hashCode()
            {
                if (this.memoizedHashCode != 0)
                {
                    return this.memoizedHashCode;
                }
                int hash = 779 + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + Internal.hashLong(getTime());
                hash = 37 * hash + 2;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getLatitude()));
                hash = 37 * hash + 3;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getLongitude()));
                hash = 37 * hash + 4;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getAltitude()));
                hash = 37 * hash + 5;
                hash = 53 * hash + Float.floatToIntBits(getSpeed());
                hash = 37 * hash + 6;
                hash = 53 * hash + Float.floatToIntBits(getBearing());
                hash = 37 * hash + 7;
                hash = 53 * hash + Float.floatToIntBits(getHorizontalAccuracyMeters());
                hash = 37 * hash + 8;
                hash = 53 * hash + Float.floatToIntBits(getVerticalAccuracyMeters());
                hash = 37 * hash + 9;
                hash = 53 * hash + Float.floatToIntBits(getSpeedAccuracyMetersPerSecond());
                hash = 37 * hash + 10;
                hash = 53 * hash + Float.floatToIntBits(getBearingAccuracyDegrees());
                hash = 37 * hash + 11;
                hash = 53 * hash + getType();
                hash = 29 * hash + getUnknownFields().hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }

            public Location getDefaultInstanceForType()
            {
                return DEFAULT_INSTANCE;
            }

            @Override
            public final UnknownFieldSet getUnknownFields()
            {
                return unknownFields;
            }

            public final static class LocationBuilder extends GeneratedMessageV3.Builder<LocationBuilder> implements LocationOrBuilder
            {
                public long time_;
                public double latitude_;
                public double longitude_;
                public double altitude_;
                public float speed_;
                public float bearing_;
                public float horizontalAccuracyMeters_;
                public float verticalAccuracyMeters_;
                public float speedAccuracyMetersPerSecond_;
                public float bearingAccuracyDegrees_;
                public int type_;

                public LocationBuilder()
                {
                }

                public LocationBuilder(BuilderParent parent)
                {
                    super(parent);
                }

                @Override
                public LocationBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
                {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public LocationBuilder clearField(Descriptors.FieldDescriptor field)
                {
                    return super.clearField(field);
                }

                @Override
                public LocationBuilder clearOneof(Descriptors.OneofDescriptor oneof)
                {
                    return super.clearOneof(oneof);
                }

                @Override
                public LocationBuilder setField(Descriptors.FieldDescriptor field, Object value)
                {
                    return super.setField(field, value);
                }

                @Override
                public LocationBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value)
                {
                    return super.setRepeatedField(field, index, value);
                }

                @Override
                public LocationBuilder setUnknownFields(UnknownFieldSet unknownFields)
                {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public LocationBuilder mergeUnknownFields(UnknownFieldSet unknownFields)
                {
                    return super.mergeUnknownFields(unknownFields);
                }

                public LocationBuilder clone()
                {
                    return super.clone();
                }

                public FieldAccessorTable internalGetFieldAccessorTable()
                {
                    return locationFieldAccessorTable.ensureFieldAccessorsInitialized(Location.class, (Class) LocationBuilder.class);
                }

                public LocationBuilder clear()
                {
                    resetFields();
                    return this;
                }

                // Restores every field of the builder to its default value.
                public void resetFields()
                {
                    super.clear();
                    this.time_ = 0L;

                    this.latitude_ = 0.0;

                    this.longitude_ = 0.0;

                    this.altitude_ = 0.0;

                    this.speed_ = 0.0F;

                    this.bearing_ = 0.0F;

                    this.horizontalAccuracyMeters_ = 0.0F;

                    this.verticalAccuracyMeters_ = 0.0F;

                    this.speedAccuracyMetersPerSecond_ = 0.0F;

                    this.bearingAccuracyDegrees_ = 0.0F;
                    this.type_ = 0;
                }

                public Descriptors.Descriptor getDescriptorForType()
                {
                    return locationDescriptor;
                }

                public Location getDefaultInstanceForType()
                {
                    return Location.getDefaultInstance();
                }

                public Location build()
                {
                    Location result = buildPartial();
                    if (!result.isInitialized())
                    {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                public Location buildPartial()
                {
                    Location result = new Location(this);
                    result.time_ = this.time_;
                    result.latitude_ = this.latitude_;
                    result.longitude_ = this.longitude_;
                    result.altitude_ = this.altitude_;
                    result.speed_ = this.speed_;
                    result.bearing_ = this.bearing_;
                    result.horizontalAccuracyMeters_ = this.horizontalAccuracyMeters_;
                    result.verticalAccuracyMeters_ = this.verticalAccuracyMeters_;
                    result.speedAccuracyMetersPerSecond_ = this.speedAccuracyMetersPerSecond_;
                    result.bearingAccuracyDegrees_ = this.bearingAccuracyDegrees_;
                    result.type_ = this.type_;
                    onBuilt();
                    return result;
                }

                public LocationBuilder mergeFrom(Message other)
                {
                    if (other instanceof Location)
                    {
                        mergeLocation((Location) other);
                    }
                    else
                    {
                        super.mergeFrom(other);
                    }
                    return this;
                }

                @Override
                public LocationBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException
                {
                    mergeFromStream(input, extensionRegistry);
                    return this;
                }

                public void mergeLocation(Location other)
                {
                    if (other == Location.getDefaultInstance())
                    {
                        return;
                    }
                    if (other.getTime() != 0L)
                    {
                        this.time_ = other.getTime();
                        onChanged();
                    }
                    if (other.getLatitude() != 0.0D)
                    {
                        this.latitude_ = other.getLatitude();
                        onChanged();
                    }
                    if (other.getLongitude() != 0.0D)
                    {
                        this.longitude_ = other.getLongitude();
                        onChanged();
                    }
                    if (other.getAltitude() != 0.0D)
                    {
                        this.altitude_ = other.getAltitude();
                        onChanged();
                    }
                    if (other.getSpeed() != 0.0F)
                    {
                        this.speed_ = other.getSpeed();
                        onChanged();
                    }
                    if (other.getBearing() != 0.0F)
                    {
                        this.bearing_ = other.getBearing();
                        onChanged();
                    }
                    if (other.getHorizontalAccuracyMeters() != 0.0F)
                    {
                        this.horizontalAccuracyMeters_ = other.getHorizontalAccuracyMeters();
                        onChanged();
                    }
                    if (other.getVerticalAccuracyMeters() != 0.0F)
                    {
                        this.verticalAccuracyMeters_ = other.getVerticalAccuracyMeters();
                        onChanged();
                    }
                    if (other.getSpeedAccuracyMetersPerSecond() != 0.0F)
                    {
                        this.speedAccuracyMetersPerSecond_ = other.getSpeedAccuracyMetersPerSecond();
                        onChanged();
                    }
                    if (other.getBearingAccuracyDegrees() != 0.0F)
                    {
                        this.bearingAccuracyDegrees_ = other.getBearingAccuracyDegrees();
                        onChanged();
                    }
                    if (other.getType() != 0)
                    {
                        this.type_ = other.getType();
                        onChanged();
                    }
                    mergeUnknownFields(other.getUnknownFields());
                    onChanged();
                }

                public final boolean isInitialized()
                {
                    return true;
                }

                public void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException
                {
                    extensionRegistry.getClass();
                    try
                    {
                        boolean done = false;
                        while (!done)
                        {
                            int tag = input.readTag();
                            switch (tag)
                            {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    this.time_ = input.readUInt64();
                                    break;
                                case 17:
                                    this.latitude_ = input.readDouble();
                                    break;
                                case 25:
                                    this.longitude_ = input.readDouble();
                                    break;
                                case 33:
                                    this.altitude_ = input.readDouble();
                                    break;
                                case 45:
                                    this.speed_ = input.readFloat();
                                    break;
                                case 53:
                                    this.bearing_ = input.readFloat();
                                    break;
                                case 61:
                                    this.horizontalAccuracyMeters_ = input.readFloat();
                                    break;
                                case 69:
                                    this.verticalAccuracyMeters_ = input.readFloat();
                                    break;
                                case 77:
                                    this.speedAccuracyMetersPerSecond_ = input.readFloat();
                                    break;
                                case 85:
                                    this.bearingAccuracyDegrees_ = input.readFloat();
                                    break;
                                case 88:
                                    this.type_ = input.readInt32();
                                    break;
                                default:
                                    if (!parseUnknownField(input, extensionRegistry, tag))
                                    {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    }
                    catch (InvalidProtocolBufferException e)
                    {
                        throw e.unwrapIOException();
                    }
                    finally
                    {
                        onChanged();
                    }
                }

                @Override
                public int getType()
                {
                    return this.type_;
                }
            }
        }
    }
}
