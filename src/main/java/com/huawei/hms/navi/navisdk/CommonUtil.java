package com.huawei.hms.navi.navisdk;

import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.huawei.hms.navi.navibase.enums.CustomizedTtsType;
import com.huawei.hms.navi.navibase.enums.GuideType;
import com.huawei.hms.navi.navibase.enums.PrivateDestinationType;
import com.huawei.hms.navi.navibase.enums.SupportedUnit;
import com.huawei.hms.navi.navibase.enums.TurnType;
import com.huawei.hms.navi.navibase.model.BaseRequestVO;
import com.huawei.hms.navi.navibase.model.CustomizedTtsPoint;
import com.huawei.hms.navi.navibase.model.DayNightMsg;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.MapNaviStep;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.NaviFieldMapper;
import com.huawei.hms.navi.navibase.model.NaviInfo;
import com.huawei.hms.navi.navibase.model.NaviRequestPoint;
import com.huawei.hms.navi.navibase.model.NaviSegmentFunction;
import com.huawei.hms.navi.navibase.model.NaviValueMapper;
import com.huawei.hms.navi.navibase.model.RouteRecommendInfo;
import com.huawei.hms.navi.navibase.model.RoutingRequestParam;
import com.huawei.hms.navi.navibase.model.VoiceRequest;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.data.enums.BaseDistancePhraseEnum;
import com.huawei.navi.navibase.data.enums.ContinueDistancePhraseEnum;
import com.huawei.navi.navibase.service.jni.NaviJni;
import com.huawei.secure.android.common.util.SafeString;

import app.dispatch.FunctionDispatchA;
import app.dispatch.FunctionDispatchC;
import app.dispatch.FunctionDispatchF;
import app.dispatch.FunctionDispatchG;
import app.locale.LocaleTextUtil;
import com.huawei.hms.navi.navisdk.NaviLog;
import navi.request.IndexedSegmentMap;
import navi.request.PlaceholderRequest;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.stream.Collectors;
import java.util.zip.InflaterInputStream;

import util.StringListWriter;

/**
 * Keeps no instance state: its only fields are the three congestion and backup threshold
 * constants, and every method is static.
 */
public final class CommonUtil {

    /**
     * Returns the distance still to drive on the current path before the point where the target
     * alternate route branches off. It adds the lengths of all current-path links before the
     * branch link index and subtracts naviInfo's passed distance. -1 is the "no result" sentinel,
     * and callers test for exactly -1. Nothing clamps the result, so it goes negative once the
     * passed distance exceeds the summed length.
     */
    public static double calcInvalidateDistance(final int targetRouteId) {
        // The current route cannot branch from itself, so there is nothing to measure.
        if (targetRouteId == NaviContext.getInstance().routeId) {
            return -1;
        }
        // Keys are link indexes on the current path; each value lists pairs whose first element is
        // an alternate route id.
        final HashMap<Integer, List<Pair<Integer, Integer>>> cachedAltRouteKeys =
            NaviContext.getInstance().alternateLinkPoints;
        if (cachedAltRouteKeys.size() == 0) {
            return -1;
        }

        int naviingLinkIndex = 0;
        NaviInfo naviInfo = NaviContext.getInstance().naviInfo;
        if (naviInfo == null) {
            return -1;
        }

        // search primary route index in cached key
        for (Map.Entry<Integer, List<Pair<Integer, Integer>>> entry : cachedAltRouteKeys.entrySet()) {
            final List<Pair<Integer, Integer>> altRouteIds = entry.getValue();
            if (altRouteIds == null) {
                return -1;
            }

            for (Pair<Integer, Integer> item : altRouteIds) {
                if (item.first == targetRouteId) {
                    naviingLinkIndex = entry.getKey();
                }
            }
        }

        // Index 0 doubles as "not found", so a branch at the very first link is also reported as
        // -1.
        if (naviingLinkIndex == 0) {
            return -1;
        }

        MapNaviPath curNaviPath = NaviContext.getInstance().getCurrentPath();
        if (curNaviPath == null) {
            NaviLog.warn("CommonUtil", "curPath in calRouteInvalidateDis is null");
            return -1;
        }

        double linkTotalLens = 0;

        List<MapNaviLink> curPathLinks = curNaviPath.getAllLinks();
        // Sums links 0 to index-1, so the branch link itself is excluded. Example: branch index 3
        // and link lengths 400, 250, 350 give 1000; with 600 m already passed the result is 400.
        for (int index = 0; index < naviingLinkIndex; index++) {
            // A gap in the link list (index beyond its size or a null element) makes the distance
            // unknowable, so the method gives up rather than returning a partial sum.
            MapNaviLink mapNaviLink = getOrNull(curPathLinks, index);
            if (mapNaviLink == null) {
                NaviLog.warn("CommonUtil", "link in calRouteInvalidateDis is null");
                return -1;
            }
            linkTotalLens += mapNaviLink.getLength();
        }

        return linkTotalLens - naviInfo.getPassedDist();
    }

    /**
     * Bounds-checked list access: a null list, an empty list or an index outside 0..size-1 yields
     * null instead of an exception. A stored null element also yields null, so callers cannot tell
     * that case from out-of-range.
     */
    public static <T> T getOrNull(List<T> list, int index) {
        if (list == null || list.isEmpty() || (index < 0 || index >= list.size())) {
            return null;
        }
        return list.get(index);
    }

    /**
     * Splits a merged step's broadcast-type mask into its set bits, lowest first; 0 gives an empty
     * list.
     */
    public static List<Integer> toStepType(int descType) {
        List<Integer> stepTypes = new ArrayList<>();
        // Visits all 32 single-bit masks; after 1 << 31 the next shift gives 0 and ends the loop.
        // Example: 5 gives [1, 4]. A negative mask includes Integer.MIN_VALUE as its last entry.
        for (int bit = 1; bit != 0; bit <<= 1) {
            if ((descType & bit) != 0) {
                stepTypes.add(bit);
            }
        }
        return stepTypes;
    }

    /**
     * Requests synthesized voice bytes for text not yet held in VoiceCache.resultMap. It copies
     * gender, mobile type, domain and both language settings from VoiceCache.currentRequest into a
     * fresh request with its own request id, then hands it to the VoiceByteManager instance.
     * Nothing happens while no current request is set. The cache check runs before the lock is
     * taken, so two threads can both pass it for the same text.
     */
    public static void convertVoice(final String text) {
        if (VoiceCache.resultMap.containsKey(text)) {
            return;
        }

        synchronized (VoiceCache.lock) {
            VoiceRequest rq = VoiceCache.currentRequest;
            if (rq != null) {
                VoiceRequest voiceRequest = new VoiceRequest();
                voiceRequest.setGender(rq.getGender());
                voiceRequest.setMobileType(rq.getMobileType());
                voiceRequest.setGrsDomain(rq.getGrsDomain());
                voiceRequest.setLanguage(rq.getLanguage());
                voiceRequest.setFirstLanguage(rq.getFirstLanguage());
                voiceRequest.setVoiceText(text);
                voiceRequest.setRequestId(RequestIdUtil.buildRequestId("convertVoice"));
                ThreadPoolExecutor voiceExecutor = VoiceByteManager.voicePhraseExecutor;
                VoiceByteManager.InstanceHolder.instance.getVoiceByte(voiceRequest, true);
            }
        }
    }

    /**
     * check day time
     *
     * @param latlng NaviLatLng param {longtiude：xxx; latitude：xxx}
     * @return DayNightMsg of whether it is daytime and message
     */
    public static DayNightMsg checkDayTime(NaviLatLng latlng) {
        DayNightMsg msg = new DayNightMsg();
        if (latlng == null) {
            msg.setResult(false);
            msg.setMsg("isDayTime latLng is null.");
            return msg;
        }

        // The method computes today's rise time and set time for the position as "yyyy-MM-dd
        // HH:mm:00" strings, then checks whether the current time string lies strictly between
        // them.
        double lon = latlng.getLongitude();
        double lat = latlng.getLatitude();
        String rise = "";
        String down = "";
        BigDecimal longitude;
        BigDecimal latitude;
        // BigDecimal.valueOf throws NumberFormatException for NaN or infinite doubles, so
        // non-finite coordinates end here with result false instead of reaching the arithmetic
        // below.
        try {
            longitude = BigDecimal.valueOf(lon);
            latitude = BigDecimal.valueOf(lat);
        } catch (NumberFormatException e) {
            NaviLog.warn("CommonUtil",
                "isDayTime occured a NumberFormatException, message is :" + e.getMessage());
            msg.setResult(false);
            msg.setMsg("NaviLatLng param is inValidation");
            return msg;
        } catch (RuntimeException e) {
            NaviLog.warn("CommonUtil",
                "isDayTime occured a RuntimeException, message is :" + e.getMessage());
            msg.setResult(false);
            msg.setMsg("NaviLatLng param is inValidation");
            return msg;
        }

        Date date = new Date();
        if (longitude != null && latitude != null) {
            // Year, month and day come from today's date in the device default time zone.
            // Integer.parseInt accepts leading zeros, so values such as "03" parse to 3 directly.
            SimpleDateFormat formatYmd = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            String[] value = formatYmd.format(date).split("-");
            if (value.length >= 3) {
                String month = value[1];
                int year = Integer.parseInt(value[0]);
                if (month != null && !"".equals(month) && !month.contains("0")) {
                    month = month.replaceAll("0", "");
                }
                if (month != null) {
                    int month1 = Integer.parseInt(month);
                    int day = Integer.parseInt(value[2]);
                    double lonValue = longitude.doubleValue();
                    double latValue = latitude.doubleValue();
                    // The first estimate uses 180 as the trial value. It adds the longitude and
                    // the zenith-angle term to 180 minus the equation-of-time term, with every
                    // AstroUtils term evaluated in Julian centuries for this day at the trial
                    // value. The sunset block below is identical except that the zenith term is
                    // subtracted.
                    double utRise = 180.0 - (AstroUtils.equationOfTime(180.0,
                        AstroUtils.meanAnomalySun(AstroUtils.julianCenturies(AstroUtils.dayOfYear(year, month1, day), 180.0)),
                        AstroUtils.trueLongitude(
                            AstroUtils.meanLongitudeSun(
                                AstroUtils.julianCenturies(AstroUtils.dayOfYear(year, month1, day), 180.0)),
                            AstroUtils.meanAnomalySun(
                                AstroUtils.julianCenturies(AstroUtils.dayOfYear(year, month1, day), 180.0))))
                        + lonValue
                        + AstroUtils.zenithAngle(latValue, AstroUtils.declination(
                            AstroUtils.meanObliquity(AstroUtils.julianCenturies(AstroUtils.dayOfYear(year, month1, day), 180.0)),
                            AstroUtils.trueLongitude(
                                AstroUtils.meanLongitudeSun(
                                    AstroUtils.julianCenturies(AstroUtils.dayOfYear(year, month1, day), 180.0)),
                                AstroUtils.meanAnomalySun(
                                    AstroUtils.julianCenturies(AstroUtils.dayOfYear(year, month1, day), 180.0))))));
                    // A second pass re-evaluates every term at the first estimate, but only when
                    // that estimate lies at least 0.1 away from the trial value of 180. A third
                    // pass follows only when the second estimate still moved by at least 0.1; its
                    // values go to refineSunriseTime. The value carried forward is the second
                    // estimate.
                    if ((utRise >= 180.0 ? utRise - 180.0 : 180.0 - utRise) >= 0.1) {
                        double utRiseNext = utRise - (AstroUtils.equationOfTime(utRise,
                            AstroUtils.meanAnomalySun(
                                AstroUtils.julianCenturies(AstroUtils.dayOfYear(year, month1, day), utRise)),
                            AstroUtils.trueLongitude(
                                AstroUtils.meanLongitudeSun(
                                    AstroUtils.julianCenturies(AstroUtils.dayOfYear(year, month1, day), utRise)),
                                AstroUtils.meanAnomalySun(
                                    AstroUtils.julianCenturies(AstroUtils.dayOfYear(year, month1, day), utRise))))
                            + lonValue
                            + AstroUtils.zenithAngle(latValue, AstroUtils.declination(
                                AstroUtils.meanObliquity(
                                    AstroUtils.julianCenturies(AstroUtils.dayOfYear(year, month1, day), utRise)),
                                AstroUtils.trueLongitude(
                                    AstroUtils.meanLongitudeSun(
                                        AstroUtils.julianCenturies(AstroUtils.dayOfYear(year, month1, day), utRise)),
                                    AstroUtils.meanAnomalySun(
                                        AstroUtils.julianCenturies(AstroUtils.dayOfYear(year, month1, day), utRise))))));
                        if ((utRiseNext >= utRise ? utRiseNext - utRise : utRise - utRiseNext) >= 0.1) {
                            double utRiseLast = utRiseNext - (AstroUtils.equationOfTime(utRiseNext,
                                AstroUtils.meanAnomalySun(
                                    AstroUtils.julianCenturies(AstroUtils.dayOfYear(year, month1, day), utRiseNext)),
                                AstroUtils.trueLongitude(
                                    AstroUtils.meanLongitudeSun(
                                        AstroUtils.julianCenturies(AstroUtils.dayOfYear(year, month1, day), utRiseNext)),
                                    AstroUtils.meanAnomalySun(
                                        AstroUtils.julianCenturies(AstroUtils.dayOfYear(year, month1, day), utRiseNext))))
                                + lonValue
                                + AstroUtils.zenithAngle(latValue, AstroUtils.declination(
                                    AstroUtils.meanObliquity(
                                        AstroUtils.julianCenturies(AstroUtils.dayOfYear(year, month1, day), utRiseNext)),
                                    AstroUtils.trueLongitude(
                                        AstroUtils.meanLongitudeSun(AstroUtils.julianCenturies(
                                            AstroUtils.dayOfYear(year, month1, day), utRiseNext)),
                                        AstroUtils.meanAnomalySun(AstroUtils.julianCenturies(
                                            AstroUtils.dayOfYear(year, month1, day), utRiseNext))))));
                            DateParts dateParts = new DateParts();
                            dateParts.year = year;
                            dateParts.month = month1;
                            dateParts.day = day;
                            AstroUtils.refineSunriseTime(utRiseLast, utRiseNext, lonValue, latValue, dateParts);
                        }
                        utRise = utRiseNext;
                    }
                    // Degrees become hours at 15 per hour, plus a zone offset from AstroUtils.
                    // Example: utRise 97.5 gives 6.5 h; with an offset of 1 that is 7.5, so hour 7
                    // and minute 30. The fractional hour is truncated, not rounded, to minutes.
                    double riseHour = utRise / 15.0 + AstroUtils.timeZoneFromLongitude(longitude.doubleValue());
                    int hour = (int) riseHour;
                    int minute = (int) ((riseHour - hour) * 60.0);
                    String hourStr = String.valueOf(hour);
                    // Single-digit hours and minutes get a leading zero so the final string
                    // comparison lines up field by field.
                    String hourText = hourStr.length() == 1 ? "0".concat(hourStr) : hourStr;
                    String minuteStr = String.valueOf(minute);
                    String minuteText = minuteStr.length() == 1 ? "0".concat(minuteStr) : minuteStr;
                    Date riseDate = new Date();
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    format.format(riseDate);
                    rise = new StringBuilder()
                        .append(format.format(riseDate)).append(" ").append(hourText).append(":").append(minuteText).append(":00").toString();
                }
            }
        }
        // An empty rise string means the date parts could not be read, so no comparison is
        // attempted.
        if (TextUtils.isEmpty(rise)) {
            msg.setResult(false);
            msg.setMsg("isDayTime get riseTime is null.");
            return msg;
        }

        Date downDay = new Date();
        if (latitude != null && longitude != null) {
            SimpleDateFormat formatYmd = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            String[] value = formatYmd.format(downDay).split("-");
            if (value.length >= 3) {
                String month = value[1];
                int year = Integer.parseInt(value[0]);
                if (month != null && !"".equals(month) && !month.contains("0")) {
                    month = month.replaceAll("0", "");
                }
                if (month != null) {
                    int month1 = Integer.parseInt(month);
                    int day = Integer.parseInt(value[2]);
                    double lonValue = longitude.doubleValue();
                    double latValue = latitude.doubleValue();
                    // Same iteration as for sunrise, but the zenith-angle term is subtracted,
                    // giving the set time.
                    double utSet = 180.0 - (AstroUtils.equationOfTime(180.0,
                        AstroUtils.meanAnomalySun(AstroUtils.julianCenturies(AstroUtils.dayOfYear(year, month1, day), 180.0)),
                        AstroUtils.trueLongitude(
                            AstroUtils.meanLongitudeSun(
                                AstroUtils.julianCenturies(AstroUtils.dayOfYear(year, month1, day), 180.0)),
                            AstroUtils.meanAnomalySun(
                                AstroUtils.julianCenturies(AstroUtils.dayOfYear(year, month1, day), 180.0))))
                        + lonValue
                        - AstroUtils.zenithAngle(latValue, AstroUtils.declination(
                            AstroUtils.meanObliquity(AstroUtils.julianCenturies(AstroUtils.dayOfYear(year, month1, day), 180.0)),
                            AstroUtils.trueLongitude(
                                AstroUtils.meanLongitudeSun(
                                    AstroUtils.julianCenturies(AstroUtils.dayOfYear(year, month1, day), 180.0)),
                                AstroUtils.meanAnomalySun(
                                    AstroUtils.julianCenturies(AstroUtils.dayOfYear(year, month1, day), 180.0))))));
                    if ((utSet >= 180.0 ? utSet - 180.0 : 180.0 - utSet) >= 0.1) {
                        double utSetNext = utSet - (AstroUtils.equationOfTime(utSet,
                            AstroUtils.meanAnomalySun(
                                AstroUtils.julianCenturies(AstroUtils.dayOfYear(year, month1, day), utSet)),
                            AstroUtils.trueLongitude(
                                AstroUtils.meanLongitudeSun(
                                    AstroUtils.julianCenturies(AstroUtils.dayOfYear(year, month1, day), utSet)),
                                AstroUtils.meanAnomalySun(
                                    AstroUtils.julianCenturies(AstroUtils.dayOfYear(year, month1, day), utSet))))
                            + lonValue
                            - AstroUtils.zenithAngle(latValue, AstroUtils.declination(
                                AstroUtils.meanObliquity(
                                    AstroUtils.julianCenturies(AstroUtils.dayOfYear(year, month1, day), utSet)),
                                AstroUtils.trueLongitude(
                                    AstroUtils.meanLongitudeSun(
                                        AstroUtils.julianCenturies(AstroUtils.dayOfYear(year, month1, day), utSet)),
                                    AstroUtils.meanAnomalySun(
                                        AstroUtils.julianCenturies(AstroUtils.dayOfYear(year, month1, day), utSet))))));
                        if ((utSetNext >= utSet ? utSetNext - utSet : utSet - utSetNext) >= 0.1) {
                            double utSetLast = utSetNext - (AstroUtils.equationOfTime(utSetNext,
                                AstroUtils.meanAnomalySun(
                                    AstroUtils.julianCenturies(AstroUtils.dayOfYear(year, month1, day), utSetNext)),
                                AstroUtils.trueLongitude(
                                    AstroUtils.meanLongitudeSun(
                                        AstroUtils.julianCenturies(AstroUtils.dayOfYear(year, month1, day), utSetNext)),
                                    AstroUtils.meanAnomalySun(
                                        AstroUtils.julianCenturies(AstroUtils.dayOfYear(year, month1, day), utSetNext))))
                                + lonValue
                                - AstroUtils.zenithAngle(latValue, AstroUtils.declination(
                                    AstroUtils.meanObliquity(
                                        AstroUtils.julianCenturies(AstroUtils.dayOfYear(year, month1, day), utSetNext)),
                                    AstroUtils.trueLongitude(
                                        AstroUtils.meanLongitudeSun(AstroUtils.julianCenturies(
                                            AstroUtils.dayOfYear(year, month1, day), utSetNext)),
                                        AstroUtils.meanAnomalySun(AstroUtils.julianCenturies(
                                            AstroUtils.dayOfYear(year, month1, day), utSetNext))))));
                            DateParts dateParts = new DateParts();
                            dateParts.year = year;
                            dateParts.month = month1;
                            dateParts.day = day;
                            // The refinement for the set time goes through refineTransitTime
                            // rather than refineSunriseTime; as with sunrise, the value carried
                            // forward is the second estimate.
                            AstroUtils.refineTransitTime(utSetLast, utSetNext, lonValue, latValue, dateParts);
                        }
                        utSet = utSetNext;
                    }
                    double setHour = utSet / 15.0 + AstroUtils.timeZoneFromLongitude(longitude.doubleValue());
                    int hour = (int) setHour;
                    int minute = (int) ((setHour - hour) * 60.0);
                    String hourStr = String.valueOf(hour);
                    String hourText = hourStr.length() == 1 ? "0".concat(hourStr) : hourStr;
                    String minuteStr = String.valueOf(minute);
                    String minuteText = minuteStr.length() == 1 ? "0".concat(minuteStr) : minuteStr;
                    Date setDate = new Date();
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    format.format(setDate);
                    down = new StringBuilder()
                        .append(format.format(setDate)).append(" ").append(hourText).append(":").append(minuteText).append(":00").toString();
                }
            }
        }
        if (TextUtils.isEmpty(down)) {
            msg.setResult(false);
            msg.setMsg("isDayTime get downTime is null.");
            return msg;
        }

        NaviLog.error("CommonUtil", "isDayTime longitude is :" + lon + " latitude is :" + lat);
        NaviLog.info("CommonUtil", "isDayTime riseTime is :" + rise + " downTime is :" + down);

        String currentTimeStr;
        // The current time must use the same "yyyy-MM-dd HH:mm:ss" layout as rise and down,
        // because the comparison below works on strings. Below Android O the device-zone Calendar
        // is shifted by -8 hours and then by the longitude zone. That equals the longitude-zone
        // clock only when the device default zone is UTC+8.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Calendar mCalendar = Calendar.getInstance(Locale.CHINA);
            int curZoneHourOffset = hourOffset(lon);
            int diffWithGMT8 = -8;
            mCalendar.add(Calendar.HOUR_OF_DAY, diffWithGMT8);
            mCalendar.add(Calendar.HOUR_OF_DAY, curZoneHourOffset);
            Date currentTime = mCalendar.getTime();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            currentTimeStr = formatter.format(currentTime);
        } else {
            // From Android O on, the time starts from the UTC instant and adds the same longitude
            // zone, so the device zone does not matter here.
            LocalDateTime now = androidx.core.app.LocalDateTimes.identity(LocalDateTime.ofInstant(new Date().toInstant(),
                java.time.ZoneOffset.UTC));
            now = now.plusHours(CommonUtil.hourOffset(lon));
            currentTimeStr = androidx.core.app.DateTimeFormats.dayAndTime().format(now);
        }

        // Zero-padded fixed-width fields make lexicographic order equal time order. Example: with
        // equal date prefixes, "12:05:00" sorts after "06:10:00" and before "18:40:00", so it
        // counts as day. A time exactly equal to rise or set counts as night.
        boolean isDay =  currentTimeStr.compareTo(rise) > 0 &&  currentTimeStr.compareTo(down) < 0;
        msg.setResult(true);
        msg.setDayTime(isDay);
        NaviLog.info("CommonUtil", "isDayTime is Day time is :" + msg.isDayTime());
        return msg;
    }

    /**
     * Maps a longitude to the nearest 15-degree zone. The quotient is truncated toward zero, then
     * moved one zone away from zero when the remainder exceeds 7.5. Examples: 116.4 gives 7 with
     * remainder 11.4, so 8; -73.9 gives -4 with remainder 13.9, so -5; exactly 7.5 stays at 0.
     */
    public static int hourOffset(double lng) {
        double space = 15.0;
        int zone = lng > 0 ? (int) (lng / space) : (int) (lng / space);
        double remainder = Math.abs(lng % space);
        double gate = space / 2.0;
        return remainder <= gate ? zone : zone + (lng > 0 ? 1 : -1);
    }

    /**
     * Returns def for null or empty input, and for any text Integer.parseInt rejects, such as
     * "12a", " 5" or values beyond int range.
     */
    public static int parseIntOrDefault(String str, int def) {
        if (TextUtils.isEmpty(str)) {
            return def;
        }
        try {
            return Integer.parseInt(str);
        } catch (RuntimeException ignored) {
            // ignore
        }
        return def;
    }


    /**
     * Returns the text stored for holidayType only when it is non-empty and LocaleTextUtil
     * measures it at no more than maxTtsLen. Otherwise it returns null, and callers treat null and
     * empty alike. The width is measured on the raw template, before any placeholder is filled in.
     */
    @Nullable
    public static String getTtsTextWithinLimit(Map<CustomizedTtsType, String> textMaps, int maxTtsLen,
        CustomizedTtsType holidayType) {
        String text = textMaps.get(holidayType);
        if (text != null && !text.isEmpty()) {
            int wordsLen = LocaleTextUtil.measureWidth(text);
            NaviLog.info("CommonUtil", "text:[" + text + "] words num[" + wordsLen + "]");
            if (wordsLen <= maxTtsLen) {
                return text;
            }
        }
        return null;
    }

    /**
     * Uses a fixed absolute tolerance of 1e-10 rather than a relative one. Example: 0.1 + 0.2
     * against 0.3 differs by about 5.5e-17, so it is equal. Any comparison with NaN is false.
     */
    public static boolean isNearlyEqual(double value1, double value2) {
        double epsilon = 1e-10;
        return Math.abs(value1 - value2) < epsilon;
    }

    public static boolean isTurnEnd(MapNaviStep mapNaviStep) {
        int turnType = mapNaviStep.getTurnType();
        return turnType == TurnType.COMMON_TURN_END.getTurnType();
    }

    /**
     * Records the link's id; the set drops duplicates. A null set, list or link throws
     * NullPointerException. collectLinkId and putLinkId do exactly the same.
     */
    public static void addLinkId(Set<Long> linkIdSet, MapNaviLink naviLink) {
        linkIdSet.add(naviLink.getHwId());
    }

    public static void addLinkIds(Set<Long> linkIdSet, List<MapNaviLink> links) {
        links.forEach(link -> addLinkId(linkIdSet, link));
    }

    public static void collectLinkId(Set<Long> linkIdSet, MapNaviLink naviLink) {
        linkIdSet.add(naviLink.getHwId());
    }

    public static void collectLinkIds(Set<Long> linkIdSet, List<MapNaviLink> links) {
        links.forEach(link -> collectLinkId(linkIdSet, link));
    }

    /**
     * Relies on the roundabout turn codes forming one contiguous inclusive range from
     * ROUNDABOUT_LEFT to ROUNDABOUT_RIGHT_IN. Steps whose assist type marks a roundabout exit are
     * excluded even when their turn code falls in that range.
     */
    public static boolean isRoundaboutStep(MapNaviStep mapNaviStep) {
        int turnType = mapNaviStep.getTurnType();
        return !isRaExitStep(mapNaviStep) && (turnType >= TurnType.ROUNDABOUT_LEFT.getTurnType()
            && turnType <= TurnType.ROUNDABOUT_RIGHT_IN.getTurnType());
    }

    public static boolean isRaExitStep(MapNaviStep mapNaviStep) {
        int assiType = mapNaviStep.getAssiType();
        return assiType == DriveAssistType.DRIVE_RA_EXIT.getAssiType();
    }

    public static boolean isFerryStep(MapNaviStep mapNaviStep) {
        int assiType = mapNaviStep.getAssiType();
        return assiType == DriveAssistType.DRIVE_ASSIST_FERRY_ON.getAssiType();
    }


    /**
     * Returns the value of each set bit, lowest first, not its index. The unsigned shift
     * guarantees termination for negative input. Example: 6 gives [2, 4]; -1 gives 32 entries
     * ending with Integer.MIN_VALUE; 0 gives an empty list.
     */
    public static List<Integer> bitPositions(int values) {
        ArrayList<Integer> positions = new ArrayList<>();
        int pos = 1;
        while (values != 0) {
            if ((values & 1) != 0) {
                positions.add(pos);
            }
            pos <<= 1;
            values >>>= 1;
        }
        return positions;
    }

    /**
     * Returns the request points the driver has not reached yet, as a new list; the context list
     * is left unchanged. It needs a current path whenever request points exist, because the
     * current path's waypoint count enters the skip count.
     */
    public static List<NaviRequestPoint> getRemainingWayPoints() {
        List<NaviRequestPoint> wayPoints = NaviContext.getInstance().requestPoints;
        if (wayPoints != null && !wayPoints.isEmpty()) {
            boolean jniLoaded = NaviJniLoader.loaded;
            int passbyWayPoints = NaviJni.getPassbyWayPoints();
            // skip the global way points that have already been passed
            int skipCount = Math.max(wayPoints.size()
                - NaviContext.getInstance().getCurrentPath().getWayPoint().size() + passbyWayPoints, 0);
            NaviLog.info("CommonUtil",
                new StringBuilder("getRemainingWayPoints curglobalIndex(from 1): ").append(passbyWayPoints)
                    .append(" curPath wayPoint size: ").append(NaviContext.getInstance().getCurrentPath().getWayPoint().size())
                    .append(" global index").append(skipCount).append(" global wayPoint size: ")
                    .append(NaviContext.getInstance().requestPoints.size()).toString());
            return wayPoints.stream().skip(skipCount).collect(Collectors.toList());
        }
        return new ArrayList<>();
    }

    // Traffic congest check constants
    // consecutive congest length of current route that exceed ${CONGEST_SPAN_LEN} will be regarded as a spot in this
    // route.
    private static final int CONGEST_SPAN_LEN = 1000;

    // a backup route whose remaining time exceeds the current route by at most [BACKUP_TIME_THRESHOLD] seconds can be
    // regarded as a better traffic status route.
    private static final int BACKUP_TIME_THRESHOLD = 120;

    // a backup route whose remaining length exceeds the current route by at most [BACKUP_LENGTH_THRESHOLD] meter can
    // be regarded as a better traffic status route.
    private static final int BACKUP_LENGTH_THRESHOLD = 2000;

    /**
     * Checks whether the current path has a congested stretch of at least CONGEST_SPAN_LEN ahead.
     * If so, it scans the other paths for the first one (in HashMap order) with no such stretch
     * whose total length and time exceed the current remaining values by at most the backup
     * thresholds.
     */
    public static boolean checkTrafficJam() {
        MapNaviPath curPath = NaviContext.getInstance().getCurrentPath();
        boolean isJamTraffic =
            curPath != null && NaviContext.getInstance().naviInfo != null && isMeetHeavyTraffic(curPath,
                NaviContext.getInstance().naviInfo);
        if (!isJamTraffic) {
            return false;
        }

        HashMap<Integer, MapNaviPath> backupRoutes = NaviContext.getInstance().getPaths();
        NaviInfo naviInfo = NaviContext.getInstance().naviInfo;

        int betterTrafficRouteId = -1;
        if (backupRoutes != null && naviInfo != null) {
            for (Map.Entry<Integer, MapNaviPath> entry : backupRoutes.entrySet()) {
                MapNaviPath targetBackupRoute = entry.getValue();

                // don't use current route as target route
                if (entry.getKey().equals(NaviContext.getInstance().routeId) || targetBackupRoute == null) {
                    continue;
                }

                float maxCongestDist = 0.0f;
                float consecutiveCongestDist = 0.0f;
                for (MapNaviLink naviLink : targetBackupRoute.getAllLinks()) {
                    // Only links whose jam type equals 4 extend a run; any other value resets it.
                    // Example: 400 and 700 m jammed, then 300 m clear, then 500 m jammed gives
                    // runs of 1100 and 500, so the maximum is 1100 and the route is rejected.
                    if (naviLink.getJamType() == 4) {
                        consecutiveCongestDist += naviLink.getLength();
                        maxCongestDist = Math.max(consecutiveCongestDist, maxCongestDist);
                        continue;
                    }
                    consecutiveCongestDist = 0.0f;
                }

                // Length and time are compared as the backup's totals against the current path's
                // remaining values. Example: a backup of 12000 m and 900 s against 10500 m and 800
                // s remaining gives differences of 1500 and 100, within 2000 and 120, so it is
                // selected.
                if (maxCongestDist < CONGEST_SPAN_LEN && (
                    targetBackupRoute.getAllLength() - naviInfo.getPathRetainDistance() <= BACKUP_LENGTH_THRESHOLD)
                        && (targetBackupRoute.getAllTime() - naviInfo.getPathRetainTime() <= BACKUP_TIME_THRESHOLD)) {
                    betterTrafficRouteId = entry.getKey();
                    break;
                }
            }
        }

        if (betterTrafficRouteId == -1) {
            NaviLog.info("CommonUtil", "Found no better traffic status backupRoutes");
        }

        if (isBackupRecommended(betterTrafficRouteId)) {
            return false;
        }

        VoicePhraseManager.loadEventPhrases().getClass();
        return false;
    }

    /**
     * Looks for the longest run of consecutive jam-type-4 links from the current link to the end
     * of the path. It returns true when that run reaches CONGEST_SPAN_LEN. A negative current
     * index yields null links through getOrNull, which are skipped.
     */
    private static boolean isMeetHeavyTraffic(MapNaviPath path, NaviInfo naviInfo) {
        // link index point to current link index.
        int curIndex = naviInfo.getCurLink();
        float consecutiveCongestDist = 0.0f;
        float maxCongestDist = 0.0f;

        // find congest spot from current progress.
        for (int index = curIndex; index < path.getAllLinks().size(); ++index) {
            MapNaviLink naviLink = getOrNull(path.getAllLinks(), index);
            if (naviLink == null) {
                continue;
            }
            if (naviLink.getJamType() == 4) {
                consecutiveCongestDist += naviLink.getLength();

                // we need to calm down current link first if it is on congest.
                if (index == curIndex) {
                    double latitude = naviInfo.getCurLocation().getCoord().getLatitude();
                    double longitude = naviInfo.getCurLocation().getCoord().getLongitude();
                    boolean jniLoaded = NaviJniLoader.loaded;
                    // The distance from the link start comes from NaviJni, so the native library
                    // must be loaded before this runs.
                    consecutiveCongestDist -= NaviJni.calcDistFromLinkStart(curIndex, latitude, longitude);
                }

                maxCongestDist = Math.max(consecutiveCongestDist, maxCongestDist);
            } else {
                consecutiveCongestDist = 0.0f;
            }
        }
        return maxCongestDist >= CONGEST_SPAN_LEN;
    }

    /**
     * recommend backup if this backup route can save time than current, and this backup has never
     * been recommended before.
     */
    public static void recommendBetterBackupRoute() {
        if (!NaviConfig.routeRecommendEnabled) {
            return;
        }
        HashMap<Integer, MapNaviPath> paths = NaviContext.getInstance().getPaths();
        NaviInfo naviInfo = NaviContext.getInstance().naviInfo;
        // invalid check
        if (paths == null || paths.isEmpty() || naviInfo == null) {
            NaviLog.warn("CommonUtil", "recommendBetterBackupRoute data invalid");
            return;
        }
        if (checkTrafficJam()) {
            return;
        }

        // calculate time saved values within alternate routes.
        List<PathCompareInfo> pathCompareInfos = calBackupRouteTimeSaved();

        if (pathCompareInfos == null || pathCompareInfos.isEmpty()) {
            NaviLog.warn("CommonUtil", "recommendBetterBackupRoute pathCompareInfos invalid");
            return;
        }

        // With a single candidate, "faster" is tested before "shorter", so a route matching both
        // is announced as faster.
        if (pathCompareInfos.size() == 1) {
            PathCompareInfo pathCompareInfo = getOrNull(pathCompareInfos, 0);
            if (pathCompareInfo == null) {
                return;
            }
            if (matchesFastRoute(pathCompareInfo)) {
                addFasterRouteBroad(pathCompareInfo);
            } else if (matchesShortRoute(pathCompareInfo)) {
                addShorterRouteBroad(pathCompareInfo);
            }
            return;
        }

        // Ratios are negative when the backup saves time or distance, so the smaller ratio is the
        // larger relative saving. Example: time ratios of -0.20 and -0.15 pick compareInfo0. Mixed
        // cases compare a time ratio directly against a distance ratio. With three or more
        // candidates no branch applies and nothing is announced.
        if (pathCompareInfos.size() == 2) {
            PathCompareInfo compareInfo0 = getOrNull(pathCompareInfos, 0);
            PathCompareInfo compareInfo1 = getOrNull(pathCompareInfos, 1);
            if (compareInfo0 == null || compareInfo1 == null) {
                return;
            }
            boolean c0IsFastRoute = matchesFastRoute(compareInfo0);
            boolean c1IsFastRoute = matchesFastRoute(compareInfo1);
            boolean c0IsShortRoute = matchesShortRoute(compareInfo0);
            boolean c1IsShortRoute = matchesShortRoute(compareInfo1);
            // both fast
            if (c0IsFastRoute && c1IsFastRoute) {
                if (compareInfo0.timeDiffRatio < compareInfo1.timeDiffRatio) {
                    addFasterRouteBroad(compareInfo0);
                } else {
                    addFasterRouteBroad(compareInfo1);
                }
                return;
            }
            // fast&short
            if (c0IsFastRoute && c1IsShortRoute) {
                if (compareInfo0.timeDiffRatio < compareInfo1.distDiffRatio) {
                    addFasterRouteBroad(compareInfo0);
                } else {
                    addShorterRouteBroad(compareInfo1);
                }
                return;
            }
            // Reached only when compareInfo1 is neither fast nor short, because both pairings with
            // a fast compareInfo0 were handled above.
            if (c0IsFastRoute) {
                addFasterRouteBroad(compareInfo0);
                return;
            }
            // short&fast
            if (c0IsShortRoute && c1IsFastRoute) {
                if (compareInfo0.distDiffRatio < compareInfo1.timeDiffRatio) {
                    addShorterRouteBroad(compareInfo0);
                } else {
                    addFasterRouteBroad(compareInfo1);
                }
                return;
            }
            // both short
            if (c0IsShortRoute && c1IsShortRoute) {
                if (compareInfo0.distDiffRatio < compareInfo1.distDiffRatio) {
                    addShorterRouteBroad(compareInfo0);
                } else {
                    addShorterRouteBroad(compareInfo1);
                }
                return;
            }
            // compareInfo0 is short while compareInfo1 matches neither rule.
            if (c0IsShortRoute) {
                addShorterRouteBroad(compareInfo0);
                return;
            }
            // compareInfo0 matches neither rule, so only compareInfo1 can be announced.
            if (c1IsFastRoute) {
                addFasterRouteBroad(compareInfo1);
                return;
            }
            // short
            if (c1IsShortRoute) {
                addShorterRouteBroad(compareInfo1);
            }
        }
    }

    /**
     * Announces a backup route that is shorter, provided a route sharing most of its links has not
     * been recommended before. The text gets the distance saved and, when the route also saves at
     * least a minute, the time saved. A broadcast is queued only when a text exists, naviInfo is
     * present and calcInvalidateDistance finds the branch point. Afterwards the backup's link ids
     * are stored as the context's RouteRecommendInfo.
     */
    public static void addShorterRouteBroad(PathCompareInfo pathCompareInfo) { // check if already exist
        if (isBackupRecommended(pathCompareInfo.routeId)) {
            return;
        }
        String originBroadMsg = "";
        EventPhraseSet eventPhrases = VoicePhraseManager.loadEventPhrases();
        if (eventPhrases != null) {
            // Both differences are backup minus current, so savings are negative and their
            // magnitudes go into the phrases. Example: distDiff -2500 is formatted as 2500.
            int secondsReduced = pathCompareInfo.timeDiff;
            int distReduced = pathCompareInfo.distDiff;
            String distStr = formatWaitDistance(eventPhrases, Math.abs(distReduced));
            if (!distStr.isEmpty()) {
                // Anything above -60 s means the backup is not at least a minute faster, so only
                // the distance placeholder %1$s is filled.
                if (secondsReduced > -60) {
                    originBroadMsg = (String) Optional.ofNullable(null).orElse("");
                    originBroadMsg = SafeString.replace(originBroadMsg, "%1$s", distStr);
                } else {
                    // Integer division truncates toward zero before the sign is dropped: -150 s
                    // becomes -2 and then 2, a whole-minute count.
                    String timeStr = formatDuration(eventPhrases, Math.abs(secondsReduced / 60));
                    if (!timeStr.isEmpty()) {
                        originBroadMsg = (String) Optional.ofNullable(null).orElse("");
                        originBroadMsg = SafeString.replace(originBroadMsg, "%1$s", distStr);
                        originBroadMsg = SafeString.replace(originBroadMsg, "%2$s", timeStr);
                    }
                }
            }
        }
        NaviInfo naviInfo = NaviContext.getInstance().naviInfo;

        if (!originBroadMsg.isEmpty() && naviInfo != null) {
            NaviBroadInfo broadInfo = new NaviBroadInfo();

            broadInfo.setBroadString(originBroadMsg);
            broadInfo.setTtsType(8);
            // A -1 sentinel means the branch point is unknown, so nothing is queued and no
            // recommend info is stored.
            double invalidateDist = calcInvalidateDistance(pathCompareInfo.routeId);
            if (invalidateDist == -1) {
                return;
            }
            broadInfo.setMyDist2Event((int) invalidateDist);
            broadInfo.setMyDist2Start((float) naviInfo.getPassedDist());
            broadInfo.setType(GuideType.ROUTE_RECOMMEND.getType());
            broadInfo.setId(IdGenerator.nextId());
            NaviLog.info("CommonUtil",
                "Add recommend shorter backup route broad, broadId: " + broadInfo.getId());
            NaviRouteHelper.addBroadInfo(broadInfo);
            HashSet<Long> linkIds = new HashSet<>();
            // A backup id missing from the path map leaves the link set empty, and the recommend
            // info is still stored.
            Optional.ofNullable(NaviContext.getInstance().getPaths().get(pathCompareInfo.routeId))
                .map(MapNaviPath::getAllLinks)
                .ifPresent(links -> {
                    for (MapNaviLink link : links) {
                        addLinkId(linkIds, link);
                    }
                });

            NaviContext.getInstance().recommendInfo =
                new RouteRecommendInfo(pathCompareInfo.routeId, 3, linkIds, "");
        }
    }

    /**
     * Counterpart of addShorterRouteBroad for a faster backup: the text always carries the minutes
     * saved and adds the distance only when the backup is also clearly shorter. The broadcast, its
     * placement and the stored RouteRecommendInfo follow the same steps.
     */
    public static void addFasterRouteBroad(PathCompareInfo pathCompareInfo) { // check if already exist
        if (isBackupRecommended(pathCompareInfo.routeId)) {
            return;
        }
        String originBroadMsg = "";
        EventPhraseSet eventPhrases = VoicePhraseManager.loadEventPhrases();
        if (eventPhrases != null) {
            int min = pathCompareInfo.timeDiff / 60;
            int meter = pathCompareInfo.distDiff;
            String minStr = formatDuration(eventPhrases, Math.abs(min));
            if (!minStr.isEmpty()) {
                boolean isEuOrImp = NaviSettings.unitType == SupportedUnit.METRIC.getCode();
                // Distance is added only when the backup is shorter by at least 100 m in metric,
                // or by at least 10 ft otherwise, with feet from meters times 3.2808336. Examples:
                // -50 m in metric gives minutes only and -500 m gives both; in imperial, -3 m is
                // about -9.84 ft, so minutes only.
                if ((isEuOrImp && meter > -100) || (!isEuOrImp && (meter * 3.280_833_6d > -10))) {
                    originBroadMsg = (String) Optional.ofNullable(null).orElse("");
                    originBroadMsg = SafeString.replace(originBroadMsg, "%1$s", minStr);
                } else {
                    String meterStr = formatWaitDistance(eventPhrases, Math.abs(meter));
                    if (!meterStr.isEmpty()) {
                        originBroadMsg = (String) Optional.ofNullable(null).orElse("");
                        originBroadMsg = SafeString.replace(originBroadMsg, "%1$s", minStr);
                        originBroadMsg = SafeString.replace(originBroadMsg, "%2$s", meterStr);
                    }
                }
            }
        }
        NaviInfo naviInfo = NaviContext.getInstance().naviInfo;

        if (!originBroadMsg.isEmpty() && naviInfo != null) {
            NaviBroadInfo broadInfo = new NaviBroadInfo();

            broadInfo.setBroadString(originBroadMsg);
            broadInfo.setTtsType(8);
            double invalidateDist = calcInvalidateDistance(pathCompareInfo.routeId);
            if (invalidateDist == -1) {
                return;
            }
            broadInfo.setMyDist2Event((int) invalidateDist);
            broadInfo.setMyDist2Start((float) naviInfo.getPassedDist());
            broadInfo.setType(GuideType.ROUTE_RECOMMEND.getType());
            broadInfo.setId(IdGenerator.nextId());
            NaviLog.info("CommonUtil", "Add recommend faster backup route broad, broadId: " + broadInfo.getId());
            NaviRouteHelper.addBroadInfo(broadInfo);
            HashSet<Long> linkIds = new HashSet<>();
            Optional.ofNullable(NaviContext.getInstance().getPaths().get(pathCompareInfo.routeId))
                .map(MapNaviPath::getAllLinks)
                .ifPresent(links -> {
                    for (MapNaviLink link : links) {
                        putLinkId(linkIds, link);
                    }
                });
            RouteRecommendInfo routeRecommendInfo = new RouteRecommendInfo(pathCompareInfo.routeId, 2, linkIds, "");
            NaviContext.getInstance().recommendInfo = routeRecommendInfo;
        }
    }

    public static void putLinkId(Set<Long> mapNaviLinks, MapNaviLink link) {
        mapNaviLinks.add(link.getHwId());
    }

    public static void putLinkIds(Set<Long> mapNaviLinks, List<MapNaviLink> list) {
        list.forEach(link -> putLinkId(mapNaviLinks, link));
    }

    /**
     * Faster means at least 180 s saved and at least 10% of the remaining time, while being at
     * most 2000 m longer and at most 10% longer relative to the shorter of the two lengths.
     * Example: 1500 s against 1800 s remaining is -300 s and a ratio of about -0.167; 1000 m extra
     * on a 20000 m minimum is 0.05, so it matches.
     */
    public static boolean matchesFastRoute(PathCompareInfo pathCompareInfo) {
        return pathCompareInfo.timeDiff <= -180
            && pathCompareInfo.timeDiffRatio <= -0.1f && pathCompareInfo.distDiff <= 2000
            && pathCompareInfo.distDiffMinRatio <= 0.1;
    }

    /**
     * Shorter means at least 2000 m saved and at least 10% of the remaining distance, while
     * costing at most 240 s extra and at most 10% extra relative to the shorter of the two times.
     */
    public static boolean matchesShortRoute(PathCompareInfo pathCompareInfo) {
        return pathCompareInfo.timeDiff <= 240 && pathCompareInfo.timeDiffMinRatio <= 0.1f
            && pathCompareInfo.distDiff <= -2000 && pathCompareInfo.distDiffRatio <= -0.1;
    }

    /**
     * check if backup has been recommended
     */
    public static boolean isBackupRecommended(int backupId) {
        List<MapNaviLink> linkList = Optional.ofNullable(NaviContext.getInstance().getNaviPath(backupId))
            .map(MapNaviPath::getAllLinks)
            .orElse(null);
        ArrayList<Set<Long>> recommendedLinkSets = NaviContext.getInstance().recommendedLinkSets;

        boolean existRecommend = false;
        if (linkList == null || linkList.isEmpty() || recommendedLinkSets == null || recommendedLinkSets.isEmpty()) {
            return existRecommend;
        }

        for (Set<Long> entry : recommendedLinkSets) {
            // A previous recommendation counts as this route when strictly more of its links than
            // 70% of the smaller of the two sizes appear in one stored set. The product is
            // truncated. Example: a set of 20 and a path of 30 give 14, so 15 matches are needed.
            // Repeated link ids in the path are counted each time.
            int minMatchLinkNum = (int) (Math.min(entry.size(), linkList.size()) * 0.7);
            int matchLinkNum = 0;
            for (MapNaviLink link : linkList) {
                if (entry.contains(link.getHwId())) {
                    ++matchLinkNum;
                }
                if (matchLinkNum > minMatchLinkNum) {
                    NaviLog.info("CommonUtil", "Backup route " + backupId + " has been recommended");
                    return true;
                }
            }
        }
        return existRecommend;
    }

    /**
     * Returns null when there are no paths or no naviInfo, and an empty list when remaining time
     * or distance is zero, which keeps the ratios below from dividing by zero. Each non-current
     * path yields backup total minus current remaining, for both time and distance. Each
     * difference is divided by the current remaining value and by the smaller of the two values.
     */
    private static List<PathCompareInfo> calBackupRouteTimeSaved() {
        HashMap<Integer, MapNaviPath> backupRoutes = NaviContext.getInstance().getPaths();
        NaviInfo naviInfo = NaviContext.getInstance().naviInfo;
        if (backupRoutes == null || backupRoutes.isEmpty() || naviInfo == null) {
            NaviLog.warn("CommonUtil", "calBackupRouteTimeSaved data invalid");
            return null;
        }

        ArrayList<PathCompareInfo> res = new ArrayList<>();
        int curPathRemainTime = naviInfo.getPathRetainTime();
        int curPathRemainDistance = naviInfo.getPathRetainDistance();

        if (curPathRemainTime == 0 || curPathRemainDistance == 0) {
            return res;
        }

        for (Map.Entry<Integer, MapNaviPath> entry : backupRoutes.entrySet()) {
            PathCompareInfo pathCompareInfo = new PathCompareInfo();
            if (entry.getKey().equals(NaviContext.getInstance().routeId)) {
                continue;
            }

            int saveTime = entry.getValue().getAllTime() - curPathRemainTime; // positive value means time delays
            int saveDist = entry.getValue().getAllLength() - curPathRemainDistance; // positive value means longer

            pathCompareInfo.routeId = entry.getKey();

            pathCompareInfo.timeDiff = saveTime;
            pathCompareInfo.timeDiffRatio = (float) pathCompareInfo.timeDiff / (float) curPathRemainTime;
            // Example: a backup of 1500 s against 1800 s remaining gives -300, a ratio of about
            // -0.167 and a min ratio of -0.2. A backup with zero time or length makes this float
            // division yield an infinite value or NaN rather than throw.
            pathCompareInfo.timeDiffMinRatio = (float) pathCompareInfo.timeDiff / (float) Math.min(
                entry.getValue().getAllTime(), curPathRemainTime);

            pathCompareInfo.distDiff = saveDist;
            pathCompareInfo.distDiffRatio = (float) pathCompareInfo.distDiff / (float) curPathRemainDistance;
            pathCompareInfo.distDiffMinRatio = (float) pathCompareInfo.distDiff / (float) Math.min(
                entry.getValue().getAllLength(), curPathRemainDistance);
            res.add(pathCompareInfo);
        }
        return res;
    }

    public static void refreshTemplates(boolean forceFresh) {
        if (!NaviConfig.routeRecommendEnabled) {
            return;
        }
        if (VoicePhraseManager.loadEventPhrases() != null) {
            NaviInfo naviInfo = NaviContext.getInstance().naviInfo;
            throw null;
        }
    }

    /**
     * time is treated as seconds. Below 60 only the second phrase is used; otherwise it splits
     * into minutes and leftover seconds. Example: 125 gives the "2" minute text joined with the
     * "5" second text, while 120 gives the minute text alone. A null eventPhrases throws
     * NullPointerException at getClass; a missing phrase yields "".
     */
    public static String formatDuration(EventPhraseSet eventPhrases, int time) {
        String timeMsg;
        String result;
        if (time < 60) {
            eventPhrases.getClass();
            timeMsg = Optional.ofNullable(eventPhrases)
                .map(EventPhraseSet::getSecondPhrase)
                .map(v -> {
                    // The phrase object is shared through eventPhrases and changed by setText, so
                    // setText and getText must stay paired.
                    v.setText(String.valueOf(time));
                    return v.getText();
                })
                .orElse("");
            return SafeString.replace(timeMsg, "%d", String.valueOf(time));
        } else {
            int min = time / 60;
            int sec = time - min * 60;
            String minStr;
            String secStr;
            eventPhrases.getClass();
            minStr = Optional.ofNullable(eventPhrases)
                .map(EventPhraseSet::getMinutePhrase)
                .map(v -> {
                    v.setText(String.valueOf(min));
                    return v.getText();
                })
                .orElse("");
            minStr = SafeString.replace(minStr, "%d", String.valueOf(min));
            secStr = Optional.ofNullable(eventPhrases)
                .map(EventPhraseSet::getSecondPhrase)
                .map(v -> {
                    v.setText(String.valueOf(sec));
                    return v.getText();
                })
                .orElse("");
            secStr = SafeString.replace(secStr, "%d", String.valueOf(sec));
            result = sec == 0 ? minStr : StringListWriter.join(minStr, secStr);
        }
        return result;
    }

    @Nullable
    public static String formatDistanceText(double distance, EventPhraseSet eventPhrases, boolean isContinue) {
        if (eventPhrases == null) {
            return null;
        }
        int unitType = NaviSettings.unitType;
        int metricCode = SupportedUnit.METRIC.getCode();
        int feet = 1000;
        String value;
        String text;
        if (unitType == metricCode) {
            // Rounds to the nearest 10 m and uses meters below 1000. Example: 996 m rounds to
            // 1000, so the kilometer branch is taken even though the raw distance is under 1 km.
            int meter = (int) Math.round(distance / 10) * 10;
            if (meter < 1000) {
                ValuePhrase template;
                if (isContinue) {
                    template = eventPhrases.getContinuePhrase(ContinueDistancePhraseEnum.CONTINUE_DISTANCE_M);
                } else {
                    template = eventPhrases.getBasePhrase(BaseDistancePhraseEnum.BASE_DISTANCE_M);
                }
                if (template == null) {
                    return null;
                }
                template.setText(String.valueOf(meter));
                text = template.getText();
                if (TextUtils.isEmpty(text)) {
                    return null;
                }
                value = String.valueOf(meter);
            } else {
                double km = distance * 1.0 / 1000.0;
                String kmStr;
                // The raw distance is used here: from 100 km up it is rounded to whole kilometers,
                // below that to one decimal. Example: 1234 m gives 1.2, 150400 m gives 150.
                if (km >= 100.0) {
                    kmStr = String.valueOf((int) (km + 0.5));
                } else {
                    kmStr = String.valueOf(Math.round(km * 10.0) * 1.0 / 10.0);
                }
                ValuePhrase template;
                if (isContinue) {
                    template = eventPhrases.getContinuePhrase(ContinueDistancePhraseEnum.CONTINUE_DISTANCE_KM);
                } else {
                    template = eventPhrases.getBasePhrase(BaseDistancePhraseEnum.BASE_DISTANCE_KM);
                }
                if (template == null) {
                    return null;
                }
                template.setText(kmStr);
                text = template.getText();
                if (TextUtils.isEmpty(text)) {
                    return null;
                }
                value = PathJamUtil.trimTrailingZeros(kmStr);
            }
        } else {
            double feetDistance = 3.2808336 * distance;
            // 1320 ft is a quarter mile; from there on, miles are rounded to one decimal. Example:
            // 500 m is about 1640 ft, which is about 0.31 mi, giving 0.3.
            if (feetDistance >= 1320.0) {
                double miles = Math.round(feetDistance / 5280.0 * 10.0) * 1.0 / 10.0;
                ValuePhrase template;
                if (isContinue) {
                    template = eventPhrases.getContinuePhrase(ContinueDistancePhraseEnum.CONTINUE_DISTANCE_MI);
                } else {
                    template = eventPhrases.getBasePhrase(BaseDistancePhraseEnum.BASE_DISTANCE_MI);
                }
                if (template == null) {
                    return null;
                }
                template.setText(String.valueOf(miles));
                text = template.getText();
                if (TextUtils.isEmpty(text)) {
                    return null;
                }
                value = PathJamUtil.trimTrailingZeros(String.valueOf(miles));
            } else {
                // Below 100 ft values round up to tens and from 100 to below 1000 ft they round
                // down to hundreds. From 1000 up to 1320 ft the preset 1000 is kept. Examples: 20
                // m is 65.6 ft and gives 70; 200 m is 656 ft and gives 600; 350 m is 1148 ft and
                // gives 1000.
                if (!(feetDistance >= 1000.0)) {
                    double feetValue = feetDistance * 1.0;
                    if (feetDistance >= 100.0) {
                        feet = (int) Math.floor(feetValue / 100.0) * 100;
                    } else {
                        feet = (int) Math.ceil(feetValue / 10.0) * 10;
                    }
                }
                ValuePhrase template;
                if (isContinue) {
                    template = eventPhrases.getContinuePhrase(ContinueDistancePhraseEnum.CONTINUE_DISTANCE_FT);
                } else {
                    template = eventPhrases.getBasePhrase(BaseDistancePhraseEnum.BASE_DISTANCE_FT);
                }
                if (template == null) {
                    return null;
                }
                template.setText(String.valueOf(feet));
                text = template.getText();
                if (TextUtils.isEmpty(text)) {
                    return null;
                }
                value = String.valueOf(feet);
            }
        }
        return SafeString.replace(text, "%d", value);
    }

    /**
     * Formats a distance in meters with the kilometer and meter phrases, or the mile and feet
     * phrases when the unit setting is not metric. Both strings are built, then one is returned by
     * threshold. Every value is truncated, never rounded up. A null eventPhrases throws
     * NullPointerException at getClass.
     */
    public static String formatWaitDistance(EventPhraseSet eventPhrases, int meter) {
        if (NaviSettings.unitType == SupportedUnit.METRIC.getCode()) {
            // Integer division drops meters below 100 before the decimal step. Example: 2345 gives
            // 2.3 km; 850 gives 0.8, below 1.0, so the meter text is returned with 850 % 1000 /
            // 100 * 100 = 800.
            double km = meter / 100 / 10.0; // 1 decimal
            int resMeter = meter % 1000 / 100 * 100;
            eventPhrases.getClass();
            String kmStr = Optional.ofNullable(eventPhrases)
                .map(EventPhraseSet::getKilometerPhrase)
                .map(v -> {
                    v.setText(String.valueOf(km));
                    return v.getText();
                })
                .orElse("");
            kmStr = SafeString.replace(kmStr, "%d", String.valueOf(km));
            String meterStr = Optional.ofNullable(eventPhrases)
                .map(EventPhraseSet::getMeterPhrase)
                .map(v -> {
                    v.setText(String.valueOf(resMeter));
                    return v.getText();
                })
                .orElse("");
            meterStr = SafeString.replace(meterStr, "%d", String.valueOf(resMeter));
            return km < 1.0 ? meterStr : kmStr;
        } else {
            // Example: 300 m is about 0.186 mi, under 0.25, so feet are returned: 984.25 ft
            // floored to tens gives 980. 1000 m is about 0.621 mi and gives 0.6.
            double mi = 0.000_621_37d * meter; // mile: 1 meter = 0.000621370 mile
            double mi_1 = Math.floor(mi * 10.0) / 10.0; // Retain 1 decimal place
            int ft = (int) (Math.floor(meter * 3.280_833_6 / 10.0) * 10.0); // feet rounded down to tens
            eventPhrases.getClass();
            String miStr = Optional.ofNullable(eventPhrases)
                .map(EventPhraseSet::getMilePhrase)
                .map(v -> {
                    v.setText(String.valueOf(mi_1));
                    return v.getText();
                })
                .orElse("");
            miStr = SafeString.replace(miStr, "%d", String.valueOf(mi_1));
            String ftStr = Optional.ofNullable(eventPhrases)
                .map(EventPhraseSet::getFeetPhrase)
                .map(v -> {
                    v.setText(String.valueOf(ft));
                    return v.getText();
                })
                .orElse("");
            ftStr = SafeString.replace(ftStr, "%d", String.valueOf(ft));
            return mi < 0.25 ? ftStr : miStr;
        }
    }

    /**
     * uncompress byte array
     *
     * @param unCompressedBuf compressed bytes
     *
     * @return uncompressed bytes, or an empty array on failure
     */
    public static byte[] uncompress(byte[] unCompressedBuf) {
        // Inflates zlib-format data, the default of InflaterInputStream, in 1 KiB reads. Every
        // failure returns an empty array: output reaching 100 MiB, malformed or empty input
        // raising IOException, OutOfMemoryError, or a runtime exception such as the one from null
        // input. Callers cannot tell a failure from data that inflates to nothing.
        try {
            final int maxSize = 100 * 1024 * 1024;
            final int bufSize = 1024;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            InputStream is = new InflaterInputStream(new ByteArrayInputStream(unCompressedBuf));
            byte[] buf = new byte[bufSize];
            int len;
            int totalBytes = 0;
            while ((len = is.read(buf)) >= 0) {
                baos.write(buf, 0, len);
                totalBytes += len;
                // The limit is checked after each write, so accepted output always stays below 100
                // MiB.
                if (totalBytes >= maxSize) {
                    NaviLog.warn("CommonUtil", "uncompress size too big!");
                    return new byte[0];
                }
            }
            return baos.toByteArray();
        } catch (IOException e) {
            NaviLog.error("CommonUtil", "uncompress exception: " + e.getMessage());
            return new byte[0];
        } catch (OutOfMemoryError e) {
            NaviLog.error("CommonUtil", "uncompress out of memory: " + e.getMessage());
            return new byte[0];
        } catch (RuntimeException e) {
            NaviLog.error("CommonUtil", "uncompress RuntimeException: " + e.getMessage());
            return new byte[0];
        }
    }

    /**
     * Starts an asynchronous history-traffic request for the given route; negative route ids are
     * ignored. The task id combines the current milliseconds and the calling thread id, and it
     * keys the data HistoryTrafficUtil builds.
     */
    public static void requestHistoryTraffic(final int paramRoute) {
        NaviLogUtil.logWithTag(" start requestHistoryTrafficService: ", paramRoute, "CommonUtil");
        if (paramRoute < 0) {
            return;
        }
        long stamp = System.currentTimeMillis();
        HandlerInfo info = new HandlerInfo();
        String idkey = stamp + "_" + Thread.currentThread().getId();
        info.setTaskId(idkey);

        MapNaviPath naviPath = NaviContext.getInstance().getNaviPath(paramRoute);
        IndexedSegmentMap jamSegment = HistoryTrafficUtil.buildHistory(naviPath, idkey);

        // Stops only when a segment map exists and holds no entries, removing the stored data for
        // this id first. A null map, or one with no index map, carries on to the request.
        if (jamSegment != null && jamSegment.segmentsByIndex != null && jamSegment.segmentsByIndex.size() <= 0) {
            NaviLog.info("CommonUtil", "historyTraffic request jamstatus is empty");
            HistoryTrafficUtil.removeDictionary(idkey);
            return;
        }
        BaseRequestVO request = new PlaceholderRequest();

        JsonSerializer.toJson(jamSegment);

        request.setHandlerInfo(info);

        List<MapNaviLink> links = naviPath.getAllLinks();
        if (links != null && links.size() > 0) {
            MapNaviLink link = getOrNull(links, 0);
            if (link != null) {
                link.getCountryCode();
            }
        } else {
            NaviLog.warn("HistoryTrafficUtil", "links is empty");
        }
        TaskManager etaState = TaskManager.instance;
        // The id is published to TaskManager under its lock before the task is started, so it is
        // already in place when the task runs.
        synchronized (etaState.lock) {
            etaState.requestId = idkey;
        }
        HistoryTrafficServiceManager.Holder.INSTANCE.getClass();
        new HistoryTrafficServiceManager.HistoryTrafficTask()
            .executeOnExecutor(NaviThreadPools.fixedThreadPool, request);
    }

    /**
     * Picks the arrival text from the current path's end-navigation points. Each such point
     * overwrites the result, so the last one processed decides. Priority for a point: holiday text
     * first. Then, with private destinations enabled, the home or company text matching the
     * request. Then the optional template with ${DESTINATION_NAME} filled from the POI name. The
     * fallback is the default text or "".
     */
    public static String getCustomizedDestinationText() {

        MapNaviPath curNaviPath = NaviContext.getInstance().getCurrentPath();
        if (curNaviPath == null) {
            NaviLog.warn("CommonUtil", "curPath in getCustomizedDestinationText is null");
            return "";
        }

        String destinationText = "";
        List<CustomizedTtsPoint> ttsPoints = curNaviPath.getCustomizedTtsPoints();
        for (CustomizedTtsPoint ttsPoint : ttsPoints) {
            if (ttsPoint.getType() != NavigationPointType.END_NAVIGATION_POINT.getType()) {
                continue;
            }
            Map<CustomizedTtsType, String> textMaps = ttsPoint.textsMap();
            // A point with no texts clears any earlier result.
            if (textMaps.size() == 0) {
                destinationText = "";
                continue;
            }
            NaviLog.info("CommonUtil",
                "destination map:" + JsonSerializer.toJson(textMaps));
            String destinationCustomizedVoice = "";
            String defaultVoice = textMaps.get(CustomizedTtsType.ARRIVED_DESTINATION_DEFAULT);
            if (defaultVoice != null && !defaultVoice.isEmpty()) {
                destinationCustomizedVoice = defaultVoice;
            }
            String holidayTts = textMaps.get(CustomizedTtsType.ARRIVED_DESTINATION_HOLIDAY);
            if (holidayTts != null && !holidayTts.isEmpty()) {
                destinationText = holidayTts;
                continue;
            }
            boolean holiday = NaviConfig.privateDestinationEnabled;
            GuideCache guideCache = NaviContext.getInstance().alternateRouteInfo;
            // Without the cached routing request there is no destination type or POI, so the
            // default text is used.
            if (guideCache == null) {
                destinationText = destinationCustomizedVoice;
                continue;
            }
            RoutingRequestParam routingRequestParam = guideCache.routingRequestParam;
            if (routingRequestParam == null) {
                destinationText = destinationCustomizedVoice;
                continue;
            }
            if (holiday) {
                PrivateDestinationType type = routingRequestParam.getPrivateDestination();
                if (type != null) {
                    switch (type) {
                        case HOME:
                            holidayTts = textMaps.get(CustomizedTtsType.ARRIVED_DESTINATION_HOME);
                            if (holidayTts != null && !holidayTts.isEmpty()) {
                                destinationText = holidayTts;
                                // continue inside the switch applies to the enclosing for loop and
                                // moves to the next point; break only leaves the switch and falls
                                // through to the POI check.
                                continue;
                            }
                            break;
                        case COMPANY:
                            holidayTts = textMaps.get(CustomizedTtsType.ARRIVED_DESTINATION_COMPANY);
                            if (holidayTts != null && !holidayTts.isEmpty()) {
                                destinationText = holidayTts;
                                continue;
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            if (routingRequestParam.getPoi() == null || routingRequestParam.getPoi().getPoiName() == null) {
                destinationText = destinationCustomizedVoice;
                continue;
            }
            String optional = textMaps.get(CustomizedTtsType.ARRIVED_DESTINATION_OPTIONAL_VALUE);
            if (optional == null || optional.isEmpty()) {
                destinationText = destinationCustomizedVoice;
                continue;
            }
            destinationText = SafeString.replace(optional, "${DESTINATION_NAME}",
                routingRequestParam.getPoi().getPoiName());
        }
        return destinationText;
    }

    /**
     * Builds the start-of-navigation broadcast and saves its text in the context. A null current
     * path returns an empty NaviBroadInfo and leaves the saved text untouched. For each start
     * point, in priority order, the text is: holiday, then home or company (with journey, then
     * plain), then driving at night (with journey, then plain), then the destination templates,
     * then the journey text. The last start point processed decides.
     */
    public static NaviBroadInfo buildStartNavigationBroad() {
        MapNaviPath curNaviPath = NaviContext.getInstance().getCurrentPath();
        if (curNaviPath == null) {
            return new NaviBroadInfo();
        }

        // This text survives only when the path has no start-navigation point, because each start
        // point resets it.
        String startNavigationTts = "Starting navigation";

        List<CustomizedTtsPoint> ttsPoints = curNaviPath.getCustomizedTtsPoints();
        for (CustomizedTtsPoint ttsPoint : ttsPoints) {
            if (ttsPoint.getType() != NavigationPointType.START_NAVIGATION_POINT.getType()) {
                continue;
            }
            int maxTtsLen = ttsPoint.getMaxTtsLen();
            NaviLog.info("CommonUtil", "getMaxTTsLen=" + maxTtsLen);
            Map<CustomizedTtsType, String> textMap = ttsPoint.textsMap();
            startNavigationTts = "Starting Navigation";
            if (textMap.size() == 0) {
                continue;
            }
            String startNavigationDefault = textMap.get(CustomizedTtsType.START_NAVIGATION_DEFAULT);
            if (startNavigationDefault != null && !startNavigationDefault.isEmpty()) {
                startNavigationTts = startNavigationDefault;
            }

            // The journey text falls back to the default or preset text when missing or wider than
            // maxTtsLen.
            String startNaviWithJourney =
                getTtsTextWithinLimit(textMap, maxTtsLen, CustomizedTtsType.START_NAVIGATION_WITH_JOURNEY);
            if (startNaviWithJourney == null || startNaviWithJourney.isEmpty()) {
                startNaviWithJourney = startNavigationTts;
            }

            String startNaviHoliday =
                getTtsTextWithinLimit(textMap, maxTtsLen, CustomizedTtsType.START_NAVIGATION_HOLIDAY);
            if (startNaviHoliday != null && !startNaviHoliday.isEmpty()) {
                startNavigationTts = startNaviHoliday;
                continue;
            }
            // holiday and driving at night or use journey template by priority
            boolean holidayFlag = NaviConfig.privateDestinationEnabled;

            GuideCache guideCache = NaviContext.getInstance().alternateRouteInfo;
            // Without the cached routing request, every later rule is skipped in favour of the
            // journey text.
            if (guideCache == null) {
                startNavigationTts = startNaviWithJourney;
                continue;
            }
            RoutingRequestParam routingRequestParam = guideCache.routingRequestParam;
            if (routingRequestParam == null) {
                startNavigationTts = startNaviWithJourney;
                continue;
            }

            if (holidayFlag) {
                PrivateDestinationType type = routingRequestParam.getPrivateDestination();
                if (type != null) {
                    switch (type) {
                        case HOME:
                            String optionalHome = getTtsTextWithinLimit(textMap, maxTtsLen,
                                CustomizedTtsType.START_NAVIGATION_HOME_WITH_JOURNEY);
                            if (optionalHome != null && !optionalHome.isEmpty()) {
                                startNavigationTts = optionalHome;
                                continue;
                            }
                            optionalHome =
                                getTtsTextWithinLimit(textMap, maxTtsLen,
                                    CustomizedTtsType.START_NAVIGATION_HOME);
                            if (optionalHome != null && !optionalHome.isEmpty()) {
                                startNavigationTts = optionalHome;
                                continue;
                            }
                            break;
                        case COMPANY:
                            String optionalCompany =
                                getTtsTextWithinLimit(textMap, maxTtsLen,
                                    CustomizedTtsType.START_NAVIGATION_COMPANY_WITH_JOURNEY);
                            if (optionalCompany != null && !optionalCompany.isEmpty()) {
                                startNavigationTts = optionalCompany;
                                continue;
                            }
                            optionalCompany =
                                getTtsTextWithinLimit(textMap, maxTtsLen,
                                    CustomizedTtsType.START_NAVIGATION_COMPANY);
                            if (optionalCompany != null && !optionalCompany.isEmpty()) {
                                startNavigationTts = optionalCompany;
                                continue;
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            // request is driving at night
            String optionalDriverAtNightWithJourney =
                getTtsTextWithinLimit(textMap, maxTtsLen,
                    CustomizedTtsType.DRIVE_AT_NIGHT_VALUE_WITH_JOURNEY);

            if (optionalDriverAtNightWithJourney != null && !optionalDriverAtNightWithJourney.isEmpty()) {
                startNavigationTts = optionalDriverAtNightWithJourney;
                continue;
            }

            String optionalDriverAtNight =
                getTtsTextWithinLimit(textMap, maxTtsLen,
                    CustomizedTtsType.DRIVE_AT_NIGHT_VALUE);

            if (optionalDriverAtNight != null && !optionalDriverAtNight.isEmpty()) {
                startNavigationTts = optionalDriverAtNight;
                continue;
            }

            // request has destination
            if (routingRequestParam.getPoi() != null && routingRequestParam.getPoi().getPoiName() != null) {
                CustomizedTtsType destinationJourneyType =
                    CustomizedTtsType.START_NAVIGATION_OPTIONAL_VALUE_WITH_JOURNEY;

                String optionalVoiceWithJourney = textMap.get(destinationJourneyType);

                // Here the width is measured after the POI name is substituted, so a long
                // destination name can push a template over maxTtsLen and fall through to the next
                // option.
                if (optionalVoiceWithJourney != null && !optionalVoiceWithJourney.isEmpty()) {
                    String journeyText = SafeString.replace(optionalVoiceWithJourney, "${DESTINATION_NAME}",
                        routingRequestParam.getPoi().getPoiName());
                    int wordsLen = LocaleTextUtil.measureWidth(journeyText);
                    NaviLog.info("CommonUtil",
                        "text:[" + optionalVoiceWithJourney + "] words num[" + wordsLen + "]");
                    if (wordsLen <= maxTtsLen) {
                        startNavigationTts = journeyText;
                        continue;
                    }
                }
                String optionalVoice = textMap.get(CustomizedTtsType.START_NAVIGATION_OPTIONAL_VALUE);
                if (optionalVoice != null && !optionalVoice.isEmpty()) {
                    String voiceText = SafeString.replace(optionalVoice, "${DESTINATION_NAME}",
                        routingRequestParam.getPoi().getPoiName());
                    int wordsLen = LocaleTextUtil.measureWidth(voiceText);
                    NaviLog.info("CommonUtil", "text:[" + optionalVoice + "] words num[" + wordsLen + "]");
                    if (wordsLen <= maxTtsLen) {
                        startNavigationTts = voiceText;
                        continue;
                    }
                }
            }
            // Reached when no higher-priority text was chosen for this point.
            startNavigationTts = startNaviWithJourney;
        }
        NaviBroadInfo startNaviBroadInfo = new NaviBroadInfo();
        // startnavigation use the default tag.
        startNaviBroadInfo.setTtsType(6);
        startNaviBroadInfo.setBroadString(startNavigationTts);
        NaviContext.getInstance().startNavigationText = startNavigationTts;
        return startNaviBroadInfo;
    }

    /**
     * Clears passWayPointUpdated on the shared yaw state and logs a warning on every call. A
     * non-empty list also requires a non-null yawInfo, since getClass throws NullPointerException
     * on null; a null list throws as well.
     */
    public static void updateYawPassWayPointInfo(List<NaviRequestPoint> wayPoints, NaviContext.YawState yawInfo) {
        NaviContext.getInstance().yawState.passWayPointUpdated = false;
        if (!wayPoints.isEmpty()) {
            yawInfo.getClass();
        }
        NaviLog.warn("CommonUtil", "updateYawPassWayPointInfo info error");
    }

}
