/*
 * Room type converters that store a Cover, a TagModel list or a Cover list as Gson JSON text, so
 * each fits in one text column. Each to-string method has a from-string partner that reverses it,
 * and only the single-Cover pair accepts null on both sides.
 */
package com.ixberel.moju.bean

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.JsonParser

class Converters {
    @TypeConverter
    fun fromString(value: String?): Cover? {
        return if (value != null) {
            val gson = Gson()
            gson.fromJson<Cover>(value, Cover::class.java)
        } else {
            null
        }
    }

    @TypeConverter
    fun coverToString(cover: Cover?): String? {
        val gson = Gson()
        // A null cover becomes the text "null", which fromString reads back as null.
        return gson.toJson(cover)
    }

    @TypeConverter
    fun tagToString(tags: List<TagModel>): String? {
        val gson = Gson()
        return gson.toJson(tags)
    }

    @TypeConverter
    fun fromTagString(value: String?): List<TagModel>? {
        // Input must be a JSON array; each element is decoded on its own into a TagModel, in
        // order.
        val jsonArray = JsonParser().parse(value).asJsonArray
        val gson = Gson()
        val meanings = ArrayList<TagModel>()
        for (jsonElement in jsonArray) {
            meanings.add(gson.fromJson(jsonElement, TagModel::class.java))
        }
        return meanings
    }

    @TypeConverter
    fun coverListToString(covers: ArrayList<Cover>): String? {
        val gson = Gson()
        return gson.toJson(covers)
    }

    @TypeConverter
    fun fromCoverListString(value: String?): ArrayList<Cover>? {
        val jsonArray = JsonParser().parse(value).asJsonArray
        val gson = Gson()
        val meanings = ArrayList<Cover>()
        for (jsonElement in jsonArray) {
            meanings.add(gson.fromJson(jsonElement, Cover::class.java))
        }
        return meanings
    }
}
