package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

/**
 * Stand-in for the mediation SDK's base of custom ad loaders (the SDK is not rebuilt). The
 * mediation host creates a loader by class, sets caller and biddingType (1 client, 2 server
 * bidding), then calls load. Results go to caller as event codes: 60008 loaded (value 50003: the
 * price, in client bidding), 60007 load failed (50001 code, 50002 message), 60009 shown,
 * 60004 clicked, 60006 closed, 60010 skipped.
 */
public abstract class MediationCustomLoader {
    public Caller caller;
    public int biddingType;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public int getBiddingType() {
        return biddingType;
    }

    public void onDestroy() {
    }

    public void callLoadSuccess() {
        report(60008, MediationValueSetBuilder.create());
    }

    public void callLoadSuccess(double price) {
        report(60008, MediationValueSetBuilder.create().add(50003, price));
    }

    public void callLoadFail(int code, String message) {
        report(60007, MediationValueSetBuilder.create().add(50001, code).add(50002, message));
    }

    protected void report(int event, MediationValueSetBuilder values) {
        if (caller != null) {
            caller.call(event, values == null ? null : values.build(), Void.class);
        }
    }
}
