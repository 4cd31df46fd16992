package com.taltavan.dszbmfgj.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One programme of a channel on one date, as the listing server sends it and as the table
 * channel_program_record stores it.
 */
@Entity(tableName = "channel_program_record")
public class ChannelProgramRecord {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String name;
    public String starttime;
    public String tvid;
    public String date;
    public boolean hasReminded;
}
