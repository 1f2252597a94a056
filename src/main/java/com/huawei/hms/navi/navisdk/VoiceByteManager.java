/*
 * Gets spoken-guidance audio, either from the convertVoice network service or, while simulating,
 * from OfflineVoiceLoader, then decodes it and reports the result through CallbackDispatcher.
 * getVoiceByte chooses the path. In simulation it runs an OfflineVoiceTask. If the text is already
 * in VoiceCache.resultMap it answers at once. Otherwise it runs a ConvertVoiceTask on the cache or
 * phrase executor, depending on needCache. Both tasks give an AudioDecoder a VoiceDataCollector,
 * which gathers decoded segments into the task's list and joins them into one PCM array. With
 * needCache set, failures are not reported and a success is stored in VoiceCache instead of being
 * sent.
 */
package com.huawei.hms.navi.navisdk;

import android.os.SystemClock;

import com.huawei.hms.navi.navibase.model.VoiceFailedResult;
import com.huawei.hms.navi.navibase.model.VoiceRequest;
import com.huawei.hms.navi.navibase.model.VoiceResult;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.navi.navibase.data.enums.GenderEnum;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class VoiceByteManager {
    /**
     * Set by the constructor so that a second construction throws; reset to false at the end of
     * class initialisation.
     */
    public static volatile boolean created;
    /**
     * Runs offline tasks and network requests whose result is reported to the listener.
     */
    public static ThreadPoolExecutor voicePhraseExecutor;
    /**
     * Runs network requests made with needCache, keeping prefetch work in a separate pool from
     * requests that are reported.
     */
    public static ThreadPoolExecutor voiceCacheExecutor;

    /**
     * Holder idiom: the constructor runs on first access to instance, and class initialisation
     * makes that happen once.
     */
    public static final class InstanceHolder {
        public static final VoiceByteManager instance = new VoiceByteManager();
    }

    public static final class ConvertVoiceTask implements Runnable {
        public VoiceRequest request;
        public boolean needCache;
        /**
         * Created fresh on each run and handed by reference to the collector, which appends
         * decoded segments to it.
         */
        public ArrayList segments;

        public ConvertVoiceTask(VoiceRequest request, boolean needCache) {
            this.request = request;
            this.needCache = needCache;
        }

        @Override
        public final void run() {
            // A null request ends the task without any failure callback, so the caller is never
            // told.
            if (this.request == null) {
                NaviLog.error("GetVoiceByteServiceManager", "xx0000 get voice byte route failed! param is null");
                return;
            }
            StringBuilder stringBuilder = new StringBuilder("requestId for convertVoice is :");
            stringBuilder.append(this.request.getRequestId());
            NaviLog.info("GetVoiceByteServiceManager", stringBuilder.toString());
            CallbackDispatcher instance = CallbackDispatcher.getInstance();
            Response response;
            try {
                response = requestVoiceBytes(this.request);
            } catch (IOException | InterruptedException e) {
                stringBuilder = new StringBuilder("getVoiceByte IOException message is :");
                stringBuilder.append(e.getMessage());
                NaviLog.warn("GetVoiceByteServiceManager", stringBuilder.toString());
                if (!this.needCache) {
                    VoiceFailedResult voiceFailedResult;
                    if ((e instanceof ConnectException) || (e instanceof SocketTimeoutException) || (e instanceof UnknownHostException) || (e instanceof InterruptedException)) {
                        voiceFailedResult = new VoiceFailedResult();
                        voiceFailedResult.setVoiceRequestId(this.request.getRequestId());
                        voiceFailedResult.setErrorCode(105);
                    } else {
                        voiceFailedResult = new VoiceFailedResult();
                        voiceFailedResult.setVoiceRequestId(this.request.getRequestId());
                        voiceFailedResult.setErrorCode(150);
                    }
                    instance.sendEventWithData(CallbackIds.CALLBACK_ID_GETVOICEBYTEFAILED, voiceFailedResult);
                }
                return;
            } catch (RuntimeException e) {
                StringBuilder stringBuilder2 = new StringBuilder("getVoiceByte RuntimeException message is :");
                ExceptionLogger.logException(e, stringBuilder2, "GetVoiceByteServiceManager");
                if (!this.needCache) {
                    VoiceFailedResult voiceFailedResult = new VoiceFailedResult();
                    voiceFailedResult.setVoiceRequestId(this.request.getRequestId());
                    voiceFailedResult.setErrorCode(150);
                    instance.sendEventWithData(CallbackIds.CALLBACK_ID_GETVOICEBYTEFAILED, voiceFailedResult);
                }
                return;
            }
            // A null response, as with a null body or an unreadable body below, ends the task
            // silently with no failure callback.
            if (response == null) {
                NaviLog.error("GetVoiceByteServiceManager", "request get voice byte failed! response is null");
                return;
            }
            int code = response.getCode();
            stringBuilder = new StringBuilder("request get voice byte complete Message=");
            stringBuilder.append(response.getMessage());
            stringBuilder.append(" Code=");
            stringBuilder.append(code);
            NaviLog.info("GetVoiceByteServiceManager", stringBuilder.toString());
            // The body is read before the status check, so a non-200 reply with a missing or
            // unreadable body also ends silently.
            ResponseBody responseBody = (ResponseBody) response.getBody();
            if (responseBody == null) {
                NaviLog.warn("GetVoiceByteServiceManager", "voiceResponse is null");
                return;
            }
            byte[] bytes;
            try {
                bytes = responseBody.bytes();
                StringBuilder stringBuilder3 = new StringBuilder("mp3 byte size is :");
                stringBuilder3.append(bytes.length);
                NaviLog.info("GetVoiceByteServiceManager", stringBuilder3.toString());
            } catch (IOException e) {
                NaviLog.warn("GetVoiceByteServiceManager", "getVoiceByte parse ResponseBody IOException");
                return;
            } catch (RuntimeException e) {
                NaviLog.warn("GetVoiceByteServiceManager", "getVoiceByte parse ResponseBody RuntimeException");
                return;
            }
            // The HTTP status itself becomes the error code, so a 404 reply reaches the listener
            // as errorCode 404.
            if (code != HttpURLConnection.HTTP_OK) {
                if (!this.needCache) {
                    VoiceFailedResult voiceFailedResult2 = new VoiceFailedResult();
                    voiceFailedResult2.setErrorCode(code);
                    voiceFailedResult2.setVoiceRequestId(this.request.getRequestId());
                    instance.sendEventWithData(CallbackIds.CALLBACK_ID_GETVOICEBYTEFAILED, voiceFailedResult2);
                    return;
                }
                return;
            }
            // The decoder gets a 4096-byte PCM buffer and a stream over the downloaded bytes;
            // needCache becomes the collector's cacheResult flag, which decides whether the
            // assembled audio is cached or reported.
            this.segments = new ArrayList();
            AudioDecoder audioDecoder = new AudioDecoder();
            DataPacket dataPacket = new DataPacket(bytes);
            audioDecoder.pcmBuffer = ByteBuffer.allocate(4096);
            audioDecoder.audioData = dataPacket;
            audioDecoder.inputStream = new ByteArrayInputStream(audioDecoder.audioData.getData());
            audioDecoder.callback = new VoiceDataCollector(this.request.getVoiceText(), this.request.getRequestId(), this.segments, this.needCache);
            audioDecoder.decode();
        }
    }

    /**
     * Receives decoded pieces into a shared list and, in assembleAndDeliver, joins them into one
     * byte array that is either cached or sent as a success callback.
     */
    public static final class VoiceDataCollector implements VoiceDecodeListener {
        public List<byte[]> retList;
        public String voiceText;
        public String requestId;
        public boolean cacheResult;

        public VoiceDataCollector(String voiceText, String requestId, List<byte[]> retList, boolean cacheResult) {
            this.voiceText = voiceText;
            this.requestId = requestId;
            this.retList = retList;
            this.cacheResult = cacheResult;
        }

        /**
         * Only logs, so a decode error sends no failure callback to the listener.
         */
        public final void onDecodeError(String taskId, int errorCode, String errorMsg) {
            StringBuilder stringBuilder = new StringBuilder("decode error, taskId is :");
            stringBuilder.append(taskId);
            stringBuilder.append(" errorCode is :");
            stringBuilder.append(errorCode);
            stringBuilder.append(" errorMsg is :");
            stringBuilder.append(errorMsg);
            NaviLog.info("GetVoiceByteServiceManager", stringBuilder.toString());
        }

        /**
         * Null segments are skipped with a warning; otherwise the segment's byte array is appended
         * in arrival order.
         */
        public final void addSegment(DataPacket segment) {
            if (segment == null) {
                NaviLog.warn("GetVoiceByteServiceManager", "segment is null");
                return;
            } else if (this.retList == null) {
                NaviLog.warn("GetVoiceByteServiceManager", "retList is null");
                return;
            } else {
                this.retList.add(segment.getData());
            }
        }

        /**
         * Works in two passes: the first sizes the output array, and the second copies the parts
         * into it in list order.
         */
        public final void assembleAndDeliver() {
            if (this.retList == null) {
                NaviLog.warn("GetVoiceByteServiceManager", "retList is null");
                return;
            }
            List list = this.retList;
            ThreadPoolExecutor executor = VoiceByteManager.voicePhraseExecutor;
            int index = 0;
            int totalSize = 0;
            // Sums only non-empty parts: for parts of 3 bytes, null and 5 bytes, totalSize is 8
            // and the null entry is only logged.
            while (index < list.size()) {
                byte[] part = (byte[]) CommonUtil.getOrNull(list, index);
                if (part == null || part.length <= 0) {
                    NaviLog.warn("GetVoiceByteServiceManager", "partFlow invalid!");
                } else {
                    totalSize += part.length;
                }
                index++;
            }
            byte[] pcmBytes = new byte[totalSize];
            int offset = 0;
            // Continuing the example, the 3-byte part goes to offset 0 and the 5-byte part to
            // offset 3, ending at 8. A part that would run past totalSize is skipped rather than
            // copied.
            for (int partIndex = 0; partIndex < list.size(); partIndex++) {
                byte[] part = (byte[]) CommonUtil.getOrNull(list, partIndex);
                if (part != null && part.length > 0) {
                    if (offset >= 0 && offset < totalSize && part.length + offset <= totalSize) {
                        System.arraycopy(part, 0, pcmBytes, offset, part.length);
                        offset += part.length;
                    } else {
                        NaviLog.warn("GetVoiceByteServiceManager", "voice byte index invalid!");
                    }
                } else {
                    NaviLog.warn("GetVoiceByteServiceManager", "partFlow2 invalid!");
                }
            }
            StringBuilder stringBuilder = new StringBuilder("pcm byte size is :");
            stringBuilder.append(totalSize);
            stringBuilder.append(" voice text is : ");
            stringBuilder.append(this.voiceText);
            NaviLog.error("GetVoiceByteServiceManager", stringBuilder.toString());
            CallbackDispatcher instance = CallbackDispatcher.getInstance();
            VoiceResult voiceResult = new VoiceResult();
            voiceResult.setRet(pcmBytes);
            voiceResult.setText(this.voiceText);
            voiceResult.setVoiceRequestId(this.requestId);
            // Cached results are stored under their text and produce no callback; a later
            // getVoiceByte with the same text answers from this map.
            if (this.cacheResult) {
                synchronized (VoiceCache.class) {
                    // The cache is capped by clearing it whole: once it holds 10 entries, adding
                    // another empties the map first, leaving only the new one.
                    if (VoiceCache.resultMap.size() >= 10) {
                        VoiceCache.resultMap.clear();
                    }
                    VoiceCache.resultMap.put(voiceResult.getText(), voiceResult);
                }
                return;
            }
            instance.sendEventWithData(CallbackIds.CALLBACK_ID_GETVOICEBYTESUCCESS, voiceResult);
        }
    }

    /**
     * Gets audio from OfflineVoiceLoader using the request's language, first language, text and
     * gender, then decodes it like the network path.
     */
    public static final class OfflineVoiceTask implements Runnable {
        public VoiceRequest request;
        public ArrayList segments;

        public OfflineVoiceTask(VoiceRequest request) {
            this.request = request;
        }

        @Override
        public final void run() {
            if (this.request == null) {
                NaviLog.error("GetVoiceByteServiceManager", "xx0000 get voice byte route failed! param is null");
                return;
            }
            StringBuilder stringBuilder = new StringBuilder("requestId for OffLineVoice is :");
            stringBuilder.append(this.request.getRequestId());
            NaviLog.info("GetVoiceByteServiceManager", stringBuilder.toString());
            CallbackDispatcher instance = CallbackDispatcher.getInstance();
            long currentTimeMillis = System.currentTimeMillis();
            byte[] voiceBytes;
            try {
                voiceBytes = OfflineVoiceLoader.getVoiceBytes(this.request.getLanguage(), this.request.getFirstLanguage(), this.request.getVoiceText(), GenderEnum.getGenderTypeByCode(this.request.getGender()));
            } catch (Exception e) {
                stringBuilder = new StringBuilder("requestId for OffLineVoiceFail is :");
                stringBuilder.append(this.request.getRequestId());
                NaviLog.info("GetVoiceByteServiceManager", stringBuilder.toString());
                VoiceFailedResult voiceFailedResult = new VoiceFailedResult();
                voiceFailedResult.setVoiceRequestId(this.request.getRequestId());
                voiceFailedResult.setErrorCode(150);
                instance.sendEventWithData(CallbackIds.CALLBACK_ID_GETVOICEBYTEFAILED, voiceFailedResult);
                return;
            }
            stringBuilder = new StringBuilder("OfflineVoiceUtil.getVoiceByteFromCache cost: ");
            stringBuilder.append(System.currentTimeMillis() - currentTimeMillis);
            stringBuilder.append("ms");
            NaviLog.info("GetVoiceByteServiceManager", stringBuilder.toString());
            if (voiceBytes.length == 0) {
                stringBuilder = new StringBuilder("requestId for OffLineVoiceFail is :");
                stringBuilder.append(this.request.getRequestId());
                NaviLog.info("GetVoiceByteServiceManager", stringBuilder.toString());
                VoiceFailedResult voiceFailedResult2 = new VoiceFailedResult();
                voiceFailedResult2.setVoiceRequestId(this.request.getRequestId());
                voiceFailedResult2.setErrorCode(150);
                instance.sendEventWithData(CallbackIds.CALLBACK_ID_GETVOICEBYTEFAILED, voiceFailedResult2);
                return;
            }
            long decodeStartMillis = System.currentTimeMillis();
            this.segments = new ArrayList();
            AudioDecoder audioDecoder = new AudioDecoder();
            DataPacket dataPacket = new DataPacket(voiceBytes);
            audioDecoder.pcmBuffer = ByteBuffer.allocate(4096);
            audioDecoder.audioData = dataPacket;
            audioDecoder.inputStream = new ByteArrayInputStream(audioDecoder.audioData.getData());
            // cacheResult is false, so offline audio is always reported to the listener and never
            // cached.
            audioDecoder.callback = new VoiceDataCollector(this.request.getVoiceText(), this.request.getRequestId(), this.segments, false);
            audioDecoder.decode();
            stringBuilder = new StringBuilder("audioCodec.decodeSync for offlineVoice cost: ");
            stringBuilder.append(System.currentTimeMillis() - decodeStartMillis);
            stringBuilder.append("ms");
            NaviLog.info("GetVoiceByteServiceManager", stringBuilder.toString());
        }
    }

    static {
        // Both pools are created lazily under the NaviExecutors class lock, so every user of
        // NaviExecutors shares them. With an unbounded LinkedBlockingQueue, a ThreadPoolExecutor
        // adds threads beyond its core size only when the queue is full, so in practice these
        // pools run 10 and 5 threads. AbortPolicy applies only when a task is rejected.
        ThreadPoolExecutor threadPoolExecutor;
        synchronized (NaviExecutors.class) {
            if (NaviExecutors.phraseExecutor == null) {
                NaviExecutors.phraseExecutor = new ThreadPoolExecutor(10, 20, 2000L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(),
                        new NaviExecutors.NamedThreadFactory("Navi_voice_phrase"), new ThreadPoolExecutor.AbortPolicy());
            }
            threadPoolExecutor = NaviExecutors.phraseExecutor;
        }
        voicePhraseExecutor = threadPoolExecutor;
        synchronized (NaviExecutors.class) {
            if (NaviExecutors.cacheExecutor == null) {
                NaviExecutors.cacheExecutor = new ThreadPoolExecutor(5, 10, 2000L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(),
                        new NaviExecutors.NamedThreadFactory("Navi_voice_cache"), new ThreadPoolExecutor.AbortPolicy());
            }
            threadPoolExecutor = NaviExecutors.cacheExecutor;
        }
        voiceCacheExecutor = threadPoolExecutor;
        created = false;
    }

    /**
     * A second construction throws IllegalStateException; InstanceHolder makes the only expected
     * call.
     */
    public VoiceByteManager() {
        if (created) {
            throw new IllegalStateException("GetVoiceByteServiceManager Instance already created!");
        }
        created = true;
    }

    /**
     * Returns null for a null request. A request whose text matches the current guide voice text
     * is remembered in VoiceCache.currentRequest before sending.
     */
    public static Response requestVoiceBytes(VoiceRequest param) throws IOException, InterruptedException {
        if (param == null) {
            return null;
        }
        if (param.getVoiceText().equals(NaviContext.getInstance().guideVoiceText)) {
            synchronized (VoiceCache.lock) {
                VoiceCache.currentRequest = param;
            }
        }
        // The request is sent as JSON to the convertVoice path; the duration is measured with
        // elapsedRealtime, which does not jump when the wall clock is changed.
        String serialize = JsonSerializer.toJson(param);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Response byteResponse = NetworkManager.getByteResponse(serialize, "/navigate-service/v1/guide/convertVoice");
        TimeLogger.logElapsed(SystemClock.elapsedRealtime(), elapsedRealtime, new StringBuilder("getVoiceByte invoke time(ms) is :"), "GetVoiceByteServiceManager");
        return byteResponse;
    }

    /**
     * Returns at once and does its work on an executor, except on a cache hit, which sends the
     * success callback on the calling thread.
     */
    public final void getVoiceByte(VoiceRequest voiceRequest, boolean needCache) {
        if (voiceRequest == null) {
            NaviLog.warn("GetVoiceByteServiceManager", "getVoiceByte request is null!");
            return;
        }
        NaviLog.info("GetVoiceByteServiceManager", "get request from app, task will start...");
        // Simulation is checked first, so simulated runs always use offline audio and never the
        // cache or the network.
        if (NaviSettings.simulating) {
            voicePhraseExecutor.execute(new OfflineVoiceTask(voiceRequest));
            return;
        }
        String voiceText;
        VoiceResult voiceResult;
        // A hit reuses the cached VoiceResult object and overwrites its request id, so the same
        // object is delivered for each request with that text.
        if (VoiceCache.resultMap.containsKey(voiceRequest.getVoiceText())) {
            voiceText = voiceRequest.getVoiceText();
            voiceResult = VoiceCache.resultMap.get(voiceText);
            voiceResult.setVoiceRequestId(voiceRequest.getRequestId());
            StringBuilder stringBuilder = new StringBuilder("solutionCacheVoice: ");
            stringBuilder.append(voiceResult.getText());
            NaviLog.error("GetVoiceByteServiceManager", stringBuilder.toString());
            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_GETVOICEBYTESUCCESS, voiceResult);
            return;
        }
        // needCache selects the cache pool, and the same flag later decides whether the result is
        // stored or reported.
        ThreadPoolExecutor threadPoolExecutor = needCache ? voiceCacheExecutor : voicePhraseExecutor;
        threadPoolExecutor.execute(new ConvertVoiceTask(voiceRequest, needCache));
    }
}
