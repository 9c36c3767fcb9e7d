/*
 * The list of questions and answers; empty by default.
 */
package com.ixberel.moju.bean

data class FaqResponseModel(val faqs: List<FaqModel> = emptyList()) : ApiResponse()
