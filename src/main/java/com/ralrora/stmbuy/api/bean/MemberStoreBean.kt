/*
 * Holds one store record as read-only values; with no @SerializedName, each property name such as
 * _id or fee_rebate must match its data key exactly.
 */
package com.ralrora.stmbuy.api.bean

/**
 * label is typed List<Any>, so its elements keep whatever shape the parser produces.
 */
data class MemberStoreBean(val _id: String,
                           val alias: String,
                           val fee_rebate: Int,
                           val itime: Int,
                           val label: List<Any>,
                           val member_id: String,
                           val name: Name,
                           val qq: String,
                           val tel: String,
                           val utime: Int,
                           val weight: Int)
