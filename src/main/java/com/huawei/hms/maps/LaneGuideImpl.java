package com.huawei.hms.maps;

import com.huawei.map.mapapi.model.LaneGuideOptions;

/**
 * A lane guide of the map, drawn by the map engine.
 */
public class LaneGuideImpl extends OverlayBase implements ILaneGuide {
    /**
     * Draws at construction, with the engine's own LaneGuideOptions.
     */
    public LaneGuideImpl(MapDelegate map, LaneGuideOptions params) {
        super(map, "LaneGuide");
        draw(params);
    }

    @Override
    OverlayCollection<?> collection() {
        return map.getLaneGuideCollection();
    }
}
