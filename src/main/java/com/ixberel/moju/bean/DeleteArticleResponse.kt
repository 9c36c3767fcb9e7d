package com.ixberel.moju.bean

//删除文章返回的数据
data class DeleteArticleResponse(val publishNum: Int = 0) : ApiResponse()
