/*
 * Builds the Koin dependency graph: a Room database, its DAOs and app services as shared
 * singletons, and view models as factories registered under string names that return a new
 * instance on each lookup.
 */
package solbenor.app

import androidx.room.Room
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module.module
import solbenor.app.data.ArticlesDao
import solbenor.app.data.Database
import solbenor.app.mssdetail.FileManager
import solbenor.app.mssdetail.FtpService
import solbenor.app.mssdetail.NotificationManager
import solbenor.app.viewmodels.FavoritesViewModel
import solbenor.app.viewmodels.HomeViewModel
import solbenor.app.viewmodels.MSSDetailViewModel
import solbenor.app.viewmodels.MSSViewModel

/**
 * View models are registered under these names, so lookups must pass the same string.
 */
const val homeVm = "HomeViewModel"
const val MSSVm = "MSSViewModel"
const val MSSDetailVm = "MSSDetailViewModel"
const val favoritesViewModel = "FavoritesViewModel"

val appModule = module {
    // Singleton Database instance
    single {
        // Tables are dropped and recreated when the schema version changes without a migration,
        // losing stored rows.
        Room.databaseBuilder(androidApplication(), Database::class.java, "tinnitus-relief-db")
            .fallbackToDestructiveMigration()
            .build()
    }

    // DAO accessors from the Database
    single { get<Database>().favoriteDao() }
    single<ArticlesDao> { get<Database>().articleDao() }
    single { get<Database>().moodDao() }

    // FileManager is declared below this, which works because it is resolved only when FtpService
    // is first requested.
    single { FtpService(androidApplication(), get<FileManager>()) }
    single { FileManager() }
    single { NotificationManager(androidApplication()) }
    factory(name = favoritesViewModel) { FavoritesViewModel(get(), get()) }
    factory(name = homeVm) { HomeViewModel(get()) }
    factory(name = MSSVm) { MSSViewModel(get()) }
    factory(name = MSSDetailVm) { MSSDetailViewModel(get(), get(), get()) }
}
