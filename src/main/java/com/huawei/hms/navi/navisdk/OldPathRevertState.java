/*
 * Task that switches guidance back to the backup route recorded in NaviContext, sending a failure
 * event when the switch or the manager check fails.
 */
package com.huawei.hms.navi.navisdk;

public final class OldPathRevertState extends BaseTask {
    public final MapNaviHelper owner;

    public OldPathRevertState(MapNaviHelper naviHelper, RequestType requestType) {
        super(requestType);
        this.owner = naviHelper;
    }

    @Override
    public final boolean execute() {
        boolean success;
        NaviLog.e("MapNaviHelper", "change back to an old path start");
        NaviContext context = NaviContext.getInstance();
        // selectRouteId runs first, so the route is switched even when the manager turns out to be
        // disabled.
        if (context.selectRouteId(context.backupRouteId) && this.owner.naviManager.isEnabled()) {
            success = true;
        } else {
            CallbackDispatcher.getInstance().sendEvent(CallbackIds.CALLBACK_ID_ONCALBACKUPGUIDEFAIL);
            success = false;
        }
        // Whatever the outcome, the manager gets RESUME for backup routes and track points, and
        // the counter is reset to -1.
        NaviManager naviManager = this.owner.naviManager;
        NaviState naviState = NaviState.RESUME;
        naviManager.onBackupRoutesRefreshed(naviState);
        this.owner.naviManager.onTrackPoint(naviState);
        NaviContext.getInstance().counter = -1;
        return success;
    }
}
