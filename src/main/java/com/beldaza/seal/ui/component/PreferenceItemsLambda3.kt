package com.beldaza.seal.ui.component

// Shared callback: every variant ignores its argument (a Boolean, a keyboard action scope
// or a Throwable) and runs the captured action.
class PreferenceItemsLambda3(val action: Function0<*>?, val classId: Int) : Function1<Any?, Any?> {

    /**
     * Every branch runs the same call, so classId only selects the variant and changes no
     * behaviour.
     */
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                // A null action throws NullPointerException here instead of doing nothing.
                action!!.invoke()
                return Unit
            }
            1 -> {
                action!!.invoke()
                return Unit
            }
            2 -> {
                action!!.invoke()
                return Unit
            }
            3 -> {
                action!!.invoke()
                return Unit
            }
            4 -> {
                action!!.invoke()
                return Unit
            }
            5 -> {
                action!!.invoke()
                return Unit
            }
            6 -> {
                action!!.invoke()
                return Unit
            }
            else -> {
                // Any classId above 6 lands here and still runs the action.
                action!!.invoke()
                return Unit
            }
        }
    }
}
