/*
 * Forwards news-style consult queries and comment actions to a ConsultRequest that is built once
 * from the ApiHelper, returning each Observable as it comes back. List and search calls yield a
 * raw String body, while the other calls yield typed BaseResponse wrappers, so callers must parse
 * list results themselves.
 */
package com.ralrora.stmbuy.api.service

import com.ralrora.core.net.ApiHelper
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.ConsultCommentBean
import com.ralrora.stmbuy.api.bean.ConsultContentBean
import com.ralrora.stmbuy.api.bean.ConsultTypeBean
import com.ralrora.stmbuy.api.request.ConsultRequest

import io.reactivex.Observable

import java.util.ArrayList

class ConsultService constructor(apiHelper: ApiHelper) {
    /**
     * Assigned once in init and used by every method; it is the class's only state.
     */
    private val consultRequest: ConsultRequest

    init {
        this.consultRequest = apiHelper.createService(ConsultRequest::class.java)
    }

    fun getConsultTypeData(): Observable<BaseResponse<ArrayList<ConsultTypeBean>>> {
        return consultRequest.getConsultTypeData()
    }

    /**
     * The id may be null, and page and row are passed on unchecked.
     */
    fun getConsultListData(id: String?, page: Int, row: Int): Observable<String> {
        return consultRequest.getConsultListData(id, page, row)
    }

    /**
     * Fixed defaults: empty id, page 1, 10 rows.
     */
    fun getConsultListData(): Observable<String> {
        return consultRequest.getConsultListData("", 1, 10)
    }

    fun getConsultContentData(id: String): Observable<BaseResponse<ConsultContentBean>> {
        return consultRequest.getConsultContentData(id)
    }

    fun getConsultCommentData(id: String?, page: Int, row: Int): Observable<BaseResponse<ArrayList<ConsultCommentBean>>> {
        return consultRequest.getConsultCommentData(id, page, row)
    }

    fun submitConsultComment(id: String, content: String): Observable<Any> {
        return consultRequest.submitConsultComment(id, content)
    }

    fun submitConsultCommentOperate(type: String, id: String, op: String): Observable<Any> {
        return consultRequest.submitConsultCommentOperate(type, id, op)
    }

    /**
     * Returns a raw String like the list call, so the caller does the parsing.
     */
    fun getConsultSearchData(keywords: String?, page: Int, row: Int): Observable<String> {
        return consultRequest.getConsultSearchData(keywords, page, row)
    }
}
