package com.huawei.hms.navi.navisdk;

import java.io.InputStream;

/**
 * Where the template loader reads its files from.
 */
public final class TemplateLoader {
    /**
     * Opens a template resource by name; null when it cannot be opened.
     */
    public interface ResourceStreamProvider {
        /**
         * Check the result for null before reading from it.
         */
        InputStream getResourceStream(String name);
    }
}
