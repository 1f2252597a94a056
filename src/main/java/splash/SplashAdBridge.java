/*
 * Exposes one splash ad to a mediation bridge: call() converts its ValueSet, and both entry points
 * end in applyFunction's switch on the function code, which reads arguments from the SparseArray
 * by integer key. The splashAd and listener fields are the shared state. Code 40011 nulls both,
 * after which the queries return fallbacks and the show and notify codes do nothing. Results are
 * cast unchecked to the caller's type T, so asking for the wrong class fails only where the result
 * is used.
 */
package splash;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.splash.SplashAD;

import adlog.AdLogger;
import bidding.BiddingLossReason;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

/**
 * Bridge adapter around one SplashAD: the caller sends an integer function code plus a SparseArray
 * of arguments, and applyFunction dispatches on the code. Codes it does not handle return null.
 */
public final class SplashAdBridge extends AdnAdapterBaseFunction implements Bridge {

    /**
     * Set by the constructor and cleared only by code 40011; every branch checks it for null
     * before calling the SDK.
     */
    public SplashAD splashAd;
    public SplashAdCallback listener;
    public Function<SparseArray<Object>, Object> callbackFunction;

    /**
     * Keeps the ad and listener it is given without checking either for null, and a null ad
     * behaves like a destroyed one.
     */
    public SplashAdBridge(SplashAD splashAd, SplashAdCallback callback) {
        this.splashAd = splashAd;
        this.listener = callback;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> aClass) {
        // Converts the ValueSet into a SparseArray so both entry points share the dispatch in
        // applyFunction.
        return applyFunction(i, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), aClass);
    }

    @Override
    public final ValueSet values() {
        // Always null; this bridge carries no value set of its own.
        return null;
    }

    @Override
    public final SparseArray<Object> get() {
        return null;
    }

    @Override
    public final <T> T applyFunction(int i, SparseArray<Object> sparseArray, Class<T> aClass) {
        // Returns -1 as the price when the ad has already been destroyed, so callers can tell "no
        // ad" apart from a real eCPM.
        if (i == 40003) {
            int price = -1;
            if (splashAd != null) {
                price = splashAd.getECPM();
            }
            AdLogger.log();
            //价格
            return (T) Integer.valueOf(price);
        } else if (i == 40004) {
            // Falls back to an empty string once the ad is gone.
            String ecpmLevel = "";
            if (splashAd != null) {
                ecpmLevel = splashAd.getECPMLevel();
            }
            AdLogger.log();
            //价格等级
            return (T) ecpmLevel;
        } else if (i == 40008) {
            //show 展示，非全屏
            ViewGroup container = MediationValueUtil.objectValue(sparseArray.get(50013), ViewGroup.class, null);
            // Shows nothing if the ad was destroyed or argument 50013 is missing or not a
            // ViewGroup.
            if (splashAd != null && container != null) {
                container.toString();
                AdLogger.log();
                splashAd.showAd(container);
            }
        } else if (i == 40029) {
            // Argument 50013 is read the same way as in 40008, so a caller can switch between the
            // two show codes without changing its arguments.
            ViewGroup container = MediationValueUtil.objectValue(sparseArray.get(50013), ViewGroup.class, null);
            if (splashAd != null && container != null) {
                container.toString();
                AdLogger.log();
                // Same argument and guards as 40008, but shows the full-screen variant.
                splashAd.showFullScreenAd(container);
            }
        } else if (i == 40009) {
            //设置回调监听
            Object objectValue = MediationValueUtil.objectValue(sparseArray.get(50009), Object.class,
                    null);
            // Replaces any previously stored callback function; the last 40009 call wins.
            callbackFunction = AdnAdapterBridgeWrapper.covertToFunction(objectValue);
        } else if (i == 40010) {
            // Reports false rather than throwing after destroy.
            Boolean isValid = false;
            if (splashAd != null) {
                isValid = splashAd.isValid();
            }
            AdLogger.log();
            // The value is a boxed Boolean, so the caller's class argument must accept Boolean for
            // the unchecked cast to hold.
            return (T) isValid;
        } else if (i == 40011) {
            //destroy 销毁广告
            AdLogger.log();
            // After this, every other code sees a null ad: price becomes -1, isValid false, isNull
            // true, and show and notify calls do nothing.
            splashAd = null;
            if (listener != null) {
                // Clears the listener's back reference before dropping it, so the callback no
                // longer points at this adapter.
                listener.adapter = null;
                listener = null;
            }
        } else if (i == 40012) {
            //isNull 返回当前广告对象是否为空
            Boolean isNull = splashAd == null;
            AdLogger.log();
            // True after 40011, and also from the start if the constructor was given a null ad.
            return (T) isNull;
        } else if (i == 40013) {
            //sendWinNotification  媒体竞胜时获取的 price 价格
            int price = MediationValueUtil.objectValue(sparseArray.get(50007), Integer.class, 0);
            AdLogger.log();
            if (splashAd != null) {
                splashAd.sendWinNotification(price);
            }
        } else if (i == 40014) {
            //sendLossNotification 媒体竞败时返回的 map 参数
            Map<String, Object> map = MediationValueUtil.objectValue(sparseArray.get(50010),
                    Map.class, null);
            Objects.toString(map);
            AdLogger.log();
            // Nothing is sent when the map is null or when the ad is gone.
            if (map != null) {
                if (splashAd != null) {
                    // Only a positive parsed reason is reported; zero or negative values send no
                    // loss notification at all.
                    int lossReason = BiddingLossReason.parse(map.get("bidding_lose_reason"));
                    if (lossReason > 0) {
                        // The first and third arguments are always 0 and null here; only the
                        // parsed reason varies.
                        splashAd.sendLossNotification(0, lossReason, null);
                    }
                }
            }
        } else if (i == 40015) {
            //getMediaExtraInfo -- 获取当前媒体 Adn 的 ExtraInfo
            Map<String, Object> extraInfo = null;
            if (splashAd != null) {
                // Null when the ad is destroyed; the map is returned as the SDK gives it.
                extraInfo = splashAd.getExtraInfo();
            }
            Objects.toString(extraInfo);
            AdLogger.log();
            return (T) extraInfo;
        }
        // Reached by the action codes 40008, 40029, 40009, 40011, 40013 and 40014 and by any code
        // not listed, so their callers always receive null.
        return null;
    }

}
