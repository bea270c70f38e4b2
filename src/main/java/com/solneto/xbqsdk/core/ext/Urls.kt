package com.solneto.xbqsdk.core.ext

import unnamed.AppConfig

// The web pages the backend serves, under the backend's address (a setting).

fun privacyUrl() = "${AppConfig.apiBaseUrl}pages/privacy.html"

fun userAgreementUrl() = "${AppConfig.apiBaseUrl}pages/user_agreement.html"

fun vipAgreementUrl() = "${AppConfig.apiBaseUrl}pages/vip_agreement.html"

fun collectedListUrl() = "${AppConfig.apiBaseUrl}pages/collected_list.html"

fun sdkShareListUrl() = "${AppConfig.apiBaseUrl}pages/sdk_share_list.html"
