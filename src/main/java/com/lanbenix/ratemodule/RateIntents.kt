/*
 * Starts outside activities for rating feedback: an email composer offered through a chooser, and
 * the app's store listing. sendFeedbackEmail builds a mailto URI from the address and URL-encoded
 * body string resources, and adds the app label as the subject when one can be read. openStore
 * opens the store app and falls back to the web page.
 */
package com.lanbenix.ratemodule

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.personal.sticker.maker.wastickerapps.R

object RateIntents {

    fun sendFeedbackEmail(context: Context) {
        var mailtoUri = "mailto:" + context.getString(R.string.feedback_email) + "?body=" + Uri.encode(
            context.getString(
                R.string.feedback_email_body
            )
        )
        var appName = ""

        // If reading the label fails, the exception is swallowed and appName stays empty, so the
        // mailto URI gets no subject.
        try {
            appName =
                context.applicationInfo.loadLabel(context.packageManager).toString()
        } catch (ignore: Exception) {
        }

        if (!TextUtils.isEmpty(appName)) {
            mailtoUri += "&subject=" + Uri.encode(appName)
        }

        val mailto = Intent(Intent.ACTION_SENDTO)
        mailto.data = Uri.parse(mailtoUri)

        context.startActivity(
            Intent.createChooser(
                mailto,
                context.getString(R.string.feedback_chooser_title)
            )
        )
    }

    fun openStore(context: Context, appId: String) {
        // With an empty appId nothing is launched.
        if (appId.isEmpty()) return
        val uri = Uri.parse("market://details?id=$appId")
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            )
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$appId")
                )
            )
        }
    }
}
