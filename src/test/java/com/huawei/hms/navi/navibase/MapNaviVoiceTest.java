/*
 * Checks MapNavi's voice services through a MapNaviCaller. getVoiceByte replies come back through
 * listener callbacks, which await waits for. The event texts, jam texts and day/night answers are
 * read synchronously. deviceDecodesTo registers a Robolectric decoder so that the server's audio
 * turns into known PCM bytes the tests can compare. Several tests change process-wide state: the
 * offline mode, NaviContext's naviInfo, units, language and the default time zone. Each of them
 * sets that state back before finishing.
 */
package com.huawei.hms.navi.navibase;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.media.MediaDataSource;
import android.media.MediaFormat;

import com.huawei.hms.navi.navibase.enums.OfflineInitErrorCode;
import com.huawei.hms.navi.navibase.enums.SupportedUnit;
import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.DayNightMsg;
import com.huawei.hms.navi.navibase.model.JamBubble;
import com.huawei.hms.navi.navibase.model.NaviInfo;
import com.huawei.hms.navi.navibase.model.OfflineDataStateRequest;
import com.huawei.hms.navi.navibase.model.VoiceFailedResult;
import com.huawei.hms.navi.navibase.model.VoiceRequest;
import com.huawei.hms.navi.navibase.model.VoiceResult;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.hms.navi.navisdk.NaviContext;
import com.huawei.hms.navi.navisdk.NaviSettings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.TimeZone;

/**
 * Plays the caller of the README example for the voice jobs: the server replacement started on
 * this machine, MapNavi pointed at it and a listener added; then the server's audio for a text,
 * the event texts from the server's phrases, day and night for a place, and offline mode.
 */
@RunWith(RobolectricTestRunner.class)
public class MapNaviVoiceTest {
    @Rule
    public final MapNaviCaller caller = new MapNaviCaller(false, true);

    /** Runs the main looper until the success callback has come; a failure first fails. Returns its argument. */
    private Object await(String success, String failure) throws InterruptedException {
        // Joining both names with "|" lets one await stop at whichever callback comes first.
        // Checking slot 0 against the success name turns an early arrival of the other one into a
        // test failure whose message prints the whole call.
        Object[] call = caller.await(success + "|" + failure);
        assertEquals(Arrays.toString(call), success, call[0]);
        return call[1];
    }

    /**
     * The device's decoder of MP3: Robolectric's extractor gives the track registered for any media
     * data source, its codec copies each input buffer to the output. Returns the audio it gives.
     */
    private static byte[] deviceDecodesTo(byte value) {
        // The 5000 bytes of one value fit in a single 8192-byte input buffer, so the copy lambda
        // passes them through unchanged and the decoded audio equals pcm byte for byte.
        byte[] pcm = new byte[5000];
        Arrays.fill(pcm, value);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource((MediaDataSource) null),
            MediaFormat.createAudioFormat("audio/mpeg", 16000, 1), pcm);
        ShadowMediaCodec.addDecoder("audio/mpeg", new ShadowMediaCodec.CodecConfig(8192, 8192, (in, out) -> out.put(in)));
        return pcm;
    }

    @Test
    public void voiceByteHandsBackTheDecodedAudio() throws Exception {
        byte[] pcm = deviceDecodesTo((byte) 7);
        VoiceRequest request = new VoiceRequest();
        request.setVoiceText("Turn left");
        request.setLanguage("en-US");
        // getVoiceByte returns the request id at once; the audio comes later through
        // getVoiceByteSuccess, carrying the same id.
        String requestId = caller.mapNavi.getVoiceByte(request);
        assertNotNull(requestId);
        VoiceResult voice = (VoiceResult) await("getVoiceByteSuccess", "getVoiceByteFailed");
        assertEquals(requestId, voice.getVoiceRequestId());
        assertEquals("Turn left", voice.getText());
        // The returned bytes equal the registered PCM, which shows the answer passed through the
        // decoder registered above.
        assertArrayEquals(pcm, voice.getRet());
    }

    @Test
    public void offlineVoiceByteComesFromTheVoiceFile() throws Exception {
        byte[] pcm = deviceDecodesTo((byte) 3);
        try {
            // Switches the caller offline; the finally block switches it back so the remaining
            // tests run online.
            caller.offlineMode();
            // the offline route loads the voice file
            assertTrue(caller.mapNavi.setVehicleType(VehicleType.DRIVING));
            assertTrue(caller.mapNavi.calculateDriveRoute(
                MapNaviCaller.request(new NaviLatLng(48.8566, 2.3522), new NaviLatLng(48.8620, 2.3650))));
            // Waiting for the route guarantees the voice file is loaded before any voice request
            // is sent.
            caller.await("onCalculateRouteSuccess");
            VoiceRequest request = new VoiceRequest();
            request.setVoiceText("In 300 meters, turn left");
            request.setLanguage("en");
            String requestId = caller.mapNavi.getVoiceByte(request);
            VoiceResult voice = (VoiceResult) await("getVoiceByteSuccess", "getVoiceByteFailed");
            assertEquals(requestId, voice.getVoiceRequestId());
            assertArrayEquals(pcm, voice.getRet());
            // a text the file holds no entry for
            caller.clear();
            request.setVoiceText("Turn around");
            caller.mapNavi.getVoiceByte(request);
            // The arguments are swapped because failure is expected here: code 150 is what the
            // offline path reports for a text with no entry.
            assertEquals(150, ((VoiceFailedResult) await("getVoiceByteFailed", "getVoiceByteSuccess")).getErrorCode());
        } finally {
            caller.onlineMode();
        }
    }

    @Test
    public void voiceByteRefusedReportsTheHttpCode() throws Exception {
        VoiceRequest request = new VoiceRequest();
        // An empty text with no language is refused by the server, and the failure carries HTTP
        // status 400 together with the id getVoiceByte returned.
        request.setVoiceText("");
        String requestId = caller.mapNavi.getVoiceByte(request);
        VoiceFailedResult failed = (VoiceFailedResult) await("getVoiceByteFailed", "getVoiceByteSuccess");
        assertEquals(requestId, failed.getVoiceRequestId());
        assertEquals(400, failed.getErrorCode());
    }

    @Test
    public void voiceTextsComeFromTheEventPhrases() {
        assertEquals("GPS signal lost", caller.mapNavi.getGpsLostVoiceText());
        assertEquals("Switched to full screen navigation", caller.mapNavi.getFullScreenNaviVoiceText());
        NaviInfo naviInfo = new NaviInfo();
        JamBubble jam = new JamBubble();
        // Bubble state 1 produces a jam text, with the length spoken in the set units. 1250 m
        // becomes "1.3 kilometers", while 850 m becomes "800 meters", so below a kilometre the
        // value is not rounded half up.
        jam.setBubbleState(1);
        jam.setJamTime(7);
        jam.setJamLength(1250);
        naviInfo.setJamBubble(jam);
        // getJamTTSText reads the jam from the shared NaviContext singleton. Its naviInfo is set
        // back to null at the end so other tests don't see this jam.
        NaviContext.getInstance().naviInfo = naviInfo;
        assertEquals("Traffic jam ahead, 1.3 kilometers, about 7 minutes to pass", caller.mapNavi.getJamTTSText());
        jam.setJamLength(850);
        assertEquals("Traffic jam ahead, 800 meters, about 7 minutes to pass", caller.mapNavi.getJamTTSText());
        // Imperial units switch the text to miles. Metric is restored afterwards because the unit
        // setting outlasts the test.
        caller.mapNavi.setUnits(SupportedUnit.IMPERIAL.getCode());
        jam.setJamLength(2640);
        assertEquals("Traffic jam ahead, 0.5 miles, about 7 minutes to pass", caller.mapNavi.getJamTTSText());
        caller.mapNavi.setUnits(SupportedUnit.METRIC.getCode());
        jam.setBubbleState(0);
        // With bubble state 0 there is no jam to announce, so the text is empty.
        assertEquals("", caller.mapNavi.getJamTTSText());
        NaviContext.getInstance().naviInfo = null;
    }

    @Test
    public void voiceTextsAnswerInTheSetLanguage() {
        // The earlier language is saved and put back in finally, since the setting stays in place
        // for later tests.
        String before = NaviSettings.getLanguage();
        assertTrue(caller.mapNavi.setLanguage("zh-CN"));
        try {
            assertEquals("GPS信号丢失", caller.mapNavi.getGpsLostVoiceText());
            assertEquals("已切换为全屏导航", caller.mapNavi.getFullScreenNaviVoiceText());
        } finally {
            caller.mapNavi.setLanguage(before);
        }
    }

    /** The answer for a place whose zone offset is given, on a device set to that zone. */
    private static DayNightMsg dayTimeAt(int zoneOffset) {
        TimeZone before = TimeZone.getDefault();
        // Place and zone are kept in step: one hour of offset is 15° of longitude, so offset 3
        // pairs with longitude 45 on the equator. The previous default zone is restored even if
        // isDayTime throws.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(zoneOffset)));
        try {
            return MapNavi.isDayTime(new NaviLatLng(0, 15 * zoneOffset));
        } finally {
            TimeZone.setDefault(before);
        }
    }

    @Test
    public void isDayTimeAnswersDayAtNoonAndNightAtMidnight() {
        // the code reads the wall clock: the places are the ones on the equator where it is now noon
        // and midnight
        int hour = ZonedDateTime.now(ZoneOffset.UTC).getHour();
        DayNightMsg noon = dayTimeAt(12 - hour);
        assertTrue(noon.getMsg(), noon.isResult());
        assertTrue(noon.isDayTime());
        DayNightMsg midnight = dayTimeAt(hour <= 12 ? -hour : 24 - hour);
        assertTrue(midnight.getMsg(), midnight.isResult());
        assertFalse(midnight.isDayTime());
        // A null place yields a message whose result flag is false.
        assertFalse(MapNavi.isDayTime(null).isResult());
    }

    @Test
    public void offlineModeNeedsOfflineData() {
        OfflineDataStateRequest request = new OfflineDataStateRequest();
        request.setDefLanguageCode("en-US");
        request.setDefVoiceLanguageCode("en-US");
        request.setDefVoiceName("female");
        // Without a route data path, initOfflineMode stops at that check; the language and voice
        // settings alone are not enough.
        assertEquals(OfflineInitErrorCode.ROUTE_DATA_BASE_PATH_EMPTY_ERROR, caller.mapNavi.initOfflineMode(request));
        // The cache folder exists but holds no data, so the paths pass the empty check and the
        // failure moves on to loading.
        String empty = RuntimeEnvironment.getApplication().getCacheDir().getPath();
        request.setRouteDataBasePath(empty);
        request.setTextDataBasePath(empty);
        request.setVoiceDataBasePath(empty);
        // no route data in the folder: the engine loads none
        assertEquals(OfflineInitErrorCode.ROUTE_DATA_LOAD_FAILED_ERROR, caller.mapNavi.initOfflineMode(request));
        // After a failed init, offline mode cannot be switched on, while switching it off is
        // accepted.
        assertFalse(caller.mapNavi.setOfflineMode(true));
        assertTrue(caller.mapNavi.setOfflineMode(false));
    }
}
