package app.consent

import androidx.annotation.LayoutRes
import app.di.HiltFragment

/** The Hilt base of the consent screen's fragment. */
abstract class ConsentFragment(@LayoutRes contentLayoutId: Int) : HiltFragment(contentLayoutId)
