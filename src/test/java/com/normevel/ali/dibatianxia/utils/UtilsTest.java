/*
 * Robolectric-run unit tests pin down Utils: its timestamp falls in the current Unix second, both
 * signature methods give fixed outputs for fixed maps, and showLogE writes an error-level log.
 */
package com.normevel.ali.dibatianxia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void getTimestampIsUnixSeconds() {
        // Reading the clock in whole seconds before and after the call keeps the check valid
        // across a second boundary; a millisecond result would exceed after.
        long before = System.currentTimeMillis() / 1000L;
        long time = Long.parseLong(Utils.getTimestamp());
        long after = System.currentTimeMillis() / 1000L;
        assertTrue(before <= time && time <= after);
    }

    @Test
    public void generateSignIsMd5OfSortedParamsAndKey() {
        Map<String, String> params = new HashMap<>();
        // Putting b before a means the fixed expected string checks that generateSign does not
        // follow insertion order.
        params.put("b", "2");
        params.put("a", "1");
        assertEquals("1148727b6a50198c2c50b772953aa225", Utils.generateSign(params));
    }

    @Test
    public void newGenerateSignLeavesOutSignSignTypeAndNulls() {
        Map<String, String> params = new HashMap<>();
        // The expected value covers only b and c, so the null, sign and signType entries must not
        // change the output.
        params.put("a", null);
        params.put("b", "1");
        params.put("c", "2");
        params.put(Constants.PARAM_SIGN, "x");
        params.put("signType", "MD5");
        assertEquals("54f11a902ba52f2f46d8b752b249264a", Utils.newGenerateSign(params));
    }

    @Test
    public void showLogELogsErrorWithTag() {
        Utils.showLogE("boom");
        boolean found = false;
        // Any one matching error entry passes, whatever else was logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            found |= item.type == Log.ERROR && "error:".equals(item.tag) && "boom".equals(item.msg);
        }
        assertTrue(found);
    }
}
