/*
 * Reads three keys out of a payment call's raw result map. A null map, or a missing key, leaves
 * the matching field null. toString joins all three on one line.
 */
package com.ralrora.stmbuy.alipay

/**
 * 支付宝 PayTask.payV2 返回的结果表：resultStatus 为状态码（9000 成功、6001 用户取消等），
 * result 为结果数据，memo 为说明文字。
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    val memo: String? = rawResult?.get("memo")

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
