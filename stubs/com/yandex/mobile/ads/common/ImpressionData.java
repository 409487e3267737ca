/* Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: only what this app calls. */
package com.yandex.mobile.ads.common;

/** What an ad reports with an impression; the stand-in records none. */
public interface ImpressionData {
}
