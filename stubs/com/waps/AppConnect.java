// Stand-in for the waps points/ad service: answers unpaid (balance 0, currency "积分"); the offers wall is a placeholder.
package com.waps;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Plain stand-in of the points service. Reports are posted to the main looper, like a network
 * answer. Only a test's own call to {@link #setTestBalance} or {@link #failNextReport} changes what
 * it answers.
 */
public class AppConnect {
	private static final String CURRENCY = "积分";
	private static final String ERROR_TEXT = "积分余额不足";

	private static AppConnect smInstance;
	private static int smBalance;
	private static String smNextError;

	public static AppConnect getInstance(Context context) {
		if (smInstance == null) {
			smInstance = new AppConnect();
		}
		return smInstance;
	}

	/**
	 * For tests only: sets the balance the stand-in reports (nothing else sets it).
	 */
	public static void setTestBalance(int points) {
		smBalance = points;
	}

	/**
	 * For tests only: the next report calls getUpdatePointsFailed with this error text.
	 */
	public static void failNextReport(String error) {
		smNextError = error;
	}

	public void getPoints(UpdatePointsNotifier notifier) {
		report(notifier, null);
	}

	public void spendPoints(int points, UpdatePointsNotifier notifier) {
		String error = (points > smBalance) ? ERROR_TEXT : null;
		if (error == null && smNextError == null) {
			smBalance -= points;
		}
		report(notifier, error);
	}

	private void report(final UpdatePointsNotifier notifier, String error) {
		final String failure = smNextError != null ? smNextError : error;
		final int total = smBalance;
		smNextError = null;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (failure != null) {
					notifier.getUpdatePointsFailed(failure);
				} else {
					notifier.getUpdatePoints(CURRENCY, total);
				}
			}
		});
	}

	public void showOffers(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("免费" + CURRENCY);
		builder.setMessage("积分墙在此不可用");
		builder.setPositiveButton("确认", null);
		builder.create().show();
	}

	public void finalize() {
		if (smInstance == this) {
			smInstance = null;
		}
	}
}
