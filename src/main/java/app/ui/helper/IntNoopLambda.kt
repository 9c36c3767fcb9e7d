/*
 * A singleton (Int) -> Unit whose invoke ignores the value.
 */
package app.ui.helper

object IntNoopLambda :(Int) ->Unit{
    override fun invoke(value: Int) {
    }
}
