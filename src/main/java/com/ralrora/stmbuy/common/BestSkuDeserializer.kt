/*
 * Parses a BestSku with a plain Gson instance that has no registered adapters. Any failure, such
 * as a non-object element, has its stack trace printed and yields null instead of aborting the
 * enclosing parse.
 */
package com.ralrora.stmbuy.common

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.ralrora.stmbuy.api.bean.BestSku

import java.lang.reflect.Type

class BestSkuDeserializer: JsonDeserializer<BestSku> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BestSku? {
        return try {
            Gson().fromJson<BestSku>(json?.asJsonObject, typeOfT)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
