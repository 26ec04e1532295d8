/*
 * Interface whose default method lets any implementer copy an array of key-value pairs onto an
 * Intent.
 */
package com.ralrora.stmbuy.interfaces

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Helpers shared by the screens through IApp: writes key/value pairs into an intent's extras.
 */
interface IContextExt {

    /**
     * Each pair becomes one extra, stored with the putExtra overload that matches the value's type.
     */
    fun putParams(intent: Intent, params: Array<out Pair<String, Any>>) {
        // Branch order matters. String comes before CharSequence, and Bundle before Parcelable
        // because Bundle is itself Parcelable. Parcelable comes before Serializable, so a class
        // that is both is stored as Parcelable. Values such as Short or arrays match Serializable,
        // and a repeated key keeps the last value.
        params.forEach { (key, value) ->
            when (value) {
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is Float -> intent.putExtra(key, value)
                is Double -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is String -> intent.putExtra(key, value)
                is CharSequence -> intent.putExtra(key, value)
                is Bundle -> intent.putExtra(key, value)
                is Parcelable -> intent.putExtra(key, value)
                is Serializable -> intent.putExtra(key, value)
                else -> throw IllegalArgumentException("不支持的参数类型: $key = ${value.javaClass.name}")
            }
        }
    }
}
