package com.qq.e.extra;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    /**
     * @deprecated Please use {@link #LIBRARY_PACKAGE_NAME} instead. This constant does not give
     * the <code>applicationId</code> of the <code>com.android.library</code> module but its
     * <code>packageName</code> as defined in its manifest file.
     */
    @Deprecated
    public static final String APPLICATION_ID = "com.qq.e.extra";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 100;
    public static final String VERSION_NAME = "1.0.0";
    public static final String HX_SDK_VER = "10.6.0";
    public static final String LIBRARY_PACKAGE_NAME = "com.qq.e.extra";
}
