package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle ad SDK's constants: the scene an ad is shown in. */
public class TTAdConstant {
    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
