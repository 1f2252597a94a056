/*
 * An abstract camera move. Subclasses supply resolve, which maps the current camera position to
 * the target position. Each move method here ends in animate, which asks the map's controller to
 * move to that target over the given duration. apply is animate with a duration of 0.
 */
package com.huawei.hms.maps;

import com.huawei.map.MapController;

import java.util.List;

/**
 * Moves the map's camera, at once or over a duration. The subclasses say where the camera goes
 * from where it is.
 */
public abstract class CameraUpdate {
    abstract CameraChangeEvent resolve(CameraChangeEvent current);

    public void apply(MapDelegate map) {
        animate(map, 0);
    }

    public void animate(MapDelegate map, int duration) {
        MapController controller = map.getController();
        // With no controller the call does nothing, so the move is dropped rather than failing.
        if (controller != null) {
            controller.moveCamera(resolve(map.getCameraPosition()), duration);
        }
    }

    public void fly(MapDelegate map, int duration) {
        animate(map, duration);
    }

    public void animateFollowMarker(MapDelegate map, int duration, int markerId) {
        animate(map, duration);
    }

    public void animateBindLine(MapDelegate map, int duration, int markerId, int lineId, float speed) {
        animate(map, duration);
    }

    public void animateAlongNaviLine(MapDelegate map, int duration, int markerId, int naviLineId, int mode) {
        animate(map, duration);
    }

    public void animateBindPositions(MapDelegate map, int duration, int markerId, List<Point2D> positions) {
        animate(map, duration);
    }
}
