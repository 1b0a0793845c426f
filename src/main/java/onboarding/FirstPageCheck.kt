package onboarding

/**
 * [FirstPageCheck] listens to state changes based on the first view page.
 */
object FirstPageCheck : (Int?) -> Boolean {
    override fun invoke(input: Int?): Boolean = input != null && input == 0
}
