/*
 * Orders interstitials by descending page number, because compare passes its second argument's
 * page number to compareValues first.
 */
package app.system

import app.reader.model.Interstitial

class IssueComparator : Comparator<Interstitial> {
    override fun compare(
        interstitialTwo: Interstitial,
        interstitialOne: Interstitial
    ): Int {
        return compareValues(
            interstitialOne.pageNumber,
            interstitialTwo.pageNumber
        )
    }
}
