package com.bytedance.sdk.openadsdk.mediation.custom;

/** Stand-in for the mediation SDK's settings of one custom ad source: its slot id. */
public class MediationCustomServiceConfig {
    private final String slotId;

    public MediationCustomServiceConfig(String slotId) {
        this.slotId = slotId;
    }

    public String getADNNetworkSlotId() {
        return slotId;
    }
}
