/*
 * Holds the category response and the specification response together, and either may be null, so
 * readers must check both.
 */
package com.ralrora.stmbuy.bean

import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.GameCategoryBean
import com.ralrora.stmbuy.api.bean.SpecificationBean

import java.util.ArrayList

class FilterDataBean(val categoryData: BaseResponse<ArrayList<GameCategoryBean>>?, val specificationData: BaseResponse<ArrayList<SpecificationBean>>?)
