/*
 * Value record tying a channel and one date to its program records, whose list can be replaced.
 */
package com.taltavan.dszbmfgj.bean

data class ChannelDetail(
    val tvid: String,
    val name: String,
    val parentid: String,
    val date: String,
    var program: List<ChannelProgramRecord>
)
