/*
 * Fetches publish settings from the publish service, with the return type inferred from
 * getPublishSetting.
 */
package app.repository

import app.api.ApiManager

suspend fun publishSettingRequest() = ApiManager.instance.publishService.getPublishSetting()
