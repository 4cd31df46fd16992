/*
 * Value record pairing an id and a package name with a numeric contactInfo.
 */
package com.taltavan.dszbmfgj.bean

data class ContactInfo(val id: Int,
                       val contactInfo: Long,
                       val packageName: String)
