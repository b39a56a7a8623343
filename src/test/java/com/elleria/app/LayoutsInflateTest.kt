/*
 * Checks that every layout XML under src/main/res/layout inflates inside one created
 * AppCompatActivity, and collects each problem as a text line instead of stopping at the first.
 * The fragment factory lets a NavHostFragment build normally, but it swaps every other requested
 * fragment for a plain Fragment after passing the class name to loadFragmentClass. Each layout
 * goes through DataBindingUtil, and any binding it returns has its public view fields read by
 * reflection. The main looper is drained before the single assertion, which compares the joined
 * lines with an empty string so the message lists every failure at once.
 */
package com.elleria.app

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.tabs.TabItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsInflateTest {

    /**
     * Inflates each of the app's layouts in an activity with the app's theme. A data-binding
     * layout must come back as its binding with every view field set (TabLayout takes its
     * TabItems in, so those stay null). A navigation host gets its graph; the destinations'
     * classes must exist, but their code does not run here.
     */
    @Test
    fun everyLayoutInflatesUnderTheAppTheme() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get()
        // The theme and the factory are set before create(). Themed attributes are resolved from
        // the activity's theme, and fragments declared in layouts are built through the factory in
        // place at that moment.
        activity.setTheme(R.style.Theme_Elleria)
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == NavHostFragment::class.java.name) super.instantiate(classLoader, className)
                else Fragment().also { loadFragmentClass(classLoader, className) }
        }
        controller.create()
        val failures = mutableListOf<String>()
        // The path is resolved from the working directory, and `!!` fails the test if the folder
        // is not there. Sorting by name keeps the failure lines in a stable order.
        for (file in File("src/main/res/layout").listFiles()!!.sortedBy { it.name }) {
            val name = file.name.removeSuffix(".xml")
            val text = file.readText()
            // A <merge> root can only be inflated into a parent with attachToRoot true, so the
            // flag follows whether the text contains one.
            val merge = text.contains("<merge")
            try {
                val parent = FrameLayout(activity)
                // The R.layout field is looked up by file name. A file with no such field throws
                // NoSuchFieldException, which is recorded below.
                val id = R.layout::class.java.getField(name).getInt(null)
                val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, id, parent, merge)
                // A null binding is a failure only for data-binding layouts, which carry a
                // "layout/..." tag. Plain layouts come back null and are skipped.
                if (binding == null && text.contains("android:tag=\"layout/")) failures += "$name: no binding"
                var type: Class<*>? = binding?.javaClass
                // Walks up from the concrete binding class to ViewDataBinding, because the public
                // view fields can be declared on a superclass.
                while (type != null && type != ViewDataBinding::class.java) {
                    for (field in type.declaredFields) {
                        val isView = View::class.java.isAssignableFrom(field.type) ||
                            ViewDataBinding::class.java.isAssignableFrom(field.type)
                        // Nested bindings count as well as views. TabItem fields are exempt, since
                        // TabLayout consumes those children.
                        if (isView && Modifier.isPublic(field.modifiers) && field.type != TabItem::class.java &&
                            field.get(binding) == null) failures += "$name: ${field.name} is not bound"
                    }
                    type = type.superclass
                }
            } catch (e: Exception) {
                // Any exception is recorded under the layout's name, and the loop goes on to the
                // next file.
                failures += "$name: $e"
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", failures.joinToString("\n"))
    }
}
