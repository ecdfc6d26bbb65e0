/*
 * Holds shared constants for a remote service: a base address, a numeric game id, and the request
 * parameter names used when building and signing requests.
 */
package com.normevel.ali.dibatianxia.utils;

public class Constants {
    private Constants(){}
    public static final String BASE_URL = "https://lt.76ab.com/";
    public static final int GAME_ID = 1099042;
    /**
     * Request parameter names; PARAM_SIGN is the key that Utils.newGenerateSign leaves out of the
     * signed string.
     */
    public static final String PARAM_VERSION = "version";
    public static final String PARAM_BUNDLE = "bundle";
    public static final String PARAM_PRODUCT_ID = "productId";
    public static final String PARAM_TIME = "time";
    public static final String PARAM_SIGN = "sign";
    public static final String PARAM_TOKEN = "token";
    public static final String PARAM_MESSAGE = "message";
}
