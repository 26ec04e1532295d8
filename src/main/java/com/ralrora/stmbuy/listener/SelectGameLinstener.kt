/*
 * Callback that hands a chosen GameSelectBean back to its listener.
 */
package com.ralrora.stmbuy.listener

import com.ralrora.stmbuy.bean.GameSelectBean

interface SelectGameLinstener {
    fun selectGame(game: GameSelectBean)
}
