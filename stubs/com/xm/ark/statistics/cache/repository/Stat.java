package com.xm.ark.statistics.cache.repository;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Stand-in for the maker's SDK cached statistics event: kept until it is uploaded.
 */
@Entity(tableName = "stat")
public class Stat {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String eventName;
    public String sessionId;
    public String content;
    public long statCacheTime;
}
