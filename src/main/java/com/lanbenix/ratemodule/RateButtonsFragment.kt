/*
 * Shows three text buttons (rate, later, no thanks) and forwards each tap to the parent fragment.
 * onCreateView inflates the layout, onViewCreated registers this fragment as the single click
 * listener for all three buttons, and onClick maps the tapped view's id to the matching callback
 * on the parent. Only the parent fragment is asked, never the host activity.
 */
package com.lanbenix.ratemodule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.personal.sticker.maker.wastickerapps.R

class RateButtonsFragment : Fragment(), OnClickListener {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_rate_buttons, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rate = view.findViewById<AppCompatTextView>(R.id.btn_rate)
        val later = view.findViewById<AppCompatTextView>(R.id.btn_later)
        val no = view.findViewById<AppCompatTextView>(R.id.btn_no_thanks)
        rate.setOnClickListener(this)
        later.setOnClickListener(this)
        no.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // parentFragment is null when this fragment is attached straight to an activity, so
        // neither branch runs and the tap is dropped.
        val parent = parentFragment
        // A parent implementing both interfaces receives each click once, as a RateActionListener.
        if (parent is RateActionListener) {
            // Any other view id matches no branch and does nothing.
            when (v.id) {
                R.id.btn_rate -> parent.onRateClicked()
                R.id.btn_later -> parent.onLaterClicked()
                R.id.btn_no_thanks -> parent.onNoThanksClicked()
            }
        } else if (parent is RateFeedbackListener) {
            when (v.id) {
                R.id.btn_rate -> parent.onRateClicked()
                R.id.btn_later -> parent.onLaterClicked()
                R.id.btn_no_thanks -> parent.onNoThanksClicked()
            }
        }
    }

    companion object {
        fun newInstance(): RateButtonsFragment {
            return RateButtonsFragment()
        }
    }
}
