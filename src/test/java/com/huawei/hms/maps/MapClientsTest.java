/*
 * Runs every map service client against one MapServiceServer started for the whole class. Clients
 * find the server through the map.service.address system property, which is set before each test.
 * A test checks a successful answer parsed into its DTO, then reaches the error codes by switching
 * the property to an error address or by asking for an unknown id.
 */
package com.huawei.hms.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.huawei.hms.maps.foundation.cache.MapAppCache;
import com.huawei.hms.maps.foundation.client.sysparam.SysParamClient;
import com.huawei.hms.maps.foundation.client.sysparam.dto.QuerySysParamResponseDTO;
import com.huawei.hms.maps.provider.client.brandstyle.BrandStyleClient;
import com.huawei.hms.maps.provider.client.copyright.CopyrightClient;
import com.huawei.hms.maps.provider.client.copyright.dto.CopyrightResponseDTO;
import com.huawei.hms.maps.provider.client.customlayer.CustomLayerClient;
import com.huawei.hms.maps.provider.client.customlayer.dto.CustomLayerRequestDTO;
import com.huawei.hms.maps.provider.client.customlayer.dto.CustomLayerResponseDTO;
import com.huawei.hms.maps.provider.client.customstyle.CustomStyleClient;
import com.huawei.hms.maps.provider.client.customstyle.dto.CustomStyleResponseDTO;
import com.huawei.hms.maps.provider.client.dataversion.MapDataVersionClient;
import com.huawei.hms.maps.provider.client.dataversion.dto.QueryDataVersionResponseDTO;
import com.huawei.hms.maps.provider.client.layerstyle.LayerStyleClient;
import com.huawei.hms.maps.provider.client.layerstyle.dto.LayerStyleRequestDTO;
import com.huawei.hms.maps.provider.client.layerstyle.dto.LayerStyleResponseDTO;
import com.huawei.hms.maps.provider.client.mapstyle.MapStyleClient;
import com.huawei.hms.maps.provider.client.mapstyle.dto.GetMapStyleResponseDTO;
import com.huawei.hms.maps.server.MapServiceServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each map service client against the replacement server: its answer parsed into the client's
 * DTO, and an error answer through the client's error path.
 */
@RunWith(RobolectricTestRunner.class)
public class MapClientsTest {
    /**
     * Shared by all tests; it is started once before them and closed once after them.
     */
    private static MapServiceServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = MapServiceServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    @Before
    public void pointClientsAtServer() {
        // Reset before every test because pointClientsAtNoService changes this process-wide
        // property, which would otherwise leave the next test on the error address.
        System.setProperty("map.service.address", server.getAddress());
        // Robolectric gives each test a fresh application, so the cache is handed the current one
        // each time.
        MapAppCache.setContext(RuntimeEnvironment.getApplication());
    }

    /** The server answers every call at this address with an error. */
    private static void pointClientsAtNoService() {
        // Same server as before, so only the path decides whether the answer is data or an error.
        System.setProperty("map.service.address", server.getAddress() + "/none");
    }

    @Test
    public void sysParamClientGetsTheAppsParameters() {
        QuerySysParamResponseDTO answer = SysParamClient.fetchSysParam();
        // Return code 0 marks success, and tileCacheSize comes back in the parameter map as the
        // string 256.
        assertEquals("0", answer.getReturnCode());
        assertEquals("256", answer.getSysParams().get("tileCacheSize"));

        pointClientsAtNoService();
        // The no-service address yields 404000, while an unknown id on the working address yields
        // 404001 in the other tests.
        assertEquals("404000", SysParamClient.fetchSysParam().getReturnCode());
    }

    @Test
    public void dataVersionClientGetsTheAppsDataVersion() {
        QueryDataVersionResponseDTO answer = MapDataVersionClient.queryDataVersion();
        assertEquals("20240601", answer.getDataVersion());

        pointClientsAtNoService();
        answer = MapDataVersionClient.queryDataVersion();
        assertEquals("404000", answer.getReturnCode());
        // An error answer still gives a DTO object, with its data field left null.
        assertNull(answer.getDataVersion());
    }

    @Test
    public void mapStyleClientGetsTheStyleOfADataVersion() {
        GetMapStyleResponseDTO answer = MapStyleClient.getMapStyle("20240601");
        assertEquals("0", answer.getReturnCode());
        assertTrue(answer.getStyleContent().startsWith("[{\"mapFeature\":\"water\""));

        // An unknown data version gets a 404001 answer with no style content.
        answer = MapStyleClient.getMapStyle("19990101");
        assertEquals("404001", answer.getReturnCode());
        assertNull(answer.getStyleContent());
    }

    @Test
    public void brandStyleClientGetsTheStyleOfAVersion() {
        GetMapStyleResponseDTO answer = BrandStyleClient.getBrandStyle("1");
        // Brand style content starts with a poi feature, whereas the data-version style starts
        // with water, which tells the two endpoints apart.
        assertTrue(answer.getStyleContent().startsWith("[{\"mapFeature\":\"poi\""));

        answer = BrandStyleClient.getBrandStyle("9");
        assertEquals("404001", answer.getReturnCode());
        assertNull(answer.getStyleContent());
    }

    @Test
    public void copyrightClientGetsTheTextForDarkMaps() {
        CopyrightResponseDTO answer = new CopyrightClient().queryCopyright(true);
        // Asking for the dark variant returns text that contains the colour #FFFFFF.
        assertTrue(answer.getResponseString().contains("#FFFFFF"));

        pointClientsAtNoService();
        assertNull(new CopyrightClient().queryCopyright(true).getResponseString());
    }

    @Test
    public void customStyleClientGetsAStyleById() {
        CustomStyleClient client = new CustomStyleClient();
        CustomStyleResponseDTO answer = client.getCustomStyle("park", null);
        assertEquals("park", answer.getStyleId());
        assertTrue(answer.getStyleContent().contains("#B4E0B0"));

        // The second argument may be null or a preview id; an unknown style id sent with a preview
        // id is still refused with 404001.
        answer = client.getCustomStyle("unknown", "preview-1");
        assertEquals("404001", answer.getReturnCode());
        assertNull(answer.getStyleContent());
    }

    @Test
    public void customLayerClientGetsALayerById() {
        CustomLayerRequestDTO request = new CustomLayerRequestDTO();
        request.setLayerId("bus-lines");
        CustomLayerClient client = new CustomLayerClient();
        CustomLayerResponseDTO answer = client.queryCustomLayer(request);
        assertEquals("Bus lines", answer.getLayerName());

        request.setLayerId("metro-lines");
        answer = client.queryCustomLayer(request);
        assertEquals("404001", answer.getReturnCode());
        assertNull(answer.getLayerName());
    }

    @Test
    public void layerStyleClientGetsTheStyleOfALayer() {
        LayerStyleRequestDTO request = new LayerStyleRequestDTO();
        request.setLayerId("bus-lines");
        LayerStyleResponseDTO answer = new LayerStyleClient().queryLayerStyle(request);
        assertTrue(answer.getStyleContent().contains("#2060A0"));

        request.setLayerId("metro-lines");
        answer = new LayerStyleClient().queryLayerStyle(request);
        assertNull(answer.getStyleContent());
        // Unlike the other clients, an unknown layer here leaves the return code null as well as
        // the style content.
        assertNull(answer.getReturnCode());
    }
}
