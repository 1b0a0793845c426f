package app.consent

import app.di.InjectableActivity

/** The Hilt base of the consent screen's host activity: gives its fragments the Hilt view-model factory. */
abstract class ConsentActivity : InjectableActivity()
