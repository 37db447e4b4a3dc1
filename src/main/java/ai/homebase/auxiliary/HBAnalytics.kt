/*
 * Groups analytics hooks into nested objects by feature area, such as login, sign-up, locks,
 * climate, switches, appliances, wifi, payments and screen views, and most groups hold a private
 * event name string. The enums at the bottom give the string tags that callers pass as hook
 * arguments, for example HBAnalytics.Switch.onStatusChange(StatusOnOff.On). The objects share no
 * mutable state, and the hooks need no call order.
 */
package ai.homebase.auxiliary

/**
 * Analytics hooks; currently none of them sends an event.
 */

object HBAnalytics {
    object Login {
        private val event = "login"
        fun onSupportOpened() {
        }

        fun onForgotEmail() {
        }

        fun onPasswordReset() {
        }

        fun onLogin() {
        }
    }

    object SignUp {
        private val event = "sign_up"
        fun onSupportOpened() {
        }

        fun onVerification() {
        }

        fun onResendVerifiction() {
        }

        fun onPaymentMethodAdded() {
        }

        fun onComplete() {
        }
    }

    /**
     * The nested Schlage and Brivo objects declare no event name of their own, so this group's
     * "device.lock" is the only lock event name.
     */
    object Lock {
        private val event = "device.lock"


        /**
         * Hooks for the separate database sync, authenticate and engage steps, each reporting its
         * own success flag.
         */
        object Schlage {
            fun onDatabaseSync(
                // isSuccess == database sync was successful
                @Suppress("UNUSED_PARAMETER") isSuccess: Boolean,
                // isDuringEngage == sync started during an engage
                @Suppress("UNUSED_PARAMETER") isDuringEngage: Boolean,
            ) {
            }

            fun onAuthenticate(
                // isSuccess == authenticate was successful
                @Suppress("UNUSED_PARAMETER") isSuccess: Boolean,
            ) {
            }

            fun onEngage(
                // isSuccess == engage was successful
                @Suppress("UNUSED_PARAMETER") isSuccess: Boolean,
                @Suppress("UNUSED_PARAMETER") isControllerView: Boolean,
            ) {
            }
        }

        object Brivo {
            fun onUnlock(
                // isSuccess == unlock was successful
                @Suppress("UNUSED_PARAMETER") isSuccess: Boolean,
            ) {
            }
        }
    }

    object Climate {
        private val event = "device.thermostat"

        fun onModeChange(
            // isSuccess == mode change was successful
            @Suppress("UNUSED_PARAMETER") isSuccess: Boolean
        ) {
        }

        fun onTemperatureChange(
            // isSuccess == temperature change was successful
            @Suppress("UNUSED_PARAMETER") isSuccess: Boolean
        ) {
        }
    }

    object Switch {
        private val event = "device.switch"

        fun onStatusChange(
            @Suppress("UNUSED_PARAMETER") statusOnOff: StatusOnOff
        ) {
        }

        fun onAllOn() {
        }

        fun onAllOff() {
        }

        /**
         * StatusResult.fromBool returns a String, so it cannot be passed here, and a caller
         * holding a Boolean must pick Success or Fail itself.
         */
        fun onDimmerChange(
            // statusResult == success if the brightness change was succesful
            @Suppress("UNUSED_PARAMETER") statusResult: StatusResult
        ) {
        }
    }

    /**
     * This level has no event name, and each appliance object below carries its own, such as
     * "device.freezer".
     */
    object Appliance {

        object Refrigerator {
            private val event = "device.refrigerator"

            fun onTemperatureChange(
                // statusResult == success if the temperature change was succesful
                @Suppress("UNUSED_PARAMETER") statusResult: StatusResult,
            ) {
            }
        }

        object Freezer {
            private val event = "device.freezer"
            fun onTemperatureChange(
                // statusResult == success if the temperature change was succesful
                @Suppress("UNUSED_PARAMETER") statusResult: StatusResult,
            ) {
            }
        }

        object Convertible {
            private val event = "device.convertible"

            fun onTemperatureChange(
                // statusResult == success if the temperature change was succesful
                @Suppress("UNUSED_PARAMETER") statusResult: StatusResult,
            ) {
            }
        }

        object Washer {
            private val event = "device.washer"

            fun onStateChange(
                @Suppress("UNUSED_PARAMETER") applianceState: ApplianceState,
            ) {
            }

            /**
             * Takes the same ApplianceState values as onStateChange.
             */
            fun onMiniStateChange(
                @Suppress("UNUSED_PARAMETER") applianceState: ApplianceState,
            ) {
            }
        }

        object Dryer {
            private val event = "device.dryer"

            fun onStateChange(
                @Suppress("UNUSED_PARAMETER") applianceState: ApplianceState,
            ) {
            }
        }
    }

    object Wifi {
        private val event = "wifi"

        /**
         * The three flags are independent, so a failed upgrade during sign-up is isSuccess false
         * with isUpgrade and isSignUp both true.
         */
        fun onUpdateTier(
            @Suppress("UNUSED_PARAMETER") isSuccess: Boolean,
            // isUpgrade == the user is upgrading their wifi tier
            @Suppress("UNUSED_PARAMETER") isUpgrade: Boolean,
            @Suppress("UNUSED_PARAMETER") isSignUp: Boolean,
        ) {
        }
    }

    object Chat {
        private val event = "chat"


        fun onMessageSent() {
        }
    }

    object Payment {
        private val event = "payments"

        fun onMakePayment() {
        }

    }

    object Maintenance {
        private val event = "maintenance"

        fun onOpenRequest() {
        }

        fun onCloseRequest() {
        }

    }

    object CommunityResource {
        private val event = "community.resource"

        fun onResourceUsed() {
        }
    }

    object HomebaseSupport {
        private val event = "support"
        fun onIntercomOpened() {
        }
    }

    /**
     * Screen views take an enum argument, not a free string, which limits callers to the listed
     * screens.
     */
    object ScreenViewed {
        private val event = "screen"
        fun onPaymentScreen(
            @Suppress("UNUSED_PARAMETER") paymentScreen: PaymentScreen
        ) {
        }

        fun onDeviceScreen(
            @Suppress("UNUSED_PARAMETER") deviceScreen: DeviceScreen
        ) {
        }
    }


    /**
     * Each value is a lowercase tag, for example AutoPay gives "autopay".
     */
    enum class PaymentScreen(val value: String) {
        Balance("balance"),
        AutoPay("autopay"),
        Payment("payment"),
    }

    /**
     * Names of more than one word map to snake case, so AirConditioner gives "air_conditioner".
     */
    enum class DeviceScreen(val value: String) {
        Lock("lock"),
        Light("light"),
        Thermostat("thermostat"),
        AirConditioner("air_conditioner"),
        Washer("washer"),
        Dryer("dryer"),
        Refrigerator("refrigerator"),
        Dishwasher("dishwasher"),
    }

    enum class StatusOnOff(val value: String) {
        On("on"),
        Off("off"),
    }

    enum class StatusResult(val value: String) {
        Success("success"),
        Fail("fail");

        companion object {
            /**
             * Returns the tag string, not the enum constant: true gives "success" and false gives
             * "fail".
             */
            fun fromBool(isSuccess: Boolean): String {
                return if (isSuccess) {
                    Success
                } else {
                    Fail
                }.value
            }
        }

        /**
         * A template such as "$result" yields "fail" rather than the constant name "Fail". The
         * other enums here keep the default toString, which returns the constant name.
         */
        override fun toString(): String = value
    }

    /**
     * Values are dotted category and action pairs: Start gives "cycle.start" and Off gives
     * "power.off".
     */
    enum class ApplianceState(val value: String) {
        Start("cycle.start"),
        Stop("cycle.stop"),
        Off("power.off");
    }
}
