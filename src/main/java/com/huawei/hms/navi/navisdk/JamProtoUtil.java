/*
 * Converts a serialized jam response into an IncidentInfo holding incidents, per-link jam states
 * with their segments, and the response version. parseJamResponse parses the bytes with the
 * generated protobuf class and returns null when parsing fails. Otherwise it maps each incident
 * through convertIncident, which maps each localized detail through addIncidentDetail. Jam states
 * are copied in order, one per proto entry, and logged only when their status or timestamp
 * changes.
 */
package com.huawei.hms.navi.navisdk;

import com.google.protobuf.InvalidProtocolBufferException;
import com.huawei.hms.navi.navibase.model.Incident;
import com.huawei.hms.navi.navibase.model.IncidentDetail;
import com.huawei.hms.navi.navibase.model.JamSegment;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.model.protobuf.JamResponseProto;
import com.huawei.navi.navibase.model.protobuf.JamResponseProto.JamLinksResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Converts jam protobuf responses into navigation model objects.
 */
public final class JamProtoUtil {
    public static IncidentInfo parseJamResponse(byte[] jamData) {
        JamLinksResponse protoJamResp = null;
        // Both malformed bytes and runtime failures during parsing are logged and leave
        // protoJamResp null, so the method returns null rather than throwing.
        try {
            protoJamResp = JamLinksResponse.parseFrom(jamData);
        } catch (InvalidProtocolBufferException e) {
            NaviLog.error("JamProtoUtil", "fromProto ProtoSyntaxException " + e.getMessage());
        } catch (RuntimeException runtimeException) {
            NaviLog.error("JamProtoUtil", "fromProto RuntimeException " + runtimeException.getMessage());
        }
        IncidentInfo result = null;
        if (protoJamResp != null) {
            result = new IncidentInfo();
            protoJamResp.getDataVersion();

            List<JamLinksResponse.Incident> protoIncidents = protoJamResp.getIncidentsList();
            // incidents is assigned only when the response has at least one; with none, the field
            // keeps whatever a new IncidentInfo starts with.
            if (protoIncidents != null && protoIncidents.size() > 0) {
                ArrayList<Incident> incidents = new ArrayList<>();
                for (JamLinksResponse.Incident protoIncident : protoIncidents) {
                    Incident incident = convertIncident(protoIncident);
                    incidents.add(incident);
                    NaviLog.info("Incident.tpye", "fromProto Incident.tpye：" + incident.getType());
                }
                result.incidents = incidents;
            }

            List<JamState> routeSegments = new ArrayList<>();
            // These hold the status and timestamp of the last logged jam state and are used to
            // suppress repeated log lines. They start at 0, so the first state with a positive
            // status is always logged.
            int preJamStatus = 0;
            long preTimeStamp = 0;

            List<JamLinksResponse.Jamstate> protoJamstateList = protoJamResp.getJamStatRespLinksList();
            if (protoJamstateList != null && protoJamstateList.size() > 0) {
                for (JamLinksResponse.Jamstate protoJamstate : protoJamstateList) {
                    JamState jamState = new JamState();
                    jamState.country = protoJamstate.getCountry();
                    protoJamstate.getDir();
                    // speed is filled from the proto's duration field, and description from its ID
                    // field, exactly as read here.
                    jamState.speed = protoJamstate.getDuration();
                    jamState.jamStatus = protoJamstate.getJamStatus();
                    jamState.description = protoJamstate.getTomtomID();
                    jamState.timeStamp = protoJamstate.getTimeStamp();
                    List<JamLinksResponse.Jamstate.JamSegment> protoJamStateSegmentList = protoJamstate.getSegmentsList();
                    final List<JamSegment> segments = new ArrayList<>();
                    if (protoJamStateSegmentList != null) {
                        for (JamLinksResponse.Jamstate.JamSegment protoJamSegment : protoJamStateSegmentList) {
                            if (protoJamSegment != null) {
                                JamSegment jamSegment = new JamSegment();
                                jamSegment.setSegmentStatus(protoJamSegment.getSegmentStatus());
                                jamSegment.setSegmentLength(protoJamSegment.getSegmentLength());
                                // Segment duration is multiplied by 10 when copied, so 12 becomes
                                // 120.
                                jamSegment.setDuration(protoJamSegment.getDuration() * 10);
                                jamSegment.setStartCrdRelative(protoJamSegment.getStartRelativeIndex());
                                jamSegment.setEndCrdRelative(protoJamSegment.getEndRelativeIndex());

                                JamResponseProto.GeoPoint geoPoint = protoJamSegment.getStartCoord();
                                NaviLatLng startCoord = null;
                                if (geoPoint != null) {
                                    startCoord = new NaviLatLng(geoPoint.getLat(), geoPoint.getLng());
                                }
                                jamSegment.setStartCoord(startCoord);

                                geoPoint = protoJamSegment.getEndCoord();
                                NaviLatLng endCoord = null;
                                if (geoPoint != null) {
                                    endCoord = new NaviLatLng(geoPoint.getLat(), geoPoint.getLng());
                                }
                                jamSegment.setEndCoord(endCoord);
                                segments.add(jamSegment);
                            } else {
                                // One null segment discards the segments collected so far for this
                                // state and stops the loop, so the state ends with an empty list.
                                NaviLog.warn("JamProtoUtil", "protoJamSegment is null");
                                segments.clear();
                                break;
                            }
                        }
                    } else {
                        NaviLog.warn("JamProtoUtil", "protoJamSegments is null");
                        segments.clear();
                    }
                    jamState.segments = segments;
                    // A state is logged only when its status is positive and its status or
                    // timestamp differs from the last logged one: states (2, t1), (2, t1), (3, t1)
                    // log the first and third. Every state is still added to the list.
                    if ((jamState.jamStatus > 0)
                            && ((preJamStatus != protoJamstate.getJamStatus())
                            || (preTimeStamp != protoJamstate.getTimeStamp()))) {
                        preJamStatus = protoJamstate.getJamStatus();
                        preTimeStamp = protoJamstate.getTimeStamp();
                        NaviLog.info("JamProtoUtil", String.format(Locale.ENGLISH, "fromProto status: %d, duration: %d, timeStamp: %d",
                                protoJamstate.getJamStatus(), (int) protoJamstate.getDuration(), protoJamstate.getTimeStamp()));
                    }
                    routeSegments.add(jamState);
                }
                // routeSegments is set only when the response has at least one jam state.
                result.routeSegments = routeSegments;
            }
            protoJamResp.getStatus();
            // name carries the response version.
            result.name = protoJamResp.getVersion();
            protoJamResp.getResponseTime();
        }

        return result;
    }

    public static Incident convertIncident(JamLinksResponse.Incident protoIncident) {
        // Copies the incident's fields one to one. Points become NaviLatLng objects in proto
        // order, and details are appended through addIncidentDetail. Both lists are freshly
        // created, so they are never null but may be empty.
        Incident incident = new Incident();
        incident.setType(protoIncident.getType());
        List<JamResponseProto.GeoPoint> protoGeoPoints = protoIncident.getPointsList();
        ArrayList<NaviLatLng> geoPoints = new ArrayList<NaviLatLng>();
        if (!protoGeoPoints.isEmpty()) {
            for (JamResponseProto.GeoPoint point : protoGeoPoints) {
                geoPoints.add(new NaviLatLng(point.getLat(), point.getLng()));
            }
        }
        incident.setPoints(geoPoints);
        incident.setEventCode(protoIncident.getEventCode());
        incident.setLinkIndexes(protoIncident.getLinkIndexesList());
        incident.setIncidentId(protoIncident.getIncidentId());
        incident.setServiceDescriptionTypes(protoIncident.getServiceDesTypesList());
        incident.setSource(protoIncident.getSource());
        incident.setEventLevel(protoIncident.getEventLevel());
        ArrayList<IncidentDetail> details = new ArrayList<IncidentDetail>();
        protoIncident.getDetailsList().forEach(protoIncidentDetail -> addIncidentDetail(details, protoIncidentDetail));
        incident.setDetail(details);
        return incident;
    }

    public static void addIncidentDetail(List<IncidentDetail> details,
                                         JamLinksResponse.IncidentDetail protoIncidentDetail) {
        // Each detail keeps its language code and description together; the list is only appended
        // to, never cleared.
        details.add(new IncidentDetail(protoIncidentDetail.getLangCode(),
                protoIncidentDetail.getDescription()));
    }
}
