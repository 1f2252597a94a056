/*
 * Sits between the public map API and a MapController: each call either forwards to the controller
 * when one is attached or records state in fields that are pushed to the controller later.
 * attachController wires in the controller, installs gesture responders and core listeners, and
 * creates the overlay collections, so most methods do nothing useful before it runs or after
 * destroy nulls the controller. The add methods build an overlay object, keep it in a per-kind
 * collection keyed by overlay id, and return it even when creation failed. Camera calls turn a
 * CameraSpec into a CameraUpdate, and in lite mode fall back to an immediate move. Two
 * LocationProvider callbacks feed fixes to the controller and to the my-location listener.
 */
package com.huawei.hms.maps;

import android.graphics.Bitmap;
import android.location.Location;
import android.support.v4.media.ListFromEnd;
import android.util.Pair;

import com.huawei.map.MapController;
import com.huawei.map.mapapi.HWMap;
import com.huawei.map.mapapi.model.LaneGuideOptions;
import com.huawei.map.maplayer.LayerCache;
import com.huawei.map.maplayer.LayerOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MapDelegate implements IMapDelegate {
    private static final Object LOCK = new Object();
    /**
     * Custom maps from addCustomMap, keyed by CustomMapOptions.id. The map is created on the first
     * add and is used to reject a second map with an id already present; removeCustomMap deletes
     * entries by the map's own id.
     */
    private Map<String, ICustomMap> overlayMap;
    private LayerCache layerCache;
    /**
     * Copies of the last accepted GPS and network fixes. getMyLocation returns them,
     * disableLocation clears them, and each callback compares a new fix against its copy so that
     * repeated fixes are dropped.
     */
    private Location gpsLocation;
    private Location networkLocation;
    /**
     * Set by setGpsLocationSource. While it is true the network callback ignores every fix, the
     * GPS callback keeps its copy, and getMyLocation prefers the GPS fix.
     */
    private boolean gpsActive;
    private LocationProvider gpsLocator;
    private LocationProvider networkLocator;
    private MapController controller;
    private HWMap.MapClickListener pickCallback;
    private HWMap.CustomPoiListener customPoiListener;
    private HWMap.PickListener pickListener;
    private HWMap.PolylineListener polylineListener;
    private HWMap.MarkerListener markerListener;
    private HWMap.PolygonListener polygonListener;
    private MapCallbacks.RouteCallback routeListener;
    private MapCallbacks.NaviCallback naviListener;
    private HWMap.OnMyLocationChangeListener circleListener;
    private HWMap.GroundListener groundListener;
    private HWMap.CameraListener cameraListener;
    private HWMap.ArrowListener arrowListener;
    private HWMap.LaneGuideListener laneGuideListener;
    /**
     * Written only by setLongPressEnabled: it is false after long press was turned off in lite
     * mode and true after every other call.
     */
    public boolean accessible;
    private HWMap.TrafficListener trafficListener;
    private HWMap.FeatureListener featureListener;
    private HWMap.LaneListener laneListener;
    private MapCallbacks.MarkerDragCallback overlayListenerA;
    private MapCallbacks.InfoWindowCallback overlayListenerC;
    private MapCallbacks.MarkerClickCallback overlayListenerB;
    private HWMap.UrlRequestListener urlRequestListener;
    private HWMap.UrlCancelListener urlCancelListener;
    private HWMap.VmpChangedRequestListener vmpChangedListener;
    /**
     * Created once by ensureDataBaseListener and registered with the controller each time offline,
     * database or hybrid database storage is switched on.
     */
    private OfflineDataBridge dataBaseListener;
    private HWMap.OnTrafficDataListener trafficDataListener;
    private MapInitOptions initialOptions;
    /**
     * Created in attachController. getLocationState reads its NavSession and setFeatureInfo writes
     * it, so before attach the first returns null and the second does nothing.
     */
    private LocationStyleHolder cameraStateHolder;
    private int laneType;
    private OverlayCollection<MarkerBase> markerCollection;
    /**
     * Holds the compass markers from addCompassMarker. clearAll does not empty this collection.
     */
    private OverlayCollection<MarkerBase> polylineCollection;
    private OverlayCollection<CustomPoiImpl> customPoiCollection;
    /**
     * Holds the polylines from addPolyline.
     */
    private OverlayCollection<IPolyline> polygonCollection;
    /**
     * Holds the polygons from addPolygon.
     */
    private OverlayCollection<IPolygon> groundCollection;
    private OverlayCollection<NaviArrowImpl> arrowCollection;
    private OverlayCollection<INaviLine> lineCollection;
    /**
     * Replaced with an empty collection on every attachController, unlike the other collections,
     * which are only created when missing.
     */
    private OverlayCollection<ICircle> circleCollection;
    private OverlayCollection<LaneGuideImpl> laneGuideCollection;
    private OverlayCollection<GroundOverlayImpl> overlayCollection;
    /**
     * Tile overlays keyed by native id. A ConcurrentHashMap is used so the map can be read while
     * other threads change it; clearAll removes each overlay and then empties the map.
     */
    private Map<Integer, TileOverlayImpl> tileOverlays;
    /**
     * Hybrid overlays keyed by the id the caller passes to addHybridOverlay.
     */
    private Map<String, HybridOverlayImpl> customMaps;
    /**
     * Becomes true once setMapType has reached a controller, after which switchMapTypeIfReady
     * stops re-applying maptype.
     */
    private boolean ready = false;
    private boolean indoorEnabled = false;
    /**
     * Starts at 1, the same value releaseResponders restores; setMapType keeps it even when no
     * controller is attached yet.
     */
    private int maptype = 1;
    /**
     * Stored by switchNaviStyle, returned by getPaddingTop, and reset to 0 when setLaneEnabled
     * turns lanes off.
     */
    private int naviStyle = 0;
    /**
     * Stored by switchMapStyle and returned by getNaviLineCount.
     */
    private int mapStyle = 0;
    private String langType = "en";
    private String viewType = "CN";
    private boolean locationActive = false;
    private boolean liteMode = false;
    private boolean buildingsEnabled = true;
    private boolean laneEnabled = false;
    private TileOverlayLoader tileOverlayListener = null;
    /**
     * State for animateBindPosition. cameraFollow makes the first animation after a bind-line
     * change jump with duration 0, lastBindId detects that change, and lastBounds holds the last
     * target so that a repeated target is skipped.
     */
    private boolean cameraFollow = true;
    private String lastBindId = "";
    private LatLng lastBounds = null;
    /**
     * Zoom bounds, kept in the range 2 to 22 by setMinZoomFloat and setMaxZoomFloat. These
     * defaults are also what resetZoomLevel restores.
     */
    private float maxZoom = 20.0F;
    private float minZoom = 2.0F;
    /**
     * Snapshots recorded by getCameraSnapshot. The list is capped there and handed to
     * MapUtils.releaseSnapshots in clearAll.
     */
    private ArrayList<CameraSnapshot> cameraHistory = new ArrayList<>();
    /**
     * Returned by getCameraHistory; nothing in this class adds to it.
     */
    private List<TileLoadRecord> locationHistory = new LinkedList<>();
    /**
     * Receives fixes from the GPS provider that setGpsLocationSource activates.
     */
    private final LocationProvider.Listener gpsCallback = new LocationProvider.Listener() {
        @Override
        public void onLocationChanged(Location location) {
            // A fix is ignored when it is null, when location display is off, or when it matches
            // the stored GPS copy.
            if (!(location != null && locationActive && !MapUtils.isSameLocation(gpsLocation, location))) {
                return;
            }
            // The copy is only kept while GPS is the active source, so with GPS inactive every
            // later fix is still compared against the old copy.
            if (gpsActive) {
                gpsLocation = new Location(location);
            }
            // The listener is told before the controller check, so it still gets fixes while no
            // controller is attached.
            if (circleListener != null) {
                circleListener.onMyLocationChange(location);
            }
            if (controller == null) {
                MapLogger.warn("IMap", "地图未初始化完成。");
                return;
            }
            // Marks the controller's location status on before handing it the position, accuracy
            // and bearing; enableLocation switches this status off again until a first fix
            // arrives.
            controller.setStatus(true, true);

            controller.setCurrentLocation(location.getLongitude(), location.getLatitude(),
                location.getAccuracy(), location.getBearing());
        }
    };
    /**
     * Receives fixes from the provider given to setLocationSource and activated in enableLocation.
     */
    private final LocationProvider.Listener networkCallback = new LocationProvider.Listener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null && locationActive && !MapUtils.isSameLocation(networkLocation, location)) {
                // Network fixes are used only while GPS is inactive. Once setGpsLocationSource has
                // run with a source, this callback does nothing until GPS is turned off again.
                if (!gpsActive) {
                    networkLocation = new Location(location);
                    if (circleListener != null) {
                        circleListener.onMyLocationChange(location);
                    }
                    if (controller == null) {
                        MapLogger.warn("IMap", "地图未初始化完成。");
                        return;
                    }
                    controller.setStatus(true, true);

                    controller.setCurrentLocation(location.getLongitude(),
                        location.getLatitude(), location.getAccuracy(), location.getBearing());
                }
            }
        }
    };
    /**
     * Registered by setCoreListener. When the controller reports a change of sphere status, the
     * view point is re-centred and padding is cleared.
     */
    private final SphereStatusListener sphereStatusListener = new SphereStatusListener() {
        @Override
        public void onSphereStatusChanged() {
            if (controller == null) {
                return;
            }
            // setViewPoint itself uses half the width whenever the sphere is on, and it returns
            // false in lite mode.
            setViewPoint(controller.getWidth() / 2);
            // The UI settings are told of the change only when the controller accepts the zero
            // padding, the same rule setPaddingArea follows.
            boolean isPadding = controller.setPadding(0, 0, 0, 0);
            if (isPadding && locationSource != null) {
                locationSource.onPaddingChanged();
            }
        }
    };
    /**
     * Called by the gesture responder for a pick at screen point x, y. It returns false only when
     * no controller is attached, and true otherwise even if nothing was picked.
     */
    private FeaturePickResponder responderFeaturePick = new FeaturePickResponder() {
        @Override
        public boolean onPick(float x, float y) {
            if (controller == null) {
                return false;
            }
            // The native pick runs only when a listener could take the result, which avoids work
            // on taps nobody handles.
            if (hasListeners()) {
                controller.pickFeature(x, y);
            }
            return true;
        }
    };
    /**
     * First built without a controller; attachController binds one through
     * GestureResponder.bindController, and initResponders builds a new one if destroy has nulled
     * this field.
     */
    private GestureResponder tapResponder = new GestureResponder(responderFeaturePick);
    private MapViewHost styleHost;
    private UiSettingsImpl locationSource;

    /**
     * The UI settings share the gesture responder and the host view, so settings changes can reach
     * both.
     */
    public MapDelegate(MapViewHost styleHost) {
        this.styleHost = styleHost;
        this.locationSource = new UiSettingsImpl(tapResponder, styleHost);
    }

    /**
     * 确保导航线集合已初始化
     */
    private void ensureNaviLineCollection() {
        if (lineCollection == null) {
            lineCollection = new OverlayCollection<>();
        }
    }

    /**
     * 确保GroundOverlay集合已初始化
     */
    private void ensureGroundCollection() {
        if (overlayCollection == null) {
            overlayCollection = new OverlayCollection<>();
        }
    }

    /**
     * 重新创建Circle集合
     */
    private void ensureCircleCollection() {
        circleCollection = new OverlayCollection<>();
    }

    /**
     * 确保TileOverlay的集合已初始化
     */
    private void ensureTileOverlayMap() {
        if (tileOverlays == null) {
            tileOverlays = new ConcurrentHashMap<>();
        }
    }

    /**
     * 确保CustomMap集合已初始化并清空
     */
    private void ensureCustomMaps() {
        if (customMaps == null) {
            customMaps = new HashMap<>();
        }
        customMaps.clear();
    }

    /**
     * Turns location display on: it makes sure the NavSession has an icon, marks the controller
     * status, and activates both providers, network first and then GPS.
     */
    private void enableLocation() {
        // A missing session, or one without an icon, is passed to setFeatureInfo; this only takes
        // effect when cameraStateHolder exists, and setLocationEnabled guarantees that by
        // requiring a controller.
        NavSession cameraFeature = getLocationState();
        if (cameraFeature == null) {
            cameraFeature = new NavSession();
            setFeatureInfo(cameraFeature);
        } else if (cameraFeature.getIcon() == null) {
            setFeatureInfo(cameraFeature);
        }
        controller.setStatus(true, true);
        locationSource.setMyLocationEnabled(true);
        if (networkLocator != null) {
            networkLocator.activate(networkCallback);
        }
        if (gpsLocator != null) {
            gpsLocator.activate(gpsCallback);
        }
        // With no fix yet the status set above is switched back off; the first fix from either
        // callback turns it on again.
        if (gpsLocation == null && networkLocation == null) {
            resetZoomPadding();
        }
    }

    /**
     * Turns location display off, stops both providers, and drops the cached fixes so that
     * getMyLocation falls back to its placeholder Location.
     */
    private void disableLocation() {
        resetZoomPadding();
        locationSource.setMyLocationEnabled(false);
        if (networkLocator != null) {
            networkLocator.deactivate();
        }
        if (gpsLocator != null) {
            gpsLocator.deactivate();
        }
        gpsLocation = null;
        networkLocation = null;
    }

    /**
     * Switches the controller's location status off when a controller exists; the location code
     * calls this whenever no fix is known.
     */
    private void resetZoomPadding() {
        if (controller != null) {
            controller.setStatus(false, false);
        }
    }

    private void setLightStyle() {
        styleHost.getLogoWidget().applyLightColor();
        styleHost.getScaleWidget().applyLightColor();
        styleHost.getCopyrightWidget().applyLightColor();
    }

    /**
     * Counterpart of setLightStyle; callers pair it with styleHost.setWidgetColor(-16777216).
     */
    private void setDarkStyle() {
        styleHost.getLogoWidget().applyDarkColor();
        styleHost.getScaleWidget().applyDarkColor();
        styleHost.getCopyrightWidget().applyDarkColor();
    }

    /**
     * Returns one loader shared by every tile overlay. It is registered with the controller only
     * when first created, so a controller must be attached before the first addTileOverlay.
     */
    private TileOverlayLoader ensureTileListener() {
        if (tileOverlayListener == null) {
            tileOverlayListener = new TileOverlayLoader(this);
            controller.addTileOverlayListener(tileOverlayListener);
        }
        // Each call pushes the current camera to the loader, so a newly added overlay starts
        // loading for the present view.
        tileOverlayListener.onCameraChange(getCameraPosition());
        return tileOverlayListener;
    }

    private void releaseTileListener() {
        // The loader is shut down whenever one exists, including after destroy() has run
        // releaseResponders.
        if (tileOverlayListener != null) {
            tileOverlayListener.shutdown();
            tileOverlayListener = null;
        }
    }

    /**
     * Registers the URL request listener and, in the same step, moves the camera to the start
     * position: the camera from initialOptions if one is set, otherwise latitude 0, longitude 0 at
     * zoom 3. Without a URL request listener no start move happens. The method runs during attach
     * and again on each setUrlRequestListener, so a later call moves the camera back to that start
     * position.
     */
    private void applyUrlRequestListener() {
        CameraSpec cameraUpdateSpec = CameraSpecs.newLatLngZoom(new LatLng(0.0, 0.0), 3.0F);
        if (urlRequestListener != null) {
            controller.setUrlRequestListener(urlRequestListener);
            if (initialOptions != null) {
                moveCamera(initialOptions.getCameraPosition() == null ? cameraUpdateSpec
                    : CameraSpecs.newCameraPosition(initialOptions.getCameraPosition()));
                // The initial location style is applied only on this path, after the start camera.
                if (initialOptions.getLocationStyle() != null) {
                    setFeatureInfo(initialOptions.getLocationStyle());
                }
            } else {
                moveCamera(cameraUpdateSpec);
            }
        }
    }

    /**
     * This and the next two helpers register a stored listener only if one is set. They are called
     * from setCoreListener at attach time and from the matching setters when a controller already
     * exists, so a listener set before attach is not lost.
     */
    private void applyUrlCancelListener() {
        if (urlCancelListener != null) {
            controller.setUrlCancelListener(urlCancelListener);
        }
    }

    private void applyVmpListener() {
        if (vmpChangedListener != null) {
            controller.setVmpChangedRequestListener(vmpChangedListener);
        }
    }

    private void applyTrafficDataListener() {
        if (trafficDataListener != null) {
            controller.setOnTrafficDataListener(trafficDataListener);
        }
    }

    /**
     * Rebuilds the gesture responder if destroy removed it, re-applies the stored map-click
     * listener, and then registers the controller listeners.
     */
    private void initResponders() {
        if (tapResponder == null) {
            tapResponder = new GestureResponder(controller, responderFeaturePick);
        }
        tapResponder.setMapClickListener(pickCallback);
        setCoreListener();
    }

    /**
     * Registers the stored URL, VMP and traffic-data listeners, feature picking, tap, long press
     * and sphere status listeners. Lite mode stops there; full mode also installs touch, double
     * tap, pan, scale, rotate, shove, tap-scroll and multi-pointer gestures plus marker dragging.
     * liteMode must be set before this runs, which attachController does.
     */
    private void setCoreListener() {
        if (controller == null) {
            return;
        }
        applyUrlRequestListener();
        applyUrlCancelListener();
        applyVmpListener();
        applyTrafficDataListener();
        controller.setFeaturePickListener(new FeaturePickHandler(this, liteMode));
        controller.setTapResponder(tapResponder);
        controller.setLongPressResponder(tapResponder);
        controller.setSphereStatusChangeListener(sphereStatusListener);
        if (liteMode) {
            MapLogger.info("IMap", "setCoreListener: liteMode enable.");
            return;
        }
        controller.setTouchResponder();
        controller.setDoubleTapResponder();
        controller.setPanResponder(tapResponder);
        controller.setScaleResponder(tapResponder);
        controller.setRotateResponder();
        controller.setShoveResponder();
        controller.setTapScrollResponder();
        controller.setMultPointerTapResponder();
        controller.setMarkerDragListener(new MarkerDragHandler(this));
    }

    /**
     * 销毁关联的手势响应
     */
    private void releaseResponders() {
        // After this runs, setTapListener, setMarkerIcon and resetGestures do nothing until
        // initResponders creates a new responder.
        if (tapResponder != null) {
            tapResponder.destroy();
            tapResponder = null;
        }
        // Restores the default map type so a later attach starts from type 1.
        maptype = 1;
    }

    /**
     * 清除网络和GPS提供者
     */
    private void deactivateLocators() {
        // Stops both providers and marks location display off, but keeps the provider references,
        // unlike disableLocation, which also clears the fixes.
        if (networkLocator != null) {
            networkLocator.deactivate();
        }
        if (gpsLocator != null) {
            gpsLocator.deactivate();
        }
        locationActive = false;
    }

    /**
     * Only the fields listed here are reset; urlCancelListener, trafficDataListener, laneListener
     * and cameraListener keep their values.
     */
    private void clearListeners() {
        pickCallback = null;
        customPoiListener = null;
        polylineListener = null;
        markerListener = null;
        pickListener = null;
        routeListener = null;
        naviListener = null;
        circleListener = null;
        groundListener = null;
        arrowListener = null;
        laneGuideListener = null;
        trafficListener = null;
        featureListener = null;
        polygonListener = null;
        overlayListenerB = null;
        overlayListenerC = null;
        overlayListenerA = null;
        urlRequestListener = null;
        vmpChangedListener = null;
    }

    /**
     * Decides whether a tap is worth a native feature pick. It is true when any polyline, custom
     * POI, marker, lane, arrow, route, pick, navi, lane guide, feature, traffic or ground listener
     * is set, or when a layer in the cache has a listener. pickCallback, polygonListener and
     * circleListener do not count.
     */
    private boolean hasListeners() {
        if (polylineListener != null || customPoiListener != null) {
            return true;
        }
        if (markerListener != null) {
            return true;
        }
        if (laneListener != null || arrowListener != null || routeListener != null || pickListener != null) {
            return true;
        }
        if (naviListener != null || laneGuideListener != null || featureListener != null) {
            return true;
        }
        if (trafficListener != null || groundListener != null) {
            return true;
        }
        return layerCache != null && layerCache.hasListener();
    }

    /**
     * 确保Marker集合已初始化
     */
    private void ensureMarkerCollection() {
        if (markerCollection == null) {
            markerCollection = new OverlayCollection<>();
        }
    }

    /**
     * 确保指南针Marker集合已初始化
     */
    private void ensurePolylineCollection() {
        if (polylineCollection == null) {
            polylineCollection = new OverlayCollection<>();
        }
    }

    /**
     * 确保自定义POI点CustomPoi集合已初始化
     */
    private void ensureCustomPoiCollection() {
        if (customPoiCollection == null) {
            customPoiCollection = new OverlayCollection<>();
        }
    }

    /**
     * 确保Polyline集合已初始化
     */
    private void ensurePolygonCollection() {
        if (polygonCollection == null) {
            polygonCollection = new OverlayCollection<>();
        }
    }

    /**
     * 确保Polygon集合已初始化
     */
    private void ensureFeatureCollection() {
        if (groundCollection == null) {
            groundCollection = new OverlayCollection<>();
        }
    }

    /**
     * 确保车道指引集合已初始化
     */
    private void ensureLaneGuideCollection() {
        if (laneGuideCollection == null) {
            laneGuideCollection = new OverlayCollection<>();
        }
    }

    /**
     * 确保箭头集合已初始化
     */
    private void ensureArrowCollection() {
        if (arrowCollection == null) {
            arrowCollection = new OverlayCollection<>();
        }
    }

    /**
     * Thin wrapper around CameraUpdateConverter; the camera helpers rely on a null result to mean
     * an invalid spec.
     */
    private static CameraUpdate toOverlayOptions(CameraSpec spec) {
        return CameraUpdateConverter.convert(spec);
    }

    @Override
    public int getNaviLineCount() {
        // Returns the style index last accepted by switchMapStyle, starting at 0.
        return mapStyle;
    }

    /**
     * 清除目标对象所有的展示内容
     */
    @Override
    public void clearAll() {
        // Empties every overlay collection except the compass markers, hybrid overlays, custom
        // maps and layers, then frees the recorded snapshots and shuts down the tile loader.
        if (markerCollection != null) {
            markerCollection.clear();
        }
        if (customPoiCollection != null) {
            customPoiCollection.clear();
        }
        if (polygonCollection != null) {
            polygonCollection.clear();
        }
        if (laneGuideCollection != null) {
            laneGuideCollection.clear();
        }
        if (groundCollection != null) {
            groundCollection.clear();
        }
        if (arrowCollection != null) {
            arrowCollection.clear();
        }
        if (lineCollection != null) {
            lineCollection.clear();
        }
        if (circleCollection != null) {
            circleCollection.clear();
        }
        if (overlayCollection != null) {
            overlayCollection.clear();
        }
        // Each tile overlay is removed one by one before the map is emptied, so native tiles go
        // away and not only the references; null values are skipped.
        if (tileOverlays != null) {
            for (TileOverlayImpl tileOverlay : tileOverlays.values()) {
                if (tileOverlay != null) {
                    tileOverlay.remove();
                }
            }
            tileOverlays.clear();
        }
        MapUtils.releaseSnapshots(cameraHistory);
        releaseTileListener();
    }

    /**
     * 停止Animation动画效果
     */
    @Override
    public void stopAnimation() {
        if (controller != null) {
            controller.stopAnimation();
        }
    }

    /**
     * 返回目标对象地图建筑是否启用
     *
     * @return 返回目标对象地图建筑是否启用
     */
    @Override
    public boolean isBuildingsEnabled() {
        return buildingsEnabled;
    }

    /**
     * 返回目标对象地图的最大缩放级别
     *
     * @return 返回目标对象地图的最大缩放级别
     */
    @Override
    public float getMaxZoom() {
        return maxZoom;
    }

    /**
     * 返回目标对象地图的最小缩放级别
     *
     * @return 返回目标对象地图的最小缩放级别
     */
    @Override
    public float getMinZoom() {
        return minZoom;
    }

    /**
     * 重置目标对象地图的缩放级别
     */
    @Override
    public void resetZoomLevel() {
        if (controller != null) {
            controller.resetZoomLevel();
        }
        // The stored bounds go back to the defaults of 2 and 20 even when no controller is
        // attached.
        minZoom = 2.0F;
        maxZoom = 20.0F;
    }

    public LayerCache getLayerCache() {
        return layerCache;
    }

    public boolean isLiteMode() {
        return liteMode;
    }

    public boolean isLaneEnabledFlag() {
        return laneEnabled;
    }

    public int getLaneType() {
        return laneType;
    }

    /**
     * Creates the offline data bridge once and re-registers it with the controller on every call,
     * so callers can invoke it each time storage is enabled.
     */
    public void ensureDataBaseListener() {
        if (dataBaseListener == null) {
            dataBaseListener = new OfflineDataBridgeImpl();
        }
        if (controller != null) {
            controller.setDataBaseChangedListener(dataBaseListener);
        }
    }

    /**
     * 销毁MapDelegate
     */
    public void destroy() {
        // Releases in order: gesture responder, listener fields, location providers, location
        // status, then overlays and the tile loader, all while the controller is still set so that
        // clearAll and resetZoomPadding can reach it. The controller and UI settings are nulled
        // last, and getLocationSource builds new UI settings on demand.
        releaseResponders();
        clearListeners();
        deactivateLocators();
        resetZoomPadding();
        clearAll();
        controller = null;
        locationSource = null;
    }

    public void onAppResume() {
        if (controller != null) {
            controller.onAppResume();
        }
    }

    public void resetGestures() {
        if (tapResponder != null) {
            tapResponder.reset();
        }
    }

    public void switchMapTypeIfReady() {
        // Re-applies the stored map type only when setMapType has not already sent one to a
        // controller, for example after setMapType was called before attach.
        if (ready) {
            return;
        }
        if (controller != null) {
            controller.switchMapType(maptype);
        }
    }

    public boolean isInLiteMode() {
        return liteMode;
    }

    /**
     * 返回目标对象的控制器
     *
     * @return 返回目标对象的控制器
     */
    public MapController getController() {
        return controller;
    }

    public HWMap.PolylineListener getPolylineListener() {
        return polylineListener;
    }

    public HWMap.MarkerListener getMarkerListener() {
        return markerListener;
    }

    public HWMap.PolygonListener getPolygonListener() {
        return polygonListener;
    }

    public HWMap.ArrowListener getArrowListener() {
        return arrowListener;
    }

    public HWMap.LaneGuideListener getLaneGuideListener() {
        return laneGuideListener;
    }

    public HWMap.PickListener getPickListener() {
        return pickListener;
    }

    public HWMap.TrafficListener getTrafficListener() {
        return trafficListener;
    }

    public HWMap.FeatureListener getFeatureListener() {
        return featureListener;
    }

    @Override
    public int animateBindPosition(CameraChangeEvent spec, long duration, MarkerHandle marker,
        BindLineHandle bindLine) {
        // Works only with a camera, a bind line, a marker with a non-empty id and the sphere off;
        // otherwise it returns -1. In lite mode it moves the camera straight to the target and
        // returns 0 without animating.
        if (spec != null && bindLine != null && marker != null && !marker.getId().isEmpty() && !isSphere()) {
            if (liteMode) {
                moveCamera(CameraSpecs.newCameraPosition(spec));
                lastBounds = spec.target;
                return 0;
            }
            // A different bind line resets the follow state, so the first frame on the new line
            // jumps instead of animating from the old position.
            if (!lastBindId.equals(bindLine.getId())) {
                cameraFollow = true;
                lastBindId = bindLine.getId();
                lastBounds = null;
            }
            // If the target equals the last one handled, the call returns 0 without asking the
            // controller again.
            if (spec.target.equals(lastBounds)) {
                return 0;
            }
            // ID 去掉固定前缀后为数字编号
            int lineId = Integer.parseInt(bindLine.getId().substring(9));
            List<Point2D> positions = controller.animateBindPositions(spec.target, lineId);
            if (!positions.isEmpty()) {
                // The point ListFromEnd.get returns for index 1 is converted, and its y and x go
                // into LatLng as latitude and longitude, so the camera targets that snapped point
                // while keeping the requested zoom, tilt and bearing.
                Point2D last = CoordinateUtils.toLatLng(((Point2D) ListFromEnd.get(positions, 1)).x,
                    ((Point2D) ListFromEnd.get(positions, 1)).y);
                CameraChangeEvent target = new CameraChangeEvent(new LatLng(last.y, last.x), spec.zoom, spec.tilt,
                    spec.bearing);
                // Only the first animation after a line change or the first call runs with
                // duration 0; later calls use the caller's duration.
                if (cameraFollow) {
                    cameraFollow = false;
                    duration = 0L;
                }
                applyOverlayPathList(toOverlayOptions(CameraSpecs.newCameraPosition(target)), (int) duration,
                    Integer.parseInt(marker.getId().substring(6)), positions);
                lastBounds = spec.target;
            }
            // The result is the controller's lane animation state for the line, returned even when
            // no positions came back.
            return controller.getLaneAnimateState(lineId);
        }
        return -1;
    }

    public HWMap.LaneListener getLaneListener() {
        return laneListener;
    }

    public OverlayCollection<MarkerBase> getMarkerCollection() {
        return markerCollection;
    }

    public OverlayCollection<MarkerBase> getPolylineCollection() {
        return polylineCollection;
    }

    public OverlayCollection<LaneGuideImpl> getLaneGuideCollection() {
        return laneGuideCollection;
    }

    public OverlayCollection<IPolyline> getPolygonCollection() {
        return polygonCollection;
    }

    public OverlayCollection<IPolygon> getGroundCollection() {
        return groundCollection;
    }

    public OverlayCollection<NaviArrowImpl> getArrowCollection() {
        return arrowCollection;
    }

    public OverlayCollection<INaviLine> getLineCollection() {
        return lineCollection;
    }

    public OverlayCollection<GroundOverlayImpl> getOverlayCollection() {
        return overlayCollection;
    }

    public OverlayCollection<ICircle> getCircleCollection() {
        return circleCollection;
    }

    public Map<Integer, TileOverlayImpl> getTileOverlays() {
        return tileOverlays;
    }

    public Map<String, HybridOverlayImpl> getCustomMaps() {
        return customMaps;
    }

    public MapCallbacks.RouteCallback getRouteListener() {
        return routeListener;
    }

    public MapCallbacks.NaviCallback getNaviListener() {
        return naviListener;
    }

    public HWMap.CustomPoiListener getCustomPoiListener() {
        return customPoiListener;
    }

    public HWMap.GroundListener getGroundListener() {
        return groundListener;
    }

    public HWMap.CameraListener getCameraListener() {
        return cameraListener;
    }

    public List<TileLoadRecord> getCameraHistory() {
        return locationHistory;
    }

    /**
     * 获取地图视角状态信息
     *
     * @return 地图视角状态信息
     */
    @Override
    public ICameraSnapshot getCameraSnapshot() {
        // Without a controller an empty snapshot is returned and not recorded.
        if (controller == null) {
            MapLogger.warn("IMap", "地图未初始化完成。");
            return new CameraSnapshot(null, 0L, null);
        }
        long captureCamera = controller.captureCamera();
        CameraSnapshot snapshot = new CameraSnapshot(controller.getVisibleRegion(), captureCamera, controller);
        // Once the list holds more than 50000 entries the oldest is dropped before each add, so it
        // never grows past 50001; removing index 0 of an ArrayList shifts every remaining entry.
        if (cameraHistory.size() > 50000) {
            cameraHistory.remove(0);
        }
        cameraHistory.add(snapshot);
        return snapshot;
    }

    @Override
    public void lockFile() {
        if (controller != null) {
            controller.getFileLock();
        }
    }

    public CustomPoiImpl getCustomPoi(int id) {
        return customPoiCollection.get(id);
    }

    @Override
    public void updateMapStyle() {
        if (controller != null) {
            controller.updateMapStyle();
        }
    }

    @Override
    public int getFrameTime() {
        if (controller != null) {
            return controller.getFrameTime();
        }
        return 0;
    }

    @Override
    public List<TileIndex> getScreenTileIds() {
        if (controller == null) {
            // Returns null rather than an empty list when no controller is attached.
            return null;
        }
        return controller.getCurrentScreenTileIds();
    }

    @Override
    public void clearGuideArrow() {
        if (controller != null) {
            controller.clearGuideArrow();
        }
    }

    @Override
    public void hideFence() {
        if (controller != null) {
            controller.hideFence();
        }
    }

    @Override
    public void setFogEnabled(boolean enable) {
        if (controller != null) {
            controller.setFogUse(enable);
        }
    }

    @Override
    public void setLocationEnabled(boolean enable) {
        if (controller == null) {
            // Without a controller the request is dropped and locationActive keeps its old value,
            // so enabling location must come after attach.
            MapLogger.warn("IMap", "地图未初始化完成。");
            return;
        }
        locationActive = enable;
        if (enable) {
            enableLocation();
        } else {
            disableLocation();
        }
    }

    /**
     * 获取当前室内楼层名称
     *
     * @return 室内楼层名称，未开启或缩放级别不足时返回 CLOSE
     */
    @Override
    public String getCurrentFloorName() {
        // The zoom is truncated before the comparison: at zoom 16.9 the value becomes 16 and CLOSE
        // is returned, while at 17.0 the controller's floor name is returned.
        if (indoorEnabled && controller != null && (int) controller.getZoom() >= 17) {
            return controller.getCurrFloorName();
        }

        return "CLOSE";
    }

    @Override
    public NavSession getLocationState() {
        if (cameraStateHolder == null) {
            return null;
        }
        return cameraStateHolder.get();
    }

    /**
     * 返回目标对象地图展示的位置
     *
     * @return 返回目标对象地图展示的位置
     */
    @Override
    public final CameraChangeEvent getCameraPosition() {
        // Without a controller every field of the returned camera is NaN, so callers comparing
        // zoom such as setMinZoomFloat see a false comparison and do not move the camera.
        if (controller == null) {
            MapLogger.warn("IMap", "地图未初始化完成。");
            return new CameraChangeEvent(new LatLng(Double.NaN, Double.NaN), Float.NaN, Float.NaN, Float.NaN);
        }
        // A NullPointerException raised inside the controller, such as before its native map is
        // ready, gets the same NaN camera as a missing controller.
        try {
            LatLng position = controller.getPosition();
            float zoom = Double.valueOf(controller.getZoom()).floatValue();
            float tilt = Double.valueOf(controller.getTilt()).floatValue();
            float rotation = Double.valueOf(controller.getRotation()).floatValue();
            return new CameraChangeEvent(position, zoom, tilt, rotation);
        } catch (NullPointerException e) {
            MapLogger.warn("IMap", "地图未初始化完成。");
            return new CameraChangeEvent(new LatLng(Double.NaN, Double.NaN), Float.NaN, Float.NaN, Float.NaN);
        }
    }

    /**
     * 获取目标对象地图的类型
     *
     * @return 获取目标对象地图的类型
     */
    @Override
    public int getMapType() {
        return maptype;
    }

    /**
     * 返回目标对象定位状态
     *
     * @return 返回目标对象定位状态
     */
    @Override
    public boolean isLocationActive() {
        return locationActive;
    }

    /**
     * 如果定位已开启，返回目标对象的定位信息
     *
     * @return 如果定位已开启，返回目标对象的定位信息
     */
    @Override
    public Location getMyLocation() {
        // The GPS fix is chosen only when a GPS provider exists, location display is on and GPS is
        // active; this fix can still be null if none has arrived yet.
        if (gpsLocator != null) {
            if (locationActive && gpsActive) {
                return gpsLocation;
            }
        }
        if (networkLocation != null) {
            if (locationActive) {
                if (!gpsActive) {
                    return networkLocation;
                }
            }
        }
        // When no cached fix qualifies, a new Location whose provider name is Error is returned
        // instead of null.
        return new Location("Error");
    }

    @Override
    public IUiSettings getLocationSource() {
        // Rebuilds the UI settings if destroy has cleared them, sharing the current gesture
        // responder.
        if (locationSource == null) {
            locationSource = new UiSettingsImpl(tapResponder, styleHost);
        }
        return locationSource;
    }

    /**
     * 返回目标对象地图的宽度
     *
     * @return 返回目标对象地图的宽度
     */
    @Override
    public int getWidth() {
        if (controller == null) {
            return 0;
        }
        return controller.getWidth();
    }

    /**
     * 返回目标对象地图的高度
     *
     * @return 返回目标对象地图的高度
     */
    @Override
    public int getHeight() {
        if (controller == null) {
            return 0;
        }
        return controller.getHeight();
    }

    @Override
    public int getPaddingTop() {
        return naviStyle;
    }

    @Override
    public void setMinZoomFloat(float zoom) {
        // Clamps the request to between 2 and 20, or 2 and 18 in lite mode: 25 becomes 20 and 1
        // becomes 2.
        zoom = Math.max(Math.min(isLiteMode() ? 18.0F : 20.0F, zoom), 2.0F);
        // Raising the minimum above the maximum raises the maximum too. setMaxZoomFloat then
        // compares against the old minimum, which is already below the new value, so it does not
        // call back here. Example: with max 15, setting min 18 makes max 18 and then min 18.
        if (this.maxZoom < zoom) {
            this.maxZoom = zoom;
            setMaxZoomFloat(zoom);
        }

        this.minZoom = zoom;
        // A camera below the new minimum is zoomed up to it at once.
        if (getCameraPosition().zoom < zoom) {
            moveCamera(CameraSpecs.zoomTo(zoom));
        }

        // Both bounds are re-sent each time, because either may have changed above.
        if (controller != null) {
            controller.setMinZoomLevel(this.minZoom);
            controller.setMaxZoomLevel(this.maxZoom);
        }
    }

    @Override
    public void setDumpSceneSize(int size) {
        if (controller != null) {
            controller.setDumpSceneSize(size);
        }
    }

    @Override
    public void setMapType(int type) {
        // Types outside 0 to 7 are ignored and leave the stored type unchanged.
        if (type < 0 || type > 7) {
            return;
        }
        // With a controller the type is applied at once, the widgets get the dark treatment, and
        // ready is set so switchMapTypeIfReady will not apply the type again.
        if (controller != null) {
            controller.switchMapType(type);
            setDarkStyle();
            styleHost.setWidgetColor(-16777216);
            ready = true;
        }
        // Stored even without a controller so that switchMapTypeIfReady can apply it after attach.
        maptype = type;
    }

    @Override
    public void setDisasterRecovery(boolean enable) {
        if (controller != null) {
            controller.disasterRecoveryEnable(enable);
        }
    }

    @Override
    public void setSkyImage(String image) {
        if (controller != null) {
            controller.setSkyImage(image);
        }
    }

    @Override
    public void releaseFileLock() {
        if (controller != null) {
            controller.releaseFileLock();
        }
    }

    @Override
    public void setOfflineEnabled(boolean offlineState) {
        if (controller != null) {
            if (offlineState) {
                ensureDataBaseListener();
            }
            controller.offlineMapEnabled(offlineState);
        }
    }

    /**
     * 设置是否呈现3D地形
     *
     * @param enable 是否呈现3D地形
     */
    @Override
    public boolean render3DTerrain(boolean enable) {
        if (controller != null) {
            return controller.render3DTerrain(enable);
        }
        return false;
    }

    @Override
    public boolean setSphere(boolean enable) {
        if (controller != null) {
            return controller.setSphere(enable);
        }
        return false;
    }

    /**
     * 设置是否启用请求渲染
     *
     * @param enable 是否启用请求渲染
     */
    @Override
    public void setRequestRender(boolean enable) {
        if (controller != null) {
            controller.setRequestRenderEnabled(enable);
        }
    }

    /**
     * 设置是否显示室内图
     *
     * @param indoorEnable 是否显示室内图
     */
    @Override
    public void setIndoorState(boolean indoorEnable) {
        indoorEnabled = indoorEnable;
        if (controller == null) {
            return;
        }
        controller.setShowIndoorState(indoorEnable);
    }

    @Override
    public boolean isSphere() {
        if (controller != null) {
            return controller.isSphere();
        }
        return false;
    }

    @Override
    public boolean isConstructBuilding() {
        if (controller != null) {
            return controller.isConstructBuilding();
        }
        return false;
    }

    /**
     * 设置建筑物的启用
     *
     * @param buildingsEnabled 是否启用建筑物
     */
    @Override
    public void setBuildings(boolean buildingsEnabled) {
        this.buildingsEnabled = buildingsEnabled;
        if (controller != null) {
            controller.setBuildingsEnabled(buildingsEnabled);
        }
    }

    @Override
    public void setDebug(boolean enable) {
        if (controller != null) {
            controller.setDebugFlag(1, enable);
            controller.setDebugFlag(2, enable);
            controller.requestRender();
        }
    }

    public void setLongPressEnabled(boolean enable) {
        MapController mapController;
        GestureResponder tapResponder;
        // Long press is removed only when it is disabled in lite mode; a disable request in full
        // mode re-registers the responder just as an enable does. A controller must be attached.
        if (!enable && liteMode) {
            accessible = false;
            mapController = controller;
            tapResponder = null;
        } else {
            accessible = true;
            mapController = controller;
            tapResponder = this.tapResponder;
        }
        mapController.setLongPressResponder(tapResponder);
    }

    public void setDeveloper(boolean enable) {
        if (controller != null) {
            controller.setDeveloper(enable);
        }
    }

    /**
     * Converts an eye, eye height, target and up vector into a camera at the target. Tilt is the
     * angle between the target-to-eye direction and the vertical, bearing is the angle of that
     * direction in the ground plane measured from south, and zoom comes from the eye-to-target
     * distance.
     */
    private CameraChangeEvent buildCameraPosition(EyeCameraParams params) {
        if (params == null) {
            return null;
        }

        LatLng eye = params.eye;
        float eyeHeight = params.eyeHeight;
        LatLng target = params.target;
        Vector3 up = params.up;
        // Eye and target are projected into world coordinates, and the eye height becomes its z
        // value, so the offset below is a 3D vector from the eye down to the target on the ground.
        Point2D eyePoint = CoordinateUtils.toWorld(eye.longitude, eye.latitude);
        Vector3 eyeVector = new Vector3(eyePoint.x, eyePoint.y, eyeHeight);
        Point2D targetPoint = CoordinateUtils.toWorld(target.longitude, target.latitude);
        Vector3 offset = (new Vector3(targetPoint.x, targetPoint.y, 0.0F)).subtract(eyeVector);
        Vector3 zAxis = new Vector3(0.0D, 0.0D, 1.0D);
        Vector3 direction = new Vector3(-offset.x, -offset.y, -offset.z);
        direction.normalize();
        // An eye straight above the target gives the direction (0, 0, 1), a dot product of 1 and a
        // tilt of 0 degrees; an eye level with the target gives a tilt of 90.
        double tilt = (float) Math.toDegrees(Math.acos(direction.dot(zAxis)));
        Point2D heading = new Point2D(direction.x, direction.y);
        // With no horizontal component, as when looking straight down, the up vector's horizontal
        // part gives the heading; if that is zero too, the heading (0, 1) is used so that the
        // angle below is defined.
        if (heading.length() == 0.0) {
            heading = new Point2D(up.x, up.y);
        }
        if (heading.length() == 0.0) {
            heading = new Point2D(0.0, 1.0);
        }
        Point2D south = new Point2D(0.0, -1.0);
        double cross = south.cross(heading);
        // south has unit length, so only the heading's length is divided out. For the heading (0,
        // 1) the angle is 180 degrees, the cross product of the parallel vectors is 0, and the
        // bearing becomes 360 minus 180, which is 180.
        double angle = Math.toDegrees(Math.acos(heading.dot(south) / heading.length()));
        // 叉积方向决定方位角落在哪一侧
        double bearing = !(cross > 0.0) ? 360.0 - angle : angle;
        // The controller maps the 3D eye-to-target distance to a zoom level, so moving the eye
        // further away gives a lower zoom.
        float zoom = (float) controller.getZoomByDistanceToCenter(offset.length() + 0.0F);
        return new CameraChangeEvent(target, zoom, (float) tilt, (float) bearing);
    }

    private void logInfo(String message) {
        MapLogger.warn("IMap", message);
    }

    @Override
    public void setFrameTimeInt(int time) {
        if (controller != null) {
            controller.setFrameTime(time);
        }
    }

    /**
     * 删除当前的数据库
     */
    @Override
    public void deleteDataBase() {
        if (controller != null) {
            controller.delDataBase();
        }
    }

    @Override
    public void setCommonRootDir(String dir) {
        if (controller != null) {
            controller.setCommonRootDir(dir);
        }
    }

    @Override
    public void offlineFileReady(String file) {
        if (controller != null) {
            controller.offlineFileReady(file);
        }
    }

    @Override
    public boolean switchNaviStyle(int style) {
        String errorInfo = null;
        // Styles outside 0 to 6 fail before the controller is asked; each failure path ends in one
        // error log and a false result.
        if (!(style >= 0 && style <= 6)) {
            errorInfo = "Invalid parameter!";
        } else if (controller == null) {
            errorInfo = "mController pointer is null!";
        } else if (controller.switchNaviStyle(style)) {
            naviStyle = style;
            // Styles 2, 4 and 6 get the light widget treatment and every other accepted style gets
            // the dark one, chosen from the requested style.
            if (style == 2 || style == 4 || style == 6) {
                setLightStyle();
                styleHost.setWidgetColor(-1);
            } else {
                setDarkStyle();
                styleHost.setWidgetColor(-16777216);
            }
            controller.requestRender();
            return true;
        } else {
            errorInfo = "switchNaviStyle failed!";
        }
        MapLogger.error("IMap", errorInfo);
        return false;
    }

    /**
     * 设置是否自动缩放
     *
     * @param enable 是否自动缩放
     */
    @Override
    public void setAutoZoom(boolean enable) {
        if (controller == null) {
            return;
        }
        controller.setAutoZoom(enable);
    }

    @Override
    public String getViewType() {
        return viewType;
    }

    @Override
    public void setAutoZoomArea(int left, int top, int right, int bottom) {
        if (controller == null) {
            return;
        }
        controller.setAutoZoomControlArea(left < 0 ? 0 : left, top < 0 ? 0 : top, right < 0 ? 0 : right,
            bottom < 0 ? 0 : bottom);
    }

    @Override
    public void setNaviType(int naviType) {
        if (controller == null) {
            return;
        }
        controller.setNaviType(naviType);
    }

    @Override
    public void setStyleAnimation(boolean enable) {
        if (controller == null) {
            return;
        }
        controller.setStyleChangeAnimationEnable(enable);
    }

    @Override
    public void setDataBaseState(boolean enable) {
        if (controller != null) {
            if (enable) {
                ensureDataBaseListener();
            }
            controller.setDataBaseState(enable);
        }
    }

    @Override
    public boolean offlineFileDelete(String file) {
        if (controller != null) {
            return controller.offlineFileDelete(file);
        }
        return false;
    }

    @Override
    public boolean switchMapStyle(int style) {
        if (!(style >= 0 && style <= 5)) {
            MapLogger.error("IMap", "Invalid parameter!");
            return false;
        }
        if (controller == null) {
            MapLogger.error("IMap", "mController pointer is null!");
            return false;
        }
        try {
            // The stored style changes only after the controller accepts the switch.
            if (!controller.switchMapStyle(style)) {
                MapLogger.error("IMap", "switchNormalMapStyle failed!");
                return false;
            }
            mapStyle = style;
            // Unlike switchNaviStyle, the widget treatment follows the controller's current style
            // and not the requested index; current styles 1, 3 and 5 get the light treatment.
            int currentMapStyle = controller.getCurrentMapStyle();
            if (currentMapStyle != 1 && currentMapStyle != 3 && currentMapStyle != 5) {
                setDarkStyle();
                styleHost.setWidgetColor(-16777216);
            } else {
                setLightStyle();
                styleHost.setWidgetColor(-1);
            }
            controller.requestRender();
            return true;
        } catch (NullPointerException e) {
            MapLogger.error("IMap", "mController pointer is null!");
            return false;
        }
    }

    @Override
    public void setTiltUpdate(boolean enable) {
        if (controller == null) {
            return;
        }
        controller.setTiltUpdate(enable);
    }

    @Override
    public String getDirByType(int type) {
        if (controller != null) {
            return controller.getDirbyType(type);
        }
        return "";
    }

    public void removeCameraMoveListener(HWMap.OnCameraMoveListener listener) {
        if (controller != null) {
            controller.removeCameraMoveListenerByController(listener);
        }
    }

    @Override
    public void setBubbleArea(int left, int top, int right, int bottom) {
        if (controller == null) {
            return;
        }
        controller.setBubbleViewArea(left < 0 ? 0 : left, top < 0 ? 0 : top, right < 0 ? 0 : right,
            bottom < 0 ? 0 : bottom);
    }

    @Override
    public boolean isTrafficEnabled() {
        return controller.isTrafficEnabled();
    }

    @Override
    public int[] getTrafficIncidentDisplay() {
        if (controller != null) {
            return controller.getTrafficIncidentDisplay();
        }
        return new int[0];
    }

    @Override
    public int[] getTrafficStateDisplay() {
        if (controller != null) {
            return controller.getTrafficStateDisplay();
        }
        return new int[0];
    }

    @Override
    public void setMaxZoomFloat(float zoom) {
        // The upper cap is 22 while lanes are enabled, even in lite mode, and otherwise 20, or 18
        // in lite mode; every request is also held at 2 or more. Example: with lanes on, 30
        // becomes 22.
        float maxZoom2 = isLiteMode() ? 18.0F : 20.0F;
        zoom = Math.max(Math.min(isLaneEnabledFlag() ? 22.0F : maxZoom2, zoom), 2.0F);
        // Lowering the maximum below the minimum pulls the minimum down; setMinZoomFloat then sees
        // a maximum already equal to the value and does not call back here.
        if (this.minZoom > zoom) {
            this.minZoom = zoom;
            setMinZoomFloat(zoom);
        }

        this.maxZoom = zoom;
        if (getCameraPosition().zoom > zoom) {
            moveCamera(CameraSpecs.zoomTo(zoom));
        }
        if (controller != null) {
            controller.setMinZoomLevel(this.minZoom);
            controller.setMaxZoomLevel(this.maxZoom);
        }
    }

    @Override
    public void setLangString(String language) {
        if (styleHost != null) {
            styleHost.setLanguage(language);
        }
    }

    @Override
    public void setStyleDir(String dir) {
        if (controller != null) {
            controller.setStyleDir(dir);
        }
    }

    private static boolean isValidBounds(CameraSpec spec) {
        // The spec is converted here only to test it, and callers convert it again to apply it.
        return spec != null && toOverlayOptions(spec) != null;
    }

    @Override
    public void setCommonDir(int type, String dir) {
        if (controller != null) {
            controller.setCommonDir(type, dir);
        }
    }

    @Override
    public void set3dBuildingEnabled(boolean enable) {
        if (controller == null) {
            return;
        }
        controller.set3dBuildingEnabled(enable);
    }

    @Override
    public void moveToBounds(CameraSpec spec) {
        // Lite mode moves the camera at once; full mode animates for 250 ms and clears any
        // cancelable callback.
        if (liteMode) {
            moveCamera(spec);
            return;
        }
        if (!isValidBounds(spec)) {
            return;
        }
        CameraUpdate options = toOverlayOptions(spec);

        applyOverlayDuration(options, 250);
        setCancelableCallbackInternal(null);
    }

    @Override
    public void setLocationSource(LocationProvider source) {
        // The old provider is stopped only while location display is on and a different provider
        // is given; if the same provider is passed again it is left running and activated again
        // below when location is on.
        if (locationActive && networkLocator != null && networkLocator != source) {
            networkLocator.deactivate();
        }
        // A null source is stored and the method returns before marking the host as having a
        // location source.
        networkLocator = source;
        if (source == null) {
            return;
        }
        if (locationActive) {
            source.activate(networkCallback);
        }
        styleHost.setLocationSourceSet(true);
    }

    @Override
    public boolean setNaviBypassWeaken(boolean enable) {
        if (controller == null) {
            return false;
        }
        return controller.setNaviBypassWeakenEnable(enable);
    }

    private void applyOverlayFly(CameraUpdate update, int duration) {
        update.fly(this, duration);
    }

    @Override
    public TileIndex getTileIdFromLonLat(double longitude, double latitude, int level) {
        return controller.getTileIdFromLonLat(longitude, latitude, level);
    }

    @Override
    public ICircle addCircle(CircleParams params) {
        if (circleCollection == null) {
            ensureCircleCollection();
        }
        CircleImpl circle = new CircleImpl(this, params);
        // The circle is always returned, but it is kept in the collection only when the native
        // side created it, so a failed circle is not removed by clearAll.
        if (circle.isCreated()) {
            circleCollection.put(Integer.valueOf(circle.getOverlayId()), circle);
        } else {
            MapLogger.error("IMap", "cannot draw circle !");
        }

        return circle;
    }

    public void addCameraMoveListener(HWMap.OnCameraMoveListener listener) {
        if (controller != null) {
            controller.addCameraMoveListenerByController(listener);
        }
    }

    @Override
    public ICustomMap addCustomMap(CustomMapOptions options, String style) {
        if (options == null) {
            return null;
        }
        // Custom maps are rejected rather than replaced when their id is already present, and a
        // map whose create fails is not stored, so each failure returns null.
        if (overlayMap == null) {
            overlayMap = new HashMap<>();
        }
        if (overlayMap.containsKey(options.id)) {
            return null;
        }
        ICustomMap customMap = new CustomMapImpl(this);
        if (!customMap.create(options, style)) {
            return null;
        }
        overlayMap.put(options.id, customMap);
        return customMap;
    }

    /**
     * 设置地图的显示类型
     *
     * @param viewType 地图的显示类型
     */
    @Override
    public void setViewType(String viewType) {
        if (controller != null) {
            controller.setViewType(viewType);
        }
        this.viewType = viewType;
    }

    @Override
    public ICustomPoi addCustomPoi(CustomPoiParams params) {
        if (customPoiCollection == null) {
            ensureCustomPoiCollection();
        }
        CustomPoiImpl customPoi = new CustomPoiImpl(this);
        if (customPoi.create(params)) {
            customPoiCollection.put(Integer.valueOf(customPoi.getOverlayId()), customPoi);
        } else {
            MapLogger.error("IMap", "cannot draw custompoi !");
        }
        return customPoi;
    }

    /**
     * 配置目标对象是否启用交通信息显示
     */
    @Override
    public void setTrafficVisible(boolean visible) {
        if (liteMode) {
            MapLogger.info("IMap", "Skip setTrafficEnabled in LiteMode.");
            return;
        }
        if (controller != null) {
            if (visible) {
                controller.setTrafficEnabled();
            } else {
                controller.setTrafficDisabled();
            }
        }
    }

    @Override
    public IGroundOverlay addGroundOverlay(GroundOverlayParams params) {
        if (overlayCollection == null) {
            ensureGroundCollection();
        }
        GroundOverlayImpl groundOverlay = new GroundOverlayImpl(this, params);
        if (groundOverlay.isCreated()) {
            overlayCollection.put(Integer.valueOf(groundOverlay.getOverlayId()), groundOverlay);
        } else {
            MapLogger.error("IMap", "cannot draw groundOverlay!");
        }
        return groundOverlay;
    }

    @Override
    public void setNaviFps(boolean enable, int fps) {
        if (controller == null) {
            return;
        }
        controller.setNaviDynamicFPS(enable, fps);
    }

    @Override
    public IHybridOverlay addHybridOverlay(String id, HybridOverlayParams params) {
        // The first call creates the map, so the duplicate check only runs once the map exists;
        // later calls with an id already present return null.
        if (customMaps == null) {
            ensureCustomMaps();
        } else if (customMaps.containsKey(id)) {
            return null;
        }
        // The overlay is stored and returned without any creation check, unlike the other add
        // methods.
        HybridOverlayImpl overlay = new HybridOverlayImpl(this, id, params);
        customMaps.put(id, overlay);
        return overlay;
    }

    @Override
    public void setTrafficStateDisplay(int[] events, boolean enable) {
        if (controller != null && events != null) {
            controller.setTrafficStateDisplay(events, enable);
        }
    }

    @Override
    public ILaneGuide addLaneGuide(LaneGuideOptions options) {
        ensureLaneGuideCollection();
        // A lane guide is stored even when its creation failed; only a log line marks the failure.
        LaneGuideImpl laneGuide = new LaneGuideImpl(this, options);
        if (!laneGuide.isCreated()) {
            logInfo("cannot draw lane guide!");
        }
        if (laneGuideCollection != null) {
            laneGuideCollection.put(Integer.valueOf(laneGuide.getOverlayId()), laneGuide);
        }
        return laneGuide;
    }

    @Override
    public boolean setAutoZoomTilt(int level, float tilt) {
        if (controller == null) {
            return false;
        }
        // Levels 0 to 5 and tilts from 0 to 75 degrees, both ends included, are passed on;
        // anything else returns false without calling the controller.
        if (level < 0 || level > 5) {
            return false;
        }
        if (tilt < 0.0D || tilt > 75.0D) {
            return false;
        }
        return controller.setAutoZoomMinTilt(level, tilt);
    }

    @Override
    public ILayer addLayer(LayerOption option) {
        LayerImpl layer = new LayerImpl(this);
        // The layer cache is created only after the first layer is created; failed layers are not
        // cached and give null.
        if (layer.create(option)) {
            if (layerCache == null) {
                layerCache = new LayerCache();
            }
            layerCache.add(layer);
            return layer;
        } else {
            return null;
        }
    }

    @Override
    public boolean cutTileArea(int left, int top, int right, int bottom) {
        if (controller == null) {
            return false;
        }
        // Negative edges are raised to 0 before the controller sees them, so a left of -10 is sent
        // as 0.
        left = Math.max(left, 0);
        top = Math.max(top, 0);
        right = Math.max(right, 0);
        bottom = Math.max(bottom, 0);
        return controller.cutTileRenderArea(left, top, right, bottom);
    }

    @Override
    public IMarker addCompassMarker(CompassMarkerParams params) {
        if (polylineCollection == null) {
            ensurePolylineCollection();
        }
        // Compass markers share the host view like ordinary markers but go to their own
        // collection, which clearAll leaves alone.
        CompassMarkerImpl compassMarker = new CompassMarkerImpl(this, styleHost);
        compassMarker.setOptions(params);
        if (compassMarker.isCreated()) {
            polylineCollection.put(Integer.valueOf(compassMarker.getOverlayId()), compassMarker);
            return compassMarker;
        }
        MapLogger.error("IMap", "cannot draw CompassMarker !");
        return compassMarker;
    }

    @Override
    public IMarker addMarker(MarkerParams params) {
        if (markerCollection == null) {
            ensureMarkerCollection();
        }
        MarkerImpl marker = new MarkerImpl(this, styleHost);
        marker.setOptions(params);
        // Only a created marker is stored and gets the three stored callbacks, so markers added
        // after setOverlayListenerA, B or C still receive them; a failed marker is returned
        // without a log line.
        if (marker.isCreated()) {
            markerCollection.put(Integer.valueOf(marker.getOverlayId()), marker);
            marker.setCallback(overlayListenerA);
            marker.setCallback(overlayListenerB);
            marker.setCallback(overlayListenerC);
        }
        return marker;
    }

    @Override
    public INaviArrow addNaviArrow(NaviArrowParams params) {
        if (arrowCollection == null) {
            ensureArrowCollection();
        }
        NaviArrowImpl naviArrow = new NaviArrowImpl(this, params);
        if (naviArrow.isCreated()) {
            arrowCollection.put(Integer.valueOf(naviArrow.getOverlayId()), naviArrow);
        } else {
            MapLogger.error("IMap", "cannot draw NaviArrow !");
        }
        return naviArrow;
    }

    @Override
    public INaviLine addNaviLine(NaviLineParams params) {
        if (lineCollection == null) {
            ensureNaviLineCollection();
        }
        NaviLineImpl naviLine = new NaviLineImpl(this, params);
        if (naviLine.isCreated()) {
            lineCollection.put(Integer.valueOf(naviLine.getOverlayId()), naviLine);
        } else {
            MapLogger.error("IMap", "cannot draw NaviLine !");
        }
        return naviLine;
    }

    @Override
    public IPolygon addPolygon(PolygonParams params) {
        if (groundCollection == null) {
            ensureFeatureCollection();
        }
        PolygonImpl polygon = new PolygonImpl(this, params);
        if (polygon.isCreated()) {
            groundCollection.put(Integer.valueOf(polygon.getOverlayId()), polygon);
        } else {
            MapLogger.error("IMap", "cannot draw polygon !");
        }
        return polygon;
    }

    @Override
    public IPolyline addPolyline(PolylineParams params) {
        if (polygonCollection == null) {
            ensurePolygonCollection();
        }
        PolylineImpl polyline = new PolylineImpl(this, params);
        if (polyline.isCreated()) {
            polygonCollection.put(Integer.valueOf(polyline.getOverlayId()), polyline);
        } else {
            MapLogger.error("IMap", "cannot draw polyline !");
        }
        return polyline;
    }

    @Override
    public ITileOverlay addTileOverlay(TileOverlayOptions options) {
        // A tile overlay is stored under its native id only when it initialised, and then it gets
        // the shared loader, which also refreshes the loader with the current camera.
        TileOverlayImpl tileOverlay = new TileOverlayImpl(this, options);
        if (tileOverlay.isInitialized()) {
            if (tileOverlays == null) {
                ensureTileOverlayMap();
            }
            tileOverlays.put(tileOverlay.getNativeId(), tileOverlay);
            tileOverlay.setTileLoader(ensureTileListener());
            return tileOverlay;
        }
        logInfo("cannot draw TileOverlay !");
        return tileOverlay;
    }

    /**
     * 获得当前的语言配置
     *
     * @return 当前的语言配置
     */
    @Override
    public String getLangType() {
        return langType;
    }

    @Override
    public void setTerrainScale(float scale) {
        if (controller != null) {
            controller.terrain3DScale(scale);
        }
    }

    @Override
    public void setNaviChangeRule(int rule, float naviChange) {
        if (controller == null) {
            return;
        }
        controller.setNaviChangeRule(rule, naviChange);
    }

    @Override
    public void setAutoZoomMarkerPosition(int x, int y) {
        if (controller == null) {
            return;
        }
        controller.setAutoZoomMarkerScreenPosition(x, y);
    }

    @Override
    public void setAutoZoomCrossing(int type, LatLng latLng, int crossingCode) {
        if (controller == null) {
            return;
        }
        controller.setAutoZoomCrossingPointsWithType(type, latLng, crossingCode);
    }

    @Override
    public void setHybricDbVersion(int type, String mapVersion) {
        if (!(controller == null || mapVersion == null)) {
            controller.setHybricDbVersion(type, mapVersion);
        }
    }

    @Override
    public void setHybridDataBaseState(int type, boolean enable) {
        if (controller != null) {
            if (enable) {
                ensureDataBaseListener();
            }
            controller.setHybricDataBaseState(type, enable);
        }
    }

    @Override
    public void setTrafficEventDisplay(int code, int[] events, boolean enable) {
        if (controller != null && events != null) {
            controller.setTrafficIncidentDisplayByEventCode(code, events, enable);
        }
    }

    @Override
    public void moveCamera(CameraSpec spec) {
        // An invalid spec is dropped quietly. For a valid one, any pending cancelable callback is
        // cleared before the immediate move, so an older animation's callback is not reused.
        if (!isValidBounds(spec)) {
            return;
        }
        setCancelableCallbackInternal(null);
        applyOverlay(toOverlayOptions(spec));
    }

    @Override
    public void animateMarker(CameraSpec spec, long duration, MarkerHandle marker) {
        if (marker == null) {
            return;
        }
        // The marker id must be non-empty, and the characters from index 6 onward must parse as an
        // int for the follow animation below.
        if (marker.getId().isEmpty()) {
            logInfo("marker ID empty!");
            return;
        }
        if (liteMode) {
            moveCamera(spec);
            return;
        }
        if (!isValidBounds(spec)) {
            return;
        }
        CameraUpdate options = toOverlayOptions(spec);

        // The camera animates while following the marker whose number comes from the id, then the
        // cancelable callback is cleared.
        applyOverlayAt(options, (int) duration, Integer.parseInt(marker.getId().substring(6)));
        setCancelableCallbackInternal(null);
    }

    @Override
    public void animateBoundsForMarkers(CameraSpec spec, long duration, MarkerHandle marker, NaviLineHandle naviLine,
        int mode) {
        // Skipped when the sphere is on or either handle is missing. The marker number comes from
        // index 6 of its id and the navi line number from index 8.
        if (marker == null || naviLine == null || isSphere()) {
            return;
        }
        if (marker.getId().isEmpty()) {
            logInfo("marker ID empty!");
            return;
        }
        if (naviLine.getId().isEmpty()) {
            logInfo("naviline ID empty!");
            return;
        }

        if (liteMode) {
            moveCamera(spec);
            return;
        }
        if (!isValidBounds(spec)) {
            return;
        }
        CameraUpdate options = toOverlayOptions(spec);

        applyOverlayAnimate(options, (int) duration, Integer.parseInt(marker.getId().substring(6)),
            Integer.parseInt(naviLine.getId().substring(8)), mode);
        setCancelableCallbackInternal(null);
    }

    @Override
    public void animateCamera(CameraSpec spec, long duration, HWMap.CancelableCallback callback) {
        if (liteMode) {
            moveCamera(spec);
            return;
        }
        // A zero duration and lite mode both become immediate moves. The caller's callback is
        // registered after any branch except lite mode, including when a non-zero duration came
        // with a spec that failed validation.
        if (duration == 0L) {
            moveCamera(spec);
        } else if (isValidBounds(spec)) {
            applyOverlayDuration(toOverlayOptions(spec), (int) duration);
        }
        setCancelableCallbackInternal(callback);
    }

    @Override
    public void animateCameraDefault(CameraSpec spec, HWMap.CancelableCallback callback) {
        // Uses the same 250 ms default as moveToBounds.
        animateCamera(spec, 250L, callback);
    }

    public void setInitialOptions(MapInitOptions initialOptions) {
        this.initialOptions = initialOptions;
    }

    @Override
    public void setGpsLocationSource(LocationProvider source) {
        // Location status is switched off when no GPS fix is cached yet; the GPS callback turns it
        // on again with the first fix.
        if (gpsLocation == null) {
            resetZoomPadding();
        }
        // GPS is marked active before the source is checked. While location display is on, a null
        // source therefore leaves GPS active with the old provider, and the method returns early.
        gpsActive = true;
        if (locationActive) {
            if (source == null) {
                return;
            }
            if (gpsLocator != null && gpsLocator != source) {
                gpsLocator.deactivate();
            }
            gpsLocator = source;
            source.activate(gpsCallback);
        } else {
            // While location display is off, a null source marks GPS inactive again so network
            // fixes are used; the provider is only stored here and enableLocation activates it
            // later.
            if (source == null) {
                gpsActive = false;
            }
            gpsLocator = source;
        }
        styleHost.setLocationSourceSet(true);
    }

    @Override
    public void flyCamera(CameraChangeEvent spec, long duration, float speed, HWMap.CancelableCallback callback) {
        if (controller == null || spec == null) {
            return;
        }
        // The fly parameters go to the controller before the lite-mode check, so even in lite mode
        // the controller receives them although only an immediate move follows.
        controller.setFlyAnimate(spec.target, spec.zoom, spec.bearing, spec.tilt, speed);
        CameraSpec spec1 = CameraSpecs.newCameraPosition(spec);
        if (liteMode) {
            moveCamera(spec1);
            return;
        }
        if (duration == 0L) {
            moveCamera(spec1);
        } else if (isValidBounds(spec1)) {
            applyOverlayFly(toOverlayOptions(spec1), (int) duration);
        }
        setCancelableCallbackInternal(callback);
    }

    @Override
    public void animateMarkerPosition(CameraChangeEvent startCamera, long delay,
        MarkerHandle marker, BindLineHandle bindLine, float speed) {
        if (bindLine == null || marker == null || marker.getId().isEmpty()) {
            return;
        }
        // Lite mode ignores this animation entirely instead of falling back to a camera move like
        // the other animation calls.
        if (liteMode) {
            return;
        }
        int lineId = Integer.parseInt(bindLine.getId().substring(9));
        int markerId = Integer.parseInt(marker.getId().substring(6));
        applyOverlayPath(toOverlayOptions(CameraSpecs.newCameraPosition(startCamera)), (int) delay, markerId, lineId,
            speed);
        setCancelableCallbackInternal(null);
    }

    @Override
    public void flyCameraDefault(CameraChangeEvent spec, long duration, HWMap.CancelableCallback callback) {
        // Flies at a default speed of 1.42.
        flyCamera(spec, duration, 1.42F, callback);
    }

    @Override
    public void moveCameraByPosition(EyeCameraParams params) {
        // The eye-based parameters are turned into a camera position first and then follow the
        // same path as moveCamera.
        CameraSpec cameraUpdateSpec = CameraSpecs.newCameraPosition(buildCameraPosition(params));
        if (!isValidBounds(cameraUpdateSpec)) {
            return;
        }
        setCancelableCallbackInternal(null);
        applyOverlay(toOverlayOptions(cameraUpdateSpec));
    }

    @Override
    public void setBoundsForCamera(LatLngBounds bounds) {
        if (controller == null) {
            return;
        }
        controller.setBoundsForCamera(bounds);
    }

    @Override
    public void setBoundsCenter(LatLngBounds latLngBounds, LatLng latLng, int padding) {
        // The controller must also report successful initialisation, a stricter check than most
        // setters here.
        if (controller != null && controller.isInitSuccess()) {
            controller.setLatLngBoundsCenter(latLngBounds, latLng, padding);
        }
    }

    @Override
    public void setFeatureInfo(NavSession session) {
        // Nothing is stored before attachController creates the holder.
        if (cameraStateHolder != null) {
            cameraStateHolder.set(session);
        }
    }

    /**
     * These helpers only pick the CameraUpdate method to call: an immediate apply, a timed
     * animation, a flight, following a marker, following a marker along a bind line at a speed,
     * along a navi line in a mode, or along a list of positions.
     */
    private void applyOverlay(CameraUpdate update) {
        update.apply(this);
    }

    private void applyOverlayDuration(CameraUpdate update, int duration) {
        update.animate(this, duration);
    }

    private void applyOverlayAt(CameraUpdate update, int duration, int markerId) {
        update.animateFollowMarker(this, duration, markerId);
    }

    private void applyOverlayPath(CameraUpdate update, int duration, int markerId, int lineId, float speed) {
        update.animateBindLine(this, duration, markerId, lineId, speed);
    }

    private void applyOverlayAnimate(CameraUpdate update, int duration, int markerId, int naviLineId, int mode) {
        update.animateAlongNaviLine(this, duration, markerId, naviLineId, mode);
    }

    private void applyOverlayPathList(CameraUpdate update, int duration, int markerId, List<Point2D> positions) {
        update.animateBindPositions(this, duration, markerId, positions);
    }

    public void removeCustomMap(ICustomMap customMap) {
        if (overlayMap != null) {
            overlayMap.remove(customMap.getId());
        }
    }

    @Override
    public void setOverlayListenerA(MapCallbacks.MarkerDragCallback monitorState) {
        // The callback is stored for markers added later and pushed to every marker already held;
        // markerCollection must exist, which attachController ensures.
        overlayListenerA = monitorState;
        for (MarkerBase marker : markerCollection.values()) {
            marker.setCallback(monitorState);
        }
    }

    @Override
    public void setOverlayListenerB(MapCallbacks.MarkerClickCallback callback) {
        overlayListenerB = callback;
        for (MarkerBase marker : markerCollection.values()) {
            marker.setCallback(callback);
        }
    }

    @Override
    public void setOverlayListenerC(MapCallbacks.InfoWindowCallback callback) {
        overlayListenerC = callback;
        for (MarkerBase marker : markerCollection.values()) {
            marker.setCallback(callback);
        }
    }

    @Override
    public void setTapListener(MapCallbacks.TapCallback event) {
        if (tapResponder != null) {
            tapResponder.setTapCallback(event);
        }
    }

    @Override
    public void setStyleListener(MapCallbacks.StyleCallback state) {
        styleHost.setStyleCallback(state);
    }

    @Override
    public void setRouteListener(MapCallbacks.RouteCallback data) {
        routeListener = data;
    }

    @Override
    public void setNaviListener(MapCallbacks.NaviCallback data) {
        naviListener = data;
    }

    @Override
    public void setMarkerIcon(MapCallbacks.SnapshotCallback callback, Bitmap bitmap) {
        if (tapResponder != null) {
            tapResponder.snapshot(callback, bitmap);
        }
    }

    public void removeCustomPoi(CustomPoiImpl customPoi) {
        customPoiCollection.remove(customPoi);
    }

    public void removeLayer(LayerImpl layer) {
        if (layerCache != null) {
            // The layer leaves both the local cache and the controller, each only when that side
            // exists.
            layerCache.remove(layer.getLayerId());
        }
        if (controller != null) {
            controller.removeLayer(layer.getLayerId());
        }
    }

    public void attachController(MapController mapController, boolean liteMode) {
        // Order matters: liteMode must be set before initResponders so setCoreListener picks the
        // reduced gesture set, and the gesture responder is bound to the controller before its
        // listeners are registered.
        controller = mapController;
        this.liteMode = liteMode;
        if (locationSource != null) {
            locationSource.setLiteMode(liteMode);
        }
        // A new holder is created on each attach, so a NavSession set earlier is not carried over.
        cameraStateHolder = new LocationStyleHolder(this);
        GestureResponder.bindController(tapResponder, mapController);
        initResponders();
        ensureMarkerCollection();
        ensureCustomPoiCollection();
        ensurePolygonCollection();
        ensureFeatureCollection();
        // The circle collection is replaced with an empty one on every attach, while the others
        // keep what they held.
        ensureCircleCollection();
        ensureGroundCollection();
    }

    private void setCancelableCallbackInternal(HWMap.CancelableCallback callback) {
        // Passing null clears the controller's pending callback; the camera helpers do this so
        // that only the latest request can report back.
        if (controller != null) {
            controller.setCancelableCallback(callback);
        }
    }

    @Override
    public void setErrorListener(HWMap.ErrorReportListener listener) {
        if (controller != null) {
            controller.setErrorReportListener(listener);
        }
    }

    @Override
    public void setIndoorListener(HWMap.IndoorViewListener listener) {
        if (controller != null) {
            controller.setIndoorViewListener(listener);
        }
    }

    @Override
    public void setCameraListener(HWMap.CameraListener listener) {
        cameraListener = listener;
    }

    @Override
    public void setCameraChangeListener(HWMap.OnCameraChangeListener listener) {
        if (controller != null) {
            controller.setOnCameraChangeListener(listener);
        }
    }

    @Override
    public void setCameraIdleListener(HWMap.OnCameraIdleListener listener) {
        if (controller != null) {
            controller.setOnCameraIdleListener(listener);
        }
    }

    @Override
    public void setCameraMoveCanceledListener(HWMap.OnCameraMoveCanceledListener listener) {
        if (controller != null) {
            controller.setOnCameraMoveCanceledListener(listener);
        }
    }

    @Override
    public void setCameraMoveListener(HWMap.OnCameraMoveListener listener) {
        if (controller != null) {
            controller.setOnCameraMoveListener(listener);
        }
    }

    @Override
    public void setCameraMoveStartedListener(HWMap.OnCameraMoveStartedListener listener) {
        if (controller != null) {
            controller.setOnCameraMoveStartedListener(listener);
        }
    }

    @Override
    public void setCameraTouchListener(HWMap.OnCameraTouchListener listener) {
        if (controller != null) {
            controller.setOnCameraTouchListener(listener);
        }
    }

    @Override
    public void setFeatureListener(HWMap.FeatureListener listener) {
        featureListener = listener;
    }

    @Override
    public void setPickListener(HWMap.PickListener listener) {
        pickListener = listener;
    }

    @Override
    public void setFeatureCompleteListener(HWMap.FeatureCompleteListener listener, int event, int width) {
        controller.setFeatureCompleteListener(listener, event, width);
    }

    @Override
    public void setTrafficListener(HWMap.TrafficListener listener) {
        trafficListener = listener;
    }

    @Override
    public void setMarkerListener(HWMap.MarkerListener listener) {
        markerListener = listener;
    }

    @Override
    public void setArrowListener(HWMap.CustomPoiListener listener) {
        customPoiListener = listener;
    }

    @Override
    public void setFeaturePickCallback(HWMap.MapClickListener listener) {
        // The listener is also stored so that initResponders can put it on a gesture responder
        // built after destroy.
        if (tapResponder != null) {
            tapResponder.setMapClickListener(listener);
        }
        pickCallback = listener;
    }

    @Override
    public void setMapTouchListener(HWMap.OnMapTouchListener listener) {
        if (controller != null) {
            controller.setOnMapTouchListener(listener);
        }
    }

    @Override
    public void setPolylineListener(HWMap.PolylineListener listener) {
        polylineListener = listener;
    }

    @Override
    public void setPolygonListener(HWMap.PolygonListener listener) {
        polygonListener = listener;
    }

    @Override
    public void setCircleListener(HWMap.OnMyLocationChangeListener listener) {
        circleListener = listener;
    }

    @Override
    public void setGroundListener(HWMap.GroundListener listener) {
        groundListener = listener;
    }

    @Override
    public void setLaneListener(HWMap.LaneListener listener) {
        laneListener = listener;
    }

    @Override
    public void setLaneGuideListener(HWMap.LaneGuideListener listener) {
        laneGuideListener = listener;
    }

    @Override
    public void setArrowListenerAlt(HWMap.ArrowListener listener) {
        arrowListener = listener;
    }

    @Override
    public void setTrafficDataListener(HWMap.OnTrafficDataListener trafficDataListener) {
        // Stored first so that setCoreListener registers it at attach time when no controller
        // exists yet; the URL cancel, URL request and VMP setters below follow the same rule.
        this.trafficDataListener = trafficDataListener;
        if (controller != null) {
            applyTrafficDataListener();
        }
    }

    @Override
    public void setUrlCancelListener(HWMap.UrlCancelListener listener) {
        urlCancelListener = listener;
        if (controller != null) {
            applyUrlCancelListener();
        }
    }

    @Override
    public void setUrlRequestListener(HWMap.UrlRequestListener listener) {
        // Re-applying the URL request listener also moves the camera to the start position, as
        // applyUrlRequestListener does.
        urlRequestListener = listener;
        if (controller != null) {
            applyUrlRequestListener();
        }
    }

    @Override
    public void setVmpListener(HWMap.VmpChangedRequestListener listener) {
        vmpChangedListener = listener;
        if (controller != null) {
            applyVmpListener();
        }
    }

    /**
     * 设置指定的语言
     *
     * @param language 语言
     */
    @Override
    public void setLangType(String language) {
        if (controller != null) {
            controller.setLangType(language);
        }
        langType = language;
    }

    /**
     * 删除指定的区块
     *
     * @param tiles 区块标识
     * @param type 区块类型
     */
    @Override
    public void deleteTiles(String tiles, int type) {
        if (controller == null) {
            return;
        }
        // An empty tile string is ignored; a render is requested only when the controller reports
        // that it deleted something.
        if (tiles.isEmpty()) {
            return;
        }
        if (controller.deleteTiles(tiles, type)) {
            controller.requestRender();
        }
    }

    @Override
    public void switchIndoorFloor(String buildingId, String floorName) {
        if (controller != null) {
            controller.switchIndoorFloor(buildingId, floorName);
        }
    }

    @Override
    public void setBubbleRects(List<List<Integer>> rects) {
        if (controller == null) {
            return;
        }
        controller.setBubbleViewAreaRects(rects);
    }

    @Override
    public void updateNaviBypass(List<String> first, List<String> second, List<Pair<String, LatLng[]>> third) {
        if (controller == null) {
            return;
        }
        controller.updateNaviBypassWeaken(first, second, third);
    }

    @Override
    public void printRenderLog(boolean enable) {
        if (controller != null) {
            controller.printRenderDebugLog(enable);
        }
    }

    @Override
    public void setZoomByFixedPoint(boolean zoomIn, float x, float y) {
        if (controller == null || liteMode) {
            return;
        }
        controller.setZoomByFixedPoint(zoomIn, x, y);
    }

    @Override
    public void setLaneEnabled(boolean enable, int displayId) {
        if (controller == null) {
            return;
        }
        // Lane state and the display id are stored only when the controller accepts the change.
        if (controller.setLaneEnabled(enable, displayId)) {
            laneEnabled = enable;
            laneType = displayId;
            // maxZoom never exceeds 22, so while lanes are on this keeps the stored maximum as it
            // is.
            float zoomLevel = Math.min(maxZoom, 22.0F);
            // Turning lanes off resets the navi style to 0, caps the controller's maximum at 20
            // and pulls a deeper camera back to that level; the stored maxZoom field itself is not
            // changed here.
            if (!enable) {
                naviStyle = 0;
                zoomLevel = Math.min(maxZoom, 20.0F);
                if (getCameraPosition().zoom > zoomLevel) {
                    moveCamera(CameraSpecs.zoomTo(zoomLevel));
                }
            }
            controller.setMaxZoomLevel(zoomLevel);
        }
    }

    @Override
    public void setTrafficIncidentDisplay(int[] events, boolean enable) {
        if (controller != null && events != null) {
            controller.setTrafficIncidentDisplay(events, enable);
        }
    }

    @Override
    public boolean setViewPoint(int viewPoint) {
        if (controller == null || liteMode) {
            return false;
        }
        // While the sphere is on the caller's view point is replaced with half the map width.
        if (isSphere()) {
            viewPoint = controller.getWidth() / 2;
        }
        return controller.setViewPoint(viewPoint);
    }

    @Override
    public boolean setAutoZoomLevel(int type, float minLevel, float maxLevel) {
        if (controller == null) {
            return false;
        }
        // Both levels must lie between 10 and 20 and the minimum may not exceed the maximum: 12
        // and 18 are passed on, 18 and 12 return false.
        if (minLevel < 10.0F || minLevel > 20.0F) {
            return false;
        }
        if (maxLevel < 10.0F || maxLevel > 20.0F) {
            return false;
        }
        if (minLevel > maxLevel) {
            return false;
        }
        return controller.setAutoZoomLevel(type, minLevel, maxLevel);
    }

    @Override
    public boolean setPaddingArea(int left, int top, int right, int bottom) {
        if (controller == null) {
            return false;
        }
        if (isSphere()) {
            return false;
        }
        // Negative padding is raised to 0. The UI settings are told only when the controller
        // reports that the padding was applied, and the sphere being on refuses padding
        // altogether.
        left = Math.max(left, 0);
        top = Math.max(top, 0);
        right = Math.max(right, 0);
        bottom = Math.max(bottom, 0);
        boolean isPadding = controller.setPadding(left, top, right, bottom);
        if (isPadding) {
            locationSource.onPaddingChanged();
        }
        return isPadding;
    }

    @Override
    public boolean setDataReuse(int type, List<Integer> list) {
        if (controller != null && list != null) {
            return controller.setDataReuse(type, list);
        }
        return false;
    }

    @Override
    public boolean dumpScene(DumpSceneParams params) {
        if (controller != null && params != null) {
            return controller.dumpScene(params);
        }
        return false;
    }

    /**
     * 根据类型添加引导箭头（0）或围栏（1）
     */
    @Override
    public boolean addGuideOrFence(GuideParams params) {
        if (controller == null || params == null) {
            return false;
        }
        int type = params.getType();
        // Type 0 places a guide arrow at the position and direction; type 1 builds a fence from
        // its points, colours, width and height; any other type returns false.
        if (type == 0) {
            return controller.addGuideArrow(params.getPosition().longitude, params.getPosition().latitude,
                params.getDirection());
        }
        if (type == 1) {
            return controller.buildFence(params.getFencePoints(), -1, params.getFenceColor(),
                params.getFenceBorderColor(), params.getFenceWidth(), params.getFenceHeight());
        }
        return false;
    }

    @Override
    public boolean loadRawStyle(MapStyleParams style) {
        if (controller != null) {
            // The widget treatment is set from the controller's styles after the load whether it
            // succeeded or not: map styles 1, 3 and 5, or navi style 2, get the light one and
            // anything else the dark one.
            boolean loadRawResourceStyle = controller.loadRawResourceStyle(style);
            int currentMapStyle = controller.getCurrentMapStyle();
            int currentNaviStyle = controller.getCurrentNaviStyle();
            if (currentMapStyle == 1 || currentMapStyle == 3 || currentMapStyle == 5 || currentNaviStyle == 2) {
                setLightStyle();
                styleHost.setWidgetColor(-1);
            } else {
                setDarkStyle();
                styleHost.setWidgetColor(-16777216);
            }
            controller.requestRender();
            return loadRawResourceStyle;
        }
        return false;
    }

    @Override
    public boolean setLodinNavi(boolean naviEnable, double first, double second, int level) {
        if (controller == null) {
            return false;
        }
        return controller.setLodinNavi(naviEnable, first, second, level);
    }

    /**
     * Receives the two strings that OfflineDataBridge.queryLangAndPolitical looks up.
     */
    public interface LangCallback {
        void getLangAndPoliticalCache(String first, String second);
    }

    /**
     * Result channel for the bridge's query methods: a failure, the raw bytes found, or a pair of
     * version strings.
     */
    public interface DataCallback {
        void onFailure();

        void onResponse(byte[] data);

        void onDataVersion(String first, String second);
    }

    /**
     * Storage operations for offline map data. An instance is created by ensureDataBaseListener
     * and given to the controller; the int and boolean results are passed back to the controller
     * as they are.
     */
    public interface OfflineDataBridge {
        void close();

        int deleteByKey(String key);

        int update(String table, String key);

        int updateField(String table, String key, String value);

        int insert(String table, String key, String field, String value);

        int insertBlob(String table, String key, String field, byte[] data);

        int count(String table);

        void createTable(String table);

        boolean query(String table, String key, DataCallback callback);

        boolean exists(String table, String key, String field);

        boolean queryLangAndPolitical(String key, LangCallback callback);

        String getVersion(String key);

        boolean queryField(String table, String key, String field, DataCallback callback);

        boolean queryBlob(String table, String key, String field, DataCallback callback);
    }
}
