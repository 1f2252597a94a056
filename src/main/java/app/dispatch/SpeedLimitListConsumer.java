package app.dispatch;

import com.huawei.hms.navi.navisdk.NaviInfoProcess;

import com.huawei.hms.navi.navibase.model.ConditionSpeedLimitInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Hands each ConditionSpeedLimitInfo to NaviInfoProcess.c along with the fixed owner and list captured at
 * construction.
 */
public final class SpeedLimitListConsumer implements Consumer {
    public final NaviInfoProcess owner;
    public final List list;

    /**
     * The list field is typed List but only an ArrayList can be passed in here.
     */
    public SpeedLimitListConsumer(NaviInfoProcess owner, ArrayList arrayList) {
        this.owner = owner;
        this.list = arrayList;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        NaviInfoProcess.applyConditionSpeedLimit(this.owner, this.list, (ConditionSpeedLimitInfo) obj);
    }
}
