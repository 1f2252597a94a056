// Stand-in for the ad mediation SDK's bridge: a function called by code with arguments.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int code, ValueSet values, Class<T> type);

    ValueSet values();
}
