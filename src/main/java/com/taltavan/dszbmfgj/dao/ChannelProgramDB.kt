/*
 * Room database with a single table built from ChannelProgramRecord at schema version 1 and no
 * exported schema; programDao is the one DAO it declares.
 */
package com.taltavan.dszbmfgj.dao

import androidx.room.Database
import androidx.room.RoomDatabase
import app.channel.db.ChannelProgramDao
import com.taltavan.dszbmfgj.bean.ChannelProgramRecord

@Database(entities = [ChannelProgramRecord::class], version = 1, exportSchema = false)
abstract class ChannelProgramDB : RoomDatabase() {
    abstract fun programDao(): ChannelProgramDao
}
