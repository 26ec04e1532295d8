/*
 * Stores search history per game in a SQLite table keyed by the search text, with an insert time
 * used for ordering. Each method opens the database, runs one insert, delete or query, and closes
 * it before returning. Reads sort by time in descending order, so the newest entries come first,
 * and queryData keeps at most ten of them.
 */
package com.ralrora.stmbuy.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import java.util.ArrayList

/**
 * 搜索历史Helper
 */
class HistorySearchHelper : SQLiteOpenHelper {
    companion object {
        private const val dbName = "history_search.db"
        private const val version = 2
    }

    constructor(context: Context, name: String, factory: SQLiteDatabase.CursorFactory?, version: Int) : super(context, name, factory, version)

    constructor(context: Context, name: String, version: Int) : this(context, name, null, version)

    constructor(context: Context, name: String) : this(context, name, version)

    /**
     * Uses the fixed file name and schema version, and raising version triggers onUpgrade, which
     * leaves the table as it is.
     */
    constructor(context: Context) : this(context, dbName, version)


    override fun onCreate(db: SQLiteDatabase) {
        // value is the primary key across all games, so a search text can hold only one row, tied
        // to whichever game inserted it first.
        db.execSQL("create table if not exists history_search(value varchar primary key,game varchar,time number)")
        db.execSQL("CREATE UNIQUE INDEX index_value ON history_search (value)")
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {

    }

    /**
     * 添加搜索记录
     */
    fun insertData(value: String, game: String) {
        val db = writableDatabase
        val values = ContentValues()
        values.put("value", value)
        values.put("game", game)
        values.put("time", System.currentTimeMillis())
        // When value already exists, the insert fails the key constraint, and insert reports this
        // by returning -1 instead of throwing, so the old row and its time are kept.
        db.insert("history_search", null, values)
        db.close()
    }

    /**
     * 删除对应游戏的搜索记录
     */
    fun deleteedData(value: String, game: String) {
        val db = writableDatabase
        // Removes a row only when both the text and the game match.
        db.delete("history_search", "value=? and game=?", arrayOf(value, game))
        db.close()
    }

    /**
     * 删除对应游戏的所有搜索记录
     */
    fun deleteedAllData(game: String) {
        val db = writableDatabase
        db.delete("history_search", "game=?", arrayOf(game))
        db.close()
    }

    /**
     * 查询对应游戏最近的10条搜索记录
     */
    fun queryData(game: String): ArrayList<String> {
        val dataList = ArrayList<String>()
        val db = readableDatabase
        val cursor = db.query("history_search", null, "game=?", arrayOf(game), null, null, "time desc")
        val index = cursor.getColumnIndex("value")
        cursor.moveToFirst()
        var i = 1
        while (!cursor.isAfterLast) {
            // Rows after the tenth are stepped over without being added, so the loop still runs to
            // the end of the cursor.
            if (i > 10) {
                cursor.moveToNext()
                continue
            }
            dataList.add(cursor.getString(index))
            i++
            cursor.moveToNext()
        }
        cursor.close()
        db.close()
        return dataList
    }

    /**
     * 查询对应游戏的最近的搜索记录
     */
    fun getLastData(game: String): String {
        // Keeps its initial value when the game has no rows, because moveToFirst then leaves the
        // cursor after the last row and the loop body never runs.
        var title = ""
        val db = readableDatabase
        val cursor = db.query("history_search", null, "game=?", arrayOf(game), null, null, "time desc")
        val index = cursor.getColumnIndex("value")
        cursor.moveToFirst()
        var i = 1
        while (!cursor.isAfterLast) {
            // Only the first row, which is the newest, is read, and the rest are skipped.
            if (i > 1) {
                cursor.moveToNext()
                continue
            }
            title = cursor.getString(index)
            i++
            cursor.moveToNext()
        }
        cursor.close()
        db.close()
        return title
    }
}
