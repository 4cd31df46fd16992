/*
 * Value record for one channel; only resourceId can be reassigned after construction.
 */
package com.taltavan.dszbmfgj.bean

data class Channel(
    val tvid: String, val name: String, val parentid: String, val istv: String, var resourceId: Int
) {
}
