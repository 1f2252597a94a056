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
import java.util.Objects;

public final class JamResponseProto
{
    public static final com.google.protobuf.Descriptors.Descriptor GeoPointDescriptor;

    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable GeoPointFieldAccessorTable;

    public static final com.google.protobuf.Descriptors.Descriptor IncidentDescriptor;

    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable IncidentFieldAccessorTable;

    public static final com.google.protobuf.Descriptors.Descriptor IncidentDetailDescriptor;

    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable IncidentDetailFieldAccessorTable;

    public static final com.google.protobuf.Descriptors.Descriptor JamLinksResponseDescriptor;

    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable JamLinksResponseFieldAccessorTable;

    public static final com.google.protobuf.Descriptors.Descriptor JamSegmentDescriptor;

    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable JamSegmentFieldAccessorTable;

    public static final com.google.protobuf.Descriptors.Descriptor JamstateDescriptor;

    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable JamstateFieldAccessorTable;

    static
    {
        Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
                "\n\u0017proto/jamresponse.proto\u0012\btutorial\"$\n\bGeoPoint\u0012\u000b\n\u0003lng\u0018\u0001 \u0001(\u0001\u0012\u000b\n\u0003lat\u0018\u0002 \u0001(\u0001\"\u008c\u0007\n\u0010JamLinksResponse\u0012=\n\u0010jamStatRespLinks\u0018\u0001 \u0003(\u000b2#.tutorial.JamLinksResponse.Jamstate\u0012\u0013\n\u000bdataVersion\u0018\u0002 \u0001(\u0003\u0012\u000f\n\u0007version\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006status\u0018\u0004 \u0001(\u0005\u0012\u0014\n\fresponseTime\u0018\u0005 \u0001(\u0005\u00126\n\tincidents\u0018\u0006 \u0003(\u000b2#.tutorial.JamLinksResponse.Incident\u001a\u0087\u0003\n\bJamstate\u0012\u0010\n\btomtomID\u0018\u0001 \u0001(\t\u0012\u0011\n\tjamStatus\u0018\u0002 \u0001(\u0005\u0012\u000b\n\u0003dir\u0018\u0003 \u0001(\u0005\u0012\u0010\n\bduration\u0018\u0004 \u0001(\u0001\u0012\u000f\n\u0007country\u0018\u0005 \u0001(\t\u0012\u0011\n\ttimeStamp\u0018\u0006 \u0001(\u0003\u0012@\n\bsegments\u0018\u0007 \u0003(\u000b2..tutorial.JamLinksResponse.Jamstate.JamSegment\u001a\u00d0\u0001\n\nJamSegment\u0012\u0015\n\rsegmentStatus\u0018\u0001 \u0001(\u0005\u0012\u0010\n\bduration\u0018\u0002 \u0001(\u0005\u0012\u0015\n\rsegmentLength\u0018\u0003 \u0001(\u0005\u0012\u001a\n\u0012startRelativeIndex\u0018\u0004 \u0001(\u0002\u0012\u0018\n\u0010endRelativeIndex\u0018\u0005 \u0001(\u0002\u0012&\n\nstartCoord\u0018\u0006 \u0001(\u000b2\u0012.tutorial.GeoPoint\u0012$\n\bendCoord\u0018\u0007 \u0001(\u000b2\u0012.tutorial.GeoPoint\u001a\u00f1\u0001\n\bIncident\u0012\f\n\u0004type\u0018\u0001 \u0001(\r\u0012\"\n\u0006points\u0018\u0002 \u0003(\u000b2\u0012.tutorial.GeoPoint\u0012\u0011\n\teventCode\u0018\u0003 \u0001(\r\u0012\u0017\n\u000fserviceDesTypes\u0018\u0004 \u0003(\t\u0012\u0013\n\u000blinkIndexes\u0018\u0005 \u0003(\r\u0012\u0012\n\nincidentId\u0018\u0006 \u0001(\t\u0012\u000e\n\u0006source\u0018\u0007 \u0001(\r\u0012\u0012\n\neventLevel\u0018\b \u0001(\t\u0012:\n\u0007details\u0018\t \u0003(\u000b2).tutorial.JamLinksResponse.IncidentDetail\u001a7\n\u000eIncidentDetail\u0012\u0010\n\blangCode\u0018\u0001 \u0001(\t\u0012\u0013\n\u000bdescription\u0018\u0002 \u0001(\tB;\n'com.huawei.navi.navibase.model.protobufB\u0010JamResponseProtob\u0006proto3"}, new Descriptors.FileDescriptor[0]);
        GeoPointDescriptor = descriptor.getMessageTypes().get(0);
        String[] geoPointFields = {"Lng", "Lat"};
        GeoPointFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(GeoPointDescriptor, geoPointFields);
        JamLinksResponseDescriptor = descriptor.getMessageTypes().get(1);
        String[] jamLinksResponseFields = {"JamStatRespLinks", "DataVersion", "Version", "Status", "ResponseTime", "Incidents"};
        JamLinksResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(JamLinksResponseDescriptor, jamLinksResponseFields);
        JamstateDescriptor = JamLinksResponseDescriptor.getNestedTypes().get(0);
        String[] jamstateFields = {"TomtomID", "JamStatus", "Dir", "Duration", "Country", "TimeStamp", "Segments"};
        JamstateFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(JamstateDescriptor, jamstateFields);
        JamSegmentDescriptor = JamstateDescriptor.getNestedTypes().get(0);
        String[] jamSegmentFields = {"SegmentStatus", "Duration", "SegmentLength", "StartRelativeIndex", "EndRelativeIndex", "StartCoord", "EndCoord"};
        JamSegmentFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(JamSegmentDescriptor, jamSegmentFields);
        IncidentDescriptor = JamLinksResponseDescriptor.getNestedTypes().get(1);
        String[] incidentFields = {"Type", "Points", "EventCode", "ServiceDesTypes", "LinkIndexes", "IncidentId", "Source", "EventLevel", "Details"};
        IncidentFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(IncidentDescriptor, incidentFields);
        IncidentDetailDescriptor = JamLinksResponseDescriptor.getNestedTypes().get(2);
        String[] incidentDetailFields = {"LangCode", "Description"};
        IncidentDetailFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(IncidentDetailDescriptor, incidentDetailFields);
    }

    public static final class GeoPoint extends GeneratedMessageV3 implements GeoPointOrBuilder
    {

        private static final long serialVersionUID = 0;
        public static final int LAT_FIELD_NUMBER = 2;
        public static final int LNG_FIELD_NUMBER = 1;
        private static final GeoPoint DEFAULT_INSTANCE = new GeoPoint();
        private static final Parser<GeoPoint> PARSER = new AbstractParser<GeoPoint>()
        {
            @Override
            public final GeoPoint parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException
            {
                GeoPointBuilder builder = GeoPoint.newBuilder();
                try
                {
                    builder.parseFromStream(input, extensionRegistry);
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
        private double lat_;
        private double lng_;
        private byte memoizedIsInitialized = -1;

        public static Parser<GeoPoint> parser()
        {
            return PARSER;
        }

        private GeoPoint()
        {
        }

        public static GeoPoint getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
        {
            return JamResponseProto.GeoPointDescriptor;
        }

        public static GeoPointBuilder newBuilder()
        {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static GeoPoint parseDelimitedFrom(InputStream input)
                throws IOException
        {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GeoPoint parseFrom(ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        @Override
        public boolean equals(Object obj)
        {
            if (obj == this)
            {
                return true;
            }
            if (!(obj instanceof GeoPoint))
            {
                return super.equals(obj);
            }
            GeoPoint other = (GeoPoint) obj;
            if (Double.doubleToLongBits(getLng()) != Double.doubleToLongBits(other.getLng()))
            {
                return false;
            }
            if (Double.doubleToLongBits(getLat()) != Double.doubleToLongBits(other.getLat()))
            {
                return false;
            }
            return getUnknownFields().equals(other.getUnknownFields());
        }

        public double getLat()
        {
            return this.lat_;
        }

        public double getLng() {
            return this.lng_;
        }

        @Override
        public Parser<GeoPoint> getParserForType()
        {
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
            int size2 = size + getUnknownFields().getSerializedSize();
            this.memoizedSize = size2;
            return size2;
        }

        @Override
        public final UnknownFieldSet getUnknownFields()
        {
            return unknownFields;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = ((((getDescriptor().hashCode() + 779) * 37) + 1) * 53) + Internal.hashLong(Double.doubleToLongBits(getLng()));
            int hashLong = (((((hashCode * 37) + 2) * 53) + Internal.hashLong(Double.doubleToLongBits(getLat()))) * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = hashLong;
            return hashLong;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
        {
            return JamResponseProto.GeoPointFieldAccessorTable.ensureFieldAccessorsInitialized(GeoPoint.class, (Class) GeoPointBuilder.class);
        }

        @Override
        public final boolean isInitialized()
        {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused)
        {
            return new GeoPoint();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException
        {
            if (Double.doubleToRawLongBits(this.lng_) != 0L)
            {
                output.writeDouble(1, this.lng_);
            }
            if (Double.doubleToRawLongBits(this.lat_) != 0L)
            {
                output.writeDouble(2, this.lat_);
            }
            getUnknownFields().writeTo(output);
        }

        private GeoPoint(GeneratedMessageV3.Builder<?> builder)
        {
            super(builder);
        }

        public static GeoPointBuilder newBuilder(GeoPoint point) {
            GeoPointBuilder builder = DEFAULT_INSTANCE.toBuilder();
            builder.mergeFromPoint(point);
            return builder;
        }

        public static GeoPoint parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GeoPoint parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GeoPoint parseFrom(CodedInputStream input)
                throws IOException
        {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        @Override
        public GeoPoint getDefaultInstanceForType()
        {
            return DEFAULT_INSTANCE;
        }

        @Override
        public GeoPointBuilder toBuilder()
        {
            if (this == DEFAULT_INSTANCE)
            {
                return new GeoPointBuilder();
            }
            GeoPointBuilder builder = new GeoPointBuilder();
            builder.mergeFromPoint(this);
            return builder;
        }

        public static GeoPoint parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public GeoPointBuilder newBuilderForType()
        {
            return newBuilder();
        }

        public static GeoPoint parseFrom(InputStream input)
                throws IOException
        {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        @Override
        public GeoPointBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
        {
            return new GeoPointBuilder(parent);
        }

        public static GeoPoint parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GeoPoint parseFrom(ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static GeoPoint parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GeoPoint parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static GeoPoint parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException
        {

            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static final class GeoPointBuilder extends GeneratedMessageV3.Builder implements GeoPointOrBuilder
        {
            public double lng;
            public double lat;

            @Override
            public final GeoPointBuilder clone()
            {
                return (GeoPointBuilder) super.clone();
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType()
            {
                return JamResponseProto.GeoPointDescriptor;
            }

            @Override
            public final Message getDefaultInstanceForType()
            {
                return GeoPoint.getDefaultInstance();
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return JamResponseProto.GeoPointFieldAccessorTable.ensureFieldAccessorsInitialized(GeoPoint.class, (Class) GeoPointBuilder.class);
            }

            @Override
            public final boolean isInitialized()
            {
                return true;
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
            {
                parseFromStream(input, extensionRegistry);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value)
            {
                return (GeoPointBuilder) super.setField(field, value);
            }

            @Override
            public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value)
            {
                return (GeoPointBuilder) super.setRepeatedField(field, index, value);
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields)
            {
                return (GeoPointBuilder) super.setUnknownFields(unknownFields);
            }

            public GeoPointBuilder()
            {
            }

            public GeoPointBuilder(GeneratedMessageV3.BuilderParent parent)
            {
                super(parent);
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
            {
                return (GeoPointBuilder) super.addRepeatedField(field, value);
            }

            @Override
            public final GeneratedMessageV3.Builder clear()
            {
                super.clear();
                this.lng = 0.0d;
                this.lat = 0.0d;
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field)
            {
                return (GeoPointBuilder) super.clearField(field);
            }

            @Override
            public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof)
            {
                return (GeoPointBuilder) super.clearOneof(oneof);
            }

            @Override
            public final Message build()
            {
                GeoPoint result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final GeoPoint buildPartial()
            {
                GeoPoint result = new GeoPoint(this);
                result.lng_ = this.lng;
                result.lat_ = this.lat;
                onBuilt();
                return result;
            }

            public final void parseFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
            {
                Objects.requireNonNull(extensionRegistry);
                boolean done = false;
                while (!done)
                {
                    try
                    {
                        try
                        {
                            int tag = input.readTag();
                            if (tag != 0)
                            {
                                if (tag == 9)
                                {
                                    this.lng = input.readDouble();
                                    continue;
                                }
                                if (tag == 17)
                                {
                                    this.lat = input.readDouble();
                                    continue;
                                }
                                if (parseUnknownField(input, extensionRegistry, tag))
                                {
                                    continue;
                                }
                            }
                            done = true;
                        }
                        catch (InvalidProtocolBufferException e)
                        {
                            throw e.unwrapIOException();
                        }
                    }
                    catch (Throwable e)
                    {
                        onChanged();
                        throw e;
                    }
                }
                onChanged();
            }

            public final void mergeFromPoint(GeoPoint other)
            {
                if (other == GeoPoint.getDefaultInstance())
                {
                    return;
                }
                if (other.getLng() != 0.0d)
                {
                    this.lng = other.getLng();
                    onChanged();
                }
                if (other.getLat() != 0.0d)
                {
                    this.lat = other.getLat();
                    onChanged();
                }
                super.mergeUnknownFields(other.getUnknownFields());
                onChanged();
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(Message message)
            {
                if (message instanceof GeoPoint)
                {
                    mergeFromPoint((GeoPoint) message);
                }
                else
                {
                    super.mergeFrom(message);
                }
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields)
            {
                return (GeoPointBuilder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface GeoPointOrBuilder extends MessageOrBuilder {
    }

    public static final class JamLinksResponse extends GeneratedMessageV3 implements MessageOrBuilder {
        public static final int DATAVERSION_FIELD_NUMBER = 2;
        public static final int INCIDENTS_FIELD_NUMBER = 6;
        public static final int JAMSTATRESPLINKS_FIELD_NUMBER = 1;
        public static final int RESPONSETIME_FIELD_NUMBER = 5;
        public static final int STATUS_FIELD_NUMBER = 4;
        public static final int VERSION_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        private static final JamLinksResponse DEFAULT_INSTANCE = new JamLinksResponse();
        private static final Parser<JamLinksResponse> PARSER = new AbstractParser<JamLinksResponse>() {
            @Override
            public final JamLinksResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                JamLinksResponseBuilder builder = JamLinksResponse.newBuilder();
                try {
                    builder.parseFromStream(input, extensionRegistry);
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
        private long dataVersion_;
        private int responseTime_;
        private int status_;
        private byte memoizedIsInitialized = -1;
        private List<Jamstate> jamStatRespLinks_;
        private volatile Object version_;
        private List<Incident> incidents_;

        private JamLinksResponse() {
            this.jamStatRespLinks_ = Collections.emptyList();
            this.version_ = "";
            this.incidents_ = Collections.emptyList();
        }

        public static JamLinksResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return JamResponseProto.JamLinksResponseDescriptor;
        }

        public static JamLinksResponseBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static JamLinksResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static JamLinksResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static Parser<JamLinksResponse> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof JamLinksResponse)) {
                return super.equals(obj);
            }
            JamLinksResponse jamLinksResponse = (JamLinksResponse) obj;
            return getJamStatRespLinksList().equals(jamLinksResponse.getJamStatRespLinksList()) && getDataVersion() == jamLinksResponse.getDataVersion() && getVersion().equals(jamLinksResponse.getVersion()) && getStatus() == jamLinksResponse.getStatus() && getResponseTime() == jamLinksResponse.getResponseTime() && getIncidentsList().equals(jamLinksResponse.getIncidentsList()) && getUnknownFields().equals(jamLinksResponse.getUnknownFields());
        }

        public long getDataVersion() {
            return this.dataVersion_;
        }

        public Incident getIncidents(int i) {
            return this.incidents_.get(i);
        }

        public int getIncidentsCount() {
            return this.incidents_.size();
        }

        public List<Incident> getIncidentsList() {
            return this.incidents_;
        }

        public IncidentOrBuilder getIncidentsOrBuilder(int i) {
            return this.incidents_.get(i);
        }

        public List<? extends IncidentOrBuilder> getIncidentsOrBuilderList() {
            return this.incidents_;
        }

        public Jamstate getJamStatRespLinks(int i) {
            return this.jamStatRespLinks_.get(i);
        }

        public int getJamStatRespLinksCount() {
            return this.jamStatRespLinks_.size();
        }

        public List<Jamstate> getJamStatRespLinksList() {
            return this.jamStatRespLinks_;
        }

        public JamstateOrBuilder getJamStatRespLinksOrBuilder(int i) {
            return this.jamStatRespLinks_.get(i);
        }

        public List<? extends JamstateOrBuilder> getJamStatRespLinksOrBuilderList() {
            return this.jamStatRespLinks_;
        }

        @Override
        public Parser<JamLinksResponse> getParserForType() {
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
            int size = 0;
            for (int i2 = 0; i2 < this.jamStatRespLinks_.size(); i2++) {
                size += CodedOutputStream.computeMessageSize(1, this.jamStatRespLinks_.get(i2));
            }
            long dataVersion = this.dataVersion_;
            if (dataVersion != 0L) {
                size += CodedOutputStream.computeInt64Size(2, dataVersion);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.version_)) {
                size += GeneratedMessageV3.computeStringSize(3, this.version_);
            }
            int status = this.status_;
            if (status != 0) {
                size += CodedOutputStream.computeInt32Size(4, status);
            }
            int responseTime = this.responseTime_;
            if (responseTime != 0) {
                size += CodedOutputStream.computeInt32Size(5, responseTime);
            }
            for (int i3 = 0; i3 < this.incidents_.size(); i3++) {
                size += CodedOutputStream.computeMessageSize(6, this.incidents_.get(i3));
            }
            int serializedSize = size + getUnknownFields().getSerializedSize();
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
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.version_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = getDescriptor().hashCode() + 779;
            hash = IntegerUtils.clampInt(getJamStatRespLinksCount() > 0
                    ? IntegerUtils.clampInt(hash, 37, 1, 53) + getJamStatRespLinksList().hashCode() : hash, 37, 2, 53);
            hash = ((Internal.hashLong(getDataVersion()) + hash) * 37 + 3) * 53;
            hash = ((getVersion().hashCode() + hash) * 37 + 4) * 53;
            hash = ((getStatus() + hash) * 37 + 5) * 53;
            hash = getResponseTime() + hash;
            hash = (getIncidentsCount() > 0 ? IntegerUtils.clampInt(hash, 37, 6, 53) + getIncidentsList().hashCode() : hash) * 29;
            int result = getUnknownFields().hashCode() + hash;
            this.memoizedHashCode = result;
            return result;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return JamResponseProto.JamLinksResponseFieldAccessorTable.ensureFieldAccessorsInitialized(JamLinksResponse.class, (Class) JamLinksResponseBuilder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new JamLinksResponse();
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            for (int i = 0; i < this.jamStatRespLinks_.size(); i++) {
                codedOutputStream.writeMessage(1, this.jamStatRespLinks_.get(i));
            }
            long dataVersion = this.dataVersion_;
            if (dataVersion != 0L) {
                codedOutputStream.writeInt64(2, dataVersion);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.version_)) {
                GeneratedMessageV3.writeString(codedOutputStream, 3, this.version_);
            }
            int status = this.status_;
            if (status != 0) {
                codedOutputStream.writeInt32(4, status);
            }
            int responseTime = this.responseTime_;
            if (responseTime != 0) {
                codedOutputStream.writeInt32(5, responseTime);
            }
            for (int i = 0; i < this.incidents_.size(); i++) {
                codedOutputStream.writeMessage(6, this.incidents_.get(i));
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        private JamLinksResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static JamLinksResponseBuilder newBuilder(JamLinksResponse jamLinksResponse) {
            JamLinksResponseBuilder builder = DEFAULT_INSTANCE.toBuilder();
            builder.mergeFromResponse(jamLinksResponse);
            return builder;
        }

        public static JamLinksResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static JamLinksResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static JamLinksResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        @Override
        public JamLinksResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public JamLinksResponseBuilder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new JamLinksResponseBuilder();
            }
            JamLinksResponseBuilder builder = new JamLinksResponseBuilder();
            builder.mergeFromResponse(this);
            return builder;
        }

        public static JamLinksResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public JamLinksResponseBuilder newBuilderForType() {
            return newBuilder();
        }

        public static JamLinksResponse parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        @Override
        public JamLinksResponseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new JamLinksResponseBuilder(builderParent);
        }

        public static JamLinksResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static JamLinksResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static JamLinksResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static JamLinksResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static JamLinksResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static final class JamLinksResponseBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            public int bitField;
            public RepeatedFieldBuilderV3<Jamstate, Jamstate.JamstateBuilder, JamstateOrBuilder> jamStatRespLinksBuilder;
            public long dataVersion;
            public int status;
            public int responseTime;
            public RepeatedFieldBuilderV3<Incident, Incident.IncidentBuilder, IncidentOrBuilder> incidentsBuilder;
            public List<Jamstate> jamStatRespLinks = Collections.emptyList();
            public Object version = "";
            public List<Incident> incidents = Collections.emptyList();

            public JamLinksResponseBuilder() {
            }

            public JamLinksResponseBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (JamLinksResponseBuilder) super.addRepeatedField(field, value);
            }

            @Override
            public final Message build() {
                JamLinksResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
                return (JamLinksResponseBuilder) super.clearField(field);
            }

            @Override
            public final JamLinksResponse buildPartial() {
                JamLinksResponse result = new JamLinksResponse(this);
                int bits = this.bitField;
                RepeatedFieldBuilderV3<Jamstate, Jamstate.JamstateBuilder, JamstateOrBuilder> linksBuilder = this.jamStatRespLinksBuilder;
                List<Jamstate> links;
                if (linksBuilder == null) {
                    if ((bits & 1) != 0) {
                        this.jamStatRespLinks = Collections.unmodifiableList(this.jamStatRespLinks);
                        this.bitField &= ~1;
                    }
                    links = this.jamStatRespLinks;
                } else {
                    links = linksBuilder.build();
                }
                result.jamStatRespLinks_ = links;
                result.dataVersion_ = this.dataVersion;
                result.version_ = this.version;
                result.status_ = this.status;
                result.responseTime_ = this.responseTime;
                RepeatedFieldBuilderV3<Incident, Incident.IncidentBuilder, IncidentOrBuilder> incidentListBuilder = this.incidentsBuilder;
                List<Incident> incidentList;
                if (incidentListBuilder == null) {
                    if ((this.bitField & 2) != 0) {
                        this.incidents = Collections.unmodifiableList(this.incidents);
                        this.bitField &= ~2;
                    }
                    incidentList = this.incidents;
                } else {
                    incidentList = incidentListBuilder.build();
                }
                result.incidents_ = incidentList;
                onBuilt();
                return result;
            }

            public final void resetFields() {
                super.clear();
                RepeatedFieldBuilderV3<Jamstate, Jamstate.JamstateBuilder, JamstateOrBuilder> linksBuilder = this.jamStatRespLinksBuilder;
                if (linksBuilder == null) {
                    this.jamStatRespLinks = Collections.emptyList();
                } else {
                    this.jamStatRespLinks = null;
                    linksBuilder.clear();
                }
                this.bitField &= ~1;
                this.dataVersion = 0L;
                this.version = "";
                this.status = 0;
                this.responseTime = 0;
                RepeatedFieldBuilderV3<Incident, Incident.IncidentBuilder, IncidentOrBuilder> incidentListBuilder = this.incidentsBuilder;
                if (incidentListBuilder == null) {
                    this.incidents = Collections.emptyList();
                } else {
                    this.incidents = null;
                    incidentListBuilder.clear();
                }
                this.bitField &= ~2;
            }

            @Override
            public final JamLinksResponseBuilder clone() {
                return (JamLinksResponseBuilder) super.clone();
            }

            public final void mergeFromResponse(JamLinksResponse jamLinksResponse) {
                if (jamLinksResponse == JamLinksResponse.getDefaultInstance()) {
                    return;
                }
                if (this.jamStatRespLinksBuilder == null) {
                    if (!jamLinksResponse.jamStatRespLinks_.isEmpty()) {
                        if (this.jamStatRespLinks.isEmpty()) {
                            this.jamStatRespLinks = jamLinksResponse.jamStatRespLinks_;
                            this.bitField &= ~1;
                        } else {
                            if ((this.bitField & 1) == 0) {
                                this.jamStatRespLinks = new ArrayList<>(this.jamStatRespLinks);
                                this.bitField |= 1;
                            }
                            this.jamStatRespLinks.addAll(jamLinksResponse.jamStatRespLinks_);
                        }
                        onChanged();
                    }
                } else if (!jamLinksResponse.jamStatRespLinks_.isEmpty()) {
                    if (this.jamStatRespLinksBuilder.isEmpty()) {
                        this.jamStatRespLinksBuilder.dispose();
                        this.jamStatRespLinksBuilder = null;
                        this.jamStatRespLinks = jamLinksResponse.jamStatRespLinks_;
                        this.bitField &= ~1;
                        RepeatedFieldBuilderV3<Jamstate, Jamstate.JamstateBuilder, JamstateOrBuilder> linksBuilder;
                        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                            if (this.jamStatRespLinksBuilder == null) {
                                this.jamStatRespLinksBuilder = new RepeatedFieldBuilderV3<>(this.jamStatRespLinks,
                                        (this.bitField & 1) != 0, getParentForChildren(), isClean());
                                this.jamStatRespLinks = null;
                            }
                            linksBuilder = this.jamStatRespLinksBuilder;
                        } else {
                            linksBuilder = null;
                        }
                        this.jamStatRespLinksBuilder = linksBuilder;
                    } else {
                        this.jamStatRespLinksBuilder.addAllMessages(jamLinksResponse.jamStatRespLinks_);
                    }
                }
                if (jamLinksResponse.getDataVersion() != 0L) {
                    this.dataVersion = jamLinksResponse.getDataVersion();
                    onChanged();
                }
                if (!jamLinksResponse.getVersion().isEmpty()) {
                    this.version = jamLinksResponse.version_;
                    onChanged();
                }
                if (jamLinksResponse.getStatus() != 0) {
                    this.status = jamLinksResponse.getStatus();
                    onChanged();
                }
                if (jamLinksResponse.getResponseTime() != 0) {
                    this.responseTime = jamLinksResponse.getResponseTime();
                    onChanged();
                }
                if (this.incidentsBuilder == null) {
                    if (!jamLinksResponse.incidents_.isEmpty()) {
                        if (this.incidents.isEmpty()) {
                            this.incidents = jamLinksResponse.incidents_;
                            this.bitField &= ~2;
                        } else {
                            if ((this.bitField & 2) == 0) {
                                this.incidents = new ArrayList<>(this.incidents);
                                this.bitField |= 2;
                            }
                            this.incidents.addAll(jamLinksResponse.incidents_);
                        }
                        onChanged();
                    }
                } else if (!jamLinksResponse.incidents_.isEmpty()) {
                    if (this.incidentsBuilder.isEmpty()) {
                        this.incidentsBuilder.dispose();
                        this.incidentsBuilder = null;
                        this.incidents = jamLinksResponse.incidents_;
                        this.bitField &= ~2;
                        RepeatedFieldBuilderV3<Incident, Incident.IncidentBuilder, IncidentOrBuilder> incidentListBuilder = null;
                        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                            if (this.incidentsBuilder == null) {
                                this.incidentsBuilder = new RepeatedFieldBuilderV3<>(this.incidents,
                                        (this.bitField & 2) != 0, getParentForChildren(), isClean());
                                this.incidents = null;
                            }
                            incidentListBuilder = this.incidentsBuilder;
                        }
                        this.incidentsBuilder = incidentListBuilder;
                    } else {
                        this.incidentsBuilder.addAllMessages(jamLinksResponse.incidents_);
                    }
                }
                super.mergeUnknownFields(jamLinksResponse.getUnknownFields());
                onChanged();
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return JamLinksResponse.getDefaultInstance();
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return JamResponseProto.JamLinksResponseDescriptor;
            }

            public final void parseFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Objects.requireNonNull(extensionRegistry);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 10) {
                                    Jamstate jamstate = input.readMessage(Jamstate.parser(), extensionRegistry);
                                    if (this.jamStatRespLinksBuilder == null) {
                                        if ((this.bitField & 1) == 0) {
                                            this.jamStatRespLinks = new ArrayList<>(this.jamStatRespLinks);
                                            this.bitField |= 1;
                                        }
                                        this.jamStatRespLinks.add(jamstate);
                                        continue;
                                    }
                                    this.jamStatRespLinksBuilder.addMessage(jamstate);
                                    continue;
                                }
                                if (tag == 16) {
                                    this.dataVersion = input.readInt64();
                                    continue;
                                }
                                if (tag == 26) {
                                    this.version = input.readStringRequireUtf8();
                                    continue;
                                }
                                if (tag == 32) {
                                    this.status = input.readInt32();
                                    continue;
                                }
                                if (tag == 40) {
                                    this.responseTime = input.readInt32();
                                    continue;
                                }
                                if (tag == 50) {
                                    Incident incident = input.readMessage(Incident.parser(), extensionRegistry);
                                    if (this.incidentsBuilder == null) {
                                        if ((this.bitField & 2) == 0) {
                                            this.incidents = new ArrayList<>(this.incidents);
                                            this.bitField |= 2;
                                        }
                                        this.incidents.add(incident);
                                        continue;
                                    }
                                    this.incidentsBuilder.addMessage(incident);
                                    continue;
                                }
                                if (parseUnknownField(input, extensionRegistry, tag)) {
                                    continue;
                                }
                            }
                            done = true;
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
                return JamResponseProto.JamLinksResponseFieldAccessorTable.ensureFieldAccessorsInitialized(JamLinksResponse.class, (Class) JamLinksResponseBuilder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                parseFromStream(input, extensionRegistry);
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (JamLinksResponseBuilder) super.setField(field, value);
            }

            @Override
            public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (JamLinksResponseBuilder) super.setRepeatedField(field, index, value);
            }

            @Override
            public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (JamLinksResponseBuilder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final GeneratedMessageV3.Builder clear() {
                resetFields();
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (JamLinksResponseBuilder) super.clearOneof(oneof);
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(Message other) {
                if (other instanceof JamLinksResponse) {
                    mergeFromResponse((JamLinksResponse) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            @Override
            public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (JamLinksResponseBuilder) super.mergeUnknownFields(unknownFields);
            }
        }

        public static final class IncidentDetail extends GeneratedMessageV3 implements IncidentDetailOrBuilder {
            public static final int DESCRIPTION_FIELD_NUMBER = 2;
            public static final int LANGCODE_FIELD_NUMBER = 1;
            private static final long serialVersionUID = 0L;
            private static final IncidentDetail DEFAULT_INSTANCE = new IncidentDetail();
            private static final Parser<IncidentDetail> PARSER = new AbstractParser<IncidentDetail>() {
                @Override
                public final IncidentDetail parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    IncidentDetailBuilder builder = IncidentDetail.newBuilder();
                    try {
                        builder.parseFromStream(input, extensionRegistry);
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
            private byte memoizedIsInitialized = -1;
            private volatile Object langCode_;
            private volatile Object description_;

            private IncidentDetail() {
                this.langCode_ = "";
                this.description_ = "";
            }

            public static IncidentDetail getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return JamResponseProto.IncidentDetailDescriptor;
            }

            public static IncidentDetailBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static IncidentDetail parseDelimitedFrom(InputStream inputStream) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
            }

            public static IncidentDetail parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteString);
            }

            public static Parser<IncidentDetail> parser() {
                return PARSER;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof IncidentDetail)) {
                    return super.equals(obj);
                }
                IncidentDetail incidentDetail = (IncidentDetail) obj;
                return getLangCode().equals(incidentDetail.getLangCode()) && getDescription().equals(incidentDetail.getDescription()) && getUnknownFields().equals(incidentDetail.getUnknownFields());
            }

            public String getDescription() {
                Object obj = this.description_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.description_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getDescriptionBytes() {
                Object obj = this.description_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.description_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public String getLangCode() {
                Object obj = this.langCode_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.langCode_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getLangCodeBytes() {
                Object obj = this.langCode_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.langCode_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public Parser<IncidentDetail> getParserForType() {
                return PARSER;
            }

            @Override
            public int getSerializedSize() {
                int i = this.memoizedSize;
                if (i != -1) {
                    return i;
                }
                int computeStringSize = !GeneratedMessageV3.isStringEmpty(this.langCode_) ? GeneratedMessageV3.computeStringSize(1, this.langCode_) + 0 : 0;
                if (!GeneratedMessageV3.isStringEmpty(this.description_)) {
                    computeStringSize += GeneratedMessageV3.computeStringSize(2, this.description_);
                }
                int serializedSize = computeStringSize + getUnknownFields().getSerializedSize();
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
                int hashCode = ((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getLangCode().hashCode()) * 37) + 2) * 53) + getDescription().hashCode()) * 29) + getUnknownFields().hashCode();
                this.memoizedHashCode = hashCode;
                return hashCode;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return JamResponseProto.IncidentDetailFieldAccessorTable.ensureFieldAccessorsInitialized(IncidentDetail.class, (Class) IncidentDetailBuilder.class);
            }

            @Override
            public final boolean isInitialized() {
                byte initialized = this.memoizedIsInitialized;
                if (initialized == 1) {
                    return true;
                }
                if (initialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
                return new IncidentDetail();
            }

            @Override
            public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
                if (!GeneratedMessageV3.isStringEmpty(this.langCode_)) {
                    GeneratedMessageV3.writeString(codedOutputStream, 1, this.langCode_);
                }
                if (!GeneratedMessageV3.isStringEmpty(this.description_)) {
                    GeneratedMessageV3.writeString(codedOutputStream, 2, this.description_);
                }
                getUnknownFields().writeTo(codedOutputStream);
            }

            private IncidentDetail(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            public static IncidentDetailBuilder newBuilder(IncidentDetail incidentDetail) {
                IncidentDetailBuilder builder = DEFAULT_INSTANCE.toBuilder();
                builder.mergeFromDetail(incidentDetail);
                return builder;
            }

            public static IncidentDetail parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
            }

            public static IncidentDetail parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteString, extensionRegistryLite);
            }

            public static IncidentDetail parseFrom(CodedInputStream codedInputStream) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
            }

            @Override
            public IncidentDetail getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public IncidentDetailBuilder toBuilder() {
                if (this == DEFAULT_INSTANCE) {
                    return new IncidentDetailBuilder();
                }
                IncidentDetailBuilder builder = new IncidentDetailBuilder();
                builder.mergeFromDetail(this);
                return builder;
            }

            public static IncidentDetail parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
            }

            @Override
            public IncidentDetailBuilder newBuilderForType() {
                return newBuilder();
            }

            public static IncidentDetail parseFrom(InputStream inputStream) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
            }

            @Override
            public IncidentDetailBuilder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
                return new IncidentDetailBuilder(builderParent);
            }

            public static IncidentDetail parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
            }

            public static IncidentDetail parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteBuffer);
            }

            public static IncidentDetail parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
            }

            public static IncidentDetail parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(bArr);
            }

            public static IncidentDetail parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(bArr, extensionRegistryLite);
            }

            public static final class IncidentDetailBuilder extends GeneratedMessageV3.Builder implements IncidentDetailOrBuilder {
                public Object langCode = "";
                public Object description = "";

                public IncidentDetailBuilder() {
                }

                public IncidentDetailBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                }

                @Override
                public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return (IncidentDetailBuilder) super.addRepeatedField(field, value);
                }

                @Override
                public final Message build() {
                    IncidentDetail result = buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
                    return (IncidentDetailBuilder) super.clearField(field);
                }

                @Override
                public final IncidentDetail buildPartial() {
                    IncidentDetail result = new IncidentDetail(this);
                    result.langCode_ = this.langCode;
                    result.description_ = this.description;
                    onBuilt();
                    return result;
                }

                @Override
                public final IncidentDetailBuilder clone() {
                    return (IncidentDetailBuilder) super.clone();
                }

                public final void mergeFromDetail(IncidentDetail incidentDetail) {
                    if (incidentDetail == IncidentDetail.getDefaultInstance()) {
                        return;
                    }
                    if (!incidentDetail.getLangCode().isEmpty()) {
                        this.langCode = incidentDetail.langCode_;
                        onChanged();
                    }
                    if (!incidentDetail.getDescription().isEmpty()) {
                        this.description = incidentDetail.description_;
                        onChanged();
                    }
                    super.mergeUnknownFields(incidentDetail.getUnknownFields());
                    onChanged();
                }

                public final void parseFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    Objects.requireNonNull(extensionRegistry);
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                int tag = input.readTag();
                                if (tag != 0) {
                                    if (tag == 10) {
                                        this.langCode = input.readStringRequireUtf8();
                                        continue;
                                    }
                                    if (tag == 18) {
                                        this.description = input.readStringRequireUtf8();
                                        continue;
                                    }
                                    if (parseUnknownField(input, extensionRegistry, tag)) {
                                        continue;
                                    }
                                }
                                done = true;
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
                    return IncidentDetail.getDefaultInstance();
                }

                @Override
                public final Descriptors.Descriptor getDescriptorForType() {
                    return JamResponseProto.IncidentDetailDescriptor;
                }

                @Override
                public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return JamResponseProto.IncidentDetailFieldAccessorTable.ensureFieldAccessorsInitialized(IncidentDetail.class, (Class) IncidentDetailBuilder.class);
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    parseFromStream(input, extensionRegistry);
                    return this;
                }

                @Override
                public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    return (IncidentDetailBuilder) super.setField(field, value);
                }

                @Override
                public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return (IncidentDetailBuilder) super.setRepeatedField(field, index, value);
                }

                @Override
                public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    return (IncidentDetailBuilder) super.setUnknownFields(unknownFields);
                }

                @Override
                public final GeneratedMessageV3.Builder clear() {
                    super.clear();
                    this.langCode = "";
                    this.description = "";
                    return this;
                }

                @Override
                public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return (IncidentDetailBuilder) super.clearOneof(oneof);
                }

                @Override
                public final AbstractMessage.Builder mergeFrom(Message other) {
                    if (other instanceof IncidentDetail) {
                        mergeFromDetail((IncidentDetail) other);
                    } else {
                        super.mergeFrom(other);
                    }
                    return this;
                }

                @Override
                public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return (IncidentDetailBuilder) super.mergeUnknownFields(unknownFields);
                }
            }
        }

        public interface IncidentDetailOrBuilder extends MessageOrBuilder {
        }

        public static final class Incident extends GeneratedMessageV3 implements IncidentOrBuilder {
            public static final int DETAILS_FIELD_NUMBER = 9;
            public static final int EVENTCODE_FIELD_NUMBER = 3;
            public static final int EVENTLEVEL_FIELD_NUMBER = 8;
            public static final int INCIDENTID_FIELD_NUMBER = 6;
            public static final int LINKINDEXES_FIELD_NUMBER = 5;
            public static final int POINTS_FIELD_NUMBER = 2;
            public static final int SERVICEDESTYPES_FIELD_NUMBER = 4;
            public static final int SOURCE_FIELD_NUMBER = 7;
            public static final int TYPE_FIELD_NUMBER = 1;
            private static final long serialVersionUID = 0L;
            private static final Incident DEFAULT_INSTANCE = new Incident();
            private static final Parser<Incident> PARSER = new AbstractParser<Incident>() {
                @Override
                public final Incident parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    IncidentBuilder builder = Incident.newBuilder();
                    try {
                        builder.parseFromStream(input, extensionRegistry);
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
            private int eventCode_;
            private int source_;
            private int type_;
            private int linkIndexesMemoizedSerializedSize = -1;
            private byte memoizedIsInitialized = -1;
            private List<GeoPoint> points_;
            private LazyStringList serviceDesTypes_;
            private Internal.IntList linkIndexes_;
            private volatile Object incidentId_;
            private volatile Object eventLevel_;
            private List<IncidentDetail> details_;

            private Incident() {
                this.points_ = Collections.emptyList();
                this.serviceDesTypes_ = LazyStringArrayList.EMPTY;
                this.linkIndexes_ = GeneratedMessageV3.emptyIntList();
                this.incidentId_ = "";
                this.eventLevel_ = "";
                this.details_ = Collections.emptyList();
            }

            public static Incident getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return JamResponseProto.IncidentDescriptor;
            }

            public static IncidentBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Incident parseDelimitedFrom(InputStream inputStream) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
            }

            public static Incident parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteString);
            }

            public static Parser<Incident> parser() {
                return PARSER;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Incident)) {
                    return super.equals(obj);
                }
                Incident incident = (Incident) obj;
                return getType() == incident.getType() && getPointsList().equals(incident.getPointsList()) && getEventCode() == incident.getEventCode() && getServiceDesTypesList().equals(incident.getServiceDesTypesList()) && getLinkIndexesList().equals(incident.getLinkIndexesList()) && getIncidentId().equals(incident.getIncidentId()) && getSource() == incident.getSource() && getEventLevel().equals(incident.getEventLevel()) && getDetailsList().equals(incident.getDetailsList()) && getUnknownFields().equals(incident.getUnknownFields());
            }

            public IncidentDetail getDetails(int i) {
                return this.details_.get(i);
            }

            public int getDetailsCount() {
                return this.details_.size();
            }

            public List<IncidentDetail> getDetailsList() {
                return this.details_;
            }

            public IncidentDetailOrBuilder getDetailsOrBuilder(int i) {
                return this.details_.get(i);
            }

            public List<? extends IncidentDetailOrBuilder> getDetailsOrBuilderList() {
                return this.details_;
            }

            public int getEventCode() {
                return this.eventCode_;
            }

            public String getEventLevel() {
                Object obj = this.eventLevel_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.eventLevel_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getEventLevelBytes() {
                Object obj = this.eventLevel_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.eventLevel_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public String getIncidentId() {
                Object obj = this.incidentId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.incidentId_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getIncidentIdBytes() {
                Object obj = this.incidentId_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.incidentId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public int getLinkIndexes(int i) {
                return this.linkIndexes_.getInt(i);
            }

            public int getLinkIndexesCount() {
                return this.linkIndexes_.size();
            }

            public List<Integer> getLinkIndexesList() {
                return this.linkIndexes_;
            }

            @Override
            public Parser<Incident> getParserForType() {
                return PARSER;
            }

            public GeoPoint getPoints(int i) {
                return this.points_.get(i);
            }

            public int getPointsCount() {
                return this.points_.size();
            }

            public List<GeoPoint> getPointsList() {
                return this.points_;
            }

            public GeoPointOrBuilder getPointsOrBuilder(int i) {
                return this.points_.get(i);
            }

            public List<? extends GeoPointOrBuilder> getPointsOrBuilderList() {
                return this.points_;
            }

            @Override
            public int getSerializedSize() {
                int i = this.memoizedSize;
                if (i != -1) {
                    return i;
                }
                int size = this.type_ != 0 ? CodedOutputStream.computeUInt32Size(1, this.type_) + 0 : 0;
                for (int i2 = 0; i2 < this.points_.size(); i2++) {
                    size += CodedOutputStream.computeMessageSize(2, this.points_.get(i2));
                }
                if (this.eventCode_ != 0) {
                    size += CodedOutputStream.computeUInt32Size(3, this.eventCode_);
                }
                int stringsSize = 0;
                for (int i3 = 0; i3 < this.serviceDesTypes_.size(); i3++) {
                    stringsSize = DataSizeFormatter.addStringSize(this.serviceDesTypes_, i3, stringsSize);
                }
                size = getServiceDesTypesList().size() * 1 + (size + stringsSize);
                int linkIndexesSize = 0;
                for (int i4 = 0; i4 < this.linkIndexes_.size(); i4++) {
                    linkIndexesSize += CodedOutputStream.computeUInt32SizeNoTag(this.linkIndexes_.getInt(i4));
                }
                size += linkIndexesSize;
                if (!getLinkIndexesList().isEmpty()) {
                    size++;
                    size += CodedOutputStream.computeInt32SizeNoTag(linkIndexesSize);
                }
                this.linkIndexesMemoizedSerializedSize = linkIndexesSize;
                if (!GeneratedMessageV3.isStringEmpty(this.incidentId_)) {
                    size += GeneratedMessageV3.computeStringSize(6, this.incidentId_);
                }
                if (this.source_ != 0) {
                    size += CodedOutputStream.computeUInt32Size(7, this.source_);
                }
                if (!GeneratedMessageV3.isStringEmpty(this.eventLevel_)) {
                    size += GeneratedMessageV3.computeStringSize(8, this.eventLevel_);
                }
                for (int i5 = 0; i5 < this.details_.size(); i5++) {
                    size += CodedOutputStream.computeMessageSize(9, this.details_.get(i5));
                }
                int serializedSize = size + getUnknownFields().getSerializedSize();
                this.memoizedSize = serializedSize;
                return serializedSize;
            }

            public String getServiceDesTypes(int i) {
                return this.serviceDesTypes_.get(i);
            }

            public ByteString getServiceDesTypesBytes(int i) {
                return this.serviceDesTypes_.getByteString(i);
            }

            public int getServiceDesTypesCount() {
                return this.serviceDesTypes_.size();
            }

            public ProtocolStringList getServiceDesTypesList() {
                return this.serviceDesTypes_;
            }

            public int getSource() {
                return this.source_;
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
                int i = this.memoizedHashCode;
                if (i != 0) {
                    return i;
                }
                int hash = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53;
                hash = getType() + hash;
                if (getPointsCount() > 0) {
                    hash = getPointsList().hashCode() + IntegerUtils.clampInt(hash, 37, 2, 53);
                }
                hash = getEventCode() + IntegerUtils.clampInt(hash, 37, 3, 53);
                if (getServiceDesTypesCount() > 0) {
                    hash = getServiceDesTypesList().hashCode() + IntegerUtils.clampInt(hash, 37, 4, 53);
                }
                if (getLinkIndexesCount() > 0) {
                    hash = getLinkIndexesList().hashCode() + IntegerUtils.clampInt(hash, 37, 5, 53);
                }
                hash = IntegerUtils.clampInt(hash, 37, 6, 53);
                hash = ((getIncidentId().hashCode() + hash) * 37 + 7) * 53;
                hash = ((getSource() + hash) * 37 + 8) * 53;
                hash = getEventLevel().hashCode() + hash;
                if (getDetailsCount() > 0) {
                    hash = getDetailsList().hashCode() + IntegerUtils.clampInt(hash, 37, 9, 53);
                }
                hash = hash * 29;
                int result = getUnknownFields().hashCode() + hash;
                this.memoizedHashCode = result;
                return result;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return JamResponseProto.IncidentFieldAccessorTable.ensureFieldAccessorsInitialized(Incident.class, (Class) IncidentBuilder.class);
            }

            @Override
            public final boolean isInitialized() {
                byte initialized = this.memoizedIsInitialized;
                if (initialized == 1) {
                    return true;
                }
                if (initialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
                return new Incident();
            }

            @Override
            public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
                // Refreshes linkIndexesMemoizedSerializedSize for the packed field below.
                getSerializedSize();
                if (this.type_ != 0) {
                    codedOutputStream.writeUInt32(1, this.type_);
                }
                for (int i = 0; i < this.points_.size(); i++) {
                    codedOutputStream.writeMessage(2, this.points_.get(i));
                }
                if (this.eventCode_ != 0) {
                    codedOutputStream.writeUInt32(3, this.eventCode_);
                }
                // The helper writes the element at the given index and returns the next index.
                for (int i = 0; i < this.serviceDesTypes_.size(); i = StringListWriter.writeStringAt(this.serviceDesTypes_, i, codedOutputStream, 4, i, 1)) {
                }
                if (getLinkIndexesList().size() > 0) {
                    codedOutputStream.writeUInt32NoTag(42);
                    codedOutputStream.writeUInt32NoTag(this.linkIndexesMemoizedSerializedSize);
                }
                for (int i = 0; i < this.linkIndexes_.size(); i++) {
                    codedOutputStream.writeUInt32NoTag(this.linkIndexes_.getInt(i));
                }
                if (!GeneratedMessageV3.isStringEmpty(this.incidentId_)) {
                    GeneratedMessageV3.writeString(codedOutputStream, 6, this.incidentId_);
                }
                if (this.source_ != 0) {
                    codedOutputStream.writeUInt32(7, this.source_);
                }
                if (!GeneratedMessageV3.isStringEmpty(this.eventLevel_)) {
                    GeneratedMessageV3.writeString(codedOutputStream, 8, this.eventLevel_);
                }
                for (int i = 0; i < this.details_.size(); i++) {
                    codedOutputStream.writeMessage(9, this.details_.get(i));
                }
                getUnknownFields().writeTo(codedOutputStream);
            }

            private Incident(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            public static IncidentBuilder newBuilder(Incident incident) {
                IncidentBuilder builder = DEFAULT_INSTANCE.toBuilder();
                builder.mergeFromIncident(incident);
                return builder;
            }

            public static Incident parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
            }

            public static Incident parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteString, extensionRegistryLite);
            }

            public List getServiceDesTypesRawList() {
                return getServiceDesTypesList();
            }

            public static Incident parseFrom(CodedInputStream codedInputStream) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
            }

            @Override
            public Incident getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public IncidentBuilder toBuilder() {
                if (this == DEFAULT_INSTANCE) {
                    return new IncidentBuilder();
                }
                IncidentBuilder builder = new IncidentBuilder();
                builder.mergeFromIncident(this);
                return builder;
            }

            public static Incident parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
            }

            @Override
            public IncidentBuilder newBuilderForType() {
                return newBuilder();
            }

            public static Incident parseFrom(InputStream inputStream) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
            }

            @Override
            public IncidentBuilder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
                return new IncidentBuilder(builderParent);
            }

            public static Incident parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
            }

            public static Incident parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteBuffer);
            }

            public static Incident parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
            }

            public static Incident parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(bArr);
            }

            public static Incident parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(bArr, extensionRegistryLite);
            }

            public static final class IncidentBuilder extends GeneratedMessageV3.Builder implements IncidentOrBuilder {
                public int bitField;
                public int type;
                public RepeatedFieldBuilderV3<GeoPoint, GeoPoint.GeoPointBuilder, GeoPointOrBuilder> pointsBuilder;
                public int eventCode;
                public int source;
                public RepeatedFieldBuilderV3<IncidentDetail, IncidentDetail.IncidentDetailBuilder, IncidentDetailOrBuilder> detailsBuilder;
                public List<GeoPoint> points = Collections.emptyList();
                public LazyStringList serviceDesTypes = LazyStringArrayList.EMPTY;
                public Internal.IntList linkIndexes = GeneratedMessageV3.emptyIntList();
                public Object incidentId = "";
                public Object eventLevel = "";
                public List<IncidentDetail> details = Collections.emptyList();

                public IncidentBuilder() {
                }

                public IncidentBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                }

                @Override
                public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return (IncidentBuilder) super.addRepeatedField(field, value);
                }

                @Override
                public final Message build() {
                    Incident result = buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
                    return (IncidentBuilder) super.clearField(field);
                }

                @Override
                public final Incident buildPartial() {
                    Incident result = new Incident(this);
                    result.type_ = this.type;
                    RepeatedFieldBuilderV3<GeoPoint, GeoPoint.GeoPointBuilder, GeoPointOrBuilder> pointListBuilder = this.pointsBuilder;
                    List<GeoPoint> pointList;
                    if (pointListBuilder == null) {
                        if ((this.bitField & 1) != 0) {
                            this.points = Collections.unmodifiableList(this.points);
                            this.bitField &= ~1;
                        }
                        pointList = this.points;
                    } else {
                        pointList = pointListBuilder.build();
                    }
                    result.points_ = pointList;
                    result.eventCode_ = this.eventCode;
                    if ((this.bitField & 2) != 0) {
                        this.serviceDesTypes = this.serviceDesTypes.getUnmodifiableView();
                        this.bitField &= ~2;
                    }
                    result.serviceDesTypes_ = this.serviceDesTypes;
                    if ((this.bitField & 4) != 0) {
                        this.linkIndexes.makeImmutable();
                        this.bitField &= ~4;
                    }
                    result.linkIndexes_ = this.linkIndexes;
                    result.incidentId_ = this.incidentId;
                    result.source_ = this.source;
                    result.eventLevel_ = this.eventLevel;
                    RepeatedFieldBuilderV3<IncidentDetail, IncidentDetail.IncidentDetailBuilder, IncidentDetailOrBuilder> detailListBuilder = this.detailsBuilder;
                    List<IncidentDetail> detailList;
                    if (detailListBuilder == null) {
                        if ((this.bitField & 8) != 0) {
                            this.details = Collections.unmodifiableList(this.details);
                            this.bitField &= ~8;
                        }
                        detailList = this.details;
                    } else {
                        detailList = detailListBuilder.build();
                    }
                    result.details_ = detailList;
                    onBuilt();
                    return result;
                }

                public final void resetFields() {
                    super.clear();
                    this.type = 0;
                    RepeatedFieldBuilderV3<GeoPoint, GeoPoint.GeoPointBuilder, GeoPointOrBuilder> pointListBuilder = this.pointsBuilder;
                    if (pointListBuilder == null) {
                        this.points = Collections.emptyList();
                    } else {
                        this.points = null;
                        pointListBuilder.clear();
                    }
                    this.bitField &= ~1;
                    this.eventCode = 0;
                    this.serviceDesTypes = LazyStringArrayList.EMPTY;
                    this.bitField &= ~2;
                    this.linkIndexes = GeneratedMessageV3.emptyIntList();
                    this.bitField &= ~4;
                    this.incidentId = "";
                    this.source = 0;
                    this.eventLevel = "";
                    RepeatedFieldBuilderV3<IncidentDetail, IncidentDetail.IncidentDetailBuilder, IncidentDetailOrBuilder> detailListBuilder = this.detailsBuilder;
                    if (detailListBuilder == null) {
                        this.details = Collections.emptyList();
                    } else {
                        this.details = null;
                        detailListBuilder.clear();
                    }
                    this.bitField &= ~8;
                }

                @Override
                public final IncidentBuilder clone() {
                    return (IncidentBuilder) super.clone();
                }

                public final void ensureLinkIndexesIsMutable() {
                    if ((this.bitField & 4) == 0) {
                        this.linkIndexes = GeneratedMessageV3.mutableCopy(this.linkIndexes);
                        this.bitField |= 4;
                    }
                }

                @Override
                public final Message getDefaultInstanceForType() {
                    return Incident.getDefaultInstance();
                }

                @Override
                public final Descriptors.Descriptor getDescriptorForType() {
                    return JamResponseProto.IncidentDescriptor;
                }

                @Override
                public int getType() {
                    return this.type;
                }

                public final void mergeFromIncident(Incident incident) {
                    if (incident == Incident.getDefaultInstance()) {
                        return;
                    }
                    if (incident.getType() != 0) {
                        this.type = incident.getType();
                        onChanged();
                    }
                    if (this.pointsBuilder == null) {
                        if (!incident.points_.isEmpty()) {
                            if (this.points.isEmpty()) {
                                this.points = incident.points_;
                                this.bitField &= ~1;
                            } else {
                                if ((this.bitField & 1) == 0) {
                                    this.points = new ArrayList<>(this.points);
                                    this.bitField |= 1;
                                }
                                this.points.addAll(incident.points_);
                            }
                            onChanged();
                        }
                    } else if (!incident.points_.isEmpty()) {
                        if (this.pointsBuilder.isEmpty()) {
                            this.pointsBuilder.dispose();
                            this.pointsBuilder = null;
                            this.points = incident.points_;
                            this.bitField &= ~1;
                            RepeatedFieldBuilderV3<GeoPoint, GeoPoint.GeoPointBuilder, GeoPointOrBuilder> pointListBuilder;
                            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                                if (this.pointsBuilder == null) {
                                    this.pointsBuilder = new RepeatedFieldBuilderV3<>(this.points, (this.bitField & 1) != 0,
                                            getParentForChildren(), isClean());
                                    this.points = null;
                                }
                                pointListBuilder = this.pointsBuilder;
                            } else {
                                pointListBuilder = null;
                            }
                            this.pointsBuilder = pointListBuilder;
                        } else {
                            this.pointsBuilder.addAllMessages(incident.points_);
                        }
                    }
                    if (incident.getEventCode() != 0) {
                        this.eventCode = incident.getEventCode();
                        onChanged();
                    }
                    if (!incident.serviceDesTypes_.isEmpty()) {
                        if (this.serviceDesTypes.isEmpty()) {
                            this.serviceDesTypes = incident.serviceDesTypes_;
                            this.bitField &= ~2;
                        } else {
                            if ((this.bitField & 2) == 0) {
                                this.serviceDesTypes = new LazyStringArrayList(this.serviceDesTypes);
                                this.bitField |= 2;
                            }
                            this.serviceDesTypes.addAll(incident.serviceDesTypes_);
                        }
                        onChanged();
                    }
                    if (!incident.linkIndexes_.isEmpty()) {
                        if (this.linkIndexes.isEmpty()) {
                            this.linkIndexes = incident.linkIndexes_;
                            this.bitField &= ~4;
                        } else {
                            ensureLinkIndexesIsMutable();
                            this.linkIndexes.addAll(incident.linkIndexes_);
                        }
                        onChanged();
                    }
                    if (!incident.getIncidentId().isEmpty()) {
                        this.incidentId = incident.incidentId_;
                        onChanged();
                    }
                    if (incident.getSource() != 0) {
                        this.source = incident.getSource();
                        onChanged();
                    }
                    if (!incident.getEventLevel().isEmpty()) {
                        this.eventLevel = incident.eventLevel_;
                        onChanged();
                    }
                    if (this.detailsBuilder == null) {
                        if (!incident.details_.isEmpty()) {
                            if (this.details.isEmpty()) {
                                this.details = incident.details_;
                                this.bitField &= ~8;
                            } else {
                                if ((this.bitField & 8) == 0) {
                                    this.details = new ArrayList<>(this.details);
                                    this.bitField |= 8;
                                }
                                this.details.addAll(incident.details_);
                            }
                            onChanged();
                        }
                    } else if (!incident.details_.isEmpty()) {
                        if (this.detailsBuilder.isEmpty()) {
                            this.detailsBuilder.dispose();
                            this.detailsBuilder = null;
                            this.details = incident.details_;
                            this.bitField &= ~8;
                            RepeatedFieldBuilderV3<IncidentDetail, IncidentDetail.IncidentDetailBuilder, IncidentDetailOrBuilder> detailListBuilder = null;
                            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                                if (this.detailsBuilder == null) {
                                    this.detailsBuilder = new RepeatedFieldBuilderV3<>(this.details, (this.bitField & 8) != 0,
                                            getParentForChildren(), isClean());
                                    this.details = null;
                                }
                                detailListBuilder = this.detailsBuilder;
                            }
                            this.detailsBuilder = detailListBuilder;
                        } else {
                            this.detailsBuilder.addAllMessages(incident.details_);
                        }
                    }
                    super.mergeUnknownFields(incident.getUnknownFields());
                    onChanged();
                }

                public final void parseFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    Objects.requireNonNull(extensionRegistry);
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                int tag = input.readTag();
                                switch (tag) {
                                    case 0:
                                        break;
                                    case 8:
                                        this.type = input.readUInt32();
                                        continue;
                                    case 18: {
                                        GeoPoint point = input.readMessage(GeoPoint.parser(), extensionRegistry);
                                        if (this.pointsBuilder == null) {
                                            if ((this.bitField & 1) == 0) {
                                                this.points = new ArrayList<>(this.points);
                                                this.bitField |= 1;
                                            }
                                            this.points.add(point);
                                            continue;
                                        }
                                        this.pointsBuilder.addMessage(point);
                                        continue;
                                    }
                                    case 24:
                                        this.eventCode = input.readUInt32();
                                        continue;
                                    case 34: {
                                        String value = input.readStringRequireUtf8();
                                        if ((this.bitField & 2) == 0) {
                                            this.serviceDesTypes = new LazyStringArrayList(this.serviceDesTypes);
                                            this.bitField |= 2;
                                        }
                                        this.serviceDesTypes.add(value);
                                        continue;
                                    }
                                    case 40: {
                                        int linkIndex = input.readUInt32();
                                        ensureLinkIndexesIsMutable();
                                        this.linkIndexes.addInt(linkIndex);
                                        continue;
                                    }
                                    case 42: {
                                        int oldLimit = input.pushLimit(input.readRawVarint32());
                                        ensureLinkIndexesIsMutable();
                                        while (input.getBytesUntilLimit() > 0) {
                                            this.linkIndexes.addInt(input.readUInt32());
                                        }
                                        input.popLimit(oldLimit);
                                        continue;
                                    }
                                    case 50:
                                        this.incidentId = input.readStringRequireUtf8();
                                        continue;
                                    case 56:
                                        this.source = input.readUInt32();
                                        continue;
                                    case 66:
                                        this.eventLevel = input.readStringRequireUtf8();
                                        continue;
                                    case 74: {
                                        IncidentDetail detail = input.readMessage(IncidentDetail.parser(), extensionRegistry);
                                        if (this.detailsBuilder == null) {
                                            if ((this.bitField & 8) == 0) {
                                                this.details = new ArrayList<>(this.details);
                                                this.bitField |= 8;
                                            }
                                            this.details.add(detail);
                                            continue;
                                        }
                                        this.detailsBuilder.addMessage(detail);
                                        continue;
                                    }
                                    default:
                                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                                            break;
                                        }
                                        continue;
                                }
                                done = true;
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
                    return JamResponseProto.IncidentFieldAccessorTable.ensureFieldAccessorsInitialized(Incident.class, (Class) IncidentBuilder.class);
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    parseFromStream(input, extensionRegistry);
                    return this;
                }

                @Override
                public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    return (IncidentBuilder) super.setField(field, value);
                }

                @Override
                public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return (IncidentBuilder) super.setRepeatedField(field, index, value);
                }

                @Override
                public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    return (IncidentBuilder) super.setUnknownFields(unknownFields);
                }

                @Override
                public final GeneratedMessageV3.Builder clear() {
                    resetFields();
                    return this;
                }

                @Override
                public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return (IncidentBuilder) super.clearOneof(oneof);
                }

                @Override
                public final AbstractMessage.Builder mergeFrom(Message other) {
                    if (other instanceof Incident) {
                        mergeFromIncident((Incident) other);
                    } else {
                        super.mergeFrom(other);
                    }
                    return this;
                }

                @Override
                public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return (IncidentBuilder) super.mergeUnknownFields(unknownFields);
                }
            }
        }

        public interface IncidentOrBuilder extends MessageOrBuilder {
            int getType();
        }

        public static final class Jamstate extends GeneratedMessageV3 implements JamstateOrBuilder {
            public static final int COUNTRY_FIELD_NUMBER = 5;
            public static final int DIR_FIELD_NUMBER = 3;
            public static final int DURATION_FIELD_NUMBER = 4;
            public static final int JAMSTATUS_FIELD_NUMBER = 2;
            public static final int SEGMENTS_FIELD_NUMBER = 7;
            public static final int TIMESTAMP_FIELD_NUMBER = 6;
            public static final int TOMTOMID_FIELD_NUMBER = 1;
            private static final long serialVersionUID = 0L;
            private static final Jamstate DEFAULT_INSTANCE = new Jamstate();
            private static final Parser<Jamstate> PARSER = new AbstractParser<Jamstate>() {
                @Override
                public final Jamstate parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    JamstateBuilder builder = Jamstate.newBuilder();
                    try {
                        builder.parseFromStream(input, extensionRegistry);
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
            private int dir_;
            private double duration_;
            private int jamStatus_;
            private long timeStamp_;
            private byte memoizedIsInitialized = -1;
            private volatile Object tomtomID_;
            private volatile Object country_;
            private List<JamSegment> segments_;

            private Jamstate() {
                this.tomtomID_ = "";
                this.country_ = "";
                this.segments_ = Collections.emptyList();
            }

            public static Jamstate getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return JamResponseProto.JamstateDescriptor;
            }

            public static JamstateBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Jamstate parseDelimitedFrom(InputStream inputStream) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
            }

            public static Jamstate parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteString);
            }

            public static Parser<Jamstate> parser() {
                return PARSER;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Jamstate)) {
                    return super.equals(obj);
                }
                Jamstate jamstate = (Jamstate) obj;
                return getTomtomID().equals(jamstate.getTomtomID()) && getJamStatus() == jamstate.getJamStatus() && getDir() == jamstate.getDir() && Double.doubleToLongBits(getDuration()) == Double.doubleToLongBits(jamstate.getDuration()) && getCountry().equals(jamstate.getCountry()) && getTimeStamp() == jamstate.getTimeStamp() && getSegmentsList().equals(jamstate.getSegmentsList()) && getUnknownFields().equals(jamstate.getUnknownFields());
            }

            public String getCountry() {
                Object obj = this.country_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.country_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getCountryBytes() {
                Object obj = this.country_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.country_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public int getDir() {
                return this.dir_;
            }

            public double getDuration() {
                return this.duration_;
            }

            public int getJamStatus() {
                return this.jamStatus_;
            }

            @Override
            public Parser<Jamstate> getParserForType() {
                return PARSER;
            }

            public JamSegment getSegments(int i) {
                return this.segments_.get(i);
            }

            public int getSegmentsCount() {
                return this.segments_.size();
            }

            public List<JamSegment> getSegmentsList() {
                return this.segments_;
            }

            public JamSegmentOrBuilder getSegmentsOrBuilder(int i) {
                return this.segments_.get(i);
            }

            public List<? extends JamSegmentOrBuilder> getSegmentsOrBuilderList() {
                return this.segments_;
            }

            @Override
            public int getSerializedSize() {
                int i = this.memoizedSize;
                if (i != -1) {
                    return i;
                }
                int computeStringSize = !GeneratedMessageV3.isStringEmpty(this.tomtomID_) ? GeneratedMessageV3.computeStringSize(1, this.tomtomID_) + 0 : 0;
                if (this.jamStatus_ != 0) {
                    computeStringSize += CodedOutputStream.computeInt32Size(2, this.jamStatus_);
                }
                if (this.dir_ != 0) {
                    computeStringSize += CodedOutputStream.computeInt32Size(3, this.dir_);
                }
                if (Double.doubleToRawLongBits(this.duration_) != 0L) {
                    computeStringSize += CodedOutputStream.computeDoubleSize(4, this.duration_);
                }
                if (!GeneratedMessageV3.isStringEmpty(this.country_)) {
                    computeStringSize += GeneratedMessageV3.computeStringSize(5, this.country_);
                }
                long timeStamp = this.timeStamp_;
                if (timeStamp != 0L) {
                    computeStringSize += CodedOutputStream.computeInt64Size(6, timeStamp);
                }
                for (int i2 = 0; i2 < this.segments_.size(); i2++) {
                    computeStringSize += CodedOutputStream.computeMessageSize(7, this.segments_.get(i2));
                }
                int serializedSize = computeStringSize + getUnknownFields().getSerializedSize();
                this.memoizedSize = serializedSize;
                return serializedSize;
            }

            public long getTimeStamp() {
                return this.timeStamp_;
            }

            public String getTomtomID() {
                Object obj = this.tomtomID_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.tomtomID_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getTomtomIDBytes() {
                Object obj = this.tomtomID_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.tomtomID_ = copyFromUtf8;
                return copyFromUtf8;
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
                int hash = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53;
                hash = ((getTomtomID().hashCode() + hash) * 37 + 2) * 53;
                hash = ((getJamStatus() + hash) * 37 + 3) * 53;
                hash = ((getDir() + hash) * 37 + 4) * 53;
                hash = ((Internal.hashLong(Double.doubleToLongBits(getDuration())) + hash) * 37 + 5) * 53;
                hash = ((getCountry().hashCode() + hash) * 37 + 6) * 53;
                hash = Internal.hashLong(getTimeStamp()) + hash;
                hash = (getSegmentsCount() > 0 ? IntegerUtils.clampInt(hash, 37, 7, 53) + getSegmentsList().hashCode() : hash) * 29;
                int result = getUnknownFields().hashCode() + hash;
                this.memoizedHashCode = result;
                return result;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return JamResponseProto.JamstateFieldAccessorTable.ensureFieldAccessorsInitialized(Jamstate.class, (Class) JamstateBuilder.class);
            }

            @Override
            public final boolean isInitialized() {
                byte initialized = this.memoizedIsInitialized;
                if (initialized == 1) {
                    return true;
                }
                if (initialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
                return new Jamstate();
            }

            @Override
            public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
                if (!GeneratedMessageV3.isStringEmpty(this.tomtomID_)) {
                    GeneratedMessageV3.writeString(codedOutputStream, 1, this.tomtomID_);
                }
                if (this.jamStatus_ != 0) {
                    codedOutputStream.writeInt32(2, this.jamStatus_);
                }
                if (this.dir_ != 0) {
                    codedOutputStream.writeInt32(3, this.dir_);
                }
                if (Double.doubleToRawLongBits(this.duration_) != 0L) {
                    codedOutputStream.writeDouble(4, this.duration_);
                }
                if (!GeneratedMessageV3.isStringEmpty(this.country_)) {
                    GeneratedMessageV3.writeString(codedOutputStream, 5, this.country_);
                }
                long timeStamp = this.timeStamp_;
                if (timeStamp != 0L) {
                    codedOutputStream.writeInt64(6, timeStamp);
                }
                for (int i = 0; i < this.segments_.size(); i++) {
                    codedOutputStream.writeMessage(7, this.segments_.get(i));
                }
                getUnknownFields().writeTo(codedOutputStream);
            }

            private Jamstate(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            public static JamstateBuilder newBuilder(Jamstate jamstate) {
                JamstateBuilder builder = DEFAULT_INSTANCE.toBuilder();
                builder.mergeFromJamstate(jamstate);
                return builder;
            }

            public static Jamstate parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
            }

            public static Jamstate parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteString, extensionRegistryLite);
            }

            public static Jamstate parseFrom(CodedInputStream codedInputStream) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
            }

            @Override
            public Jamstate getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public JamstateBuilder toBuilder() {
                if (this == DEFAULT_INSTANCE) {
                    return new JamstateBuilder();
                }
                JamstateBuilder builder = new JamstateBuilder();
                builder.mergeFromJamstate(this);
                return builder;
            }

            public static Jamstate parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
            }

            @Override
            public JamstateBuilder newBuilderForType() {
                return newBuilder();
            }

            public static Jamstate parseFrom(InputStream inputStream) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
            }

            @Override
            public JamstateBuilder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
                return new JamstateBuilder(builderParent);
            }

            public static Jamstate parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
            }

            public static Jamstate parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteBuffer);
            }

            public static Jamstate parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
            }

            public static Jamstate parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(bArr);
            }

            public static Jamstate parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(bArr, extensionRegistryLite);
            }

            public static final class JamstateBuilder extends GeneratedMessageV3.Builder implements JamstateOrBuilder {
                public int bitField;
                public int jamStatus;
                public int dir;
                public double duration;
                public long timeStamp;
                public RepeatedFieldBuilderV3<JamSegment, JamSegment.JamSegmentBuilder, JamSegmentOrBuilder> segmentsBuilder;
                public Object tomtomID = "";
                public Object country = "";
                public List<JamSegment> segments = Collections.emptyList();

                public JamstateBuilder() {
                }

                public JamstateBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                }

                @Override
                public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return (JamstateBuilder) super.addRepeatedField(field, value);
                }

                @Override
                public final Message build() {
                    Jamstate result = buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
                    return (JamstateBuilder) super.clearField(field);
                }

                @Override
                public final Jamstate buildPartial() {
                    Jamstate result = new Jamstate(this);
                    result.tomtomID_ = this.tomtomID;
                    result.jamStatus_ = this.jamStatus;
                    result.dir_ = this.dir;
                    result.duration_ = this.duration;
                    result.country_ = this.country;
                    result.timeStamp_ = this.timeStamp;
                    RepeatedFieldBuilderV3<JamSegment, JamSegment.JamSegmentBuilder, JamSegmentOrBuilder> segmentListBuilder = this.segmentsBuilder;
                    List<JamSegment> segmentList;
                    if (segmentListBuilder == null) {
                        if ((this.bitField & 1) != 0) {
                            this.segments = Collections.unmodifiableList(this.segments);
                            this.bitField &= ~1;
                        }
                        segmentList = this.segments;
                    } else {
                        segmentList = segmentListBuilder.build();
                    }
                    result.segments_ = segmentList;
                    onBuilt();
                    return result;
                }

                public final void resetFields() {
                    super.clear();
                    this.tomtomID = "";
                    this.jamStatus = 0;
                    this.dir = 0;
                    this.duration = 0.0;
                    this.country = "";
                    this.timeStamp = 0L;
                    RepeatedFieldBuilderV3<JamSegment, JamSegment.JamSegmentBuilder, JamSegmentOrBuilder> segmentListBuilder = this.segmentsBuilder;
                    if (segmentListBuilder == null) {
                        this.segments = Collections.emptyList();
                    } else {
                        this.segments = null;
                        segmentListBuilder.clear();
                    }
                    this.bitField &= ~1;
                }

                @Override
                public final JamstateBuilder clone() {
                    return (JamstateBuilder) super.clone();
                }

                public final void mergeFromJamstate(Jamstate jamstate) {
                    if (jamstate == Jamstate.getDefaultInstance()) {
                        return;
                    }
                    if (!jamstate.getTomtomID().isEmpty()) {
                        this.tomtomID = jamstate.tomtomID_;
                        onChanged();
                    }
                    if (jamstate.getJamStatus() != 0) {
                        this.jamStatus = jamstate.getJamStatus();
                        onChanged();
                    }
                    if (jamstate.getDir() != 0) {
                        this.dir = jamstate.getDir();
                        onChanged();
                    }
                    if (jamstate.getDuration() != 0.0) {
                        this.duration = jamstate.getDuration();
                        onChanged();
                    }
                    if (!jamstate.getCountry().isEmpty()) {
                        this.country = jamstate.country_;
                        onChanged();
                    }
                    if (jamstate.getTimeStamp() != 0L) {
                        this.timeStamp = jamstate.getTimeStamp();
                        onChanged();
                    }
                    if (this.segmentsBuilder == null) {
                        if (!jamstate.segments_.isEmpty()) {
                            if (this.segments.isEmpty()) {
                                this.segments = jamstate.segments_;
                                this.bitField &= ~1;
                            } else {
                                if ((this.bitField & 1) == 0) {
                                    this.segments = new ArrayList<>(this.segments);
                                    this.bitField |= 1;
                                }
                                this.segments.addAll(jamstate.segments_);
                            }
                            onChanged();
                        }
                    } else if (!jamstate.segments_.isEmpty()) {
                        if (this.segmentsBuilder.isEmpty()) {
                            this.segmentsBuilder.dispose();
                            RepeatedFieldBuilderV3<JamSegment, JamSegment.JamSegmentBuilder, JamSegmentOrBuilder> segmentListBuilder = null;
                            this.segmentsBuilder = null;
                            this.segments = jamstate.segments_;
                            this.bitField &= ~1;
                            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                                if (this.segmentsBuilder == null) {
                                    this.segmentsBuilder = new RepeatedFieldBuilderV3<>(this.segments, (this.bitField & 1) != 0,
                                            getParentForChildren(), isClean());
                                    this.segments = null;
                                }
                                segmentListBuilder = this.segmentsBuilder;
                            }
                            this.segmentsBuilder = segmentListBuilder;
                        } else {
                            this.segmentsBuilder.addAllMessages(jamstate.segments_);
                        }
                    }
                    super.mergeUnknownFields(jamstate.getUnknownFields());
                    onChanged();
                }

                @Override
                public final Message getDefaultInstanceForType() {
                    return Jamstate.getDefaultInstance();
                }

                @Override
                public final Descriptors.Descriptor getDescriptorForType() {
                    return JamResponseProto.JamstateDescriptor;
                }

                public final void parseFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    Objects.requireNonNull(extensionRegistry);
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                int tag = input.readTag();
                                if (tag != 0) {
                                    if (tag == 10) {
                                        this.tomtomID = input.readStringRequireUtf8();
                                        continue;
                                    }
                                    if (tag == 16) {
                                        this.jamStatus = input.readInt32();
                                        continue;
                                    }
                                    if (tag == 24) {
                                        this.dir = input.readInt32();
                                        continue;
                                    }
                                    if (tag == 33) {
                                        this.duration = input.readDouble();
                                        continue;
                                    }
                                    if (tag == 42) {
                                        this.country = input.readStringRequireUtf8();
                                        continue;
                                    }
                                    if (tag == 48) {
                                        this.timeStamp = input.readInt64();
                                        continue;
                                    }
                                    if (tag == 58) {
                                        JamSegment segment = input.readMessage(JamSegment.parser(), extensionRegistry);
                                        RepeatedFieldBuilderV3<JamSegment, JamSegment.JamSegmentBuilder, JamSegmentOrBuilder> segmentListBuilder = this.segmentsBuilder;
                                        if (segmentListBuilder == null) {
                                            if ((this.bitField & 1) == 0) {
                                                this.segments = new ArrayList<>(this.segments);
                                                this.bitField |= 1;
                                            }
                                            this.segments.add(segment);
                                            continue;
                                        }
                                        segmentListBuilder.addMessage(segment);
                                        continue;
                                    }
                                    if (parseUnknownField(input, extensionRegistry, tag)) {
                                        continue;
                                    }
                                }
                                done = true;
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
                    return JamResponseProto.JamstateFieldAccessorTable.ensureFieldAccessorsInitialized(Jamstate.class, (Class) JamstateBuilder.class);
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    parseFromStream(input, extensionRegistry);
                    return this;
                }

                @Override
                public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    return (JamstateBuilder) super.setField(field, value);
                }

                @Override
                public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return (JamstateBuilder) super.setRepeatedField(field, index, value);
                }

                @Override
                public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    return (JamstateBuilder) super.setUnknownFields(unknownFields);
                }

                @Override
                public final GeneratedMessageV3.Builder clear() {
                    resetFields();
                    return this;
                }

                @Override
                public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return (JamstateBuilder) super.clearOneof(oneof);
                }

                @Override
                public final AbstractMessage.Builder mergeFrom(Message other) {
                    if (other instanceof Jamstate) {
                        mergeFromJamstate((Jamstate) other);
                    } else {
                        super.mergeFrom(other);
                    }
                    return this;
                }

                @Override
                public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return (JamstateBuilder) super.mergeUnknownFields(unknownFields);
                }
            }

            public static final class JamSegment extends GeneratedMessageV3 implements JamSegmentOrBuilder {
                public static final int DURATION_FIELD_NUMBER = 2;
                public static final int ENDCOORD_FIELD_NUMBER = 7;
                public static final int ENDRELATIVEINDEX_FIELD_NUMBER = 5;
                public static final int SEGMENTLENGTH_FIELD_NUMBER = 3;
                public static final int SEGMENTSTATUS_FIELD_NUMBER = 1;
                public static final int STARTCOORD_FIELD_NUMBER = 6;
                public static final int STARTRELATIVEINDEX_FIELD_NUMBER = 4;
                private static final long serialVersionUID = 0L;
                private static final JamSegment DEFAULT_INSTANCE = new JamSegment();
                private static final Parser<JamSegment> PARSER = new AbstractParser<JamSegment>() {
                    @Override
                    public final JamSegment parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        JamSegmentBuilder builder = JamSegment.newBuilder();
                        try {
                            builder.parseFromStream(input, extensionRegistry);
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
                private int duration_;
                private GeoPoint endCoord_;
                private float endRelativeIndex_;
                private int segmentLength_;
                private int segmentStatus_;
                private GeoPoint startCoord_;
                private float startRelativeIndex_;
                private byte memoizedIsInitialized = -1;

                private JamSegment() {
                }

                public static JamSegment getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return JamResponseProto.JamSegmentDescriptor;
                }

                public static JamSegmentBuilder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static JamSegment parseDelimitedFrom(InputStream inputStream) throws IOException {
                    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
                }

                public static JamSegment parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(byteString);
                }

                public static Parser<JamSegment> parser() {
                    return PARSER;
                }

                @Override
                public boolean equals(Object obj) {
                    if (obj == this) {
                        return true;
                    }
                    if (!(obj instanceof JamSegment)) {
                        return super.equals(obj);
                    }
                    JamSegment jamSegment = (JamSegment) obj;
                    if (!(getSegmentStatus() == jamSegment.getSegmentStatus()) || !(getDuration() == jamSegment.getDuration()) || !(getSegmentLength() == jamSegment.getSegmentLength()) || Float.floatToIntBits(getStartRelativeIndex()) != Float.floatToIntBits(jamSegment.getStartRelativeIndex()) || Float.floatToIntBits(getEndRelativeIndex()) != Float.floatToIntBits(jamSegment.getEndRelativeIndex()) || hasStartCoord() != jamSegment.hasStartCoord()) {
                        return false;
                    }
                    if ((hasStartCoord() && !getStartCoord().equals(jamSegment.getStartCoord())) || hasEndCoord() != jamSegment.hasEndCoord()) {
                        return false;
                    }
                    if (!hasEndCoord() || getEndCoord().equals(jamSegment.getEndCoord())) {
                        return getUnknownFields().equals(jamSegment.getUnknownFields());
                    }
                    return false;
                }

                public int getDuration() {
                    return this.duration_;
                }

                public GeoPoint getEndCoord() {
                    GeoPoint geoPoint = this.endCoord_;
                    return geoPoint == null ? GeoPoint.getDefaultInstance() : geoPoint;
                }

                public GeoPointOrBuilder getEndCoordOrBuilder() {
                    return getEndCoord();
                }

                public float getEndRelativeIndex() {
                    return this.endRelativeIndex_;
                }

                @Override
                public Parser<JamSegment> getParserForType() {
                    return PARSER;
                }

                public int getSegmentLength() {
                    return this.segmentLength_;
                }

                public int getSegmentStatus() {
                    return this.segmentStatus_;
                }

                @Override
                public int getSerializedSize() {
                    int i = this.memoizedSize;
                    if (i != -1) {
                        return i;
                    }
                    int computeInt32Size = this.segmentStatus_ != 0 ? CodedOutputStream.computeInt32Size(1, this.segmentStatus_) + 0 : 0;
                    if (this.duration_ != 0) {
                        computeInt32Size += CodedOutputStream.computeInt32Size(2, this.duration_);
                    }
                    if (this.segmentLength_ != 0) {
                        computeInt32Size += CodedOutputStream.computeInt32Size(3, this.segmentLength_);
                    }
                    if (Float.floatToRawIntBits(this.startRelativeIndex_) != 0) {
                        computeInt32Size += CodedOutputStream.computeFloatSize(4, this.startRelativeIndex_);
                    }
                    if (Float.floatToRawIntBits(this.endRelativeIndex_) != 0) {
                        computeInt32Size += CodedOutputStream.computeFloatSize(5, this.endRelativeIndex_);
                    }
                    if (this.startCoord_ != null) {
                        computeInt32Size += CodedOutputStream.computeMessageSize(6, getStartCoord());
                    }
                    if (this.endCoord_ != null) {
                        computeInt32Size += CodedOutputStream.computeMessageSize(7, getEndCoord());
                    }
                    int serializedSize = computeInt32Size + getUnknownFields().getSerializedSize();
                    this.memoizedSize = serializedSize;
                    return serializedSize;
                }

                public GeoPoint getStartCoord() {
                    GeoPoint geoPoint = this.startCoord_;
                    return geoPoint == null ? GeoPoint.getDefaultInstance() : geoPoint;
                }

                public GeoPointOrBuilder getStartCoordOrBuilder() {
                    return getStartCoord();
                }

                public float getStartRelativeIndex() {
                    return this.startRelativeIndex_;
                }

                @Override
                public final UnknownFieldSet getUnknownFields() {
                    return this.unknownFields;
                }

                public boolean hasEndCoord() {
                    return this.endCoord_ != null;
                }

                public boolean hasStartCoord() {
                    return this.startCoord_ != null;
                }

                @Override
                public int hashCode() {
                    int i = this.memoizedHashCode;
                    if (i != 0) {
                        return i;
                    }
                    int hash = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53;
                    hash = ((getSegmentStatus() + hash) * 37 + 2) * 53;
                    hash = ((getDuration() + hash) * 37 + 3) * 53;
                    hash = ((getSegmentLength() + hash) * 37 + 4) * 53;
                    hash = ((Float.floatToIntBits(getStartRelativeIndex()) + hash) * 37 + 5) * 53;
                    hash = Float.floatToIntBits(getEndRelativeIndex()) + hash;
                    if (hasStartCoord()) {
                        hash = getStartCoord().hashCode() + IntegerUtils.clampInt(hash, 37, 6, 53);
                    }
                    if (hasEndCoord()) {
                        hash = getEndCoord().hashCode() + IntegerUtils.clampInt(hash, 37, 7, 53);
                    }
                    hash = hash * 29;
                    int result = getUnknownFields().hashCode() + hash;
                    this.memoizedHashCode = result;
                    return result;
                }

                @Override
                public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return JamResponseProto.JamSegmentFieldAccessorTable.ensureFieldAccessorsInitialized(JamSegment.class, (Class) JamSegmentBuilder.class);
                }

                @Override
                public final boolean isInitialized() {
                    byte initialized = this.memoizedIsInitialized;
                    if (initialized == 1) {
                        return true;
                    }
                    if (initialized == 0) {
                        return false;
                    }
                    this.memoizedIsInitialized = 1;
                    return true;
                }

                @Override
                public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
                    return new JamSegment();
                }

                @Override
                public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
                    if (this.segmentStatus_ != 0) {
                        codedOutputStream.writeInt32(1, this.segmentStatus_);
                    }
                    if (this.duration_ != 0) {
                        codedOutputStream.writeInt32(2, this.duration_);
                    }
                    if (this.segmentLength_ != 0) {
                        codedOutputStream.writeInt32(3, this.segmentLength_);
                    }
                    if (Float.floatToRawIntBits(this.startRelativeIndex_) != 0) {
                        codedOutputStream.writeFloat(4, this.startRelativeIndex_);
                    }
                    if (Float.floatToRawIntBits(this.endRelativeIndex_) != 0) {
                        codedOutputStream.writeFloat(5, this.endRelativeIndex_);
                    }
                    if (this.startCoord_ != null) {
                        codedOutputStream.writeMessage(6, getStartCoord());
                    }
                    if (this.endCoord_ != null) {
                        codedOutputStream.writeMessage(7, getEndCoord());
                    }
                    getUnknownFields().writeTo(codedOutputStream);
                }

                private JamSegment(GeneratedMessageV3.Builder<?> builder) {
                    super(builder);
                }

                public static JamSegmentBuilder newBuilder(JamSegment jamSegment) {
                    JamSegmentBuilder builder = DEFAULT_INSTANCE.toBuilder();
                    builder.mergeFromSegment(jamSegment);
                    return builder;
                }

                public static JamSegment parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
                }

                public static JamSegment parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(byteString, extensionRegistryLite);
                }

                public static JamSegment parseFrom(CodedInputStream codedInputStream) throws IOException {
                    return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
                }

                @Override
                public JamSegment getDefaultInstanceForType() {
                    return DEFAULT_INSTANCE;
                }

                @Override
                public JamSegmentBuilder toBuilder() {
                    if (this == DEFAULT_INSTANCE) {
                        return new JamSegmentBuilder();
                    }
                    JamSegmentBuilder builder = new JamSegmentBuilder();
                    builder.mergeFromSegment(this);
                    return builder;
                }

                public static JamSegment parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                    return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
                }

                @Override
                public JamSegmentBuilder newBuilderForType() {
                    return newBuilder();
                }

                public static JamSegment parseFrom(InputStream inputStream) throws IOException {
                    return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
                }

                @Override
                public JamSegmentBuilder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
                    return new JamSegmentBuilder(builderParent);
                }

                public static JamSegment parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                    return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
                }

                public static JamSegment parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(byteBuffer);
                }

                public static JamSegment parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
                }

                public static JamSegment parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(bArr);
                }

                public static JamSegment parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(bArr, extensionRegistryLite);
                }

                public static final class JamSegmentBuilder extends GeneratedMessageV3.Builder implements JamSegmentOrBuilder {
                    public int segmentStatus;
                    public int duration;
                    public int segmentLength;
                    public float startRelativeIndex;
                    public float endRelativeIndex;
                    public GeoPoint startCoord;
                    public SingleFieldBuilderV3<GeoPoint, GeoPoint.GeoPointBuilder, GeoPointOrBuilder> startCoordBuilder;
                    public GeoPoint endCoord;
                    public SingleFieldBuilderV3<GeoPoint, GeoPoint.GeoPointBuilder, GeoPointOrBuilder> endCoordBuilder;

                    public JamSegmentBuilder(GeneratedMessageV3.BuilderParent parent) {
                        super(parent);
                    }

                    @Override
                    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                        return (JamSegmentBuilder) super.addRepeatedField(field, value);
                    }

                    @Override
                    public final Message build() {
                        JamSegment result = buildPartial();
                        if (!result.isInitialized()) {
                            throw AbstractMessage.Builder.newUninitializedMessageException(result);
                        }
                        return result;
                    }

                    @Override
                    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
                        return (JamSegmentBuilder) super.clearField(field);
                    }

                    @Override
                    public final JamSegment buildPartial() {
                        JamSegment result = new JamSegment(this);
                        result.segmentStatus_ = this.segmentStatus;
                        result.duration_ = this.duration;
                        result.segmentLength_ = this.segmentLength;
                        result.startRelativeIndex_ = this.startRelativeIndex;
                        result.endRelativeIndex_ = this.endRelativeIndex;
                        SingleFieldBuilderV3<GeoPoint, GeoPoint.GeoPointBuilder, GeoPointOrBuilder> startBuilder = this.startCoordBuilder;
                        result.startCoord_ = startBuilder == null ? this.startCoord : startBuilder.build();
                        SingleFieldBuilderV3<GeoPoint, GeoPoint.GeoPointBuilder, GeoPointOrBuilder> endBuilder = this.endCoordBuilder;
                        result.endCoord_ = endBuilder == null ? this.endCoord : endBuilder.build();
                        onBuilt();
                        return result;
                    }

                    public final void resetFields() {
                        super.clear();
                        this.segmentStatus = 0;
                        this.duration = 0;
                        this.segmentLength = 0;
                        this.startRelativeIndex = 0.0f;
                        this.endRelativeIndex = 0.0f;
                        SingleFieldBuilderV3<GeoPoint, GeoPoint.GeoPointBuilder, GeoPointOrBuilder> startBuilder = this.startCoordBuilder;
                        this.startCoord = null;
                        if (startBuilder != null) {
                            this.startCoordBuilder = null;
                        }
                        SingleFieldBuilderV3<GeoPoint, GeoPoint.GeoPointBuilder, GeoPointOrBuilder> endBuilder = this.endCoordBuilder;
                        this.endCoord = null;
                        if (endBuilder != null) {
                            this.endCoordBuilder = null;
                        }
                    }

                    @Override
                    public final JamSegmentBuilder clone() {
                        return (JamSegmentBuilder) super.clone();
                    }

                    public final SingleFieldBuilderV3<GeoPoint, GeoPoint.GeoPointBuilder, GeoPointOrBuilder> getEndCoordFieldBuilder() {
                        SingleFieldBuilderV3<GeoPoint, GeoPoint.GeoPointBuilder, GeoPointOrBuilder> endBuilder = this.endCoordBuilder;
                        if (endBuilder == null) {
                            GeoPoint value;
                            if (endBuilder == null) {
                                value = this.endCoord;
                                if (value == null) {
                                    value = GeoPoint.getDefaultInstance();
                                }
                            } else {
                                value = endBuilder.getMessage();
                            }
                            GeneratedMessageV3.BuilderParent parentForChildren = getParentForChildren();
                            boolean clean = isClean();
                            this.endCoordBuilder = new SingleFieldBuilderV3<>(value, parentForChildren, clean);
                            this.endCoord = null;
                        }
                        return this.endCoordBuilder;
                    }

                    @Override
                    public final Message getDefaultInstanceForType() {
                        return JamSegment.getDefaultInstance();
                    }

                    @Override
                    public final Descriptors.Descriptor getDescriptorForType() {
                        return JamResponseProto.JamSegmentDescriptor;
                    }

                    public final SingleFieldBuilderV3<GeoPoint, GeoPoint.GeoPointBuilder, GeoPointOrBuilder> getStartCoordFieldBuilder() {
                        SingleFieldBuilderV3<GeoPoint, GeoPoint.GeoPointBuilder, GeoPointOrBuilder> startBuilder = this.startCoordBuilder;
                        if (startBuilder == null) {
                            GeoPoint value;
                            if (startBuilder == null) {
                                value = this.startCoord;
                                if (value == null) {
                                    value = GeoPoint.getDefaultInstance();
                                }
                            } else {
                                value = startBuilder.getMessage();
                            }
                            GeneratedMessageV3.BuilderParent parentForChildren = getParentForChildren();
                            boolean clean = isClean();
                            this.startCoordBuilder = new SingleFieldBuilderV3<>(value, parentForChildren, clean);
                            this.startCoord = null;
                        }
                        return this.startCoordBuilder;
                    }

                    public final void mergeFromSegment(JamSegment jamSegment) {
                        if (jamSegment == JamSegment.getDefaultInstance()) {
                            return;
                        }
                        if (jamSegment.getSegmentStatus() != 0) {
                            this.segmentStatus = jamSegment.getSegmentStatus();
                            onChanged();
                        }
                        if (jamSegment.getDuration() != 0) {
                            this.duration = jamSegment.getDuration();
                            onChanged();
                        }
                        if (jamSegment.getSegmentLength() != 0) {
                            this.segmentLength = jamSegment.getSegmentLength();
                            onChanged();
                        }
                        if (jamSegment.getStartRelativeIndex() != 0.0f) {
                            this.startRelativeIndex = jamSegment.getStartRelativeIndex();
                            onChanged();
                        }
                        if (jamSegment.getEndRelativeIndex() != 0.0f) {
                            this.endRelativeIndex = jamSegment.getEndRelativeIndex();
                            onChanged();
                        }
                        if (jamSegment.hasStartCoord()) {
                            GeoPoint start = jamSegment.getStartCoord();
                            SingleFieldBuilderV3<GeoPoint, GeoPoint.GeoPointBuilder, GeoPointOrBuilder> startBuilder = this.startCoordBuilder;
                            if (startBuilder == null) {
                                GeoPoint current = this.startCoord;
                                if (current != null) {
                                    GeoPoint.GeoPointBuilder builder = GeoPoint.newBuilder(current);
                                    builder.mergeFromPoint(start);
                                    start = builder.buildPartial();
                                }
                                this.startCoord = start;
                                onChanged();
                            } else {
                                startBuilder.mergeFrom(start);
                            }
                        }
                        if (jamSegment.hasEndCoord()) {
                            GeoPoint end = jamSegment.getEndCoord();
                            SingleFieldBuilderV3<GeoPoint, GeoPoint.GeoPointBuilder, GeoPointOrBuilder> endBuilder = this.endCoordBuilder;
                            if (endBuilder == null) {
                                GeoPoint current = this.endCoord;
                                if (current != null) {
                                    GeoPoint.GeoPointBuilder builder = GeoPoint.newBuilder(current);
                                    builder.mergeFromPoint(end);
                                    end = builder.buildPartial();
                                }
                                this.endCoord = end;
                                onChanged();
                            } else {
                                endBuilder.mergeFrom(end);
                            }
                        }
                        super.mergeUnknownFields(jamSegment.getUnknownFields());
                        onChanged();
                    }

                    @Override
                    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                        return JamResponseProto.JamSegmentFieldAccessorTable.ensureFieldAccessorsInitialized(JamSegment.class, (Class) JamSegmentBuilder.class);
                    }

                    @Override
                    public final boolean isInitialized() {
                        return true;
                    }

                    public final void parseFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                        Objects.requireNonNull(extensionRegistry);
                        boolean done = false;
                        while (!done) {
                            try {
                                try {
                                    int tag = input.readTag();
                                    if (tag != 0) {
                                        if (tag == 8) {
                                            this.segmentStatus = input.readInt32();
                                            continue;
                                        }
                                        if (tag == 16) {
                                            this.duration = input.readInt32();
                                            continue;
                                        }
                                        if (tag == 24) {
                                            this.segmentLength = input.readInt32();
                                            continue;
                                        }
                                        if (tag == 37) {
                                            this.startRelativeIndex = input.readFloat();
                                            continue;
                                        }
                                        if (tag == 45) {
                                            this.endRelativeIndex = input.readFloat();
                                            continue;
                                        }
                                        SingleFieldBuilderV3<GeoPoint, GeoPoint.GeoPointBuilder, GeoPointOrBuilder> coordBuilder;
                                        if (tag == 50) {
                                            coordBuilder = getStartCoordFieldBuilder();
                                            input.readMessage(coordBuilder.getBuilder(), extensionRegistry);
                                            continue;
                                        }
                                        if (tag == 58) {
                                            coordBuilder = getEndCoordFieldBuilder();
                                            input.readMessage(coordBuilder.getBuilder(), extensionRegistry);
                                            continue;
                                        }
                                        if (parseUnknownField(input, extensionRegistry, tag)) {
                                            continue;
                                        }
                                    }
                                    done = true;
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
                    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                        parseFromStream(input, extensionRegistry);
                        return this;
                    }

                    @Override
                    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                        return (JamSegmentBuilder) super.setField(field, value);
                    }

                    @Override
                    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                        return (JamSegmentBuilder) super.setRepeatedField(field, index, value);
                    }

                    @Override
                    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                        return (JamSegmentBuilder) super.setUnknownFields(unknownFields);
                    }

                    @Override
                    public final GeneratedMessageV3.Builder clear() {
                        resetFields();
                        return this;
                    }

                    @Override
                    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                        return (JamSegmentBuilder) super.clearOneof(oneof);
                    }

                    @Override
                    public final AbstractMessage.Builder mergeFrom(Message other) {
                        if (other instanceof JamSegment) {
                            mergeFromSegment((JamSegment) other);
                        } else {
                            super.mergeFrom(other);
                        }
                        return this;
                    }

                    @Override
                    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                        return (JamSegmentBuilder) super.mergeUnknownFields(unknownFields);
                    }

                    public JamSegmentBuilder() {
                    }
                }
            }

            public interface JamSegmentOrBuilder extends MessageOrBuilder {
            }
        }

        public interface JamstateOrBuilder extends MessageOrBuilder {
        }
    }
}
