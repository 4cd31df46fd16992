/*
 * Room DAO for cached channel programs. It reads one channel's schedule for a date in start-time
 * order and lists reminded records, newest date first.
 */
package app.channel.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.taltavan.dszbmfgj.bean.ChannelProgramRecord

@Dao
interface ChannelProgramDao {
    @Query(value = "select * from channel_program_record where tvid = :tvid and date = :date order by starttime asc")
    fun findByTvidAndDate(tvid: String?, date: String?): List<ChannelProgramRecord?>?

    @Query(value = "select * from channel_program_record where hasReminded = 1 order by date desc")
    fun findReminded(): List<ChannelProgramRecord?>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(record: ChannelProgramRecord?)

    /**
     * REPLACE lets re-saved records overwrite rows with the same key instead of failing the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(records: List<ChannelProgramRecord?>?)
}
