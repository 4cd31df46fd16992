package com.bykv.vk.openvk.api.proto;

/**
 * Stand-in for the mediation SDK's bridge protocol (not rebuilt): one side calls the other with an
 * event code and a set of values.
 */
public interface Caller {
    <T> T call(int code, ValueSet values, Class<T> type);
}
