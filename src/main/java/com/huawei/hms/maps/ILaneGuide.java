package com.huawei.hms.maps;

/**
 * A lane guide on the map.
 */
public interface ILaneGuide {
    /**
     * LaneGuideImpl names the delegate's lane guide collection for these.
     */
    String getId();

    void remove();
}
