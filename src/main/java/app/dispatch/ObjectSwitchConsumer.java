package app.dispatch;

import com.huawei.hms.navi.navisdk.GeoPoint;
import com.huawei.hms.navi.navisdk.ManeuverSegment;
import com.huawei.hms.navi.navisdk.RouteGuideBundle;
import com.huawei.hms.navi.navisdk.RoutePointCollection;
import com.huawei.hms.navi.navisdk.SpeedCameraHelper;


import java.util.List;
import java.util.function.Consumer;

/**
 * Selects by kind how each element is handled; target is typed Object because its expected type
 * differs per kind.
 */
public final class ObjectSwitchConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ObjectSwitchConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            // A static helper; target is passed as its first argument.
            case 0:
                RouteGuideBundle.Builder.acceptZoomInfo((RouteGuideBundle.Builder) this.target, (ManeuverSegment) obj);
                return;
            case 1:
                SpeedCameraHelper.removeIndex((List) this.target, (Integer) obj);
                return;
            // Kinds other than 0 and 1 all reach here and need target to be a
            // RoutePointCollection.RoutePointCollectionBuilder.
            default:
                ((RoutePointCollection.RoutePointCollectionBuilder) this.target).appendSecondaryPoint((GeoPoint) obj);
                return;
        }
    }
}
