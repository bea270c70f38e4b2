package unnamed

/** The app's home screen, which the SDK returns to. */
typealias HomeActivityTarget = com.peltatra.mapvr670.ui.MainActivity
