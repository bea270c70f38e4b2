// Stand-in for the Baidu panorama SDK's MKGeneralListener (not served by any registry here): the
// result callback of BMapManager.init. The callers only pass it (a lambda and unnamed
// BMapInitListener); the stand-in reports the permission/key check result, 0 meaning success.
package com.baidu.lbsapi;

public interface MKGeneralListener {
    void onGetPermissionState(int errorCode);
}
