/* Stand-in for Koin 1.0's Android module extension (org.koin 1.x is not served here). */
package org.koin.android.ext.koin

import android.app.Application
import org.koin.core.KoinContext
import org.koin.dsl.module.Module

fun Module.androidApplication(): Application = KoinContext.androidContext as Application
