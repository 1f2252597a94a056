// Stand-in for the native navigation engine behind NaviJni (a Robolectric shadow; the engine's
// library can't be had). It reports itself initialized, keeps the path shape it is given and
// computes the distance calls from coordinates; the other native calls return Robolectric's
// defaults (0, false, null).
package com.huawei.navi.navibase.service.jni;

import android.location.Location;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@Implements(NaviJni.class)
public class ShadowNaviJni {
    private static double[] shape = new double[0];

    @Implementation
    protected static boolean initialize() {
        return true;
    }

    /**
     * The shape buffer: a little-endian point count, then longitude and latitude of each point.
     */
    @Implementation
    protected static void setPathShapePoints(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        int count = buffer.getInt();
        double[] points = new double[count * 2];
        for (int i = 0; i < points.length; i++) {
            points[i] = buffer.getDouble();
        }
        shape = points;
    }

    @Implementation
    protected static double calcDistance(double startLon, double startLat, double endLon, double endLat) {
        float[] result = new float[1];
        Location.distanceBetween(startLat, startLon, endLat, endLon, result);
        return result[0];
    }

    /**
     * Distance along the path shape from its start to the shape point nearest the position.
     */
    @Implementation
    protected static float calcDistFromStart(int linkIndex, double longitude, double latitude) {
        double along = 0;
        double best = Double.MAX_VALUE;
        double alongAtBest = 0;
        for (int i = 0; i < shape.length; i += 2) {
            if (i > 0) {
                along += calcDistance(shape[i - 2], shape[i - 1], shape[i], shape[i + 1]);
            }
            double distance = calcDistance(shape[i], shape[i + 1], longitude, latitude);
            if (distance < best) {
                best = distance;
                alongAtBest = along;
            }
        }
        return (float) alongAtBest;
    }

    @Resetter
    public static void reset() {
        shape = new double[0];
    }
}
