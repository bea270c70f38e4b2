// Stand-in for the maker's protection code com.solneto.protection.XbqProtection (not rebuilt
// here): method01() decodes nothing and returns an empty string, which XbqMap3DBridge hands to the
// web page's JavaScript as it is.
package com.solneto.protection;

public final class XbqProtection {
    private XbqProtection() {
    }

    public static String method01() {
        return "";
    }
}
