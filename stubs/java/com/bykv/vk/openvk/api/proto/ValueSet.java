// Stand-in for the ad mediation SDK's argument set; it carries no values here.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
}
