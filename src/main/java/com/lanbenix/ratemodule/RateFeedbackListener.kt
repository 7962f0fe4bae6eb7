package com.lanbenix.ratemodule

/**
 * A parent fragment of RateButtonsFragment that takes its three button clicks as feedback.
 */
interface RateFeedbackListener {
    /**
     * It has the same three callbacks as RateActionListener.
     */
    fun onRateClicked()
    fun onLaterClicked()
    fun onNoThanksClicked()
}
