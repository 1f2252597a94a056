/*
 * Drives a MapView inside a Robolectric activity through its public map API and checks the results
 * in the delegate's MapController. The tests cover overlays being added, changed and removed, tile
 * loading, camera moves and zoom limits, zoom buttons, location sources and map style. setUp
 * builds the view, waits for the map callback and keeps the controller, which every test reads
 * directly.
 */
package com.huawei.hms.maps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.maps.provider.huawei.adv.R;
import com.huawei.map.MapController;
import com.huawei.map.mapapi.HWMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MapDelegateTest {
    private MapView mapView;

    private HuaweiMap map;

    private MapController engine;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        mapView = new MapView(activity);
        activity.setContentView(mapView);
        mapView.onCreate(null);
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(HuaweiMap huaweiMap) {
                map = huaweiMap;
            }
        });
        // Idling the main looper runs the pending onMapReady, so map is non-null before any test
        // starts.
        shadowOf(Looper.getMainLooper()).idle();
        engine = mapView.delegate.getController();
    }

    private static int idOf(String overlayId, String prefix) {
        // Overlay ids are the prefix followed by the engine's integer id, so Marker12 with prefix
        // Marker gives 12.
        return Integer.parseInt(overlayId.substring(prefix.length()));
    }

    @Test
    public void markerIsAddedMovedAndRemoved() {
        IMarker marker = map.addMarker(new MarkerOptions().position(new LatLng(39.9, 116.4))
            .icon(BitmapDescriptorFactory.fromResource(1)));
        int id = idOf(marker.getId(), "Marker");
        // The engine stores the marker's params, so the position is read back from there rather
        // than from the marker.
        assertEquals(new LatLng(39.9, 116.4), ((MarkerParams) engine.getOverlay(id)).getPosition());

        marker.setPosition(new LatLng(31.2, 121.5));
        assertEquals(new LatLng(31.2, 121.5), ((MarkerParams) engine.getOverlay(id)).getPosition());

        marker.remove();
        assertNull(engine.getOverlay(id));
        // Removing the marker also drops it from the delegate's collection, not only from the
        // engine.
        assertTrue(mapView.delegate.getMarkerCollection().values().isEmpty());
    }

    @Test
    public void polylineIsAddedMovedAndClearedWithTheMap() {
        IPolyline line = map.addPolyline(new PolylineParams(
            Arrays.<LatLng>asList(new LatLng(0, 0), new LatLng(1, 1)), 0xFF0000FF, 4f));
        int id = idOf(line.getId(), "Polyline");
        line.setPoints(Arrays.<LatLng>asList(new LatLng(2, 2), new LatLng(3, 3)));
        // setPoints replaces the engine's stored points, and index 1 is the second of the new
        // points.
        assertEquals(new LatLng(3, 3), ((PolylineParams) engine.getOverlay(id)).getPoints().get(1));

        map.clear();
        // clear removes the line from the engine without any remove call on the line itself.
        assertNull(engine.getOverlay(id));
    }

    @Test
    public void tileOverlayLoadsTheTilesInViewAndIsRemoved() throws Exception {
        TileOverlayImpl overlay = (TileOverlayImpl) map.addTileOverlay(new TileOverlayOptions().tileProvider(
            new TileProvider() {
                @Override
                public byte[] getTile(int x, int y, int zoom) {
                    // Each tile's bytes spell out its own x/y/zoom, so a stored tile shows which
                    // tile it was loaded as.
                    return (x + "/" + y + "/" + zoom).getBytes();
                }
            }));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(39.9, 116.4), 5f));
        // Camera moves start tile loads that are recorded in the camera history, and waiting on
        // every future makes the tiles present before they are read.
        for (TileLoadRecord record : mapView.delegate.getCameraHistory()) {
            record.getFuture().get();
        }
        // Longitude comes first here, the reverse of LatLng; the tile under the camera centre at
        // zoom 5 must hold text of the form x/y/5.
        TileIndex center = engine.getTileIdFromLonLat(116.4, 39.9, 5);
        assertEquals(center.x + "/" + center.y + "/5", new String(engine.getTileOverlayTile(overlay.getNativeId(), center)));

        int nativeId = overlay.getNativeId();
        overlay.remove();
        assertTrue(mapView.delegate.getTileOverlays().isEmpty());
        assertEquals(0, engine.nativeTileOverlayGetLoadTiles(0L, nativeId).length);
    }

    @Test
    public void cameraMovesAndKeepsWithinTheZoomLimits() {
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(22.5, 114.1), 12f));
        CameraChangeEvent position = map.getCameraPosition();
        assertEquals(new LatLng(22.5, 114.1), position.target);
        assertEquals(12f, position.zoom, 0.001f);

        map.moveCamera(CameraUpdateFactory.zoomTo(25f));
        // Zoom 25 is clamped to 20, the maximum these tests allow.
        assertEquals(20f, map.getCameraPosition().zoom, 0.001f);
    }

    @Test
    public void animatedCameraMoveFinishesOnce() {
        final int[] finishedCancelled = new int[2];
        mapView.delegate.animateCamera(CameraSpecs.newLatLngZoom(new LatLng(31.2, 121.5), 9f), 300L,
            new HWMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    finishedCancelled[0]++;
                }

                @Override
                public void onCancel() {
                    finishedCancelled[1]++;
                }
            });
        // Advancing the clock by the 300 ms duration completes the animation, and pausing
        // afterwards must not add a cancel, so the counts stay at one finish and no cancel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        mapView.onPause();
        assertArrayEquals(new int[] {1, 0}, finishedCancelled);
        assertEquals(new LatLng(31.2, 121.5), map.getCameraPosition().target);
    }

    @Test
    public void zoomButtonsDisableAtTheZoomLimits() {
        View zoomIn = mapView.findViewById(R.id.zoom_in);
        View zoomOut = mapView.findViewById(R.id.zoom_out);
        assertNotNull(((ImageView) zoomIn).getDrawable());
        // Starting at 19, one zoom-in step reaches the upper limit of 20.
        map.moveCamera(CameraUpdateFactory.zoomTo(19f));

        zoomIn.performClick();
        assertEquals(20f, map.getCameraPosition().zoom, 0.001f);
        // At the upper limit only zoom-in is disabled.
        assertFalse(zoomIn.isEnabled());
        assertTrue(zoomOut.isEnabled());

        map.moveCamera(CameraUpdateFactory.zoomTo(3f));
        zoomOut.performClick();
        // From 3, one step out reaches 2, the lower limit, which disables zoom-out and re-enables
        // zoom-in.
        assertEquals(2f, map.getCameraPosition().zoom, 0.001f);
        assertTrue(zoomIn.isEnabled());
        assertFalse(zoomOut.isEnabled());
    }

    /**
     * Keeps the listener from activate until deactivate, so a null listener shows that the map
     * deactivated the provider.
     */
    private static class HeldProvider implements LocationProvider {
        Listener listener;

        @Override
        public void activate(Listener listener) {
            this.listener = listener;
        }

        @Override
        public void deactivate() {
            listener = null;
        }
    }

    @Test
    public void replacedLocationSourcesStopDelivering() {
        map.setMyLocationEnabled(true);
        HeldProvider network = new HeldProvider();
        HeldProvider gps = new HeldProvider();
        mapView.delegate.setLocationSource(network);
        mapView.delegate.setGpsLocationSource(gps);
        mapView.delegate.setLocationSource(new HeldProvider());
        mapView.delegate.setGpsLocationSource(new HeldProvider());
        // Setting a second network or GPS source deactivates the one it replaces.
        assertNull(network.listener);
        assertNull(gps.listener);
    }

    @Test
    public void styleIsSetOnlyWhenItIsJson() {
        String style = "[{\"mapFeature\":\"water\",\"stylers\":[{\"color\":\"#2060A0\"}]}]";
        // A JSON array is accepted and stored verbatim as the engine's raw style.
        assertTrue(map.setMapStyle(new MapStyleParams(style)));
        assertEquals(style, engine.getRawStyle());

        assertFalse(map.setMapStyle(new MapStyleParams("not a style")));
        assertEquals(style, engine.getRawStyle());
    }
}
