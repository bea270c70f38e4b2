package unnamed

/** Injects ToolFragment, which has no injected fields. */
interface ToolFragmentInjector {
    fun injectToolFragment()
}
