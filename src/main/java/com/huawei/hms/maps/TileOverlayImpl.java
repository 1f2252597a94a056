/*
 * Wraps one native tile overlay. The constructor registers a layer with the map core using the
 * options' z-index, transparency, visibility and fade-in, and keeps the returned native id for
 * every later native call. Each setter forwards a changed value to that native layer through the
 * map controller and keeps a local copy, which the getters return. Once a removal succeeds, the
 * removed flag turns every mutator into a no-op. A set of tile indices, guarded by the instance
 * lock, records which tiles a loader has already requested, so a tile is asked for again only
 * after it leaves the set.
 */
package com.huawei.hms.maps;

import com.huawei.map.MapController;
import com.huawei.map.MapCoreWrap;

import java.util.HashSet;

public class TileOverlayImpl implements TileOverlay {
    /**
     * Set through setTileLoader; clearCache asks it to reload this overlay's tiles when it is
     * present.
     */
    TileOverlayLoader tileLoader = null;

    private MapDelegate map;

    private MapCoreWrap mapCore;

    /**
     * True once the constructor has a map controller and a tile provider, even if the native add
     * was skipped and nativeId is still 0.
     */
    private boolean initialized = false;

    /**
     * 图层透明度
     */
    private float transparency = 0;

    /**
     * 图层叠加顺序
     */
    private float zIndex = 0;

    /**
     * 图层是否可见
     */
    private boolean visible = true;

    /**
     * 是否渐显
     */
    private boolean fadeIn = false;

    /**
     * 图层的瓦片提供者
     */
    private TileProvider tileProvider;

    /**
     * native 端对应图层ID
     */
    int nativeId;

    /**
     * Indices of tiles already scheduled for loading; shouldLoadTile and removeTile touch it only
     * under the instance lock.
     */
    private HashSet<TileIndex> tileSet = new HashSet<TileIndex>();

    /**
     * Set only at the end of a remove in which both the native cache clear and the layer removal
     * succeeded; from then on every mutator returns at once.
     */
    private boolean removed;

    public TileOverlayImpl(MapDelegate iMap, TileOverlayOptions option) {
        // A null map, null options or a lite-mode map leaves initialized false, so every later
        // mutator only logs and returns.
        if (iMap != null && option != null && !iMap.isLiteMode()) {
            this.map = iMap;

            // 初始化mapCore
            MapController controller = MapControllerUtil.getMapController(this.map);
            if (controller != null) {
                mapCore = new MapCoreWrap(controller);

                // 获取TileProvider
                tileProvider = option.getTileProvider();
                // Returns before anything is added natively; mapCore is already set, but
                // initialized stays false.
                if (tileProvider == null) {
                    initialized = false;
                    return;
                }

                // 从option中获取可设置参数
                this.zIndex = TileOverlayOptionsUtil.getZIndex(option);
                this.fadeIn = TileOverlayOptionsUtil.isFadeIn(option);
                this.transparency = TileOverlayOptionsUtil.getTransparency(option);
                this.visible = TileOverlayOptionsUtil.isVisible(option);

                // 向MapCore中添加图层
                int id = 0;
                // When the map core is not ready, the id stays 0 while initialized still becomes
                // true, so later native calls use id 0.
                if (mapCore.isInitialized()) {
                    id = mapCore.mapController.nativeAddTileOverlay(mapCore.getMapHandle(), this.transparency, this.zIndex, this.visible, this.fadeIn);
                } else {
                    MapLog.e("MapCoreWrap", "\u5730\u56fe\u672a\u521d\u59cb\u5316\u5b8c\u6210\u3002");
                }
                this.nativeId = id;
                initialized = true;
            }
        } else {
            MapLog.e("TileOverlayImpl", "TileOverlay has not initialized!");
            if (option == null) {
                MapLog.e("TileOverlayImpl", "option == null");
            }
            if (iMap == null) {
                MapLog.e("TileOverlayImpl", "iMap == null");
            }
        }
    }

    /**
     * Sets the fields back to defaults after removal; visible becomes false, and getId then yields
     * "TileOverlay0" because nativeId is 0.
     */
    private void reset() {
        fadeIn = false;
        nativeId = 0;
        zIndex = 0;
        transparency = 0;
        visible = false;
    }

    /**
     * 设置图层透明度
     *
     * @param transparency 透明度数值。
     */
    @Override
    public void setTransparency(float transparency) {
        if (removed) { return; }
        if (!initialized) {
            MapLog.e("TileOverlayImpl", "TileOverlay has not initialized!");
            return;
        }
        // A change smaller than 0.001 skips the native call. For example, going from 0.5 to 0.5005
        // differs by 0.0005 and is not sent, yet the field below still takes the new value.
        if (isFloatChanged(transparency, this.transparency)) {
            boolean success;
            if (mapCore.isInitialized()) {
                success = mapCore.mapController.nativeTileOverlaySetAlpha(mapCore.getMapHandle(), this.nativeId, transparency);
            } else {
                MapLog.e("MapCoreWrap", "\u5730\u56fe\u672a\u521d\u59cb\u5316\u5b8c\u6210\u3002");
                success = false;
            }
            MapLog.i("TileOverlayImpl", "setTransparency " + (success ? "success" : "fail"));
        }
        // Stored whether or not the native call succeeded or was skipped.
        this.transparency = transparency;
    }

    /**
     * 获取图层透明度
     *
     * @return 透明度数值。
     */
    @Override
    public float getTransparency() {
        return transparency;
    }

    /**
     * 图层是否被初始化。
     *
     * @return TRUE: 已经初始化
     * FALSE: 未初始化
     */
    @Override
    public boolean isInitialized() {
        return initialized;
    }

    /**
     * 移除图层
     */
    @Override
    public void remove() {
        if (removed) { return; }
        if (!initialized) {
            MapLog.e("TileOverlayImpl", "TileOverlay has not initialized!");
            return;
        }

        // 首先删除图层缓存
        boolean cacheCleared;
        // The cache is cleared first. If that fails, remove returns with the overlay still live
        // and not flagged, so remove can be called again.
        if (mapCore.isInitialized()) {
            cacheCleared = mapCore.mapController.nativeClearTileOverlayCache(mapCore.getMapHandle(), this.nativeId);
        } else {
            MapLog.e("MapCoreWrap", "\u5730\u56fe\u672a\u521d\u59cb\u5316\u5b8c\u6210\u3002");
            cacheCleared = false;
        }
        if (!cacheCleared) {
            MapLog.e("TileOverlayImpl", "clearTileOverlayCache fail!");
            return;
        }

        // 从MapCore中删除TileOverlay对象
        boolean overlayRemoved = false;
        if (mapCore.isInitialized()) {
            overlayRemoved = mapCore.mapController.nativeRemoveTileOverlay(mapCore.getMapHandle(), this.nativeId);
        } else {
            MapLog.e("MapCoreWrap", "\u5730\u56fe\u672a\u521d\u59cb\u5316\u5b8c\u6210\u3002");
        }
        if (!overlayRemoved) {
            MapLog.e("TileOverlayImpl", "removeTileOverlay fail!");
            return;
        }
        // The map's overlay registry is keyed by native id, so the entry must be dropped here,
        // before reset sets nativeId to 0.
        if (map.getTileOverlays() != null) {
            map.getTileOverlays().remove(nativeId);
        }

        // Reset runs before the flag is set; every mutator checks the flag first, so none of them
        // runs on the zeroed state.
        reset();
        removed = true;
    }

    /**
     * 清除图层缓存
     */
    @Override
    public void clearCache() {
        if (removed) { return; }
        if (!initialized) {
            MapLog.e("TileOverlayImpl", "TileOverlay has not initialized!");
            return;
        }
        // The native result is ignored here. The reload that follows goes through the loader's
        // reload path, which submits every tile the core lists, even those already in tileSet.
        if (mapCore.isInitialized()) {
            mapCore.mapController.nativeClearTileOverlayCache(mapCore.getMapHandle(), this.nativeId);
        } else {
            MapLog.e("MapCoreWrap", "\u5730\u56fe\u672a\u521d\u59cb\u5316\u5b8c\u6210\u3002");
        }
        if (tileLoader != null) {
            tileLoader.reloadOverlay(this);
        }
    }

    /**
     * 获取图层ID。
     *
     * @return id
     */
    @Override
    public String getId() {
        // The id is derived from the native id, so an overlay created while the core was not ready
        // reports "TileOverlay0".
        return "TileOverlay" + nativeId;
    }

    /**
     * 获取图层叠加顺序。
     */
    @Override
    public float getZIndex() {
        return zIndex;
    }

    /**
     * 获取图层是否可见。
     */
    @Override
    public boolean isVisible() {
        return visible;
    }

    public int getNativeId() {
        return nativeId;
    }

    public TileProvider getTileProvider() {
        return tileProvider;
    }

    /**
     * 设置图层叠加顺序。
     */
    @Override
    public void setZIndex(float zIndex) {
        if (removed) { return; }
        if (!initialized) {
            MapLog.e("TileOverlayImpl", "TileOverlay has not initialized!");
            return;
        }
        // Uses the same 0.001 threshold as setTransparency, and the new value is kept even when
        // the native call fails.
        if (isFloatChanged(zIndex, this.zIndex)) {
            boolean success;
            if (mapCore.isInitialized()) {
                success = mapCore.mapController.nativeTileOverlaySetZIndex(mapCore.getMapHandle(), this.nativeId, zIndex);
            } else {
                MapLog.e("MapCoreWrap", "\u5730\u56fe\u672a\u521d\u59cb\u5316\u5b8c\u6210\u3002");
                success = false;
            }
            MapLog.i("TileOverlayImpl", "setZIndex " + (success ? "success" : "fail"));
        }
        this.zIndex = zIndex;
    }

    public void setTileLoader(TileOverlayLoader tileLoader) {
        this.tileLoader = tileLoader;
    }

    /**
     * 设置图层是否可见。
     */
    @Override
    public void setVisible(boolean visible) {
        if (removed) { return; }
        if (!initialized) {
            MapLog.e("TileOverlayImpl", "TileOverlay has not initialized!");
            return;
        }
        // The field is updated before the native call, so a failed native update is only logged
        // and isVisible still reports the new value.
        if (this.visible != visible) {
            this.visible = visible;
            boolean success;
            if (mapCore.isInitialized()) {
                success = mapCore.mapController.nativeTileOverlaySetVisibility(mapCore.getMapHandle(), this.nativeId, this.visible);
            } else {
                MapLog.e("MapCoreWrap", "\u5730\u56fe\u672a\u521d\u59cb\u5316\u5b8c\u6210\u3002");
                success = false;
            }
            MapLog.i(
                    "TileOverlayImpl",
                    "setVisible " + (success ? "success" : "fail"));
        }
    }

    /**
     * 渐显
     */
    @Override
    public void setFadeIn(boolean fadeIn) {
        if (removed) { return; }
        if (!initialized) {
            MapLog.e("TileOverlayImpl", "TileOverlay has not initialized!");
            return;
        }
        // Like setVisible, the flag changes locally first and a native failure is only logged.
        if (this.fadeIn != fadeIn) {
            this.fadeIn = fadeIn;
            boolean success;
            if (mapCore.isInitialized()) {
                success = mapCore.mapController.nativeTileOverlaySetFadeIn(mapCore.getMapHandle(), this.nativeId, this.fadeIn);
            } else {
                MapLog.e("MapCoreWrap", "\u5730\u56fe\u672a\u521d\u59cb\u5316\u5b8c\u6210\u3002");
                success = false;
            }
            MapLog.i(
                    "TileOverlayImpl",
                    "setFadeIn " + (success ? "success" : "fail"));
        }
    }

    /**
     * 是否渐显
     */
    @Override
    public boolean isFadeIn() {
        return fadeIn;
    }

    /**
     * True when the index is not yet recorded in tileSet; the index is recorded by this call.
     */
    public synchronized boolean shouldLoadTile(TileIndex index) {
        // HashSet.add returns false for a duplicate, so two loaders racing on the same index get
        // true only once.
        return tileSet.add(index);
    }

    /**
     * Compares by absolute difference. For example, 1.0 and 1.002 differ by 0.002, so the result
     * is true, while 1.0 and 1.0009 give false.
     */
    private static boolean isFloatChanged(float a, float b) {
        float diff = Math.abs(a - b);
        return diff >= 0.001f;
    }

    /**
     * Returns true only if the index was present. After it is removed, shouldLoadTile returns true
     * for that index again.
     */
    public synchronized boolean removeTile(TileIndex tileIndex) {
        return tileSet.remove(tileIndex);
    }
}
