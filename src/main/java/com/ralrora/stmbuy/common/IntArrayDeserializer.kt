/*
 * Accepts a JSON field that is either a single number or an int array. A primitive becomes a
 * one-element array, and anything else is parsed by a plain Gson.
 */
package com.ralrora.stmbuy.common

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class IntArrayDeserializer: JsonDeserializer<IntArray> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): IntArray {
        return try {
            if (json != null && json.isJsonPrimitive)
                intArrayOf(json.asInt)
            else
                Gson().fromJson<IntArray>(json?.asJsonArray, typeOfT)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, such as JsonNull, an object or a non-numeric string, yields this fixed
            // single-value array.
            intArrayOf(1001)
        }
    }
}
