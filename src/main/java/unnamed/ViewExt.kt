package unnamed

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/** Runs [block] when the view is clicked. */
fun View.onClick(block: (View) -> Unit) {
    setOnClickListener(block)
}

/** The text as typed, not trimmed. */
fun TextView.textString(): String = text.toString()

/**
 * The fragment's view binding: made with [bind] from the fragment's view on first use, and made
 * anew once the fragment has a new view.
 */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T) =
    object : ReadOnlyProperty<Fragment, T> {
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: kotlin.reflect.KProperty<*>): T {
            val view = thisRef.requireView()
            return binding?.takeIf { it.root === view } ?: bind(view).also { binding = it }
        }
    }

/** Runs [block] only while the fragment is added to its activity. */
fun Fragment.runWhenAttached(block: () -> Unit) {
    if (isAdded) block()
}
