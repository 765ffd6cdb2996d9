package com.driver.license;

/**
 * Build constants that the Android Gradle plugin would generate; this Maven build writes them by hand.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.driver.license";
}
