/*
 * Holds the single membership feature, whose label withDesc overwrites in place for every user of
 * the constant.
 */
package com.peltatra.mapvr670.vip

enum class FeatureEnum {
    MAP_VR;

    var desc: String = "街景会员"

    fun withDesc(desc: String): FeatureEnum {
        this.desc = desc
        return this
    }
}
