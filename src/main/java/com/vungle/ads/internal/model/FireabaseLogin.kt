/*
 * Holds four optional strings, each serialized under its own one-letter key and decoded as null
 * when that key is absent.
 */
package com.vungle.ads.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FireabaseLogin(
    @SerialName("g") val g: String? = null,
    @SerialName("r") val r: String? = null,
    @SerialName("n") val n: String? = null,
    @SerialName("w") val w: String? = null,
)
