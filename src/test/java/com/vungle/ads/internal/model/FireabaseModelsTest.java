/*
 * Checks that FireabaseCache and FireabaseLogin decode from JSON with the default Json instance,
 * by comparing the results for equality with directly built instances.
 */
package com.vungle.ads.internal.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class FireabaseModelsTest {
    @Test
    public void modelsDecodeFromJson() {
        assertEquals(new FireabaseCache("cache.local"),
                Json.Default.decodeFromString(FireabaseCache.Companion.serializer(), "{\"server\":\"cache.local\"}"));
        // Keys g, r, n and w map in that order to the four constructor arguments.
        assertEquals(new FireabaseLogin("1", "2", "3", "4"),
                Json.Default.decodeFromString(FireabaseLogin.Companion.serializer(), "{\"g\":\"1\",\"r\":\"2\",\"n\":\"3\",\"w\":\"4\"}"));
    }

    @Test
    public void missingKeysFailForCacheAndGiveNullsForLogin() {
        // FireabaseCache requires server, so an empty object throws, while FireabaseLogin fills
        // absent r, n and w with null.
        assertThrows(SerializationException.class,
                () -> Json.Default.decodeFromString(FireabaseCache.Companion.serializer(), "{}"));
        assertEquals(new FireabaseLogin("1", null, null, null),
                Json.Default.decodeFromString(FireabaseLogin.Companion.serializer(), "{\"g\":\"1\"}"));
    }
}
