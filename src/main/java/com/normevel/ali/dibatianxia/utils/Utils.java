/*
 * Builds request signatures by ordering parameters by key and joining them as key=value pairs with
 * "&". It then appends a fixed key suffix and hashes the result with md5 into lowercase hex. It
 * also supplies a seconds-based timestamp and an error logger.
 */
package com.normevel.ali.dibatianxia.utils;

import android.text.TextUtils;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class Utils {
    private Utils(){}
    /**
     * Unix time truncated to whole seconds, as text; for example, 12999 ms becomes "12".
     */
    public static String getTimestamp(){
        return String.valueOf(System.currentTimeMillis() / 1000L);
    }

    /**
     * Returns "" for null or empty input, and also when MD5 is unavailable; otherwise returns 32
     * lowercase hex digits.
     */
    private static String md5(String paramStr) {
        String resultStr = "";
        if (TextUtils.isEmpty(paramStr)) {
            return resultStr;
        }
        try{
            byte[] resultByteArray = MessageDigest.getInstance("MD5").digest(paramStr.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte resultByte : resultByteArray) {
                String itemValue = Integer.toHexString(resultByte & 0xFF);
                // toHexString drops leading zeros, so byte 0x0A gives "a", which is padded to "0a"
                // to keep two digits per byte.
                if (itemValue.length() == 1) {
                    itemValue = "0" + itemValue;
                }
                sb.append(itemValue);
            }
            resultStr = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return resultStr;
    }

    //参数进行字典排序，拼接成字符串，最后加上key拼接成最终用于加密的字符串
    private static final String ENCRYPT_KEY = "YOUR_SIGN_KEY";
    /**
     * Unlike newGenerateSign, every key is signed (including sign), and a null value is appended
     * as "null"; keys must be mutually comparable or the sort throws. For example, {time=5, b=1}
     * hashes "b=1&time=5&key=" plus ENCRYPT_KEY.
     */
    public static String generateSign(Map params) {
        Object[] mapKey = params.keySet().toArray();
        Arrays.sort(mapKey);
        StringBuilder sbStr = new StringBuilder();
        if(mapKey == null) {
            return null;
        }
        for (int i = 0; i < mapKey.length; i++) {
            if(i != 0) {
                sbStr.append("&");
            }

            sbStr.append(mapKey[i]);
            sbStr.append("=");
            sbStr.append(params.get(mapKey[i]));
        }
        // The key suffix is added after all pairs, so it never takes part in the ordering.
        return md5(sbStr.append("&key=" + ENCRYPT_KEY).toString());
    }

    // Sorted by key; "sign", "signType" and null values are left out of the signed string
    public static String newGenerateSign(Map params) {
        // The TreeMap copy orders entries by natural key order; keys and values are later cast to
        // String, so other types throw ClassCastException.
        TreeMap treeMap = new TreeMap(params);
        StringBuilder sign = new StringBuilder(1024);
        // Skips the "&" before the first kept entry, which need not be the first map entry when a
        // skipped one sorts earlier.
        boolean first = true;
        Iterator iterator = treeMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (!Constants.PARAM_SIGN.equals(entry.getKey()) &&
                    !"signType".equals(entry.getKey()) &&
                    entry.getValue() != null) {
                if (!first) {
                    sign.append("&");
                }
                first = false;
                sign.append((String) entry.getKey());
                sign.append("=");
                sign.append((String) entry.getValue());
            }
        }
        sign.append("&key=" + ENCRYPT_KEY);
        return md5(sign.toString());
    }

    /**
     * Logs at error level under the fixed tag "error:".
     */
    public static void showLogE(String msg){
        Log.e("error:", msg);
    }
}
