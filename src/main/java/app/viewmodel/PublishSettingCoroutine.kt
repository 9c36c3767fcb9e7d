/*
 * Requests the work settings through the repository and passes WorkSettingIgnorer, so the fetched
 * settings are discarded.
 */
package app.viewmodel

class PublishSettingCoroutine(private val viewModel: PublishViewModel) {
    suspend fun run() {
        viewModel.repository.fetchWorkSetting(WorkSettingIgnorer)
    }
}
