package ai.homebase.telmetia.engage

class TelmetiaController private constructor() {
    companion object {

        /**
         * With the constructor private, TelmetiaController() resolves here and returns a new
         * instance on every call.
         */
        operator fun invoke(): ITelmetiaController = newInstance()

        fun newInstance(): ITelmetiaController = TelmetiaControllerImpl()
    }
}
