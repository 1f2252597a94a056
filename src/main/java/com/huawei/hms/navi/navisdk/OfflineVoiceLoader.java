/*
 * Loads one offline voice pack, a FlatBuffers file ending in .fbf, into memory and serves its
 * audio bytes by voice text. loadVoice builds a language_gender key from NaviSettings, searches
 * the matching directory, falls back to the default voice from OfflineDataManager, and passes the
 * chosen file to loadVoiceFile. loadVoiceFile reads the whole file, splits its entry vector into
 * five ranges, and has VoiceLoadTask instances on the shared pool store each entry in
 * OfflineVoiceDataBuffer under its UTF-8 key. The NaviConfig load state gates readers, since
 * getVoiceBytes and isVoiceLoaded only accept a voice once it is LOADED. Results are 0 for ready,
 * 1 for missing data or failure, and 2 for low memory.
 */
package com.huawei.hms.navi.navisdk;

import androidx.annotation.Nullable;

import com.huawei.navi.navibase.data.enums.GenderEnum;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 *@desc 加载离线语音资源，并按语音文本提供已加载的语音字节数据
 */
public final class OfflineVoiceLoader {

    /**
     * 线程池CORE_POOL_SIZE
     */
    private static final int MIN_CORE_POOL_SIZE = 5;

    /**
     * 线程池最大线程数
     */
    private static final int MAX_CORE_POOL_SIZE = 10;

    /**
     * 线程池空闲线程存活时间（毫秒）
     */
    private static final int KEEP_ALIVE_TIME = 2000;

    /**
     * 加载任务数量
     */
    private static final int EXCUTE_TIME = 5;

    /**
     * 执行语音加载数据的线程池
     */
    public static ThreadPoolExecutor loadExecutor;

    static {
        ThreadPoolExecutor executor;
        // Synchronising on NaviExecutors.class with a null check means a pool already stored in
        // NaviExecutors.voiceLoadExecutor is reused rather than replaced.
        synchronized (NaviExecutors.class) {
            if (NaviExecutors.voiceLoadExecutor == null) {
                // With an unbounded LinkedBlockingQueue, ThreadPoolExecutor adds threads beyond
                // the five core threads only when the queue refuses a task, which it does not do.
                // With these settings the ten-thread maximum and the keep-alive time therefore
                // have no effect, and AbortPolicy rejects tasks only after shutdown. Five threads
                // match the five tasks that loadVoiceFile submits.
                NaviExecutors.voiceLoadExecutor = new ThreadPoolExecutor(MIN_CORE_POOL_SIZE, MAX_CORE_POOL_SIZE,
                        KEEP_ALIVE_TIME, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(),
                        new NaviExecutors.NamedThreadFactory("Navi_voice_load"), new ThreadPoolExecutor.AbortPolicy());
            }
            executor = NaviExecutors.voiceLoadExecutor;
        }
        loadExecutor = executor;
    }

    /**
     * 语音加载缓存数据版本号
     */
    public static String dataVersion = "";

    /**
     * 检测并记录数据版本号
     *
     * @param voiceResourceFile 语音资源文件
     */
    public static void updateDataVersion(File voiceResourceFile) {
        // Example: a name such as a_b_c_d_e_f_g_h_i.fbf splits into nine parts, and the fifth part
        // from the end, e, becomes dataVersion. Names with fewer than nine parts leave dataVersion
        // at its previous value, which may come from an earlier file.
        String[] fileNameSplits = voiceResourceFile.getName().split("_");
        if (fileNameSplits.length >= 9) {
            String verion = fileNameSplits[fileNameSplits.length - 5];
            if (verion != null) {
                dataVersion = verion;
            }
        }
    }

    /**
     * 加载离线语音，如果找不到用户设置语言对应的语音资源文件，则按照预设的default语音资源播报
     *
     * @return 加载结果
     */
    public static int loadVoice() {
        String language = NaviSettings.countryCode == null
                ? LanguageResolver.InstanceHolder.INSTANCE.resolveLanguage(NaviSettings.getLanguage())
                : NaviSettings.countryCode;
        String gender = GenderEnum.getGenderTypeByCode(NaviSettings.gender);
        String voiceName = TextJoiner.join(language, "_", gender);
        NaviLog.info("OfflineVoiceUtil", "start load voice file : ".concat(String.valueOf(voiceName)));
        // A reload is skipped only when the buffer reports the voice and NaviConfig also marks it
        // LOADED; any other combination reloads from disk.
        if (OfflineVoiceDataBuffer.InstanceHolder.INSTANCE.isVoiceLoaded(voiceName)
                && NaviConfig.InstanceHolder.instance.getLoadState(voiceName) == MapLoadState.LOADED) {
            NaviLog.info("OfflineVoiceUtil", " voice file is loaded : " + voiceName + " dataVersion: " + dataVersion);
            return 0;
        }
        OfflineDataPaths basePath = OfflineDataManager.Holder.INSTANCE.dataPaths;
        if (basePath == null) {
            NaviLog.error("OfflineVoiceUtil", "base path settings is null! voice resource not load!");
            return 1;
        }
        // The base path is joined to the language without a separator, so voiceDataBasePath must
        // already end in one for the language/gender directory to resolve.
        File voiceResourceFile = findVoiceFile(basePath.voiceDataBasePath + language + File.separator + gender, voiceName);
        if (voiceResourceFile != null) {
            updateDataVersion(voiceResourceFile);
            NaviLog.info("OfflineVoiceUtil",
                    voiceName + " start to load voice file, dataVersion is：" + dataVersion);
            int loadResult = loadVoiceFile(voiceName, voiceResourceFile);
            NaviLog.info("OfflineVoiceUtil", voiceName + " loadResult: " + loadResult);
            return loadResult;
        } else {
            OfflineLanguageConfig defaultVoice = OfflineDataManager.Holder.INSTANCE.languageConfig;
            if (defaultVoice == null) {
                NaviLog.error("OfflineVoiceUtil", "default voice settings is null! voice resource not load!");
                return 1;
            }
            String defVoiceName = defaultVoice.defVoiceLanguageCode;
            String defVoiceGender = defaultVoice.defVoiceName;
            String defaultVoiceFullName = TextJoiner.join(defVoiceName, "_", defVoiceGender);
            NaviLog.info("OfflineVoiceUtil",
                    voiceName + " have no resourse support, prepare to use default voice：" + defaultVoiceFullName);
            // If the default voice is already resident, the method returns 0 without looking
            // further, so repeated calls with the same settings keep ending here while the user's
            // directory has no .fbf file.
            if (OfflineVoiceDataBuffer.InstanceHolder.INSTANCE.isVoiceLoaded(defaultVoiceFullName)
                    && NaviConfig.InstanceHolder.instance.getLoadState(defaultVoiceFullName) == MapLoadState.LOADED) {
                NaviLog.info("OfflineVoiceUtil", defaultVoiceFullName
                        + " def voice data is ready, dataVersion: " + dataVersion);
                return 0;
            }
            // The default directory uses the default voice language as the language part and the
            // default voice name as the gender part.
            voiceResourceFile = findVoiceFile(basePath.voiceDataBasePath + defVoiceName 
                    + File.separator + defVoiceGender, defaultVoiceFullName);
            // When both lookups fail, the method returns 1 without calling loadVoiceFile, so
            // whatever voice was loaded before stays loaded.
            if (voiceResourceFile == null) {
                NaviLog.error("OfflineVoiceUtil", "cant find resource of default setting!");
                return 1;
            }
            updateDataVersion(voiceResourceFile);
            NaviLog.info("OfflineVoiceUtil", defaultVoiceFullName
                    + " start to load def voice file, dataVersion is: " + dataVersion);
            int loadResult = loadVoiceFile(defaultVoiceFullName, voiceResourceFile);
            NaviLog.info("OfflineVoiceUtil", defaultVoiceFullName + " loadResult: " + loadResult);
            return loadResult;
        }
    }

    /**
     * 从目录中查询对应的语音资源文件
     *
     * @param fileFullPath 语音资源所在目录
     * @param fileName 语音文件名称
     * @return 语音资源文件
     */
    @Nullable
    public static File findVoiceFile(String fileFullPath, String fileName) {
        File gmVoiceFilePath = new File(fileFullPath);
        if (!gmVoiceFilePath.exists() || !gmVoiceFilePath.isDirectory()) {
            NaviLog.error("OfflineVoiceUtil", "fileFullPath invalid : " + fileName);
            return null;
        }
        File[] files = gmVoiceFilePath.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return pathname.isFile() && pathname.getName().endsWith(".fbf");
            }
        });
        if (files == null || files.length < 1) {
            NaviLog.error("OfflineVoiceUtil", "there is no voice resourse: " + fileName);
            return null;
        }
        // File.listFiles guarantees no order, so the directory is expected to hold a single .fbf
        // file; if there are several, which one loads is not fixed.
        return files[0];
    }

    /**
     * 按照语言和语音文件名，获取对应的语音字节码
     *
     * @param languageEnum 语言简码
     * @param countryCode 国家码，不为空时替代语言简码
     * @param voiceText 需要播报的语音文本
     * @param voiceName 语音文件名称
     * @return 语音字节码
     */
    public static byte[] getVoiceBytes(String languageEnum, String countryCode, String voiceText, String voiceName) {
        // The key is language_voiceName, where voiceName takes the gender slot of the key that
        // loadVoice builds; a non-null countryCode replaces the resolved language even when
        // languageEnum is set.
        String language = LanguageResolver.InstanceHolder.INSTANCE.resolveLanguage(languageEnum);
        if (countryCode != null) {
            language = countryCode;
        }
        String voiceFullName = TextJoiner.join(language, "_", voiceName);
        NaviLog.info("OfflineVoiceUtil", "getVoiceByteFromCache start with voiceFullName : " + voiceFullName);
        // Only the NaviConfig state is checked. While a load is running the state is NOT_LOADED or
        // LOADING, so callers get an empty array instead of reading a half-filled buffer.
        if (NaviConfig.InstanceHolder.instance.getLoadState(voiceFullName) != MapLoadState.LOADED) {
            NaviLog.info("OfflineVoiceUtil", voiceFullName + " Data not loaded!");
            // Every return gives an array and never null; an empty one means either the voice is
            // not loaded or the text was not found, so callers test the length.
            return new byte[0];
        }
        OfflineVoiceData.VoiceItem entry = OfflineVoiceDataBuffer.InstanceHolder.INSTANCE.getEntry(voiceFullName, voiceText);
        if (entry == null) {
            NaviLog.info("OfflineVoiceUtil", " cant find voice：" + voiceText);
            return new byte[0];
        }
        int voiceLen = entry.getLength();
        byte[] voiceBytes = new byte[voiceLen];
        for (int i = 0; i < voiceLen; i++) {
            voiceBytes[i] = entry.getByte(i);
        }
        NaviLog.info("OfflineVoiceUtil",
                "voiceBytes length is: " + voiceBytes.length + " for voiceText: " + voiceText);
        return voiceBytes;
    }

    /**
     * 离线语音是否加载成功
     *
     * @return 离线语音是否加载成功
     */
    public static boolean isVoiceLoaded() {
        NaviConfig naviConfig = NaviConfig.InstanceHolder.instance;
        LanguageResolver instance = LanguageResolver.InstanceHolder.INSTANCE;
        String currLanguage = instance.resolveLanguage(NaviSettings.getLanguage());
        String language = NaviSettings.countryCode != null ? NaviSettings.countryCode : currLanguage;
        String gender = GenderEnum.getGenderTypeByCode(NaviSettings.gender);
        String voiceFullName = TextJoiner.join(language, "_", gender);
        // The default voice key here is built from the default voice language as given, as in
        // loadVoice.
        OfflineLanguageConfig defaultVoice = OfflineDataManager.Holder.INSTANCE.languageConfig;
        String defLanguageName = defaultVoice == null ? null : defaultVoice.defVoiceLanguageCode;
        String defVoiceName = defaultVoice == null ? null
                : TextJoiner.join(defLanguageName, "_", defaultVoice.defVoiceName);
        // True when either the user's voice or the default voice is LOADED, which matches the
        // fallback in loadVoice; with no language config, only the user's voice is checked.
        if (naviConfig.getLoadState(voiceFullName) == MapLoadState.LOADED
                || (defVoiceName != null && naviConfig.getLoadState(defVoiceName) == MapLoadState.LOADED)) {
            return true;
        }
        NaviLog.error("OfflineVoiceUtil", "voice data not loaded");
        return false;
    }

    /**
     * 加载和解析离线语音数据到内存
     *
     * @param voiceName 语音名称
     * @param voiceResourceFile 语音文件 
     * @return 加载结果
     */
    public static int loadVoiceFile(String voiceName, File voiceResourceFile) {
        // Load states and buffered data are cleared first, so at most one voice is held at a time,
        // and any early return below leaves no voice loaded at all.
        NaviConfig.InstanceHolder.instance.clearLoadState();
        OfflineVoiceDataBuffer.InstanceHolder.INSTANCE.clear();
        // 语音加载内存检测
        Runtime rt = Runtime.getRuntime();
        NaviLog.info("RuntimeMemoryInfo", "Current totalMem: ".concat(String.valueOf(rt.totalMemory())));
        NaviLog.info("RuntimeMemoryInfo", "Current maxMem: ".concat(String.valueOf(rt.maxMemory())));
        NaviLog.info("RuntimeMemoryInfo", "Current freeMem: ".concat(String.valueOf(rt.freeMemory())));

        // [maxMem-(totalMem-freeMem)]获取当前剩余可用内存
        long totalFreeMem = (rt.maxMemory() - (rt.totalMemory() - rt.freeMemory()));
        NaviLog.info("RuntimeMemoryInfo", "Current totalFreeMem: ".concat(String.valueOf(totalFreeMem)));
        // The load needs the file size plus 5242880 bytes (5 MiB) of headroom, so a 3 MiB file
        // needs 8 MiB free; otherwise the method returns 2.
        if (totalFreeMem < 5242880L + (voiceResourceFile.length())) {
            NaviLog.error("OfflineVoiceUtil", voiceName + " load voice out of memory!");
            return 2;
        }
        byte[] byteVoiceArray;
        try {
            byteVoiceArray = java.nio.file.Files.readAllBytes(voiceResourceFile.toPath());
        } catch (IOException | RuntimeException e) {
            NaviLog.error("OfflineVoiceUtil", voiceName + " voice file load fail!");
            return 1;
        } catch (OutOfMemoryError memErr) {
            NaviLog.error("OfflineVoiceUtil", "loading out of memory: " + memErr.getMessage());
            return 2;
        }

        if (byteVoiceArray == null || byteVoiceArray.length <= 0) {
            NaviLog.error("OfflineVoiceUtil", voiceName + " read voice file fail!");
            return 1;
        }
        // The state is set to NOT_LOADED and the buffer is prepared for this name before any task
        // runs, so readers see the voice as unavailable until the final LOADED.
        NaviConfig.InstanceHolder.instance.setLoadState(voiceName, MapLoadState.NOT_LOADED);
        OfflineVoiceDataBuffer.InstanceHolder.INSTANCE.initLoadData(voiceName);
        ByteBuffer buff = ByteBuffer.wrap(byteVoiceArray);
        OfflineVoiceData.Root root = new OfflineVoiceData.Root();
        // FlatBuffers data is little-endian while a wrapped ByteBuffer defaults to big-endian, so
        // the order must be set before the first getInt reads the root offset.
        buff.order(ByteOrder.LITTLE_ENDIAN);
        root.__reset(buff.getInt(buff.position()) + buff.position(), buff);
        // Vtable offset 6 is the root table's second field, the entry vector; a result of 0 means
        // the field is absent, and the entry count becomes 0.
        int mIdxLen = root.__offset(6);
        int len = (mIdxLen != 0 ? root.__vector_len(mIdxLen) : 0);
        NaviLog.info("OfflineVoiceUtil", voiceName + " load voice flat data length: " + len);
        long startTime = System.currentTimeMillis();
        // The chunk size is len / 5 + 1, so five chunks always cover all len entries; for len 12
        // it is 3, giving the ranges 0-3, 3-6, 6-9, 9-12 and an empty 12-12.
        int disIndex = (len / EXCUTE_TIME) + 1;
        int result;
        if (disIndex <= 0) {
            NaviLog.error("OfflineVoiceUtil", "execute load voice data Tasks failed!");
            result = 1;
        } else {
            NaviLog.info("OfflineVoiceUtil",
                    "start execute load voice data disIndex is " + disIndex + " EXCUTE_TIME is " + EXCUTE_TIME);
            // The latch starts at EXCUTE_TIME, one count per task, and each task counts down in
            // its finally block, so await returns once all five have ended, whether or not they
            // threw.
            final CountDownLatch countDownLatch = new CountDownLatch(EXCUTE_TIME);
            for (int i = 0; i < EXCUTE_TIME; i++) {
                // Once a chunk would reach or pass len, its end is clamped to len, and later
                // chunks start at or beyond len; a start above the end runs no iterations, as with
                // len 0, where chunk size 1 gives 0-0, then 1-0 and so on.
                if ((i + 1) * disIndex >= len) {
                    VoiceLoadTask task = new VoiceLoadTask(disIndex * i, len, voiceName, root, countDownLatch);
                    loadExecutor.execute(task);
                } else {
                    VoiceLoadTask task = new VoiceLoadTask(disIndex * i, disIndex * (i + 1), voiceName, root,
                            countDownLatch);
                    loadExecutor.execute(task);
                }
            }
            try {
                // LOADING is set after the tasks are submitted, so they may already be writing by
                // then; readers still get nothing until LOADED, which is set only after await
                // returns.
                NaviConfig.InstanceHolder.instance.setLoadState(voiceName, MapLoadState.LOADING);
                NaviLog.info("OfflineVoiceUtil", voiceName + " voice data is loading!");
                countDownLatch.await();
                NaviConfig.InstanceHolder.instance.setLoadState(voiceName, MapLoadState.LOADED);
                NaviLog.info("OfflineVoiceUtil", voiceName + " voice data load success!");
                result = 0;
            } catch (Exception e) {
                NaviLog.error("OfflineVoiceUtil", voiceName + " voice data loading exception!  " + e.getMessage());
                result = 1;
            }
        }
        long endTime = System.currentTimeMillis();
        NaviLog.info("OfflineVoiceUtil", "execute load voice data Tasks cost: " + (endTime - startTime) + "ms");
        return result;
    }

    /**
     * 加载语音Flat数据至内存
     */
    public static final class VoiceLoadTask implements Runnable {
        /**
         * 语音Flat数据缓存起始位置
         */
        public int startIndex;

        /**
         * 语音Flat数据缓存结束位置
         */
        public int endIndex;

        /**
         * 语音名称
         */
        public String voiceName;

        /**
         * 语音Flat数据
         */
        public OfflineVoiceData.Root flatBuffer;

        /**
         * TaskCount计数器
         */
        public CountDownLatch countDownLatch;

        /**
         * 构造
         *
         * @param startIndex 语音Flat数据缓存起始位置
         * @param endIndex 语音Flat数据缓存结束位置
         * @param voiceName 语音语言和风格名称
         * @param flatBuffer 语音原始数据
         * @param countDownLatch TaskCount计数器
         */
        public VoiceLoadTask(int startIndex, int endIndex, String voiceName, OfflineVoiceData.Root flatBuffer,
                CountDownLatch countDownLatch) {
            this.startIndex = startIndex;
            this.endIndex = endIndex;
            this.voiceName = voiceName;
            this.flatBuffer = flatBuffer;
            this.countDownLatch = countDownLatch;
        }

        /**
         * Handles entries from startIndex up to, but not including, endIndex; several tasks run
         * this at the same time on the shared pool, so putVoiceData is called concurrently for the
         * same voice name.
         */
        @Override
        public void run() {
            try {
                NaviLog.info("OfflineVoiceUtil",
                        "execute load voice data task, " + "startIndex is " + startIndex + " endIndex is " + endIndex);
                for (int i = startIndex; i < endIndex; i++) {
                    OfflineVoiceData.VoiceItem entry = flatBuffer.get(i);
                    int keyLen = entry.keyLength();
                    byte[] bytes = new byte[keyLen];
                    for (int j = 0; j < keyLen; j++) {
                        bytes[j] = entry.getKeyByte(j);
                    }
                    String key = new String(bytes, "utf-8");
                    OfflineVoiceDataBuffer.InstanceHolder.INSTANCE.putVoiceData(voiceName, key, entry);
                }
            } catch (Exception e) {
                NaviLog.error("OfflineVoiceUtil", "Task loadToMap error!");
            } finally {
                // Counting down in finally lets the latch reach zero even after an exception,
                // which is what allows the await in loadVoiceFile to return.
                countDownLatch.countDown();
                NaviLog.info("OfflineVoiceUtil", "Task left thread count: " + countDownLatch.getCount());
            }
        }
    }
}
