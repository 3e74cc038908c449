/*
 * Stand-in for UnicornFilePicker (com.github.abhishekti7:UnicornFilePicker is not served here): the
 * configured picker opens FilePickerActivity for the caller's result.
 */
package abhishekti7.unicorn.filepicker

import android.app.Activity
import android.content.Intent

class UnicornFilePicker private constructor(private val activity: Activity) {
    fun addConfigBuilder() = ConfigBuilder(activity)

    companion object {
        @JvmStatic
        fun from(activity: Activity) = UnicornFilePicker(activity)
    }
}

class ConfigBuilder(private val activity: Activity) {
    private val intent = Intent(activity, FilePickerActivity::class.java)

    fun selectMultipleFiles(multiple: Boolean) = apply { intent.putExtra(FilePickerActivity.EXTRA_MULTIPLE, multiple) }
    fun showOnlyDirectory(onlyDirectories: Boolean) = apply { intent.putExtra(FilePickerActivity.EXTRA_ONLY_DIRECTORIES, onlyDirectories) }
    fun setRootDirectory(path: String) = apply { intent.putExtra(FilePickerActivity.EXTRA_ROOT, path) }
    fun showHiddenFiles(hidden: Boolean) = apply { intent.putExtra(FilePickerActivity.EXTRA_HIDDEN, hidden) }
    fun setFilters(extensions: Array<String>) = apply { intent.putExtra(FilePickerActivity.EXTRA_FILTERS, extensions) }
    fun addItemDivider(divider: Boolean) = apply { intent.putExtra(FilePickerActivity.EXTRA_DIVIDER, divider) }
    fun build() = this

    fun forResult(requestCode: Int) = activity.startActivityForResult(intent, requestCode)
}
