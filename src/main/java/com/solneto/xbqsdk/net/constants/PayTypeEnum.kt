package com.solneto.xbqsdk.net.constants

/** How an order is paid. */
enum class PayTypeEnum {
    WXPAY_APP,
    ALIPAY_APP,
}
