// Stand-in for the Appnext banner SDK, written for this project's callers; not the real library. No ad ever loads.
package com.appnext.core;

/** Kind of creative passed to BannerListener.onAdLoaded, which the stand-in never calls. */
public enum AppnextAdCreativeType {
}
