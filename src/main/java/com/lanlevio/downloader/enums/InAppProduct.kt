/*
 * Maps each remove-ads product, identified by the string in value, to the user-facing text shown
 * for it: titles, descriptions, a period suffix, a due date, a next-payment line and an auto-renew
 * description. The first three methods take a nullable Context and return an empty string when it
 * is null; the rest need a non-null Context. The three recurring periods fill the same string
 * templates, while FOREVER takes its own non-recurring branch in each method.
 */
package com.lanlevio.downloader.enums

import android.content.Context
import com.lanlevio.downloader.R
import java.util.Calendar
import java.util.Date
import org.app.common.utils.toFormat

enum class InAppProduct(val value: String) {
    ONE_MONTH("1monthremoveads"),
    THREE_MONTH("3monthremoveads"),
    ONE_YEAR("1yearremoveads"),
    FOREVER("lifetimeremoveads");

    fun getTitle(context: Context?): String {
        // The inner return@let leaves only the lambda; a null context skips let entirely, and
        // orEmpty then turns the null into "".
        return context?.let {
            return@let when (this) {
                ONE_MONTH -> it.getString(R.string.txt_monthly_package)
                THREE_MONTH -> it.getString(R.string.txt_monthly_package)
                ONE_YEAR -> it.getString(R.string.txt_yearly_package)
                FOREVER -> it.getString(R.string.txt_forever_package)
            }
        }.orEmpty()
    }

    fun getSubtitle(context: Context?): String {
        return context?.let {
            return@let when (this) {
                ONE_MONTH -> it.getString(R.string.txt_monthly_package_desc)
                THREE_MONTH -> it.getString(R.string.txt_monthly_package_desc)
                ONE_YEAR -> it.getString(R.string.txt_yearly_package_desc)
                FOREVER -> it.getString(R.string.txt_forever_package_desc)
            }
        }.orEmpty()
    }

    fun getPackageTextTime(context: Context?): String {
        return context?.let {
            when (this) {
                // Suffixes shown after a price, such as "/" plus the month title or "/3 " plus it;
                // FOREVER gets no leading slash.
                ONE_MONTH -> "/${it.getString(R.string.txt_month_title)}"
                THREE_MONTH -> "/3 ${it.getString(R.string.txt_month_title)}"
                ONE_YEAR -> "/${it.getString(R.string.txt_year_title)}"
                FOREVER -> "${it.getString(R.string.txt_forever_title)}"
            }
        }.orEmpty()
    }

    /**
     * purchasedTime is epoch milliseconds, as Date(Long) expects; Calendar.getInstance uses the
     * device's default time zone and locale.
     */
    fun getDueDate(purchasedTime: Long, context: Context): String {
        val calendar = Calendar.getInstance()
        calendar.time = Date(purchasedTime)

        return when (this) {
            ONE_MONTH -> {
                // Add 1 month to the purchase time
                calendar.add(Calendar.MONTH, 1)
                val dueDate =
                    calendar.time.toFormat("yyyy-MM-dd hh:mm a")
                String.format(
                    context.getString(R.string.txt_due_date), dueDate
                )
            }

            THREE_MONTH -> {
                // Add 3 months to the purchase time
                calendar.add(Calendar.MONTH, 3)
                val dueDate =
                    calendar.time.toFormat("yyyy-MM-dd hh:mm a")
                String.format(
                    context.getString(R.string.txt_due_date), dueDate
                )
            }

            ONE_YEAR -> {
                // Add 1 year to the purchase time
                calendar.add(Calendar.YEAR, 1)
                val dueDate =
                    calendar.time.toFormat("yyyy-MM-dd hh:mm a")
                String.format(
                    context.getString(R.string.txt_due_date), dueDate
                )
            }

            FOREVER -> {
                // No date arithmetic happens for FOREVER; the forever title fills the due-date
                // template's placeholder instead of a date.
                String.format(
                    context.getString(R.string.txt_due_date),
                    context.getString(R.string.txt_forever_title)
                )
            }
        }
    }

    /**
     * price is inserted as given, so currency symbol and number format are up to the caller.
     */
    fun getNextPayment(price: String, context: Context): String {
        return when (this) {
            ONE_MONTH -> {
                String.format(
                    context.getString(R.string.txt_next_payment_plan),
                    price
                )
            }

            THREE_MONTH -> {
                String.format(
                    context.getString(R.string.txt_next_payment_plan),
                    price
                )
            }

            ONE_YEAR -> {
                String.format(
                    context.getString(R.string.txt_next_payment_plan),
                    price
                )
            }

            FOREVER -> {
                "0"
            }
        }
    }

    fun getAutoRenewDesc(context: Context): String {
        return when (this) {
            ONE_MONTH -> {
                String.format(
                    context.getString(R.string.txt_current_plan_renewal_desc),
                    context.getString(R.string.txt_month_title)
                )
            }

            THREE_MONTH -> {
                // The period text is "3 " plus the month title, the same wording
                // getPackageTextTime uses.
                String.format(
                    context.getString(R.string.txt_current_plan_renewal_desc),
                    "3 ${context.getString(R.string.txt_month_title)}"
                )
            }

            ONE_YEAR -> {
                String.format(
                    context.getString(R.string.txt_current_plan_renewal_desc),
                    context.getString(R.string.txt_year_title)
                )
            }

            FOREVER -> {
                ""
            }
        }
    }
}
