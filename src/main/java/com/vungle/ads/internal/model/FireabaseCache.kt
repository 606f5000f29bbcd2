/*
 * Holds one server string in a kotlinx-serializable data class.
 */
package com.vungle.ads.internal.model

import kotlinx.serialization.Serializable

@Serializable
data class FireabaseCache(val server: String)
