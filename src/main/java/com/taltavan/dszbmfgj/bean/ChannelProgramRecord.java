/*
 * Room entity: each public field is a column of the same name, hasReminded is stored as INTEGER 0
 * or 1, and SQLite fills in id on insert.
 */
package com.taltavan.dszbmfgj.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One programme of one channel on one day, as the listing server sends it and as it is cached in
 * table channel_program_record; hasReminded marks a booked reminder. An id of 0 is a new row.
 */
@Entity(tableName = "channel_program_record")
public final class ChannelProgramRecord {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String name;
    public String starttime;
    public String tvid;
    public String date;
    public boolean hasReminded;
}
