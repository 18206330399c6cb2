// Stand-in for the Appnext banner SDK, written for this project's callers; not the real library. No ad ever loads.
package com.appnext.banners;

public enum BannerSize {
    BANNER
}
