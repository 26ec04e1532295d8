/*
 * Holds a name and an optional nickName, both mutable after creation.
 */
package com.ralrora.stmbuy.bean

class FilterClassBean(var name: String, var nickName: String?)
