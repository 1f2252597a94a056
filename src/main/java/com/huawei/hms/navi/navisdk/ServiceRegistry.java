/*
 * Defines an entry holding a primary guide handler, a fallback handler and a chain handler, stored
 * as the constructor receives them.
 */
package com.huawei.hms.navi.navisdk;

public final class ServiceRegistry {
    public static volatile boolean initialized = false;

    public static final class ServiceEntry {
        public GuideHandlerBase service;

        public GuideHandlerBase fallbackService;

        public AbstractChainHandler listener;

        /**
         * The arguments come in the order service, chain handler, then fallback, which differs
         * from the field order.
         */
        public ServiceEntry(GuideHandlerBase service, AbstractChainHandler handler, GuideHandlerBase fallback) {
            this.service = service;
            this.listener = handler;
            this.fallbackService = fallback;
        }
    }
}
