package com.huawei.hms.maps;

/**
 * A camera given by where the eye is, how high, what it looks at and which way is up.
 */
public class EyeCameraParams {
    public LatLng eye;

    /**
     * Public and unset until assigned: object fields start null and eyeHeight starts at 0.
     */
    public float eyeHeight;

    public LatLng target;

    public Vector3 up;
}
