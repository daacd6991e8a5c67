/*
 * Stand-in for com.google.android.gms.ads.LoadAdError of the Google Mobile Ads SDK
 * (com.google.android.gms:play-services-ads), which the package registries here do not serve.
 * The project only receives it as a parameter; it reads no member of it. The stand-in's loads never
 * fail, so it never makes one.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
