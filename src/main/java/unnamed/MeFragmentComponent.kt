package unnamed

/** Injects MeFragment, which has no injected fields. */
interface MeFragmentComponent {
    fun inject()
}
