/*
 * Stand-in for com.google.android.gms.ads.initialization.InitializationStatus of the Google Mobile
 * Ads SDK (com.google.android.gms:play-services-ads), which the package registries here do not
 * serve. The project only receives it; it reads no member of it.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
