/* Stand-in for Koin 1.0's Android start (org.koin 1.x is not served here). */
package org.koin.android.ext.android

import android.content.Context
import org.koin.core.KoinContext
import org.koin.dsl.module.Module

fun startKoin(androidContext: Context, modules: List<Module>) = KoinContext.start(androidContext, modules)
