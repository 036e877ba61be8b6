/*
 * Static helpers that return new builders for Android ad services types (ad data, custom audience,
 * join request and trusted bidding data) and a fixed ad-tech identifier parsed from a domain
 * string. Callers fill in and build each builder themselves, and withNonRealAdMetadata can be
 * chained onto a builder from newAdDataBuilder.
 */
package unnamed;

import android.adservices.common.AdData;
import android.adservices.common.AdTechIdentifier;
import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.TrustedBiddingData;

public final class AdBuilderFactory {
    /**
     * The four no-op methods have empty bodies, so calling them has no effect.
     */
    public static void noopA() { }
    public static void noopC() { }
    public static void noopD() { }
    public static void noopV() { }

    public static AdData.Builder newAdDataBuilder() {
        return new AdData.Builder();
    }

    public static AdData.Builder withNonRealAdMetadata(AdData.Builder builder) {
        return builder.setMetadata("{'isRealAd': false}");
    }

    public static AdTechIdentifier facebookAdTechIdentifier() {
        return AdTechIdentifier.fromString("facebook.com");
    }

    public static CustomAudience.Builder newCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }

    public static JoinCustomAudienceRequest.Builder newJoinCustomAudienceRequestBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }

    public static TrustedBiddingData.Builder newTrustedBiddingDataBuilder() {
        return new TrustedBiddingData.Builder();
    }
}
