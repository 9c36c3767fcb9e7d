package app.config

/**
 * Mainland mobile numbers: 11 digits starting with 1.
 */
object PhoneValidator {
    private val pattern = Regex("^1\\d{10}$")

    fun isValid(phone: String?): Boolean = phone != null && pattern.matches(phone)
}
