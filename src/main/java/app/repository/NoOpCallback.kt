/*
 * Empty no-argument action, passed as the last argument of uploadAvatar during feedback
 * submission.
 */
package app.repository

object NoOpCallback : () -> Unit {

    override fun invoke() {
        // no-op
    }
}
