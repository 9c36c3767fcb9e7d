/*
 * Forwards feedback posting and the feedback and FAQ loads to its own FeedbackViewModel instance,
 * launching each call in viewModelScope; feedback results come back through the feedbackList
 * LiveData, while FAQs go to a caller-supplied callback.
 */
package app.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.FeedbackViewModel
import com.ixberel.moju.bean.FaqModel
import com.ixberel.moju.bean.FeedbackModel
import kotlinx.coroutines.launch

class FeedbackListViewModel : ViewModel() {
    val repository = FeedbackViewModel()

    fun postFeedback(content: String, mobileNum: String, image: Bitmap?) {
        viewModelScope.launch {
            repository.uploadImage(content,mobileNum,image)
        }
    }

    /**
     * Hands back the LiveData as it stands and starts no load, so loadFeedbackModels has to be
     * called to fill it.
     */
    fun getFeedbacks(): LiveData<ArrayList<FeedbackModel>>? {
        return repository.feedbackList
    }

    fun loadFeedbackModels() {
        viewModelScope.launch {
            repository.loadFeedbacks()
        }
    }

    /**
     * next is invoked from inside the launched coroutine with the list that loadFaqs delivers.
     */
    fun getFaq(next: (List<FaqModel>) -> Unit){
        viewModelScope.launch {
            repository.loadFaqs {
                next(it)
            }
        }
    }
}
