package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for the mediation SDK's details of a full-screen ad: the price it shows at. */
public class MediationFullScreenManager {
    private final MediationAdEcpmInfo showEcpm;

    public MediationFullScreenManager(MediationAdEcpmInfo showEcpm) {
        this.showEcpm = showEcpm;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }
}
