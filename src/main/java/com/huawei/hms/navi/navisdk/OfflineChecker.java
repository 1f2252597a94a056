/*
 * Initializes the guide engine. The first pass, under the ServiceRegistry class lock, injects the
 * config handler, logger and resource provider, links the guide handler singletons into a chain
 * and loads road names; every call then registers two observers, reads the offline config.json
 * from app assets, parses it, passes the result to each observer and fills the language map if it
 * is empty. initialize returns true only after the config file has been read to its end; a missing
 * context or an IOException returns false, and unchecked exceptions propagate.
 */
package com.huawei.hms.navi.navisdk;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.JsonObject;
import com.huawei.map.navigate.guideengine.common.consts.voicebroadcast.ConfigLanguageEnum;

import resource.ResourceHolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class OfflineChecker {
    /**
     * Built with File.separator, giving offlinemaps/navi/config.json on Android, relative to the
     * assets root.
     */
    public static final String CONFIG_PATH = "offlinemaps" + File.separator + "navi" + File.separator + "config.json";
    /**
     * mapSource, storage and settings are the singletons injected by initialize; mapSource also
     * receives the parsed config as an observer.
     */
    public static CloudConfigHandlerImpl mapSource;
    public static ArrayList observers;
    public static SharedStore storage;

    public static TemplateFileResourceProvider settings;

    static {
        // Reading this static field initializes CloudConfigHandlerImpl before its holder instance
        // is taken.
        HashMap<String, String> configs = CloudConfigHandlerImpl.configs;
        mapSource = CloudConfigHandlerImpl.InstanceHolder.INSTANCE;
        storage = SharedStore.InstanceHolder.instance;
        settings = TemplateFileResourceProvider.TemplateFileResourceProviderHolder.instance;
        observers = new ArrayList();
    }

    public static boolean initialize() {
        // The ServiceRegistry class object is the lock and ServiceRegistry.initialized the flag,
        // so concurrent callers wire the engine once; the flag is set only at the end, so an
        // exception during wiring leaves it false and the next call starts over.
        synchronized (ServiceRegistry.class) {
            if (!ServiceRegistry.initialized) {
                GuideConfigQueryHandler.InstanceHolder.INSTANCE.configHandler = mapSource;
                NaviLogger.InstanceHolder.INSTANCE.logger = storage;
                ResourceHolder.Holder.INSTANCE.resourceProvider = settings;
                // Each ServiceEntry groups three objects; its third argument reappears as the
                // first argument of the next entry, and the last entry passes null there, so the
                // 19 entries line the handlers up in one sequence from ManeuverHandler to
                // NormalWayMultiBranchGuideHandler. A new entry has to keep this pattern with its
                // neighbours.
                ArrayList arrayList = new ArrayList();
                ManeuverHandler maneuverHandler = ManeuverHandler.Holder.INSTANCE;
                RoundaboutManeuverHandler roundaboutManeuverHandler = RoundaboutManeuverHandler.InstanceHolder.INSTANCE;
                RoundaboutGuideHandler roundaboutGuideHandler = RoundaboutGuideHandler.InstanceHolder.INSTANCE;
                arrayList.add(new ServiceRegistry.ServiceEntry(maneuverHandler, roundaboutManeuverHandler, roundaboutGuideHandler));
                RoundaboutGuide roundaboutGuide = RoundaboutGuide.InstanceHolder.instance;
                SingletonNaviService singletonNaviService = SingletonNaviService.InstanceHolder.instance;
                arrayList.add(new ServiceRegistry.ServiceEntry(roundaboutGuideHandler, roundaboutGuide, singletonNaviService));
                FerryManeuverStrategy ferryManeuverStrategy = FerryManeuverStrategy.InstanceHolder.instance;
                DefaultRouteProcessor defaultRouteProcessor = DefaultRouteProcessor.InstanceHolder.INSTANCE;
                arrayList.add(new ServiceRegistry.ServiceEntry(singletonNaviService, ferryManeuverStrategy, defaultRouteProcessor));
                // Each singleton is constructed on first access to its holder; some of these
                // constructors, such as FerryRouteStrategy's and ReplanStrategy's, throw if an
                // instance already exists, so they may only be reached through their holders.
                FerryRouteStrategy ferryRouteStrategy = FerryRouteStrategy.InstanceHolder.instance;
                ReplanStrategy replanStrategy = ReplanStrategy.InstanceHolder.instance;
                arrayList.add(new ServiceRegistry.ServiceEntry(defaultRouteProcessor, ferryRouteStrategy, replanStrategy));
                FerryGuideHandler ferryGuideHandler = FerryGuideHandler.Holder.INSTANCE;
                SecondaryManeuverCalculator secondaryManeuverCalculator = SecondaryManeuverCalculator.SecondaryInstanceHolder.instance;
                arrayList.add(new ServiceRegistry.ServiceEntry(replanStrategy, ferryGuideHandler, secondaryManeuverCalculator));
                EightDirectionGuideProcessor eightDirectionGuideProcessor = EightDirectionGuideProcessor.InstanceHolder.instance;
                IntermediateGuideHandler intermediateGuideHandler = IntermediateGuideHandler.InstanceHolder.instance;
                arrayList.add(new ServiceRegistry.ServiceEntry(secondaryManeuverCalculator, eightDirectionGuideProcessor, intermediateGuideHandler));
                UTurnStrategy uTurnStrategy = UTurnStrategy.SingletonHolder.INSTANCE;
                SingleExitRoadGuideHandler singleExitRoadGuideHandler = SingleExitRoadGuideHandler.InstanceHolder.INSTANCE;
                arrayList.add(new ServiceRegistry.ServiceEntry(intermediateGuideHandler, uTurnStrategy, singleExitRoadGuideHandler));
                SingleExitRoadStrategy singleExitRoadStrategy = SingleExitRoadStrategy.SingletonHolder.INSTANCE;
                UturnRouteGuideHandler uturnRouteGuideHandler = UturnRouteGuideHandler.InstanceHolder.instance;
                arrayList.add(new ServiceRegistry.ServiceEntry(singleExitRoadGuideHandler, singleExitRoadStrategy, uturnRouteGuideHandler));
                UturnRouteStrategy uturnRouteStrategy = UturnRouteStrategy.InstanceHolder.instance;
                SingleInstanceRouteConverter singleInstanceRouteConverter = SingleInstanceRouteConverter.InstanceHolder.instance;
                arrayList.add(new ServiceRegistry.ServiceEntry(uturnRouteGuideHandler, uturnRouteStrategy, singleInstanceRouteConverter));
                HighwayConnectingRoadCalculator highwayConnectingRoadCalculator = HighwayConnectingRoadCalculator.HighwayInstanceHolder.instance;
                RouteServiceImpl routeServiceImpl = RouteServiceImpl.InstanceHolder.INSTANCE;
                arrayList.add(new ServiceRegistry.ServiceEntry(singleInstanceRouteConverter, highwayConnectingRoadCalculator, routeServiceImpl));
                boolean bifurcationCreated = BifurcationManeuverCalculator.instanceCreated;
                BifurcationManeuverCalculator bifurcationManeuverCalculator = BifurcationManeuverCalculator.BifurcationInstanceHolder.instance;
                RoundaboutStepAdvancer roundaboutStepAdvancer = RoundaboutStepAdvancer.InstanceHolder.INSTANCE;
                arrayList.add(new ServiceRegistry.ServiceEntry(routeServiceImpl, bifurcationManeuverCalculator, roundaboutStepAdvancer));
                HighwayStrongForwardHandler highwayStrongForwardHandler = HighwayStrongForwardHandler.InstanceHolder.instance;
                NaviSdkImpl naviSdkImpl = NaviSdkImpl.InstanceHolder.INSTANCE;
                arrayList.add(new ServiceRegistry.ServiceEntry(roundaboutStepAdvancer, highwayStrongForwardHandler, naviSdkImpl));
                RampOutHandler rampOutHandler = RampOutHandler.RampOutHolder.instance;
                CachedRouteProcessor cachedRouteProcessor = CachedRouteProcessor.InstanceHolder.instance;
                arrayList.add(new ServiceRegistry.ServiceEntry(naviSdkImpl, rampOutHandler, cachedRouteProcessor));
                HighwayMultiBranchStrategy highwayMultiBranchStrategy = HighwayMultiBranchStrategy.Holder.INSTANCE;
                NormalWayStrategy normalWayStrategy = NormalWayStrategy.InstanceHolder.INSTANCE;
                arrayList.add(new ServiceRegistry.ServiceEntry(cachedRouteProcessor, highwayMultiBranchStrategy, normalWayStrategy));
                ManeuverAdvisor maneuverAdvisor = ManeuverAdvisor.ManeuverAdvisorHolder.INSTANCE;
                RampInGuideHandler rampInGuideHandler = RampInGuideHandler.InstanceHolder.instance;
                arrayList.add(new ServiceRegistry.ServiceEntry(normalWayStrategy, maneuverAdvisor, rampInGuideHandler));
                RampInStrategy rampInStrategy = RampInStrategy.InstanceHolder.INSTANCE;
                DefaultGuideHandler defaultGuideHandler = DefaultGuideHandler.InstanceHolder.instance;
                arrayList.add(new ServiceRegistry.ServiceEntry(rampInGuideHandler, rampInStrategy, defaultGuideHandler));
                NormalWayStrongForwardStrategy normalWayStrongForwardStrategy = NormalWayStrongForwardStrategy.InstanceHolder.INSTANCE;
                WeakForwardGuideHandler weakForwardGuideHandler = WeakForwardGuideHandler.InstanceHolder.INSTANCE;
                arrayList.add(new ServiceRegistry.ServiceEntry(defaultGuideHandler, normalWayStrongForwardStrategy, weakForwardGuideHandler));
                boolean weakForwardCreated = WeakForwardStrategy.instanceCreated;
                WeakForwardStrategy weakForwardStrategy = WeakForwardStrategy.InstanceHolder.INSTANCE;
                NormalWayMultiBranchGuideHandler normalWayMultiBranchGuideHandler = NormalWayMultiBranchGuideHandler.InstanceHolder.INSTANCE;
                arrayList.add(new ServiceRegistry.ServiceEntry(weakForwardGuideHandler, weakForwardStrategy, normalWayMultiBranchGuideHandler));
                NormalWayMultiBranchStrategy normalWayMultiBranchStrategy = NormalWayMultiBranchStrategy.InstanceHolder.INSTANCE;
                arrayList.add(new ServiceRegistry.ServiceEntry(normalWayMultiBranchGuideHandler, normalWayMultiBranchStrategy, null));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ServiceRegistry.ServiceEntry serviceEntry = (ServiceRegistry.ServiceEntry) it.next();
                    GuideHandlerBase handler = serviceEntry.service;
                    handler.next = serviceEntry.fallbackService;
                    // Each entry's service gets next from the entry's fallbackService and strategy
                    // from its listener; ReplanStrategy.process calls strategy.apply, so it
                    // depends on this loop having run.
                    handler.strategy = serviceEntry.listener;
                }
                // Road names load inside the lock and before the flag is set, so a caller that
                // waited on the lock never sees initialized without them.
                RoadNameLoader.loadRoadNames();
                ServiceRegistry.initialized = true;
            }
        }
        // Observers are rebuilt on every call, outside the lock, so repeated calls add no
        // duplicates; mapSource is notified before the broadcasting switch.
        observers.clear();
        observers.add(mapSource);
        observers.add(BroadcastingSwitchHolder.Holder.INSTANCE);
        StringBuffer stringBuffer = new StringBuffer();
        Context context = MemoryInfoUtil.context;
        // The engine wiring above is already done and flagged when this check fails, so a later
        // call with a context skips the wiring and only retries the config read.
        if (context == null) {
            NaviLog.LogInstance.error("GuideEngineInitializer", "GuideEngineInitializer.init error: context must be not null");
            return false;
        }
        AssetManager assets = context.getAssets();
        try {
            // The file must ship in the app's assets; a missing file throws IOException and
            // initialize returns false.
            InputStream open = assets.open(CONFIG_PATH);
            try {
                byte[] bArr = new byte[200];
                // decode only once the whole file is read, so multi-byte characters are not split
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                while (true) {
                    // Reads up to 200 bytes at a time until read returns -1; a 450-byte file takes
                    // reads of 200, 200 and 50 before the end.
                    int read = open.read(bArr, 0, 200);
                    if (read != -1) {
                        bytes.write(bArr, 0, read);
                    } else {
                        // The stream is closed before parsing; if parsing or an observer throws
                        // after this, the catch below closes it a second time and rethrows.
                        open.close();
                        stringBuffer.append(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
                        // parseObject returns null when the text is not valid JSON or not an
                        // object, and each observer then receives null.
                        JsonObject parseObject = JsonSerializer.parseObject(stringBuffer.toString());
                        Iterator it2 = observers.iterator();
                        while (it2.hasNext()) {
                            ((JsonCallback) it2.next()).onResult(parseObject);
                        }
                        // languageMap is static and shared, so it is filled only by a call that
                        // finds it empty; later calls log its size and leave it as is.
                        HashMap<String, String> hashMap = LanguageResolver.languageMap;
                        LanguageResolver.InstanceHolder.INSTANCE.getClass();
                        if (hashMap.size() > 0) {
                            NaviLog.LogInstance.info("LanguageManager", "languageDirectory is ready, size is: " + hashMap.size());
                        } else {
                            // For each constant with a non-empty list, every detail code maps to
                            // that constant's config code; codes a and b with config code c add a
                            // to c and b to c, and a code listed under two constants keeps the
                            // later constant's value.
                            for (ConfigLanguageEnum configLanguageEnum : ConfigLanguageEnum.values()) {
                                List<String> detailLanguageCodes = configLanguageEnum.getDetailLanguageCodes();
                                if (detailLanguageCodes != null && detailLanguageCodes.size() >= 1) {
                                    for (String str : detailLanguageCodes) {
                                        hashMap.put(str, configLanguageEnum.getConfigLanguageCode());
                                    }
                                }
                            }
                            NaviLog.LogInstance.info("LanguageManager", "languageDirectory init finish, size is: " + hashMap.size());
                        }
                        NaviLog.LogInstance.info("GuideEngineInitializer", "GuideEngine init complete");
                        return true;
                    }
                }
            } catch (Throwable th) {
                // Any failure while reading or parsing closes the stream, keeps a close failure as
                // suppressed, and rethrows; an IOException then reaches the outer catch and
                // returns false.
                if (open != null) {
                    try {
                        open.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
        } catch (IOException e) {
            // Covers both failing to open the asset and failing while reading it.
            NaviLog.LogInstance.error("GuideEngineInitializer", "open config.json failed! IOException:" + e.getMessage());
            return false;
        }
    }
}
