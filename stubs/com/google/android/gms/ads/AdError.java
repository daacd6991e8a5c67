/*
 * Stand-in for com.google.android.gms.ads.AdError of the Google Mobile Ads SDK
 * (com.google.android.gms:play-services-ads), which the package registries here do not serve.
 * The project only receives it as a parameter; it reads no member of it. The stand-in never fails,
 * so it never makes one.
 */
package com.google.android.gms.ads;

public class AdError {
}
