package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for the mediation SDK's price of a shown ad. */
public class MediationAdEcpmInfo {
    private final String ecpm;

    public MediationAdEcpmInfo(String ecpm) {
        this.ecpm = ecpm;
    }

    public String getEcpm() {
        return ecpm;
    }
}
