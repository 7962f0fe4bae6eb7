package com.lanbenix.ratemodule

/**
 * A parent fragment of RateButtonsFragment that takes its three button clicks.
 */
interface RateActionListener {
    /**
     * Each method handles the click of the button it is named after.
     */
    fun onRateClicked()
    fun onLaterClicked()
    fun onNoThanksClicked()
}
