/*
 * Declares file-private message constants for privacy URL, concurrent playback, network, placement
 * type, waterfall placement and tracking-retry failures.
 */
package com.vungle.ads

private const val PRIVACY_URL_ERROR_MESSAGE = ""

private const val CONCURRENT_PLAYBACK_UNSUPPORTED_MESSAGE = ""

private const val NETWORK_ERROR_MESSAGE = ""

private const val PLACEMENT_AD_TYPE_MISMATCH_MESSAGE = ""

private const val INVALID_WATERFALL_PLACEMENT_MESSAGE = ""

private const val TPAT_RETRY_FAILED_MESSAGE = ""
