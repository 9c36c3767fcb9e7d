/*
 * Shows the comment list for one article and forwards likes, unlikes and new posts to a
 * CommentListViewModel. onCreate reads the ids and title from the launching intent, gets the model
 * and wires a CommentAdapter into the list. It then registers observers that push comment, reply,
 * loading, like and report results into the adapter or this activity, and starts the first load.
 * The model must be assigned before any of this, and because every model call is null-safe,
 * nothing runs if it stays null.
 */
package com.ixberel.moju.view.comment

import app.comment.callback.*
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseActivity
import com.ixberel.moju.R
import app.config.Analytics
import app.viewmodel.CommentListViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_comment.*

class CommentActivity:BaseActivity() {
    // Both ids default to empty when the intent lacks the extra, and every later load and like
    // call receives these values.
    var articleId = ""
    var authorId = ""
    // Passed unchanged to every loadCommentList call in this class.
    var currentListType = 1
    var curCommentId = ""
    var model: CommentListViewModel? = null
    var isLoadingMore = false
    // Lazy, so the fragment placed in onCreate is the same instance whose input postComment hides.
    val postFragment:PostCommentFragment by lazy { PostCommentFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment)
        ImmersionBar.with(this).statusBarColor(R.color.bgWhite).statusBarDarkFont(true, 0.2f).init()
        articleId = intent?.getStringExtra("articleId") ?: ""
        authorId = intent?.getStringExtra("authorId") ?: ""
        // Falls back to a fixed default title when no title extra is given.
        val title = intent?.getStringExtra("title") ?: "评论列表"
        // Scoped to this activity, so the same model instance is returned after a configuration
        // change.
        model = ViewModelProviders.of(this).get(CommentListViewModel::class.java)
        top_comment?.setTitle(title)
        top_comment?.setLeftClick(ActivityFinisher(this))
        ch_comment?.setLoadCommentList(ReplyPageLoader(this))
        val adapter = CommentAdapter(articleId, authorId)
        adapter.setCommentHandler(LikeCommentHandler(this))
        (rl_comment_list as RecyclerView).adapter = adapter
        //加载更多
        (rl_comment_list as RecyclerView).addOnScrollListener(ReplyRefreshTask(this))
        supportFragmentManager.beginTransaction().replace(R.id.fl_post_comment, postFragment).commit()
        // Observers are tied to this activity's lifecycle, so they receive updates only while it
        // is active.
        model?.comments?.observe(this, ReplyListObserver(this, adapter))
        model?.replies?.observe(this, RepliesObserver(this, adapter))
        model?.repository?.loadingState?.observe(this, LoadingStateObserver(this))
        model?.repository?.likeState?.observe(this, LikeStateObserver(this, adapter))
        model?.repository?.reportState?.observe(this, ReportStateObserver(this, adapter))
        // The first load passes false; the reload in onActivityResult passes true.
        model?.loadCommentList(articleId, currentListType, false)
        Analytics.RouteLogger("21114", articleId, "/comments")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //收到该结果后重新加载评论列表
        if(requestCode == 6 && resultCode == 7){
            model?.loadCommentList(articleId, currentListType, true)
        }
    }

    fun postComment(content:String){
        postFragment.hideInput()
        // Hides the keyboard first; the post itself is wrapped in PostCommentAction and handed to
        // checkLogin.
        checkLogin(PostCommentAction(this, content))
    }

    fun likeComment(commentId:String){
        //点赞
        model?.likeComment(articleId, commentId)
    }

    // Unlike calls the repository directly, while like goes through the model.
    fun delLikeComment(commentId:String){
        //取消点赞
        model?.repository?.deleteLikeComment(articleId, commentId)
    }
}
