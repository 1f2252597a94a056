package com.huawei.hms.networkkit.embedded;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int networkkit_httpdns_domain = 2131755548;
        public static final int spec_ip_0 = 2131755661;
        public static final int spec_ip_1 = 2131755662;
        public static final int spec_ip_2 = 2131755663;

        private string() {
        }
    }

    public static final class array {
        public static final int huawei_module_network_services = 2130903040;

        private array() {
        }
    }
}
