/*
 * A feature flag whose isEnabled reads false every time.
 */
package app.repository

import app.feature.FeatureFlag

class NeverEnabledFlag : FeatureFlag {
    override val isEnabled: Boolean
        get() = false
}
