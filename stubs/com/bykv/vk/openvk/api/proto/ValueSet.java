package com.bykv.vk.openvk.api.proto;

import java.util.Map;

/** Stand-in for the mediation SDK's bridge values: numbered values sent with an event code. */
public class ValueSet {
    private final Map<Integer, Object> values;

    public ValueSet(Map<Integer, Object> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
