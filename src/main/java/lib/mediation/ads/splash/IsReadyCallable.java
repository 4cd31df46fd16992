/*
 * Answers the mediation SDK's readiness query for BdCustomerSplash by reading the loader's
 * splashAd field.
 */
package lib.mediation.ads.splash;

import com.baidu.mobads.sdk.api.SplashAd;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.fenravan.custom.bqt.BdCustomerSplash;

import java.util.concurrent.Callable;

/**
 * The splash loader's readiness: ready once its SplashAd holds a loaded ad.
 */
public class IsReadyCallable implements Callable<MediationConstant.AdIsReadyStatus> {
    private final BdCustomerSplash loader;

    public IsReadyCallable(BdCustomerSplash loader) {
        this.loader = loader;
    }

    @Override
    public MediationConstant.AdIsReadyStatus call() {
        // Read once into a local, so the null check and isReady act on the same object even if the
        // field is replaced meanwhile. A null field, as before any load, reports AD_IS_NOT_READY.
        SplashAd splashAd = loader.splashAd;
        return splashAd != null && splashAd.isReady()
                ? MediationConstant.AdIsReadyStatus.AD_IS_READY
                : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
