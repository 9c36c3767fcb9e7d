/*
 * A singleton (String) -> Unit that accepts a value and does nothing.
 */
package app.ui.helper

object StringNoopLambda:(String) ->Unit{
    override fun invoke(value: String) {

    }
}
