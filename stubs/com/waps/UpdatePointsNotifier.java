// Stand-in for the waps points/ad service: the callback of a points report.
package com.waps;

/**
 * Receives the answers of {@link AppConnect#getPoints} and {@link AppConnect#spendPoints}.
 */
public interface UpdatePointsNotifier {
	void getUpdatePoints(String currencyName, int pointTotal);

	void getUpdatePointsFailed(String error);
}
