/*
 * Defines three protobuf message types with their builders: a pair of double coordinates, a link
 * record, and a query that holds a repeated list of link records. A link record has two strings,
 * two int32 values, two floats and an optional start coordinate. The static block of the outer
 * class builds one file descriptor from an embedded serialized schema and derives a descriptor and
 * reflective accessor table for each message, and every message and builder reads these back.
 * Built messages do not change; data enters through builders, which are filled field by field,
 * merged from another message, or parsed from the wire. Data leaves through writeTo, and
 * getSerializedSize caches its byte count. Each message keeps a shared empty DEFAULT_INSTANCE and
 * a PARSER that drives its builder's read loop.
 */
package com.huawei.navi.navibase.model.protobuf;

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

/**
 * Holds the schema objects that the nested messages share. Each descriptor and accessor table is
 * assigned once in the static block below. Reading any of these fields triggers the outer class's
 * initialization first, so the nested classes always see them already set.
 */
public final class JamQueryProto {
    /**
     * Descriptor of the first top-level message in the schema. getDescriptor and
     * getDescriptorForType of the coordinate message and of its builder both return it.
     */
    public static final Descriptors.Descriptor GeoPointDescriptor;
    /**
     * Reflective accessor table for the coordinate message, built from the names of its two
     * fields. ensureFieldAccessorsInitialized binds it to the message and builder classes on first
     * use.
     */
    public static final GeneratedMessageV3.FieldAccessorTable GeoPointFieldAccessorTable;
    /**
     * Descriptor and accessor table of the query message, the second top-level type.
     */
    public static final Descriptors.Descriptor JamLinksQueryDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable JamLinksQueryFieldAccessorTable;
    /**
     * Descriptor and accessor table of the link message, which is declared inside the query.
     */
    public static final Descriptors.Descriptor JamLinkDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable JamLinkFieldAccessorTable;

    static {
        // Serialized form of the schema. The concatenated literals form a single array element,
        // which is passed unchanged to the descriptor builder. Editing any character changes or
        // breaks the schema that parsing and reflection depend on.
        String[] descriptorData = { "\n\024proto/jamquery.proto\022\btutorial\"$\n\bGeo" +
                "Point\022\013\n\003lng\030\001 \001(\001\022\013\n\003lat\030\002 \001(\001\"\336\001\n\rJam" +
                "LinksQuery\0221\n\bjamLinks\030\001 \003(\0132\037.tutorial" +
                ".JamLinksQuery.JamLink\032\231\001\n\007JamLink\022\017\n\007c" +
                "ountry\030\001 \001(\t\022\020\n\010tomtomID\030\002 \001(\t\022\013\n\003dir\030\003 " +
                "\001(\005\022\020\n\010distance\030\004 \001(\002\022\021\n\tflowSpeed\030\005 \001(\002" +
                "\022\021\n\tlinkIndex\030\006 \001(\005\022&\n\nstartPoint\030\007 \001(\0132" +
                "\022.tutorial.GeoPointB8\n\'com.huawei.navi.n" +
                "avibase.model.protobufB\rJamQueryProtob\006" +
                "proto3" };
        // The dependency array is empty, so the schema must be self-contained. The coordinate type
        // used by field 7 of the link message is declared in this same schema.
        Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        });
        // Message types are looked up by position in declaration order: index 0 must be the
        // coordinate message and index 1 the query. Reordering the messages in the schema would
        // swap these without any error.
        GeoPointDescriptor = descriptor.getMessageTypes().get(0);
        // Field names are camel case, one per field in descriptor order, so "Lng" maps to field 1
        // and "Lat" to field 2.
        GeoPointFieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(GeoPointDescriptor, new String[] { "Lng", "Lat"});
        JamLinksQueryDescriptor = descriptor.getMessageTypes().get(1);
        JamLinksQueryFieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(JamLinksQueryDescriptor, new String[] { "JamLinks"});
        // The link message is nested inside the query, so it is reached through the query's nested
        // types rather than through the file's top-level list.
        JamLinkDescriptor = JamLinksQueryDescriptor.getNestedTypes().get(0);
        // Seven names for fields 1 through 7 in order. The list must stay aligned with the field
        // numbers declared in the link class.
        JamLinkFieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(JamLinkDescriptor, new String[] { "Country", "TomtomID", "Dir", "Distance", "FlowSpeed", "LinkIndex", "StartPoint"});
    }

    /**
     * Marker interface shared by the coordinate message and its builder. It declares no getters,
     * so code holding only this type reads fields through the reflective MessageOrBuilder methods.
     */
    public interface GeoPointOrBuilder extends
            MessageOrBuilder {
    }

    /**
     * <pre>
     **
     * 经纬度坐标点
     * </pre>
     *
     * Protobuf type {@code tutorial.GeoPoint}
     */
    public static final class GeoPoint extends GeneratedMessageV3 implements
            GeoPointOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use GeoPoint.newBuilder() to construct.
        private GeoPoint(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Used for DEFAULT_INSTANCE and newInstance. Both coordinates start at positive zero,
         * which writeTo omits, so a fresh instance serializes to zero bytes.
         */
        private GeoPoint() {
            lng_ = 0D;
            lat_ = 0D;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return JamQueryProto.GeoPointDescriptor;
        }

        /**
         * The table is bound lazily on the first call. Passing both the message and the builder
         * class lets reflection find accessors on each of them.
         */
        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return JamQueryProto.GeoPointFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            GeoPoint.class, GeoPointBuilder.class);
        }

        /**
         * Field numbers fix the wire tags the parser matches. Doubles use wire type 1, so lng
         * arrives as tag (1 << 3) | 1 = 9 and lat as (2 << 3) | 1 = 17.
         */
        public static final int LNG_FIELD_NUMBER = 1;
        private double lng_;

        /**
         * <pre>
         **
         *  经度
         * </pre>
         *
         * <code>double lng = 1;</code>
         */
        public double getLng() {
            // Returns 0.0 when the field was never set or was absent from the parsed input; the
            // two cases cannot be told apart.
            return lng_;
        }

        public static final int LAT_FIELD_NUMBER = 2;
        private double lat_;

        /**
         * <pre>
         **
         *  纬度
         * </pre>
         *
         * <code>double lat = 2;</code>
         */
        public double getLat() {
            return lat_;
        }

        /**
         * Three-state cache: -1 means not yet checked, 1 means initialized, 0 means not. Nothing
         * here ever stores 0, because the message has no required fields. The first call therefore
         * stores 1, and every call returns true.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Called through library reflection to obtain an empty instance; the parameter is not
         * read.
         */
        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new GeoPoint();
        }

        /**
         * Writes only non-default fields, in field-number order, followed by any unknown fields
         * kept from parsing. The test compares raw bits, not values. Positive zero is therefore
         * skipped, but negative zero, whose raw bits are nonzero, is written.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (Double.doubleToRawLongBits(lng_) != 0L) {
                output.writeDouble(1, lng_);
            }
            if (Double.doubleToRawLongBits(lat_) != 0L) {
                output.writeDouble(2, lat_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * memoizedSize starts at -1 and caches the first result, which holds because the message
         * cannot change after building. Each present double costs one tag byte plus eight value
         * bytes. A point with both coordinates nonzero and no unknown fields therefore measures 9
         * + 9 = 18 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (Double.doubleToRawLongBits(lng_) != 0L) {
                size += CodedOutputStream
                        .computeDoubleSize(1, lng_);
            }
            if (Double.doubleToRawLongBits(lat_) != 0L) {
                size += CodedOutputStream
                        .computeDoubleSize(2, lat_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Arguments that are not coordinate messages fall back to the superclass comparison.
         * Coordinates are compared with doubleToLongBits, so two NaN values count as equal while
         * 0.0 and -0.0 do not, unlike with ==.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GeoPoint)) {
                return super.equals(obj);
            }
            GeoPoint other = (GeoPoint) obj;

            boolean result = true;
            result = result && (
                    Double.doubleToLongBits(getLng())
                            == Double.doubleToLongBits(
                            other.getLng()));
            result = result && (
                    Double.doubleToLongBits(getLat())
                            == Double.doubleToLongBits(
                            other.getLat()));
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * A memoizedHashCode of 0 means not yet computed, so a hash that happens to equal 0 is
         * recomputed on every call. The start term folds in the descriptor. Each field then adds
         * its number and value through the 37 and 53 multipliers, and unknown fields are added
         * last, times 29. Messages that are equal by equals therefore get equal hashes.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53;
            hash = ((Internal.hashLong(
                    Double.doubleToLongBits(getLng())) + hash) * 37 + 2) * 53;
            hash = Internal.hashLong(
                    Double.doubleToLongBits(getLat())) + hash;
            hash = hash * 29 + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Byte-based overloads hand the input straight to PARSER, which reports malformed data as
         * InvalidProtocolBufferException.
         */
        public static GeoPoint parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GeoPoint parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GeoPoint parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GeoPoint parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GeoPoint parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GeoPoint parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream overloads go through parseWithIOException, so an IOException from the stream
         * reaches the caller as itself rather than as a protocol error.
         */
        public static GeoPoint parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static GeoPoint parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Delimited parsing first reads a varint length prefix and then exactly that many bytes,
         * which lets several messages share one stream. It returns null if the stream is already
         * at its end.
         */
        public static GeoPoint parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static GeoPoint parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GeoPoint parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static GeoPoint parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public GeoPointBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * DEFAULT_INSTANCE.toBuilder takes the identity branch and returns an empty builder
         * without copying anything.
         */
        public static GeoPointBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts empty and merges the prototype, so only the prototype's nonzero coordinates and
         * its unknown fields are copied.
         */
        public static GeoPointBuilder newBuilder(GeoPoint prototype) {
            GeoPointBuilder builder = DEFAULT_INSTANCE.toBuilder();
            builder.mergeFromPoint(prototype);
            return builder;
        }

        /**
         * For any other instance the fields are copied through mergeFromPoint. An empty builder
         * already holds zeros, so skipping zero coordinates still produces an equal copy.
         */
        @Override
        public GeoPointBuilder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new GeoPointBuilder();
            }
            GeoPointBuilder builder = new GeoPointBuilder();
            builder.mergeFromPoint(this);
            return builder;
        }

        /**
         * The parent receives change notifications from this builder, which is how a containing
         * builder learns that a nested point was edited.
         */
        @Override
        public GeoPointBuilder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            GeoPointBuilder builder = new GeoPointBuilder(parent);
            return builder;
        }

        /**
         * <pre>
         **
         * 经纬度坐标点
         * </pre>
         *
         * Protobuf type {@code tutorial.GeoPoint}
         */
        public static final class GeoPointBuilder extends
                GeneratedMessageV3.Builder<GeoPointBuilder> implements
                GeoPointOrBuilder {

            /**
             * Working copies of the two coordinates. buildPartial copies them by value into each
             * new message, so later writes here do not reach messages already built.
             */
            public double lng_;
            public double lat_;

            /**
             * Construct using GeoPoint.newBuilder()
             */
            public GeoPointBuilder() {
            }

            public GeoPointBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets both coordinates to zero; super.clear also drops any unknown fields collected
             * so far.
             */
            @Override
            public final GeoPointBuilder clear() {
                super.clear();

                lng_ = 0D;

                lat_ = 0D;

                return this;
            }

            /**
             * Returns the same descriptor as the message class, so reflective access on the
             * builder and on the message agrees.
             */
            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return JamQueryProto.GeoPointDescriptor;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return JamQueryProto.GeoPointFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                GeoPoint.class, GeoPointBuilder.class);
            }

            /**
             * Returns the shared empty message, which serves as the type's template.
             */
            @Override
            public final GeoPoint getDefaultInstanceForType() {
                return GeoPoint.getDefaultInstance();
            }

            /**
             * The initialization check always passes for this type, so build returns what
             * buildPartial would.
             */
            @Override
            public final GeoPoint build() {
                GeoPoint result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * The constructor receives the builder so the message can take over its unknown
             * fields, and the coordinates are then copied by value. onBuilt marks the builder as
             * built for its parent's change tracking.
             */
            @Override
            public final GeoPoint buildPartial() {
                GeoPoint result = new GeoPoint(this);
                result.lng_ = lng_;
                result.lat_ = lat_;
                onBuilt();
                return result;
            }

            /**
             * Returns a new builder holding the same values, so edits to either builder do not
             * affect the other.
             */
            @Override
            public final GeoPointBuilder clone() {
                return super.clone();
            }

            /**
             * Reflective field edits are passed straight to the library implementation, which
             * finds the field through the accessor table.
             */
            @Override
            public final GeoPointBuilder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public final GeoPointBuilder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public final GeoPointBuilder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public final GeoPointBuilder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public final GeoPointBuilder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Only an actual coordinate message takes the typed merge. Any other Message goes
             * through the library's reflective merge, which works from that message's descriptor.
             */
            @Override
            public final GeoPointBuilder mergeFrom(Message other) {
                if (other instanceof GeoPoint) {
                    mergeFromPoint((GeoPoint) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            /**
             * A coordinate is copied only when the source value is nonzero, so merging (0, 5) into
             * a builder holding (3, 4) leaves (3, 5). The default instance is skipped outright.
             * Otherwise onChanged runs after the unknown fields are merged, even if no coordinate
             * changed.
             */
            public final void mergeFromPoint(GeoPoint other) {
                if (other == GeoPoint.getDefaultInstance()) {
                    return;
                }
                if (other.getLng() != 0D) {
                    lng_ = other.getLng();
                    onChanged();
                }
                if (other.getLat() != 0D) {
                    lat_ = other.getLat();
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
            }

            /**
             * No required fields exist, so any builder state counts as complete.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Reads tags until end of input, where readTag returns 0, or until parseUnknownField
             * returns false at an end-group tag. Tag 9 is field 1 as a 64-bit value and tag 17 is
             * field 2. Any other tag, including lng sent with a different wire type, is stored as
             * an unknown field. A field number that appears twice keeps the last value read.
             */
            @Override
            public final GeoPointBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // The registry must be non-null even though this message has no extensions;
                // ExtensionRegistryLite.getEmptyRegistry() serves when there are none.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // The default branch sits before the numbered cases, but a Java switch
                            // matches by value, so tags 9 and 17 still reach their own cases.
                            default: {
                                if (!parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 9: {
                                lng_ = input.readDouble();

                                break;
                            }
                            case 17: {
                                lat_ = input.readDouble();

                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // unwrapIOException restores an IOException that was wrapped during reading,
                    // so stream failures keep their original type.
                    throw e.unwrapIOException();
                } finally {
                    // onChanged runs in finally, so a parent builder is notified of whatever was
                    // read even when parsing stops partway.
                    onChanged();
                }
                return this;
            }

            @Override
            public final GeoPointBuilder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final GeoPointBuilder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }

        /**
         * Shared empty instance. Code compares against it by identity to skip merges and to take
         * the cheap toBuilder path.
         */
        private static final GeoPoint DEFAULT_INSTANCE
                = new GeoPoint();

        public static GeoPoint getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Drives all parsing: it fills a new builder through mergeFrom and returns buildPartial,
         * which skips the initialization check. On failure the partly read message is attached
         * with setUnfinishedMessage, so a caller can inspect it through getUnfinishedMessage. A
         * plain IOException is wrapped into a protocol error here.
         */
        private static final Parser<GeoPoint>
                PARSER = new AbstractParser<GeoPoint>() {
            @Override
            public GeoPoint parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                GeoPointBuilder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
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

        /**
         * The same parser instance is returned from both accessors, and any code that needs a
         * Parser for this type can use it.
         */
        public static Parser<GeoPoint> parser() {
            return PARSER;
        }

        @Override
        public Parser<GeoPoint> getParserForType() {
            return PARSER;
        }

        @Override
        public GeoPoint getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Protobuf type {@code tutorial.JamLinksQuery}
     */
    public static final class JamLinksQuery extends GeneratedMessageV3 implements
            MessageOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use JamLinksQuery.newBuilder() to construct.
        private JamLinksQuery(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * The default list is the shared immutable empty list, so the default instance can never
         * gain elements.
         */
        private JamLinksQuery() {
            jamLinks_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return JamQueryProto.JamLinksQueryDescriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return JamQueryProto.JamLinksQueryFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            JamLinksQuery.class, JamLinksQueryBuilder.class);
        }

        /**
         * Field 1 holds embedded messages with wire type 2, so each element arrives under tag (1
         * << 3) | 2 = 10.
         */
        public static final int JAMLINKS_FIELD_NUMBER = 1;
        /**
         * In a built message this list is never written to. buildPartial installs an unmodifiable
         * wrapper, a list taken from another message, or the list produced by the field builder.
         */
        private List<JamLink> jamLinks_;

        /**
         * <pre>
         **
         *  交通路线link
         * </pre>
         *
         * <code>repeated .tutorial.JamLinksQuery.JamLink jamLinks = 1;</code>
         */
        public List<JamLink> getJamLinksList() {
            // Returns the stored list itself, not a copy, so callers that want to edit must copy
            // it or go through a builder.
            return jamLinks_;
        }

        /**
         * <pre>
         **
         *  交通路线link
         * </pre>
         *
         * <code>repeated .tutorial.JamLinksQuery.JamLink jamLinks = 1;</code>
         */
        public List<? extends JamLinkOrBuilder>
        getJamLinksOrBuilderList() {
            // Elements already implement the OrBuilder interface, so the same list serves as the
            // read-only view without conversion.
            return jamLinks_;
        }

        /**
         * <pre>
         **
         *  交通路线link
         * </pre>
         *
         * <code>repeated .tutorial.JamLinksQuery.JamLink jamLinks = 1;</code>
         */
        public int getJamLinksCount() {
            return jamLinks_.size();
        }

        /**
         * <pre>
         **
         *  交通路线link
         * </pre>
         *
         * <code>repeated .tutorial.JamLinksQuery.JamLink jamLinks = 1;</code>
         */
        public JamLink getJamLinks(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to getJamLinksCount() - 1.
            return jamLinks_.get(index);
        }

        /**
         * <pre>
         **
         *  交通路线link
         * </pre>
         *
         * <code>repeated .tutorial.JamLinksQuery.JamLink jamLinks = 1;</code>
         */
        public JamLinkOrBuilder getJamLinksOrBuilder(
                int index) {
            return jamLinks_.get(index);
        }

        /**
         * Always settles to 1. Neither this message nor its elements declare required fields, so
         * the element list is never inspected.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new JamLinksQuery();
        }

        /**
         * Each element is written as a separate length-delimited field 1 entry in list order. The
         * parser appends entries in the order read, so order survives a round trip. An empty list
         * writes nothing but the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < jamLinks_.size(); i++) {
                output.writeMessage(1, jamLinks_.get(i));
            }
            unknownFields.writeTo(output);
        }

        /**
         * Each element costs its tag byte, a varint of its length, and its own size. A link
         * holding only dir 5 is 2 bytes, so its entry costs 1 + 1 + 2 = 4 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            for (int i = 0; i < jamLinks_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, jamLinks_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Lists are compared element by element in order, so the same links in a different order
         * make two queries unequal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof JamLinksQuery)) {
                return super.equals(obj);
            }
            JamLinksQuery other = (JamLinksQuery) obj;

            boolean result = true;
            result = result && getJamLinksList()
                    .equals(other.getJamLinksList());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Starts from 41 plus the descriptor hash, as the other messages do. The list hash is
         * mixed in only when the list is non-empty, so an empty query depends on the descriptor
         * and unknown fields alone.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (getJamLinksCount() > 0) {
                hash = IntegerUtils.clampInt(hash, 37, 1, 53) + getJamLinksList().hashCode();
            }
            hash = hash * 29 + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * All overloads use the same delegation as the coordinate message: byte inputs go straight
         * to PARSER, and streams go through parseWithIOException.
         */
        public static JamLinksQuery parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static JamLinksQuery parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static JamLinksQuery parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static JamLinksQuery parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static JamLinksQuery parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static JamLinksQuery parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static JamLinksQuery parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static JamLinksQuery parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed query, so several queries can be read one after another from
         * the same stream.
         */
        public static JamLinksQuery parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static JamLinksQuery parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static JamLinksQuery parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static JamLinksQuery parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public JamLinksQueryBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns a fresh empty builder, because toBuilder recognises the default instance and
         * skips the merge.
         */
        public static JamLinksQueryBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merging into an empty builder adopts the prototype's list object rather than copying it.
         * The copy happens only when an element is later added.
         */
        public static JamLinksQueryBuilder newBuilder(JamLinksQuery prototype) {
            JamLinksQueryBuilder builder = DEFAULT_INSTANCE.toBuilder();
            builder.mergeFromQuery(prototype);
            return builder;
        }

        @Override
        public JamLinksQueryBuilder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new JamLinksQueryBuilder();
            }
            // Copies a non-default query through mergeFromQuery, which shares the source list
            // until the new builder first edits it.
            JamLinksQueryBuilder builder = new JamLinksQueryBuilder();
            builder.mergeFromQuery(this);
            return builder;
        }

        @Override
        public JamLinksQueryBuilder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            JamLinksQueryBuilder builder = new JamLinksQueryBuilder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code tutorial.JamLinksQuery}
         */
        public static final class JamLinksQueryBuilder extends
                GeneratedMessageV3.Builder<JamLinksQueryBuilder> implements
                MessageOrBuilder {
            /**
             * Bit 0 set means jamLinks_ is an ArrayList this builder created and may edit in
             * place. Bit 0 clear means the list may be shared with a message or be the immutable
             * empty list, so it must be copied before any edit.
             */
            public int bitField0;

            /**
             * Holds the elements while no field builder exists. It is set to null once
             * getJamLinksFieldBuilder hands the elements to jamLinksBuilder_. Every method checks
             * jamLinksBuilder_ first, so only one of the two is ever read.
             */
            public List<JamLink> jamLinks_ =
                    Collections.emptyList();
            /**
             * Created lazily by getJamLinksFieldBuilder. When present it owns the elements and
             * lets nested element builders report changes to this builder.
             */
            public RepeatedFieldBuilderV3<
                    JamLink, JamLink.JamLinkBuilder, JamLinkOrBuilder> jamLinksBuilder_;

            /**
             * Construct using JamLinksQuery.newBuilder()
             */
            public JamLinksQueryBuilder() {
            }

            public JamLinksQueryBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            /**
             * With no field builder, the list is replaced by the shared empty list; otherwise the
             * field builder is emptied and keeps ownership. Bit 0 is cleared in both cases,
             * because no private ArrayList is held any longer.
             */
            @Override
            public final JamLinksQueryBuilder clear() {
                super.clear();
                if (jamLinksBuilder_ == null) {
                    jamLinks_ = Collections.emptyList();
                } else {
                    jamLinks_ = null;
                    jamLinksBuilder_.clear();
                }
                bitField0 = (bitField0 & ~0x00000001);
                return this;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return JamQueryProto.JamLinksQueryDescriptor;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return JamQueryProto.JamLinksQueryFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                JamLinksQuery.class, JamLinksQueryBuilder.class);
            }

            @Override
            public final JamLinksQuery getDefaultInstanceForType() {
                return JamLinksQuery.getDefaultInstance();
            }

            /**
             * Like the coordinate builder, the initialization check always passes, so the result
             * equals buildPartial's.
             */
            @Override
            public final JamLinksQuery build() {
                JamLinksQuery result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * A private list (bit 0 set) is wrapped as unmodifiable and bit 0 is cleared. The
             * builder and the message then share it, but the builder's next edit copies it first,
             * so the built message never sees later additions. Without the bit, the list is
             * already shared or empty and is handed over as it is.
             */
            @Override
            public final JamLinksQuery buildPartial() {
                JamLinksQuery result = new JamLinksQuery(this);
                if (jamLinksBuilder_ == null) {
                    if (((bitField0 & 0x00000001) != 0)) {
                        jamLinks_ = Collections.unmodifiableList(jamLinks_);
                        bitField0 = (bitField0 & ~0x00000001);
                    }
                    result.jamLinks_ = jamLinks_;
                } else {
                    result.jamLinks_ = jamLinksBuilder_.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public final JamLinksQueryBuilder clone() {
                return super.clone();
            }

            @Override
            public final JamLinksQueryBuilder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public final JamLinksQueryBuilder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public final JamLinksQueryBuilder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public final JamLinksQueryBuilder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public final JamLinksQueryBuilder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Only a query message takes the typed merge. Other Message types use the library's
             * reflective merge.
             */
            @Override
            public final JamLinksQueryBuilder mergeFrom(Message other) {
                if (other instanceof JamLinksQuery) {
                    mergeFromQuery((JamLinksQuery) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            /**
             * Appends the other query's links after this builder's. If this builder has none yet,
             * it adopts the other list object instead of copying it and clears bit 0, so a later
             * add copies first. Merging a query with two links into a builder holding one link
             * copies all three into a private list.
             */
            public final void mergeFromQuery(JamLinksQuery other) {
                if (other == JamLinksQuery.getDefaultInstance()) {
                    return;
                }
                if (jamLinksBuilder_ == null) {
                    if (!other.jamLinks_.isEmpty()) {
                        if (jamLinks_.isEmpty()) {
                            jamLinks_ = other.jamLinks_;
                            bitField0 = (bitField0 & ~0x00000001);
                        } else {
                            ensureJamLinksIsMutable();
                            jamLinks_.addAll(other.jamLinks_);
                        }
                        onChanged();
                    }
                } else {
                    // If a field builder exists but is empty, it is disposed and replaced by the
                    // adopted list. The field builder is recreated only when the library flag
                    // alwaysUseFieldBuilders is set. Otherwise the other query's messages are
                    // added to the existing field builder.
                    if (!other.jamLinks_.isEmpty()) {
                        if (jamLinksBuilder_.isEmpty()) {
                            jamLinksBuilder_.dispose();
                            jamLinksBuilder_ = null;
                            jamLinks_ = other.jamLinks_;
                            bitField0 = (bitField0 & ~0x00000001);
                            jamLinksBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getJamLinksFieldBuilder() : null;
                        } else {
                            jamLinksBuilder_.addAllMessages(other.jamLinks_);
                        }
                    }
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Tag 10 is field 1 with wire type 2. Each occurrence is one link, which is appended
             * either to the private list after ensureJamLinksIsMutable or to the field builder.
             * All other tags are kept as unknown fields.
             */
            @Override
            public final JamLinksQueryBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // As in the other builders, a null registry is rejected before any byte is read.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // readMessage reads a length prefix and parses exactly that many
                                // bytes with the link parser. A malformed link aborts the whole
                                // query, and the links appended before it remain in the builder.
                                JamLink jamLink = input
                                        .readMessage(JamLink.parser(), extensionRegistry);
                                if (jamLinksBuilder_ == null) {
                                    ensureJamLinksIsMutable();
                                    jamLinks_.add(jamLink);
                                } else {
                                    jamLinksBuilder_.addMessage(jamLink);
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                }
                return this;
            }

            /**
             * Copy-on-write guard: the first edit after adopting or building copies the list into
             * a new ArrayList and sets bit 0, and later edits reuse that list. Every in-place
             * change to jamLinks_ must be preceded by this call.
             */
            public final void ensureJamLinksIsMutable() {
                if (!((bitField0 & 0x00000001) != 0)) {
                    jamLinks_ = new ArrayList<JamLink>(jamLinks_);
                    bitField0 |= 0x00000001;
                }
            }

            /**
             * Moves the elements into a RepeatedFieldBuilderV3, using bit 0 to tell it whether it
             * may edit the list directly. jamLinks_ is then set to null so the old reference is
             * not read. getParentForChildren and isClean connect element builders to this
             * builder's change tracking.
             */
            private RepeatedFieldBuilderV3<
                    JamLink, JamLink.JamLinkBuilder, JamLinkOrBuilder> getJamLinksFieldBuilder() {
                if (jamLinksBuilder_ == null) {
                    jamLinksBuilder_ = new RepeatedFieldBuilderV3<JamLink, JamLink.JamLinkBuilder, JamLinkOrBuilder>(
                            jamLinks_,
                            ((bitField0 & 0x00000001) != 0),
                            getParentForChildren(),
                            isClean());
                    jamLinks_ = null;
                }
                return jamLinksBuilder_;
            }

            @Override
            public final JamLinksQueryBuilder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final JamLinksQueryBuilder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }

        /**
         * Shared empty query. mergeFromQuery and toBuilder compare against it by identity.
         */
        private static final JamLinksQuery DEFAULT_INSTANCE
                = new JamLinksQuery();

        public static JamLinksQuery getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Handles failures like the coordinate parser. If one link fails, the error surfaces here
         * with the links read so far attached as the unfinished query.
         */
        private static final Parser<JamLinksQuery>
                PARSER = new AbstractParser<JamLinksQuery>() {
            @Override
            public JamLinksQuery parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                JamLinksQueryBuilder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException()
                            .setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };

        public static Parser<JamLinksQuery> parser() {
            return PARSER;
        }

        @Override
        public Parser<JamLinksQuery> getParserForType() {
            return PARSER;
        }

        @Override
        public JamLinksQuery getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Marker interface for the link message and its builder; like the coordinate interface, it
         * declares no getters.
         */
        public interface JamLinkOrBuilder extends
                MessageOrBuilder {
        }

        /**
         * Protobuf type {@code tutorial.JamLinksQuery.JamLink}
         */
        public static final class JamLink extends GeneratedMessageV3 implements
                JamLinkOrBuilder {
            private static final long serialVersionUID = 0L;

            // Use JamLink.newBuilder() to construct.
            private JamLink(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * Strings default to empty and numbers to zero. startPoint_ stays null, which
             * hasStartPoint reports as absent.
             */
            private JamLink() {
                country_ = "";
                tomtomID_ = "";
                dir_ = 0;
                distance_ = 0F;
                flowSpeed_ = 0F;
                linkIndex_ = 0;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return JamQueryProto.JamLinkDescriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return JamQueryProto.JamLinkFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                JamLink.class, JamLinkBuilder.class);
            }

            /**
             * Both string fields are length-delimited, giving tags (1 << 3) | 2 = 10 and (2 << 3)
             * | 2 = 18.
             */
            public static final int COUNTRY_FIELD_NUMBER = 1;
            /**
             * Holds either a String or a ByteString: parsing stores a String, and each getter
             * swaps in whichever form it produced. volatile makes a swapped value visible to other
             * threads. A race can only repeat the conversion, since both forms carry the same
             * text.
             */
            private volatile Object country_;

            /**
             * <pre>
             **
             *  国家
             * </pre>
             *
             * <code>string country = 1;</code>
             */
            public String getCountry() {
                // Decodes from ByteString on the first String access and caches the result, so
                // repeated calls decode UTF-8 only once.
                Object ref = country_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    country_ = s;
                    return s;
                }
            }

            /**
             * <pre>
             **
             *  国家
             * </pre>
             *
             * <code>string country = 1;</code>
             */
            public ByteString getCountryBytes() {
                // Encodes to UTF-8 on the first byte access and caches the ByteString in place of
                // the String. The next getCountry call decodes again, so alternating calls convert
                // each time.
                Object ref = country_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    country_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public static final int TOMTOMID_FIELD_NUMBER = 2;
            private volatile Object tomtomID_;

            /**
             * <pre>
             *
             *  路况link id
             * </pre>
             *
             * <code>string tomtomID = 2;</code>
             */
            public String getTomtomID() {
                // Uses the same lazy String/ByteString caching as field 1.
                Object ref = tomtomID_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    tomtomID_ = s;
                    return s;
                }
            }

            /**
             * <pre>
             *
             *  路况link id
             * </pre>
             *
             * <code>string tomtomID = 2;</code>
             */
            public ByteString getTomtomIDBytes() {
                Object ref = tomtomID_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    tomtomID_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * An int32 varint field, tag (3 << 3) | 0 = 24. Negative values are sign-extended to
             * ten varint bytes on the wire.
             */
            public static final int DIR_FIELD_NUMBER = 3;
            private int dir_;

            /**
             * <pre>
             **
             *  方向
             * </pre>
             *
             * <code>int32 dir = 3;</code>
             */
            public int getDir() {
                return dir_;
            }

            /**
             * Floats use the 32-bit wire type 5, giving tag (4 << 3) | 5 = 37; field 5 likewise
             * arrives as tag 45.
             */
            public static final int DISTANCE_FIELD_NUMBER = 4;
            private float distance_;

            /**
             * <pre>
             **
             *  距离
             * </pre>
             *
             * <code>float distance = 4;</code>
             */
            public float getDistance() {
                return distance_;
            }

            public static final int FLOWSPEED_FIELD_NUMBER = 5;
            private float flowSpeed_;

            /**
             * <pre>
             **
             *  当前link road 路况平均速度
             * </pre>
             *
             * <code>float flowSpeed = 5;</code>
             */
            public float getFlowSpeed() {
                return flowSpeed_;
            }

            /**
             * An int32 varint field, tag (6 << 3) | 0 = 48.
             */
            public static final int LINKINDEX_FIELD_NUMBER = 6;
            private int linkIndex_;

            /**
             * <pre>
             **
             *  link在当前路线中的索引号
             * </pre>
             *
             * <code>int32 linkIndex = 6;</code>
             */
            public int getLinkIndex() {
                return linkIndex_;
            }

            /**
             * An embedded message field, tag (7 << 3) | 2 = 58. Unlike the scalar fields it tracks
             * presence, and null means unset.
             */
            public static final int STARTPOINT_FIELD_NUMBER = 7;
            private GeoPoint startPoint_;

            /**
             * <pre>
             **
             *  当前link起点
             * </pre>
             *
             * <code>.tutorial.GeoPoint startPoint = 7;</code>
             */
            public boolean hasStartPoint() {
                // Presence depends only on null, so a start point explicitly set to (0, 0) still
                // counts as present.
                return startPoint_ != null;
            }

            /**
             * <pre>
             **
             *  当前link起点
             * </pre>
             *
             * <code>.tutorial.GeoPoint startPoint = 7;</code>
             */
            public GeoPoint getStartPoint() {
                // Never returns null: an unset field yields the shared default coordinate with
                // both values zero. Callers need hasStartPoint to tell an unset point from one at
                // (0, 0).
                return startPoint_ == null ? GeoPoint.getDefaultInstance() : startPoint_;
            }

            /**
             * <pre>
             **
             *  当前link起点
             * </pre>
             *
             * <code>.tutorial.GeoPoint startPoint = 7;</code>
             */
            public GeoPointOrBuilder getStartPointOrBuilder() {
                // Returns the message itself, since a built link holds no field builder.
                return getStartPoint();
            }

            /**
             * Neither this message nor its nested coordinate has required fields, so the cache
             * settles to 1 on the first call.
             */
            private byte memoizedIsInitialized = -1;

            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }

                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
                return new JamLink();
            }

            /**
             * Writes only non-default fields, in field-number order. Strings are skipped when
             * empty, ints when zero, and floats when their raw bits are zero, so -0.0 is still
             * written. The start point is written whenever present, including at (0, 0), where it
             * becomes an empty nested entry.
             */
            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                if (!GeneratedMessageV3.isStringEmpty(country_)) {
                    GeneratedMessageV3.writeString(output, 1, country_);
                }
                if (!GeneratedMessageV3.isStringEmpty(tomtomID_)) {
                    GeneratedMessageV3.writeString(output, 2, tomtomID_);
                }
                if (dir_ != 0) {
                    output.writeInt32(3, dir_);
                }
                if (Float.floatToRawIntBits(distance_) != 0) {
                    output.writeFloat(4, distance_);
                }
                if (Float.floatToRawIntBits(flowSpeed_) != 0) {
                    output.writeFloat(5, flowSpeed_);
                }
                if (linkIndex_ != 0) {
                    output.writeInt32(6, linkIndex_);
                }
                if (startPoint_ != null) {
                    output.writeMessage(7, getStartPoint());
                }
                unknownFields.writeTo(output);
            }

            /**
             * Example: country "ab" costs 1 + 1 + 2 = 4 bytes, dir -1 costs 1 + 10 = 11, a nonzero
             * distance costs 1 + 4 = 5, and a start point at (0, 0) costs 1 + 1 + 0 = 2. That
             * totals 22 bytes when nothing else is set.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) {
                    return size;
                }

                size = 0;
                if (!GeneratedMessageV3.isStringEmpty(country_)) {
                    size += GeneratedMessageV3.computeStringSize(1, country_);
                }
                if (!GeneratedMessageV3.isStringEmpty(tomtomID_)) {
                    size += GeneratedMessageV3.computeStringSize(2, tomtomID_);
                }
                if (dir_ != 0) {
                    size += CodedOutputStream
                            .computeInt32Size(3, dir_);
                }
                if (Float.floatToRawIntBits(distance_) != 0) {
                    size += CodedOutputStream
                            .computeFloatSize(4, distance_);
                }
                if (Float.floatToRawIntBits(flowSpeed_) != 0) {
                    size += CodedOutputStream
                            .computeFloatSize(5, flowSpeed_);
                }
                if (linkIndex_ != 0) {
                    size += CodedOutputStream
                            .computeInt32Size(6, linkIndex_);
                }
                if (startPoint_ != null) {
                    size += CodedOutputStream
                            .computeMessageSize(7, getStartPoint());
                }
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            /**
             * Strings compare by decoded text, whichever form each side holds. Floats compare with
             * floatToIntBits, so NaN equals NaN but 0.0 and -0.0 differ. A present start point
             * never equals an absent one, even when the present one is all zeros.
             */
            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof JamLink)) {
                    return super.equals(obj);
                }
                JamLink other = (JamLink) obj;

                boolean result = true;
                result = result && getCountry()
                        .equals(other.getCountry());
                result = result && getTomtomID()
                        .equals(other.getTomtomID());
                result = result && (getDir()
                        == other.getDir());
                result = result && (
                        Float.floatToIntBits(getDistance())
                                == Float.floatToIntBits(
                                other.getDistance()));
                result = result && (
                        Float.floatToIntBits(getFlowSpeed())
                                == Float.floatToIntBits(
                                other.getFlowSpeed()));
                result = result && (getLinkIndex()
                        == other.getLinkIndex());
                result = result && (hasStartPoint() == other.hasStartPoint());
                if (hasStartPoint()) {
                    result = result && getStartPoint()
                            .equals(other.getStartPoint());
                }
                result = result && unknownFields.equals(other.unknownFields);
                return result;
            }

            /**
             * Each scalar and string field adds its number and value in the same 37 and 53 pattern
             * as the other messages, with linkIndex added last. The start point's hash is mixed in
             * through IntegerUtils.clampInt only when a start point is present.
             */
            @Override
            public int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53;
                hash = ((getCountry().hashCode() + hash) * 37 + 2) * 53;
                hash = ((getTomtomID().hashCode() + hash) * 37 + 3) * 53;
                hash = ((getDir() + hash) * 37 + 4) * 53;
                hash = ((Float
                        .floatToIntBits(getDistance()) + hash) * 37 + 5) * 53;
                hash = ((Float
                        .floatToIntBits(getFlowSpeed()) + hash) * 37 + 6) * 53;
                hash = getLinkIndex() + hash;
                if (hasStartPoint()) {
                    hash = IntegerUtils.clampInt(hash, 37, 7, 53) + getStartPoint().hashCode();
                }
                hash = hash * 29 + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            /**
             * Every overload routes through PARSER; stream variants keep stream IOExceptions
             * distinct from format errors.
             */
            public static JamLink parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static JamLink parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static JamLink parseFrom(ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static JamLink parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static JamLink parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static JamLink parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static JamLink parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static JamLink parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static JamLink parseDelimitedFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input);
            }

            public static JamLink parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static JamLink parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static JamLink parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            @Override
            public JamLinkBuilder newBuilderForType() {
                return newBuilder();
            }

            /**
             * Returns a fresh empty builder through the default instance's identity branch.
             */
            public static JamLinkBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Starts empty and merges the prototype, so only its non-default fields, its start
             * point if present, and its unknown fields are copied.
             */
            public static JamLinkBuilder newBuilder(JamLink prototype) {
                JamLinkBuilder builder = DEFAULT_INSTANCE.toBuilder();
                builder.mergeFromLink(prototype);
                return builder;
            }

            /**
             * Other instances are copied through mergeFromLink. Skipping default values still
             * yields an equal copy, because the fresh builder already holds them.
             */
            @Override
            public JamLinkBuilder toBuilder() {
                if (this == DEFAULT_INSTANCE) {
                    return new JamLinkBuilder();
                }
                JamLinkBuilder builder = new JamLinkBuilder();
                builder.mergeFromLink(this);
                return builder;
            }

            @Override
            public JamLinkBuilder newBuilderForType(
                    GeneratedMessageV3.BuilderParent parent) {
                // The parent is notified through the builder's change tracking when this nested
                // link builder is edited.
                JamLinkBuilder builder = new JamLinkBuilder(parent);
                return builder;
            }

            /**
             * Protobuf type {@code tutorial.JamLinksQuery.JamLink}
             */
            public static final class JamLinkBuilder extends
                    GeneratedMessageV3.Builder<JamLinkBuilder> implements
                    JamLinkOrBuilder {

                /**
                 * These fields hold either a String or a ByteString, copied as they are from other
                 * messages by mergeFromLink, so a merge performs no conversion.
                 */
                public Object country_ = "";
                public Object tomtomID_ = "";
                /**
                 * Scalar working values that buildPartial copies by value into each new message.
                 */
                public int dir_;
                public float distance_;
                public float flowSpeed_;
                public int linkIndex_;
                /**
                 * At most one of startPoint_ and startPointBuilder_ carries the value. Once
                 * getStartPointFieldBuilder creates the field builder, startPoint_ is set to null
                 * and the field builder is used from then on.
                 */
                public GeoPoint startPoint_;
                public SingleFieldBuilderV3<GeoPoint, GeoPoint.GeoPointBuilder, GeoPointOrBuilder> startPointBuilder_;

                /**
                 * Construct using JamLink.newBuilder()
                 */
                public JamLinkBuilder() {
                }

                public JamLinkBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                }

                /**
                 * Resets every field to its default. The start point is dropped whichever form
                 * holds it, so the next build reports hasStartPoint as false.
                 */
                @Override
                public final JamLinkBuilder clear() {
                    super.clear();
                    country_ = "";
                    tomtomID_ = "";
                    dir_ = 0;
                    distance_ = 0F;
                    flowSpeed_ = 0F;
                    linkIndex_ = 0;
                    if (startPointBuilder_ == null) {
                        startPoint_ = null;
                    } else {
                        startPoint_ = null;
                        startPointBuilder_ = null;
                    }
                    return this;
                }

                @Override
                public final Descriptors.Descriptor getDescriptorForType() {
                    return JamQueryProto.JamLinkDescriptor;
                }

                /**
                 * Binds the link accessor table to the message and builder classes on first use,
                 * as the other builders do.
                 */
                @Override
                public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return JamQueryProto.JamLinkFieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    JamLink.class, JamLinkBuilder.class);
                }

                @Override
                public final JamLink getDefaultInstanceForType() {
                    return JamLink.getDefaultInstance();
                }

                /**
                 * The check always passes for this type, so the result equals buildPartial's.
                 */
                @Override
                public final JamLink build() {
                    JamLink result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * The strings pass into the message in their current form, without conversion. An
                 * existing field builder is always built, even when parsing alone created it, so
                 * the message then reports its start point as present.
                 */
                @Override
                public final JamLink buildPartial() {
                    JamLink result = new JamLink(this);
                    result.country_ = country_;
                    result.tomtomID_ = tomtomID_;
                    result.dir_ = dir_;
                    result.distance_ = distance_;
                    result.flowSpeed_ = flowSpeed_;
                    result.linkIndex_ = linkIndex_;
                    if (startPointBuilder_ == null) {
                        result.startPoint_ = startPoint_;
                    } else {
                        result.startPoint_ = startPointBuilder_.build();
                    }
                    onBuilt();
                    return result;
                }

                @Override
                public final JamLinkBuilder clone() {
                    return super.clone();
                }

                @Override
                public final JamLinkBuilder setField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.setField(field, value);
                }

                @Override
                public final JamLinkBuilder clearField(
                        Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public final JamLinkBuilder clearOneof(
                        Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                @Override
                public final JamLinkBuilder setRepeatedField(
                        Descriptors.FieldDescriptor field,
                        int index, Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                @Override
                public final JamLinkBuilder addRepeatedField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.addRepeatedField(field, value);
                }

                /**
                 * Only a link message takes the typed merge; other types fall back to the
                 * library's reflective merge.
                 */
                @Override
                public final JamLinkBuilder mergeFrom(Message other) {
                    if (other instanceof JamLink) {
                        mergeFromLink((JamLink) other);
                    } else {
                        super.mergeFrom(other);
                    }
                    return this;
                }

                /**
                 * Strings and scalars overwrite only when the source value is non-default, so a
                 * source with an empty country keeps this builder's country. The start point is
                 * merged rather than replaced: an existing (1, 2) merged with (0, 7) gives (1, 7).
                 * Unknown fields are appended.
                 */
                public final void mergeFromLink(JamLink other) {
                    if (other == JamLink.getDefaultInstance()) {
                        return;
                    }
                    if (!other.getCountry().isEmpty()) {
                        country_ = other.country_;
                        onChanged();
                    }
                    if (!other.getTomtomID().isEmpty()) {
                        tomtomID_ = other.tomtomID_;
                        onChanged();
                    }
                    if (other.getDir() != 0) {
                        dir_ = other.getDir();
                        onChanged();
                    }
                    if (other.getDistance() != 0F) {
                        distance_ = other.getDistance();
                        onChanged();
                    }
                    if (other.getFlowSpeed() != 0F) {
                        flowSpeed_ = other.getFlowSpeed();
                        onChanged();
                    }
                    if (other.getLinkIndex() != 0) {
                        linkIndex_ = other.getLinkIndex();
                        onChanged();
                    }
                    if (other.hasStartPoint()) {
                        mergeStartPoint(other.getStartPoint());
                    }
                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                /**
                 * Reads tags until end of input or an end-group tag. Strings go through
                 * readStringRequireUtf8, so invalid UTF-8 fails the parse instead of being stored.
                 * A repeated string or scalar field keeps its last value. Each occurrence of field
                 * 7 is read into the same nested builder, so later coordinates overwrite earlier
                 * ones field by field.
                 */
                @Override
                public final JamLinkBuilder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    // The registry must be non-null even though this message has no extensions.
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!parseUnknownField(input, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    country_ = input.readStringRequireUtf8();

                                    break;
                                }
                                case 18: {
                                    tomtomID_ = input.readStringRequireUtf8();

                                    break;
                                }
                                case 24: {
                                    dir_ = input.readInt32();

                                    break;
                                }
                                case 37: {
                                    distance_ = input.readFloat();

                                    break;
                                }
                                case 45: {
                                    flowSpeed_ = input.readFloat();

                                    break;
                                }
                                case 48: {
                                    linkIndex_ = input.readInt32();

                                    break;
                                }
                                // Reading the start point forces creation of the field builder.
                                // After any parse that contained field 7, the value lives in
                                // startPointBuilder_ and startPoint_ is null.
                                case 58: {
                                    input.readMessage(
                                            getStartPointFieldBuilder().getBuilder(),
                                            extensionRegistry);

                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.unwrapIOException();
                    } finally {
                        // Runs even when parsing fails, so a parent builder still learns about the
                        // fields read before the error.
                        onChanged();
                    }
                    return this;
                }

                /**
                 * Without a field builder, an absent current point is replaced by the value
                 * outright. A present one is merged through a temporary coordinate builder and
                 * rebuilt, so startPoint_ stays a built message. With a field builder, the merge
                 * is delegated to it.
                 */
                private void mergeStartPoint(GeoPoint value) {
                    if (startPointBuilder_ == null) {
                        if (startPoint_ != null) {
                            GeoPoint.GeoPointBuilder pointBuilder = GeoPoint.newBuilder(startPoint_);
                            pointBuilder.mergeFromPoint(value);
                            value = pointBuilder.buildPartial();
                        }
                        startPoint_ = value;
                        onChanged();
                    } else {
                        startPointBuilder_.mergeFrom(value);
                    }
                }

                /**
                 * Creates the field builder seeded with the current point, or with the default
                 * when none is set, then sets startPoint_ to null so the field builder is the only
                 * holder. Edits through the returned builder reach this builder through
                 * getParentForChildren.
                 */
                public final SingleFieldBuilderV3<
                        GeoPoint, GeoPoint.GeoPointBuilder, GeoPointOrBuilder>
                getStartPointFieldBuilder() {
                    if (startPointBuilder_ == null) {
                        startPointBuilder_ = new SingleFieldBuilderV3<GeoPoint, GeoPoint.GeoPointBuilder, GeoPointOrBuilder>(
                                startPoint_ == null ? GeoPoint.getDefaultInstance() : startPoint_,
                                getParentForChildren(),
                                isClean());
                        startPoint_ = null;
                    }
                    return startPointBuilder_;
                }

                @Override
                public final JamLinkBuilder setUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public final JamLinkBuilder mergeUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

            }

            /**
             * Shared empty link. getStartPoint-style fallbacks and the identity checks in
             * mergeFromLink and toBuilder rely on this single instance.
             */
            private static final JamLink DEFAULT_INSTANCE
                    = new JamLink();

            public static JamLink getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Parses a link through a fresh builder. On failure the fields read so far are
             * attached as the unfinished message, and a plain IOException is wrapped as a protocol
             * error.
             */
            private static final Parser<JamLink>
                    PARSER = new AbstractParser<JamLink>() {
                @Override
                public JamLink parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    JamLinkBuilder builder = newBuilder();
                    try {
                        builder.mergeFrom(input, extensionRegistry);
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

            /**
             * Used by the query builder's read loop to parse each embedded link.
             */
            public static Parser<JamLink> parser() {
                return PARSER;
            }

            @Override
            public Parser<JamLink> getParserForType() {
                return PARSER;
            }

            @Override
            public JamLink getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

        }

    }
}
