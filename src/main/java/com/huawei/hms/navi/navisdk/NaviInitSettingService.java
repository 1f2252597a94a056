/*
 * Fetches navigation init settings from the server and applies them. NaviInitSettingTask runs the
 * BaseNaviTask steps in order. validateParams stores the request and stamps a request id.
 * performRequest calls fetchNaviInitSetting; for any response with a body, it resets the cam
 * fields in NaviGlobalSettings when the code is HTTP 200, then reloads init data through
 * NaviContext. Elapsed times are logged both for the network call and for the whole request.
 */
package com.huawei.hms.navi.navisdk;

import android.os.SystemClock;

import com.huawei.hms.navi.navibase.model.BaseRequestVO;
import com.huawei.hms.network.httpclient.Response;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

public final class NaviInitSettingService {

    private static final String TAG = "NaviInitSettingServiceManager";

    private static final String NAVI_INIT_SETTING_URL = "/navigate-service/v1/guide/naviInitSettings";

    /**
     * Makes a second construction throw, so InstanceHolder.INSTANCE is the single instance, built
     * on first access to that holder class.
     */
    public static volatile boolean created = false;

    public NaviInitSettingService() {
        if (created) {
            throw new IllegalStateException("NaviInitSettingServiceManager Instance already created!");
        }
        created = true;
    }

    /**
     * Requests the navigation init settings and returns the raw response, or null for a null request.
     *
     * @param vo request
     * @return response
     */
    public static Response fetchNaviInitSetting(BaseRequestVO vo) throws IOException, InterruptedException {
        if (vo == null) {
            return null;
        }
        // The request is serialized to JSON and sent to the init settings path. The timing
        // brackets only the network call.
        String request2Json = JsonSerializer.toJson(vo);
        long getNaviInitSettingStartTime = SystemClock.elapsedRealtime();

        Response response = NetworkManager.getJsonResponse(request2Json, NAVI_INIT_SETTING_URL, "application/json; charset=UTF-8", NaviResponses.NaviInitSettingResponse.class, false);
        long getNaviInitSettingEndTime = SystemClock.elapsedRealtime();
        StringBuilder builder = new StringBuilder();
        builder.append("getNaviInitSetting invoke time(ms) is :").append((getNaviInitSettingEndTime - getNaviInitSettingStartTime));
        NaviLog.LogInstance.info(TAG, builder.toString());
        // The body is serialized again only to log its UTF-8 byte length. The same response is
        // returned either way, so a null body still reaches the caller and is logged as length 0.
        if (response != null && response.getBody() != null) {
            String response2Json = JsonSerializer.toJson((NaviResponses.NaviInitSettingResponse) response.getBody());
            if (response2Json != null) {
                StringBuilder lengthBuilder = new StringBuilder();
                lengthBuilder.append("getNaviInitSetting response2Json length is :").append(response2Json.getBytes(StandardCharsets.UTF_8).length);
                NaviLog.LogInstance.info(TAG, lengthBuilder.toString());
                return response;
            }
        }
        NaviLog.LogInstance.info(TAG, "getNaviInitSetting response2Json length is : 0");
        return response;
    }

    public static final class NaviInitSettingTask extends BaseNaviTask {
        public BaseRequestVO request;

        public long startTime;

        @Override
        public boolean validateParams(Object[] objs) {
            // Stamped here so the E2E figure logged in performRequest covers validation through
            // completion.
            startTime = SystemClock.elapsedRealtime();
            // The first argument must be a non-null BaseRequestVO; an object of another type fails
            // at the cast.
            if (objs == null || objs.length <= 0 || objs[0] == null) {
                NaviLog.LogInstance.warn(TAG, "request naviInitSetting access failed! param is null");
                return false;
            }
            request = (BaseRequestVO) objs[0];
            request.setRequestId(RequestIdUtil.buildRequestId("naviInitSetting"));
            NaviLog.LogInstance.info(TAG, "requestId for naviInitSetting is :" + request.getRequestId());
            return true;
        }

        @Override
        public boolean performRequest() {
            // The finally block logs the end-to-end time on every exit, including the early false
            // return.
            try {
                Response response = null;
                try {
                    response = fetchNaviInitSetting(request);

                } catch (IOException | InterruptedException e) {
                    Exception exception = e;
                    NaviLog.LogInstance.error(TAG, TAG + " IOException message is :" + exception.getMessage());
                    if (e instanceof ConnectException || e instanceof InterruptedIOException) {
                    } else if (e instanceof UnknownHostException) {
                    }
                    response = null;
                } catch (RuntimeException e) {
                    NaviLog.LogInstance.error(TAG, TAG + " RuntimeException message is :" + e.getMessage());
                    response = null;
                }


                // Only a missing response or body counts as failure; any other response returns
                // true, even one that is not HTTP 200.
                if (response == null || response.getBody() == null) {
                    NaviLog.LogInstance.warn(TAG, "request " + TAG + " failed! response is null");
                    return false;
                }
                int resCode = response.getCode();
                NaviLog.LogInstance.info(TAG, "request " + TAG + " complete Message=" + response.getMessage() + " Code=" + resCode);
                if (resCode == HttpURLConnection.HTTP_OK) {
                    NaviLog.LogInstance.info("VMPEndAPP", "naviInitSetting onNaviInitSettingSuccess");
                    // On HTTP 200 the four cam fields are reset to null or 0.
                    NaviGlobalSettings.camMessage = null;
                    NaviGlobalSettings.camTime = 0;
                    NaviGlobalSettings.camSpeed = 0;
                    NaviGlobalSettings.camReportTime = 0;
                    NaviLog.LogInstance.info(TAG, "request getCam complete Message=" + " ,time=" + 0 + " ,speed=" + 0 + " ,report time=" + 0);
                } else {
                    NaviLog.LogInstance.warn("VMPEndAPP", "naviInitSetting onNaviInitSettingFailed");
                }
                // Init data is reloaded for both 200 and non-200 codes.
                NaviContext.getInstance().loadInitData();
                return true;
            } finally {
                long nowTime = SystemClock.elapsedRealtime();
                StringBuilder builder = new StringBuilder();
                builder.append("naviInitSetting E2E time(ms) is :").append((nowTime - startTime));
                NaviLog.LogInstance.info(TAG, builder.toString());
            }
        }

        @Override
        public boolean processResult() {
            return true;
        }
    }

    public static final class InstanceHolder {
        public static final NaviInitSettingService INSTANCE = new NaviInitSettingService();
    }
}
