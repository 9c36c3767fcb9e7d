/*
 * Posts the loader's current list into its repository's complete-list LiveData.
 */
package app.repository

internal class CompleteListUpdate(private val loader: SearchCompleteListLoader) {
    fun execute() {
        loader.offLineRepository.completeListLiveData.postValue(loader.getList())
    }
}
