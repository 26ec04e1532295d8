/*
 * Row data for one account setting: labels, value, hint, arrow flag.
 */
package com.ralrora.stmbuy.bean

data class AccountManageBean(val name: String, val title: String, val value: String, val hint: String, val isShowArrow: Boolean)
