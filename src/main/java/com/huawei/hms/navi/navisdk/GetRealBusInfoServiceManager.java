/*
 * Fetches real-time transit departure data over HTTP and reports the result through callback
 * events. RealBusInfoTask works in three stages. validateParams takes the request from the first
 * parameter and gives it a fresh request id. performRequest calls getRealBusInfo and keeps the
 * response. processResult turns the HTTP code into either a success event with the body or a
 * failure event with an error code. processResult reads the response without a null check, so it
 * must only run after performRequest has returned true. The outer class allows only one instance,
 * the one held by InstanceHolder.
 */
package com.huawei.hms.navi.navisdk;

import app.locale.ErrorCodes;

import android.os.SystemClock;

import com.huawei.hms.navi.navibase.model.RealTimeTransitRequest;
import com.huawei.hms.navi.navibase.model.currenttimebusinfo.CurrentBusInfo;
import com.huawei.hms.network.httpclient.Response;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;

public final class GetRealBusInfoServiceManager
{
    /**
     * Set by the first constructor call. Any later construction throws IllegalStateException.
     */
    public static volatile boolean created = false;

    public GetRealBusInfoServiceManager()
    {
        if (created)
        {
            throw new IllegalStateException("GetRealBusInfoServiceManager Instance already created!");
        }
        created = true;
    }

    public static final class InstanceHolder
    {
        /**
         * Created when InstanceHolder is first accessed, following Java's lazy class
         * initialization.
         */
        public static final GetRealBusInfoServiceManager INSTANCE = new GetRealBusInfoServiceManager();
    }

    public static final class RealBusInfoTask extends BaseNaviTask {
        public RealTimeTransitRequest request;
        public long startTime;
        public Response<CurrentBusInfo> response = null;

        @Override
        public final boolean validateParams(Object[] param) {
            // The start time is taken here, so the end-to-end time logged in processResult covers
            // id creation, the network call and result handling.
            startTime = SystemClock.elapsedRealtime();
            boolean success = false;
            CallbackDispatcher callbackDispatcher = CallbackDispatcher.getInstance();
            // A null or empty array, or a null first element, fails validation and reports error
            // 20200.
            if (param != null && param.length > 0 && param[0] != null)
            {
                // The cast requires param[0] to be a RealTimeTransitRequest. Any other type throws
                // ClassCastException.
                this.request = (RealTimeTransitRequest) param[0];
                this.request.setRequestId(RequestIdUtil.buildRequestId("transitDepartures"));
                String requestID = this.request.getRequestId();
                NaviLog.LogInstance.info("GetRealBusInfoServiceManager", "requestId for transitDepartures is :" + requestID);
                success = true;
            }
            else
            {
                NaviLog.LogInstance.warn("GetRealBusInfoServiceManager", "request driving route failed! param is null");
                callbackDispatcher.sendEventWithData(CallbackIds.CALLBACK_ID_ONGETREALTIMEBUSINFOFAILED, Integer.valueOf(20200));
            }
            return success;
        }

        @Override
        public final boolean performRequest() {
            // The code 150 is reported when the response is null for any other reason, such as a
            // RuntimeException, an IOException outside the listed types, or getRealBusInfo
            // returning null.
            int errorCode = 150;
            try
            {
                this.response = GetRealBusInfoServiceManager.getRealBusInfo(this.request);
            }
            catch (IOException | InterruptedException e)
            {
                NaviLog.LogInstance.error("GetRealBusInfoServiceManager", "GetRealBusInfoServiceManager IOException message is :" + e.getMessage());
                // Connection failures, timeouts (SocketTimeoutException is an
                // InterruptedIOException), unknown hosts and thread interruption are all reported
                // as 105.
                if (e instanceof ConnectException
                        || e instanceof InterruptedIOException
                        || e instanceof UnknownHostException
                        || e instanceof InterruptedException)
                {
                    errorCode = 105;
                }
            }
            catch (RuntimeException e)
            {
                ExceptionLogger.logException(e, StringBuilderFactory.newStringBuilder("GetRealBusInfoServiceManager RuntimeException message is :"), "GetRealBusInfoServiceManager");
            }
            // A null response covers both caught exceptions and a null result. In either case the
            // failure event is sent and the task stops with false.
            if (this.response == null)
            {
                NaviLog.LogInstance.warn("GetRealBusInfoServiceManager", "request GetRealBusInfoServiceManager failed! response is null");
                CallbackDispatcher callbackDispatcher = CallbackDispatcher.getInstance();
                callbackDispatcher.sendEventWithData(CallbackIds.CALLBACK_ID_ONGETREALTIMEBUSINFOFAILED, Integer.valueOf(errorCode));
                return false;
            }
            return true;
        }

        @Override
        public final boolean processResult() {
            // Precondition: performRequest returned true, because the response is dereferenced
            // without a check.
            int code = this.response.getCode();
            NaviLog.LogInstance.info("GetRealBusInfoServiceManager", "request GetRealBusInfoServiceManager complete Message=" + this.response.getMessage() + " Code=" + code);
            CallbackDispatcher callbackDispatcher = CallbackDispatcher.getInstance();
            if (code == HttpURLConnection.HTTP_OK)
            {
                NaviLog.LogInstance.info("VMPEndAPP", "getRealBusInfo onGetRealTimeBusInfoSuccess");
                CurrentBusInfo currentBusInfo = this.response.getBody();
                callbackDispatcher.sendEventWithData(CallbackIds.CALLBACK_ID_ONGETREALTIMEBUSINFOSUCCESS, currentBusInfo);
            }
            else
            {
                NaviLog.LogInstance.warn("VMPEndAPP", "getRealBusInfo onGetRealTimeBusInfoFailed");
                int realTimeBusErrorCode = 0;
                // For HTTP 400 the error code is the sub error code read from the response body,
                // parsed with ErrorCodes.invalidCode as the default. Every other status is mapped
                // by HttpErrorMapper.
                if (code == 400)
                {
                    String errorBody = ErrorCodeParser.getSubErrCode(this.response, "GetRealBusInfoServiceManager");
                    realTimeBusErrorCode = CommonUtil.parseIntOrDefault(errorBody, ErrorCodes.invalidCode);
                }
                else
                {
                    realTimeBusErrorCode = HttpErrorMapper.toErrorCode(code);
                }
                callbackDispatcher.sendEventWithData(CallbackIds.CALLBACK_ID_ONGETREALTIMEBUSINFOFAILED, Integer.valueOf(realTimeBusErrorCode));
            }
            long endTime = SystemClock.elapsedRealtime();
            TimeLogger.logElapsed(endTime, this.startTime, StringBuilderFactory.newStringBuilder("getRealBusInfo E2E time(ms) is :"), "GetRealBusInfoServiceManager");
            // Returns true even after an HTTP failure, because that failure has already been
            // reported through the callback.
            return true;
        }
    }

    /**
     * Returns null for a null request. Otherwise it posts the request as JSON to the
     * transitDepartures endpoint, expecting a CurrentBusInfo body, and logs how long the call
     * took. The body is serialized again only to log its UTF-8 byte length. Both return paths give
     * back the same response, so the branch changes only what is logged.
     */
    public static Response getRealBusInfo(RealTimeTransitRequest request) throws java.io.IOException, InterruptedException
    {
        if (request == null)
        {
            return null;
        }
        String requestJson = JsonSerializer.toJson(request);

        long requestStartTs = SystemClock.elapsedRealtime();
        Response response = NetworkManager.getJsonResponse(requestJson, "/navigate-service/v1/route/transitDepartures", "application/json; charset=UTF-8", CurrentBusInfo.class, false);
        long requestEndTs = SystemClock.elapsedRealtime();
        TimeLogger.logElapsed(requestEndTs, requestStartTs, StringBuilderFactory.newStringBuilder("getRealBusInfo invoke time(ms) is :"), "GetRealBusInfoServiceManager");
        if ((response != null) && (response.getBody() != null))
        {
            String response2Json = JsonSerializer.toJson((CurrentBusInfo) response.getBody());
            if (response2Json != null)
            {
                // getBytes with a charset name can throw UnsupportedEncodingException, which is a
                // subclass of IOException.
                LogUtils.appendAndLog(StringBuilderFactory.newStringBuilder("getRealBusInfo response2Json length is :"), response2Json.getBytes("UTF-8").length, "GetRealBusInfoServiceManager");
                return response;
            }
        }
        // Reached when the response, its body or the body's JSON is null. A non-null response is
        // still returned unchanged.
        NaviLog.LogInstance.info("GetRealBusInfoServiceManager", "getRealBusInfo response2Json length is : 0");
        return response;
    }
}
