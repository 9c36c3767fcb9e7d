/*
 * Calls the comment service to unlike a comment and publishes the result to the repository's like
 * state.
 */
package app.repository

import app.api.CommentRepository as CommentService

class DeleteLikeCommentLoader(private val repository: CommentRepository, private val commentId:String, private val userId:String){
    suspend operator fun invoke() {
        // CommentService is the API object imported under an alias, not the repository parameter.
        val result = CommentService.unlikeComment(commentId, userId)
        repository.likeState.value = result
    }
}
