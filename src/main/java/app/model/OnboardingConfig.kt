/*
 * Holds an ordered list of integer layout values for onboarding slides.
 */
package app.model

data class OnboardingConfig(
    val slideLayouts: List<Int>
)
