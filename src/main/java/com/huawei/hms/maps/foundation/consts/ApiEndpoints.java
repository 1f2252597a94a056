/*
 * Holds fixed request configurations for the remote map calls, one public static ApiRequestConfig
 * per endpoint, built once when the class initializes. Each entry names the API, the service
 * "hmsmap" and the HTTP method. Each also sets either a V1/V2 path pair on
 * ApiRequestConfig.Builder or a single path passed to SdkBuilders.apiConfig. Clients pick an entry
 * by reference and wrap it in a ClientRequest with their body, as SysParamClient does with
 * SYS_PARAM.
 */
package com.huawei.hms.maps.foundation.consts;

import androidx.constraintlayout.core.state.SdkBuilders;

import com.huawei.hms.maps.foundation.dto.ApiRequestConfig;

/**
 * Timeouts vary by entry. LICENSE_AUTH and VERIFY_ADV set 2000 for connect and read, and SYS_PARAM
 * and MAP_DATA_VERSION set none, leaving whatever the builder defaults to. All other entries use 5
 * * 1000 and 10 * 1000. LICENSE_AUTH and VERIFY_ADV also share the api name MapView.onCreate, and
 * VERIFY_ADV gives the same path for V1 and V2.
 */
public class ApiEndpoints {
    /**
     * Authentication
     */
    public static final ApiRequestConfig LICENSE_AUTH = ApiRequestConfig.Builder.newBuilder()
        .setApiName("MapView.onCreate")
        .setServiceName("hmsmap")
        .setPathV1("/map/v1/license/authenticate")
        .setPathV2("/map/v2/license/authenticate")
        .setHttpMethod("POST")
        .setConnectTimeout(2000)
        .setReadTimeout(2000)
        .build();

    /**
     * sys params
     */
    public static final ApiRequestConfig SYS_PARAM = ApiRequestConfig.Builder.newBuilder()
        .setApiName("Config.querySystemParam")
        .setServiceName("hmsmap")
        .setPathV1("/map/v1/config/querysystemparam")
        .setPathV2("/map/v2/config/querysystemparam")
        .setHttpMethod("POST")
        .build();

    /**
     * map data version
     */

    public static final ApiRequestConfig MAP_DATA_VERSION = ApiRequestConfig.Builder.newBuilder()
        .setApiName("MapView.getMapDataVersion")
        .setServiceName("hmsmap")
        .setPathV1("/map/v1/mapService/getMapDataVersion")
        .setPathV2("/map/v2/mapService/getMapDataVersion")
        .setHttpMethod("POST")
        .build();

    // vmp tile
    public static final ApiRequestConfig VMP_TILE = ApiRequestConfig.Builder.newBuilder()
        .setApiName("MapTileService.getVmpTile")
        .setServiceName("hmsmap")
        .setPathV1("/map/v1/mapTileService/getTile")
        .setPathV2("/map/v2/mapTileService/getTile")
        .setConnectTimeout(5 * 1000)
        .setReadTimeout(10 * 1000)
        .setHttpMethod("GET")
        .build();

    // vmp tile displayService
    public static final ApiRequestConfig VMP_TILE_DISPLAY =
        SdkBuilders.apiConfig("MapTileService.getVmpTile", "hmsmap", "/display-service/v1/vmp-tile/getTile",
            5 * 1000, 10 * 1000).setHttpMethod("GET").build();

    // terrain rgb tile
    public static final ApiRequestConfig TERRAIN_RGB =
        SdkBuilders.apiConfig("MapTileService.get3DTile", "hmsmap", "/display-service/v1/vmp-tile/getTerrainRgb",
            5 * 1000, 10 * 1000).setHttpMethod("GET").build();

    // 3d landmark tile
    public static final ApiRequestConfig TILE_3D_LANDMARK =
        SdkBuilders.apiConfig("MapTileService.getTile3dLandmark", "hmsmap", "/map/v2/mapTileService/getTile3dLandmark",
            5 * 1000, 10 * 1000).setHttpMethod("GET").build();

    // terrain raster tile
    public static final ApiRequestConfig TERRAIN_RASTER =
        SdkBuilders.apiConfig("MapTileService.getTerrainTile", "hmsmap", "/display-service/v1/vmp-tile/getTerrainRaster",
            5 * 1000, 10 * 1000).setHttpMethod("GET").build();

    // changed vmp
    public static final ApiRequestConfig CHANGED_VMP =
        SdkBuilders.apiConfig("MapPoiService.getChangedVmp", "hmsmap", "/open-service/v1/poi-compile/getChangedVmp",
            5 * 1000, 10 * 1000).setHttpMethod("POST").build();

    // traffic
    public static final ApiRequestConfig TRAFFIC_TILE = ApiRequestConfig.Builder.newBuilder()
        .setApiName("TrafficService.getTrafficTile")
        .setServiceName("hmsmap")
        .setPathV1("/map/v1/trafficService/getTrafficTile")
        .setPathV2("/map/v2/trafficService/getTrafficTile")
        .setConnectTimeout(5 * 1000)
        .setReadTimeout(10 * 1000)
        .setHttpMethod("GET")
        .build();

    /**
     * The 4K traffic variant goes through SdkBuilders.apiConfig with one /map/v2 path and uses the
     * same GET method and 5 * 1000 and 10 * 1000 values as TRAFFIC_TILE. TRAFFIC_TILE instead sets
     * separate V1 and V2 paths on the builder.
     */
    public static final ApiRequestConfig TRAFFIC_TILE_4K =
        SdkBuilders.apiConfig("TrafficService.get4KTrafficTile", "hmsmap", "/map/v2/trafficService/get4kTrafficTile",
            5 * 1000, 10 * 1000).setHttpMethod("GET").build();

    // indoor
    public static final ApiRequestConfig INDOOR_TILE =
        SdkBuilders.apiConfig("MapTileService.getIndoorTile", "hmsmap", "/display-service/v1/vmp-tile/getIndoorTile",
            5 * 1000, 10 * 1000).setHttpMethod("GET").build();

    // static map
    public static final ApiRequestConfig STATIC_MAP =
        SdkBuilders.apiConfig("MapView.staticMap4Android", "hmsmap", "/display-service/v1/online-render/getStaticMap",
            5 * 1000, 10 * 1000).setHttpMethod("POST").build();

    // incident detail
    public static final ApiRequestConfig INCIDENT_DETAIL = ApiRequestConfig.Builder.newBuilder()
        .setApiName("TrafficService.getIncidentDetail")
        .setServiceName("hmsmap")
        .setPathV1("/map/v1/trafficService/getIncidentDetail")
        .setPathV2("/map/v2/trafficService/getIncidentDetail")
        .setConnectTimeout(5 * 1000)
        .setReadTimeout(10 * 1000)
        .setHttpMethod("GET")
        .build();

    /**
     * Country list for the traffic service: a GET on the trafficService path pair, configured like
     * TRAFFIC_TILE and INCIDENT_DETAIL with the 5 * 1000 and 10 * 1000 values.
     */
    public static final ApiRequestConfig OPEN_COUNTRIES = ApiRequestConfig.Builder.newBuilder()
        .setApiName("TrafficService.getOpenCountries")
        .setServiceName("hmsmap")
        .setPathV1("/map/v1/trafficService/getOpenCountries")
        .setPathV2("/map/v2/trafficService/getOpenCountries")
        .setConnectTimeout(5 * 1000)
        .setReadTimeout(10 * 1000)
        .setHttpMethod("GET")
        .build();

    /**
     * Default Android style fetch: a GET on the mapTileService path pair. It is separate from
     * CUSTOM_MAP_STYLE below, which posts to a single open-service path, so changing one leaves
     * the other untouched.
     */
    public static final ApiRequestConfig ANDROID_MAP_STYLE = ApiRequestConfig.Builder.newBuilder()
        .setApiName("MapTileService.getAndroidMapStyle")
        .setServiceName("hmsmap")
        .setPathV1("/map/v1/mapTileService/getAndroidMapStyle")
        .setPathV2("/map/v2/mapTileService/getAndroidMapStyle")
        .setConnectTimeout(5 * 1000)
        .setReadTimeout(10 * 1000)
        .setHttpMethod("GET")
        .build();

    public static final ApiRequestConfig CUSTOM_MAP_STYLE =
        SdkBuilders.apiConfig("MapView.getCustomMapStyle", "hmsmap", "/open-service/v1/kit-access/getCustomMapStyle",
            5 * 1000, 10 * 1000).setHttpMethod("POST").build();

    /**
     * 获取版权数据
     */
    public static final ApiRequestConfig COPYRIGHT =
        SdkBuilders.apiConfig("MapService.getCopyright", "hmsmap", "/open-service/v1/kit-access/getCopyright",
            5 * 1000, 10 * 1000).setHttpMethod("POST").build();

    /**
     * 获取图层数据
     */
    public static final ApiRequestConfig CUSTOM_LAYER =
        SdkBuilders.apiConfig("MapService.getCustomLayer", "hmsmap", "/open-service/v1/layer/getCustomLayer",
            5 * 1000, 10 * 1000).setHttpMethod("POST").build();

    /**
     * 图层瓦片数据
     */
    public static final ApiRequestConfig CUSTOM_LAYER_TILE =
        SdkBuilders.apiConfig("MapTileService.getCustomLayerTile", "hmsmap", "/open-service/v1/layer/getLayerTile",
            5 * 1000, 10 * 1000).setHttpMethod("GET").build();

    /**
     * 上报瓦片使用日志
     */
    public static final ApiRequestConfig RECORD_TILE_LOG =
        SdkBuilders.apiConfig("MapTileService.recordTileLog", "hmsmap", "/display-service/v1/vmp-tile/recordTileLog",
            5 * 1000, 10 * 1000).setHttpMethod("POST").build();

    /**
     * 获取图层信息
     */
    public static final ApiRequestConfig LAYER_STYLE =
        SdkBuilders.apiConfig("MapTileService.getLayerStyle", "hmsmap", "/open-service/v1/layer/getLayerStyle",
            5 * 1000, 10 * 1000).setHttpMethod("POST").build();

    /**
     * Layer tile record call: a POST under the MapLayerService api name and the
     * /open-service/v1/layer path. RECORD_TILE_LOG, by contrast, records under MapTileService on
     * the display-service path.
     */
    public static final ApiRequestConfig RECORD_LAYER_TILE =
        SdkBuilders.apiConfig("MapLayerService.recordLayerTile", "hmsmap", "/open-service/v1/layer/recordLayerTile",
            5 * 1000, 10 * 1000).setHttpMethod("POST").build();

    /**
     * This is not the same endpoint as CUSTOM_LAYER, although both end in getCustomLayer. This one
     * uses the MapView api name and the kit-access path, while CUSTOM_LAYER uses MapService and
     * the layer path, so callers must pick the field matching the request they send.
     */
    public static final ApiRequestConfig CUSTOM_LAYER_VIEW =
        SdkBuilders.apiConfig("MapView.getCustomLayer", "hmsmap", "/open-service/v1/kit-access/getCustomLayer",
            5 * 1000, 10 * 1000).setHttpMethod("POST").build();

    /**
     * 验证adv
     */
    public static final ApiRequestConfig VERIFY_ADV = ApiRequestConfig.Builder.newBuilder()
        .setApiName("MapView.onCreate")
        .setServiceName("hmsmap")
        .setPathV1("/open-service/v1/kit-access/verifyAdv")
        .setPathV2("/open-service/v1/kit-access/verifyAdv")
        .setHttpMethod("POST")
        .setConnectTimeout(2000)
        .setReadTimeout(2000)
        .build();

    /**
     * getBrandStyle
     */
    public static final ApiRequestConfig BRAND_STYLE =
        SdkBuilders.apiConfig("MapTileService.getBrandStyle", "hmsmap", "/open-service/v1/kit-access/getBrandStyle",
            5 * 1000, 10 * 1000).setHttpMethod("GET").build();

    /**
     * getLinkData
     */
    public static final ApiRequestConfig LINK_DATA =
        SdkBuilders.apiConfig("MapDisplayVMPTileService.getLinkData", "hmsmap", "/map/v2/hroadService/getLinkData",
            5 * 1000, 10 * 1000).setHttpMethod("POST").build();

    /**
     * get4KLinkData
     */
    public static final ApiRequestConfig LINK_DATA_4K =
        SdkBuilders.apiConfig("MapDisplayVMPTileService.get4KLinkData", "hmsmap", "/map/v2/hroadService/get4KLinkData",
            5 * 1000, 10 * 1000).setHttpMethod("POST").build();

    /**
     * verifyFastApp
     */
    public static final ApiRequestConfig VERIFY_FAST_APP =
        SdkBuilders.apiConfig("MapView.verifyFastApp", "hmsmap", "/open-service/v1/kit-access/verifyFastApp",
            5 * 1000, 10 * 1000).setHttpMethod("POST").build();
}
