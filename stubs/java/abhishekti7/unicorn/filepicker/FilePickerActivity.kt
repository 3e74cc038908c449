/*
 * Stand-in for UnicornFilePicker's picker screen: lists the files (or, with showOnlyDirectory, the
 * folders) under the root whose extension is among the filters, hidden ones only if asked. A tap
 * returns the chosen paths as the "filePaths" extra with RESULT_OK; multiple choice ticks entries and
 * Back returns the ticked ones; Back with none chosen returns no result.
 */
package abhishekti7.unicorn.filepicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import java.io.File

class FilePickerActivity : Activity() {
    private lateinit var listView: ListView
    private var paths = emptyList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = File(intent.getStringExtra(EXTRA_ROOT) ?: "/")
        val filters = intent.getStringArrayExtra(EXTRA_FILTERS).orEmpty().map { it.lowercase() }
        val showHidden = intent.getBooleanExtra(EXTRA_HIDDEN, false)
        val onlyDirectories = intent.getBooleanExtra(EXTRA_ONLY_DIRECTORIES, false)
        paths = root.walkTopDown().onEnter { it == root || showHidden || !it.isHidden }
            .filter { it != root && (showHidden || !it.isHidden) }
            .filter { if (onlyDirectories) it.isDirectory else it.isFile && (filters.isEmpty() || it.extension.lowercase() in filters) }
            .map { it.absolutePath }.sorted().toList()

        val multiple = intent.getBooleanExtra(EXTRA_MULTIPLE, false)
        listView = ListView(this)
        listView.adapter = ArrayAdapter(this, if (multiple) android.R.layout.simple_list_item_multiple_choice else android.R.layout.simple_list_item_1, paths)
        if (!intent.getBooleanExtra(EXTRA_DIVIDER, true)) listView.divider = null
        if (multiple) {
            listView.choiceMode = ListView.CHOICE_MODE_MULTIPLE
        } else {
            listView.setOnItemClickListener { _, _, position, _ -> finishWith(listOf(paths[position])) }
        }
        setContentView(listView)
    }

    override fun onBackPressed() {
        val checked = listView.checkedItemPositions
        val chosen = paths.filterIndexed { index, _ -> checked?.get(index) == true }
        if (chosen.isEmpty()) super.onBackPressed() else finishWith(chosen)
    }

    private fun finishWith(chosen: List<String>) {
        setResult(RESULT_OK, Intent().putStringArrayListExtra("filePaths", ArrayList(chosen)))
        finish()
    }

    companion object {
        const val EXTRA_ROOT = "root"
        const val EXTRA_FILTERS = "filters"
        const val EXTRA_HIDDEN = "hidden"
        const val EXTRA_ONLY_DIRECTORIES = "only_directories"
        const val EXTRA_MULTIPLE = "multiple"
        const val EXTRA_DIVIDER = "divider"
    }
}
