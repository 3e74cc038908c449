/*
 * Exports the stored entries to a CSV file in the public Downloads folder and imports entries from
 * a CSV file the user picks. On creation a background load fills allMoods and keeps its job in
 * loadJob, and export joins that job before writing. Import asks for storage permissions and opens
 * a picker limited to csv files; the picked path comes back through onActivityResult, which passes
 * it to createEntry. createEntry reads rows in the column order that export writes and saves each
 * one through the view model.
 */
package solbenor.app.activities

import abhishekti7.unicorn.filepicker.UnicornFilePicker
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.github.doyaaaaaken.kotlincsv.dsl.csvReader
import com.github.doyaaaaaken.kotlincsv.dsl.csvWriter
import com.google.android.gms.ads.AdRequest
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import solbenor.app.R
import solbenor.app.data.Tinnitus
import solbenor.app.databinding.ActivityImportExportBinding
import solbenor.app.toast
import solbenor.app.utils.Utils
import solbenor.app.viewmodels.HomeViewModel

class ImportExportActivity : AppCompatActivity() {

    lateinit var binding: ActivityImportExportBinding
    /**
     * Koin resolves this view model under the name "HomeViewModel"; it supplies getMoods for
     * export and saveMood for import.
     */
    private val viewModel: HomeViewModel by viewModel(name = "HomeViewModel")
    /**
     * Starts empty and is replaced once by retrieveUserData, so an export whose load found nothing
     * writes only the header row.
     */
    var allMoods = listOf<Tinnitus>()
    /**
     * Handle of the background load, kept so export can wait for it.
     */
    private var loadJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImportExportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        retrieveUserData()
        binding.actionBar.tvTitle.setText(R.string.import_export_head)
        binding.actionBar.btnBack.apply {
            setOnClickListener {
                finish()
            }
        }

        binding.apply {
            importActBtn.setOnClickListener {
                importData()
            }
            exportActBtn.setOnClickListener {
                promptDataExport()
            }
        }
        binding.bannerAdView.loadAd(AdRequest.Builder().build())
    }

    private fun retrieveUserData(){
        // Runs in a standalone scope on the IO dispatcher, so the database read happens off the
        // main thread.
        loadJob = CoroutineScope(Dispatchers.IO).launch {

            // Export waits for this load, so a tap before it finishes still writes every entry.
            allMoods = viewModel.getMoods()

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // The picker returns its paths in the "filePaths" extra; each path is imported in
            // turn. Results other than RESULT_OK are ignored.
            val mResults = data?.getStringArrayListExtra("filePaths") as ArrayList<String>
            for (f in mResults) {
                createEntry(f)
            }
        }
    }
    private fun importData() {
        Dexter.withContext(this).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                // Opens the picker for one csv file, rooted at external storage. Request code 9999
                // delivers its result to onActivityResult.
                UnicornFilePicker.from(this@ImportExportActivity)
                    .addConfigBuilder()
                    .selectMultipleFiles(false)
                    .showOnlyDirectory(false)
                    .setRootDirectory(Environment.getExternalStorageDirectory().absolutePath)
                    .showHiddenFiles(false)
                    .setFilters(arrayOf("csv"))
                    .addItemDivider(true)
                    .build()
                    .forResult(9999)
            }

            override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest?>?, token: PermissionToken) {}
        }).check()
    }

    private fun promptDataExport() {
        // One formatter serves both the file name and each row's date, so both use yyyy-MM-dd.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val exportFileName = "SolbeNorExported-${format.format(Date())}.csv"
        Dexter.withContext(this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    try {
                        // Blocks the calling thread until the load started in onCreate has
                        // finished, so allMoods is complete before any row is written.
                        runBlocking { loadJob?.join() }
                        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        val outFile = File(path, exportFileName)
                        // Passing false overwrites rather than appends, so a second export on the
                        // same day replaces that day's file.
                        csvWriter().open(outFile, false) {
                            // The column order set here is the order createEntry reads back: index
                            // 1 is the date, 2 the mood text and 3 the notes.
                            writeRow(listOf("Entry", "Date", "Day", "Notes"))
                            allMoods.forEach {
                                val calendar = Calendar.getInstance()
                                calendar.timeInMillis = it.date

                                // Only the calendar day is written, so the time of day stored in
                                // it.date is dropped from the file.
                                val dateString = format.format(calendar.time)
                                writeRow(listOf(it.id, dateString, Utils.moodIntToString(it.tinnitus), it.notes))
                            }
                        }
                        // Stays on screen until the user dismisses it; the empty action lambda
                        // exists only to show a close button.
                        Snackbar.make(binding.importExportConstraintLayout, getString(R.string.data_has_been_saved_in_the) + "Storage > Downloads > $exportFileName", Snackbar.LENGTH_INDEFINITE).setAction(this@ImportExportActivity.getString(R.string.CLOSE)) {
                        }.show()
                    } catch (e: Exception) {
                        // A failure in the join, the file open or any row write ends up here, and
                        // the user only sees a short toast.
                        e.printStackTrace()
                        this@ImportExportActivity.toast("Export failed", Toast.LENGTH_SHORT)
                    }

                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    this@ImportExportActivity.toast(
                        "Permission was denied",
                        Toast.LENGTH_SHORT
                    )
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken
                ) {}
            }).check()
    }

    private fun createEntry(selectedFile: String) {
        val file = File(selectedFile)
        // A read error is turned into an empty list so that the size check below handles it.
        val rows = try { csvReader().readAll(file) } catch (e: Exception) { listOf() }
        // An empty, unreadable or malformed file, or one with only the header row, gives fewer
        // than two rows.
        if (rows.size < 2) {
            toast(getString(R.string.no_data_to_import))
            return
        }
        for (i in 1 until rows.size) {  //First row is header, don't import
            val rowData = rows[i]
            // Columns follow the export layout: 1 is the date, 2 the mood text written under
            // "Day", 3 the notes. Column 0, the old entry id, is never read. A missing column reads
            // as empty.
            val dateInMillis: Long = Utils.dateToMillis(rowData.getOrElse(1) { "" })
            // The date helper returns -1 for a date it cannot parse. Returning here stops the
            // import, but rows before this one have already been saved.
            if (dateInMillis == -1L) {
                toast(getString(R.string.invalid_date_format), Toast.LENGTH_SHORT)
                return
            }
            val mood = Utils.moodStringToInt(rowData.getOrElse(2) { "" })
            // The mood helper returns -1 for unknown mood text; the import stops the same way as
            // for a bad date.
            if (mood == -1) {
                toast(getString(R.string.invalid_mood_in_csv), Toast.LENGTH_SHORT)
                return
            }
            val notes = rowData.getOrElse(3) { "" }
            // The exported id is not passed, so each imported row is saved as a new entry.
            // Importing the same file twice therefore adds the rows twice.
            val moodEntry = Tinnitus(mood, dateInMillis, notes)
            viewModel.saveMood(moodEntry)
        }
        // Reached only when every data row passed both checks.
        Snackbar.make(
            binding.importExportConstraintLayout,
            getString(R.string.data_imported), Snackbar.LENGTH_INDEFINITE
        ).setAction(getString(R.string.CLOSE)) {
        }.show()
    }
}
