/*
 * Suspends while fetching the FAQ list from the feedback service.
 */
package app.repository

import app.api.ApiManager

class GetFaqCall {
    suspend operator fun invoke() = ApiManager.instance.feedbackService.getFAQ()
}
