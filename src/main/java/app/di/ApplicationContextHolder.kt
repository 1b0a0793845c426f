package app.di

import android.content.Context

/** Holds the application context for the components' providers. */
class ApplicationContextHolder(@JvmField val a: Context)
