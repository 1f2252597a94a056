package resource;

import com.huawei.hms.navi.navisdk.TemplateLoader;

/**
 * Holds the provider that template files are read through; the guide engine sets it when it
 * starts.
 */
public final class ResourceHolder {
    /**
     * Null until the guide engine sets it, and readers before then get null.
     */
    public TemplateLoader.ResourceStreamProvider resourceProvider;

    public static final class Holder {
        /**
         * Built when Holder is first used, once per class loader.
         */
        public static final ResourceHolder INSTANCE = new ResourceHolder();
    }
}
