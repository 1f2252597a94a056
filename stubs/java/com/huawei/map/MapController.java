/*
 * Stand-in for the native map engine. It draws nothing: it keeps what the map delegate gives it
 * (overlays, camera, zoom limits, style, location, tile overlays and their tiles, listeners and
 * plain settings) and answers from that. A camera move lands at once and is reported to the
 * camera listeners and the tile overlay loaders; its end (camera idle, the pending cancelable
 * callback) is reported at once, or for a move with a duration on the main looper after it.
 */
package com.huawei.map;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.huawei.hms.maps.CameraChangeEvent;
import com.huawei.hms.maps.CameraChangeListener;
import com.huawei.hms.maps.CoordinateUtils;
import com.huawei.hms.maps.DumpSceneParams;
import com.huawei.hms.maps.FeaturePickHandler;
import com.huawei.hms.maps.GestureResponder;
import com.huawei.hms.maps.LatLng;
import com.huawei.hms.maps.LatLngBounds;
import com.huawei.hms.maps.MapDelegate;
import com.huawei.hms.maps.MapStyleParams;
import com.huawei.hms.maps.MarkerDragHandler;
import com.huawei.hms.maps.Point2D;
import com.huawei.hms.maps.SphereStatusListener;
import com.huawei.hms.maps.TileIndex;
import com.huawei.map.mapapi.HWMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class MapController {
    private static final double WORLD_SIZE = 2 * Math.PI * 6378137.0;

    private final Map<String, Object> settings = new HashMap<>();
    private final Map<Integer, Object> overlays = new ConcurrentHashMap<>();
    private final Map<Integer, TileLayer> tileLayers = new ConcurrentHashMap<>();
    private final List<HWMap.OnCameraMoveListener> cameraMoveListeners = new CopyOnWriteArrayList<>();
    private final List<CameraChangeListener> tileOverlayListeners = new CopyOnWriteArrayList<>();
    private int nextId = 1;
    private long nextCameraHandle = 1;
    private int width;
    private int height;
    private LatLng position = new LatLng(0.0, 0.0);
    private double zoom = 3.0;
    private double tilt;
    private double rotation;
    private float minZoom = 2.0F;
    private float maxZoom = 20.0F;
    private int mapStyle;
    private int naviStyle;
    private int mapType = 1;
    private String rawStyle;
    private boolean trafficEnabled;
    private boolean sphere;
    private HWMap.CancelableCallback cancelableCallback;
    private HWMap.OnCameraMoveListener cameraMoveListener;
    private HWMap.OnCameraMoveStartedListener cameraMoveStartedListener;
    private HWMap.OnCameraIdleListener cameraIdleListener;
    private HWMap.OnCameraChangeListener cameraChangeListener;

    public MapController(int width, int height) {
        setSize(width, height);
    }

    public void setSize(int width, int height) {
        this.width = Math.max(width, 0);
        this.height = Math.max(height, 0);
    }

    private void keep(String key, Object value) {
        settings.put(key, value);
    }

    /** The value last given under key, for a caller that wants to see what the engine holds. */
    public Object getSetting(String key) {
        return settings.get(key);
    }

    // ---- overlays ----

    public synchronized int addOverlay(String kind, Object params) {
        int id = nextId++;
        overlays.put(id, params);
        keep("overlayKind" + id, kind);
        return id;
    }

    public boolean updateOverlay(int id, Object params) {
        return overlays.replace(id, params) != null;
    }

    public boolean removeOverlay(int id) {
        return overlays.remove(id) != null;
    }

    public Object getOverlay(int id) {
        return overlays.get(id);
    }

    public void removeLayer(int layerId) {
        removeOverlay(layerId);
    }

    // ---- camera ----

    /** Moves the camera at once, zoom kept within the limits, and reports the move. */
    public void moveCamera(CameraChangeEvent target, int duration) {
        if (target == null || target.target == null) {
            return;
        }
        HWMap.OnCameraMoveStartedListener started = cameraMoveStartedListener;
        if (started != null) {
            started.onCameraMoveStarted(duration > 0 ? 3 : 1);
        }
        position = target.target;
        zoom = Math.max(minZoom, Math.min(maxZoom, target.zoom));
        tilt = Math.max(0.0, Math.min(75.0, target.tilt));
        rotation = ((target.bearing % 360.0) + 360.0) % 360.0;
        CameraChangeEvent now = new CameraChangeEvent(position, (float) zoom, (float) tilt, (float) rotation);
        if (cameraMoveListener != null) {
            cameraMoveListener.onCameraMove();
        }
        for (HWMap.OnCameraMoveListener listener : cameraMoveListeners) {
            listener.onCameraMove();
        }
        for (CameraChangeListener listener : tileOverlayListeners) {
            listener.onCameraChange(now);
        }
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(now);
        }
        if (duration > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(this::endMove, duration);
        } else {
            endMove();
        }
    }

    /** Ends a move: the camera is idle and the pending cancelable callback finishes. */
    private void endMove() {
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
        HWMap.CancelableCallback callback = cancelableCallback;
        cancelableCallback = null;
        if (callback != null) {
            callback.onFinish();
        }
    }

    public LatLng getPosition() {
        return position;
    }

    public double getZoom() {
        return zoom;
    }

    public double getTilt() {
        return tilt;
    }

    public double getRotation() {
        return rotation;
    }

    public void setMinZoomLevel(float level) {
        minZoom = level;
    }

    public void setMaxZoomLevel(float level) {
        maxZoom = level;
    }

    public void resetZoomLevel() {
        minZoom = 2.0F;
        maxZoom = 20.0F;
    }

    public void setCancelableCallback(HWMap.CancelableCallback callback) {
        cancelableCallback = callback;
    }

    public void stopAnimation() {
        HWMap.CancelableCallback callback = cancelableCallback;
        cancelableCallback = null;
        if (callback != null) {
            callback.onCancel();
        }
    }

    public void setFlyAnimate(LatLng target, float zoom, float bearing, float tilt, float speed) {
        keep("flySpeed", speed);
    }

    public List<Point2D> animateBindPositions(LatLng target, int lineId) {
        List<Point2D> points = new ArrayList<>();
        points.add(CoordinateUtils.toWorld(target.longitude, target.latitude));
        return points;
    }

    public int getLaneAnimateState(int lineId) {
        return 0;
    }

    /** Metres per pixel at the current zoom. */
    private double resolution() {
        return WORLD_SIZE / (256.0 * Math.pow(2.0, zoom));
    }

    public LatLngBounds getVisibleRegion() {
        Point2D center = CoordinateUtils.toWorld(position.longitude, position.latitude);
        double halfWidth = width / 2.0 * resolution();
        double halfHeight = height / 2.0 * resolution();
        Point2D southWest = CoordinateUtils.toLatLng(center.x - halfWidth, center.y - halfHeight);
        Point2D northEast = CoordinateUtils.toLatLng(center.x + halfWidth, center.y + halfHeight);
        return new LatLngBounds(new LatLng(southWest.y, southWest.x), new LatLng(northEast.y, northEast.x));
    }

    public synchronized long captureCamera() {
        return nextCameraHandle++;
    }

    public double getZoomByDistanceToCenter(double distance) {
        return distance <= 0 ? maxZoom : Math.log(WORLD_SIZE / distance) / Math.log(2.0);
    }

    public void setBoundsForCamera(LatLngBounds bounds) {
        keep("cameraBounds", bounds);
    }

    public void setLatLngBoundsCenter(LatLngBounds bounds, LatLng center, int padding) {
        keep("boundsCenter", center);
    }

    public void setZoomByFixedPoint(boolean zoomIn, float x, float y) {
        moveCamera(new CameraChangeEvent(position, (float) zoom + (zoomIn ? 1 : -1), (float) tilt, (float) rotation), 0);
    }

    public boolean setViewPoint(int viewPoint) {
        keep("viewPoint", viewPoint);
        return true;
    }

    public boolean setPadding(int left, int top, int right, int bottom) {
        keep("padding", new int[] {left, top, right, bottom});
        return true;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isInitSuccess() {
        return true;
    }

    // ---- tiles ----

    /** The tile at a longitude and latitude for a zoom level (web mercator, 2^level tiles a side). */
    public TileIndex getTileIdFromLonLat(double longitude, double latitude, int level) {
        Point2D world = CoordinateUtils.toWorld(longitude, latitude);
        int count = 1 << level;
        int x = (int) Math.floor((world.x + WORLD_SIZE / 2) / WORLD_SIZE * count);
        int y = (int) Math.floor((WORLD_SIZE / 2 - world.y) / WORLD_SIZE * count);
        return new TileIndex(Math.max(0, Math.min(count - 1, x)), Math.max(0, Math.min(count - 1, y)), level);
    }

    /** The tiles the view covers at the current whole zoom level. */
    public List<TileIndex> getCurrentScreenTileIds() {
        int level = (int) Math.max(0, Math.min(22, Math.floor(zoom)));
        TileIndex center = getTileIdFromLonLat(position.longitude, position.latitude, level);
        int halfX = (int) Math.ceil(width / 512.0);
        int halfY = (int) Math.ceil(height / 512.0);
        int count = 1 << level;
        List<TileIndex> tiles = new ArrayList<>();
        for (int y = center.y - halfY; y <= center.y + halfY; y++) {
            for (int x = center.x - halfX; x <= center.x + halfX; x++) {
                if (x >= 0 && y >= 0 && x < count && y < count) {
                    tiles.add(new TileIndex(x, y, level));
                }
            }
        }
        return tiles;
    }

    public void addTileOverlayListener(CameraChangeListener listener) {
        tileOverlayListeners.add(listener);
    }

    public synchronized int nativeAddTileOverlay(long handle, float transparency, float zIndex, boolean visible,
        boolean fadeIn) {
        int id = nextId++;
        TileLayer layer = new TileLayer();
        layer.transparency = transparency;
        layer.zIndex = zIndex;
        layer.visible = visible;
        layer.fadeIn = fadeIn;
        tileLayers.put(id, layer);
        return id;
    }

    public boolean nativeRemoveTileOverlay(long handle, int id) {
        return tileLayers.remove(id) != null;
    }

    public boolean nativeClearTileOverlayCache(long handle, int id) {
        TileLayer layer = tileLayers.get(id);
        if (layer == null) {
            return false;
        }
        layer.tiles.clear();
        return true;
    }

    public boolean nativeTileOverlaySetAlpha(long handle, int id, float transparency) {
        TileLayer layer = tileLayers.get(id);
        if (layer != null) {
            layer.transparency = transparency;
        }
        return layer != null;
    }

    public boolean nativeTileOverlaySetZIndex(long handle, int id, float zIndex) {
        TileLayer layer = tileLayers.get(id);
        if (layer != null) {
            layer.zIndex = zIndex;
        }
        return layer != null;
    }

    public boolean nativeTileOverlaySetVisibility(long handle, int id, boolean visible) {
        TileLayer layer = tileLayers.get(id);
        if (layer != null) {
            layer.visible = visible;
        }
        return layer != null;
    }

    public boolean nativeTileOverlaySetFadeIn(long handle, int id, boolean fadeIn) {
        TileLayer layer = tileLayers.get(id);
        if (layer != null) {
            layer.fadeIn = fadeIn;
        }
        return layer != null;
    }

    /** The on-screen tiles a visible overlay still lacks, as x, y, z triples. */
    public int[] nativeTileOverlayGetLoadTiles(long handle, int id) {
        TileLayer layer = tileLayers.get(id);
        if (layer == null || !layer.visible) {
            return new int[0];
        }
        List<Integer> triples = new ArrayList<>();
        for (TileIndex tile : getCurrentScreenTileIds()) {
            if (!layer.tiles.containsKey(tile)) {
                triples.addAll(Arrays.asList(tile.x, tile.y, tile.z));
            }
        }
        int[] result = new int[triples.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = triples.get(i);
        }
        return result;
    }

    public boolean nativeTileOverlayLoadTile(long handle, int id, int x, int y, int z, byte[] data) {
        TileLayer layer = tileLayers.get(id);
        if (layer == null || data == null) {
            return false;
        }
        layer.tiles.put(new TileIndex(x, y, z), data);
        return true;
    }

    /** The tile image an overlay holds, or null. */
    public byte[] getTileOverlayTile(int id, TileIndex tile) {
        TileLayer layer = tileLayers.get(id);
        return layer == null ? null : layer.tiles.get(tile);
    }

    public boolean deleteTiles(String tiles, int type) {
        keep("deletedTiles" + type, tiles);
        return true;
    }

    // ---- style ----

    public boolean switchMapStyle(int style) {
        mapStyle = style;
        return true;
    }

    public int getCurrentMapStyle() {
        return mapStyle;
    }

    public boolean switchNaviStyle(int style) {
        naviStyle = style;
        return true;
    }

    public int getCurrentNaviStyle() {
        return naviStyle;
    }

    public void switchMapType(int type) {
        mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    /** Takes a style given as JSON (an object or an array); anything else is refused. */
    public boolean loadRawResourceStyle(MapStyleParams style) {
        if (style == null || style.getJson() == null) {
            return false;
        }
        try {
            Object value = new JSONTokener(style.getJson()).nextValue();
            if (!(value instanceof JSONObject) && !(value instanceof org.json.JSONArray)) {
                return false;
            }
        } catch (JSONException e) {
            return false;
        }
        rawStyle = style.getJson();
        return true;
    }

    public String getRawStyle() {
        return rawStyle;
    }

    public void updateMapStyle() {
        keep("styleUpdated", true);
    }

    public void setStyleDir(String dir) {
        keep("styleDir", dir);
    }

    public void setStyleChangeAnimationEnable(boolean enable) {
        keep("styleAnimation", enable);
    }

    public void setSkyImage(String image) {
        keep("skyImage", image);
    }

    public void setLangType(String language) {
        keep("lang", language);
    }

    public void setViewType(String viewType) {
        keep("viewType", viewType);
    }

    // ---- location ----

    public void setCurrentLocation(double longitude, double latitude, float accuracy, float bearing) {
        keep("location", new double[] {longitude, latitude, accuracy, bearing});
    }

    public void setStatus(boolean show, boolean follow) {
        keep("locationShown", show);
    }

    // ---- traffic ----

    public void setTrafficEnabled() {
        trafficEnabled = true;
    }

    public void setTrafficDisabled() {
        trafficEnabled = false;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficIncidentDisplay(int[] events, boolean enable) {
        keep("trafficIncident", enable ? events : new int[0]);
    }

    public int[] getTrafficIncidentDisplay() {
        Object value = settings.get("trafficIncident");
        return value == null ? new int[0] : (int[]) value;
    }

    public void setTrafficStateDisplay(int[] events, boolean enable) {
        keep("trafficState", enable ? events : new int[0]);
    }

    public int[] getTrafficStateDisplay() {
        Object value = settings.get("trafficState");
        return value == null ? new int[0] : (int[]) value;
    }

    public void setTrafficIncidentDisplayByEventCode(int code, int[] events, boolean enable) {
        keep("trafficEvent" + code, enable ? events : new int[0]);
    }

    // ---- sphere, terrain, indoor ----

    public boolean setSphere(boolean enable) {
        sphere = enable;
        return true;
    }

    public boolean isSphere() {
        return sphere;
    }

    public boolean render3DTerrain(boolean enable) {
        keep("terrain", enable);
        return true;
    }

    public void terrain3DScale(float scale) {
        keep("terrainScale", scale);
    }

    public void setShowIndoorState(boolean enable) {
        keep("indoor", enable);
    }

    public void switchIndoorFloor(String buildingId, String floorName) {
        keep("floor", floorName);
    }

    public String getCurrFloorName() {
        Object floor = settings.get("floor");
        return floor == null ? "" : (String) floor;
    }

    public boolean isConstructBuilding() {
        return Boolean.TRUE.equals(settings.get("buildings"));
    }

    public void setBuildingsEnabled(boolean enable) {
        keep("buildings", enable);
    }

    public void set3dBuildingEnabled(boolean enable) {
        keep("buildings3d", enable);
    }

    // ---- guide arrows and fences ----

    public boolean addGuideArrow(double longitude, double latitude, float direction) {
        keep("guideArrow", new double[] {longitude, latitude, direction});
        return true;
    }

    public void clearGuideArrow() {
        settings.remove("guideArrow");
    }

    public boolean buildFence(List<LatLng> points, int id, int color, int borderColor, float width, float height) {
        if (points == null || points.size() < 3) {
            return false;
        }
        keep("fence", points);
        return true;
    }

    public void hideFence() {
        settings.remove("fence");
    }

    // ---- listeners and responders ----

    public void addCameraMoveListenerByController(HWMap.OnCameraMoveListener listener) {
        if (listener != null && !cameraMoveListeners.contains(listener)) {
            cameraMoveListeners.add(listener);
        }
    }

    public void removeCameraMoveListenerByController(HWMap.OnCameraMoveListener listener) {
        cameraMoveListeners.remove(listener);
    }

    public void setOnCameraMoveListener(HWMap.OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    public void setOnCameraMoveStartedListener(HWMap.OnCameraMoveStartedListener listener) {
        cameraMoveStartedListener = listener;
    }

    public void setOnCameraIdleListener(HWMap.OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnCameraChangeListener(HWMap.OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnCameraMoveCanceledListener(HWMap.OnCameraMoveCanceledListener listener) {
        keep("cameraMoveCanceledListener", listener);
    }

    public void setOnCameraTouchListener(HWMap.OnCameraTouchListener listener) {
        keep("cameraTouchListener", listener);
    }

    public void setOnMapTouchListener(HWMap.OnMapTouchListener listener) {
        keep("mapTouchListener", listener);
    }

    public void setOnTrafficDataListener(HWMap.OnTrafficDataListener listener) {
        keep("trafficDataListener", listener);
    }

    public void setErrorReportListener(HWMap.ErrorReportListener listener) {
        keep("errorReportListener", listener);
    }

    public void setIndoorViewListener(HWMap.IndoorViewListener listener) {
        keep("indoorViewListener", listener);
    }

    public void setFeatureCompleteListener(HWMap.FeatureCompleteListener listener, int event, int width) {
        keep("featureCompleteListener", listener);
    }

    public void setUrlRequestListener(HWMap.UrlRequestListener listener) {
        keep("urlRequestListener", listener);
    }

    public void setUrlCancelListener(HWMap.UrlCancelListener listener) {
        keep("urlCancelListener", listener);
    }

    public void setVmpChangedRequestListener(HWMap.VmpChangedRequestListener listener) {
        keep("vmpChangedRequestListener", listener);
    }

    public void setFeaturePickListener(FeaturePickHandler handler) {
        keep("featurePickListener", handler);
    }

    public void setMarkerDragListener(MarkerDragHandler handler) {
        keep("markerDragListener", handler);
    }

    public void setSphereStatusChangeListener(SphereStatusListener listener) {
        keep("sphereStatusListener", listener);
    }

    public void setDataBaseChangedListener(MapDelegate.OfflineDataBridge bridge) {
        keep("dataBaseListener", bridge);
    }

    public void setTapResponder(GestureResponder responder) {
        keep("tapResponder", responder);
    }

    public void setLongPressResponder(GestureResponder responder) {
        keep("longPressResponder", responder);
    }

    public void setPanResponder(GestureResponder responder) {
        keep("panResponder", responder);
    }

    public void setScaleResponder(GestureResponder responder) {
        keep("scaleResponder", responder);
    }

    public void setTouchResponder() {
        keep("touchResponder", true);
    }

    public void setDoubleTapResponder() {
        keep("doubleTapResponder", true);
    }

    public void setRotateResponder() {
        keep("rotateResponder", true);
    }

    public void setShoveResponder() {
        keep("shoveResponder", true);
    }

    public void setTapScrollResponder() {
        keep("tapScrollResponder", true);
    }

    public void setMultPointerTapResponder() {
        keep("multiPointerTapResponder", true);
    }

    public void pickFeature(float x, float y) {
        keep("pick", new float[] {x, y});
    }

    // ---- plain settings ----

    public void requestRender() {
        keep("renderRequests", settings.containsKey("renderRequests") ? (int) settings.get("renderRequests") + 1 : 1);
    }

    public void setRequestRenderEnabled(boolean enable) {
        keep("requestRender", enable);
    }

    public void onAppResume() {
        keep("resumed", true);
    }

    public void setFrameTime(int time) {
        keep("frameTime", time);
    }

    public int getFrameTime() {
        Object value = settings.get("frameTime");
        return value == null ? 0 : (int) value;
    }

    public void setFogUse(boolean enable) {
        keep("fog", enable);
    }

    public void setDebugFlag(int flag, boolean enable) {
        keep("debug" + flag, enable);
    }

    public void printRenderDebugLog(boolean enable) {
        keep("renderLog", enable);
    }

    public void setDeveloper(boolean enable) {
        keep("developer", enable);
    }

    public void setDumpSceneSize(int size) {
        keep("dumpSceneSize", size);
    }

    public boolean dumpScene(DumpSceneParams params) {
        keep("dumpScene", params);
        return true;
    }

    public void disasterRecoveryEnable(boolean enable) {
        keep("disasterRecovery", enable);
    }

    public void getFileLock() {
        keep("fileLock", true);
    }

    public void releaseFileLock() {
        keep("fileLock", false);
    }

    public void setCommonRootDir(String dir) {
        keep("commonRootDir", dir);
    }

    public void setCommonDir(int type, String dir) {
        keep("commonDir" + type, dir);
    }

    public String getDirbyType(int type) {
        Object dir = settings.get("commonDir" + type);
        return dir == null ? "" : (String) dir;
    }

    public void offlineMapEnabled(boolean enable) {
        keep("offline", enable);
    }

    public void offlineFileReady(String file) {
        keep("offlineFile:" + file, true);
    }

    public boolean offlineFileDelete(String file) {
        return settings.remove("offlineFile:" + file) != null;
    }

    public void delDataBase() {
        keep("dataBaseDeleted", true);
    }

    public void setDataBaseState(boolean enable) {
        keep("dataBase", enable);
    }

    public void setHybricDataBaseState(int type, boolean enable) {
        keep("hybridDataBase" + type, enable);
    }

    public void setHybricDbVersion(int type, String version) {
        keep("hybridDbVersion" + type, version);
    }

    public boolean setDataReuse(int type, List<Integer> list) {
        keep("dataReuse" + type, list);
        return true;
    }

    public boolean cutTileRenderArea(int left, int top, int right, int bottom) {
        keep("tileArea", new int[] {left, top, right, bottom});
        return true;
    }

    public void setBubbleViewArea(int left, int top, int right, int bottom) {
        keep("bubbleArea", new int[] {left, top, right, bottom});
    }

    public void setBubbleViewAreaRects(List<List<Integer>> rects) {
        keep("bubbleRects", rects);
    }

    public boolean setLaneEnabled(boolean enable, int displayId) {
        keep("lane", enable);
        return true;
    }

    public void setAutoZoom(boolean enable) {
        keep("autoZoom", enable);
    }

    public void setAutoZoomControlArea(int left, int top, int right, int bottom) {
        keep("autoZoomArea", new int[] {left, top, right, bottom});
    }

    public boolean setAutoZoomLevel(int type, float minLevel, float maxLevel) {
        keep("autoZoomLevel" + type, new float[] {minLevel, maxLevel});
        return true;
    }

    public boolean setAutoZoomMinTilt(int level, float tilt) {
        keep("autoZoomTilt" + level, tilt);
        return true;
    }

    public void setAutoZoomMarkerScreenPosition(int x, int y) {
        keep("autoZoomMarker", new int[] {x, y});
    }

    public void setAutoZoomCrossingPointsWithType(int type, LatLng latLng, int crossingCode) {
        keep("autoZoomCrossing" + type, latLng);
    }

    public void setNaviType(int naviType) {
        keep("naviType", naviType);
    }

    public void setNaviChangeRule(int rule, float naviChange) {
        keep("naviChangeRule" + rule, naviChange);
    }

    public void setNaviDynamicFPS(boolean enable, int fps) {
        keep("naviFps", enable ? fps : 0);
    }

    public boolean setNaviBypassWeakenEnable(boolean enable) {
        keep("naviBypassWeaken", enable);
        return true;
    }

    public void updateNaviBypassWeaken(List<String> first, List<String> second,
        List<Pair<String, LatLng[]>> third) {
        keep("naviBypass", third);
    }

    public boolean setLodinNavi(boolean enable, double first, double second, int level) {
        keep("lodInNavi", enable);
        return true;
    }

    public void setTiltUpdate(boolean enable) {
        keep("tiltUpdate", enable);
    }

    private static final class TileLayer {
        float transparency;
        float zIndex;
        boolean visible;
        boolean fadeIn;
        final Map<TileIndex, byte[]> tiles = new ConcurrentHashMap<>();
    }
}
