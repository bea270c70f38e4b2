// Stand-in for GSYVideoPlayer's GSYVideoType (not served by any registry here): keeps the global
// video scaling mode (-4: fill the view, cropping). The stand-in player draws no video, so the
// value is only recorded.
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {
    private static volatile int showType;

    private GSYVideoType() {
    }

    public static void setShowType(int type) {
        showType = type;
    }
}
