package com.peltenia.gxqxreader.constant;

public class Constant {

    /**
     * Whether the VIP membership is on. The app holds no VIP or billing code, so it is off.
     */
    public static boolean USE_VIP() {
        return false;
    }
}
