package com.huawei.hms.navi.navibase;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaDataSource;
import android.media.MediaFormat;
import android.os.Looper;

import com.huawei.hms.navi.navibase.enums.OfflineInitErrorCode;
import com.huawei.hms.navi.navibase.enums.SupportedUnit;
import com.huawei.hms.navi.navibase.model.DayNightMsg;
import com.huawei.hms.navi.navibase.model.JamBubble;
import com.huawei.hms.navi.navibase.model.NaviInfo;
import com.huawei.hms.navi.navibase.model.OfflineDataStateRequest;
import com.huawei.hms.navi.navibase.model.VoiceFailedResult;
import com.huawei.hms.navi.navibase.model.VoiceRequest;
import com.huawei.hms.navi.navibase.model.VoiceResult;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.hms.navi.navisdk.NaviContext;
import com.huawei.hms.navi.navisdk.NaviUrlManager;
import com.huawei.hms.navi.server.NaviServiceServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Plays the caller of the README example for the voice jobs: the server replacement started on
 * this machine, MapNavi pointed at it and a listener added; then the server's audio for a text,
 * the event texts from the server's phrases, day and night for a place, and offline mode.
 */
@RunWith(RobolectricTestRunner.class)
public class MapNaviVoiceTest {
    private final Map<String, Object[]> calls = new ConcurrentHashMap<>();

    /** Records the last arguments of each listener callback by its name. */
    private final MapNaviListener listener = (MapNaviListener) Proxy.newProxyInstance(
        MapNaviListener.class.getClassLoader(), new Class<?>[] {MapNaviListener.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    calls.put(method.getName(), args == null ? new Object[0] : args);
                    return null;
            }
        });

    private NaviServiceServer server;
    private MapNavi mapNavi;

    @Before
    public void start() throws Exception {
        server = NaviServiceServer.start(0);
        System.setProperty("navi.server.address", server.getAddress());
        mapNavi = MapNavi.getInstance(RuntimeEnvironment.getApplication());
        // getInstance initializes once per JVM: resolve this test's server again
        NaviUrlManager.fetchNaviUrls();
        assertTrue(mapNavi.addMapNaviListener(listener));
    }

    @After
    public void stop() {
        mapNavi.removeMapNaviListener(listener);
        server.close();
    }

    /** Runs the main looper until the success callback has come, at most 20 s; a failure first fails. */
    private Object[] await(String success, String failure) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (calls.containsKey(failure)) {
                fail(failure + Arrays.toString(calls.get(failure)));
            }
            if (calls.containsKey(success)) {
                return calls.get(success);
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no " + success + " within 20 s; callbacks: " + calls.keySet());
    }

    @Test
    public void voiceByteHandsBackTheDecodedAudio() throws Exception {
        // the device's decoder of the server's MP3: Robolectric's extractor gives the track registered
        // for any media data source, its codec copies each input buffer to the output
        byte[] pcm = new byte[5000];
        Arrays.fill(pcm, (byte) 7);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource((MediaDataSource) null),
            MediaFormat.createAudioFormat("audio/mpeg", 16000, 1), pcm);
        ShadowMediaCodec.addDecoder("audio/mpeg", new ShadowMediaCodec.CodecConfig(8192, 8192, (in, out) -> out.put(in)));
        VoiceRequest request = new VoiceRequest();
        request.setVoiceText("Turn left");
        request.setLanguage("en-US");
        String requestId = mapNavi.getVoiceByte(request);
        assertNotNull(requestId);
        VoiceResult voice = (VoiceResult) await("getVoiceByteSuccess", "getVoiceByteFailed")[0];
        assertEquals(requestId, voice.getVoiceRequestId());
        assertEquals("Turn left", voice.getText());
        assertArrayEquals(pcm, voice.getRet());
    }

    @Test
    public void voiceByteRefusedReportsTheHttpCode() throws Exception {
        VoiceRequest request = new VoiceRequest();
        request.setVoiceText("");
        String requestId = mapNavi.getVoiceByte(request);
        VoiceFailedResult failed = (VoiceFailedResult) await("getVoiceByteFailed", "getVoiceByteSuccess")[0];
        assertEquals(requestId, failed.getVoiceRequestId());
        assertEquals(400, failed.getErrorCode());
    }

    @Test
    public void voiceTextsComeFromTheEventPhrases() {
        assertEquals("GPS signal lost", mapNavi.getGpsLostVoiceText());
        assertEquals("Switched to full screen navigation", mapNavi.getFullScreenNaviVoiceText());
        NaviInfo naviInfo = new NaviInfo();
        JamBubble jam = new JamBubble();
        jam.setBubbleState(1);
        jam.setJamTime(7);
        jam.setJamLength(1250);
        naviInfo.setJamBubble(jam);
        NaviContext.getInstance().naviInfo = naviInfo;
        assertEquals("Traffic jam ahead, 1.3 kilometers, about 7 minutes to pass", mapNavi.getJamTTSText());
        jam.setJamLength(850);
        assertEquals("Traffic jam ahead, 800 meters, about 7 minutes to pass", mapNavi.getJamTTSText());
        mapNavi.setUnits(SupportedUnit.IMPERIAL.getCode());
        jam.setJamLength(2640);
        assertEquals("Traffic jam ahead, 0.5 miles, about 7 minutes to pass", mapNavi.getJamTTSText());
        mapNavi.setUnits(SupportedUnit.METRIC.getCode());
        jam.setBubbleState(0);
        assertEquals("", mapNavi.getJamTTSText());
        NaviContext.getInstance().naviInfo = null;
    }

    /** The answer for a place whose zone offset is given, on a device set to that zone. */
    private static DayNightMsg dayTimeAt(int zoneOffset) {
        TimeZone before = TimeZone.getDefault();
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
        assertFalse(MapNavi.isDayTime(null).isResult());
    }

    @Test
    public void offlineModeNeedsOfflineData() {
        OfflineDataStateRequest request = new OfflineDataStateRequest();
        request.setDefLanguageCode("en-US");
        request.setDefVoiceLanguageCode("en-US");
        request.setDefVoiceName("female");
        assertEquals(OfflineInitErrorCode.ROUTE_DATA_BASE_PATH_EMPTY_ERROR, mapNavi.initOfflineMode(request));
        String empty = RuntimeEnvironment.getApplication().getCacheDir().getPath();
        request.setRouteDataBasePath(empty);
        request.setTextDataBasePath(empty);
        request.setVoiceDataBasePath(empty);
        // no route data in the folder: the engine loads none
        assertEquals(OfflineInitErrorCode.ROUTE_DATA_LOAD_FAILED_ERROR, mapNavi.initOfflineMode(request));
        assertFalse(mapNavi.setOfflineMode(true));
        assertTrue(mapNavi.setOfflineMode(false));
    }
}
