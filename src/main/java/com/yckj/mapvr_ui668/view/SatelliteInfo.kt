package com.yckj.mapvr_ui668.view

/** A satellite in view; CompassSatelliteViewLP only keeps a list of them, so it has no members. */
class SatelliteInfo
