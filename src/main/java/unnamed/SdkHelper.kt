package unnamed

/** The SDK's helper object; the app calls none of its members. */
class SdkHelper
