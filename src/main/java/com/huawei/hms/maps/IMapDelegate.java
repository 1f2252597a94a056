/*
 * Declares what callers may ask of a map view delegate: overlay creation, camera moves, location,
 * style and tile settings, traffic display, offline data, and registration of engine listeners.
 * Only signatures are given here, so behavior, threading and units belong to the implementing
 * class. Overlay adders return handle interfaces, a group of setters report their outcome as a
 * boolean, and each listener setter takes one callback type from HWMap or MapCallbacks.
 */
package com.huawei.hms.maps;

import android.graphics.Bitmap;
import android.location.Location;
import android.util.Pair;

import com.huawei.map.mapapi.HWMap;
import com.huawei.map.mapapi.model.LaneGuideOptions;
import com.huawei.map.maplayer.LayerOption;

import java.util.List;

/**
 * The map delegate's face: overlays, camera, location, style, traffic and the engine's listeners.
 */
public interface IMapDelegate {
    int getNaviLineCount();

    void clearAll();

    void stopAnimation();

    boolean isBuildingsEnabled();

    /**
     * Zoom limits are read here as floats; setMaxZoomFloat and setMinZoomFloat take floats as
     * well.
     */
    float getMaxZoom();

    float getMinZoom();

    void resetZoomLevel();

    /**
     * The only animation that returns a value, an int; it takes a camera event, a duration and
     * both a marker and a bind-line handle.
     */
    int animateBindPosition(CameraChangeEvent spec, long duration, MarkerHandle marker, BindLineHandle bindLine);

    ICameraSnapshot getCameraSnapshot();

    /**
     * releaseFileLock is declared further down beside this lock call.
     */
    void lockFile();

    void updateMapStyle();

    int getFrameTime();

    /**
     * Returns TileIndex values, the same type getTileIdFromLonLat yields and TileLoadRecord
     * stores.
     */
    List<TileIndex> getScreenTileIds();

    void clearGuideArrow();

    void hideFence();

    void setFogEnabled(boolean enable);

    void setLocationEnabled(boolean enable);

    String getCurrentFloorName();

    NavSession getLocationState();

    /**
     * Returns a CameraChangeEvent, the type flyCamera and animateMarkerPosition accept, not the
     * CameraSpec that moveCamera takes.
     */
    CameraChangeEvent getCameraPosition();

    int getMapType();

    boolean isLocationActive();

    Location getMyLocation();

    IUiSettings getLocationSource();

    int getWidth();

    int getHeight();

    int getPaddingTop();

    void setMinZoomFloat(float zoom);

    void setDumpSceneSize(int size);

    void setMapType(int type);

    void setDisasterRecovery(boolean enable);

    void setSkyImage(String image);

    void releaseFileLock();

    void setOfflineEnabled(boolean offlineState);

    boolean render3DTerrain(boolean enable);

    boolean setSphere(boolean enable);

    void setRequestRender(boolean enable);

    void setIndoorState(boolean indoorEnable);

    boolean isSphere();

    boolean isConstructBuilding();

    void setBuildings(boolean buildingsEnabled);

    void setDebug(boolean enable);

    void setFrameTimeInt(int time);

    void deleteDataBase();

    void setCommonRootDir(String dir);

    void offlineFileReady(String file);

    boolean switchNaviStyle(int style);

    void setAutoZoom(boolean enable);

    String getViewType();

    /**
     * Rectangles are passed as four ints in left, top, right, bottom order here and in
     * setBubbleArea, cutTileArea and setPaddingArea.
     */
    void setAutoZoomArea(int left, int top, int right, int bottom);

    void setNaviType(int naviType);

    void setStyleAnimation(boolean enable);

    void setDataBaseState(boolean enable);

    boolean offlineFileDelete(String file);

    boolean switchMapStyle(int style);

    void setTiltUpdate(boolean enable);

    String getDirByType(int type);

    void setBubbleArea(int left, int top, int right, int bottom);

    boolean isTrafficEnabled();

    /**
     * Both traffic display getters return int arrays; their setters take such an array plus an
     * enable flag.
     */
    int[] getTrafficIncidentDisplay();

    int[] getTrafficStateDisplay();

    void setMaxZoomFloat(float zoom);

    void setLangString(String language);

    void setStyleDir(String dir);

    void setCommonDir(int type, String dir);

    void set3dBuildingEnabled(boolean enable);

    void moveToBounds(CameraSpec spec);

    void setLocationSource(LocationProvider source);

    boolean setNaviBypassWeaken(boolean enable);

    /**
     * Longitude comes before latitude in this signature, the opposite of the names' usual reading
     * order; level chooses the tile level.
     */
    TileIndex getTileIdFromLonLat(double longitude, double latitude, int level);

    /**
     * Each add method takes one parameter object and returns a handle interface for the overlay it
     * creates.
     */
    ICircle addCircle(CircleParams params);

    /**
     * Besides its options, a custom map takes a style string.
     */
    ICustomMap addCustomMap(CustomMapOptions options, String style);

    void setViewType(String viewType);

    ICustomPoi addCustomPoi(CustomPoiParams params);

    void setTrafficVisible(boolean visible);

    IGroundOverlay addGroundOverlay(GroundOverlayParams params);

    void setNaviFps(boolean enable, int fps);

    /**
     * Unlike the other adders, a hybrid overlay also takes a string id.
     */
    IHybridOverlay addHybridOverlay(String id, HybridOverlayParams params);

    /**
     * setTrafficEventDisplay below takes an extra int code ahead of the same array and flag.
     */
    void setTrafficStateDisplay(int[] events, boolean enable);

    ILaneGuide addLaneGuide(LaneGuideOptions options);

    /**
     * Returns a boolean outcome, like the other setters here that do not return void.
     */
    boolean setAutoZoomTilt(int level, float tilt);

    ILayer addLayer(LayerOption option);

    boolean cutTileArea(int left, int top, int right, int bottom);

    IMarker addCompassMarker(CompassMarkerParams params);

    IMarker addMarker(MarkerParams params);

    INaviArrow addNaviArrow(NaviArrowParams params);

    INaviLine addNaviLine(NaviLineParams params);

    IPolygon addPolygon(PolygonParams params);

    IPolyline addPolyline(PolylineParams params);

    ITileOverlay addTileOverlay(TileOverlayOptions options);

    String getLangType();

    void setTerrainScale(float scale);

    void setNaviChangeRule(int rule, float naviChange);

    void setAutoZoomMarkerPosition(int x, int y);

    void setAutoZoomCrossing(int type, LatLng latLng, int crossingCode);

    void setHybricDbVersion(int type, String mapVersion);

    void setHybridDataBaseState(int type, boolean enable);

    void setTrafficEventDisplay(int code, int[] events, boolean enable);

    /**
     * Takes no duration; animateCamera adds a duration and a cancelable callback, and
     * animateCameraDefault keeps the callback but drops the duration.
     */
    void moveCamera(CameraSpec spec);

    void animateMarker(CameraSpec spec, long duration, MarkerHandle marker);

    void animateBoundsForMarkers(CameraSpec spec, long duration, MarkerHandle marker, NaviLineHandle naviLine, int mode);

    void animateCamera(CameraSpec spec, long duration, HWMap.CancelableCallback callback);

    void animateCameraDefault(CameraSpec spec, HWMap.CancelableCallback callback);

    void setGpsLocationSource(LocationProvider source);

    /**
     * Besides a duration, flying takes a float speed.
     */
    void flyCamera(CameraChangeEvent spec, long duration, float speed, HWMap.CancelableCallback callback);

    /**
     * Takes a long delay where the other animations take a duration, plus a float speed.
     */
    void animateMarkerPosition(CameraChangeEvent startCamera, long delay, MarkerHandle marker, BindLineHandle bindLine, float speed);

    void flyCameraDefault(CameraChangeEvent spec, long duration, HWMap.CancelableCallback callback);

    void moveCameraByPosition(EyeCameraParams params);

    void setBoundsForCamera(LatLngBounds bounds);

    /**
     * Combines bounds, a center point and an int padding.
     */
    void setBoundsCenter(LatLngBounds latLngBounds, LatLng latLng, int padding);

    void setFeatureInfo(NavSession session);

    /**
     * The three overlay listener setters each take a different MapCallbacks callback type.
     */
    void setOverlayListenerA(MapCallbacks.MarkerDragCallback monitorState);

    void setOverlayListenerB(MapCallbacks.MarkerClickCallback callback);

    void setOverlayListenerC(MapCallbacks.InfoWindowCallback callback);

    void setTapListener(MapCallbacks.TapCallback event);

    void setStyleListener(MapCallbacks.StyleCallback state);

    void setRouteListener(MapCallbacks.RouteCallback data);

    void setNaviListener(MapCallbacks.NaviCallback data);

    /**
     * Takes a snapshot callback together with a Bitmap.
     */
    void setMarkerIcon(MapCallbacks.SnapshotCallback callback, Bitmap bitmap);

    void setErrorListener(HWMap.ErrorReportListener listener);

    void setIndoorListener(HWMap.IndoorViewListener listener);

    void setCameraListener(HWMap.CameraListener listener);

    void setCameraChangeListener(HWMap.OnCameraChangeListener listener);

    void setCameraIdleListener(HWMap.OnCameraIdleListener listener);

    void setCameraMoveCanceledListener(HWMap.OnCameraMoveCanceledListener listener);

    void setCameraMoveListener(HWMap.OnCameraMoveListener listener);

    void setCameraMoveStartedListener(HWMap.OnCameraMoveStartedListener listener);

    void setCameraTouchListener(HWMap.OnCameraTouchListener listener);

    void setFeatureListener(HWMap.FeatureListener listener);

    void setPickListener(HWMap.PickListener listener);

    /**
     * Besides the listener, two ints are passed, event and width.
     */
    void setFeatureCompleteListener(HWMap.FeatureCompleteListener listener, int event, int width);

    void setTrafficListener(HWMap.TrafficListener listener);

    void setMarkerListener(HWMap.MarkerListener listener);

    void setArrowListener(HWMap.CustomPoiListener listener);

    void setFeaturePickCallback(HWMap.MapClickListener listener);

    void setMapTouchListener(HWMap.OnMapTouchListener listener);

    void setPolylineListener(HWMap.PolylineListener listener);

    void setPolygonListener(HWMap.PolygonListener listener);

    void setCircleListener(HWMap.OnMyLocationChangeListener listener);

    void setGroundListener(HWMap.GroundListener listener);

    void setLaneListener(HWMap.LaneListener listener);

    void setLaneGuideListener(HWMap.LaneGuideListener listener);

    void setArrowListenerAlt(HWMap.ArrowListener listener);

    void setTrafficDataListener(HWMap.OnTrafficDataListener trafficDataListener);

    void setUrlCancelListener(HWMap.UrlCancelListener listener);

    void setUrlRequestListener(HWMap.UrlRequestListener listener);

    void setVmpListener(HWMap.VmpChangedRequestListener listener);

    void setLangType(String language);

    /**
     * Tiles are named by one string plus an int type.
     */
    void deleteTiles(String tiles, int type);

    void switchIndoorFloor(String buildingId, String floorName);

    /**
     * Rectangles arrive as a list of integer lists rather than four separate ints.
     */
    void setBubbleRects(List<List<Integer>> rects);

    /**
     * Takes two string lists and a list of pairs, each pairing a string with a LatLng array.
     */
    void updateNaviBypass(List<String> first, List<String> second, List<Pair<String, LatLng[]>> third);

    void printRenderLog(boolean enable);

    /**
     * zoomIn picks the direction, and x and y give the point the zoom keeps fixed.
     */
    void setZoomByFixedPoint(boolean zoomIn, float x, float y);

    void setLaneEnabled(boolean enable, int displayId);

    void setTrafficIncidentDisplay(int[] events, boolean enable);

    boolean setViewPoint(int viewPoint);

    boolean setAutoZoomLevel(int type, float minLevel, float maxLevel);

    boolean setPaddingArea(int left, int top, int right, int bottom);

    /**
     * Takes an int type and a list of integers and reports a boolean outcome.
     */
    boolean setDataReuse(int type, List<Integer> list);

    boolean dumpScene(DumpSceneParams params);

    boolean addGuideOrFence(GuideParams params);

    boolean loadRawStyle(MapStyleParams style);

    /**
     * Takes an enable flag, two doubles and an int level, and returns a boolean.
     */
    boolean setLodinNavi(boolean naviEnable, double first, double second, int level);
}
