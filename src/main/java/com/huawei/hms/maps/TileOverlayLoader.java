/*
 * Schedules tile loads for tile overlays. A camera change walks every overlay of the map. For each
 * overlay, the pending load tasks recorded for it in the map's camera history are cancelled, the
 * native core is asked which tiles the overlay needs, and a load task is submitted for each tile
 * the overlay has not yet recorded. The tasks run on a pool of nine threads whose idle threads
 * exit after five seconds, and shutdown stops the pool.
 */
package com.huawei.hms.maps;

import com.huawei.map.MapCoreWrap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class TileOverlayLoader implements CameraChangeListener {

    /**
     * Set by reloadOverlay and not cleared anywhere in this class, so after the first reload every
     * load submits all listed tiles regardless of tileSet.
     */
    private boolean loadAll = false;

    private MapDelegate map;

    private MapCoreWrap mapCore;

    private static ThreadFactory threadFactory = new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, "TileOverlayThread" + runnable.hashCode());
        }
    };

    private ExecutorService executor;

    public TileOverlayLoader(MapDelegate iMap) {
        // Nine core and nine maximum threads with an unbounded queue. allowCoreThreadTimeOut lets
        // even core threads exit after 5 seconds idle.
        ThreadPoolExecutor tmp = new ThreadPoolExecutor(9, 9, 5L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
        tmp.allowCoreThreadTimeOut(true);
        executor = tmp;

        map = iMap;
        mapCore = new MapCoreWrap(iMap.getController());
    }

    /**
     * Returns null once shutdown has cleared the executor.
     */
    private Future submit(Callable callable) {
        if (executor != null) {
            return executor.submit(callable);
        } else {
            return null;
        }
    }

    private void loadAllOverlays() {
        Map<Integer, TileOverlayImpl> tileOverlays = map.getTileOverlays();
        if (tileOverlays == null || tileOverlays.isEmpty()) {
            return;
        }
        for (TileOverlayImpl overlay : tileOverlays.values()) {
            loadOverlayTiles(overlay);
        }
    }

    private void loadOverlayTiles(TileOverlayImpl overlay) {
        List<TileLoadRecord> cameraHistory = map.getCameraHistory();
        if(cameraHistory != null && cameraHistory.size() > 0) {
            Iterator<TileLoadRecord> it = cameraHistory.iterator();
            while (it.hasNext()) {
                TileLoadRecord r = it.next();
                // Pending loads for this overlay are cancelled without interrupting running tasks,
                // so a newer camera position replaces older requests. A cancelled tile is no longer
                // recorded as loading, so a later camera change asks for it again.
                if (r.getOverlayId() == overlay.nativeId) {
                    //取消；
                    if (r.getFuture().cancel(false)) {
                        overlay.removeTile(r.getIndex());
                    }
                    it.remove();
                }
            }
        }
        // 获取瓦片列表
        int[] tiles;
        if (mapCore.isInitialized()) {
            tiles = mapCore.mapController.nativeTileOverlayGetLoadTiles(mapCore.getMapHandle(), overlay.nativeId);
        } else {
            MapLog.e("MapCoreWrap", "\u5730\u56fe\u672a\u521d\u59cb\u5316\u5b8c\u6210\u3002");
            tiles = new int[0];
        }
        if (!isValidTileArray(tiles)) {
            return;
        }
        // 判断每个瓦片是否需要加载
        for (int i = 0; i < tiles.length / 3; ++i) {
            TileIndex index = new TileIndex(tiles[i * 3], tiles[i * 3 + 1], tiles[i * 3 + 2]);
            // Called even when loadAll is set, so the index is recorded in the overlay's set
            // either way.
            boolean shouldLoadTile = overlay.shouldLoadTile(index);
            if (shouldLoadTile || loadAll) {
                cameraHistory.add(new TileLoadRecord(overlay.nativeId, index, submit(new TileLoadTask(mapCore).build(overlay, index))));
            }
        }
    }

    public void shutdown() {
        if (executor != null) {
            // shutdownNow interrupts running tasks and drops queued ones.
            executor.shutdownNow();
        }
        executor = null;
    }

    @Override
    public void onCameraChange(CameraChangeEvent update) {
        loadAllOverlays();
    }

    public void reloadOverlay(TileOverlayImpl overlay) {
        loadAll = true;
        loadOverlayTiles(overlay);
    }

    private boolean isValidTileArray(int[] tiles) {
        // A null or empty array, or one whose length is not a multiple of 3, makes the caller skip
        // the whole list.
        return (tiles != null && tiles.length > 0 && tiles.length % 3 == 0);
    }
}
