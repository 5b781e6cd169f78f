/*
 * Formats a byte count in the largest binary unit it reaches, dividing by powers of 1024.
 */
package com.peltenia.gxqxreader.ui.bwad;

import java.text.DecimalFormat;

public class StringUtils {

    private static final long K = 1024;
    private static final long M = K * K;
    private static final long G = M * K;
    private static final long T = G * K;

    public static String bytesToHuman(final long value) {
        final long[] dividers = new long[]{T, G, M, K, 1};
        final String[] units = new String[]{"TB", "GB", "MB", "KB", "B"};
        // Values below 1, negatives included, give "0 B".
        if (value < 1) {
            return "0 " + units[4];
        }
        String result = null;
        // Dividers run from largest to smallest, so 1536 first matches 1024 and becomes 1.5 KB.
        for (int i = 0; i < dividers.length; i++) {
            final long divider = dividers[i];
            if (value >= divider) {
                result = format(value, divider, units[i]);
                break;
            }
        }
        return result;
    }

    private static String format(final long value, final long divider, final String unit) {
        final double result = divider > 1 ? (double) value / divider : value;
        // The #.## pattern keeps at most two decimals and drops trailing zeros, so 1024 prints as
        // 1 KB.
        return new DecimalFormat("#.##").format(result) + " " + unit;
    }
}
