package com.ralrora.stmbuy.utils;

/**
 * 网页 SSL 处理的占位：BrowserActivity 只声明了一个可空的 SSLHelper 字段，从未创建或调用，
 * 所以这里没有任何成员。
 */
public class SSLHelper {
}
