package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle ad SDK's ad request: the slot id and load type. */
public class AdSlot {
    public String codeId;
    public TTAdLoadType loadType;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType loadType) {
            slot.loadType = loadType;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
